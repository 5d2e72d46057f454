/*
 * Fills one receipt row with an order item's title, prices, discount and quantity through the
 * ReceiptOrderSetter callbacks. Each setter writes straight into the row's view binding.
 * setDiscount also decides whether the discount and final-price views appear.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.ItemViewReceiptBinding
import com.mivevo.utils.Constants

class ParkOrderReceiptHolder(
    var activity: Activity,
    var binding: ItemViewReceiptBinding
) : RecyclerView.ViewHolder(
        binding.root
    ),ReceiptOrderSetter {

    override fun setTitle(title: String) {
        binding.textProductName.text = title
    }

    override fun setPrice(price: String) {
        binding.textProductPrice.text = price
    }

    /**
     * The discount views and the final price appear only when discount is non-empty and parses
     * above zero. For example, "10" shows "Discount 10%", while "0" or "" hides all three views.
     */
    override fun setDiscount(discount: String, discountPrice: String) {
        if (discount !="" && discount.toDouble()>0.0){
            binding.txtProductDiscount.text = discountPrice
            binding.txtDiscountLabel.text = "Discount $discount%"
            binding.txtProductDiscount.visibility=View.VISIBLE
            binding.txtDiscountLabel.visibility=View.VISIBLE
            binding.txtFinalPrice.visibility=View.VISIBLE
        } else {
            binding.txtProductDiscount.visibility=View.GONE
            binding.txtDiscountLabel.visibility=View.GONE
            binding.txtFinalPrice.visibility=View.GONE
        }
    }

    override fun setFinalPrice(finalPrice: String) {
        binding.txtFinalPrice.text = finalPrice
    }

    override fun setExtraRemove(extras: String, removes: String) {

    }

    /**
     * The price goes through Constants.commaPriceString before joining, giving text such as "(2 X
     * <formatted price>)".
     */
    override fun setQuantity(quantity: String, price: String) {
        val priceDetails = Constants.commaPriceString(price)
        binding.textProductQuantity.text = "($quantity X $priceDetails)"
    }

}
