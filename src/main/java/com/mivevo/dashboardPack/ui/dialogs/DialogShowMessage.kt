/*
 * Shows a full-screen, dimmed message dialog with one confirm button and makes imageBlurBg visible
 * while it is open. The confirm button and a tap on the root layout both dismiss the dialog and
 * hide the blur. imageBlurBg is optional; every use goes through ?., so a null view is simply
 * skipped.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.databinding.DialogShowMessageBinding
import com.mivevo.utils.Constants

class DialogShowMessage {

    companion object {
        fun showMessageDialog(
            message: String,
            imageBlurBg: ImageView?,
            activity: Activity
        ) {
            imageBlurBg?.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding = DialogShowMessageBinding.inflate(inflater)
            dialog.setContentView(binding.root)

            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)

            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.textDialogHeader.text = message

            binding.btnYes.setOnClickListener {
                dialog.dismiss()
                imageBlurBg?.visibility = View.GONE
            }

            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg?.visibility = View.GONE
            }

            // swallow clicks on the content so they do not reach the dismissing root
            binding.constraintLayout.setOnClickListener {

            }

            // Back only hides the blur. Returning false leaves dismissal to the dialog's default
            // cancel, which applies because the dialog is cancelable.
            dialog.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg?.visibility = View.GONE
                }
                return@setOnKeyListener false
            }
        }
    }
}
