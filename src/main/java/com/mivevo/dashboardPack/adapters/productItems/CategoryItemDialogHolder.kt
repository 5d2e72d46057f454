/*
 * Binds a category name into the item_category_name layout through the shared CategoryItemSetter
 * title call, for use in a RecyclerView.
 */
package com.mivevo.dashboardPack.adapters.productItems

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.ItemCategoryNameBinding

class CategoryItemDialogHolder(var context: Context, var binding: ItemCategoryNameBinding) : RecyclerView.ViewHolder(binding.root), CategoryItemSetter {

    override fun setTitle(title: String) {
        binding.textCategoryName.text = title
    }
}
