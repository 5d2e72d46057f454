/*
 * Shows the cart lines of an order being split, tracks how many shares of each line have been
 * settled, and collects the touched lines for a second list. A row tap only reports its position
 * to LeftItemClickListener. checkCounter takes a split count and a row position, advances that
 * line's split fields, redraws, and pushes the updated line into rightItemList through
 * NotifyRightItemListener. Every bind recomputes the pending and settled totals across all lines
 * and reports them to TotalValueListener.
 */
package com.mivevo.dashboardPack.adapters.splitOrder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.databinding.ItemViewSplitOrderListBinding
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.utils.Constants

class SplitItemsAdapterLeft(
    var activity: Activity, private var mSplitOrderList: ArrayList<CartDataResponse.Result.Cart>,
    var currency: String?, val totalValueListener: TotalValueListener,
    private val leftItemClickListener: LeftItemClickListener,
    var notifyRightItemListener: NotifyRightItemListener
) : RecyclerView.Adapter<SplitItemsHolder>() {

    /**
     * Split count from the last checkCounter call; while it is above zero, rows whose split_number
     * has reached it are hidden.
     */
    var doneTotal = 0
    /**
     * Lines split at least once, kept unique by pKey and handed whole to NotifyRightItemListener
     * after each change.
     */
    var rightItemList = ArrayList<CartDataResponse.Result.Cart>()
    interface LeftItemClickListener {
        fun leftCLick(pos: Int)
    }

    interface NotifyRightItemListener {
        fun rightItemSet(rightItemList: ArrayList<CartDataResponse.Result.Cart>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitItemsHolder {
        val binding = ItemViewSplitOrderListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // currency must be non-null by the time rows are created.
        return SplitItemsHolder(activity, binding, currency!!)
    }

    /**
     * Recomputes totals from the current lines. A line with a pending_spit_price adds it to the
     * pending total and its done_split_price to the settled total. Other lines add their
     * total_price, with an empty string counted as zero.
     */
    fun resetWhenAlreadyPlaceOrder() {
        var mTotalItem = 0.0
        var mTotalSplitAmount = 0.0
        for (mCartData in mSplitOrderList) {
            if (mCartData.pending_spit_price != null) {
                mTotalItem += mCartData.pending_spit_price!!.toDouble()
                mTotalSplitAmount += mCartData.done_split_price.toDouble()
            } else {
                mTotalItem += if (mCartData.total_price == "") 0.0 else mCartData.total_price.toDouble()
            }
        }
        totalValueListener.setTotalValue(
            Constants.getFormattedNumber(mTotalItem), Constants.getFormattedNumber(
                mTotalSplitAmount
            )
        )
    }

    /**
     * Advances the line at pos by one share toward mSplitNumber shares. Example: total_price_split
     * 30, split_price 10, mSplitNumber 3. Three calls move split_number 0→1→2→3 and leave
     * remainders of 20 and then 10. The last call sets pending and total_price_split to zero and
     * settles the rest. A zero mSplitNumber changes nothing except doneTotal.
     */
    fun checkCounter(mSplitNumber: Int, pos: Int) {
        doneTotal = mSplitNumber
        if (mSplitNumber != 0) {
            // Once split_number has reached the count, the line's fields stay as they are, but the
            // line is still re-sent to the right list below.
            if (mSplitNumber > mSplitOrderList[pos].split_number) {
                mSplitOrderList[pos].split_number += 1
                // Final share: the whole remaining amount is settled instead of one more
                // split_price.
                if (mSplitNumber == mSplitOrderList[pos].split_number) {
                    mSplitOrderList[pos].pending_spit_price = Constants.getFormattedNumber(0.0)
                    if (mSplitOrderList[pos].total_split_number == mSplitNumber - 1) {
                        mSplitOrderList[pos].done_split_price =
                            mSplitOrderList[pos].total_price_split!!
                    } else {
                        mSplitOrderList[pos].done_split_price =
                            mSplitOrderList[pos].total_price
                    }
                    mSplitOrderList[pos].total_price_split = Constants.getFormattedNumber(0.0)
                } else {
                    // A line whose remainder is already zero is left unchanged.
                    if (mSplitOrderList[pos].total_price_split!!.toDouble() == 0.0) {
                        // nothing left to split for this item
                    } else {
                        mSplitOrderList[pos].pending_spit_price =
                            Constants.getFormattedNumber(
                                mSplitOrderList[pos].total_price_split!!.toDouble() - mSplitOrderList[pos].split_price!!.toDouble()
                            )
                        mSplitOrderList[pos].total_price_split =
                            Constants.getFormattedNumber(
                                mSplitOrderList[pos].total_price_split!!.toDouble() - mSplitOrderList[pos].split_price!!.toDouble()
                            )
                        // Adds one split_price to the amount settled so far for this line.
                        mSplitOrderList[pos].done_split_price =
                            (mSplitOrderList[pos].done_split_price.toDouble() + mSplitOrderList[pos].split_price!!.toDouble()).toString()
                    }
                }
                notifyDataSetChanged()
            }
            // Replaces the entry with the same pKey so each line appears once, or appends the line
            // if it is new.
            if (rightItemList.size > 0) {
                var isAdd = true
                for (i in 0 until rightItemList.size) {
                    if (mSplitOrderList[pos].pKey == rightItemList[i].pKey) {
                        rightItemList[i] = mSplitOrderList[pos]
                        isAdd = false
                        break
                    }
                }
                if (isAdd) {
                    rightItemList.add(mSplitOrderList[pos])
                }
                notifyRightItemListener.rightItemSet(rightItemList)
            } else {
                rightItemList.add(mSplitOrderList[pos])
                notifyRightItemListener.rightItemSet(rightItemList)
            }
        }
    }

    /**
     * Empties the right-side list and redraws this list; the right-side listener is not called
     * here.
     */
    fun resetRightAll(){
        rightItemList.clear()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return mSplitOrderList.size
    }

    fun clearItems() {
        rightItemList.clear()
    }

    fun clearRightItemSaved(pos: Int) {
        // pos indexes rightItemList, not this adapter's rows.
        rightItemList.removeAt(pos)
    }

    override fun onBindViewHolder(holder: SplitItemsHolder, position: Int) {
        holder.setItemNo((position + 1).toString())
        holder.setItemName(mSplitOrderList[position].name)
        if (mSplitOrderList[position].pending_spit_price != null) {
            holder.setItemPrice(Constants.commaPriceString(mSplitOrderList[position].pending_spit_price))
        } else {
            holder.setItemPrice(
                Constants.commaPriceString(
                    mSplitOrderList[position]
                        .total_price_split
                )
            )
        }

        // Both branches set the layout because holders are recycled, so a reused holder must not
        // keep an earlier hidden size.
        if (doneTotal > 0) {
            if (mSplitOrderList[position].split_number == doneTotal) {
                holder.itemView.visibility = View.GONE
                // Zero-size layout params collapse the row's space as well as hiding it.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                holder.binding.rootLayout.visibility = View.VISIBLE
                holder.itemView.layoutParams =
                    RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
            }
        }
        holder.itemView.setOnClickListener {
            leftItemClickListener.leftCLick(position)
        }

        // Totals are rebuilt over every line on each bind, so any redraw refreshes the caller's
        // figures. A line counts as split only when it has a pending price and its
        // done_split_price is not the text "0.0".
        var mTotalItem = 0.0
        var mTotalSplitAmount = 0.0
        for (mCartData in mSplitOrderList) {

            if (mCartData.pending_spit_price != null && mCartData.done_split_price != "0.0") {
                mTotalItem += mCartData.pending_spit_price!!.toDouble()
                mTotalSplitAmount += mCartData.done_split_price.toDouble()
            } else {
                mTotalItem += if(mCartData.total_price==""){
                    "0".toDouble()
                }else{
                    mCartData.total_price.toDouble()
                }

            }
        }
        totalValueListener.setTotalValue(
            Constants.getFormattedNumber(mTotalItem), Constants.getFormattedNumber(
                mTotalSplitAmount
            )
        )
    }
}
