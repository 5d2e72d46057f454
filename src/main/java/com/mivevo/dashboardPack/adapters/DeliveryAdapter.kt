/*
 * Shows delivery charge names as tappable rows and highlights at most one of them. The selection
 * is held in two fields, selectedPos and lastselectedPos, where -1 means no row. The click handler
 * compares those two fields to decide whether a tap selects a row or clears the selection.
 * Editable lets the host turn on edit mode, which hides the highlight, and restore a saved row.
 * Every state change redraws all rows with notifyDataSetChanged.
 */
package com.mivevo.dashboardPack.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.response.DeliveryPriceModel
import com.mivevo.databinding.DeliverychargeAdapterBinding

/**
 * Single-choice list of delivery charges; the listener gets the chosen item's amount (value), or "0"
 * when the selection is cleared.
 */
class DeliveryAdapter(private val deliveryList: ArrayList<DeliveryPriceModel>, val deliveryListener: DeliveryListener?) :
    RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder>() {

    /**
     * While true, every row is drawn unselected even if it matches selectedPos; any tap sets it
     * back to false.
     */
    private var isEdit = false
    /**
     * Index of the highlighted row, or -1 for none, so no row is highlighted until a tap or
     * Editable sets one.
     */
    private var selectedPos: Int = -1
    /**
     * Selection as it stood before the latest tap; a tap on this same index is treated as a second
     * tap and clears the selection.
     */
    private var lastselectedPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryViewHolder {
        val rowItemBinding =
            DeliverychargeAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DeliveryViewHolder(rowItemBinding)
    }

    /**
     * A selectedPos of -1 leaves the stored selection as it is; any other index becomes both the
     * current and the previous selection. A later tap on that row therefore deselects it. Example:
     * Editable(false, 3) highlights row 3, and then Editable(true, -1) keeps row 3 stored but
     * draws it plain.
     */
    fun Editable(isEdit: Boolean, selectedPos: Int) {
        this.isEdit = isEdit
        if (selectedPos != -1) {
            this.selectedPos = selectedPos
            this.lastselectedPos = selectedPos
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {

        // A row is highlighted only when it is the selected row and edit mode is off.
        if (selectedPos == position && !isEdit) {
            holder.binding.txtDiscount.setBackgroundResource(R.drawable.button_back)
            holder.binding.txtDiscount.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else {
            holder.binding.txtDiscount.text = ""
            holder.binding.txtDiscount.setBackgroundResource(R.drawable.cart_item_info_bg)
            holder.binding.txtDiscount.setTextColor(holder.itemView.context.resources.getColor(R.color.grey2))
        }

        val discountModel = deliveryList[position]
        holder.binding.txtDiscount.text = discountModel.name

        // Tapping the already selected item clears the selection
        holder.binding.txtDiscount.setOnClickListener {
            // Any tap leaves edit mode so that the new selection becomes visible.
            isEdit = false
            selectedPos = position
            // Example: tap row 2 twice; the first reports its value, the second sets selectedPos to
            // -1 and reports "0".
            if (lastselectedPos == position) {
                selectedPos = -1
                deliveryListener?.checkDelivery("0")
            } else {
                deliveryListener?.checkDelivery(deliveryList[position].value)
            }
            notifyDataSetChanged()
            // This is set from the final selectedPos, so after a deselect it is -1 and the next
            // tap on any row counts as a new selection.
            lastselectedPos = selectedPos
        }
    }

    interface DeliveryListener {
        fun checkDelivery(discount: String)
    }

    override fun getItemCount(): Int {
        return deliveryList.size
    }

    inner class DeliveryViewHolder(val binding: DeliverychargeAdapterBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
