package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.payment.PaymentAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsModel
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogPaymentsBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils
import java.util.ArrayList

class DashBoardActivity : BaseActivity(), DashboardContract.View, NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View, PrinterAdapter.SelectedListener,
    LoginContract.View {


    lateinit var binding: ActivityDashBoardBinding


    lateinit var presenter: DashboardContract.Presenter

    private var listExternalPOS = ArrayList<DeliveryAppsResponse>()
    private var withoutFakturaMethod = ArrayList<DeliveryAppsResponse>()
    private var paymentMethodList = ArrayList<DeliveryAppsResponse>()

    private var paymentMethod: String = ""
    private var paymentMethodText: String = ""

    private var orderType: String = ""
    private lateinit var mAdapter: DashBoardItemAdapter
    private lateinit var mDialogPayment: Dialog
    private lateinit var paymentDialogBinding: DialogPaymentsBinding

    private lateinit var paymentAdapter: PaymentAdapter
    private var isPaymentDialog = false

    private var mSplitOrderId: String = ""

    private var mSplitAmount: String = ""

    private var splitListRight = ArrayList<CartDataResponse.Result.Cart>()

    private var cartResult: CartDataResponse.Result? = null

    private fun showPaymentList(
        activity: Activity,
        lastPayment: String,
        deliveryFee: String,
        deliveryType: String
    ) {
        // This flag stays true after the dialog is dismissed, because nothing here resets it.
        isPaymentDialog = true
        mDialogPayment = Dialog(activity, R.style.DialogTheme)
        paymentDialogBinding = DialogPaymentsBinding.inflate(LayoutInflater.from(activity))
        mDialogPayment.setContentView(paymentDialogBinding.rootLayout)
        Constants.reportUserInteraction(activity, mDialogPayment.window!!)
        Constants.fullScreenView(mDialogPayment.window!!)
        mDialogPayment.show()

        // Both lists are cleared first, so reopening the dialog doesn't add the same methods
        // twice.
        paymentMethodList.clear()
        withoutFakturaMethod.clear()
        for (i in listExternalPOS) {

            // Only the pay-later method is dropped from withoutFakturaMethod, whatever the network
            // or training-mode state.
            if (i.paymentText != Constants.payLater) {
                withoutFakturaMethod.add(i)
            }

            // paymentMethodList is filtered by connectivity and training mode. Online it takes
            // methods flagged online outside training mode, or flagged training_mode inside it.
            // Offline it takes only methods flagged offline outside training mode, so offline
            // training mode leaves it empty.
            if (checkNetworkConnect()) {

                if (i.online == "1" && !PrefHelper.getInstance(context).trainingMode) {

                    paymentMethodList.add(i)
                } else if (i.training_mode == "1" && PrefHelper.getInstance(context).trainingMode) {

                    paymentMethodList.add(i)
                }

            } else {
                if (i.offline == "1" && !PrefHelper.getInstance(context).trainingMode) {
                    paymentMethodList.add(i)
                }
            }
        }



        // An empty customerSelectDiscount shows withoutFakturaMethod, which ignores the network
        // and training flags. Any other value shows the filtered paymentMethodList.
        paymentAdapter = if (PrefHelper.getInstance(this).customerSelectDiscount == "") {


            PaymentAdapter(this, withoutFakturaMethod, this)
        } else
            PaymentAdapter(this, paymentMethodList, this)


        paymentDialogBinding.recyclerPayments.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        paymentDialogBinding.recyclerPayments.adapter = paymentAdapter


        // A tap outside the dialog content dismisses the dialog and moves focus back to the
        // activity.
        paymentDialogBinding.rootLayout.setOnClickListener {
            mDialogPayment.dismiss()
            changeFocus()
        }

        // Consumes taps on the dialog content so they don't reach rootLayout and dismiss it
        paymentDialogBinding.constraintLayout.setOnClickListener { }

        paymentDialogBinding.btnProceed.setOnClickListener {
            // The button is disabled for a short time so a double tap doesn't place the order
            // twice.
            Utils.tempDisableButton(paymentDialogBinding.btnProceed)

            // Nothing is placed when no delivery apps or payment methods were loaded. The dialog
            // also stays open in that case.
            if (listExternalPOS.size > 0) {

                mDialogPayment.dismiss()

                val deliveryAppsResponseArray: ArrayList<SuccessSplitModel> = ArrayList()
                val itemsModelList = ArrayList<SplitItemsModel>()


                // Each right-side split cart row gives one item entry and one SuccessSplitModel,
                // so both lists have the same size and order. A null variation_id or pKey throws
                // here.
                for (i in splitListRight) {
                    val itemsModel = SplitItemsModel()
                    itemsModel.item_id = i.item_id
                    itemsModel.item_name = i.name
                    itemsModel.variation_id = i.variation_id!!
                    itemsModel.variation_name = i.variation_name
                    itemsModel.quantity = i.quantity
                    itemsModel.split_price = i.done_split_price

                    itemsModelList.add(itemsModel)


                    val successSplitModel = SuccessSplitModel(i.split_number, i.pKey!!)
                    deliveryAppsResponseArray.add(successSplitModel)
                }
                // The explicit TypeToken serializes the list as List<SplitItemsModel>, not as a
                // raw ArrayList type.
                val itemsAsString = Gson().toJson(itemsModelList, object : TypeToken<List<SplitItemsModel>>() {}.type)

                // A split order id of "0" is replaced by the shared orderIdSplit, which also
                // starts as "0" until something assigns it.
                if (mSplitOrderId == "0") {
                    mSplitOrderId = orderIdSplit
                }
                // giftCode, isSamletSelected, samletParkNumber and the three cart totals are
                // force-unwrapped. A null preference or a null cartResult throws before the order
                // is sent.
                presenter.placeOrder(orderType, PrefHelper.getInstance(this).giftCode!!, "1",
                    lastPayment, mSplitOrderId,
                    mSplitAmount, paymentMethod, deliveryFee,
                    deliveryType, deliveryAppsResponseArray, "", "",
                    "", "", "", itemsAsString, PrefHelper.getInstance(context).isSamletSelected!!,
                    cartResult?.total_tax_amount_comma!!, cartResult?.total_amount_comma!!,
                    cartResult?.sub_total_comma!!, paymentMethodText,
                    PrefHelper.getInstance(context).samletParkNumber!!)
            }


        }

        paymentDialogBinding.imageCloseDialog.setOnClickListener {
            // A selectPos of -1 clears the payment selection. Proceed stays disabled and greyed
            // out until a method is chosen again.
            paymentAdapter.selectPos = -1

            mAdapter.notifyDataSetChanged()
            paymentDialogBinding.recyclerPayments.visibility = View.VISIBLE
            paymentDialogBinding.imageCloseDialog.visibility = View.INVISIBLE
            paymentDialogBinding.btnProceed.isEnabled = false
            paymentDialogBinding.layoutProceed.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.grey1)
        }
        // Returning false lets the dialog's own key handling still run after it is dismissed here.
        mDialogPayment.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mDialogPayment.dismiss()
                changeFocus()
            }
            false
        }
    }


    companion object {
        /**
         * This value is shared across instances and outlives the activity, so a value from an
         * earlier screen can be reused for a later split order.
         */
        var orderIdSplit: String = "0"

        var isActivationChanges = false
    }
}
