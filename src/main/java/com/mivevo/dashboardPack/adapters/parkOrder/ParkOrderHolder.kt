/*
 * Row view holder for a parked order that writes presenter strings into ItemViewParkOrderBinding.
 * Only the total price is reformatted, and only the parked-from flag changes a view's visibility.
 */
package com.mivevo.dashboardPack.adapters.parkOrder

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewParkOrderBinding
import com.mivevo.repo.PrefHelper

class ParkOrderHolder(var activity: Activity, var binding: ItemViewParkOrderBinding) :
    RecyclerView.ViewHolder(binding.root), ParkOrderSetter {
    override fun setCustomer(customer: String) {
        binding.textCustomerName.setText(customer)
    }

    override fun setParkId(parkId: String) {
        binding.textParkOrderId.setText(parkId)
    }

    override fun setTotalPrice(price: String) {
        // The stored currency and the price are joined with a space, so "USD" and "15" show as
        // "USD 15".
        binding.textPrice.text = PrefHelper.getInstance(activity).currency + " " + price

    }

    override fun setSrNo(sr: String) {
        binding.textSrNo.text = sr
    }

    override fun setOrderName(name: String) {
        binding.textOrderName.setText(name)
    }

    // The phone icon marks orders that were parked from the phone ("1").
    override fun setParkedFrom(parkedFrom: String) {
        if (parkedFrom == "1") {
            binding.icPhoneSymbol.visibility = View.VISIBLE
        } else {
            // Any value other than exactly "1" hides the icon, and INVISIBLE keeps its space so
            // every row keeps the same layout.
            binding.icPhoneSymbol.visibility = View.INVISIBLE
        }
    }

}
