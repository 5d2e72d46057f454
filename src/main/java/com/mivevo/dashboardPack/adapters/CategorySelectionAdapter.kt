/*
 * Shows each category as a checkable row. A click copies the row's checked state into that entry's
 * isSelected and passes the whole list to the CategorySelection callback. The adapter changes the
 * same list objects the caller passed in, so the caller sees every change without copying.
 */
package com.mivevo.dashboardPack.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.databinding.CategoryAdapterBinding
import java.util.ArrayList

class CategorySelectionAdapter(
    private val categoryList: ArrayList<CategoryResult>,
    val categorySelection: CategorySelection
) :

    RecyclerView.Adapter<CategorySelectionAdapter.CategoryViewHolder>() {
    /**
     * Position of the most recently clicked row. It stays -1 until the first click and is never
     * read inside this adapter.
     */
    var selection=-1
    /**
     * Callback that receives the full list, not just the changed entry, after every click.
     */
    interface CategorySelection {
        fun selectionList(categoryList: ArrayList<CategoryResult>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The checked state comes from the model on each bind, so a reused row never shows a stale
        // check from its previous item.
        holder.binding.checkCategory.isChecked=categoryList[position].isSelected
        holder.binding.checkCategory.text=categoryList[position].name
        holder.binding.checkCategory.setOnClickListener {
            selection=position
            // Reads the control's state at the moment the click listener runs and stores it in the
            // model, so isSelected follows what the user sees.
            categoryList[position].isSelected=holder.binding.checkCategory.isChecked
            categorySelection.selectionList(categoryList)
        }
    }
    override fun getItemCount(): Int {
        return categoryList.size
    }
    inner class CategoryViewHolder(val binding: CategoryAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
