/*
 * Shows receipt lines whose count comes from presenter.getOrderReceipt() and whose contents the
 * presenter writes through ReceiptOrderSetter. isFromWeb is only passed on to each holder, where
 * it decides whether extras and removals are written.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewReceiptBinding

class OrderReceiptAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter,
    private var isFromWeb:Boolean
) : RecyclerView.Adapter<OrderReceiptHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderReceiptHolder {
        val binding = ItemViewReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderReceiptHolder(activity, binding, isFromWeb)
    }
    override fun getItemCount(): Int {
        return presenter.getOrderReceipt()
    }

    override fun onBindViewHolder(holder: OrderReceiptHolder, position: Int) {
        // The cast always succeeds since OrderReceiptHolder implements ReceiptOrderSetter.
        presenter.onBindView(holder as ReceiptOrderSetter, position)
    }

}
