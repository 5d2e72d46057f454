/*
 * Holds one category row and implements CategorySetter. The presenter sets the row's title,
 * background and text colour through that interface and never touches the views directly. Text
 * colour is chosen from a code, not passed as a colour value.
 */
package com.mivevo.dashboardPack.adapters.category

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.databinding.CategorylayBinding

class CategoryHolder(var activity: Activity, var binding: CategorylayBinding) :
    RecyclerView.ViewHolder(binding.root), CategorySetter {

    override fun setTitle(title: String) {
        binding.title.text = title

    }

    /**
     * With type 2 the title is scaled to 97% of full size. Any other type resets it to full size.
     */
    override fun setSelectBg(bg: Int, type: Int) {
        // The background is applied for every type, before the scale is chosen.
        binding.title.setBackgroundResource(bg)
        if (type == 2) {
            binding.title.scaleX = .97f
            binding.title.scaleY = .97f
        } else {
            binding.title.scaleX = 1f
            binding.title.scaleY = 1f
        }
    }


    override fun setTextColor(color: Int) {

        // A code of 1 gives grey2. Any other value, such as 0 or 5, gives category_select. Both
        // are resolved through activity.getColor.
        if (color == 1) {
            binding.title.setTextColor(activity.getColor(R.color.grey2))
        } else {
            binding.title.setTextColor(activity.getColor(R.color.category_select))
        }
    }

}
