/*
 * Turnover row holder that maps the presenter's text onto its inflated binding: setTypes fills
 * textId, setPrice fills textTime and setTodayValue fills textPrice.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.ItemViewTurnoverBinding

class TurnOverOrderListHolder(var activity: Activity, var binding: ItemViewTurnoverBinding,var currency: String)
    : RecyclerView.ViewHolder(binding.root), TurnOverOrderListSetter {

    override fun setTypes(title: String) {
        binding.textId.setText(title)
    }

    override fun setPrice(price: String) {
        binding.textTime.setText(price)
    }

    override fun setTodayValue(today: String) {
        binding.textPrice.setText(today)
    }
}
