package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogEmailBinding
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
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    companion object {
        var orderIdSplit: String = ""
        var isActivationChanges = false
    }

    private lateinit var mDialogPayment: Dialog
    private lateinit var dialogPayLaterBinding: DialogPayLaterBinding
    private lateinit var dialogEmailBinding: DialogEmailBinding

    lateinit var presenter: DashboardContract.Presenter
    private var paymentMethod: String? = null
    private var paymentMethodText: String? = null

    private var cartResult: CartDataResponse.Result? = null

    private var orderType: String? = null

    var deliveryCharge: String? = null

    // Asks for the customer's email, then places the pay-later order
    private fun emailDialog(payLaterDialog: Dialog) {
        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE

        val dialog = Dialog(this, R.style.DialogTheme)
        dialogEmailBinding = DialogEmailBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogEmailBinding.rootLayout)
        // window is non-null here because the dialog has already been given its content view.
        Constants.fullScreenView(dialog.window!!)
        Constants.reportUserInteraction(this, dialog.window!!)
        // Tapping outside the card closes only this dialog; the pay-later and payment dialogs stay
        // open underneath.
        dialogEmailBinding.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        dialogEmailBinding.btnProceed.setOnClickListener {
            // Only emptiness is checked; any non-empty text is sent as the email.
            if (dialogEmailBinding.editEmail.text.toString().isEmpty()) {
                dialogEmailBinding.editEmail.error = "Please enter Email"
            } else {
                if (checkNetworkConnect()) {
                    var date = ""

                    // The pay-later due date is sent only when the day shown differs from the
                    // cart's own payment term; otherwise an empty date goes out, so an unchanged
                    // term is not sent as an override.
                    if (cartResult?.payment_term != dialogPayLaterBinding.txtDay.text.toString()) {
                        date = dialogPayLaterBinding.txtDay.text.toString()
                    }

                    // All three dialogs and the blur close before the request starts, so the user
                    // cannot press Proceed a second time while the order is being placed.
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                    mDialogPayment.dismiss()
                    payLaterDialog.dismiss()

                    var deliveryType = "1"

                    // Order type "4" is the only one sent with delivery type "0"; every other
                    // type, including a null orderType, sends "1".
                    if (orderType == "4") {
                        deliveryType = "0"
                    }

                    // The !! reads throw before the order is placed if the gift code, the samlet
                    // flag or the park number is missing in prefs, or if the cart or any of its
                    // comma-formatted totals is null. The dialogs are already dismissed by then,
                    // so the order is simply not sent.
                    presenter.placeOrder(
                        orderType,
                        PrefHelper.getInstance(this).getGiftCode()!!,
                        "0",
                        "0",
                        "0",
                        "",
                        paymentMethod,
                        deliveryCharge,
                        deliveryType,
                        null,
                        "1",
                        date,
                        dialogPayLaterBinding.edtEmpNumber.text.toString(),
                        dialogPayLaterBinding.edtEmpName.text.toString(),
                        dialogEmailBinding.editEmail.text.toString(),
                        "",
                        PrefHelper.getInstance(context).isSamletSelected()!!,
                        cartResult?.total_tax_amount_comma!!,
                        cartResult?.total_amount_comma!!,
                        cartResult?.sub_total_comma!!,
                        paymentMethodText,
                        PrefHelper.getInstance(context).getSamletParkNumber()!!
                    )
                } else {
                    showCustomMessage(getString(R.string.no_internet_connection_message))
                }
            }
        }
        // This empty handler takes the taps on the card itself, so they do not reach the root
        // layout and close the dialog.
        dialogEmailBinding.cardOuter.setOnClickListener {
        }
        dialogEmailBinding.imageCloseDialog.setOnClickListener {
            imageBlurBg.visibility = View.GONE
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Both fields are always checked, even when the first fails, so each empty field shows its own
     * error at once.
     */
    private fun isValidate(): Boolean {
        var isValid = true

        if (dialogPayLaterBinding.edtEmpNumber.text.toString().isEmpty()) {
            dialogPayLaterBinding.edtEmpNumber.error = "Please enter Merket"
            isValid = false
        }
        if (dialogPayLaterBinding.edtEmpName.text.toString().isEmpty()) {
            dialogPayLaterBinding.edtEmpName.error = "Please enter Deres ref"
            isValid = false
        }

        return isValid
    }
}
