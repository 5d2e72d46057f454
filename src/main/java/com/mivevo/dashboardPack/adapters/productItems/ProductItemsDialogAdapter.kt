/*
 * Shows the dialog's product and category rows from a private filtered list that starts empty, so
 * nothing appears until the filter runs once. The filter copies matching rows from
 * presenter.getProductListDialog(). publishResults stores them, passes them to the presenter and
 * to DashBoardActivity, then redraws. The presenter binds each holder using its position in the
 * filtered list.
 */
package com.mivevo.dashboardPack.adapters.productItems

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.databinding.ItemCategoryNameBinding
import com.mivevo.databinding.ItemlayBinding

/**
 * Dialog list that mixes product rows and category rows. Searching filters by name against
 * presenter.getProductListDialog().
 */
class ProductItemsDialogAdapter(
    var activity: Activity,
    var presenter: DashboardContract.Presenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Becomes true when a non-empty search matches at least one row. An empty query resets it, and
     * a search with no matches leaves it unchanged.
     */
    var isSearch = false
    private var itemFilterResult = ArrayList<ItemResult>()

    /**
     * View type codes: getItemViewType maps any row viewType other than 1, including null, to 2.
     */
    val itemViewProduct = 1
    val itemViewCategory = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemViewProduct) {
            val binding = ItemlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductItemDialogHolder(activity, binding)
        }else if(viewType == itemViewCategory){
            val binding = ItemCategoryNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CategoryItemDialogHolder(activity, binding)
        }

        else{
            val binding = ItemlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductItemDialogHolder(activity, binding)
        }
    }

    override fun getItemCount(): Int {
        return itemFilterResult.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: rows with viewType 1, null and 5 give 1, 2 and 2, so an unknown code shows as a
        // category row.
        val viewType = itemFilterResult[position].viewType
        val retVal = if (viewType != null) {
            if (viewType == itemViewProduct)
                itemViewProduct
            else
                itemViewCategory
        } else {
            itemViewCategory
        }
        return  retVal
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread. Matching is a case-insensitive substring
             * search on name, and rows with a null name never match.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                var filteredList = ArrayList<ItemResult>()
                val charSearch = constraint.toString()

                if (charSearch.isEmpty()) {
                    filteredList.addAll(presenter.getProductListDialog())
                    isSearch = false
                } else {
                    val resultList = ArrayList<ItemResult>()
                    for (row in presenter.getProductListDialog()) {
                        if (row.name != null && row.name!!.contains(charSearch, true)) {
                            resultList.add(row)
                            isSearch = true
                        }

                    }
                    filteredList = resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // The cast expects values to be the ArrayList built in performFiltering; the same
                // list object is then handed to the presenter.
                itemFilterResult = results?.values as ArrayList<ItemResult>
                presenter.setFilteredDialogItem(itemFilterResult)
                // Only a search with results notifies the activity, so the activity passed in must
                // be a DashBoardActivity or this cast throws.
                if (itemFilterResult.size > 0 && isSearch) {
                    (activity as DashBoardActivity).setSearchEventAction(itemFilterResult)
                }
                notifyDataSetChanged()
            }

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps the holder out of RecyclerView's recycled pool, so rows scrolled into view get new
        // holders instead of reused ones.
        holder.setIsRecyclable(false)
        val itemType = getItemViewType(position)
        if(itemType == itemViewProduct) {
            presenter.onItemProductBindDialog(holder as ProductItemDialogHolder, position)
            // The click sends the position captured at bind time, which is an index into the
            // filtered list; category rows get no click handler.
            holder.itemView.setOnClickListener { presenter.onProductClick(position) }
        }else if(itemType == itemViewCategory){
            presenter.onItemProductBindDialog(holder as CategoryItemDialogHolder, position)
        }


    }
}
