/*
 * Shows the current orders list with the same row layout as the history list. It hands the item
 * count, row content and clicks to the dashboard presenter by position. Rows use OrdersListHolder,
 * which shows the price and statuses exactly as given.
 */
package com.mivevo.dashboardPack.adapters.orders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewOrdersBinding
import com.mivevo.utils.Utils

class OrdersListAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter,
) : RecyclerView.Adapter<OrdersListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersListHolder {
        val binding = ItemViewOrdersBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return OrdersListHolder(activity,binding)
    }


    override fun onBindViewHolder(holder: OrdersListHolder, position: Int) {

        // Passes the holder as an OrdersListSetter, the interface through which the presenter
        // fills the row.
        presenter.onBindView(holder as OrdersListSetter,position)

        holder.binding.root.setOnClickListener {
            run {
                Utils.tempDisableButton(holder.binding.root)
                // This list's adapter is sent along with the position, rather than the history
                // adapter.
                presenter.onOrderListItemClick(position, this@OrdersListAdapter)
            }
        }

    }

    override fun getItemCount(): Int {
      return  presenter.getOrderListSize()
    }

}
