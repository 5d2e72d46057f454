/*
 * Shows payment rows for today's turnover. The presenter's getTodayTurnOrdersCount gives the row
 * count, and its onBindView fills each PaymentHolder through PaymentSetter. Every holder created
 * receives the same currency string.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewTurnoverPaymentBinding

class PaymentAdapter(
        var activity: Activity,
        var presenter: DashboardContract.Presenter,
        var currency:String) : RecyclerView.Adapter<PaymentHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHolder {
        return PaymentHolder(activity, ItemViewTurnoverPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false),currency)
    }

    /**
     * TurnOverOrderListAdapter uses the same count, so both lists follow one presenter data size.
     */
    override fun getItemCount(): Int {
        return presenter.getTodayTurnOrdersCount()
    }

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) {
        presenter.onBindView(holder, position)
    }

}
