/*
 * Binds a category name into the item_category_name layout through CategoryItemSetter, so callers
 * can set titles without knowing the concrete holder.
 */
package com.mivevo.dashboardPack.adapters.productItems

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.ItemCategoryNameBinding

class CategoryItemHolder(var context: Context, var binding: ItemCategoryNameBinding) : RecyclerView.ViewHolder(binding.root), CategoryItemSetter {

    override fun setTitle(title: String) {
        binding.textCategoryName.text = title
    }
}
