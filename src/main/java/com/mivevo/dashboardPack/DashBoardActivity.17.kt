package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.payment.PaymentAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogPaymentsBinding
import com.mivevo.databinding.DialogReportBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity : BaseActivity(), DashboardContract.View, NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener, LoginContract.View  {

    private var withoutFakturaMethod: ArrayList<DeliveryAppsResponse> = ArrayList()

    private var paymentMethodList: ArrayList<DeliveryAppsResponse> = ArrayList()
    private var isPaymentDialog = false
    private var listExternalPOS: ArrayList<DeliveryAppsResponse> = ArrayList()
    lateinit var interactor: DashboardContract.Interactor
    lateinit var presenter: DashboardContract.Presenter
    private lateinit var mDialogPayment: Dialog
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var paymentDialogBinding: DialogPaymentsBinding
    lateinit var binding: ActivityDashBoardBinding

    private var paymentMethod: String? = null
    private var paymentMethodText: String? = null

    private var cartResult: CartDataResponse.Result? = null

    companion object {
        var orderIdSplit: String = ""

        var isActivationChanges: Boolean = false
    }


    var deliveryCharge: String? = null


    private var orderType: String? = null



    private fun showPaymentList() {
        isPaymentDialog = true
        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE
        // A new dialog and binding are made on each call, and mDialogPayment points at the latest
        // one.
        mDialogPayment = Dialog(this, R.style.DialogTheme)
        paymentDialogBinding = DialogPaymentsBinding.inflate(LayoutInflater.from(this@DashBoardActivity))
        mDialogPayment.setContentView(paymentDialogBinding.rootLayout)
        // The window is passed after setContentView, so the dialog's own touches are reported as
        // well.
        Constants.reportUserInteraction(this as Activity, mDialogPayment.window!!)
        Constants.fullScreenView(mDialogPayment.window!!)
        mDialogPayment.show()
        // Both lists are rebuilt on every opening, so network and training mode changes since the
        // last opening are picked up.
        paymentMethodList.clear()
        withoutFakturaMethod.clear()

        // A method can land in both lists. The list without pay-later ignores network and training
        // flags, while the other list uses only the flags. Offline in training mode, nothing is
        // added to the flag list.
        listExternalPOS.forEach { model ->
            if(model.paymentText != Constants.payLater){
                withoutFakturaMethod.add(model)
            }
            if (checkNetworkConnect()) {
                if (model.online == "1" && !PrefHelper.getInstance(context).trainingMode) {
                    paymentMethodList.add(model)
                } else if (model.training_mode == "1" && PrefHelper.getInstance(context).trainingMode) {
                    paymentMethodList.add(model)
                }
            } else {
                if (model.offline == "1" && !PrefHelper.getInstance(context).trainingMode) {
                    paymentMethodList.add(model)
                }
            }
        }

        // The full list minus pay-later is shown only when no customer discount is selected,
        // training mode is off and the network is up. Otherwise the list filtered by the online,
        // offline or training flags is used.
        paymentAdapter = if((PrefHelper.getInstance(this).customerSelectDiscount == "") && (!PrefHelper.getInstance(this).trainingMode) && checkNetworkConnect()) {
            PaymentAdapter(this, withoutFakturaMethod, this)
        } else {
            PaymentAdapter(this, paymentMethodList, this)
        }



        paymentDialogBinding.recyclerPayments.layoutManager = LinearLayoutManager(
            this@DashBoardActivity, RecyclerView.HORIZONTAL, false
        )
        paymentDialogBinding.recyclerPayments.adapter = paymentAdapter

        // A tap outside the card closes the dialog and clears the blur and the flag, the same as
        // the back key below.
        paymentDialogBinding.rootLayout.setOnClickListener {
            isPaymentDialog = false
            mDialogPayment.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        // This empty listener consumes taps on the dialog card, so only taps outside it reach the
        // root listener that dismisses.
        paymentDialogBinding.constraintLayout.setOnClickListener { }
        paymentDialogBinding.btnProceed.setOnClickListener {
            // Order type "4" is sent with type "0", and every other order type with "1".
            var type = "1"
            if (orderType == "4") {
                type = "0"
            }
            if (checkNetworkConnect()) {
                // When online but with no external POS methods loaded, Proceed does nothing and
                // the dialog stays open.
                if (listExternalPOS.size > 0) {
                    mDialogPayment.dismiss()

                    // The !! reads throw if the gift code, Samlet values or cart totals are null.
                    // The cart result must be loaded before Proceed is pressed.
                    presenter.placeOrder(
                        orderType,
                        PrefHelper.getInstance(this).giftCode!!,
                        "0",
                        "0",
                        "0",
                        "",
                        paymentMethod,
                        deliveryCharge,
                        type,
                        null,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        PrefHelper.getInstance(context).isSamletSelected!!,
                        cartResult?.total_tax_amount_comma!!,
                        cartResult?.total_amount_comma!!,
                        cartResult?.sub_total_comma!!,
                        paymentMethodText,
                        PrefHelper.getInstance(context).samletParkNumber!!
                    )
                }

            } else {
                // Without a network the order is stored through the interactor instead of the
                // presenter. The pay-later and flag filtering above still decides which methods
                // were offered.
                mDialogPayment.dismiss()
                interactor.placeOrderLocal(
                    deliveryCharge, paymentMethod, cartResult?.total_tax_amount_comma!!,
                    cartResult?.total_amount_comma!!, cartResult?.sub_total_comma!!, paymentMethodText
                )
            }
        }
        paymentDialogBinding.imageCloseDialog.setOnClickListener {
            // Close clears the selection (-1 means none), shows the list again and disables
            // Proceed with the grey tint. A method must be picked again before ordering.
            paymentAdapter.selectPos = -1
            paymentAdapter.notifyDataSetChanged()
            paymentDialogBinding.recyclerPayments.visibility = View.VISIBLE
            paymentDialogBinding.imageCloseDialog.visibility = View.INVISIBLE
            paymentDialogBinding.btnProceed.isEnabled = false
            paymentDialogBinding.layoutProceed.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.grey1);

        }
        //device back button click
        mDialogPayment.setOnKeyListener { arg0, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                isPaymentDialog = false
                mDialogPayment.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // Returning false leaves the key event unconsumed, so the dialog's own back handling
            // still runs after this cleanup.
            false
        }
    }


    private fun showRapportSelection() {
        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE
        val mDialog = Dialog(this@DashBoardActivity, R.style.DialogTheme)
        val dialogBinding = DialogReportBinding.inflate(LayoutInflater.from(this@DashBoardActivity))
        mDialog.setContentView(dialogBinding.rootLayout)
        Constants.fullScreenView(mDialog.window!!)
        Constants.reportUserInteraction(this as Activity, mDialog.window!!)
        mDialog.show()


        dialogBinding.rootLayout.setOnClickListener {
            mDialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        dialogBinding.constraintLayout.setOnClickListener { }

        // The Z report entry is hidden in training mode. X reports stay available.
        if (PrefHelper.getInstance(context).trainingMode) {
            dialogBinding.layoutZRapport.visibility = View.GONE
        }
        dialogBinding.layoutZRapport.setOnClickListener {
            // While cashOut is set, both reports are refused with a message and the dialog stays
            // open.
            if (!PrefHelper.getInstance(this@DashBoardActivity).cashOut) {
                presenter.getZReportData(true)
                mDialog.dismiss()
            }else{
                showCustomMessage(getString(R.string.dialog_skip_clicks))
            }

        }
        dialogBinding.layoutReportX.setOnClickListener {
            if (!PrefHelper.getInstance(this@DashBoardActivity).cashOut) {
                // The dialog is handed to the presenter and then dismissed at once. Only the Z
                // report path leaves the blur background visible after dismissing.
                presenter.getXReport(mDialog)
                mDialog.dismiss()
            }else{
                showCustomMessage(getString(R.string.dialog_skip_clicks))
            }

        }

        // Back closes the dialog and removes the blur. Returning false lets the default handling
        // continue.
        mDialog.setOnKeyListener { arg0, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mDialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            false
        }
    }


}
