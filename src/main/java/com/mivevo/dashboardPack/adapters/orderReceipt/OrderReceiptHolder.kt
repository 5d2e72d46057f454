/*
 * Implements ReceiptOrderSetter for one receipt row, writing the presenter's strings into the
 * row's views. Discount and final-price views are shown only for a positive discount. Extras and
 * removals are listed one per line, and only when isFromWeb is true. Quantities are shown with the
 * unit price formatted by Constants.commaPriceString.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewReceiptBinding
import com.mivevo.utils.Constants

class OrderReceiptHolder(
    var activity: Activity,
    var binding: ItemViewReceiptBinding,
    var isFromWeb: Boolean
) : RecyclerView.ViewHolder(binding.root), ReceiptOrderSetter {

    override fun setTitle(title: String) {
        binding.textProductName.text = title
    }

    override fun setPrice(price: String) {
        binding.textProductPrice.text = price
    }

    /**
     * Discount views are made visible for a positive discount and hidden for an empty or zero
     * discount. A non-empty value that is not a number throws NumberFormatException.
     */
    override fun setDiscount(discount: String, discountPrice: String) {
        if (discount != "" && discount.toDouble() > 0) {
            binding.txtProductDiscount.text = discountPrice
            // A discount of "10" shows the label "Discount 10%".
            binding.txtDiscountLabel.text = "Discount $discount%"
            binding.txtProductDiscount.visibility = View.VISIBLE
            binding.txtDiscountLabel.visibility = View.VISIBLE
            // The final price view is shown only together with a discount, so setFinalPrice text
            // stays hidden otherwise.
            binding.txtFinalPrice.visibility = View.VISIBLE
        } else {
            binding.txtProductDiscount.visibility = View.GONE
            binding.txtDiscountLabel.visibility = View.GONE
            binding.txtFinalPrice.visibility = View.GONE
        }
    }

    override fun setFinalPrice(finalPrice: String) {
        binding.txtFinalPrice.text = finalPrice
    }

    /**
     * When isFromWeb is false nothing is changed, so the extras and removes views keep whatever
     * visibility and text they already had.
     */
    override fun setExtraRemove(extras: String, removes: String) {
        if (isFromWeb) {
            // setting extra items to the view
            if (extras != "") {
                binding.txtExtras.visibility = View.VISIBLE
                // Each comma-separated piece goes on its own line prefixed with "+", with no
                // trailing newline: "Cheese,Bacon" becomes "+Cheese\n+Bacon". Spaces after commas
                // are kept, so "a, b" gives "+a\n+ b".
                val extras = extras.split(",").toTypedArray()
                var extraItem = ""
                for (i in extras.indices) {
                    extraItem += if (i != extras.size - 1) {
                        "+" + extras[i] + "\n"
                    } else {
                        "+" + extras[i]
                    }
                }
                binding.txtExtras.text = extraItem
            } else {
                binding.txtExtras.visibility = View.GONE
            }

            // setting remove items to the view
            if (removes != "") {
                // Same layout as the extras with a "-" prefix: "Onion,Salt" becomes
                // "-Onion\n-Salt".
                val removes = removes.split(",").toTypedArray()
                var removeItem = ""
                for (i in removes.indices) {
                    removeItem += if (i != removes.size - 1) {
                        "-" + removes[i] + "\n"
                    } else {
                        "-" + removes[i]
                    }
                }
                binding.txtRemoves.text = removeItem
                binding.txtRemoves.visibility = View.VISIBLE
            } else {
                binding.txtRemoves.visibility = View.GONE
            }
        }
    }

    override fun setQuantity(quantity: String, price: String) {
        val priceDetails = Constants.commaPriceString(price)
        // For example, quantity "2" shows as "(2 X " followed by the formatted price and ")".
        binding.textProductQuantity.text = "($quantity X $priceDetails)"
    }

}
