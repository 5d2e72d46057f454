/*
 * Row holder for the seller list. It implements SellerListSetter, so the presenter fills a row
 * with a name and an image source without touching the views.
 */
package com.mivevo.dashboardPack.adapters.sellerAdapter

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mivevo.databinding.ItemViewSellerBinding

class SellerListHolder(var activity: Activity, var binding: ItemViewSellerBinding):
    RecyclerView.ViewHolder(binding.root), SellerListSetter
{
    override fun setTitle(title: String) {
        binding.textNameEmployee.setText(title)
    }

    override fun setImage(image: String) {
        // Glide ties the load to the activity's lifecycle, and RoundedCorners(10) rounds the
        // image's corners with a 10-pixel radius.
        Glide.with(activity).load(image).transform(RoundedCorners(10)).into(binding.imageEmployee)
    }

}
