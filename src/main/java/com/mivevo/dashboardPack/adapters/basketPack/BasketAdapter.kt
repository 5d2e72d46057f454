/*
 * Binds each cart entry to a basket row showing its name, quantity and formatted total price. For
 * offer entries it also shows up to two offer component lines; for other entries it shows the
 * variation, added and removed ingredients. onBindViewHolder fills the shared fields and wires the
 * info card to the callback. It then hands off to exactly one of setOfferJson or setExtras, and
 * both of these show or hide the notes block. The hosting activity must be a DashBoardActivity,
 * because each bind registers the comments view with it through setTouchData.
 */
package com.mivevo.dashboardPack.adapters.basketPack

import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.databinding.NewBasketItemRowBinding
import com.mivevo.fonts.MontSerratMediumEditText
import com.mivevo.utils.Constants
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.Utils

/**
 * Takes the cart entries to show and a four-type callback whose doSomething4 receives the tapped
 * row's position.
 */
class BasketAdapter(

        var activity: Activity,
        var list: List<CartDataResponse.Result.Cart>,
third :GenericInterface.Fourth <Int, Int, String, MontSerratMediumEditText>) :
        RecyclerView.Adapter<BasketAdapter.ViewHolder>() {
        /**
         * Kept as a private property so the click listeners created in onBindViewHolder can reach
         * the callback.
         */
        private var third=third

    //region override Methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NewBasketItemRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are not reused because each branch below sets only some views: setExtras leaves
        // the offer block alone and setOfferJson leaves the variation label alone. A reused holder
        // could therefore still show views from an earlier item.
        holder.setIsRecyclable(false)
        val item: CartDataResponse.Result.Cart = list[position]
        holder.binding.itemTitleTV.text=item.name
        // A quantity of 2 displays as "2 x".
        holder.binding.quantityTV.text= "${item.quantity} x"
        // Lets long notes scroll inside the comments view instead of being cut off.
        holder.binding.itemComments.movementMethod=ScrollingMovementMethod()
        holder.binding.infoCard.setOnClickListener {
            Utils.tempDisableButton(holder.binding.infoCard)
            // Sends the position captured when this row was bound.
            third.doSomething4(position)
        }
        holder.binding.totalItemPriceTV.text=Constants.commaPriceString(item.total_price)
        // Compared as a string, so a null flag or any value other than "1" takes the regular-item
        // branch.
        if("1" == item.is_offer_item){
            setOfferJson(item, holder)
        }else{
            setExtras(item, holder)
        }
        // Throws ClassCastException if the adapter was built with any other Activity.
        val dashBoardActivity: DashBoardActivity = activity as DashBoardActivity
        dashBoardActivity.setTouchData(holder.binding.itemComments)
        

    }

    //region Custom methods
    private fun setExtras(item: CartDataResponse.Result.Cart, holder: ViewHolder) {
        // Stays empty when there are no extra ingredients, so the description text is cleared
        // rather than left as it was.
        val sb = StringBuffer()
        if (item.variation_json != null) {
            if (item.variation_json?.variation_type_name != "") {
                holder.binding.txtVariationType.text = item.variation_json?.variation_type_name
                holder.binding.txtVariationType.visibility = View.VISIBLE
            } else {
                holder.binding.txtVariationType.visibility = View.GONE
            }
        } else {
            holder.binding.txtVariationType.visibility = View.GONE
        }

        // The extra block shows only for a non-null, non-empty ingredient string.
        if (!item.extra_ing.isNullOrEmpty()) {
            holder.binding.extraLay.visibility = View.VISIBLE
            sb.append(item.extra_ing)
        } else {
            holder.binding.extraLay.visibility = View.GONE
        }
        holder.binding.itemDescriptionTV.text = sb
        if (!item.remove_ing.isNullOrEmpty()) {
            holder.binding.removeLay.visibility = View.VISIBLE
            val removeSB = StringBuffer()
            removeSB.append(item.remove_ing)
            holder.binding.removedIngs.text = removeSB
        } else {
            holder.binding.removeLay.visibility = View.GONE
        }

        if (!item.notes.isNullOrEmpty()) {
            holder.binding.commentsLayout.visibility = View.VISIBLE
            holder.binding.itemComments.text = item.notes
        } else {
            holder.binding.commentsLayout.visibility = View.GONE
        }
    }

    /**
     * Offer rows hide the extra and removed ingredient blocks and show the offer components
     * instead. offer_json must be non-null here, or the !! checks throw.
     */
    private fun setOfferJson(item: CartDataResponse.Result.Cart, holder: ViewHolder) {
        holder.binding.extraLay.visibility = View.GONE
        holder.binding.removeLay.visibility = View.GONE
        if (!item.notes.isNullOrEmpty()) {
            holder.binding.commentsLayout.visibility = View.VISIBLE
            holder.binding.itemComments.text = item.notes
        } else {
            holder.binding.commentsLayout.visibility = View.GONE
        }
        if (item.offer_json!!.size > 0) {
            holder.binding.llOfferItem.visibility = View.VISIBLE
            // Only indexes 0 and 1 map to views. With three components the third is skipped, and
            // with one the second line keeps its layout text.
            for (i in 0 until item.offer_json!!.size) {
                when (i) {
                    0 -> {
                        holder.binding.txtItem1.text = item.offer_json!![i].item_name
                        if (item.offer_json!![i].extra_name == "") {
                            holder.binding.txtExtra1.visibility = View.GONE
                        } else {
                            holder.binding.txtExtra1.visibility = View.VISIBLE
                            // Marks the extra as an addition: the localized add label in green,
                            // followed by the extra name in grey, rendered through Html.fromHtml.
                            val itemext = "<font color=#54ae32>" + holder.itemView.context.getString(R.string.add) + "</font> " + "<font color=#707070>" + item.offer_json!![i].extra_name + "</font>"
                            holder.binding.txtExtra1.text = Html.fromHtml(itemext)
                        }
                    }
                    1 -> {
                        holder.binding.txtItem2.text = item.offer_json!![i].item_name
                        if (item.offer_json!![i].extra_name == "") {
                            holder.binding.txtExtra2.visibility = View.GONE
                        } else {
                            holder.binding.txtExtra2.visibility = View.VISIBLE
                            val itemext = "<font color=#54ae32>" + holder.itemView.context.getString(R.string.add) + "</font> " + "<font color=#707070>" + item.offer_json!![i].extra_name + "</font>"
                            holder.binding.txtExtra2.text = Html.fromHtml(itemext)
                        }
                    }
                }
            }
        } else {
            holder.binding.llOfferItem.visibility = View.GONE
        }
    }
 /**
  * Exposes the generated binding so bind code reaches row views without lookups.
  */
 class ViewHolder(
                 var binding: NewBasketItemRowBinding) : RecyclerView.ViewHolder(binding.root)
}
