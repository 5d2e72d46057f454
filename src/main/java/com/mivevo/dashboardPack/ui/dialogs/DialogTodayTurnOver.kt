/*
 * Shows today's turnover in a full-screen dialog. It has two vertical lists, one for order types
 * and one for payments, whose adapters receive the presenter and currency. Above them are totals
 * for now and for last year, copied from result with fallback text for null fields. A no-data
 * label appears when the presenter reports zero orders. Unlike the order lookup dialogs, closing
 * through the root layout or the back key also hides the blur image again.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.todayTurnover.PaymentAdapter
import com.mivevo.dashboardPack.adapters.todayTurnover.TurnOverOrderListAdapter
import com.mivevo.dashboardPack.response.TodayTurnOverResult
import com.mivevo.databinding.DialogTodayTurnoverBinding
import com.mivevo.utils.Constants

class DialogTodayTurnOver {
    companion object {

        fun showTodayTurnDialog(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            result: TodayTurnOverResult,
            currency: String
        ) {
            // The blur image is made visible no matter what state it is in, unlike the isGone
            // check in the lookup dialogs.
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogTodayTurnoverBinding.inflate(LayoutInflater.from(activity))
            dialog.run {
                setContentView(binding.root)
                Constants.fullScreenView(window!!)
                Constants.reportUserInteraction(activity, window!!)
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                // A translucent black window background dims the screen behind the dialog.
                window!!.setBackgroundDrawableResource(R.color.transBlack)
                show()
            }
            val typeListAdapter = TurnOverOrderListAdapter(activity, presenter, 1, currency)
            val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerTypes.layoutManager = mLayoutManager
            // Nested scrolling is turned off on both lists, so neither one sends nested scroll
            // events to a scrolling parent.
            binding.recyclerTypes.isNestedScrollingEnabled = false
            binding.recyclerTypes.adapter = typeListAdapter

            val totalPaymentAdapter = PaymentAdapter(activity, presenter, currency)
            binding.recyclerTotalPayment.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerTotalPayment.isNestedScrollingEnabled = false
            binding.recyclerTotalPayment.adapter = totalPaymentAdapter

            // Dismisses the dialog and hides the blur image together, so the blur does not stay on
            // screen after the dialog closes.
            binding.rootLayout.setOnClickListener { v: View? ->
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // The no-data label depends on the presenter's order count, not on result. It can
            // therefore show even while the totals below are filled in.
            if (presenter.getTodayTurnOrdersCount() == 0) {
                binding.textDataFound.visibility = View.VISIBLE
            } else {
                binding.textDataFound.visibility = View.GONE
            }
            // Each null field gets its own fallback. Prices become the currency followed by 0, for
            // example "EUR 0" when currency is "EUR", and quantities become a plain "0".
            if (result.totalPriceComma != null) binding.textTotalPrice.text =
                result.totalPriceComma else binding.textTotalPrice.text = "$currency 0"
            if (result.totalQuantity != null) binding.textTotalQuantity.text =
                result.totalQuantity else binding.textTotalQuantity.text = "0"
            if (result.last_year_total_price_comma != null) binding.textLastTotal.text =
                result.last_year_total_price_comma else binding.textLastTotal.text = "$currency 0"
            if (result.last_total_qty != null) binding.textLastQuantity.text =
                result.last_total_qty else binding.textLastQuantity.text = "0"
            // The empty listener keeps taps on the dialog body from reaching rootLayout, which
            // would close the dialog.
            binding.constraintLayout.setOnClickListener { v: View? -> }
            // Back hides the blur image before dismissing the dialog, then returns false so the
            // event is not reported as consumed.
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
