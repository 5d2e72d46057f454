/*
 * Holds one row of today's figures. Each GraphTodaySetter method writes its string, unchanged,
 * into one text view of the row.
 */
package com.mivevo.dashboardPack.adapters.chart

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewTodayGraphBinding

class TodayPercentListHolder(
    var binding: ItemViewTodayGraphBinding,
    val currency: String
) : RecyclerView.ViewHolder(binding.root),GraphTodaySetter {
    override fun setQuantity(title: String) {
        binding.textQuantity.text = title
    }

    override fun setPrice(price: String) {
        binding.textPrice.text = price
    }

    /**
     * Writes the category text to textCategoryName.
     */
    override fun setCategory(today: String) {
        binding.textCategoryName.text = today
    }
}
