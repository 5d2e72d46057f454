/*
 * Row view holder for order history that writes presenter-supplied strings into the
 * ItemViewOrdersBinding views. Unlike OrdersListHolder, it puts the stored currency before the
 * price and hides both status views.
 */
package com.mivevo.dashboardPack.adapters.orders

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewOrdersBinding
import com.mivevo.repo.PrefHelper

class OrdersHistoryHolder(var activity: Activity, var binding: ItemViewOrdersBinding) :
    RecyclerView.ViewHolder(binding.root), OrdersListSetter {
    override fun setOrderCode(title: String) {
        binding.textOrderNumber.setText(title)
    }

    override fun setSrNo(number: String) {
        binding.textOrderId.setText(number)
    }

    override fun setOrderPrice(price: String) {
        // Currency and price are joined by one space, so a currency of "EUR" and a price of "9.00"
        // show as "EUR 9.00".
        binding.textOrderPrice.setText(PrefHelper.getInstance(activity).currency + " " + price)
    }

    override fun setOrderTime(time: String) {
        binding.textOrderTime.setText(time)
    }

    override fun setPaymentStatus(status: String) {
        // The view is set to GONE before its text is set, so the status text is stored but is
        // neither shown nor given layout space.
        binding.textOrderPaymentStatus.visibility = View.GONE;
        binding.textOrderPaymentStatus.text = status
    }

    override fun setOrderStatus(status: String) {
        // Same handling as the payment status: the view is hidden, and the text is still set.
        binding.textOrderStatus.visibility = View.GONE;
        binding.textOrderStatus.text = status

    }

    override fun setOrderFrom(text: String) {
        binding.textOrderFrom.text = text
    }

}
