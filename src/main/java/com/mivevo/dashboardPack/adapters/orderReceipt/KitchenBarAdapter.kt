/*
 * Lists order items as "quantity X name" lines, but only for items whose category is currently
 * selected. Every order item still takes a row, so items in unselected categories appear as blank
 * rows.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.OrderItems
import com.mivevo.databinding.ItemCategoryNameBinding

class KitchenBarAdapter(
    private val orderList: List<OrderItems>,
    var selectedCategoryList: ArrayList<CategoryResult>
) : RecyclerView.Adapter<KitchenBarAdapter.KitchenBarViewHolder>() {

    inner class KitchenBarViewHolder(val binding: ItemCategoryNameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitchenBarViewHolder {
        val binding = ItemCategoryNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KitchenBarViewHolder(binding)
    }

    /**
     * An item with no matching selected category gets empty row text.
     */
    override fun onBindViewHolder(holder: KitchenBarViewHolder, position: Int) {
        val orderItem = orderList[position]
        // Clearing first is needed because holders are reused; without it a row for an unselected
        // item would keep the previous item's text.
        holder.binding.textCategoryName.text = ""
        // Each row scans the whole category list, so binding costs one pass over
        // selectedCategoryList per item.
        for (model in selectedCategoryList){
            if (model.isSelected){
                // if the categories matches the selected categories then show order list.
                if (orderItem.categoryId == model.categoryId){
                    // For example, quantity 2 and item_name "Fries" show as "2 X Fries".
                    holder.binding.textCategoryName.text = "${orderItem.quantity} X ${orderItem.item_name}"
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return orderList.size
    }
}
