/*
 * Checks PrefHelper, the shared preferences singleton. removeAll clears session values such as
 * employee, cash-out and park order, but keeps store id, receipt number, language and training
 * mode. Getters and setters with different spellings read and write one stored value. Storing null
 * brings back each value's default. getInstance always returns the first instance it created.
 */
package com.mivevo.repo

import android.content.Context
import android.content.ContextWrapper
import org.robolectric.RuntimeEnvironment
import com.mivevo.retrofit.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefHelperTest {
    /**
     * The Robolectric application context backs the preferences.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun removeAllClearsTheSessionAndKeepsTheDeviceSettings() {
        val prefs = PrefHelper.getInstance(context)
        prefs.empId = "E7"
        prefs.cashOut = true
        prefs.setParkOrderId("P1")
        prefs.storeId = "S9"
        prefs.setReceiptNo("41")
        prefs.languageCode = "en"
        prefs.trainingMode = true

        // After this, only the session values are expected to be empty or false.
        prefs.removeAll()

        assertEquals("", prefs.empId)
        assertFalse(prefs.getCashOut())
        assertEquals("", prefs.parKOrder)
        // The store id, receipt number, language and training mode survive removeAll.
        assertEquals("S9", prefs.getStoreId())
        assertEquals("41", prefs.receiptNo)
        assertEquals("en", prefs.getLanguageCode())
        assertTrue(prefs.trainingMode)
    }

    @Test
    fun aValueSavedUnderOneNameIsReadUnderTheOther() {
        val prefs = PrefHelper.getInstance(context)
        prefs.parkOrderId = "P5"
        // parkOrderId and parKOrder name the same stored value.
        assertEquals("P5", prefs.parKOrder)
        assertEquals("P5", prefs.getParKOrder())

        prefs.clearSaleDiscount = "1"
        // The setter spelled "Discount" and the getter spelled "Disount" share one key.
        assertEquals("1", prefs.clearSaleDisount)
        prefs.setClearSaleDiscount("")
        assertEquals("", prefs.getClearSaleDisount())
    }

    @Test
    fun removedValuesFallBackToTheirDefaults() {
        val prefs = PrefHelper.getInstance(context)
        prefs.languageCode = "sv"
        // Storing null removes the value, so the read falls back to "no".
        prefs.languageCode = null
        assertEquals("no", prefs.languageCode)

        prefs.setReceiptNo(null)
        assertEquals("0", prefs.receiptNo)

        prefs.setApiUrl(null)
        // With no stored URL, apiUrl falls back to ApiClient.COMPANY_BASE_URL.
        assertEquals(ApiClient.COMPANY_BASE_URL, prefs.apiUrl)

        prefs.setSamletSelected(null)
        assertEquals("0", prefs.isSamletSelected)
        assertEquals("0", prefs.isSamletSelected())
    }

    @Test
    fun laterContextsGetTheFirstInstance() {
        val first = PrefHelper.getInstance(context)
        // A different Context still gets the same object, so the instance is not keyed by context.
        assertSame(first, PrefHelper.getInstance(ContextWrapper(context)))
    }
}
