package com.mivevo.dashboardPack

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.halfpizza.GenericInterfaces
import com.mivevo.dashboardPack.halfpizza.IngredientsCustomPizzaAdapter
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils

class DashBoardActivity: BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    private lateinit var activity: DashBoardActivity
    private lateinit var mEmployeePosDatabase: EmployeePosDatabase
    var deliveryCharge: String? = null
    private lateinit var silentWorker: SilentWorker
    var saleDiscountAmount: String? = null
    val mLeftSideItem = arrayOfNulls<ItemResult>(1)
    val mRightSideItem = arrayOfNulls<ItemResult>(1)
    private var ingredientsBackLeftSide: java.util.ArrayList<Item>? =
        null
    private var LeftidsSelected: String? = null
    private lateinit var offerPrice: String


    companion object {
        var orderIdSplit: String = ""
        var isActivationChanges = false
    }

    /**
     * Rewrites an existing cart row as a half-and-half of two items with the given quantity.
     */
    private fun updateCartToDB(
        mItemResult: ItemResult,
        mItemResult1: ItemResult,
        cart: CartDataResponse.Result.Cart?,
        qty: String
    ) {
        var mRemoved = ""
        // Removed ingredients are stored as "name:ingredients" per half, left first.
        if (mItemResult.appRemoved.isNotEmpty()) {
            mRemoved = mItemResult.name+":"+getRemovedIngName(mItemResult)
        }

        // A newline separates the two halves' removed lists only when the left half had removals,
        // so a right-only list has no leading blank line.
        if (mRemoved != "")
            mRemoved = "$mRemoved\n"

        if (mItemResult1.appRemoved.isNotEmpty()) {
            mRemoved += mItemResult1.name+":"+getRemovedIngName(mItemResult1)
        }

        // A null cart is ignored: nothing is written and the cart is not reloaded.
        if (cart != null) {
            cart.add_text = "add"

            // Every !! here throws if the item lacks that field; the left item supplies id,
            // description, extras, notes, tax and night flag for the whole half-and-half entry.
            cart.description = mItemResult.description!!
            cart.extra_items = mItemResult.extraItems!!
            cart.id = mItemResult.id!!
            // The entry is always marked as half-and-half and not parked.
            cart.is_half = "1"
            cart.left_item_id = mItemResult.itemId!!
            cart.right_item_id = mItemResult1.itemId!!
            cart.left_removed_ing = getRemovedIds(mItemResult)
            cart.right_removed_ing = getRemovedIds(mItemResult1)
            cart.item_id = mItemResult.itemId!!
            cart.name = mItemResult.name+"+"+mItemResult1.name!!
            cart.notes = mItemResult.notes

            // Price of a half-and-half item is getPrice over the first variation of each half;
            // both items must have at least one variation and non-null prices, or this throws.
            cart.price = getPrice(
                mItemResult.appVariation[0].offerPrice!!,
                mItemResult1.appVariation[0].offerPrice!!
            ).toString()

            cart.inside_price = getPrice(
                mItemResult.appVariation[0].insidePrice!!,
                mItemResult1.appVariation[0].insidePrice!!
            ).toString()

            cart.price_comma = Constants.commaPriceFloat(getPrice(
                mItemResult.appVariation[0].offerPrice!!,
                mItemResult1.appVariation[0].offerPrice!!
            ))


            cart.quantity = qty
            cart.remove_ids = combineBothRemove(mItemResult,mItemResult1)
            cart.remove_ing = mRemoved
            cart.remove_text = "remove"


            cart.tax_perc = mItemResult.tax_perc!!

            cart.inside_tax_perc = mItemResult.inside_tax_perc!!

            // Tax is the mean of the two halves' tax amounts, e.g. 10.0 and 6.0 give 8.0,
            // formatted with commas.
            cart.total_tax_amount =
                Constants.commaPriceFloat((mItemResult.tax_amount!!.toDouble() + mItemResult1.tax_amount!!.toDouble()) / 2)
            cart.foodora_price = getPrice(mItemResult.appVariation[0].foodoraPrice!!,mItemResult1.appVariation[0].foodoraPrice!!).toString()
            cart.foodora_price_comma = Constants.commaPriceFloat(getPrice(mItemResult.appVariation[0].foodoraPrice!!,mItemResult1.appVariation[0].foodoraPrice!!))
            cart.v_foodora_price = ""
            cart.night_meny_price = getPrice(mItemResult.appVariation[0].nightMenyPrice!!,mItemResult1.appVariation[0].nightMenyPrice!!).toString()
            cart.night_meny_price_comma = Constants.commaPriceFloat(getPrice(mItemResult.appVariation[0].nightMenyPrice!!,mItemResult1.appVariation[0].nightMenyPrice!!))
            cart.night_meny_inside_price_comma = Constants.commaPriceFloat(getPrice(mItemResult.appVariation[0].nightMenyInsidePrice!!,mItemResult1.appVariation[0].nightMenyInsidePrice!!))
            cart.night_meny_inside_price = getPrice(mItemResult.appVariation[0].nightMenyInsidePrice!!,mItemResult1.appVariation[0].nightMenyInsidePrice!!).toString()
            cart.parkId = "0"
            cart.isnightMeny = mItemResult.isnightmeny!!
            // The cart row is written on the worker before the cart is reloaded from local
            // storage, so the reload sees the updated row.
            silentWorker.execute {
                mEmployeePosDatabase.employeePosDao().updateCart(cart)
            }.execute {
                interactor.getCartFromLocal(
                    deliveryCharge,
                    saleDiscountAmount
                )
            }
        }
    }

    /**
     * Checks that each half's removed-ingredient count lies within the min and max of its
     * ingredient extras, and shows a toast when it does not. Both side slots must be filled or
     * this throws.
     */
    private fun validateExtraItemsRemoval(): Boolean {

        val mLeftItem = mLeftSideItem[0]!!
        val mRightItem = mRightSideItem[0]!!

        var isValidated=true
        var mMessage = ""

        val leftExtraItems = mLeftItem.extraItems
        if (leftExtraItems != null) {
            Utils.log("DashBoardActivity=>> Name of Left item : ${mLeftItem.name}")

            for (item in leftExtraItems) {

                var isItemDesignIngr = false
                // Only extras with the ingredient design are checked; others are skipped.
                if(item.design!=null && item.design==Constants.designIngr)
                {
                    isItemDesignIngr=true
                }

                if (isItemDesignIngr) {

                    Utils.log("DashBoardActivity=>> Extra item Design : ${item.design}")
                    Utils.log("DashBoardActivity=>> Min Select : ${item.min_select ?: "N/A"}, Max Select : ${item.maxSelect ?: "N/A"}")
                    // Every matching extra is compared against the same appRemoved list of the
                    // item, not against a per-extra selection.
                    Utils.log("DashBoardActivity=>> Items selected : ${mLeftItem.appRemoved.size} , ===>Ids: ${getItemsSelectedToStringFromArrayList(mLeftItem.appRemoved)}")

                    val itemsSelected = mLeftItem.appRemoved

                    val minSelect = item.min_select
                    // An item whose count is below min_select fails, e.g. min 2 with 1 removed.
                    if (minSelect != null && itemsSelected.size < minSelect.toInt())
                    {
                        isValidated = false
                        mMessage = "Remove at least $minSelect item(s) in ${mLeftItem.name}"
                    }

                    val maxSelect = item.maxSelect
                    // Later failures overwrite the message, so only the last failing rule is
                    // shown, and right-side failures win over left-side ones.
                    if (maxSelect != null && itemsSelected.size > maxSelect.toInt()) {
                        isValidated = false
                        mMessage = "Max $maxSelect item(s) can be removed in ${mLeftItem.name}"
                    }
                }

            }
        }

        val rightExtraItems = mRightItem.extraItems
        if (rightExtraItems!=null) {
            Utils.log("DashBoardActivity=>> Name of Right item : ${mRightItem.name}")

            for (item in rightExtraItems) {

                // Extras without a design are skipped before the ingredient check.
                if (item.design==null) continue

                var isItemDesignIngr = false
                if(item.design==Constants.designIngr)
                {
                    isItemDesignIngr=true
                }

                if (isItemDesignIngr) {

                    Utils.log("DashBoardActivity=>> Extra item Design : ${item.design}")
                    Utils.log("DashBoardActivity=>> Min Select : ${item.min_select ?: "N/A"}, Max Select : ${item.maxSelect ?: "N/A"}")
                    Utils.log("DashBoardActivity=>> Items selected : ${mRightItem.appRemoved.size}, ===>>Ids : ${getItemsSelectedToStringFromArrayList(mRightItem.appRemoved)}")

                    val itemsSelected = mRightItem.appRemoved

                    val minSelect = item.min_select
                    if (minSelect != null && itemsSelected.size < minSelect.toInt())
                    {
                        isValidated = false
                        mMessage = "Remove at least $minSelect item(s) in ${mRightItem.name}"
                    }

                    val maxSelect = item.maxSelect
                    if (maxSelect != null && itemsSelected.size > maxSelect.toInt()) {
                        isValidated = false
                        mMessage = "Max $maxSelect item(s) can be removed in ${mRightItem.name}"
                    }
                }

            }
        }

        if(!isValidated)
        {
            showToastMessage(mMessage)
        }

        return isValidated
    }

    /**
     * Shows the ingredient extras of the right half, ticking those whose ids appear in
     * removedItemsList, or hides both views when there are none.
     */
    fun setExtraItemListRight(
        extraItemList: List<ExtraItem>?,
        mRecyclerChoose: RecyclerView,
        mTextChoose: TextView,
        removedItemsList: String?
    ) {

        val extraItemsListUpdated= ArrayList<ExtraItem>()

        if (extraItemList != null && extraItemList.isNotEmpty()) {
            for (i in extraItemList.indices) {
                if (extraItemList[i].design== Constants.designIngr) {
                    extraItemsListUpdated.add(extraItemList[i])
                    // removedItemsList must not be null when an ingredient extra exists, or this
                    // throws; an empty string leaves the current selection flags unchanged.
                    if(removedItemsList!!.isNotEmpty())
                    {
                        // Ids are split on commas and compared as strings, so "3" and " 3" do not
                        // match.
                        val removedList = removedItemsList.split(",")
                        // Mark the ingredients whose ids are in the removed list as selected
                        for(j in extraItemsListUpdated[0].items!!.indices)
                        {
                            var mIdFound= false
                            for(k in removedList.indices)
                            {
                                if(extraItemsListUpdated[0].items!![j].extraId == removedList[k])
                                {
                                    extraItemsListUpdated[0].items!![j].isSelected = true
                                    mIdFound = true
                                    break
                                }
                            }
                            if(!mIdFound)
                                extraItemsListUpdated[0].items!![j].isSelected = false
                        }
                    }
                }
            }
        }
        // Only the first ingredient extra is passed on for display; the text view stays hidden in
        // both branches.
        if (extraItemsListUpdated.size > 0) {
            mRecyclerChoose.visibility = View.VISIBLE
            mTextChoose.visibility = View.GONE
            setCustomPizzaIngredientsRight(
                extraItemsListUpdated[0], mRecyclerChoose
            )
        } else {
            mTextChoose.visibility = View.GONE
            mRecyclerChoose.visibility = View.GONE
        }
    }

    /**
     * Binds the left half's ingredients to a wrapping flexbox list; the extra must have items and
     * a maxSelect, or this throws.
     */
    private fun setCustomPizzaIngredients(extraItemList: ExtraItem, recyclerIngredients: RecyclerView) {
        // Lay the ingredients out in wrapping rows
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        recyclerIngredients.layoutManager = layoutManager

        val mAdapter = IngredientsCustomPizzaAdapter(
            this as Activity,
            extraItemList.items!!,
            currency,
            extraItemList.maxSelect!!.toInt(), object : GenericInterfaces.third(){
                override fun execute(id: java.util.ArrayList<String>) {
                    // The selected ids are joined with commas and no leading comma, e.g. ["4","7"]
                    // becomes "4,7"; an empty list gives "".
                    LeftidsSelected=""
                    for(i in id.indices)
                        LeftidsSelected=LeftidsSelected+(if(LeftidsSelected=="") id[i] else ","+id[i])
                }

                override fun getItemsList(itemsList: java.util.ArrayList<Item>) {
                    ingredientsBackLeftSide=itemsList
                }

            })
        // Starts from the adapter's removed list so the left side holds the adapter's list before
        // any callback reports a change.
        ingredientsBackLeftSide = mAdapter.extraItemsRemovedArrayList
        recyclerIngredients.adapter = mAdapter

    }

}
