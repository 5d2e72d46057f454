/*
 * Checks when SquarePinField calls its OnTextCompleteListener: only once the text fills every
 * field, with four fields by default and six when the attribute set gives android:maxLength 6.
 */
package com.poovam.pinedittextfield

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinFieldTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun tellsItsListenerWhenEveryFieldIsFilled() {
        val completed = ArrayList<String>()
        val listener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                completed.add(enteredText)
                return true
            }
        }
        // Four fields unless the layout gives android:maxLength.
        val field = SquarePinField(context)
        field.onTextCompleteListener = listener
        field.setText("123")
        assertEquals(emptyList<String>(), completed)
        // Three digits of four report nothing; five digits are cut to the four fields, and "1234"
        // is reported once.
        field.setText("12345")
        assertEquals("1234", field.text.toString())
        assertEquals(listOf("1234"), completed)

        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.maxLength, "6").build()
        val sixFields = SquarePinField(context, attrs)
        sixFields.setOnTextCompleteListener(listener)
        sixFields.setText("1234")
        // With six fields, four digits stay silent and six report "123456". That entry is added
        // after the first one because both fields share one list.
        sixFields.setText("123456")
        assertEquals(listOf("1234", "123456"), completed)
    }
}
