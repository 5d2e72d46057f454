/*
 * Checks the text and window helpers of Constants under Robolectric. It covers prices shown with a
 * comma or a dot, grouped sums, dates under a locale that may use other digits, and email checks.
 * It also reads constants through two names and checks that a dialog window is made full screen
 * and passes its touches to its activity. Tests that change the default locale rely on
 * restoreLocale to put back the one held in defaultLocale, so later tests keep the usual locale.
 */
package com.mivevo.utils

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ConstantsTest {
    /**
     * Read when JUnit builds the instance, which it does anew for each test and before that test's
     * body, so it always holds the locale from before the test changed it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun displayPricesUseACommaAndSumsADot() {
        // Under nb-NO the comma forms follow the locale, while the dot forms and
        // getFormattedNumber still give a dot decimal: 1234.5 comes out as "1,234.50" from both
        // the Double and the Float overload.
        Locale.setDefault(Locale.forLanguageTag("nb-NO"))
        assertEquals("24,50", Constants.commaPriceFloat(24.5))
        assertEquals("NOK 12,50", Constants.commaPriceString("NOK 12.50"))
        assertEquals("", Constants.commaPriceString(null))
        assertEquals("12.50", Constants.dotPriceString("12,50"))
        assertEquals("50.00", Constants.dotPriceDouble(50.0))
        assertEquals("12.50", Constants.dotPriceStringDouble("12,5"))
        assertEquals("1,234.50", Constants.getFormattedNumber(1234.5))
        assertEquals("1,234.50", Constants.getFormattedNumber(1234.5f))
    }

    @Test
    fun plusTwoStringCountsAnEmptyAmountAsZero() {
        // Either separator is read as the decimal point: 1.25 plus 2,25 gives 3.50.
        assertEquals("3.50", Constants.plusTwoString("1.25", "2,25"))
        assertEquals("12.50", Constants.plusTwoString("12,5", ""))
    }

    @Test
    fun dateFormatsWriteLatinDigitsWhateverTheLanguage() {
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        val date = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 2, 13, 5, 9) }.time
        assertEquals("2024-01-02 13:05:09", Constants.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date))
    }

    @Test
    fun emailsAreChecked() {
        assertTrue(Constants.validEmail("kasse@butikk.no"))
        assertFalse(Constants.validEmail("kasse@"))
    }

    @Test
    fun twoSpellingsOfAConstantAreOneValue() {
        assertEquals(Constants.cashPaymentAction, Constants.CashPaymentAction)
        assertEquals(Constants.cashDrawerOpenAction, Constants.getCashDrawerOpenAction())
        assertEquals(Constants.payLater, Constants.getPayLater())
        assertEquals(Constants.customerDiscountAction, Constants.getCustomerDiscountAction())
    }

    class CountingActivity : Activity() {
        var interactions = 0

        override fun onUserInteraction() {
            interactions++
        }
    }

    @Test
    fun aTouchOnADialogCountsAsUserInteractionOfTheActivity() {
        val activity = Robolectric.buildActivity(CountingActivity::class.java).setup().get()
        val dialog = Dialog(activity)
        dialog.setContentView(View(activity))
        Constants.fullScreenView(dialog.window)
        Constants.reportUserInteraction(activity, dialog.window!!)
        dialog.show()

        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        // Expecting exactly 1 shows that the touch sent to the dialog window's callback reached
        // the activity's onUserInteraction once.
        dialog.window!!.callback.dispatchTouchEvent(down)

        assertEquals(1, activity.interactions)
        @Suppress("DEPRECATION")
        assertTrue(dialog.window!!.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0)
    }
}
