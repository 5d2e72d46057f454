/*
 * Shows one row per kiosk payment result, with the result's name and an amount made of the stored
 * currency, a space and the amount formatted by Constants.commaPriceString. The amount field is
 * disabled, so it is display only.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.response.KioskPaymentResult
import com.mivevo.databinding.ItemViewKioskCashBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

class KioskDeviceAdapter(
    var activity: Activity,
    private var kioskPayment: ArrayList<KioskPaymentResult>?
) : RecyclerView.Adapter<KioskDeviceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewKioskCashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
        // position.
        holder.setIsRecyclable(false)
        // Both the list and each entry's amount must be non-null, or the !! operators throw
        // NullPointerException during binding.
        holder.binding.textKioskDevice.text = kioskPayment!![position].name
        holder.binding.editKioskAmount.setText(
            PrefHelper.getInstance(activity).currency +
                    " " +
                    Constants.commaPriceString(kioskPayment!![position].amount!!)
        )


        // Disabled on every bind, so the amount cannot be edited in any row.
        holder.binding.editKioskAmount.isEnabled  = false

    }

    override fun getItemCount(): Int {
        // A null list throws NullPointerException here as soon as RecyclerView asks for the count.
        return kioskPayment!!.size
    }

    class ViewHolder(var binding: ItemViewKioskCashBinding) : RecyclerView.ViewHolder(binding.root)

}
