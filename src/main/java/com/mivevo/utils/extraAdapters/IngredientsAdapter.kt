/*
 * Shows ingredient items as selectable cards and keeps a caller-owned list of chosen items in step
 * with each item's isSelected flag. A tap, or removeFromCenter by name, goes through
 * setCheckedList. That method toggles the flag, adds or removes the item in removedItemsAr within
 * the maxCount limit and refreshes the whole list. The First callback's doSomething then runs, and
 * onBindViewHolder draws each card from the flag alone.
 */
package com.mivevo.utils.extraAdapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivevo.R
import com.mivevo.dashboardPack.response.Item
import com.mivevo.utils.GenericInterface

/**
 * removedItemsAr is shared with the caller and changed in place; maxCount must hold a decimal
 * integer because it is parsed on every selection attempt.
 */
class IngredientsAdapter(
    var needImage: Boolean,
    var activity: Activity,
    var list: List<Item>,
    private val removedItemsAr: ArrayList<Item>,
    var maxCount: String,
    var first: GenericInterface.First
) : RecyclerView.Adapter<IngredientsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ingredientsName: TextView = itemView.findViewById(R.id.textAddRemove)
        var layoutItem: CardView = itemView.findViewById(R.id.layoutItem)
        var mImageExtra: ImageView = itemView.findViewById(R.id.imageExtra)
        var llBottom: LinearLayout = itemView.findViewById(R.id.llBottom)
        var imgRemove: ImageView = itemView.findViewById(R.id.imgRemove)
        /**
         * The price label is hidden once, when the holder is created, and this adapter never shows
         * it.
         */
        var textExtraPrice: TextView = itemView.findViewById<TextView>(R.id.textExtraPrice).apply {
            visibility = View.GONE
        }

        init {
            // Works from the holder's current adapter position, and doSomething runs even when the
            // limit refused a selection.
            itemView.setOnClickListener { v: View? ->
                setCheckedList(absoluteAdapterPosition)
                first.doSomething()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_extra_add, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only the first item with a matching name is toggled, so an unselected match becomes
     * selected; with no match nothing changes and the callback is not called.
     */
    fun removeFromCenter(name: String) {
        for (i in 0 until list.size) {
            if (name == list[i].name) {
                setCheckedList(i)
                first.doSomething()
                break
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are kept out of the recycle pool, yet both branches below still set every
        // state-dependent property.
        holder.setIsRecyclable(false)
        val model = list[position]
        // The image loads with the application context and shows only when needImage is on and the
        // item has an image.
        if (needImage && model.image != null) {
            Glide.with(activity.applicationContext).load(model.image)
                .placeholder(R.drawable.tray_icons_square)
                .into(holder.mImageExtra)
            holder.mImageExtra.visibility = View.VISIBLE
        } else {
            holder.mImageExtra.visibility = View.GONE
        }
        holder.ingredientsName.text = model.name

        if (model.isSelected) {
            // A selected card shrinks its bottom panel to 95% width and 90% height of the card's
            // scale, adds the red outline and shows the remove icon; the else branch restores
            // scale 1 and the default backgrounds.
            holder.llBottom.scaleX = holder.layoutItem.scaleX * 0.95f
            holder.llBottom.scaleY = holder.layoutItem.scaleY * 0.90f
            holder.layoutItem.background =
                ContextCompat.getDrawable(activity, R.drawable.roundlinered)
            holder.llBottom.background =
                ContextCompat.getDrawable(activity, R.drawable.background_round)
            holder.imgRemove.visibility = View.VISIBLE
        } else {
            holder.imgRemove.visibility = View.GONE
            holder.llBottom.scaleX = 1.00f
            holder.llBottom.scaleY = 1.00f
            holder.layoutItem.background =
                ContextCompat.getDrawable(activity, R.drawable.background_round)
            holder.llBottom.background =
                ContextCompat.getDrawable(activity, R.drawable.round_greybottom)
        }
    }

    fun setCheckedList(pos: Int) {
        if (list[pos].isSelected) {
            list[pos].isSelected = false
            notifyDataSetChanged()
            // The loop runs over a copy, so removing entries inside it does not disturb the
            // iteration, and every entry with the same extraId is removed.
            for (singleItem in ArrayList(removedItemsAr)) {
                if (list[pos].extraId.equals(singleItem.extraId)) {
                    removedItemsAr.remove(singleItem)
                }
            }
        } else {
            // With maxCount "3" and three items already chosen, a fourth tap shows the toast and
            // leaves the flag unset.
            if(maxCount.toInt() > removedItemsAr.size){
                list[pos].isSelected = true
                notifyDataSetChanged()
                removedItemsAr.add(list[pos])
            }else{
                Toast.makeText(activity, "Only $maxCount maximum remove items are allowed to choose", Toast.LENGTH_LONG).show()
            }
        }
    }
}
