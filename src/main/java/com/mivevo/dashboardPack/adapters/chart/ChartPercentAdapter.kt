/*
 * Shows labels from a string array, one per row, as text only. The adapter has no presenter and
 * does no click handling.
 */
package com.mivevo.dashboardPack.adapters.chart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.databinding.ItemViewSalesPercentageBinding

class ChartPercentAdapter(val list:Array<String>) : RecyclerView.Adapter<ChartPercentAdapter.ViewHolder>() {
    /**
     * Only holds the inflated binding, so onBindViewHolder can reach textCategory.
     */
    class ViewHolder(var binding: ItemViewSalesPercentageBinding) :
        RecyclerView.ViewHolder(binding.root){

        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemViewSalesPercentageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count is fixed at 4 whatever list.size is. The list must hold at least four
        // entries, or binding index 3 throws ArrayIndexOutOfBoundsException.
        return 4
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row n shows list[n] directly.
        holder.binding.textCategory.text = list[position]
    }
}
