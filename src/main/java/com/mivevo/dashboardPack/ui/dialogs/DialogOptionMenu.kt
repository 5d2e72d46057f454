/*
 * Shows a full-screen option menu whose items come from TopCategoryAdapter in a five-column grid,
 * with a fixed version label. The caller's imageBlurBg is shown when the menu opens and hidden
 * when a tap on rootLayout or the back key closes the dialog. The adapter receives the presenter
 * and the dialog itself, so it holds a reference to the open dialog.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.topCategory.TopCategoryAdapter
import com.mivevo.databinding.LayoutOptionDialogBinding
import com.mivevo.utils.Constants

class DialogOptionMenu {
    companion object {

        /*
         * @Summary: Show the all option menu dialog
         */
        fun showAllOption(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding: LayoutOptionDialogBinding = LayoutOptionDialogBinding.inflate(LayoutInflater.from(activity))
            binding.versionNo.text = "Version: 2.2"
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            val topCategoryAdapter =
                TopCategoryAdapter(activity, presenter, dialog)
            binding.recyclerMenu.layoutManager = GridLayoutManager(activity, 5)
            binding.recyclerMenu.adapter = topCategoryAdapter

            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }

            dialog.setOnKeyListener { dialogInterface, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                // Returning false leaves the back event unconsumed, so the dialog's default
                // handling also runs after the blur is hidden.
                false
            }
        }
    }
}
