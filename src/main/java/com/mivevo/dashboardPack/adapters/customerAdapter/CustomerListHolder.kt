/*
 * Implements CustomerListSetter over one customer row's view binding, so the presenter fills a row
 * without touching views; each setter writes one text field, except the verification flag, which
 * swaps the tick image.
 */
package com.mivevo.dashboardPack.adapters.customerAdapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.databinding.ItemViewCustomerBinding

class CustomerListHolder(var activity: Activity, var binding: ItemViewCustomerBinding) :
    RecyclerView.ViewHolder(binding.root), CustomerListSetter {

    override fun setTitle(title: String) {
        binding.textCustomerName.text = title
    }

    override fun setTLF(number: String) {
        binding.textTLF.text = number
    }

    override fun setEmail(email: String) {
        binding.textEmail.text = email
    }

    /**
     * The order value is shown in the textDiscount view.
     */
    override fun setOrder(order: String) {
        binding.textDiscount.text = order
    }

    override fun setAddress(address: String) {
        binding.textAddress.text = address
    }

    /**
     * Only the exact string "1" shows the verified icon; "0" or any other value shows the
     * unverified one.
     */
    override fun setVerified(hasVerify: String) {
        if (hasVerify == "1")
            binding.imageTick.setImageResource(R.drawable.ic_verified)
        else
            binding.imageTick.setImageResource(R.drawable.ic_unverified)
    }

    override fun setUserType(userType: String) {
        binding.textUserType.text = userType
    }

}
