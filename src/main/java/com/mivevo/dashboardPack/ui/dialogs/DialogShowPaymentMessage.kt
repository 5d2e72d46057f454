/*
 * Shows a full-screen, dimmed dialog with a message and one confirm button, blurring the screen
 * behind it while it is open. It mirrors the plain message dialog with its own layout binding, but
 * does nothing at all when the activity is finishing. Confirm and a root tap both dismiss it and
 * hide the blur. Back hides the blur and leaves closing to the dialog's default cancel.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.databinding.DialogShowCustomMessageBinding
import com.mivevo.utils.Constants

class DialogShowPaymentMessage {

    companion object {
        fun showMessageDialog(
            message: String,
            imageBlurBg: ImageView?,
            activity: Activity
        ) {
            // Showing a dialog on a finishing activity can fail because its window is going away,
            // so the whole body, blur included, is skipped in that case.
            if (!activity.isFinishing) {
                imageBlurBg?.visibility = View.VISIBLE
                val dialog = Dialog(activity, R.style.DialogTheme)
                val inflater = LayoutInflater.from(activity)
                val binding = DialogShowCustomMessageBinding.inflate(inflater)
                dialog.setContentView(binding.root)

                Constants.fullScreenView(dialog.window!!)
                Constants.reportUserInteraction(activity, dialog.window!!)
                dialog.setCancelable(true)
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

                // Returning false lets back reach the dialog's cancel handling, which dismisses it
                // because setCancelable(true) is set.
                dialog.setOnKeyListener { v, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        imageBlurBg?.visibility = View.GONE
                    }
                    return@setOnKeyListener false
                }
            }
        }
    }
}
