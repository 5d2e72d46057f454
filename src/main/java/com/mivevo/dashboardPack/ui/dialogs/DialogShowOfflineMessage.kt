/*
 * Shows a blocking, full-screen dialog telling the user that offline orders are syncing, then
 * starts the sync through the interactor and passes it the dialog. Cancel, touch-outside and every
 * key are disabled and both buttons are hidden, so no path in this file closes the dialog or hides
 * imageBlurBg.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.DialogCancelOrderBinding
import com.mivevo.utils.Constants

class DialogShowOfflineMessage {

    companion object {
        fun showMessageDialog(
            imageBlurBg: ImageView?,
            activity: Activity,
            interactor: DashboardContract.Interactor
        ) {
            // imageBlurBg is typed as nullable but must be non-null here, because !! throws
            // otherwise.
            imageBlurBg!!.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding = DialogCancelOrderBinding.inflate(inflater)
            dialog.setContentView(binding.root)

            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(false)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(false)

            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.textDialogHeader.text = activity.getString(R.string.we_are_syncing_offline_orders_please_wait)
            binding.btnNo.visibility = View.GONE
            binding.btnYes.visibility = View.GONE

            // The sync starts only after show, so the dialog is already on screen when
            // syncLocalToServer receives it.
            interactor.syncLocalToServer(true, dialog)

            // Empty listeners make both layouts take taps without acting; in the other dialogs, a
            // root tap dismisses instead.
            binding.rootLayout.setOnClickListener {

            }

            binding.constraintLayout.setOnClickListener {

            }

            // consume every key so the dialog cannot be closed while syncing
            dialog.setOnKeyListener { v, keyCode, event ->
                return@setOnKeyListener true
            }
        }
    }
}
