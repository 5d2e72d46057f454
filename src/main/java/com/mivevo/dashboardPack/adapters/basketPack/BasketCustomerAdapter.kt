/*
 * Lists cart entries as numbered rows showing each item's name and its total price prefixed by the
 * stored currency. onBindViewHolder does all the per-row work, and the adapter keeps no state
 * beyond the activity and the list.
 */
package com.mivevo.dashboardPack.adapters.basketPack

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.databinding.ItemViewCustomerInfoBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

class BasketCustomerAdapter(
    var activity: Activity,
    var list: List<CartDataResponse.Result.Cart>,
) : RecyclerView.Adapter<BasketCustomerAdapter.ViewHolder>() {

    class ViewHolder(
        var binding: ItemViewCustomerInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    //region override Methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewCustomerInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are not reused, so each row keeps the holder it was first bound with.
        holder.setIsRecyclable(false)
        val item: CartDataResponse.Result.Cart = list[position]

        holder.binding.textItemType.text=item.name
        // Numbers rows from 1: position 0 shows "1" and position 4 shows "5".
        holder.binding.textItemNo.text="${position+1}"
        // Reads the currency from PrefHelper on every bind and joins it to the formatted total
        // with a single space.
        holder.binding.textItemPrice.text=PrefHelper.getInstance(activity).currency+" "+Constants.commaPriceString(item.total_price)
}
}
