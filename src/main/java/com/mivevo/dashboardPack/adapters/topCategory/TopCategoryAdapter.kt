/*
 * Feeds a RecyclerView from the presenter: the presenter supplies the row count and fills each
 * holder, while the adapter only inflates row bindings. Tapping a row first dismisses the given
 * dialog, then reports the bound position and the current training mode flag to the presenter.
 */
package com.mivevo.dashboardPack.adapters.topCategory

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.ItemTopCategoryBinding
import com.mivevo.repo.PrefHelper

class TopCategoryAdapter(var activity: Activity, var presenter: DashboardContract.Presenter, val dialog: Dialog) : RecyclerView.Adapter<TopCategoryHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopCategoryHolder {

        val binding: ItemTopCategoryBinding =
            ItemTopCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TopCategoryHolder(activity, binding)

    }

    override fun getItemCount(): Int {
        return presenter.getItemSize()
    }

    override fun onBindViewHolder(holder: TopCategoryHolder, position: Int) {
        presenter.onBindView(holder, position)
        // The listener keeps the position as it was when the row was bound, and it reads training
        // mode from PrefHelper only when the row is tapped.
        holder.binding.root.setOnClickListener {
            dialog.dismiss()
            if(PrefHelper.getInstance(activity).trainingMode){
                presenter.onTopCategoryClick(position, true)
            }else{
                presenter.onTopCategoryClick(position, false)
            }

        }
    }
}
