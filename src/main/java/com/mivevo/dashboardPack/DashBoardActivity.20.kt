package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.payment.PaymentAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogPayLaterBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    lateinit var presenter: DashboardContract.Presenter
    private lateinit var dialogPayLaterBinding: DialogPayLaterBinding
    private var paymentMethodText: String = ""
    private var paymentMethod: String = ""
    private var deliveryCharge: String = ""
    private var orderType: String = ""
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var mDialogPayment: Dialog
    private var cartResult: CartDataResponse.Result? = null

    companion object{
        /**
         * Companion fields are shared by every instance of the activity and survive its recreation
         * within the process.
         */
        var orderIdSplit :String=""
        var isActivationChanges :Boolean=false

    }


    private fun payLaterDialog() {
        setBlurBg()
        imageBlurBg.visibility=View.VISIBLE
        val payLaterDialog = Dialog(this, R.style.DialogTheme)
        dialogPayLaterBinding = DialogPayLaterBinding.inflate(LayoutInflater.from(this))
        payLaterDialog.setContentView(dialogPayLaterBinding.rootLayout)
        // The window is force-unwrapped; it is assumed present because the dialog has just been
        // given a content view.
        Constants.fullScreenView(payLaterDialog.window!!)
        Constants.reportUserInteraction(this, payLaterDialog.window!!)

        dialogPayLaterBinding.imgEdit.setOnClickListener {
            this.datePicker(dialogPayLaterBinding.txtDay)
        }
        // Tapping outside the card closes the dialog the same way as btnLukk: selection reset to
        // -1 and the blur hidden.
        dialogPayLaterBinding.rootLayout.setOnClickListener {
            payLaterDialog.dismiss()
            imageBlurBg.visibility=View.GONE
            // Position -1 clears the highlighted payment method so the list shows no choice after
            // cancelling.
            paymentAdapter.setSelectPos(-1)
            paymentAdapter.notifyDataSetChanged()
        }

        dialogPayLaterBinding.txtCustomerName.text =
            PrefHelper.getInstance(context).getCustomerSelectName()
        dialogPayLaterBinding.txtSum.text = cartResult?.sub_total_comma
        dialogPayLaterBinding.txtTotal.text = cartResult?.total_amount_comma
        dialogPayLaterBinding.txtMVA.text = cartResult?.total_tax_amount_comma
        dialogPayLaterBinding.txtDay.text = cartResult?.payment_term

        dialogPayLaterBinding.btnSendFaktura.setOnClickListener {
            if (isValidate()) {
                emailDialog(payLaterDialog)
            }
        }

        // An empty listener on the card consumes taps so they do not reach rootLayout, whose click
        // dismisses the dialog.
        dialogPayLaterBinding.cardOuter.setOnClickListener {
        }
        dialogPayLaterBinding.btnLukk.setOnClickListener {
            paymentAdapter.setSelectPos(-1)
            paymentAdapter.notifyDataSetChanged()
            imageBlurBg.visibility=View.GONE
            payLaterDialog.dismiss()
        }
        dialogPayLaterBinding.btnLagre.setOnClickListener {
            if (isValidate()) {
                if (checkNetworkConnect()) {
                    val deliveryType: String = "1"
                    // The date is only sent when the payment term was changed in the dialog
                    var date: String = ""
                    // Compares against the cart's own term, so an unchanged term sends an empty
                    // date and the stored term stays in force.
                    if (cartResult?.payment_term != dialogPayLaterBinding.txtDay.text.toString()) {
                        date = dialogPayLaterBinding.txtDay.text.toString()
                    }
                    // The pay-later dialog and the payment dialog behind it are both closed before
                    // the order request starts, so on failure the user is no longer in either
                    // dialog.
                    imageBlurBg.visibility=View.GONE
                    payLaterDialog.dismiss()
                    mDialogPayment.dismiss()
                    var deliveryType1 = deliveryType
                    // Order type "4" overrides the fixed delivery type "1" with "0"; every other
                    // order type keeps "1".
                    if (orderType == "4") {
                        deliveryType1 = "0"
                    }
                    presenter.placeOrder(
                        orderType, PrefHelper.getInstance(this).getGiftCode()!!,
                        "0", "0", "0", "", paymentMethod, deliveryCharge, deliveryType1, null,
                        "0", date,
                        dialogPayLaterBinding.edtEmpNumber.text.toString(),
                        dialogPayLaterBinding.edtEmpName.text.toString(),
                        "", "",PrefHelper.getInstance(context).isSamletSelected()!!,cartResult?.total_tax_amount_comma!!,cartResult?.total_amount_comma!!, cartResult?.sub_total_comma!!,paymentMethodText,PrefHelper.getInstance(context).getSamletParkNumber()!!
                    )
                } else {
                    // Without a connection the dialog stays open and nothing is dismissed, so the
                    // user can retry.
                    showCustomMessage(getString(R.string.no_internet_connection_message))
                }
            }
        }
        payLaterDialog.show()
    }

}
