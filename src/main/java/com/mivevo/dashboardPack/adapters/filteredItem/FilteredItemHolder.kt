/*
 * Fills one filtered-item row from presenter calls: the name text, a loaded image and the on/off
 * switch state.
 */
package com.mivevo.dashboardPack.adapters.filteredItem

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mivevo.R
import com.mivevo.databinding.ItemViewFilteredListBinding

class FilteredItemHolder(var context: Context, var binding: ItemViewFilteredListBinding) :
        RecyclerView.ViewHolder(binding.root), FilteredItemSetter {

    override fun setName(title: String) {
        binding.itemTitle.text = title
    }

    override fun setImage(image: String) {
        // Glide shows the tray placeholder until the image loads and rounds its corners with a
        // 10-pixel radius.
        Glide.with(context).load(image).placeholder(R.drawable.tray_icons_square)
            .transform(RoundedCorners(10)).into(binding.itemImage)
    }

    override fun setEnable(enable: String) {
        // Only "0" turns the switch off; any other value, such as "1", turns it on.
        binding.switchOnOff.isChecked = enable != "0"
    }
}
