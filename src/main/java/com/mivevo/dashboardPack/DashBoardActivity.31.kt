package com.mivevo.dashboardPack

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.halfpizza.IngredientsCustomPizzaAdapterAdd
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogCustomPizzaBinding
import com.mivevo.deals.Contract
import com.mivevo.fonts.MontSerratBoldButton
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils
import kotlin.jvm.internal.Ref

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener, LoginContract.View {

    private var activity: DashBoardActivity? = null
    private var orderType: String? = null
    /**
     * These are single-slot arrays, so slot 0 holds the current left and right half. Replacing the
     * element keeps the same array reference wherever it has been handed out.
     */
    val mLeftSideItem: Array<ItemResult> = Array(1) { ItemResult() }
    val mRightSideItem: Array<ItemResult> = Array(1) { ItemResult() }

    private var ingredientsBackLeftSide: ArrayList<Item> = ArrayList()

    var offerPrice: String? = null

    private fun bottomVarSheetHalfPizzaClick(
        bindingDialog: DialogCustomPizzaBinding,
        dashBoardActivity: DashBoardActivity,
        ingredientsBackLeftSide: ArrayList<Item>,
        ingredientsBackRightSide: ArrayList<Item>,
        sheetDialog: Dialog,
        quantity: Ref.ObjectRef<String>,
        name: String,
        isNightMenyItem: Boolean,
        view: View
    ) {
        // The "choose side" prompt is still visible while a half has no pizza picked, so the left
        // side is checked first and only one toast is shown per tap.
        if (bindingDialog.textChooseLeftSide.visibility == View.VISIBLE) {
            Toast.makeText(
                dashBoardActivity.context,
                dashBoardActivity.getString(R.string.select_left_pizza),
                Toast.LENGTH_SHORT
            ).show()
        } else if (bindingDialog.textChooseRightSide.visibility == View.VISIBLE) {
            Toast.makeText(
                dashBoardActivity.context,
                dashBoardActivity.getString(R.string.select_right_pizza),
                Toast.LENGTH_SHORT
            ).show()
        } else if (dashBoardActivity.mLeftSideItem[0].itemId != null && dashBoardActivity.mRightSideItem[0].itemId != null) {
            // The removed ingredient lists must be attached before validation, because
            // validateExtraItemsRemoval counts appRemoved on each half.
            dashBoardActivity.mLeftSideItem[0].appRemoved = ingredientsBackLeftSide
            dashBoardActivity.mRightSideItem[0].appRemoved = ingredientsBackRightSide

            //Validation on Removal Extra Items of each item
            val validationResult = dashBoardActivity.validateExtraItemsRemoval(dashBoardActivity.mLeftSideItem, dashBoardActivity.mRightSideItem)
            // On failure the dialog stays open, and validateExtraItemsRemoval has already shown
            // the reason.
            if (validationResult) {
                sheetDialog.dismiss()
                dashBoardActivity.imageBlurBg.visibility = View.GONE
                dashBoardActivity.saveCartToDB(
                    dashBoardActivity.mLeftSideItem[0],
                    dashBoardActivity.mRightSideItem[0],
                    quantity.element, name, isNightMenyItem
                )
            }
        }
    }

    internal fun updateHalfButton(
        button: MontSerratBoldButton,
        quantity: Int,
        text: String,
        isNightMenyItem: Boolean
    ) {
        // The button label is the text, then the currency and the formatted total, where the total
        // is quantity times the averaged half price. For example, quantity 2 at 12.0 shows 24.0.
        button.text =
            text + " | " + currency + " " + Constants.commaPriceFloat(
                quantity * getTotalPrice(
                    mLeftSideItem[0],
                    mRightSideItem[0],
                    isNightMenyItem
                )
            )
    }

    private fun getTotalPrice(
        mFirstItem: ItemResult?,
        mSecondItem: ItemResult?,
        isNightMenyItem: Boolean
    ): Double {
        var mPrice = 0.0
        try {
            // Order type "3" always uses foodoraPrice and ignores the night menu window. Types "1"
            // and "4" use the offer or night price, "2" uses the inside or night inside price, and
            // any other type adds nothing, so the price is 0.0.
            if (orderType == "3") {
                if (mFirstItem != null) {
                    for (variation in mFirstItem.appVariation) {
                        mPrice += (variation.foodoraPrice!!.toDouble())
                    }
                }
                if (mSecondItem != null) {
                    for (variation in mSecondItem.appVariation) {
                        mPrice += (variation.foodoraPrice!!.toDouble())
                    }
                }
            } else {
                val utils = Utils
                val nightMenuStartTime =
                    PrefHelper.getInstance(context).nightMenuStartTime
                val nightMenuEndTime =
                    PrefHelper.getInstance(context).nightMenuEndTime
                val currentDateTime = Utils.getCurrentDateTime()
                val isNightMenuTime: Boolean = utils.isTimeBetweenTwoTime(
                    nightMenuStartTime,
                    nightMenuEndTime,
                    currentDateTime!!
                )
                // The night price applies only when the current time falls inside the stored
                // window and the item is flagged as a night menu item. Either condition alone
                // falls back to the regular price.
                if (isNightMenuTime && isNightMenyItem) {
                    if (orderType == "1" || orderType == "4") {
                        if (mFirstItem != null) {
                            for (variation in mFirstItem.appVariation) {
                                mPrice += variation.nightMenyPrice!!.toDouble()
                            }
                        }
                        if (mSecondItem != null) {
                            for (variation in mSecondItem.appVariation) {
                                mPrice += variation.nightMenyPrice!!.toDouble()
                            }
                        }
                    } else if (orderType == "2") {
                        if (mFirstItem != null) {
                            for (variation in mFirstItem.appVariation) {
                                mPrice += variation.nightMenyInsidePrice!!.toDouble()
                            }
                        }
                        if (mSecondItem != null) {
                            for (variation in mSecondItem.appVariation) {
                                mPrice += variation.nightMenyInsidePrice!!.toDouble()
                            }
                        }
                    }
                } else {
                    if (orderType == "1" || orderType == "4") {
                        if (mFirstItem != null) {
                            for (variation in mFirstItem.appVariation) {
                                mPrice += (variation.offerPrice!!.toDouble())
                            }
                        }
                        if (mSecondItem != null) {
                            for (variation in mSecondItem.appVariation) {
                                mPrice += (variation.offerPrice!!.toDouble())
                            }
                        }
                    } else if (orderType == "2") {
                        if (mFirstItem != null) {
                            for (variation in mFirstItem.appVariation) {
                                mPrice += (variation.insidePrice!!.toDouble())
                            }
                        }
                        if (mSecondItem != null) {
                            for (variation in mSecondItem.appVariation) {
                                mPrice += (variation.insidePrice!!.toDouble())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The sum covers both halves' variations, so halving charges the mean of the two halves.
        // Example: left variations 10.0 and right 14.0 sum to 24.0, returned as 12.0.
        return mPrice / 2
    }

    /**
     * Only extra item groups with the ingredient design are checked, and the appRemoved count of
     * each half must lie within min_select..max_select. Every rule is checked, but only the last
     * failing message is kept and shown. A min_select or maxSelect that is not numeric throws from
     * toInt.
     */
    private fun validateExtraItemsRemoval(
        mLeftSideItem: Array<ItemResult>,
        mRightSideItem: Array<ItemResult>
    ): Boolean {
        var message = ""
        var validationResult = true

        val itemResultLeft = mLeftSideItem[0]
        val itemResultRight = mRightSideItem[0]
//left side items
        val leftExtraItems = itemResultLeft.extraItems
        if (leftExtraItems != null) {
            Utils.log("DashBoardActivity=>> Name of item : " + itemResultLeft.name)
            for (extraItem in leftExtraItems) {
                val design = extraItem.design
                if (design != null && design == Constants.designIngr) {
                    Utils.log("DashBoardActivity=>> Extra item Design : " + extraItem.design)
                    Utils.log("DashBoardActivity=>> Min Select : " + (extraItem.min_select
                        ?: "N/A") + ", Max Select : " + (extraItem.maxSelect ?: "N/A"))
                    Utils.log("DashBoardActivity=>> Items selected : " + itemResultLeft.appRemoved.size)
                    val itemsSelectedLeft = itemResultLeft.appRemoved
                    val minSelect = extraItem.min_select
                    // A null bound means there is no limit on that side.
                    if (minSelect != null && itemsSelectedLeft.size < minSelect.toInt()) {
                        validationResult = false
                        message = "Remove at least $minSelect items in ${itemResultLeft.name}"
                    }
                    val maxSelect = extraItem.maxSelect
                    if (maxSelect != null && itemsSelectedLeft.size > maxSelect.toInt()) {
                        validationResult = false
                        message =
                            "Max $maxSelect items can be removed in ${itemResultLeft.name}"
                    }
                }
            }
        }

//right side items
        val rightExtraItems = itemResultRight.extraItems
        if (rightExtraItems != null) {
            Utils.log("DashBoardActivity=>> Name of item : " + itemResultRight.name)
            for (extraItem in rightExtraItems) {
                val design = extraItem.design
                if (design != null && design == Constants.designIngr) {
                    Utils.log("DashBoardActivity=>> Extra item Design : " + extraItem.design)
                    Utils.log("DashBoardActivity=>> Min Select : " + (extraItem.min_select
                        ?: "N/A") + ", Max Select : " + (extraItem.maxSelect ?: "N/A"))
                    Utils.log("DashBoardActivity=>> Items selected : " + itemResultRight.appRemoved.size)
                    val itemsSelectedRight = itemResultRight.appRemoved
                    val minSelect = extraItem.min_select
                    if (minSelect != null && itemsSelectedRight.size < minSelect.toInt()) {
                        validationResult = false
                        message = "Remove at least $minSelect items in ${itemResultRight.name}"
                    }
                    val maxSelect = extraItem.maxSelect
                    if (maxSelect != null && itemsSelectedRight.size > maxSelect.toInt()) {
                        validationResult = false
                        message =
                            "Max $maxSelect items can be removed in ${itemResultRight.name}"
                    }
                }
            }
        }

        if (!validationResult) {
            showToastMessage(message)
        }
        return validationResult
    }

    /**
     * Each ingredient group found is added to the list, but only the first group,
     * extraItemsList[0], has its selection marked and is shown. removedItems is comma separated
     * extra ids, and passing null throws at removedItems!!.
     */
    fun setExtraItemList(
        extraItemsList2: List<ExtraItem>?,
        mRecyclerChoose: RecyclerView,
        mTextChoose: TextView,
        removedItems: String?
    ) {
        val extraItemsList = ArrayList<ExtraItem>()
        if (!extraItemsList2.isNullOrEmpty()) {
            for (i in extraItemsList2.indices) {
                if (extraItemsList2[i].design == Constants.designIngr) {
                    extraItemsList.add(extraItemsList2[i])
                    if (removedItems!!.isNotEmpty()) {
                        val removedListItems =
                            removedItems.split(",")
                        // An item is selected if its extraId matches any removed id. The inner
                        // loop stops on the first match, so an earlier mismatch that cleared the
                        // flag is overwritten by the match.
                        for (j in extraItemsList[0].items!!.indices) {
                            for (id in removedListItems) {
                                if (extraItemsList[0].items!![j].extraId == id) {
                                    extraItemsList[0].items!![j].selected = true
                                    break
                                } else {
                                    extraItemsList[0].items!![j].selected = false
                                }
                            }
                        }
                    }
                }
            }
        }

        Log.e("extra", "" + extraItemsList)
        // With no ingredient group, both the list and the prompt text are hidden.
        if (extraItemsList.size > 0) {
            mRecyclerChoose.visibility = View.VISIBLE
            mTextChoose.visibility = View.GONE
            setCustomPizzaIngredients(extraItemsList[0], mRecyclerChoose)
        } else {
            mTextChoose.visibility = View.GONE
            mRecyclerChoose.visibility = View.GONE
        }
    }

    /**
     * This overload clears every selected flag first, so the selection state comes only from the
     * removed list passed to the adapter. The same list is passed as both the back list and the
     * removed list.
     */
    fun setExtraItemList(
        extraItemsList2: List<ExtraItem>?,
        mRecyclerChoose: RecyclerView,
        mTextChoose: TextView,
        removedChooseItems: ArrayList<Item>?
    ) {
        val extraItemsList = ArrayList<ExtraItem>()
        if (!extraItemsList2.isNullOrEmpty()) {
            for (i in extraItemsList2.indices) {
                if (extraItemsList2[i].design == Constants.designIngr) {
                    extraItemsList.add(extraItemsList2[i])
                }
            }
        }

        if (extraItemsList.size > 0) {
            mRecyclerChoose.visibility = View.VISIBLE
            mTextChoose.visibility = View.GONE
            for (item in extraItemsList[0].items!!) {
                item.selected = false
            }
            setCustomPizzaIngredients(
                extraItemsList[0],
                mRecyclerChoose,
                removedChooseItems,
                removedChooseItems
            )
        } else {
            mTextChoose.visibility = View.GONE
            mRecyclerChoose.visibility = View.GONE
        }
    }

    @SuppressLint("WrongConstant")
    private fun setCustomPizzaIngredients(
        item: ExtraItem,
        recyclerView: RecyclerView,
        ingredientsBackLeftSide: ArrayList<Item>?,
        removedItemLeftSide: ArrayList<Item>?
    ) {
        val alignItems = FlexDirection.ROW
        val justifyContent = JustifyContent.FLEX_START
        val flexBoxLayoutManager = FlexboxLayoutManager(activity)
        flexBoxLayoutManager.flexDirection = alignItems
        flexBoxLayoutManager.justifyContent = justifyContent
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = flexBoxLayoutManager

        // maxSelect must be a numeric string and items must be non-null, or this throws. The
        // adapter's click callback deliberately does nothing.
        val mAdapter1 = IngredientsCustomPizzaAdapterAdd(
            this,
            item.items!!, currency,
            Integer.parseInt(item.maxSelect!!), removedItemLeftSide!!, ingredientsBackLeftSide!!
        ) { _, _, _, _, _ ->

        }
        recyclerView.adapter = mAdapter1
    }

    /**
     * Removed ingredient names are joined with commas and no spaces, for example "Onion,Olive".
     * With nothing removed the result is an empty string.
     */
    private fun getRemovedIngName(itemResult: ItemResult): String {
        var removedNames = ""
        if (itemResult.appRemoved != null) {
            for (i in itemResult.appRemoved.indices) {
                removedNames += if (removedNames == "") {
                    itemResult.appRemoved[i].name
                } else {
                    "," + itemResult.appRemoved[i].name
                }
            }
        }
        return removedNames
    }

    /**
     * Items without an extraId are skipped, so the result can hold fewer ids than the list has
     * items. A null list gives an empty string, never null.
     */
    private fun getItemsSelectedToStringFromArrayList(itemsList: List<Item>?): String? {
        var commaSeparatedString = ""
        if (itemsList != null) {
            val itemIdsArrayList = ArrayList<String?>()
            for (item in itemsList) {
                item.extraId?.let { itemIdsArrayList.add(it) }
            }
            commaSeparatedString = itemIdsArrayList.joinToString(",")
        }
        return commaSeparatedString
    }


}
