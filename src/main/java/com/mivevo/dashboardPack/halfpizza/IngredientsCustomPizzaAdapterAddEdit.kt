/*
 * Draws the same ingredient rows as a removal picker capped at maxCount, but it tracks picks only
 * in extraIdList and leaves removedItemsAr and ingrBack untouched. Each bind restyles the row from
 * isSelected, keeps extraIdList in step with it and attaches a click listener that passes that
 * row's position and holder to setCheckedList. setCheckedList restyles the tapped holder directly
 * instead of notifying the adapter, so other rows change only when they are rebound.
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

class IngredientsCustomPizzaAdapterAddEdit(
    var activity: Activity,
    var list: List<Item>,
    var currency: String,
    var maxCount: Int,
    var removedItemsAr: ArrayList<Item>,
    var ingrBack: ArrayList<Item>
) :
    RecyclerView.Adapter<IngredientsCustomPizzaAdapterAddEdit.ViewHolder>() {


    /**
     * Ids currently counted as picked. Both binding and taps fill it, so its size depends on which
     * selected rows have been bound so far.
     */
    var extraIdList = ArrayList<String>()

    var removedListValues = ArrayList<String>()
    var leftId = ""
    var itemsAddedLeft = ArrayList<String>()

    init {

        Log.i("MyMaxCount", "" + maxCount)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ingrName = itemView.findViewById<TextView>(R.id.ingrName)
        var ingrLine = itemView.findViewById<View>(R.id.ingrLine)
        var ingrCross = itemView.findViewById<ImageView>(R.id.ingrCross)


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
            // The count is rebuilt while binding, so a selected row adds its id only when it is
            // not already counted. The size stays at the number of distinct picks.
            if (!extraIdList.contains(list[position].extraId!!)) {
                extraIdList.add(list[position].extraId!!)
            }
        } else {
            holder.ingrName.setTextColor(activity.resources.getColor(R.color.black_grey))
            holder.ingrLine.visibility = View.GONE
            holder.ingrCross.setImageResource(R.drawable.ingrcross)
            // Requires a non-null extraId, as a tap that selects a row does. A null extraId throws
            // here.
            extraIdList.remove(list[position].extraId!!)
        }


        // The listener is set anew on every bind and uses the position given to this bind.
        holder.itemView.setOnClickListener {
            setCheckedList(position, true, holder)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A selected row is unselected and its id dropped. An unselected row is selected only while
     * fewer than maxCount ids are counted; for example, with maxCount 2 and 2 ids held, the tap
     * only shows the toast.
     */
    fun setCheckedList(pos: Int, isClicked: Boolean, holder: ViewHolder) {
        if (list.get(pos).isSelected == true) {
            list.get(pos).isSelected = false

            holder.ingrName.setTextColor(activity.resources.getColor(R.color.black_grey))
            holder.ingrLine.visibility = View.GONE
            holder.ingrCross.setImageResource(R.drawable.ingrcross)
            extraIdList.remove(list[pos].extraId)


        } else if (maxCount > extraIdList.size) {
            list[pos].isSelected = true

            holder.ingrLine.visibility = View.VISIBLE
            holder.ingrName.setTextColor(activity.resources.getColor(R.color.delete_color))
            holder.ingrCross.setImageResource(R.drawable.backup)

            // A selected id must be non-null, which is what the bind step relies on when it adds
            // or removes it.
            extraIdList.add(list[pos].extraId!!)

        } else {
            Toast.makeText(
                activity,
                "Only $maxCount can be removed",
                Toast.LENGTH_LONG
            ).show()
        }
        Log.e("sizeis", "" + extraIdList)
    }
}
