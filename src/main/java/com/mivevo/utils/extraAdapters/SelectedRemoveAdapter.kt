/*
 * Lists the chosen items by name, each with a remove icon. Tapping the icon passes the item's name
 * to RemoveListener.remove and then refreshes all rows. The adapter never modifies list itself, so
 * the refresh reflects a removal only if the listener changed that same list.
 */
package com.mivevo.utils.extraAdapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.dashboardPack.response.Item

class SelectedRemoveAdapter(
    var activity: Activity, var list: ArrayList<Item>, var removeListener: RemoveListener
) : RecyclerView.Adapter<SelectedRemoveAdapter.ViewHolder?>() {
    /**
     * Receives the name of the item whose remove icon was tapped; items are identified by name,
     * not by position.
     */
    interface RemoveListener {
        fun remove(name: String)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtItem: TextView
        var imgRemove: ImageView

        init {
            txtItem = itemView.findViewById(R.id.txtItem)
            imgRemove = itemView.findViewById(R.id.imgRemove)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.selection_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)

        val model = list[position]
        holder.txtItem.text = model.name
        holder.imgRemove.setOnClickListener {
            // name!! throws if the item has no name.
            removeListener.remove(model.name!!)
            notifyDataSetChanged()
        }
    }
}
