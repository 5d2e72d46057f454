/*
 * Shows a full-screen order-history dialog over a blur image, listing orders through
 * OrdersHistoryAdapter in a vertical RecyclerView. The page number and search text sit in the
 * companion object, so they are shared by every opening of the dialog and outlive each one. The
 * scroll listener advances the page counter when the list end is reached and the presenter reports
 * another page. The search and reset buttons update the stored search text and page. Tapping the
 * backdrop dismisses the dialog, and the dismiss listener hides the blur again.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.orders.OrdersHistoryAdapter
import com.mivevo.databinding.DialogOrderHistoryBinding
import com.mivevo.utils.Constants.Companion.fullScreenView
import com.mivevo.utils.Constants.Companion.reportUserInteraction
import com.mivevo.utils.Utils.tempDisableButton

class DialogOrdersHistory {

    companion object {

        /**
         * Page counter held in the companion, so it carries over between dialog openings; only the
         * reset button sets it back to 1.
         */
        var mPageNo = 1
        /**
         * Last non-empty text entered in the search field; an empty string means no search.
         */
        var searchString = ""
        fun showOrderHistory(
            imageBlurBg: ImageView,
            activity: Activity, presenter: DashboardContract.Presenter
        ) {
            // The blur is shown before the dialog opens and is hidden again by the dismiss
            // listener below, however the dialog closes.
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding: DialogOrderHistoryBinding = DialogOrderHistoryBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setOnDismissListener { imageBlurBg.visibility = View.GONE }
            val layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerOrders.layoutManager = layoutManager
            val mAdapter: OrdersHistoryAdapter = OrdersHistoryAdapter(activity, presenter)
            binding.recyclerOrders.adapter = mAdapter
            binding.recyclerOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount: Int = layoutManager.childCount
                    val totalItemCount: Int = layoutManager.itemCount
                    val firstVisibleItemPosition: Int =
                        layoutManager.findFirstVisibleItemPosition()
                    if (presenter.isNextPage()) {
                        // End-of-list test: for example, 5 visible children starting at position
                        // 15 out of 20 items gives 5 + 15 = 20 >= 20, so the end counts as
                        // reached.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            // findFirstVisibleItemPosition returns -1 when no item is visible, and
                            // a list with fewer than 4 items never advances the page.
                            if (firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                                mPageNo++
                            }
                        }
                    }
                }
            })

            binding.cardSearch.setOnClickListener {
                tempDisableButton(binding.cardSearch)
                // Empty input only shows a toast and leaves searchString unchanged; non-empty
                // input is stored first and then the field is cleared.
                if (binding.editSearch.text.toString() != "") {
                    searchString = binding.editSearch.text.toString()
                    binding.editSearch.setText("")
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.insert_text),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            binding.cardReset.setOnClickListener {
                tempDisableButton(binding.cardReset)
                // Reset puts paging back on the first page and clears both the field and the
                // stored search text.
                mPageNo = 1
                binding.editSearch.setText("")
                searchString = ""
            }
            // Tapping the backdrop hides the blur image and dismisses the dialog.
            binding.rootLayout.setOnClickListener { imageBlurBg.visibility = View.GONE; dialog.dismiss(); }
            // The empty listener makes the content clickable, so taps on it are absorbed instead
            // of reaching rootLayout's dismiss handler.
            binding.constraintLayout.setOnClickListener {

            }

            reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
        }
    }
}
