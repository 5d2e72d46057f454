/*
 * Row view holder for the current orders list, where each OrdersListSetter call copies one
 * presenter string unchanged into its view of ItemViewOrdersBinding.
 */
package com.mivevo.dashboardPack.adapters.orders

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewOrdersBinding

class OrdersListHolder(var activity: Activity, var binding: ItemViewOrdersBinding) :
    RecyclerView.ViewHolder(binding.root), OrdersListSetter {
    override fun setOrderCode(title: String) {
        binding.textOrderNumber.setText(title)
    }

    override fun setSrNo(number: String) {
        binding.textOrderId.setText(number)
    }

    override fun setOrderPrice(price: String) {
        // No currency prefix is added here, unlike in OrdersHistoryHolder, so the price shows
        // exactly as passed.
        binding.textOrderPrice.setText(price)
    }

    override fun setOrderTime(time: String) {
        binding.textOrderTime.setText(time)
    }

    override fun setPaymentStatus(status: String) {
        // Status views keep whatever visibility the layout gives them, because this holder never
        // changes it.
        binding.textOrderPaymentStatus.text = status
    }

    override fun setOrderStatus(status: String) {
        binding.textOrderStatus.text = status

    }

    override fun setOrderFrom(text: String) {
        binding.textOrderFrom.text = text
    }

}
