/*
 * Shows a list of categories in a RecyclerView. The presenter owns the data: it supplies the row
 * count, fills each row and handles clicks. After a click, every row is rebound so the presenter's
 * styling reaches all rows.
 */
package com.mivevo.dashboardPack.adapters.category

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.CategorylayBinding

class CategoryAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter,
) : RecyclerView.Adapter<CategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val binding = CategorylayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryHolder(activity, binding)
    }

    override fun getItemCount(): Int {
        return presenter.getCount()
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        // Keeps this holder from being recycled while it is bound.
        holder.setIsRecyclable(false)
        presenter.onBindView(holder, position)
        holder.binding.root.setOnClickListener {
            // Uses the position captured when the row was bound.
            presenter.onCategoryClick(position)
            // Rebinds all rows, so any styling the presenter changes in onCategoryClick shows on
            // every row.
            notifyDataSetChanged()
        }
    }
}
