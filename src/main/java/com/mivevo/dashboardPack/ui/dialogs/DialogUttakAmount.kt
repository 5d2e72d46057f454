/*
 * Shows a full-screen dialog that collects a cash amount and a comment, with the caller's blur
 * image made visible behind it. addUttakAmount inflates the binding, sets up the window and the
 * comment field, shows the dialog and then attaches the listeners. Tapping the root, the close
 * button or the back key each close the dialog and hide the blur image again. The confirm button
 * calls presenter.saveOutCashData with the two strings, the dialog and the blur image, but only
 * when both fields are non-empty.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.DialogUttakAmountBinding
import com.mivevo.utils.Constants

class DialogUttakAmount {

    companion object {
        fun addUttakAmount(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter
        ) {
            // The blur is shown before the dialog exists, so each close path below must set it
            // back to GONE.
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val dialogBinding: DialogUttakAmountBinding =
                DialogUttakAmountBinding.inflate(inflater)
            dialog.setContentView(dialogBinding.root)

            Constants.reportUserInteraction(activity, dialog.window!!)
            Constants.fullScreenView(dialog.window!!)

            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialogBinding.apply {
                editExtraInfo.imeOptions = EditorInfo.IME_ACTION_DONE
                // setRawInputType changes only the keyboard's input type and not how the view
                // handles text, so together with IME_ACTION_DONE the keyboard offers a Done
                // action.
                editExtraInfo.setRawInputType(InputType.TYPE_CLASS_TEXT);
            }
            dialog.show()

            dialogBinding.apply {
                rootLayout.setOnClickListener {

                    dialog.dismiss()
                    imageBlurBg.visibility = View.GONE

                }

                btnLukk.setOnClickListener {
                    dialog.dismiss()
                    imageBlurBg.visibility = View.GONE
                }

                btnGodkjenn.setOnClickListener {
                    // The amount is checked first, so each tap raises at most one field error;
                    // whitespace-only input is not equal to "" and passes. On success the dialog
                    // is not dismissed here.
                    if (editAmount.text.toString() == "") {
                        editAmount.error = activity.getString(R.string.please_add_amount)
                    } else if (editExtraInfo.text.toString() == "") {
                        editExtraInfo.error = activity.getString(R.string.please_enter_comment)
                    } else {
                        presenter.saveOutCashData(
                            editAmount.text.toString(),
                            editExtraInfo.text.toString(),
                            dialog, imageBlurBg
                        )
                    }

                }

                // Makes the inner layout clickable, so taps on it are consumed there rather than
                // passed up to a parent such as rootLayout, whose listener dismisses the dialog.
                constraintLayout.setOnClickListener { }
            }

            // This runs for both the down and the up event of the back key. Returning false leaves
            // the event unconsumed, so default handling still runs as well.
            dialog.setOnKeyListener { di: DialogInterface, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }
    }
}
