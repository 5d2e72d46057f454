package com.mivevo.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.mivevo.databinding.ProgressBinding

/**
 * The one progress dialog of the app. Showing it while it is up does nothing, so overlapping
 * requests share it; the first hide takes it down.
 */
object UiHelper {
    /**
     * Holds the dialog, and with it its activity, until it is hidden.
     */
    private var progressDialog: Dialog? = null

    fun showProgressDialog(context: Context?) {
        if (context == null || progressDialog?.isShowing == true) {
            return
        }
        val dialog = Dialog(context)
        dialog.setContentView(ProgressBinding.inflate(LayoutInflater.from(context)).root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog's window has its own flags; without this the system bars come back while it
        // is up.
        Constants.fullScreenView(dialog.window)
        dialog.show()
        progressDialog = dialog
    }

    fun hideProgressDialog() {
        val dialog = progressDialog ?: return
        // Cleared before dismissing, so even if dismiss throws, the next show builds a new dialog.
        progressDialog = null
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            // The window went with its activity; there is nothing left to take down.
            Utils.log("UiHelper: " + e.message)
        }
    }

    /**
     * The same as hideProgressDialog.
     */
    fun closeProgressDialog() {
        hideProgressDialog()
    }
}
