/*
 * Shows a full-screen dialog that lists items in a six-column grid, with a search box that filters
 * them through FilteredItemAdapter's filter. The dialog shows the caller's imageBlurBg when it
 * opens. The back key and taps on rootLayout hide imageBlurBg again, and both also call
 * refreshData on the activity when DashBoardActivity.isActivationChanges is set. Filtering runs
 * only when the search button is pressed, and clearing the text resets the filter to an empty
 * query.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.filteredItem.FilteredItemAdapter
import com.mivevo.databinding.DialogInfoItemsBinding
import com.mivevo.utils.Constants

class DialogItemList {

    companion object {

        /**
         * activity must be a DashBoardActivity, because the search button and both close paths
         * (when the flag is set) cast it without a check.
         */
        fun showItemListDialog(
            imageBlurBg: ImageView,
            activity: Activity, presenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogInfoItemsBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            binding.recyclerProductItems.isNestedScrollingEnabled = false
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            val productListAdapter = FilteredItemAdapter(activity, presenter)
            // Runs the same empty query that clearing the search box uses, before the adapter is
            // attached to the list.
            productListAdapter.getFilter().filter("")

            binding.cardSearch.setOnClickListener {

                // TextUtils.isEmpty only checks length, so text made only of spaces passes this
                // check and goes to the filter unchanged.
                if (TextUtils.isEmpty(binding.editSearch.text.toString())) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.insert_text),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    (activity as DashBoardActivity).hideKeyboard(binding.cardSearch)
                    productListAdapter.getFilter().filter(
                        binding.editSearch.text.toString()
                    )
                }

            }
            // Clearing the search text shows the full list again
            binding.editSearch.addTextChangedListener(afterTextChanged = { s ->
                if (s.toString().isEmpty()) {
                    productListAdapter.getFilter().filter("")
                }
            })

            val gridLayoutManager  = GridLayoutManager(activity, 6)
            binding.recyclerProductItems.setHasFixedSize(true)
            // Keeps no recycled views for view type 0, so holders of that type are never reused
            // from the pool and are created anew each time.
            binding.recyclerProductItems.recycledViewPool.setMaxRecycledViews(0, 0)
            binding.recyclerProductItems.layoutManager = gridLayoutManager
            binding.recyclerProductItems.adapter = productListAdapter

            dialog.setOnKeyListener { dialogInterface, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                    if (DashBoardActivity.isActivationChanges) {
                        (activity as DashBoardActivity).refreshData()
                    }
                }
                // Returning false leaves the key event unconsumed, so the dialog's own key
                // handling still runs after this listener.
                false
            }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE

                if (DashBoardActivity.isActivationChanges) {
                    (activity as DashBoardActivity).refreshData()
                }
            }

            // The empty listener makes constraintLayout clickable, so taps on it are consumed
            // there and do not close the dialog.
            binding.constraintLayout.setOnClickListener { }
        }
    }
}
