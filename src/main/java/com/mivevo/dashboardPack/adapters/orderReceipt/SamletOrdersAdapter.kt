/*
 * Lists the cart items of one order on a kitchen receipt. Each row shows quantity and name, base
 * price, an optional discount and final price, and lines of added and removed ingredients. Prices
 * are prefixed with the currency from PrefHelper and formatted by Constants.commaPriceString.
 * Every optional view gets its visibility set on each bind, so a recycled row does not keep the
 * previous item's state.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.databinding.SamletItemsBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import java.util.ArrayList

class SamletOrdersAdapter(
    var orderCarts: ArrayList<CartDataResponse.Result.Cart>) :
RecyclerView.Adapter<SamletOrdersAdapter.MyViewHolder>() {

    class MyViewHolder(val binding:SamletItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = SamletItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderCarts.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = orderCarts[position]
        // Discount, label and final price show only when discount_per is non-empty and parses
        // above zero. "15" gives "Discount 15%", while "0" hides all three. The final price text
        // is still filled in below when hidden.
        if (item.discount_per != "" && item.discount_per.toDouble()>0.0){
            holder.binding.txtProductDiscount.text = PrefHelper.getInstance(holder.itemView.context).currency + " ${Constants.commaPriceString(item.discountPrice)}"
            holder.binding.txtDiscountLabel.text = "Discount ${item.discount_per}%"
            holder.binding.txtProductDiscount.visibility=View.VISIBLE
            holder.binding.txtDiscountLabel.visibility=View.VISIBLE
            holder.binding.txtFinalPrice.visibility=View.VISIBLE
        }
        else{
            holder.binding.txtProductDiscount.visibility=View.GONE
            holder.binding.txtDiscountLabel.visibility=View.GONE
            holder.binding.txtFinalPrice.visibility=View.GONE
        }

        holder.binding.txtFinalPrice.text = PrefHelper.getInstance(holder.itemView.context).currency + " ${Constants.commaPriceString(item.total_price)}"
        holder.binding.textProductPrice.text = PrefHelper.getInstance(holder.itemView.context).currency + " ${Constants.commaPriceString(item.basePrice)}"
        // Quantity comes first, so 2 of "Burger" reads "2x Burger".
        holder.binding.textProductName.text = "${item.quantity}x ${item.name}"
        // extra_ing is a comma-separated list. Each piece gets a "+" prefix, and pieces are joined
        // by newlines with none after the last, so "cheese,bacon" becomes "+cheese\n+bacon".
        // Spaces after commas are kept in the piece.
        if (item.extra_ing !=""){
            holder.binding.txtExtras.visibility=View.VISIBLE
            val extras = item.extra_ing.split(",")
            var extraItem =""
            for (i in 0 until extras.size){
                extraItem = if (i!= extras.size-1){
                    "$extraItem+${extras[i]}\n"
                }else{
                    "$extraItem+${extras[i]}"
                }
            }
            holder.binding.txtExtras.text = extraItem
        }
        else{
            holder.binding.txtExtras.visibility=View.GONE
        }


        // Same joining as the extras but with a "-" prefix, so "onion,tomato" becomes
        // "-onion\n-tomato". An empty string hides the view instead.
        if (item.remove_ing !=""){
            val removes = item.remove_ing.split(",")
            var removeItem =""
            for (i in 0 until removes.size){
                removeItem = if (i!= removes.size-1){
                    "$removeItem-${removes[i]}\n"
                }else{
                    "$removeItem-${removes[i]}"
                }
            }
            holder.binding.txtRemoves.text = removeItem
            holder.binding.txtRemoves.visibility=View.VISIBLE
        }
        else{
            holder.binding.txtRemoves.visibility=View.GONE
        }


    }
}
