/*
 * Shows order types as a row of segments, with exactly one highlighted and the first one selected
 * at the start. The first and last segments get edge-specific backgrounds, and the others get a
 * plain one. Tapping a segment selects it and passes its id and name to OrderTypeListener. Tapping
 * the selected segment again does not deselect it. It stays selected and is reported again.
 * ClearSelection and Selection let the host move the highlight without calling the listener, and
 * both redraw every row.
 */
package com.mivevo.dashboardPack.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.response.OrderTypeModel
import com.mivevo.databinding.CategoryTypeAdapterBinding

class OrderTypeAdapter(private val orderTypeList: ArrayList<OrderTypeModel>, val orderTypeListener: OrderTypeListener?) :
    RecyclerView.Adapter<OrderTypeAdapter.DiscountViewHolder>() {

    /**
     * Starts at 0, so the first item is highlighted before any tap; this adapter has no "none"
     * value.
     */
    private var selectedPos: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val rowItemBinding =
            CategoryTypeAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DiscountViewHolder(rowItemBinding)
    }

    /**
     * Clearing goes back to index 0, not to an empty selection, and the listener is not called.
     */
    fun ClearSelection() {
        this.selectedPos = 0
        notifyDataSetChanged()
    }

    /**
     * The index is not range-checked; a value outside 0 until size leaves every row drawn
     * unselected.
     */
    fun Selection(selection: Int) {
        this.selectedPos = selection
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {

        // First and last items use rounded-edge backgrounds
        if (selectedPos == position) {
            // Position 0 is checked before the last index, so a one-item list gets the left-edge
            // background. Example: with 3 items, row 0 is left, row 1 is middle, and row 2 is
            // right.
            if (position == 0) {
                holder.binding.llCat.setBackgroundResource(R.drawable.left_grey_back)
            } else if (position == orderTypeList.size - 1) {
                holder.binding.llCat.setBackgroundResource(R.drawable.right_grey_back)
            } else {
                holder.binding.llCat.setBackgroundResource(R.drawable.grey_back)
            }
            holder.binding.textCategoryName.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else {
            if (position == 0) {
                holder.binding.llCat.setBackgroundResource(R.drawable.left_white_back)
            } else if (position == orderTypeList.size - 1) {
                holder.binding.llCat.setBackgroundResource(R.drawable.right_white_back)
            } else {
                holder.binding.llCat.setBackgroundResource(R.drawable.white_back)
            }
            holder.binding.textCategoryName.setTextColor(holder.itemView.context.resources.getColor(R.color.grey2))
        }

        val discountModel = orderTypeList[position]
        holder.binding.textCategoryName.text = discountModel.name

        holder.binding.llCat.setOnClickListener {
            selectedPos = position
            // The item's id is passed as orderType, along with its display name.
            orderTypeListener?.checkType(orderTypeList[position].id, orderTypeList[position].name)
            notifyDataSetChanged()
        }
    }

    interface OrderTypeListener {
        fun checkType(orderType: String, orderTypeName: String)
    }

    override fun getItemCount(): Int {
        return orderTypeList.size
    }

    inner class DiscountViewHolder(val binding: CategoryTypeAdapterBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
