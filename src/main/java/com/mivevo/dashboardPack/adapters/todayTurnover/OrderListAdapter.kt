/*
 * Shows an order list whose size and row text both come from the presenter: getOrdersCount sets
 * the row count and onBindView fills each OrderListHolder through its setters. A tap goes back to
 * the presenter with the row position and openFrom.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewCreditOrderBinding
import com.mivevo.utils.Utils

class OrderListAdapter(
        var activity: Activity,
        var presenter: DashboardContract.Presenter,
        var openFrom:Int,
        var mDialog: Dialog) : RecyclerView.Adapter<OrderListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListHolder {
        return OrderListHolder(activity, ItemViewCreditOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return presenter.getOrdersCount()
    }

    override fun onBindViewHolder(holder: OrderListHolder, position: Int) {
        presenter.onBindView(holder, position)
        // The listener is set again on every bind, so the lambda holds the position from this
        // holder's most recent bind.
        holder.binding.root.setOnClickListener {
            Utils.tempDisableButton(holder.binding.root)
            // Only an openFrom of 1 dismisses mDialog before the presenter handles the tap.
            if(openFrom==1){
                mDialog.dismiss()
            }
            presenter.onOrderClick(position,openFrom)
        }
    }
}
