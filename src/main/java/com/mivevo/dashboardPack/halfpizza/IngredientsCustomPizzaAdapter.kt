/*
 * Lists a pizza's ingredients and lets each tap mark or unmark one for removal, up to maxCount
 * marks. The mark lives on each Item's isSelected flag; extraIdList and extraItemsRemovedList
 * mirror the marked rows and are kept in step during binding. A tap runs setCheckedList, then
 * passes both live lists to the third callback through execute and getItemsList.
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

class IngredientsCustomPizzaAdapter(var activity: Activity, var list: List<Item>, var currency: String, var maxCount: Int, var third: GenericInterfaces.third) : RecyclerView.Adapter<IngredientsCustomPizzaAdapter.ViewHolder>() {
    /**
     * Extra ids of marked rows; its size is what the maxCount cap is checked against.
     */
    var extraIdList = ArrayList<String>()
    var removedListValues = ArrayList<String>()
    var leftId = ""
    var itemsAddedLeft = ArrayList<String>()
    var extraItemsRemovedList = ArrayList<Item>()

    init {
        Log.i("MyMaxCount", "" + maxCount)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ingrName: TextView = itemView.findViewById(R.id.ingrName)
        var ingrLine: View = itemView.findViewById(R.id.ingrLine)
        var ingrCross: ImageView = itemView.findViewById(R.id.ingrCross)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_removed_ingredients, parent, false)
        return ViewHolder(view)
    }


    /**
     * Restyles from isSelected and syncs both lists, so a recycled row keeps its marked look and
     * its entries.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.ingrName.text = model.name
        // Both branches use !!, so every bound Item needs a non-null extraId.
        if (model.isSelected) {
            holder.ingrLine.visibility = View.VISIBLE
            holder.ingrName.setTextColor(activity.resources.getColor(R.color.delete_color))
            holder.ingrCross.setImageResource(R.drawable.backup)
            // Rebinding a selected row must not add it a second time
            val extraId = list[position].extraId!!
            if (!extraIdList.contains(extraId)) extraIdList.add(extraId)
            if (!extraItemsRemovedList.contains(model)) extraItemsRemovedList.add(model)
        } else {
            holder.ingrName.setTextColor(activity.resources.getColor(R.color.black_grey))
            holder.ingrLine.visibility = View.GONE
            holder.ingrCross.setImageResource(R.drawable.ingrcross)
            extraIdList.remove(list[position].extraId!!)
            extraItemsRemovedList.remove(model)
        }
        // setCheckedList restyles this holder directly without notifying the adapter, so the lists
        // are current before they go to the callback.
        holder.itemView.setOnClickListener {
            setCheckedList(position, true, holder)
            third.execute(extraIdList)
            third.getItemsList(extraItemsRemovedList)
        }


    }

    fun getExtraItemsRemovedArrayList() : ArrayList<Item> = extraItemsRemovedList



    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A marked row is always unmarked; an unmarked row is marked only while fewer than maxCount
     * ids are held, otherwise a toast shows.
     */
    fun setCheckedList(pos: Int, isClicked: Boolean, holder: ViewHolder) {
        if(list[pos].isSelected) {
            list[pos].isSelected = false
            holder.ingrName.setTextColor(activity.resources.getColor(R.color.black_grey))
            holder.ingrLine.visibility = View.GONE
            holder.ingrCross.setImageResource(R.drawable.ingrcross)
            extraIdList.remove(list[pos].extraId)
            extraItemsRemovedList.remove(list[pos])
        }
        else {
            // Example: maxCount 2 with two ids held gives 2 > 2 false, so the third tap only shows
            // the toast; maxCount 0 blocks every mark.
            if (maxCount > extraIdList.size) {
                list[pos].isSelected = true
                holder.ingrLine.visibility = View.VISIBLE
                holder.ingrName.setTextColor(activity.resources.getColor(R.color.delete_color))
                holder.ingrCross.setImageResource(R.drawable.backup)
                extraIdList.add(list[pos].extraId!!)
                extraItemsRemovedList.add(list[pos])
            } else
                Toast.makeText(activity, "Only $maxCount can be removed", Toast.LENGTH_LONG).show()
        }
        Log.e("sizeis", "" + extraIdList)
    }

}
