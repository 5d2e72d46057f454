/*
 * Plain JUnit checks, without Robolectric, of the date and pole display helpers in Utils.
 */
package com.mivevo.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilsTest {

    @Test
    fun currentDateTimeReadsTheSameAsPropertyAndAsCall() {
        val pattern = Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")
        assertTrue(Utils.currentDateTime.matches(pattern))
        assertTrue(Utils.getCurrentDateTime().matches(pattern))
    }

    @Test
    fun timeBetweenTwoTimesExcludesBothBounds() {
        // The window spans midnight, from 22:00 to 02:00 the next day. 23:30 lies inside, the
        // bounds themselves do not count, and unparseable text gives false.
        val start = "2024-01-01 22:00:00"
        val end = "2024-01-02 02:00:00"
        assertTrue(Utils.isTimeBetweenTwoTime(start, end, "2024-01-01 23:30:00"))
        assertFalse(Utils.isTimeBetweenTwoTime(start, end, start))
        assertFalse(Utils.isTimeBetweenTwoTime(start, end, end))
        assertFalse(Utils.isTimeBetweenTwoTime(start, end, "not a time"))
    }

    @Test
    fun addedMinutesRollOverTheDay() {
        assertEquals("01-01-2024 00:05", Utils.addMinuteInDateTime("31-12-2023 23:50", 15))
    }

    @Test
    fun poleDisplayLinesAreCentredInTwentyColumns() {
        // Pizza has 5 characters, so 15 spaces are split 7 before and 8 after to make 20 columns;
        // each half of Margherita Pizza has 8 characters, padded with 6 on each side.
        assertEquals("       Pizza        ", Utils.singleLineFormat("Pizza"))
        val (first, second) = Utils.splitNameIntoTwoEqualLines("Margherita Pizza")
        assertEquals("      Margheri      ", first)
        assertEquals("      ta Pizza      ", second)
    }
}
