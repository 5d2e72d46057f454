package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.adapters.splitOrder.SplitOrderAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogSplitOrderBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View,PrinterAdapter.SelectedListener,
    LoginContract.View{

    companion object {
        /**
         * Kept in the companion, so the value is shared by every instance of the activity; "0" is
         * also the value set once the split order is finished.
         */
        private var orderIdSplit: String = "0"

    }


    private var splitListLeft = ArrayList<CartDataResponse.Result.Cart>()
    private var splitListRight = ArrayList<CartDataResponse.Result.Cart>()
    private lateinit var splitItemsAdapterLeft: SplitItemsAdapterLeft
    private lateinit var splitItemAdapterRight: SplitItemAdapterRight
    private lateinit var mDialogSplit: Dialog
    private lateinit var mBinding: DialogSplitOrderBinding
    private var mDialogSplitShown = false
    private var mSplitOrderId: String? = null
    private var doneList = ArrayList<SuccessSplitModel>()
    private var isSplitDone = false
    private var mSplitLast: String? = null
    private var mSplitNumber = 0
    private lateinit var splitOrderAdapter: SplitOrderAdapter


    fun hideKeyboard(view: View) {
        val inputMethodManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Synchronized on the activity, so two payment callbacks cannot interleave their edits of
     * doneList and the split lists.
     */
    @Synchronized
    fun notifySplitDialog(
        orderId: String,
        orderNumber: String,
        action: String,
        successList: ArrayList<SuccessSplitModel>,
        splitAmount: String,
    ) {
        // Merge the new split results into the already paid splits
        if (doneList.size > 0) {
            val tempListToAdd = ArrayList<SuccessSplitModel>()

            for (data in doneList) {
                for (successData in successList) {
                    if (successData.pKey == data.pKey) {
                        data.doneSplit = successData.doneSplit
                    } else {
                        tempListToAdd.add(successData)
                    }
                }
            }
            // New results are gathered in a temporary list and added after the loop, since adding
            // to doneList while iterating it would throw ConcurrentModificationException.
            doneList.addAll(tempListToAdd)

        } else {
            doneList.addAll(successList)
        }
        // The right adapter gets the merged doneList before the left list is rebuilt from it.
        splitItemAdapterRight.processOrder(doneList)
        splitListRight.clear()
        splitItemsAdapterLeft.clearItems()
        val tempListToRemove = ArrayList<CartDataResponse.Result.Cart>()

        // Fully paid items leave the list, partly paid ones get their pending values
        for (cart in splitListLeft) {
            for (successSplit in doneList) {
                if (successSplit.pKey == cart.pKey) {
                    // An item is fully paid when its done count reaches mSplitNumber. Otherwise
                    // its pending count is the rest: with 3 splits and 1 done,
                    // pending_split_number becomes 2.
                    if (successSplit.doneSplit == mSplitNumber) {
                        tempListToRemove.add(cart)
                    } else {
                        cart.total_split_number = successSplit.doneSplit
                        // A missing pending price shows as "0" rather than failing the non-null
                        // assignment.
                        if (cart.pending_spit_price == null)
                            cart.total_price = "0"
                        else cart.total_price = cart.pending_spit_price!!
                        cart.pending_split_number = mSplitNumber - successSplit.doneSplit
                        cart.split_number = successSplit.doneSplit
                        cart.done_split_price = "0"
                    }
                }
            }
        }
        // Removal happens after the loop, because removing from splitListLeft while iterating it
        // would throw ConcurrentModificationException.
        splitListLeft.removeAll(tempListToRemove)
        splitItemsAdapterLeft.notifyDataSetChanged()
        setPaymentDone(orderId)

        // After the last split, the shared orderIdSplit and doneList are reset so the next order
        // starts with no paid splits.
        if (isSplitDone) {
            orderIdSplit = "0"
            doneList.clear()
            closeDialog()
            setScreenAfterOrder(true)
            showSecondaryScreenData()
            showOrderPlacedDialog(orderId, orderNumber, action, splitAmount, null)
            mDialogSplitShown = false
        } else if (action == Constants.cashPaymentAction) {
            showEnterCashAmount(orderId, true, splitAmount, null)
        }
    }

    private fun setPaymentDone(orderId: String) {
        splitOrderAdapter.checkSplitDone(true)
        mSplitOrderId = orderId
        // The shown total goes back to zero after every paid split.
        mBinding.textTotalAmount.text =
            PrefHelper.getInstance(context).currency + " 0,00"
        // "2" marks the last split of the order
        isSplitDone = mSplitLast == "2"
    }

    private fun closeDialog() {
        mDialogSplit.dismiss()
        // Resets the split count and order id, so a new split dialog does not reuse the finished
        // order's values.
        mSplitNumber = 0
        mSplitOrderId = "0"
    }


}
