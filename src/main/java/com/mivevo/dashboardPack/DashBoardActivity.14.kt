package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomer
import com.mivevo.dashboardPack.ui.dialogs.DialogDintero
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogSellerBinding
import com.mivevo.databinding.OrderPlacedDialogBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity :
    BaseActivity(),
    DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener,
    RecyclerSplitCLicks,
    TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener,
    Contract.View,PrinterAdapter.SelectedListener,LoginContract.View {
    private val cartList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()
    /**
     * Kept as the string "0" or another string value and forwarded unchanged to the non-split card
     * and terminal payment calls.
     */
    var isSplitBill = "0"
    private lateinit var mSellerDialog: Dialog
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var mAuth: FirebaseAuth? = null
    private var deliveryCharge: String = ""
    private var saleDiscountAmount: String = ""
    lateinit var interactor: DashboardContract.Interactor
    private var dialog: Dialog? = null
    private lateinit var activity: DashBoardActivity

    private var cartResult: CartDataResponse.Result? = null
    lateinit var binding: ActivityDashBoardBinding
    private lateinit var splitListRight: ArrayList<CartDataResponse.Result.Cart>
    /**
     * Starts at "0.00" and is used as the charge amount for whole-order card payments and for the
     * cash fallback.
     */
    private var grandAmount = "0.00"

    companion object {
        /**
         * Shared across instances, so this value survives a new activity and must be reset by
         * whoever sets it.
         */
        var orderIdSplit: String = ""
        var isActivationChanges: Boolean = false
    }

    fun showOrderPlacedDialog(
        orderId: String,
        orderNumber: String,
        paymentMethod: String,
        splitAmount: String,
        mOrderCart: OrderCart?
    ) {
        // No dialog is built once the activity is finishing, because a dialog shown on a dying
        // window cannot be displayed.
        if(!isFinishing) {
            imageBlurBg.visibility = View.VISIBLE

            val dialog = Dialog(this, R.style.DialogTheme)
            val binding = OrderPlacedDialogBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(this, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, Constants.orderPlacePopupId)
                param(FirebaseAnalytics.Param.ITEM_NAME, Constants.orderPopupName)
            }
            // The dialog is shown before the texts and listeners are set, so its content is filled
            // in while it is already visible.
            dialog.show()

            binding.textOrderId.text = "Order: #$orderNumber"
            // Charge
            if (paymentMethod == Constants.cashPaymentAction) {
                binding.btnYes.text = "Enter Cash Amount"
                binding.btnNo.visibility = View.GONE
            }

            // Pay-later orders keep the main button only; the secondary cash path is not offered.
            if (paymentMethod == Constants.payLater) {
                binding.btnNo.visibility = View.GONE
            }

            binding.btnNo.setOnClickListener {
                onOrderPlacedNoClicked(orderId, paymentMethod, mOrderCart, dialog, it)
            }
            binding.btnYes.setOnClickListener {
                dialog.dismiss()

                if (paymentMethod == Constants.cashPaymentAction) {
                    presenter.getCashAmount(
                        supportFragmentManager,
                        orderId,
                        PrefHelper.getInstance(this).getCurrency(),
                        this,
                        "", "", "", paymentMethod, false,splitAmount
                    )
                } else if (paymentMethod == Constants.cashCardPaymentAction) {
                    presenter.getCashAmount(
                        supportFragmentManager,
                        orderId,
                        PrefHelper.getInstance(this).getCurrency(),
                        this,
                        "", "", "", paymentMethod, false,splitAmount
                    )
                } else if (paymentMethod == Constants.terminalPaymentAction || paymentMethod == Constants.cardPaymentAction) {
                    // Card and terminal payments for a whole order charge grandAmount and pass
                    // isSplitBill as it stands, while the split variants below charge splitAmount
                    // and always send true.
                    McrDinteroApi.presenter.actionMakePayment(
                        grandAmount,
                        PrefHelper.getInstance(this).getCurrency().toString(),
                        orderId, "", "", paymentMethod,isSplitBill,split_id = "",split_order_id ="",this
                    )
                }else if (paymentMethod == Constants.terminalPaymentActionSplit||paymentMethod==Constants.cardPaymentActionSplit) {
                    // Split card and terminal payments charge only this split's amount, not the
                    // order total held in grandAmount.
                    presenter.actionMakePayment(
                        splitAmount,
                        PrefHelper.getInstance(this).getCurrency().toString(),
                        orderId, "", "", paymentMethod,true,split_id = "",split_order_id ="",this
                    )

                } else {
                    // Any method not matched above falls back to the same cash-amount dialog that
                    // the cash branch uses.
                    presenter.getCashAmount(
                        supportFragmentManager,
                        orderId,
                        PrefHelper.getInstance(this).getCurrency(),
                        this,
                        "", "", "", paymentMethod, false,splitAmount
                    )
                }
            }
            // Tapping outside the card records the sale without a receipt, resets the customer
            // display to the store name and clears cartResult, so the next order starts with no
            // cart result.
            binding.rootLayout.setOnClickListener {
                showDisplay("", PrefHelper.getInstance(this).getStoreName()!!, "", true)
                presenter.actionReceipt(Constants.salesWithoutReceiptAction, orderId, "", "")
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
                cartResult = null
            }
            // The empty listener stops taps on the card itself from reaching rootLayout, which
            // would record a receipt-less sale and close the dialog.
            binding.constraintLayout.setOnClickListener {

            }

        }
    }

    private fun onOrderPlacedNoClicked(
        orderId: String,
        paymentMethod: String,
        mOrderCart: OrderCart?,
        dialog: Dialog,
        view: View
    ) {


        dialog.dismiss()
        var orderIds = orderId
        var paymentMethodNames = paymentMethod

        // This payment method does not go through cash entry; it asks for the payment status of
        // the order id with the "cart" source instead.
        if (paymentMethodNames == Constants.mcrtPaymentAction) {

            presenter.mollieStatus(orderIds, "cart")

        } else {
            if (PrefHelper.getInstance(this).isCashDrawerOpenedForCash()) {
                // The cash-drawer flag is reset before a new cash entry is opened, so the drawer
                // state from an earlier cash payment is not carried into this order.
                PrefHelper.getInstance(this).setIsCashDrawerOpenedForCash(false)
            }
            // From here on the flow is handled as plain cash, whatever method was chosen in the
            // order-placed dialog, and the amount dialog is opened with the extra flag set to
            // true.
            paymentMethodNames = Constants.cashPaymentAction
            // Low order ids carry the test order number instead of the regular one
            orderIds =
                if (mOrderCart!!.success!!.order_id <= 35) {
                    mOrderCart.success.order_number_test.toString()
                }else{
                    mOrderCart.success.order_number.toString()
                }

            var amountString: String = ""
            if (grandAmount != null)
                amountString = grandAmount
            else
                amountString = mOrderCart!!.success.order_amount.toString()
            presenter.getCashAmount(
                supportFragmentManager,
                orderIds,
                PrefHelper.getInstance(this).getCurrency(),
                this, Constants.customerDiscount,
                Constants.tipsAmount,
                Constants.customerAddress,
                paymentMethodNames,
                true,amountString
            )
        }

    }

    override fun showDinteroDialog(
        token: String,
        payUrl: String,
        orderId: String,
        orderNumber: String,
        isSplit: String,
        amount: String,
        openFrom: Int,
        split_id:String,
        split_order_id: String,
        mydata: SamletModel
    ) {
        setBlurBg()
        hideProgressBar()
        // Each right-hand split is passed on as its split number and pKey, so the payment dialog
        // can report which splits were paid; pKey must be non-null for every split or this fails.
        var processList: ArrayList<SuccessSplitModel> = ArrayList()
        splitListRight.forEach {  splits ->
            processList.add(SuccessSplitModel(split_number = splits.split_number, splits.pKey!!))
        }
        DialogDintero.showDinteroDialog(imageBlurBg,token,payUrl,orderId,orderNumber,isSplit,split_id,amount,openFrom,this,presenter,processList,split_order_id,mydata)
    }

    override fun callCreateSession(token: String, profileId: String, orderId: String, orderNumber: String, callBack: String, paymentType: String, isSplit: String, splitAmount: String, myData: SamletModel) {
       // The session is built from the activity's current cartList and cartResult, so these must
       // still hold the order being paid when the callback arrives.
       presenter.createSession(token,orderId,orderNumber,profileId,cartList,cartResult,currency,callBack,paymentType,isSplit,splitAmount,myData)
    }


    override fun showOtpDialog(
        userId: String,
        dialCode: String,
        phone: String,
        openFrom: Int, customerListAdapter: CustomerListAdapter?
    ) {
        DialogCustomer.showOtpDialog(dialCode,phone, this, mAuth!!,userId,presenter,openFrom,customerListAdapter ,imageBlurBg)
    }

    override fun showOtpDialogForEmail(imageBlur: ImageView,activity: Activity,emp_id: String,user_id: String, customerListAdapter: CustomerListAdapter?) {
        DialogCustomer.showOtpDialogForEmail(imageBlurBg!!, this, user_id, emp_id)
    }

    override fun showSellerDialog(openFrom: Int) {
        mSellerDialog =  Dialog(this, R.style.DialogTheme)

        val binding = DialogSellerBinding.inflate(LayoutInflater.from(this))
        mSellerDialog.setContentView(binding.root)
        Constants.fullScreenView(mSellerDialog.window!!)
        Constants.reportUserInteraction(this, mSellerDialog.window!!)

        // openFrom 2 makes choosing a seller mandatory: the dialog cannot be cancelled, and no
        // outside-tap or back-key handler is attached.
        if (openFrom == 2) {
            mSellerDialog.setCancelable(false)
            mSellerDialog.setCanceledOnTouchOutside(false)
        }else {
            mSellerDialog.setCancelable(true)
            mSellerDialog.setCanceledOnTouchOutside(true)

            binding.rootLayout.setOnClickListener {
                mSellerDialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }

            // Returning false lets the back key keep its default handling after the dialog has
            // been dismissed here.
            mSellerDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // This branch is only reached when openFrom is not 2, so the openFrom 2 check
                    // here never matches.
                    if (openFrom == 2) {
                        Log.e("tag", "$openFrom")

                    } else {
                        imageBlurBg.visibility = View.GONE
                        mSellerDialog.dismiss()
                    }
                }
                false
            })
        }

        mSellerDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

        imageBlurBg.visibility = View.VISIBLE
        if (!isFinishing) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, Constants.sellerPopupName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, Constants.popupScreenName)
            }
        }
        mSellerDialog.show()

        val sellerAdapter = SellerListAdapter(this, presenter, openFrom)
        // Sellers are laid out four per row.
        binding.recyclerCustomer.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerCustomer.adapter = sellerAdapter
        // The empty listener stops taps on the card from reaching rootLayout, which dismisses the
        // dialog.
        binding.constraintLayout.setOnClickListener {

        }

    }

    override fun showDiscount(discountValue: String, promo_id: String, promoCode: String) {
        // The new discount is kept in memory and in preferences, and any pending clear-promo
        // marker is reset, before the cart totals are rebuilt.
        saleDiscountAmount = discountValue
        imageBlurBg.visibility = View.GONE
        PrefHelper.getInstance(this).setPromoId(promo_id)
        PrefHelper.getInstance(this).setGiftCode(promoCode)
        PrefHelper.getInstance(this).setPromoValue(saleDiscountAmount)
        PrefHelper.getInstance(this).setClearPromoDiscount("")

        // An empty park-order value means a normal cart; otherwise the parked order is reloaded,
        // and in that case the sale discount is not passed in.
        if (PrefHelper.getInstance(this).getParKOrder() == "") {
                interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
        } else {
            val parkOrder = PrefHelper.getInstance(this).getParKOrder()!!
            interactor.fetchCartFromLocalParkOrder(parkOrder, deliveryCharge, false)
        }
    }
    override fun callWebPage(pos: Int) {

    }
    override fun setCustomerSelect(name: String, phone: String, discount: String, id: String, fromPark: Boolean) {

        // A customer coming from a parked order with a real name only restores the name; the id,
        // discount and cart refresh are applied only when the customer is picked from the dialog.
        if (fromPark && name != "N/A") {
            PrefHelper.getInstance(this).setCustomerSelectName(name)
        } else {
            val dialog = DialogCustomer.getCustomerDialog()
            imageBlurBg.visibility = View.GONE
            dialog.dismiss()

            PrefHelper.getInstance(this).setCustomerSelectName(name)
            PrefHelper.getInstance(this).setSelectCustomerId(id)
            PrefHelper.getInstance(this).setCustomerSelectDiscount(discount)
            // Choosing a customer clears the employee-discount marker, so an employee discount is
            // not combined with the customer's.
            PrefHelper.getInstance(this).setClearEmpDiscount("")

                // The cart is recalculated so the customer discount shows in the totals, using the
                // parked order when one is active.
                if (PrefHelper.getInstance(this).getParKOrder() == "") {
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                } else {
                    val parkOrder = PrefHelper.getInstance(this).getParKOrder()!!
                    interactor.fetchCartFromLocalParkOrder(parkOrder, deliveryCharge, false)
                }
        }
    }
}
