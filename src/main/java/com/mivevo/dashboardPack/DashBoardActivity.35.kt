package com.mivevo.dashboardPack

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.halfpizza.GenericInterfaces
import com.mivevo.dashboardPack.halfpizza.IngredientsCustomPizzaAdapterRight
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

 class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,PrinterAdapter.SelectedListener,LoginContract.View {

    /*Split Left Right*/
    private lateinit var RightidsSelected: String
    private var ingredientsBackRightSide: ArrayList<Item>? = null
    private fun setCustomPizzaIngredientsRight(itemsList: ExtraItem,recyclerView: RecyclerView) {
        // A wrapping row flexbox lets ingredient chips flow onto new lines instead of one long
        // row.
        val flexboxLayoutManager = FlexboxLayoutManager(getContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = flexboxLayoutManager
        // The !! calls throw if the extra group has no items or no maxSelect, and maxSelect must
        // parse as an integer.
        val mAdapterRight = IngredientsCustomPizzaAdapterRight(this,
            itemsList.items!!, getCurrency(), itemsList.maxSelect!!.toInt(),
            object : GenericInterfaces.third {
                override fun execute(itemsAdded: ArrayList<String>) {
                    // The string is rebuilt from scratch on each callback, so it always mirrors
                    // the adapter's current selection rather than accumulating.
                    RightidsSelected = ""
                    for (i in 0 until itemsAdded.size) {
                        // A comma goes only between entries, so ["3","7"] becomes "3,7" and an
                        // empty list leaves "".
                        RightidsSelected =
                            RightidsSelected + (if (RightidsSelected == "") {
                                itemsAdded[i]
                            } else {
                                ",${itemsAdded[i]}"
                            })
                    }
                    Log.e("left", "" + RightidsSelected)
                }

                override fun getItemsList(itemsList: ArrayList<Item>) {
                    ingredientsBackRightSide = itemsList
                }
            })
        // This seeds the right-half removal list from the adapter before any callback runs;
        // getItemsList later replaces it with the list the adapter reports.
        ingredientsBackRightSide = mAdapterRight.extraItemsRemovedArrayList
        recyclerView.adapter = mAdapterRight
    }

    /**
     * Joins the extraId of each removed extra into a comma list, returning "" when appRemoved is
     * null or empty.
     */
    private fun getRemovedIds(itemResult: ItemResult): String {
        var ids = ""
        if (itemResult.appRemoved != null) {
            for (i in 0 until itemResult.appRemoved.size) {
                ids = ids + (if (ids == "") {
                    itemResult.appRemoved[i].extraId
                } else {
                    ",${itemResult.appRemoved[i].extraId}"
                })
            }
        }
        return ids
    }

    // Average of the left and right half prices
    private fun getPrice(Lprice: String, Rprice: String): Double {
        return (Lprice.toDouble() + Rprice.toDouble()) / 2
    }

    /*Split Left Right*/
    companion object {
        /**
         * "0" is the default split order id held for the whole process.
         */
        var orderIdSplit = "0"
        var isActivationChanges: Boolean = false
    }
}
