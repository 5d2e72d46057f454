/*
 * Shows extra items as tappable rows and toggles their selection. onBindViewHolder writes the
 * name, the "+"-prefixed priceComma and an optional image, then styles the row by isSelected. A
 * tap flips isSelected on the Item in the list itself, reports the change to
 * OnExtraItemTapListener and rebinds that row. The list, the listener and the screen therefore
 * agree on what is selected.
 */
package com.mivevo.deals.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mivevo.R
import com.mivevo.dashboardPack.response.Item
import com.mivevo.databinding.DealsExtraItemsRowBinding
import com.mivevo.deals.listeners.OnExtraItemTapListener
import com.mivevo.repo.PrefHelper

/**
 * Items are changed in place, so anyone else holding the same Item objects sees the new
 * isSelected.
 */
class DealsExtraItemsAdapter(
    private val extraItemArrayList: ArrayList<Item>,
    private val onExtraItemTapListener: OnExtraItemTapListener,
    private val prefHelper: PrefHelper?
) : RecyclerView.Adapter<DealsExtraItemsAdapter.ExtraItemsViewHolder>() {


    /**
     * Rows are inflated without attaching, because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraItemsViewHolder {
        val dealsExtraItemsRowBinding = DealsExtraItemsRowBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ExtraItemsViewHolder(dealsExtraItemsRowBinding)
    }

    override fun onBindViewHolder(holder: ExtraItemsViewHolder, position: Int) {
        val extraItemObj: Item = extraItemArrayList.get(position)
        val dealsExtraItemsRowBinding: DealsExtraItemsRowBinding = holder.dealsExtraItemsRowBinding
        if (prefHelper!=null && prefHelper.currency == null) {
        }
        dealsExtraItemsRowBinding.textAddRemove.text = extraItemObj.name
        dealsExtraItemsRowBinding.textExtraPrice.text = "+${extraItemObj.priceComma}"

        // Without withImageDesign the image view is GONE, so it takes no space.
        if (extraItemObj.withImageDesign) {
            Glide.with(dealsExtraItemsRowBinding.imageExtra.context)
                .load(extraItemObj.image).placeholder(R.drawable.tray_icons_square)
                .into(dealsExtraItemsRowBinding.imageExtra)
            dealsExtraItemsRowBinding.imageExtra.visibility = View.VISIBLE
        } else {
            dealsExtraItemsRowBinding.imageExtra.visibility = View.GONE
        }
        // Both branches set the scale, both backgrounds and imgAdd, because rows are recycled and
        // a reused row would otherwise keep the last item's look.
        if (extraItemObj.isSelected) {
            // Selected rows shrink the bottom part slightly, more in height than in width.
            dealsExtraItemsRowBinding.llBottom.scaleX = 0.95f
            dealsExtraItemsRowBinding.llBottom.scaleY = 0.90f
            dealsExtraItemsRowBinding.layoutItem.background =
                ContextCompat.getDrawable(
                    dealsExtraItemsRowBinding.layoutItem.context,
                    R.drawable.roundlinegreen
                )
            dealsExtraItemsRowBinding.llBottom.background =
                ContextCompat.getDrawable(
                    dealsExtraItemsRowBinding.layoutItem.context,
                    R.drawable.background_round
                )
            dealsExtraItemsRowBinding.imgAdd.visibility = View.VISIBLE
        } else {
            dealsExtraItemsRowBinding.imgAdd.visibility = View.GONE
            dealsExtraItemsRowBinding.llBottom.scaleX = 1.0f
            dealsExtraItemsRowBinding.llBottom.scaleY = 1.0f
            dealsExtraItemsRowBinding.layoutItem.background =
                ContextCompat.getDrawable(
                    dealsExtraItemsRowBinding.layoutItem.context,
                    R.drawable.background_round
                )
            dealsExtraItemsRowBinding.llBottom.background =
                ContextCompat.getDrawable(
                    dealsExtraItemsRowBinding.layoutItem.context,
                    R.drawable.round_greybottom
                )
        }

        // The listener gets the item after its flag has changed, and notifyItemChanged then runs
        // this bind again so the row's styling follows.
        dealsExtraItemsRowBinding.layoutItem.setOnClickListener({ view: View? ->
            if (extraItemObj.isSelected) {
                extraItemObj.isSelected = false
                onExtraItemTapListener.onItemRemoved(extraItemObj)
            } else {
                extraItemObj.isSelected = true
                onExtraItemTapListener.onItemAdded(extraItemObj)
            }
            notifyItemChanged(position)
        })
    }

    /**
     * Size of the list given at construction; the adapter never adds or removes items.
     */
    override fun getItemCount(): Int {
        return extraItemArrayList.size
    }

    inner class ExtraItemsViewHolder(val dealsExtraItemsRowBinding: DealsExtraItemsRowBinding) :
        RecyclerView.ViewHolder(
            dealsExtraItemsRowBinding.root
        )
}
