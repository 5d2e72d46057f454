package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.cjsvm.practicetowin.looper.SilentWorker
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogCustomPizzaBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import kotlin.jvm.internal.Ref

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    companion object {
        /**
         * Shared across instances through the companion object, so the value survives recreate().
         */
        var orderIdSplit: String = ""
        var isActivationChanges: Boolean = false
    }

    private lateinit var mEmployeePosDatabase: EmployeePosDatabase
    private lateinit var silentWorker: SilentWorker

    private var deliveryCharge = ""
    private var saleDiscountAmount = ""
    private var ingredientsBackLeftSide: ArrayList<Item> = arrayListOf()
    private var ingredientsBackRightSide: ArrayList<Item> = arrayListOf()

    /**
     * Single-slot arrays hold the currently chosen left and right halves; the slot is replaced in
     * place rather than the reference reassigned.
     */
    private val mLeftSideItem = Array(1) { ItemResult() }

    private val mRightSideItem = Array(1) { ItemResult() }

    val cartList = arrayListOf<CartDataResponse.Result.Cart>()

    private val mPizzaList = arrayListOf<ItemResult>()
    private lateinit var txtTraining: TextView

    private fun bottomVarSheetHalfPizzaClick(
        bindingDialog: DialogCustomPizzaBinding,
        activity: DashBoardActivity,
        cartList: ArrayList<CartDataResponse.Result.Cart>,
        position: Int,
        quantity: Ref.ObjectRef<String>,
        sheetDialog: Dialog,
        view: View
    ) {
        // The "choose side" prompt still being visible means that half has not been picked yet;
        // the left side is checked first.
        if (bindingDialog.textChooseLeftSide.visibility == View.VISIBLE) {
            Toast.makeText(
                activity.context,
                getString(R.string.select_left_pizza),
                Toast.LENGTH_SHORT
            )
                .show()
        } else if (bindingDialog.textChooseRightSide.visibility == View.VISIBLE) {
            Toast.makeText(
                activity.context,
                getString(R.string.select_right_pizza),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // Only acts once both halves have been chosen; if either side still has no itemId, the
            // tap does nothing and the sheet stays open.
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null) {
                // Stores each side's removed ingredients on its item before validation and saving,
                // since both read appRemoved.
                mLeftSideItem[0].appRemoved = ingredientsBackLeftSide
                mRightSideItem[0].appRemoved = ingredientsBackRightSide
                // Stops here when validation fails, so the dialog stays open and the blur is left
                // in place for the user to correct the choice.
                val validationResult = validateExtraItemsRemoval()
                if (!validationResult)
                    return
                imageBlurBg.visibility = View.GONE
                updateCartToDB(
                    mLeftSideItem[0], mRightSideItem[0],
                    cartList[position], quantity.element
                )
                sheetDialog.dismiss()
            }
        }
    }

    override fun trainingMode() {

        // The training-mode switch is refused while unsynced local orders exist, because changing
        // mode would leave those offline orders behind.
        val mOrderCartResult: ArrayList<OrderCart> =
            mEmployeePosDatabase.employeePosDao().localCartItems as ArrayList<OrderCart>
        if (mOrderCartResult.isEmpty()) {
            if (PrefHelper.getInstance(this).trainingMode == true) {
                presenter.actionEmergency(Constants.trainingModeOff, "", "")
                if (cartList.isNotEmpty()) {
                    clearAll()
                }
                txtTraining.visibility = View.GONE

                recreate()
                // The preference is written after recreate() is requested; recreate only schedules
                // the restart, so the flag is set before the new instance reads it.
                PrefHelper.getInstance(context).trainingMode = false
            } else {
                DialogCustomShowMessage.showConfirmDialog(
                    getString(R.string.enable_training_mode),
                    imageBlurBg,
                    binding,
                    this
                ) {
                    presenter.actionEmergency(Constants.trainingModeOn, "", "")
                    if (cartList.isNotEmpty()) {
                        clearAll()
                    }
                }
            }
        } else {
            DialogCustomShowMessage.showMessageDialog2(
                "You have placed some offline order, please sync them.",
                imageBlurBg,
                this
            )
            imageBlurBg.visibility = View.GONE
        }
    }

    /**
     * Clears the selection flag on every ingredient-design extra item of all loaded pizzas, so the
     * next half-pizza choice starts with nothing selected.
     */
    private fun resetIds() {
        for (pizza in mPizzaList) {
            pizza.extraItems?.forEach { extraItem ->
                if (extraItem.design == Constants.designIngr) {
                    extraItem.items?.forEach {
                        it.isSelected = false
                    }
                }
            }
        }
    }


    private fun saveCartToDB(
        mItemResult: ItemResult,
        mItemResult1: ItemResult,
        quantity: String,
        name: String,
        isNightMenyItem: Boolean
    ) {
        var removeName = ""
        if (mItemResult.appRemoved.isNotEmpty()) {
            removeName = mItemResult.name + ":" + getRemovedIngName(mItemResult)
        }
        // Puts a line break between the two halves only when the left half has removed
        // ingredients, so a right-only removal starts on the first line.
        if (removeName != "") {
            removeName += "\n"
        }
        if (mItemResult1.appRemoved.isNotEmpty()) {
            removeName += mItemResult1.name + ":" + getRemovedIngName(mItemResult1)
        }
        // The half-and-half row takes description, id, extras, notes and tax percentages from the
        // left half only; the prices come from getPrice over both halves. Every !! here throws if
        // the left or right item lacks that field, and appVariation[0] throws when a half has no
        // variation.
        val mAllAddedItem = CartDataResponse.Result.Cart(
            "add",
            mItemResult.description!!,
            "0.0",
            "",
            "",
            "",
            "",
            "",
            mItemResult.extraItems!!,
            "",
            mItemResult.id!!,
            "1",
            mItemResult.itemId!!,
            mItemResult1.itemId!!,
            getRemovedIds(mItemResult),
            getRemovedIds(mItemResult1),
            mItemResult.itemId!!,
            mItemResult.name + "+" + mItemResult1.name!!,
            mItemResult.notes,
            getPrice(
                mItemResult.appVariation[0].offerPrice!!,
                mItemResult1.appVariation[0].offerPrice!!
            ).toString(),
            getPrice(
                mItemResult.appVariation[0].insidePrice!!,
                mItemResult1.appVariation[0].insidePrice!!
            ).toString(),
            Constants.commaPriceFloat(
                getPrice(
                    mItemResult.appVariation[0].offerPrice!!,
                    mItemResult1.appVariation[0].offerPrice!!
                )
            ),
            quantity,
            combineBothRemove(mItemResult, mItemResult1),
            removeName,
            "remove",
            "",
            "",
            "",
            mItemResult.tax_perc!!,
            mItemResult.inside_tax_perc!!,
            "",
            "",
            Constants.commaPriceFloat((mItemResult.tax_amount!!.toDouble() + mItemResult1.tax_amount!!.toDouble()) / 2),
            "", "", "", "",
            "", "", null, null, null, null, null, 0, 0, null, 0.0,
            getPrice(
                mItemResult.appVariation[0].foodoraPrice!!,
                mItemResult1.appVariation[0].foodoraPrice!!
            ).toString(),
            Constants.commaPriceFloat(
                getPrice(
                    mItemResult.appVariation[0].foodoraPrice!!,
                    mItemResult1.appVariation[0].foodoraPrice!!
                )
            ), "", null, null, null, null, null,
            getPrice(
                mItemResult.appVariation[0].nightMenyPrice!!,
                mItemResult1.appVariation[0].nightMenyPrice!!
            ).toString(),
            Constants.commaPriceFloat(
                getPrice(
                    mItemResult.appVariation[0].nightMenyPrice!!,
                    mItemResult1.appVariation[0].nightMenyPrice!!
                )
            ),
            getPrice(
                mItemResult.appVariation[0].nightMenyInsidePrice!!,
                mItemResult1.appVariation[0].nightMenyInsidePrice!!
            ).toString(),
            Constants.commaPriceFloat(
                getPrice(
                    mItemResult.appVariation[0].nightMenyInsidePrice!!,
                    mItemResult1.appVariation[0].nightMenyInsidePrice!!
                )
            ),
            "0",
            "",
            "",
            isNightMenyItem,
            null,null,null,null,name,null,null,null,null
        )
        // Reloading the cart is chained after the insert so the reload reads a table that already
        // holds the new half-and-half row.
        silentWorker.execute {
            mEmployeePosDatabase.employeePosDao().insertCart(mAllAddedItem)
        }.execute {
            interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
        }
    }

    /**
     * Joins the removed-ingredient ids of both halves with a comma, and returns the non-empty side
     * alone when only one half has removals. Returns "" when neither half has any.
     */
    private fun combineBothRemove(
        mItemResult: ItemResult,
        mItemResult1: ItemResult
    ): String {
        var removeIds = ""
        if (getRemovedIds(mItemResult) != "" && getRemovedIds(mItemResult1) != "") {
            removeIds = getRemovedIds(mItemResult) + "," + getRemovedIds(mItemResult1)
        } else if (getRemovedIds(mItemResult) != "" && getRemovedIds(mItemResult1) == "") {
            removeIds = getRemovedIds(mItemResult)
        } else if (getRemovedIds(mItemResult) == "" && getRemovedIds(mItemResult1) != "") {
            removeIds = getRemovedIds(mItemResult1)
        }
        return removeIds
    }
}
