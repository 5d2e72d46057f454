/*
 * Shows a pizza's ingredients as tappable rows and lets the user mark up to maxCount of them as
 * removed. The constructor seeds extraIdList from removedItemsAr, matching on both groupId and
 * extraId, and the size of that list is the count checked against maxCount. A tap goes through
 * setCheckedList, which flips the item's isSelected, updates extraIdList and edits the shared
 * removedItemsAr and ingrBack lists in place. It then calls first.execute() so the caller can
 * react, and rows are redrawn from isSelected on every bind.
 */
package com.mivevo.dashboardPack.halfpizza

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.dashboardPack.response.Item

class IngredientsCustomPizzaAdapterAdd(
    var activity: Activity,
    var list: List<Item>,
    var currency: String,
    var maxCount: Int,
    var removedItemsAr: ArrayList<Item>,
    var ingrBack: ArrayList<Item>,
    var first: GenericInterfaces.first
) :
    RecyclerView.Adapter<IngredientsCustomPizzaAdapterAdd.ViewHolder>() {


    /**
     * Holds the extraId of each ingredient counted as removed, and its size is what setCheckedList
     * compares with maxCount. Each remove() call drops only one matching entry.
     */
    var extraIdList = ArrayList<String?>()

    init {
        Log.i("MyMaxCount", "" + maxCount)
        // Pre-count ingredients that were already removed earlier
        for (itemAdd in removedItemsAr) {
            // A removed item adds one entry for every row with the same groupId and extraId, so
            // duplicates in either list add repeat entries.
            for (obj in list) {
                if (itemAdd.groupId.equals(obj.groupId) && itemAdd.extraId.equals(obj.extraId)) {
                    extraIdList.add(obj.extraId)
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ingrName = itemView.findViewById<TextView>(R.id.ingrName)
        var ingrLine = itemView.findViewById<View>(R.id.ingrLine)
        var ingrCross = itemView.findViewById<ImageView>(R.id.ingrCross)

        init {
            itemView.setOnClickListener {
                // The callback runs after setCheckedList, so the caller sees the lists already
                // updated. It also runs when the limit refuses the tap.
                setCheckedList(adapterPosition)
                first.execute()


            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_removed_ingredients, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        holder.ingrName.text = model.name
        if (model.isSelected == true) {
            holder.ingrLine.visibility = View.VISIBLE
            holder.ingrName.setTextColor(activity.resources.getColor(R.color.delete_color))
            holder.ingrCross.setImageResource(R.drawable.backup)
        } else {
            holder.ingrName.setTextColor(activity.resources.getColor(R.color.black_grey))
            holder.ingrLine.visibility = View.GONE
            holder.ingrCross.setImageResource(R.drawable.ingrcross)
            // Binding an unselected row drops its id, so a seeded id stops counting once its row
            // is shown without isSelected set.
            extraIdList.remove(list[position].extraId)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setCheckedList(pos: Int) {
        if (list[pos].isSelected == true) {

            list[pos].isSelected = false
            notifyDataSetChanged()

            extraIdList.remove(list[pos].extraId)
            // Looping over a copy lets matching entries be removed from removedItemsAr inside the
            // loop without a ConcurrentModificationException.
            for (singleItem in removedItemsAr.toList()) {
                if (list[pos].groupId.equals(singleItem.groupId)
                    && list[pos].extraId.equals(
                        singleItem.extraId
                    )
                ) {
                    removedItemsAr.remove(singleItem)
                    ingrBack.remove(singleItem)
                }
            }

        } else if (maxCount > extraIdList.size) {
            // The limit check is a strict greater-than. For example, with maxCount 3 the tap is
            // accepted while extraIdList holds 2 ids and refused once it holds 3.
            list[pos].isSelected = true

            notifyDataSetChanged()

            extraIdList.add(list[pos].extraId)

            removedItemsAr.add(list[pos])
            // Every ingrBack entry with the same groupId and extraId is dropped before this item
            // is appended, so afterwards ingrBack holds exactly one entry for that pair.
            for (singleItem in ingrBack.toList()) {
                if (list[pos]?.groupId.equals(singleItem.groupId)
                    && list[pos]?.extraId.equals(
                        singleItem.extraId
                    )
                ) {
                    ingrBack.remove(singleItem)
                }
            }
            ingrBack.add(list[pos])
        } else {
            Toast.makeText(
                activity,
                "Only $maxCount can be removed",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
