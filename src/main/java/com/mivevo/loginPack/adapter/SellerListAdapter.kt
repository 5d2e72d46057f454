/*
 * Shows a list of sellers in a RecyclerView by handing the row count, the row contents and row
 * clicks to the login presenter. The adapter holds no list of its own, so getSellerSize and
 * onBindView must describe the same data.
 */
package com.mivevo.loginPack.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListHolder
import com.mivevo.databinding.ItemViewSellerBinding
import com.mivevo.loginPack.LoginContract

class SellerListAdapter(
        var activity: Activity,
        var presenter: LoginContract.Presenter) :

    RecyclerView.Adapter<SellerListHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SellerListHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        val binding = ItemViewSellerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SellerListHolder(activity, binding)
    }

    override fun getItemCount(): Int {
        return presenter.getSellerSize()
    }

    override fun onBindViewHolder(
        holder: SellerListHolder,
        position: Int
    ) {
        presenter.onBindView(holder, position)
        // Each bind replaces the row's listener, so the click reports the position this holder was
        // last bound to.
        holder.itemView.setOnClickListener {
            presenter.onSellerItemClick(position)
        }
    }

}
