/*
 * Lists today's figures in a RecyclerView. The row count comes from the presenter, and each row is
 * filled by the presenter through a TodayPercentListHolder. The adapter itself only passes the
 * currency string to each holder.
 */
package com.mivevo.dashboardPack.adapters.chart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewTodayGraphBinding

class TodayPercentAdapter(val presenter: DashboardContract.Presenter,val currency:String) :
    RecyclerView.Adapter<TodayPercentListHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayPercentListHolder {
        val view = ItemViewTodayGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each new holder gets the same currency string given to this adapter.
        return TodayPercentListHolder(view,currency)
    }

    override fun getItemCount(): Int {
        return presenter.getTodayTurnOrdersCount()
    }

    override fun onBindViewHolder(holder: TodayPercentListHolder, position: Int) {
        // The presenter writes quantity, price and category into the row through the holder's
        // setters.
        presenter.onBindView(holder,position)
    }
}
