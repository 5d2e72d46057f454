/*
 * Renders Z-report lines from ReportD1 entries. Each entry is either a bold title or a subtitle
 * row with optional quantity and amount, plus per-entry flags for dividers, spacers and break
 * lines. All decisions come from the entry's own fields, one row at a time.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.response.ReportD1
import com.mivevo.databinding.ItemViewReportSalesDataBinding

class ZReportAdapter(
    var activity: Activity,
    var list: List<ReportD1>
) :
    RecyclerView.Adapter<ZReportAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemViewReportSalesDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewReportSalesDataBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never reused. The separator blocks below only switch views to VISIBLE and
        // never hide them, so a reused holder could carry dividers over from an earlier row.
        holder.setIsRecyclable(false)
        val item = list[position]
        // A bold entry shows only textTitle and hides the whole subtitle layout, so its qty and
        // amount are not shown.
        if (item.bold){
            holder.binding.textTitle.visibility=View.VISIBLE
            holder.binding.layoutSubTitle.visibility=View.GONE
            holder.binding.textTitle.text =item.title
        }
        else{
            holder.binding.textTitle.visibility=View.GONE
            holder.binding.layoutSubTitle.visibility=View.VISIBLE
            holder.binding.textSubTitle.text =item.title
            // An empty qty or amount hides that view, letting a subtitle row show a title alone, a
            // title with quantity, and so on.
            if (item.qty !=""){
                holder.binding.textQuantity.text =item.qty
                holder.binding.textQuantity.visibility=View.VISIBLE
            }
            else{
                holder.binding.textQuantity.visibility=View.GONE
            }
            if (item.amount !=""){
                holder.binding.textAmount.text =item.amount
                holder.binding.textAmount.visibility=View.VISIBLE
            }
            else{
                holder.binding.textAmount.visibility=View.GONE
            }
        }
        // separator adds the bottom divider and two spacers, while separator2 adds the top divider
        // and its spacer. Both can apply to one row.
        if (item.separator){
            holder.binding.dividerBottomRecycler.visibility=View.VISIBLE
            holder.binding.spaceDividerBottom.visibility=View.VISIBLE
            holder.binding.spaceDividerSecondTop.visibility=View.VISIBLE
        }
        if (item.separator2){
            holder.binding.dividerTopRecycler.visibility=View.VISIBLE
            holder.binding.spaceDividerTop.visibility=View.VISIBLE
        }
        // break_line picks the bottom line style: 1 gives a single line, 2 a double line, and any
        // other value such as 0 or 3 shows neither.
        if (item.break_line==1){
            holder.binding.breakLine.visibility=View.VISIBLE
            holder.binding.doubleBreakLine.visibility=View.GONE
        }
        else if (item.break_line==2){
            holder.binding.breakLine.visibility=View.GONE
            holder.binding.doubleBreakLine.visibility=View.VISIBLE
        }
        else{
            holder.binding.breakLine.visibility=View.GONE
            holder.binding.doubleBreakLine.visibility=View.GONE
        }
        // Only the value 1 shows the top break line; every other value hides it.
        if (item.break_line2==1){
            holder.binding.breakLineTop.visibility=View.VISIBLE
        }
        else{
            holder.binding.breakLineTop.visibility=View.GONE
        }
    }
}
