/*
 * Holds one split-item row binding and fills its number, name and price text through
 * SplitItemsSetter. The price follows the currency and a space, so "$" and "12.50" give "$ 12.50".
 */
package com.mivevo.dashboardPack.adapters.splitOrder

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewSplitOrderListBinding

class SplitItemsHolder(
    var activity: Activity,
    var binding: ItemViewSplitOrderListBinding,
    var currency:String
) : RecyclerView.ViewHolder(binding.root), SplitItemsSetter {
    override fun setItemNo(value: String) {
        binding.textItemNo.text = value
    }

    override fun setItemName(value: String) {
        binding.textItemType.text = value
    }

    override fun setItemPrice(value: String) {
        binding.textItemPrice.text = currency+" "+value
    }
}
