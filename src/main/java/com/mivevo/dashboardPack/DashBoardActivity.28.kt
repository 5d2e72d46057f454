package com.mivevo.dashboardPack

import android.app.Dialog
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.adapters.splitOrder.SplitOrderAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogShowMessage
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

// This file holds part of the class DashBoardActivity: the code that builds the
// split-order dialog and wires its buttons, key handling and lists.
// Members used here but declared in other parts of the class:
//   val context: Context
//   val imageBlurBg: ImageView
//   fun showMessage(message: String)
//   private fun showPaymentList(activity: Activity, lastPayment: String, deliveryFee: String?, deliveryType: String)
//   private fun isBluetoothEnabled(): Boolean
//   private fun removeAllRight()
class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    private var activity: DashBoardActivity? = null
    private var dialog: Dialog? = null

    //------Split Order
     private lateinit var mDialogSplit: Dialog
    private var mDialogSplitShown = false
    private var mSplitOrderId = "0"
    private var mSplitItemList = arrayListOf<CartDataResponse.Result.Cart>()
    private var mSplitNumber = 0
    private lateinit var mBinding: DialogSplitOrderBinding
    private lateinit var splitOrderAdapter: SplitOrderAdapter
    private  var mSplitLast: String? = null  //---------------1=>Middle,2=>Last

    var deliveryCharge: String? = null
     private var orderType: String? = null
    private var splitMode = 0
    private var doneList = arrayListOf<SuccessSplitModel>()
    private var splitListRight = arrayListOf<CartDataResponse.Result.Cart>()
    private var splitListLeft = arrayListOf<CartDataResponse.Result.Cart>()

    private lateinit var splitItemsAdapterLeft: SplitItemsAdapterLeft
    private lateinit var splitItemAdapterRight: SplitItemAdapterRight

    companion object {
        var orderIdSplit: String = "0"
        var isActivationChanges: Boolean = false
    }

    private fun showSplitOrderDialog2(mCart: CartDataResponse.Result) {
        imageBlurBg.visibility = View.VISIBLE
        mDialogSplit = Dialog(context, R.style.DialogTheme)
        mBinding = DialogSplitOrderBinding.inflate(LayoutInflater.from(activity))
        mDialogSplit.setContentView(mBinding.rootLayout)
        Constants.fullScreenView(mDialogSplit.window!!)
        // The dialog is not cancelable, so it can only be closed through the cancel button and its
        // split-id check.
        mDialogSplit.setCancelable(false)
        mDialogSplit.onWindowFocusChanged(false)
        Constants.reportUserInteraction(this, mDialogSplit.window!!)
        mDialogSplit.show()


        // The cart list is copied into the working list after clearing it, so reopening the dialog
        // never appends duplicate items.
        mSplitItemList.clear()

        mSplitItemList.addAll(mCart.cart!!)

        mBinding.btnRemove.setOnClickListener {
            // The split mode goes back to 0 only when no split has been completed yet. After a
            // split is done, the mode chosen for that order stays in place.
            if (doneList.size == 0)
                splitMode = 0
            mBinding.btnRemove.visibility = View.GONE
            removeAllRight()
        }
        mBinding.btnSelectAll.setOnClickListener {
            // Select-all does nothing until a split number has been chosen.
            if (mSplitNumber > 0) {

                // Split mode 2 cannot be combined with select-all, so the user is asked to change
                // the mode first.
                if (splitMode == 2) {
                    showMessage(getString(R.string.sorry_please_change_the_split_mode_to_use_this_feature))

                } else {


                    splitMode = 1
                    mBinding.btnRemove.visibility = View.VISIBLE
                    splitItemAdapterRight.changeItemClick(splitMode)
                    // Every left-side item gets the current split number through the adapter's
                    // counter.
                    for (i in 0 until splitListLeft.size) {
                        splitItemsAdapterLeft.checkCounter(mSplitNumber, i)

                    }
                }
            }

        }

        // Each cart-level discount (customer, sale, promo) is spread evenly over the item count
        // and summed per item. Example: a 6,00 sale discount and a 3,00 promo over 3 items gives
        // each item 2,00 + 1,00 = 3,00 of discount.
        for (mItem in mSplitItemList) {
            var splitDisAmount = 0.0
            if (mCart.customer_discount_amount != null && mCart.customer_discount_amount != getString(R.string.zero_value)) {
                val mCutom_disc_amount = Constants.dotPriceString(mCart.customer_discount_amount)
                // Division by the item count is safe here because the loop only runs when the list
                // has at least one item.
                val individual = mCutom_disc_amount.toDouble() / mSplitItemList.size
                splitDisAmount = splitDisAmount + individual
            }
            if (mCart.sale_discount != null && mCart.sale_discount != getString(R.string.zero_value)) {
                val mDiscountSale = Constants.dotPriceString(mCart.sale_discount)
                val individual = mDiscountSale.toDouble() / mSplitItemList.size
                splitDisAmount = splitDisAmount + individual
            }
            if (mCart.promo_discount != null && mCart.promo_discount != getString(R.string.zero_value)) {
                val mDiscountSale = Constants.dotPriceString(mCart.promo_discount)
                val individual = mDiscountSale.toDouble() / mSplitItemList.size
                splitDisAmount = splitDisAmount + individual
            }
            mItem.discountValue = splitDisAmount
            // The per-item split price is the item total minus its share of the discounts.
            // Example: an item of 10,00 with a 3,00 share becomes 7,00.
            mItem.total_price_split = (Constants.getFormattedNumber(mItem.total_price.toDouble() - mItem.discountValue))

        }
        // Split state is reset every time the dialog opens, so counters from an earlier split
        // never carry into the new one.
        mSplitNumber = 0
        splitListRight.clear()
        splitListLeft.clear()
        // Every item starts on the left list with no split number, no pending split price and no
        // split count.
        for (mCartList in mSplitItemList) {
            mCartList.split_number = 0
            mCartList.pending_spit_price = null
            mCartList.total_split_number = 0
            splitListLeft.add(mCartList)
        }
        //Total Amount
        mBinding.textTotalAmount.text = PrefHelper.getInstance(this).currency + " 0,00"
        mBinding.textTotalPrice.text = mCart.total_amount_comma
        // Empty click listeners on the root and inner layouts consume taps so they do not fall
        // through to views behind the dialog.
        mBinding.rootLayout.setOnClickListener { }
        mBinding.constraintLayout.setOnClickListener { }
        mBinding.btnCancel.setOnClickListener {
            // The dialog can only be cancelled while no split order id exists. Once a split has
            // been created, cancelling is refused with a message.
            if (mSplitOrderId == "0") {
                splitMode = 0
                orderIdSplit = "0"
                mDialogSplitShown = false
                mDialogSplit.dismiss()
                imageBlurBg.visibility = View.GONE
            } else {
                val mSplitException = getString(R.string.not_allowed_split)
                DialogShowMessage.showMessageDialog(mSplitException, null, this)
            }
        }
        mBinding.btnPayment.setOnClickListener {
            if (!isBluetoothEnabled()) {
                val msgServerError = getString(R.string.bluetooth_disable_message)
                DialogCustomShowMessage.showMessageDialog2(msgServerError, imageBlurBg, this)
            } else {

                // The payment button is blocked while the selected amount still shows the zero
                // comma value, meaning no split has been made yet.
                if (mBinding.textTotalAmount.text.toString().contains(getString(R.string.zero_comma_value))) {
                    Toast.makeText(activity, "Please create split of Order", Toast.LENGTH_SHORT).show()
                } else {
                    // Order types "3" and "4" send "0" as the delivery fee flag, and all other
                    // types send "1".
                    var deliveryFee = if (orderType == "4" || orderType == "3") "0" else "1"

                    // When the remaining total shows the zero comma value, this payment settles
                    // the last split and is flagged "2". Otherwise it is a middle payment and is
                    // flagged "1".
                    val payLast = if (mBinding.textTotalPrice.text.toString().contains(getString(R.string.zero_comma_value))) "2" else "1"
                    // The flag is kept so the payment flow can tell a middle split from the last
                    // one.
                    mSplitLast = payLast
                    showPaymentList(this, payLast, deliveryCharge, deliveryFee)
                }
            }
        }

        mDialogSplit.setOnKeyListener { _, keyCode, _ ->
            Log.e("KeyCode", keyCode.toString())
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                Log.e("Back Press", keyCode.toString())
            }
            if (keyCode == KeyEvent.KEYCODE_HOME) {

                Log.e("Back Press", keyCode.toString())
            }
            if (keyCode == KeyEvent.KEYCODE_MOVE_HOME) {

                Log.e("Back Press", keyCode.toString())
            }
            // Returning false leaves every key, including back, to the default handling, so these
            // branches only log.
            return@setOnKeyListener false
        }
        mBinding.recyclerSplitOrderAmount.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.recyclerOrder.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.recyclerAmountOrder.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        splitOrderAdapter = SplitOrderAdapter(this, this)
        mBinding.recyclerSplitOrderAmount.adapter = splitOrderAdapter

        // Both adapters keep references to the left and right lists. They must be cleared and
        // filled in place rather than reassigned, or the adapters stop seeing updates.
        splitItemsAdapterLeft = SplitItemsAdapterLeft(this, splitListLeft, PrefHelper.getInstance(this).currency, this, this, this)
        mBinding.recyclerOrder.adapter = splitItemsAdapterLeft

        splitItemAdapterRight = SplitItemAdapterRight(this, splitListRight, this, this, imageBlurBg)
        mBinding.recyclerAmountOrder.adapter = splitItemAdapterRight
    }

}
