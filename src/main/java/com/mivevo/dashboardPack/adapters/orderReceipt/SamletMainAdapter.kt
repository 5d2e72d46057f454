/*
 * Shows one kitchen receipt card per SamletOrder, with its order number and a nested list of that
 * order's cart items. The outer adapter only binds the number and hands each order's carts to a
 * SamletOrdersAdapter.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.cartJsonPack.SamletOrder
import com.mivevo.databinding.SamletKitchenReceiptBinding

class SamletMainAdapter(
    var activity: Activity,
    var orderList: List<SamletOrder>
) :
    RecyclerView.Adapter<SamletMainAdapter.MyViewHolder>() {

    class MyViewHolder(val binding:SamletKitchenReceiptBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = SamletKitchenReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderList.size
    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.txtOrderNumber.text = orderList[position].orderNumber
        // Each bind builds a fresh inner adapter, so a recycled card shows the new order's items
        // rather than the old ones. orderCarts must be non-null here, or the !! throws.
        holder.binding.rvOrders.adapter=SamletOrdersAdapter(orderList[position].orderCarts!!)
    }
}
