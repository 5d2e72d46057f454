/*
 * Lists yearly figures in a RecyclerView. Each YearPercentHolder is created with the adapter's
 * currency string, and the presenter fills the row. Unlike the category rows, no click handling is
 * attached.
 */
package com.mivevo.dashboardPack.adapters.chart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewYearGraphBinding

class YearPercentAdapter(var presenter: DashboardContract.Presenter, val currency:String) :
    RecyclerView.Adapter<YearPercentHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearPercentHolder {
        return YearPercentHolder(
            ItemViewYearGraphBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),currency
        )
    }

    override fun getItemCount(): Int {
        // Uses the same presenter count, getTodayTurnOrdersCount, that TodayPercentAdapter uses.
        return presenter.getTodayTurnOrdersCount()
    }

    override fun onBindViewHolder(holder: YearPercentHolder, position: Int) {
        // The presenter fills quantity and price through the holder's YearPercentSetter methods.
        presenter.onBindView(holder, position)
    }
}
