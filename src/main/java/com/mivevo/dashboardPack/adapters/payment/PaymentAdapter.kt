/*
 * Renders a list of payment or delivery app entries where at most one row can be selected. Each
 * row shows its image through Glide, or shows the first character of its name in a circle when the
 * image string is empty or PrefHelper reports emergency mode. A single shared index, selectPos,
 * decides which row shows the tick. A tap changes that index, reports the change to the listener,
 * and then rebinds every row.
 */
package com.mivevo.dashboardPack.adapters.payment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.databinding.ItemViewPaymentTypeBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.RecyclerItemClickListener

class PaymentAdapter(var activity: Activity, var mListPayment: ArrayList<DeliveryAppsResponse>,var mListener:RecyclerItemClickListener) : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {
    /**
     * A value of -1 means no row is selected; keeping one index means selecting a new row drops
     * the old selection.
     */
    var selectPos=-1
    class ViewHolder(var binding: ItemViewPaymentTypeBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemViewPaymentTypeBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        // An empty image falls back to the initial, so a name of "Cash" shows "C".
        if (mListPayment[position].image.equals("")) {
            holder.binding.imagePayment.visibility = View.GONE
            holder.binding.layoutCircleName.visibility = View.VISIBLE
            holder.binding.btnCircleName.text = mListPayment[position].name!![0].toString()
        } else {
            // In emergency mode images are not loaded; the initial is shown instead
            if (PrefHelper.getInstance(activity).emergencyStatus) {
                holder.binding.imagePayment.visibility = View.GONE
                holder.binding.layoutCircleName.visibility = View.VISIBLE
                holder.binding.btnCircleName.text = mListPayment[position].name!![0].toString()
            } else {
                holder.binding.imagePayment.visibility = View.VISIBLE
                holder.binding.layoutCircleName.visibility = View.GONE
                Glide.with(activity).load(mListPayment[position].image)
                    .into(holder.binding.imagePayment)
            }
        }


            holder.binding.textPayment.text = mListPayment[position].name
            // Only the row whose position equals selectPos shows the tick, and every other row
            // hides it.
            if (selectPos == position) {
                holder.binding.imageSelect.visibility = View.VISIBLE
            } else {
                holder.binding.imageSelect.visibility = View.GONE

            }
            // The listener captures the position from bind time. With selectPos 2, tapping row 2
            // sets it to -1 and calls only onSameClick, while tapping row 4 sets it to 4 and calls
            // onSameClick and then onClick.
            holder.binding.root.setOnClickListener {
                if (selectPos==position){
                    selectPos=-1
                    mListener.onSameClick(position)
                }else{
                    selectPos=position
                    mListener.onSameClick(position)
                    mListener.onClick(position)
                }

                // Rebinding all rows is what removes the tick from the previously selected row.
                notifyDataSetChanged()
            }
        }


    override fun getItemCount(): Int {
        return mListPayment.size
    }
}
