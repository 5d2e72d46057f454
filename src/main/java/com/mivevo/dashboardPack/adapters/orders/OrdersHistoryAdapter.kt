/*
 * Shows the order history in a RecyclerView whose row count, row content and clicks all come from
 * the dashboard presenter by position. Each row is inflated from ItemViewOrdersBinding into an
 * OrdersHistoryHolder, which the presenter fills through OrdersListSetter. The adapter keeps no
 * list of its own.
 */
package com.mivevo.dashboardPack.adapters.orders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewOrdersBinding
import com.mivevo.utils.Utils

class OrdersHistoryAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter,
) : RecyclerView.Adapter<OrdersHistoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersHistoryHolder {
        val binding = ItemViewOrdersBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return OrdersHistoryHolder(activity,binding)
    }


    override fun onBindViewHolder(holder: OrdersHistoryHolder, position: Int) {
        presenter.onBindView(holder,position)

        // The listener captures the position at bind time, so a click reports the index the row
        // had when it was last bound.
        holder.binding.root.setOnClickListener {
            run {
                Utils.tempDisableButton(holder.binding.root)
                presenter.onOrderListItemClick(position, this@OrdersHistoryAdapter)
            }
        }

    }

    override fun getItemCount(): Int {
        return presenter.getOrderHistorySize()
    }

}
