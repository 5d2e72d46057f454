/*
 * Wraps one inflated row binding so the presenter, through TopCategorySetter, can write a title
 * into that row's title view.
 */
package com.mivevo.dashboardPack.adapters.topCategory

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.ItemTopCategoryBinding

class TopCategoryHolder(var activity: Activity, var binding:ItemTopCategoryBinding):RecyclerView.ViewHolder(binding.root),
    TopCategorySetter {

    override fun setTitle(title: String) {
        binding.title.text = title
    }


}
