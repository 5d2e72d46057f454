/*
 * Shows discount names as tappable rows, using the same single-selection pattern as the delivery
 * list. A first tap on a row reports that row's value string to DiscountListener. A second tap on
 * the same row reports "0.0" and clears the selection. The isEdit flag and the selectedPos and
 * lastselectedPos fields, where -1 means none, decide how onBindViewHolder styles each row.
 * Editable sets edit mode, can restore a saved row, and redraws every row.
 */
package com.mivevo.dashboardPack.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.databinding.DiscountAdapterBinding

class DiscountAdapter(private val discountList: ArrayList<DiscountModel>, val discountListener: DiscountListener?) :
    RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder>() {

    /**
     * While true, onBindViewHolder draws every row unselected, whatever selectedPos holds.
     */
    private var isEdit = false
    /**
     * Index of the highlighted row, or -1 for none.
     */
    private var selectedPos: Int = -1
    /**
     * Selection before the latest tap, compared against the tapped position to detect a repeat
     * tap.
     */
    private var lastselectedPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val rowItemBinding =
            DiscountAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DiscountViewHolder(rowItemBinding)
    }

    /**
     * Passing -1 keeps the current selection; any other index becomes both the current and the
     * previous selection, so tapping that row next clears it.
     */
    fun Editable(isEdit: Boolean, selectedPos: Int) {
        this.isEdit = isEdit
        if (selectedPos != -1) {
            this.selectedPos = selectedPos
            this.lastselectedPos = selectedPos
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {

        // A row is highlighted only when it is selected and edit mode is off.
        if (selectedPos == position && !isEdit) {
            holder.binding.txtDiscount.setBackgroundResource(R.drawable.button_back)
            holder.binding.txtDiscount.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else {
            holder.binding.txtDiscount.text = ""
            holder.binding.txtDiscount.setBackgroundResource(R.drawable.cart_item_info_bg)
            holder.binding.txtDiscount.setTextColor(holder.itemView.context.resources.getColor(R.color.grey2))
        }

        val discountModel = discountList[position]
        holder.binding.txtDiscount.text = discountModel.name

        // Tapping the already selected item clears the selection
        holder.binding.txtDiscount.setOnClickListener {
            // Example: nothing is selected and row 1 is tapped, so lastselectedPos (-1) differs
            // from 1, its value is reported, and both fields become 1. Tapping row 1 again reports
            // "0.0", and both fields become -1.
            selectedPos = position
            if (lastselectedPos == position) {
                selectedPos = -1
                discountListener?.checkDiscount("0.0")
            } else {
                discountListener?.checkDiscount(discountList[position].value)
            }
            lastselectedPos = selectedPos
        }
    }

    interface DiscountListener {
        fun checkDiscount(discount: String)
    }

    override fun getItemCount(): Int {
        return discountList.size
    }

    inner class DiscountViewHolder(val binding: DiscountAdapterBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
