/*
 * Holds one row of yearly figures. The presenter writes quantity and price into it as ready-made
 * strings.
 */
package com.mivevo.dashboardPack.adapters.chart

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewYearGraphBinding

class YearPercentHolder(var binding: ItemViewYearGraphBinding, val currency: String) :
    RecyclerView.ViewHolder(binding.root), YearPercentSetter {

    override fun setQuantity(title: String) {
        binding.textQuantity.text = title
    }

    override fun setPrice(price: String) {
        binding.textPrice.text = price
    }
}
