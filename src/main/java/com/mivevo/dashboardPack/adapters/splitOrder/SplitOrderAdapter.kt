/*
 * Shows a fixed row of seven split options and reports which one the user picks. A tap stores the
 * position in selectPos, passes it to RecyclerSplitCLicks and redraws, so only that option carries
 * the selected background. checkSplitDone can lock the choice, after which a tap only shows a
 * toast.
 */
package com.mivevo.dashboardPack.adapters.splitOrder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ItemViewSplitNumberBinding

class SplitOrderAdapter(
    var activity: Activity,
    var mClicks: RecyclerSplitCLicks
) : RecyclerView.Adapter<SplitOrderHolder>() {
    /**
     * -1 means no option is highlighted.
     */
    var selectPos = -1
    var isPaymentProgess = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitOrderHolder {
        val binding = ItemViewSplitNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return SplitOrderHolder(binding)
    }

    fun checkSplitDone(isPaymentProgess: Boolean) {
        this.isPaymentProgess = isPaymentProgess
    }

    override fun getItemCount(): Int {
        return 7
    }

    override fun onBindViewHolder(holder: SplitOrderHolder, position: Int) {
        // Position 0 reads "1 St" and position 6 reads "1/x". Positions 1 to 5 read 1/2 to 1/6, so
        // position 3 gives "1/4".
        when(position){
            0->{
                holder.binding.title.text = "1 St"
            }

            6->holder.binding.title.text = "1/x"

            else->{
                var mPos = position+1
                holder.binding.title.text = "1/$mPos"
            }
        }

        if (selectPos == position) {
            holder.binding.layoutSplitNumber.setBackgroundResource(R.drawable.bg_category_selection)
        } else {
            holder.binding.layoutSplitNumber.setBackgroundResource(R.drawable.bg_category)
        }

        holder.itemView.setOnClickListener {
            if (isPaymentProgess) {
                Toast.makeText(activity, activity.getString(R.string.orders_are_in_progress_you_can_t_change_this), Toast.LENGTH_SHORT).show()
            } else {
                selectPos = position
                mClicks.clicks(position)
                // A full redraw removes the highlight from the previous selection.
                notifyDataSetChanged()
            }
        }
    }
}
