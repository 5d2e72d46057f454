/*
 * Fills a full-screen dialog over a blurred backdrop with the device and store values stored in
 * PrefHelper and the installed version from the package manager. The root layout dismisses on tap
 * while the card consumes its own taps, so only taps around the card close it. The back key also
 * closes it, and both paths hide the backdrop.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.databinding.DialogAboutDeviceBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

/**
 * Shows what this POS device is: its name and id, the store it belongs to and the app version.
 */
class DialogDeviceInfo {

    companion object {
        fun showDialogDeviceInfo(imageBlurBg: ImageView, activity: Activity) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogAboutDeviceBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

            // The values are read once, when the dialog opens, so a preference that changes while
            // it is shown is not reflected.
            val prefHelper = PrefHelper.getInstance(activity)
            binding.textDeviceValue.text = prefHelper.getDeviceName()
            binding.textDeviceInfoValue.text = prefHelper.getDeviceId()
            binding.textStoreValue.text = prefHelper.getStoreName()
            binding.textStoreCityValue.text = prefHelper.getStoreCity()
            // The version of the installed package; empty when the manifest names none.
            binding.textVersionValue.text =
                activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
            dialog.show()

            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // Taps on the card stay in the dialog.
            binding.constraintLayout.setOnClickListener { }

            // Returning false lets the back event go on to the dialog. The listener gets both the
            // down and the up event, so dismiss can run twice.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }
    }
}
