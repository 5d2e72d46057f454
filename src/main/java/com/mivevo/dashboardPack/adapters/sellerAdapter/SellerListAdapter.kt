/*
 * Shows a list of sellers in a RecyclerView and leaves all data to the presenter. The row count
 * comes from getSellerSize(), each row is filled by onBindView with its holder, and taps go to
 * onSellerItemClick with the row's position.
 */
package com.mivevo.dashboardPack.adapters.sellerAdapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewSellerBinding
import com.mivevo.utils.Utils

class SellerListAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter,
    var openFrom : Int
):
    RecyclerView.Adapter<SellerListHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerListHolder {
        val binding: ItemViewSellerBinding = ItemViewSellerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SellerListHolder(activity, binding)
    }

    override fun getItemCount(): Int {
         return presenter.getSellerSize()
    }

    override fun onBindViewHolder(holder: SellerListHolder, position: Int) {
        presenter.onBindView(holder, position)

        // The listener captures the position from when the row was last bound, so that index is
        // what the presenter receives on a tap.
        holder.binding.layoutSeller.setOnClickListener {
            Utils.tempDisableButton(holder.binding.layoutSeller)
            Log.e("SellerPos", "$position")
            presenter.onSellerItemClick(position)
        }

    }
}
