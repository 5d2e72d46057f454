/*
 * Payment row holder that writes the price and quantity strings the presenter passes into the
 * textPrice and textQuantity views of its inflated binding.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.ItemViewTurnoverPaymentBinding

class PaymentHolder(var activity: Activity, var binding: ItemViewTurnoverPaymentBinding,var currency: String)
    : RecyclerView.ViewHolder(binding.root), PaymentSetter {

    override fun setPrice(title: String) {
        binding.textPrice.setText(title)
    }

    override fun setQuantity(title: String) {
        binding.textQuantity.setText(title)
    }

}
