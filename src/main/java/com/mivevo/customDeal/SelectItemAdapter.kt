/*
 * Shows a list of Items as tappable rows with the name, comma-formatted offer price and featured
 * image loaded by Glide, highlighting rows whose isSelected is true. Taps are not resolved here:
 * each click goes to the SelectListener with this adapter's isFirst flag and the row position.
 * Selection state therefore lives in the Items themselves, and the listener has to change itemList
 * and notify the adapter for the highlight to move.
 */
package com.mivevo.customDeal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mivevo.R
import com.mivevo.customDeal.model.Items
import com.mivevo.utils.Utils

class SelectItemAdapter (
    private val context: Context,
    private val itemList: List<Items>,
    private val selectListener: SelectListener,
    private val isFirst:Boolean
) :
    RecyclerView.Adapter<SelectItemAdapter.ViewHolder>() {
     /**
      * Exposes the same flag that every click reports, so callers can tell this adapter apart from
      * another one sharing the listener.
      */
     fun isFirst():Boolean {
        return isFirst
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.select_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = itemList[position]
        holder.itemTitleTV.text = model.name
        holder.offerPriceTV.text = model.offerPriceComma
        Glide.with(context).load(model.featuredImage).into(holder.imgItem)
        // Both branches set the background and the tick, because a recycled holder keeps whatever
        // the previous row left on it.
        if(itemList[position].isSelected) {
            holder.rootLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selectgreenline))
            holder.imgTick.visibility = View.VISIBLE
        }
        else
        {
            holder.imgTick.visibility = View.GONE
            holder.rootLayout.setBackgroundDrawable(null)
        }
        holder.rootLayout.setOnClickListener{
            Utils.tempDisableButton(holder.rootLayout)
            // position is the index this row was bound at, and isFirst is passed through
            // unchanged.
            selectListener.selectedItem(isFirst, position)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    interface SelectListener
    {
        fun selectedItem(isFirst:Boolean, position: Int)
    }

    /**
     * Looks up the row views once per inflated layout, so binding only assigns values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitleTV: TextView = itemView.findViewById(R.id.itemTitleTV)
        val offerPriceTV: TextView = itemView.findViewById(R.id.offerPriceTV)
        val rootLayout:View = itemView.findViewById(R.id.rootLayout)
        val imgItem:ImageView = itemView.findViewById(R.id.imgItem)
        val imgTick:ImageView = itemView.findViewById(R.id.imgTick)

    }
}
