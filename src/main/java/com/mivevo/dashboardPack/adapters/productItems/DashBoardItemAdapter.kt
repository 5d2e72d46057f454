/*
 * Shows a product grid mixed with category header rows, filters it by name, and turns a tap on a
 * product into an order action. The displayed list starts empty, so getItemCount stays 0 until
 * getFilter().filter(...) publishes results. An empty query fills it with the whole product list.
 * Each ItemResult's viewType decides whether its row is a header or a tile, so one list drives
 * both. A tap checks the emergency and training flags and syncs the night-price flag. It then
 * opens the activity's extra view, calls the deal listener, or sends the item to the cart through
 * the interactor. shownPrice is shared by the price label and the cart total.
 */
package com.mivevo.dashboardPack.adapters.productItems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.deals.listeners.DealItemClickListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Utils

class DashBoardItemAdapter(
    private val activity: DashBoardActivity,
    private val mProductList: List<ItemResult>, val interactor: DashboardContract.Interactor,
    private val dealItemClickListener: DealItemClickListener,
    val deliveryFee: String,
    private var refreshDataListener: RefreshDataListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * These are the view-type codes handed to RecyclerView, not the raw ItemResult.viewType
     * values; in the raw values, 2 means header.
     */
    val mGridType = 1
    val mHeaderType = 0
    /**
     * Set in performFiltering and read in publishResults to decide whether the activity gets a
     * search event; an empty query resets it to false.
     */
    var isSearch = false
    /**
     * This is the list that is displayed and indexed by position; each filter publish replaces it
     * rather than editing it.
     */
    private var itemFilterResult = ArrayList<ItemResult>()

    override fun getItemCount(): Int {
        return itemFilterResult.size
    }

    /**
     * Any raw viewType other than 2, including null, gives the grid type: viewType 2 maps to 0,
     * while 1 or null maps to 1.
     */
    override fun getItemViewType(position: Int): Int {
        var type = mGridType
        val viewType: Int? = itemFilterResult[position].viewType
        if (viewType != null) {
            when (viewType) {
                2 -> type = mHeaderType
            }
        }
        return type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // Header rows use the category-name layout; every other view type inflates the product
        // tile layout.
        viewHolder = if (viewType == mHeaderType) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_category_name, parent, false)
            HeaderViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.itemlay, parent, false)
            ItemViewHolder(itemView)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        commonHolder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // The casts below hold because getItemViewType returns the same type for this position as
        // was passed to onCreateViewHolder.
        when (getItemViewType(position)) {
            mHeaderType -> {
                val holder = commonHolder as HeaderViewHolder
                val header: ItemResult = itemFilterResult[position]
                holder.titleTV.text = header.name
            }
            mGridType -> {
                val holder = commonHolder as ItemViewHolder
                // The name must be non-null for tile rows; characters at or below the space code
                // are trimmed from both ends.
                holder.mTextTitle.text = itemFilterResult[position].name!!.trim { it <= ' ' }
                val image = itemFilterResult[position].featuredImage
                // Blank images and URLs ending in ".com/" skip loading, and the recycled view's
                // previous image is cleared.
                if (image == null || image.isEmpty() || image.orEmpty().endsWith(".com/")) {
                    holder.mImageItem.visibility = View.VISIBLE
                    Glide.with(activity).clear(holder.mImageItem)
                } else {
                    holder.mImageItem.visibility = View.VISIBLE
                    Glide.with(activity).load(image)
                        .placeholder(R.drawable.tray_icons_square)
                        .into(holder.mImageItem)
                }

                // Any discount value other than exactly "0" shows the discount badge and a red
                // price; "0" hides the badge.
                if (itemFilterResult[position].itemDiscount != "0") {
                    val discountImage = itemFilterResult[position].discountImage

                    Glide.with(activity).load(discountImage).into(holder.imgDiscount)
                    holder.textDiscountLeft.text = itemFilterResult[position].itemDiscountText
                    holder.layoutLeftDiscount.visibility = View.VISIBLE
                    holder.mTextPrice.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.red
                        )
                    )
                } else {

                    // Both branches set visibility and color, so a recycled tile never keeps the
                    // previous item's discount styling.
                    holder.layoutLeftDiscount.visibility = View.GONE
                    holder.mTextPrice.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.text_color_add_item
                        )
                    )
                }

                holder.itemView.setOnClickListener {


                    // A tap is refused with a toast when emergency status and training mode are
                    // both on.
                    if (PrefHelper.getInstance(activity).emergencyStatus && PrefHelper.getInstance(activity).trainingMode) {
                        activity.showToastMessage(activity.getString(R.string.offline_training_mode_not_allowed))
                        return@setOnClickListener
                    }


                    // The stored night-price flag is first synced with the current time. Entering
                    // the window sets it, refreshes data and calls activity.unavailable(); leaving
                    // it clears the flag and refreshes. Only a change of state triggers a refresh,
                    // and the tap is still handled afterwards.
                    if (Utils.isTimeBetweenTwoTime(
                            PrefHelper.getInstance(activity).nightMenuStartTime,
                            PrefHelper.getInstance(activity).nightMenuEndTime,
                            Utils.getCurrentDateTime()!!
                        )
                    ) {
                        if (PrefHelper.getInstance(activity).needNightPrice == false) {
                            PrefHelper.getInstance(activity).isNeedNightPrice(true)
                            refreshDataListener.refreshData()
                            activity.unavailable()
                        }
                    } else {
                        if (PrefHelper.getInstance(activity).needNightPrice == true) {
                            PrefHelper.getInstance(activity).isNeedNightPrice(false)
                            refreshDataListener.refreshData()
                        }
                    }


                    // An item ID of "0" opens the extra view, and offerItem "1" goes to the deal
                    // listener with its design and name. Anything else goes to the cart or the
                    // extra view. Each branch acts only when getParKOrder returns an empty string.
                    val item = itemFilterResult[position]
                    if (item.itemId == "0") {
                        if (PrefHelper.getInstance(activity).getParKOrder() == "") {
                            Utils.tempDisableButton(holder.itemView)
                            activity.setExtraView(item)
                        }
                    } else if (item.offerItem == "1") {
                        if (PrefHelper.getInstance(activity).getParKOrder() == "") {
                            Utils.tempDisableButton(holder.itemView)
                            dealItemClickListener.onDealItemClicked(
                                item.itemId.toString(), "", "1",
                                item.dealDesign!!, item.name!!
                            )
                        }
                    } else {
                        // Items whose variations and extras are both null or empty need no choice
                        // screen, so they go to the cart with quantity 1.
                        if ((item.variations == null || item.variations!!.size == 0) && (item.extraItems == null || item.extraItems!!.size == 0)) {
                            item.quantity = 1
                            // The cart gets the same price the tile shows.
                            item.total_price = shownPrice(item)

                            // An empty variation list is sent because no variation was picked.
                            item.appVariation = ArrayList()
                            if (PrefHelper.getInstance(activity).getParKOrder() == "") {
                                interactor.sendCartToServer(
                                    item,
                                    "0",
                                    deliveryFee,
                                    item.total_price!!,
                                    "0.0",
                                    null,
                                    null
                                )
                            }
                        } else {
                            if (PrefHelper.getInstance(activity).getParKOrder() == "") {
                                Utils.tempDisableButton(holder.itemView)
                                activity.setExtraView(item)
                            }
                        }
                    }

                }

                // Set on every bind with the same shownPrice the cart uses, so a recycled tile
                // shows the current item's price.
                holder.mTextPrice.text = shownPrice(itemFilterResult[position])



            }
        }
    }

    /**
     * The price a tile shows: order type "3" always the foodora price; otherwise the night price
     * inside the night-menu hours for a night-menu item, else the offer price, and order type "2"
     * the inside variant of whichever one applies.
     */
    private fun shownPrice(item: ItemResult): String? =
        if (activity.orderType.equals("3")) {
            item.foodora_price_comma
        } else if (Utils.isTimeBetweenTwoTime(
                PrefHelper.getInstance(activity).nightMenuStartTime,
                PrefHelper.getInstance(activity).nightMenuEndTime,
                Utils.getCurrentDateTime()!!
            ) && item.isnightmeny == true
        ) {
            // For example, order type "2" inside the night window for an item with isnightmeny
            // true gives night_meny_inside_price_comma. Order type "1" outside the window gives
            // offerPriceComma. A null isnightmeny counts as false.
            if (activity.orderType.equals("2")) item.night_meny_inside_price_comma else item.night_meny_price_comma
        } else {
            if (activity.orderType.equals("2")) item.insidePriceComma else item.offerPriceComma
        }

    /**
     * Holds only the category title view from the item_category_name layout.
     */
    class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleTV: TextView = itemView.findViewById(R.id.textCategoryName)

    }

    /**
     * Views are looked up once per holder; a missing id in the itemlay layout makes construction
     * throw, because the fields are non-null.
     */
    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var mImageItem: ImageView = itemView.findViewById(R.id.itemImage)
        var mTextTitle: TextView = itemView.findViewById(R.id.itemTitle)
        var mTextPrice: TextView = itemView.findViewById(R.id.itemPrice)
        var txtRegularPrice: TextView = itemView.findViewById(R.id.txtRegularPrice)
        var imgDiscount: ImageView = itemView.findViewById(R.id.imgDiscount)
        var textDiscountLeft: TextView = itemView.findViewById(R.id.textDiscountLeft)
        var layoutLeftDiscount: FrameLayout = itemView.findViewById(R.id.layoutLeftDiscount)

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Builds a new list on the filter's worker thread; publishResults swaps it in on
                // the UI thread.
                var filteredList = ArrayList<ItemResult>()
                val charSearch = constraint.toString()
                // An empty query restores every product, header rows included.
                if (charSearch.length == 0) {
                    filteredList.addAll(mProductList)//to repopulate original list
                    isSearch = false
                } else {
                    // A non-empty query keeps only rows whose name contains it, ignoring case.
                    // Header rows with matching names stay, and rows with null names drop out. For
                    // example, "piz" keeps "Pizza Margherita" but not "Pasta".
                    val resultList = ArrayList<ItemResult>()
                    for (row in mProductList) {
                        if (row is ItemResult) {
                            if (row.name != null && row.name!!.contains(charSearch, ignoreCase = true)) {
                                resultList.add(row)
                                // Becomes true only when at least one row matches; with no match
                                // it keeps its earlier value, though publishResults then takes the
                                // no-items path anyway.
                                isSearch = true
                            }
                        }
                    }
                    // publishResults replaces the reference, so the list returned earlier by
                    // getFilterItems no longer reflects this result.
                    filteredList = resultList //to show filtered list
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty result calls activity.noItems(). Otherwise showItems() is called, plus
                // setSearchEventAction with the matches when the query found some.
                itemFilterResult = results?.values as ArrayList<ItemResult>
                if (itemFilterResult.size == 0) {
                    activity.noItems()
                } else {
                    activity.showItems()

                    if (isSearch) {
                        activity.setSearchEventAction(itemFilterResult)
                    }
                }
                // A full refresh is needed because the whole list reference was swapped.
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Implemented by the owner; a tile tap calls refreshData whenever the night-price flag flips.
     */
    public interface RefreshDataListener {
        fun refreshData()
    }

    /**
     * Returns the displayed list itself rather than a copy, so changes made through it show up in
     * the adapter until the next publish.
     */
    fun getFilterItems(): ArrayList<ItemResult> {
        return itemFilterResult
    }

}
