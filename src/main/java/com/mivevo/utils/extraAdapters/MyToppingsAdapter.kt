/*
 * Shows a list of selectable extra items as cards, each with its name, a price and an optional
 * image, and lets the user toggle them on and off. The price comes from the item's variation whose
 * id matches the id set through setPriceOfExtraVariation, or else from the item's own price. Both
 * card taps and removeFromCenter go through setCheckedList and then call first.doSomething(), so
 * that callback runs after extraItemsAr has been updated. extraItemsAr is mutated in place, so
 * whoever passed it in sees every change, and maxCount caps its size.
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

class MyToppingsAdapter(
    var needImage: Boolean,
    var activity: Activity,
    var list: List<Item>,
    var currency: String,
    private var extraItemsAr: ArrayList<Item>,
    private var maxCount: String,
    var first: GenericInterface.First
) : RecyclerView.Adapter<MyToppingsAdapter.ViewHolder?>() {
    /**
     * Variation id that onBindViewHolder matches against each item's item_variations to choose the
     * price shown; setting it rebinds every row.
     */
    private var masterVariationId: String = ""
    fun setPriceOfExtraVariation(masterVariationId: String) {
        this.masterVariationId = masterVariationId;
        notifyDataSetChanged()
    }

    /**
     * Toggles the first row whose name equals name, just as a tap on it would, so a selected item
     * is deselected and dropped from extraItemsAr. If no name matches, nothing changes and
     * first.doSomething() is not called.
     */
    fun removeFromCenter(name: String) {
        for (i in list.indices) {
            if (name == list.get(i).name) {
                setCheckedList(i)
                first.doSomething()
                break;
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var extraPrice: TextView
        var layoutItem: CardView
        var mImageExtra: ImageView
        var llBottom: LinearLayout
        var imgAdd:ImageView

        init {
            title = itemView.findViewById(R.id.textAddRemove)
            extraPrice = itemView.findViewById(R.id.textExtraPrice)
            layoutItem = itemView.findViewById(R.id.layoutItem)
            mImageExtra = itemView.findViewById(R.id.imageExtra)
            llBottom = itemView.findViewById(R.id.llBottom)
            imgAdd=itemView.findViewById(R.id.imgAdd)

            // absoluteAdapterPosition is read when the click happens, so it gives the holder's
            // current row rather than the row it was created for.
            layoutItem.setOnClickListener {
                setCheckedList(
                    absoluteAdapterPosition
                )
                first.doSomething()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_view_extra_add, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)

        val model = list[position]
        holder.title.text = model.name

        // Use the price of the variation matching the master variation, if any
        if(!model.item_variations.isNullOrEmpty()){
            // Records whether a variation matched; for example, with masterVariationId "12" and
            // variations with ids 10 and 12, the price of 12 is shown, and with no match the code
            // falls back to model.price.
            var priceInVariation=false
            for(data in model.item_variations){
                if(data.id == masterVariationId){
                    priceInVariation=true;
                    holder.extraPrice.text="+${currency} "+data.price
                    break
                }
            }
            if(!priceInVariation){
                holder.extraPrice.text="+${currency} ${model.price}"
            }
        }else{
            holder.extraPrice.text="+${currency} ${model.price}"
        }



        // Selected rows scale the bottom strip down from its current scale and show the add icon;
        // unselected rows reset the scale to 1 and hide the icon.
        if (model.isSelected) {
           holder.llBottom.scaleX= holder.llBottom.scaleX*0.95f
            holder.llBottom.scaleY= holder.llBottom.scaleY*0.9f

            holder.layoutItem.background = ContextCompat.getDrawable(activity, R.drawable.roundlinegreen)
            holder.llBottom.background = ContextCompat.getDrawable(activity, R.drawable.background_round)
            holder.imgAdd.visibility=View.VISIBLE
        } else {
            holder.imgAdd.visibility=View.GONE

            holder.llBottom.scaleX= 1f
            holder.llBottom.scaleY= 1f

            holder.layoutItem.background = ContextCompat.getDrawable(activity, R.drawable.background_round)
            holder.llBottom.background = ContextCompat.getDrawable(activity, R.drawable.round_greybottom)
        }

        // The image is loaded only when images are wanted and the item has one; Glide shows the
        // placeholder until it loads, and the view is hidden otherwise.
        if (needImage && model.image != null) {
            Glide.with(activity.applicationContext).load(model.image).placeholder(R.drawable.tray_icons_square).into(holder.mImageExtra)
            holder.mImageExtra.visibility = View.VISIBLE
        } else {
            holder.mImageExtra.visibility = View.GONE
        }

    }

    /**
     * Deselecting clears the flag and removes every extraItemsAr entry with the same extraId.
     * Selecting works only while fewer than maxCount items are chosen; for example, with maxCount
     * "3" and three already chosen, a toast is shown and nothing changes. maxCount is parsed with
     * toInt(), which throws if it is not a whole number.
     */
    fun setCheckedList(pos: Int) {
        if (list[pos].isSelected) {
            list[pos].isSelected = false
            notifyDataSetChanged()
            // Iterating over a copy lets entries be removed from extraItemsAr without a
            // ConcurrentModificationException.
            for (singleItem in ArrayList<Item>(extraItemsAr)) {
                if (list[pos].extraId.equals(singleItem.extraId)) {
                    extraItemsAr.remove(singleItem)
                }
            }
        } else {
            if (maxCount.toInt() > extraItemsAr.size) {
                list[pos].isSelected = true
                notifyDataSetChanged()
                extraItemsAr.add(list[pos])
            } else {
                Toast.makeText(activity, "Only $maxCount maximum extra items are allowed to choose",
                    Toast.LENGTH_LONG).show()
            }
        }
    }
}
