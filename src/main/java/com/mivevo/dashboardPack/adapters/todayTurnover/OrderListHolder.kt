/*
 * Row view holder that puts the order code, price and time strings the presenter passes into the
 * textId, textPrice and textTime views of an inflated credit-order item binding.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.ItemViewCreditOrderBinding

class OrderListHolder(var activity: Activity, var binding: ItemViewCreditOrderBinding)
    : RecyclerView.ViewHolder(binding.root), OrderListSetter {
    override fun setOrderCode(title: String) {
        binding.textId.setText(title)
    }

    override fun setOrderPrice(price: String) {
        binding.textPrice.setText(price)
    }

    override fun setOrderTime(time: String) {
        binding.textTime.setText(time)
    }
}
