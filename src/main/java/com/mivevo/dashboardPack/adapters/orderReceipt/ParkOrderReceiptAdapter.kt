/*
 * Shows parked-order receipt lines using the same receipt row layout as OrderReceiptAdapter. The
 * count comes from presenter.getParkOrderReceipt(), and the presenter fills each row.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewReceiptBinding

class ParkOrderReceiptAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter
):RecyclerView.Adapter<ParkOrderReceiptHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkOrderReceiptHolder {
        val binding = ItemViewReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParkOrderReceiptHolder(activity, binding)
    }
    override fun getItemCount(): Int {
        return presenter.getParkOrderReceipt()
    }

    override fun onBindViewHolder(holder: ParkOrderReceiptHolder, position: Int) {
        // Unlike the other adapters, the holder is passed without a cast, so the presenter
        // receives the concrete ParkOrderReceiptHolder.
        presenter.onBindView(holder,position)
    }

}
