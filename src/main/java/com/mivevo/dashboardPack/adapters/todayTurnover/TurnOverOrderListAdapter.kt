/*
 * Shows turnover rows. The count comes from the presenter's getTodayTurnOrdersCount, and the
 * presenter's onBindView writes the text into each TurnOverOrderListHolder. Rows get no click
 * handling here, and each holder receives the adapter's currency string when it is created.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewTurnoverBinding

class TurnOverOrderListAdapter(
        var activity: Activity,
        var presenter: DashboardContract.Presenter,
        var openFrom: Int,
        var currency: String) : RecyclerView.Adapter<TurnOverOrderListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TurnOverOrderListHolder {
        return TurnOverOrderListHolder(activity, ItemViewTurnoverBinding.inflate(LayoutInflater.from(parent.context), parent, false),currency)
    }

    /**
     * PaymentAdapter uses the same count, so the same presenter data drives both lists.
     */
    override fun getItemCount(): Int {
        return presenter.getTodayTurnOrdersCount()
    }

    override fun onBindViewHolder(holder: TurnOverOrderListHolder, position: Int) {
        presenter.onBindView(holder, position)
    }
}
