/*
 * Acts as a passive adapter for the dashboard presenter. It asks the presenter for the row count
 * and hands each holder and position to the presenter's onBindView to fill, so it holds no product
 * data itself.
 */
package com.mivevo.dashboardPack.adapters.productInfo

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemViewProductValuesBinding

class ProductInfoAdapter(var activity: Activity,var presenter: DashboardContract.Presenter) : RecyclerView.Adapter<ProductInfoHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInfoHolder {
        // The activity is passed in as the holder's context.
        return ProductInfoHolder(activity,ItemViewProductValuesBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return presenter.getProductInfoCount()
    }

    override fun onBindViewHolder(holder: ProductInfoHolder, position: Int) {
        // The presenter writes into the holder through the ProductInfoSetter calls.
        presenter.onBindView(holder,position)

    }
}
