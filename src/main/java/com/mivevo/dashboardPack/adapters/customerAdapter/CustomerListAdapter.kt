/*
 * Binds customer rows in a RecyclerView by handing each holder to the presenter, which supplies
 * the row count and fills the row through the holder's setter methods. Clicks on the tick, choose
 * and info images forward the bound position to the presenter, and the tick and info handlers also
 * pass this adapter along.
 */
package com.mivevo.dashboardPack.adapters.customerAdapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewCustomerBinding
import com.mivevo.utils.Utils

class CustomerListAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter,
    var imageBlr: ImageView
) : RecyclerView.Adapter<CustomerListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerListHolder {
        val binding = ItemViewCustomerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomerListHolder(activity, binding)
    }

    override fun getItemCount(): Int {
        // The row count comes only from the presenter, so its list must change before any notify
        // call for the counts to agree.
        return presenter.getCustomerSize()
    }

    override fun onBindViewHolder(holder: CustomerListHolder, position: Int) {
        presenter.onBindView(holder, position)
        // Each listener captures the position given at bind time; the tick handler also passes the
        // activity and imageBlr.
        holder.binding.imageTick.setOnClickListener {
            presenter.onCustomerVerifyClick(activity, position, this, imageBlr)
        }
        holder.binding.imageChoose.setOnClickListener {
            presenter.onCustomerItemClick(position)
        }

        holder.binding.imageInfo.setOnClickListener {
            Utils.tempDisableButton(holder.binding.imageInfo)
            presenter.onCustomerDetail(position, this)
        }
    }
}
