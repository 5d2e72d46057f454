/*
 * Shows Z-report payment totals as numbered rows, each with the entry's title, its amount and a
 * serial number, with no divider under the final row.
 */
package com.mivevo.dashboardPack.adapters.payment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.response.KioskPaymentResult
import com.mivevo.databinding.ItemViewZReportPaymentBinding

class ZReportPaymentAdapter(var activity: Activity, var paymentList: ArrayList<KioskPaymentResult>) : RecyclerView.Adapter<ZReportPaymentAdapter.ViewHolder>() {
    var selectPos=-1

    class ViewHolder(var binding: ItemViewZReportPaymentBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemViewZReportPaymentBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }



    override fun onBindViewHolder(holder:ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.binding.textPaymentName.text=paymentList[position].title
        // The amount is shown exactly as the result holds it; this adapter applies no formatting.
        holder.binding.textBankAmount.text=paymentList[position].amount
        // Serial numbers count from one, so position 0 shows "1" and position 4 shows "5".
        holder.binding.textSrNo.text=(position+1).toString()
        // No divider after the last row
        if (paymentList.size-1==position){
            holder.binding.divider.visibility=View.GONE

        }


    }

    /**
     * There is one row per payment result, so an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return paymentList.size
    }
}
