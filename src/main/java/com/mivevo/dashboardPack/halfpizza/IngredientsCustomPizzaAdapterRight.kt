/*
 * Shows ingredient rows that can be tapped to mark them removed, capped at maxCount. Each Item's
 * isSelected flag holds the state, and two parallel lists mirror it: extraIdList of extraIds and
 * extraItemsRemovedList of the Items themselves. Binding restyles a row from its flag and resyncs
 * both lists. A tap toggles the row through setCheckedList, then hands both lists to third via
 * execute and getItemsList. extraItemsRemovedArrayList returns the live item list to callers.
 */
package com.mivevo.dashboardPack.halfpizza

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.dashboardPack.response.Item

class IngredientsCustomPizzaAdapterRight(
    var activity: Activity,
    var list: List<Item>,
    var currency: String,
    var maxCount: Int,
    var third: GenericInterfaces.third
) : RecyclerView.Adapter<IngredientsCustomPizzaAdapterRight.ViewHolder>() {
    /**
     * setCheckedList compares the size of this list with maxCount, so it must stay in step with
     * the selected rows.
     */
    var extraIdList = ArrayList<String>()
    var removedListValues = ArrayList<String>()
    var leftId = ""
    var itemsAddedLeft = ArrayList<String>()
    var extraItemsRemovedList = ArrayList<Item>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_removed_ingredients, parent, false)
        return ViewHolder(view)
    }

    /**
     * Besides styling the row, binding rewrites list membership from isSelected, so Items that
     * were already selected before display are counted once their rows are bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: Item = list[position]
        holder.ingrName.text = model.name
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

            // Removing an absent id or item changes nothing, so unselected rows can run this on
            // every bind.
            extraIdList.remove(list[position].extraId!!)
            extraItemsRemovedList.remove(model)
        }
        // third is called after every tap, even when the limit blocks the change, so it can
        // receive unchanged lists.
        holder.fullView.setOnClickListener {
            setCheckedList(position, true, holder)
            third.execute(extraIdList)
            third.getItemsList(extraItemsRemovedList)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ingrName: TextView = itemView.findViewById(R.id.ingrName)
        var ingrLine: View = itemView.findViewById(R.id.ingrLine)
        var ingrCross: ImageView = itemView.findViewById(R.id.ingrCross)
        var fullView: ConstraintLayout = itemView.findViewById(R.id.fullView)
    }

    /**
     * Returns the field itself, so callers see and share any later changes to it.
     */
    val extraItemsRemovedArrayList: ArrayList<Item>
        get() = extraItemsRemovedList

    fun setCheckedList(pos: Int, isClicked: Boolean, holder: ViewHolder) {
        if (list[pos].isSelected) {
            list[pos].isSelected = false
            holder.ingrName.setTextColor(activity.resources.getColor(R.color.black_grey))
            holder.ingrLine.visibility = View.GONE
            holder.ingrCross.setImageResource(R.drawable.ingrcross)
            extraIdList.remove(list[pos].extraId)
            extraItemsRemovedList.remove(list[pos])
        } else {
            // Example: with maxCount 3 and three ids held, 3 > 3 is false, so a fourth tap only
            // shows the toast and leaves the flag and both lists unchanged.
            if (maxCount > extraIdList.size) {
                list[pos].isSelected = true
                holder.ingrLine.visibility = View.VISIBLE
                holder.ingrName.setTextColor(activity.resources.getColor(R.color.delete_color))
                holder.ingrCross.setImageResource(R.drawable.backup)
                extraIdList.add(list[pos].extraId!!)
                extraItemsRemovedList.add(list[pos])
            } else {
                Toast.makeText(activity, "Only $maxCount can be removed", Toast.LENGTH_LONG).show()
            }
        }
    }
}
