/*
 * Lets the user pick two pizza halves from a list. Each ItemResult carries selectItem (0 none, 1
 * left, 2 right), and two adapter flags record whether a left or right half is currently taken. A
 * click updates both, reports to third.doSomething with a numeric code for the transition, then
 * redraws every row. When isFromUpdate is set, leftPosition and rightPosition hold item ids that
 * mark the preselected halves until the first click clears them. Each row also shows half of its
 * first variation's price for the current order type.
 */
package com.mivevo.dashboardPack.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mivevo.R
import com.mivevo.dashboardPack.halfpizza.GenInterfaces
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.Utils

class CustomPizzaAdapter(
    private val context: Context?,
    private val mPizzaList: List<ItemResult>,
    var currency: String,
    var leftPosition: Int,
    var rightPosition: Int,
    var cartList: List<String>,
    private var third: GenInterfaces.fifth<Int, Drawable?, Int, ItemResult, Drawable?>,
    var isFromUpdate: Boolean = false,
    var orderType: String
) :

    RecyclerView.Adapter<CustomPizzaAdapter.ViewHolder>() {
    /**
     * Kept alongside the items' selectItem values. These flags, not a scan of the list, decide
     * which branch a click takes.
     */
    private var isSelectLeft = false
    private var isSelectRight = false

    /**
     * In update mode both halves start as taken. A first click on an unmarked item therefore lands
     * in the "both taken" branch, which resets everything and makes that item the left half.
     */
    init {
        if (isFromUpdate) {
            isSelectLeft = true;
            isSelectRight = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val allergyView: View =
            LayoutInflater.from(context).inflate(R.layout.item_view_pizza, parent, false)
        return ViewHolder(allergyView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each row keeps its own holder. Since every click calls notifyDataSetChanged, all rows
        // are rebound afterwards.
        holder.setIsRecyclable(false)
        val mData = mPizzaList[position]
        // An image is loaded only for a non-empty featuredImage; both image views get the same
        // picture with 16-pixel rounded corners. A non-null context is required here.
        if (mData.featuredImage != null &&
            mData.featuredImage!!.isNotEmpty()
        ) {
            Glide.with(context!!)
                .load(mData.featuredImage)
                .placeholder(R.drawable.pizza_mockup)
                .transform(RoundedCorners(16))
                .into(holder.mImagePizza)
            Glide.with(context)
                .load(mData.featuredImage)
                .placeholder(R.drawable.pizza_mockup)
                .transform(RoundedCorners(16))
                .into(holder.mImagePizzaDisplay)

        }
        // Update mode matches by item id. For example, with leftPosition 12, the item whose itemId
        // is 12 gets selectItem 1 and its left marker shown. itemId must be non-null for every
        // row.
        if (isFromUpdate) {

            if (leftPosition == mPizzaList[position].itemId!!.toInt()) {
                isSelectLeft = true
                mData.selectItem = 1
                holder.mLayoutLeftSelect.visibility = View.VISIBLE
            } else {
                holder.mLayoutLeftSelect.visibility = View.GONE
            }
            if (rightPosition == mPizzaList[position].itemId!!.toInt()) {
                isSelectRight = true
                mData.selectItem = 2
                holder.mLayoutRightSelect.visibility = View.VISIBLE
            } else {
                holder.mLayoutRightSelect.visibility = View.GONE
            }

        } else {
            // With selectItem 0, neither marker's visibility is changed here.
            if (mData.selectItem == 1) {
                holder.mLayoutLeftSelect.visibility = View.VISIBLE
                holder.mLayoutRightSelect.visibility = View.GONE
            } else if (mData.selectItem == 2) {
                holder.mLayoutRightSelect.visibility = View.VISIBLE
                holder.mLayoutLeftSelect.visibility = View.GONE
            }

        }
        holder.mTextCustomPizzaPrice.text = currency+" "+getHalfPrice(mData, holder.itemView.context)
        holder.mTextPizzaName.text = mData.name

        // The first click leaves update mode for good. It clears both ids so later binds rely only
        // on selectItem.
        holder.itemView.setOnClickListener {
            leftPosition = -1;rightPosition = -1
            isFromUpdate = false
            // Branches are checked in order, so the left half fills first. Example: nothing taken,
            // tap A gives A left with code 1. Tap B gives B right with code 3. Tap C finds both
            // taken, clears all, and makes C left with code 1.
            if (mData.selectItem == 0 && !isSelectLeft) {
                isSelectLeft = true
                mPizzaList[position].selectItem = 1
                // Code 7 is sent instead of 1 when a right half is already taken.
                if (isSelectRight)
                    third.doSomething(
                        position,
                        holder.mImagePizza.drawable,
                        7,
                        mData,
                        holder.mImagePizzaDummy.drawable
                    )
                else
                    third.doSomething(
                        position,
                        holder.mImagePizza.drawable,
                        1,
                        mData,
                        holder.mImagePizzaDummy.drawable
                    )
            } else if (mData.selectItem == 1 && isSelectLeft) {
                isSelectLeft = false
                mPizzaList[position].selectItem = 0
                third.doSomething(
                    position,
                    holder.mImagePizza.drawable,
                    4,
                    mData,
                    holder.mImagePizzaDummy.drawable
                )
            } else if (mData.selectItem == 0 && !isSelectRight) {
                isSelectRight = true
                mPizzaList[position].selectItem = 2
                if (isSelectLeft)
                    third.doSomething(
                        position,
                        holder.mImagePizza.drawable,
                        3,
                        mData,
                        holder.mImagePizzaDummy.drawable
                    )
                else
                    third.doSomething(
                        position,
                        holder.mImagePizza.drawable,
                        2,
                        mData,
                        holder.mImagePizzaDummy.drawable
                    )

            } else if (mData.selectItem == 2 && isSelectRight) {
                isSelectRight = false
                mPizzaList[position].selectItem = 0
                third.doSomething(
                    position,
                    holder.mImagePizza.drawable,
                    5,
                    mData,
                    holder.mImagePizzaDummy.drawable
                )
            } else if (isSelectLeft && isSelectRight) {
                isSelectRight = false
                isSelectLeft = true
                resetListData()
                mPizzaList[position].selectItem = 1
                third.doSomething(
                    position,
                    holder.mImagePizza.drawable,
                    1,
                    mData,
                    holder.mImagePizzaDummy.drawable
                )
                // Called after doSomething has reported the new left half.
                third.resetData()
            }

            // Rebinds every row so each marker matches the selectItem values just changed.
            notifyDataSetChanged()

        }
    }

    /**
     * Sets every item back to no selection. It does not touch the side flags; the caller sets
     * them.
     */
    private fun resetListData() {
        for (obj in mPizzaList) {
            obj.selectItem = 0
        }
    }

    /**
     * Stops at the first item marked as left or right half.
     */
    private fun isSelection(): Boolean {
        var isSelect = false
        for (obj in mPizzaList) {
            if (obj.selectItem == 1 || obj.selectItem == 2) {
                isSelect = true
                break
            }
        }
        return isSelect
    }

    override fun getItemCount(): Int {
        return mPizzaList.size
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextPizzaName: TextView = itemView.findViewById(R.id.textItemName)
        var mTextCustomPizzaPrice: TextView = itemView.findViewById(R.id.textItemPrice)
        var mImagePizza: ImageView = itemView.findViewById(R.id.imagePizza)
        var mImagePizzaDisplay: ImageView = itemView.findViewById(R.id.imagePizzaDisplay)
        var mLayoutLeftSelect: LinearLayout = itemView.findViewById(R.id.layoutSelectLeft)
        var mLayoutRightSelect: LinearLayout = itemView.findViewById(R.id.layoutSelectRight)
        var mImagePizzaDummy: ImageView = itemView.findViewById(R.id.imagePizzaDummy)

    }

    // Half of the first variation's price for the current order type, night menu price when in night menu time
    private fun getHalfPrice(itemResult: ItemResult, context: Context): String {
        // Only the first variation's prices are used. An empty or null list gives "0,00".
        val variationList = itemResult.appVariation
        if (!variationList.isNullOrEmpty()) {
            // Order type "3" uses foodoraPrice whatever the time, skipping the night menu check.
            if (orderType == "3") {
                val foodoraPrice = variationList[0].foodoraPrice!!.toDouble() / 2
                return Constants.commaPriceFloat(foodoraPrice)
            }
            // The night menu window comes from stored preferences and is compared with the current
            // time.
            val mStartTime = PrefHelper.getInstance(context).nightMenuStartTime
            val mEndTime = PrefHelper.getInstance(context).nightMenuEndTime
            val currentTime: String = Utils.getCurrentDateTime()!!
            val isTimeBetween = Utils.isTimeBetweenTwoTime(mStartTime, mEndTime, currentTime)
            // isnightmeny must be non-null whenever the time falls inside the window.
            if (isTimeBetween && itemResult.isnightmeny!!) {
                if (orderType == "1" || orderType == "4") {
                    val nightMenuPrice = variationList[0].nightMenyPrice!!.toDouble() / 2
                    return Constants.commaPriceFloat(nightMenuPrice)
                } else if (orderType == "2") {
                    val nightMenuInsidePrice =
                        variationList[0].nightMenyInsidePrice!!.toDouble() / 2
                    return Constants.commaPriceFloat(nightMenuInsidePrice)
                }
                // This applies to a night menu item inside the window with an order type other
                // than "1", "2" or "3".
                return "0,00"
            }
            // The same order type split as the night branch, but using the regular offer and
            // inside prices. Each price is halved before formatting.
            if (orderType == "1" || orderType == "4") {
                val takeAwayPrice = variationList[0].offerPrice!!.toDouble() / 2
                return Constants.commaPriceFloat(takeAwayPrice)
            } else if (orderType == "2") {
                val dineInPrice = variationList[0].insidePrice!!.toDouble() / 2
                return Constants.commaPriceFloat(dineInPrice)
            }
        }
        // Also returned for an order type other than "1" to "4" outside the night menu.
        return "0,00"
    }
}
