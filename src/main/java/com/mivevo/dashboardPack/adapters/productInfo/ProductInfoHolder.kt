/*
 * Lets the presenter set a nutrition row's name and progress value through ProductInfoSetter
 * without touching the views directly.
 */
package com.mivevo.dashboardPack.adapters.productInfo

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.ItemViewProductValuesBinding
import kotlin.math.roundToInt

class ProductInfoHolder(var context: Context, var binding: ItemViewProductValuesBinding) : RecyclerView.ViewHolder(binding.root),
        ProductInfoSetter {


    override fun setName(title: String) {
        binding.textNutritionName.text = title

    }

    override fun setValue(desc: String) {
        // The string is parsed as a float and rounded, so "12.6" gives 13; text that is not a
        // number throws NumberFormatException.
        binding.progressNutritionValue.progress=desc.toFloat().roundToInt()
        }

}
