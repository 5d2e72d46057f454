/*
 * Shows the presenter's filtered item list in a RecyclerView and lets a name search narrow it. Row
 * count and contents come from the presenter, and each row's switch reports its position back. The
 * Filter reads getFilteredListItem, builds the matches, then on publish writes them back with
 * setFilteredItemList and redraws every row.
 */
package com.mivevo.dashboardPack.adapters.filteredItem

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.response.FilteredItemResult
import com.mivevo.databinding.ItemViewFilteredListBinding

class FilteredItemAdapter(var activity: Activity, var presenter: DashboardContract.Presenter) :
    RecyclerView.Adapter<FilteredItemHolder>(), Filterable {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilteredItemHolder {
        val binding = ItemViewFilteredListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilteredItemHolder(activity, binding)
    }

    override fun getItemCount(): Int {
        return presenter.getFilteredItemListCount()
    }

    override fun onBindViewHolder(holder: FilteredItemHolder, position: Int) {
        presenter.onBindView(holder, position)

        holder.binding.switchOnOff.setOnClickListener {
            presenter.onClickSwitchFiltered(position, this)
        }
    }


    /**
     * Holds the latest matches; performFiltering rebuilds it and publishResults replaces it with
     * the published list.
     */
    private var itemFilterResult= arrayListOf<FilteredItemResult>()
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the UI thread. An empty search keeps every item; otherwise a
             * row is kept when its name contains the text ignoring case, e.g. "tea" matches "Green
             * Tea", and rows with a null name never match.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                itemFilterResult.clear()
                val charSearch = constraint.toString()
                if (charSearch.isEmpty()) {
                    itemFilterResult.addAll(presenter.getFilteredListItem())
                } else {
                    val resultList = ArrayList<FilteredItemResult>()
                    for (row in presenter.getFilteredListItem()) {
                        val name = row.name
                        if (name?.contains(charSearch, ignoreCase = true) == true) {
                            resultList.add(row)
                        }
                    }
                    itemFilterResult = resultList
                }
                val filterResults = FilterResults()
                filterResults.values = itemFilterResult
                return filterResults
            }

            /**
             * Runs on the UI thread; the cast relies on performFiltering always returning an
             * ArrayList.
             */
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                itemFilterResult = results?.values as ArrayList<FilteredItemResult>
                presenter.setFilteredItemList(itemFilterResult)

                notifyDataSetChanged()

            }

        }
    }

}
