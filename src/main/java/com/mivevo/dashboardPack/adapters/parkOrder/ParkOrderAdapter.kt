/*
 * Shows parked orders, each row with checkout, delete and print buttons. The item count, row
 * content and every button action come from the dashboard presenter by position. Rows are
 * ParkOrderHolder instances that the presenter fills through ParkOrderSetter. The delivery fee
 * given at construction is used only when printing. The adapter also supplies a Filter so it can
 * be used wherever Filterable is expected.
 */
package com.mivevo.dashboardPack.adapters.parkOrder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewParkOrderBinding
import com.mivevo.utils.Utils

class ParkOrderAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter,
    var deliveryFee: String,
) : RecyclerView.Adapter<ParkOrderHolder>(), Filterable {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkOrderHolder {
        val binding =
            ItemViewParkOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParkOrderHolder(activity, binding)
    }

    override fun getItemCount(): Int {
        // The row count is whatever this presenter call returns.
        return presenter.getParkOrderList()
    }


    override fun onBindViewHolder(holder: ParkOrderHolder, position: Int) {
        presenter.onBindView(holder as ParkOrderSetter, position)

        // All three button listeners are replaced on every bind, so a reused holder reports the
        // position it was last bound to.
        holder.binding.btnCheckout.setOnClickListener {
            run {
                Utils.tempDisableButton(holder.binding.btnCheckout)
                presenter.onParkOrderClick(position)
            }
        }
        holder.binding.btnDelete.setOnClickListener {
            // Any exception from disabling the button or from deleting the parked order is printed
            // and swallowed, so a failed delete does not stop the app.
            try {
                Utils.tempDisableButton(holder.binding.btnDelete)
                presenter.onParkDeleteOrder(position, this@ParkOrderAdapter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.binding.btnPrint.setOnClickListener {
            Utils.tempDisableButton(holder.binding.btnPrint)
            // Printing receives the adapter's delivery fee, a string fixed when the adapter was
            // created.
            presenter.onParkOrderPrint(position, this@ParkOrderAdapter, deliveryFee)
        }
    }

    // Filtering is a no-op: it returns empty results and only refreshes the list.
    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?,
            ) {
                notifyDataSetChanged()
            }
        }
    }
}
