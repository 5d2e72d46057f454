/*
 * Fills one product row of the dialog list: the presenter calls the setters, which write title,
 * description, price and image straight into the inflated item layout.
 */
package com.mivevo.dashboardPack.adapters.productItems

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivevo.R
import com.mivevo.databinding.ItemlayBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

class ProductItemDialogHolder(
    var context: Context,
    var binding: ItemlayBinding
) : RecyclerView.ViewHolder(binding.root),
    ProductItemDialogSetter {
    override fun setTitle(title: String) {
        binding.itemTitle.text = title
    }

    override fun setDesc(desc: String) {
        binding.itemDesc.text = desc
    }

    override fun setPrice(price: String) {
        // Shows the currency saved in PrefHelper, a space, then the raw price as passed through
        // Constants.commaPriceString.
        binding.itemPrice.text =
            PrefHelper.getInstance(context).currency + " " + Constants.commaPriceString(price)
    }

    override fun setImage(image: String) {
        // Glide shows the tray icon placeholder until the image loads.
        Glide.with(context).load(image).placeholder(R.drawable.tray_icons_square)
            .into(binding.itemImage)
    }

}
