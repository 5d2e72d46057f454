/*
 * Holds one inflated log row and implements LogsSetter by writing each string straight into its
 * matching text view. The binding is its only state, so a recycled holder keeps the last text set
 * until the presenter sets it again.
 */
package com.mivevo.dashboardPack.adapters.logs

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewLogsBinding

class LogsHolder(var activity: Activity, var binding: ItemViewLogsBinding): RecyclerView.ViewHolder(binding.root), LogsSetter{

    override fun setItemQuantity(quantity: String) {
        binding.textQuantity.text = quantity
    }
    override fun setEmpId(id: String) {
        binding.textEmpId.text = id
    }
    override fun setDate(date: String){
        binding.textDate.text = date
    }
    override fun setTime(time: String){
        binding.textTime.text = time
    }
    override fun setEmpName(empName: String){
        binding.textEmpName.text = empName
    }
    override fun setItemName(itemName: String) {
        binding.textItemName.text = itemName
    }
    /**
     * The price string is shown exactly as given; no currency or formatting is added here.
     */
    override fun setItemPrice(itemPrice: String) {
        binding.textPrice.text = itemPrice
    }

    override fun setDescription(description: String) {
        binding.textDescription.text = description
    }
}
