/*
 * Shows a full-screen language picker and shows the caller's imageBlurBg when it opens. A tap on
 * rootLayout or the back key closes the dialog and hides imageBlurBg. Choosing a language writes
 * its code to PrefHelper, dismisses the dialog and calls recreate() on the activity, which
 * destroys and rebuilds it.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.databinding.DialogLanguageBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

object DialogLanguage {

    fun showLanguage(imageBlurBg: ImageView, activity: Activity) {
        imageBlurBg.visibility = View.VISIBLE
        val dialog: Dialog
        val binding: DialogLanguageBinding
        dialog = Dialog(activity, R.style.DialogTheme)
        binding = DialogLanguageBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        Constants.fullScreenView(dialog.window!!)
        Constants.reportUserInteraction(activity, dialog.window!!)

        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()

        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        // A no-op click handler makes taps on constraintLayout do nothing instead of closing the
        // dialog.
        binding.constraintLayout.setOnClickListener { }

        binding.layoutNorway.setOnClickListener {
            val p = PrefHelper.getInstance(activity)
            // The code is stored before recreate(), so it is already saved when the rebuilt
            // activity starts; the Swedish option below follows the same steps with "sv".
            p.languageCode = "no"
            dialog.dismiss()
            activity.recreate()
        }
        binding.layoutSwedish.setOnClickListener {
            val p = PrefHelper.getInstance(activity)
            p.languageCode = "sv"
            dialog.dismiss()
            activity.recreate()
        }

        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
            false
        }

    }

}
