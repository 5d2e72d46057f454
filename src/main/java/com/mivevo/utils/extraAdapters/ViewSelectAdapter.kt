/*
 * Shows a list of Variation items as selectable cards, each with a price chosen by the host's
 * order type and whether the current time falls in the night-menu window, and lets the user pick
 * exactly one. A tap clears every selection flag via setAllFalse, marks the tapped item, replaces
 * variationAr's contents with it, redraws all rows and notifies first. Both list and variationAr
 * are passed in by reference and changed in place, so the caller sees the selection directly.
 */
package com.mivevo.utils.extraAdapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.Utils

/**
 * activity must be a DashBoardActivity, because onBindViewHolder casts it and would throw
 * ClassCastException otherwise.
 */
class ViewSelectAdapter(
    var activity: Activity, var list: ArrayList<Variation>, var variationAr: ArrayList<Variation>,
    private var mCurrency: String, var first: GenericInterface.First
    ): RecyclerView.Adapter<ViewSelectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.more_view_variation1, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.morePriceTV.text = model.options
        // Order type "3" skips the time check and always shows foodoraPriceComma.
        if ((activity as DashBoardActivity).orderType == "3"){
            holder.priceDisplay.text = model.foodoraPriceComma
        }else{
            val startTime = PrefHelper.getInstance(activity).nightMenuStartTime
            val endTime = PrefHelper.getInstance(activity).nightMenuEndTime
            val currentTime = Utils.getCurrentDateTime()!!
            // Night menu prices apply while the current time lies in the configured night window
            val result = Utils.isTimeBetweenTwoTime(startTime, endTime, currentTime)
            // Inside the window, order types "1" and "4" show nightMenyPriceComma and any other
            // type shows nightMenyInsidePriceComma.
            if (result){
                if ((activity as DashBoardActivity).orderType != "1") {
                    if (((activity as DashBoardActivity).orderType != "4")) {
                        holder.priceDisplay.text = (model.nightMenyInsidePriceComma)
                    } else {
                        holder.priceDisplay.text = (model.nightMenyPriceComma)
                    }
                } else {
                    holder.priceDisplay.text = (model.nightMenyPriceComma)
                }
            }else{
                // Outside the window the same split applies: "1" and "4" show offerPriceComma, and
                // other types show insidePriceComma.
                if ((activity as DashBoardActivity).orderType != "1") {
                    if (((activity as DashBoardActivity).orderType != "4")) {
                        holder.priceDisplay.text = (model.insidePriceComma)
                    } else {
                        holder.priceDisplay.text = (model.offerPriceComma)
                    }
                } else {
                    holder.priceDisplay.text = (model.offerPriceComma)
                }
            }
        }

        if (model.isSelected){
            holder.varCard.setCardBackgroundColor(ContextCompat.getColor(activity,R.color.black))
            // This runs on every bind of a selected row, including re-binds while scrolling, not
            // only after a tap.
            first.doSomething()
            holder.morePriceTV.setTextColor(ContextCompat.getColor(activity, R.color.white))
            holder.priceDisplay.setTextColor(ContextCompat.getColor(activity,R.color.white))
            holder.checkMark.visibility = View.VISIBLE
        }else{
            holder.varCard.setCardBackgroundColor(ContextCompat.getColor(activity,R.color.productBack))
            holder.morePriceTV.setTextColor(ContextCompat.getColor(activity,R.color.black))
            holder.priceDisplay.setTextColor(ContextCompat.getColor(activity,R.color.black))
            holder.checkMark.visibility = View.INVISIBLE
        }

    }

    /**
     * Resets the flag on every item; it does not redraw, so callers must notify the adapter
     * themselves.
     */
    fun setAllFalse(){
        for (i in list){
            i.isSelected = false
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var varCard: CardView = itemView.findViewById(R.id.varCard)
        var morePriceTV: TextView = itemView.findViewById(R.id.morePriceTV)
        var priceDisplay: TextView = itemView.findViewById(R.id.priceDisp)
        var checkMark: ImageView = itemView.findViewById(R.id.checkMark)

        init {
            varCard.setOnClickListener {
                setAllFalse()
                // Clearing first guarantees at most one item is selected at a time.
                list[absoluteAdapterPosition].isSelected = true
                // variationAr is emptied and refilled so it always holds just the single chosen
                // item.
                variationAr.clear()
                variationAr.add(list[absoluteAdapterPosition])
                // All rows are re-bound so the previously selected card returns to the unselected
                // colors.
                notifyDataSetChanged()
                first.doSomething()
            }
        }
    }
}
