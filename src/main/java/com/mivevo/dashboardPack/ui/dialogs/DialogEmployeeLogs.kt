/*
 * Shows a dismissible full-screen dialog over a blurred background and lists employee logs through
 * LogsAdapter in a vertical RecyclerView. The blur is cleared when the user taps the backdrop or
 * presses back.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.logs.LogsAdapter
import com.mivevo.databinding.DialogEmployeeLogsBinding
import com.mivevo.utils.Constants

class DialogEmployeeLogs {
    companion object {
        fun showEmployeeLogs(
            imageBlurBg: ImageView?,
            activity: Activity,
            presenter: DashboardContract.Presenter
        ) {
            imageBlurBg?.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding: DialogEmployeeLogsBinding = DialogEmployeeLogsBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(activity,dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            val mLogsAdapter = LogsAdapter(activity,presenter)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerLogs.layoutManager = layoutManager
            binding.recyclerLogs.adapter = mLogsAdapter

            // rootLayout acts as the backdrop: tapping it closes the dialog and hides the blur.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg?.visibility = View.GONE
            }


            // The empty listener makes the content area clickable, so taps on it are consumed and
            // don't fall through to rootLayout and close the dialog.
            binding.constraintLayout.setOnClickListener {
            }

            // Returns false so back still reaches the dialog's default handling, which closes it
            // because the dialog is cancelable; this listener only hides the blur.
            dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg?.visibility = View.GONE
                }
                false
            }

        }
    }
}
