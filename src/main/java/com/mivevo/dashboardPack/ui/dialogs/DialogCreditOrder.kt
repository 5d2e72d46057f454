/*
 * Builds the dialogs that let the user choose which orders to load and then shows the loaded list.
 * The chooser turns each card tap into a presenter.getCreditOrder call, or hands the search off to
 * DialogSortOrders. The type passed is Constants.kvittering when openFrom is 4 and
 * Constants.creditOrder otherwise. The list dialog passes itself to OrderListAdapter. Both dialogs
 * share the caller's imageBlurBg, so they must agree on which one hides it.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.todayTurnover.OrderListAdapter
import com.mivevo.databinding.DialogCreditOrderBinding
import com.mivevo.databinding.DialogLastSalesOrdersBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.Utils

class DialogCreditOrder {

    companion object{
        /**
         * Always makes the blur visible, unlike showLastSalesOrderDialog. openFrom picks the order
         * type and is passed through to the presenter and to DialogSortOrders.
         */
        fun showCreditOrdersDialog(imageBlurBg: ImageView, activity: Activity, presenter: DashboardContract.Presenter, openFrom:Int){
            imageBlurBg.visibility = View.VISIBLE

            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogCreditOrderBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.cardLastSales.setOnClickListener {
                Utils.tempDisableButton(binding.cardLastSales)
                // With openFrom 4, the last-sales request passes the fixed value 5 instead of
                // openFrom. The storeId!! throws a NullPointerException if PrefHelper holds no
                // store id.
                if (openFrom == 4) {
                    presenter.getCreditOrder(
                        Constants.lastFilter,
                        PrefHelper.getInstance(activity).storeId!!,
                        "",
                        "",
                        5,
                        Constants.kvittering
                    )
                } else {
                    presenter.getCreditOrder(
                        Constants.lastFilter,
                        PrefHelper.getInstance(activity).storeId!!,
                        "",
                        "",
                        openFrom,
                        Constants.creditOrder
                    )
                }
            }

            binding.cardTodaySale.setOnClickListener {
                Utils.tempDisableButton(binding.cardTodaySale)
                // Same as the card above but with Constants.todayFilter. Both branches pass
                // openFrom here, so only the type constant differs.
                if (openFrom == 4) {
                    presenter.getCreditOrder(
                        Constants.todayFilter,
                        PrefHelper.getInstance(activity).storeId!!,
                        "",
                        "",
                        openFrom,
                        Constants.kvittering
                    )
                } else {
                    presenter.getCreditOrder(
                        Constants.todayFilter,
                        PrefHelper.getInstance(activity).storeId!!,
                        "",
                        "",
                        openFrom,
                        Constants.creditOrder
                    )
                }
            }

            binding.cardSalesDate.setOnClickListener {
                Utils.tempDisableButton(binding.cardSalesDate)
                // This dialog is not dismissed here, so it stays open under the DialogSortOrders
                // dialog.
                DialogSortOrders.showOrderByDate(imageBlurBg, activity, presenter,openFrom)
            }
            binding.cardScanOrder.setOnClickListener {
                Utils.tempDisableButton(binding.cardScanOrder)
                DialogSortOrders.showOrderNo(activity, imageBlurBg, presenter, openFrom)
            }

            // A tap on rootLayout that no child consumes closes the dialog and hides the blur.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // The empty listener makes the content area consume its own taps, so they never reach
            // rootLayout and close the dialog.
            binding.constraintLayout.setOnClickListener {
            }
            // Back hides the blur and dismisses. Returning false leaves the key event unconsumed,
            // so the dialog's default back handling still runs.
            dialog.setOnKeyListener { dialog, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }


        /**
         * Shows the blur only if it is hidden, because this dialog can open on top of another one
         * that already shows it. The blur is hidden again on close only if this dialog showed it;
         * otherwise the dialog underneath has to hide it.
         */
        fun showLastSalesOrderDialog(imageBlurBg: ImageView, activity: Activity, presenter: DashboardContract.Presenter, openFrom:Int){
            val blurShownHere = imageBlurBg.visibility == View.GONE
            if (blurShownHere){
                imageBlurBg.visibility = View.VISIBLE
            }

            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogLastSalesOrdersBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            // Resetting the blur here covers every way the dialog closes: a root tap, back, an
            // outside touch, or a dismiss through the reference given to OrderListAdapter.
            dialog.setOnDismissListener {
                if (blurShownHere) {
                    imageBlurBg.visibility = View.GONE
                }
            }
            dialog.show()

            // The adapter gets the dialog itself along with presenter and openFrom. It is attached
            // after show() to a vertical, non-reversed list.
            val adapter = OrderListAdapter(activity, presenter, openFrom, dialog)
            binding.recyclerOrders.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerOrders.adapter = adapter

            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
            }
            binding.constraintLayout.setOnClickListener {
            }
            // Back only dismisses here, because the dismiss listener above decides whether to hide
            // the blur.
            dialog.setOnKeyListener { dialog, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                }
                false
            }
        }

    }
}
