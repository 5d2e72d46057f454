/*
 * Shows the right-hand list of a split-order screen, giving each cart line its number, name and
 * done split price. A tap shows a message dialog when splitMode is 1. In any other mode it
 * recomputes the totals over the whole list. The totals go to totalValueListener only when the
 * tapped line has total_split_number 0. The tapped line's position, done_split_price and pKey then
 * go to notifyLeftItemListener. splitMode is set through changeItemClick and is read when a row is
 * tapped, not when it is bound.
 */
package com.mivevo.dashboardPack.adapters.splitOrder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.ui.dialogs.DialogShowMessage
import com.mivevo.databinding.ItemViewSplitOrderListBinding
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

import java.util.ArrayList

class SplitItemAdapterRight(
    var activity: Activity,
    var mSplitOrderList: ArrayList<CartDataResponse.Result.Cart>,
    val totalValueListener: TotalValueListener,
    val notifyLeftItemListener: NotifyLeftItemListener,
    val imageBlurBg: ImageView
) :
    RecyclerView.Adapter<SplitItemsHolder>() {
    /**
     * Starts at 0, and only the value 1 is tested. Changing it needs no rebind because click
     * listeners read it at tap time.
     */
    private var splitMode = 0
    private var doneList: ArrayList<SuccessSplitModel> = java.util.ArrayList<SuccessSplitModel>() 
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitItemsHolder {
        val binding: ItemViewSplitOrderListBinding = ItemViewSplitOrderListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The currency from PrefHelper is force-unwrapped, so a null currency throws when a holder
        // is created.
        return SplitItemsHolder(
            activity, binding, PrefHelper.getInstance(activity).currency!!
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun processOrder(doneList: ArrayList<SuccessSplitModel>) {
        this.doneList = doneList
        notifyDataSetChanged()
    }

    interface NotifyLeftItemListener {
        fun leftItemSet(pos: Int, resetPrice: String, pKey: Int)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun changeItemClick(splitMode: Int) {
        this.splitMode = splitMode
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetAll() {
        // Clears the caller's list in place, because the adapter holds the same ArrayList
        // reference that it was given.
        mSplitOrderList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mSplitOrderList.size
    }

    override fun onBindViewHolder(holder: SplitItemsHolder, position: Int) {
        holder.setItemNo((position + 1).toString())
        holder.setItemName(mSplitOrderList.get(position).name)
        holder.setItemPrice(Constants.commaPriceString(Constants.getFormattedNumber(mSplitOrderList.get(position).done_split_price.toDouble())))
        holder.itemView.setOnClickListener {

            if (splitMode == 1) {

                val msg = activity.getString(R.string.sorry_please_change_the_split_mode_to_use_this_feature)
                DialogShowMessage.showMessageDialog(msg, imageBlurBg, activity)
            } else {
                var mTotalItem = 0.0
                var mTotalSplitAmount = 0.0
                // Each line adds its pending_spit_price to mTotalItem and a split amount to
                // mTotalSplitAmount. A line with either split price null adds total_price and
                // nothing else.
                for (mCartData in mSplitOrderList) {
                    if (mCartData.pending_spit_price != null && mCartData.split_price != null) {
                        if (mCartData.total_split_number > 0) {
                            mTotalItem = mTotalItem + mCartData.pending_spit_price!!.toDouble()
                            // For example, with split_number 3 and total_split_number 2 this line
                            // adds done_split_price instead of split_price.
                            if (mCartData.total_split_number == mCartData.split_number - 1) {
                                mTotalSplitAmount =
                                    mTotalSplitAmount + mCartData.done_split_price.toDouble()
                            } else {
                                mTotalSplitAmount =
                                    mTotalSplitAmount + mCartData.split_price!!.toDouble()
                            }
                        } else {
                            mTotalItem = mTotalItem + mCartData.pending_spit_price!!.toDouble()
                            mTotalSplitAmount = mTotalSplitAmount + mCartData.split_price!!.toDouble()
                        }
                    } else {
                        mTotalItem = mTotalItem + (mCartData.total_price.toDouble())
                        mTotalSplitAmount = mTotalSplitAmount + 0.0
                    }
                }

                // Totals are pushed only for a tapped line with no recorded splits, and otherwise
                // the listener keeps its earlier values.
                if (mSplitOrderList.get(position).total_split_number == 0) {
                    totalValueListener.setTotalValue(
                        Constants.getFormattedNumber(mTotalItem),
                        Constants.getFormattedNumber(mTotalSplitAmount))
                }

                // notify left side method
                notifyLeftItemListener.leftItemSet(
                    position,
                    mSplitOrderList.get(position).done_split_price,
                    mSplitOrderList.get(position).pKey!!
                )
            }
        }
    }
}
