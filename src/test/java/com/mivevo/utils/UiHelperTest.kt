/*
 * Checks that a progress dialog shown from BaseActivity and one asked of UiHelper directly are the
 * same dialog, and that a single hide closes it even though it was shown twice.
 */
package com.mivevo.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UiHelperTest {

    @Test
    fun overlappingRequestsShareOneProgressDialogThatTheFirstHideTakesDown() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

        activity.showProgress()
        val dialog = ShadowDialog.getLatestDialog()
        UiHelper.showProgressDialog(activity)

        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(dialog.isShowing)
        activity.hideProgress()
        assertFalse(dialog.isShowing)
        // A close after the dialog is already hidden must not throw.
        UiHelper.closeProgressDialog()
    }
}
