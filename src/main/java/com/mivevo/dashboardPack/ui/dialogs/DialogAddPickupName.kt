/*
 * Shows a full-screen dialog for entering a pickup name over a blur image, which becomes visible
 * when the dialog opens. The blur is hidden again when the outer layout is tapped, Add is pressed
 * or back is pressed. A non-empty name triggers the presenter's pay-later employee action. An
 * empty name just closes the dialog without calling the presenter.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.DialogAddPickupNameBinding
import com.mivevo.utils.Constants

class DialogAddPickupName {
    companion object {
        fun addPickupName(
            imageBlurBg: ImageView,
            activity: Activity,
            orderFor: String,
            presenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding = DialogAddPickupNameBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            Constants.reportUserInteraction(activity, dialog.window!!)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // This empty listener makes the inner card consume taps, so taps on the card do not
            // fall through to rootLayout, whose listener dismisses the dialog.
            binding.constraintLayout.setOnClickListener {
            }
            binding.btnAdd.setOnClickListener {
                if (!TextUtils.isEmpty(binding.editAddName.text.toString())) {
                    presenter.actionEmployee(Constants.payLater, "")
                }
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // Back only hides the blur and dismisses the dialog; returning false leaves the key
            // event unconsumed.
            dialog.setOnKeyListener { v, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }
    }
}
