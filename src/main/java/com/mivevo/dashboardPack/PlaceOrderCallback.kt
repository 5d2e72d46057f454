/*
 * Handles the server's reply to a place-order request and sends the new order into the payment
 * step chosen at checkout. On a SUCCESS status it first saves the receipt, samlet park, order and
 * daily numbers through PrefHelper, then branches on paymentMethod. Online payments open a QR
 * popup, the Vipps method requests a token with digit-only amounts, POS payments go to the
 * terminal, and cash and every other method finish the order at once. All branches except the
 * Vipps one post a receipt action through DashboardInteractor, and the split flag decides whether
 * splitAmount or the whole order is charged. Errors and failures only clear the blur background
 * and the progress dialog and show a message.
 */
package com.mivevo.dashboardPack

import android.view.View
import android.widget.Toast

import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the checkout values captured when the order was sent; onResponse only reads them. isSplit
 * means a split payment when it equals the string "1". The amount strings go unchanged to
 * prepareSamletModel. doneList may be null and carries SuccessSplitModel entries that are
 * forwarded to callTerminalPayment and notifySplitDialog.
 */
class PlaceOrderCallback(
    private var interactor: DashboardInteractor,
    private var isSplit: String,
    private var paymentMethod: String,
    private var splitAmount: String,
    private var deliveryFee: String,
    private var taxAmount: String,
    private var totalAmount: String,
    private var subTotalAmount: String,
    private var paymentMethodText: String,
    private var splitId: String,
    private val doneList: ArrayList<SuccessSplitModel>?
) : Callback<PlaceOrderResponse> {

    /**
     * Runs the flow for one HTTP reply. A non-2xx code and a non-SUCCESS status both stop before
     * anything is stored, while a SUCCESS status stores the numbers and then dispatches on
     * paymentMethod.
     */
    override fun onResponse(
        call: Call<PlaceOrderResponse>,
        response: Response<PlaceOrderResponse>
    ) {
        if (response.isSuccessful) {
            val data = response.body()!!
            if (data.status == Constants.SUCCESS) {
                // Each setter is still called with an empty string when result or the field is
                // null, so all four numbers are written on every successful order.
                PrefHelper.getInstance(interactor.activity)
                    .setReceiptNo(data.result?.receiptNumber?:"")
                PrefHelper.getInstance(interactor.activity)
                    .setSamletParkNumber(data.result?.samletParkNumber?:"")

                PrefHelper.getInstance(interactor.activity)
                    .setOrderNumber(data.result?.orderNumber?:"")

                PrefHelper.getInstance(interactor.activity)
                    .setDailyNumber(data.result?.dailyNumber?:"")

                // Only split orders publish the SaleID through the shared
                // DashBoardActivity.orderIdSplit field, and it is set before any payment branch
                // below runs.
                if (isSplit == "1") {
                    DashBoardActivity.orderIdSplit = data.result!!.SaleID!!
                }

            // paymentMethod is matched against the Constants values. A value equal to none of them
            // falls to the else branch, which uses the method name itself as the receipt action.
            when(paymentMethod){
                Constants.paymentMethodOnline ->{

                    // A split charges only splitAmount, so it is passed as the amount argument; a
                    // full order passes an empty string there instead.
                    if (isSplit == "1") {
                        interactor.actionReceipt(
                            Constants.vipsPaymentAction,
                            data.result!!.SaleID!!,
                            "",
                            splitAmount,
                            ""
                        )
                    } else {
                        interactor.actionReceipt(
                            Constants.vipsPaymentAction,
                            data.result!!.SaleID!!,
                            "",
                            "",
                            ""
                        )
                    }
                    // A default SamletModel is used unless the samlet preference is "1". The same
                    // check appears again in the Vipps and POS branches.
                    var samletModel = SamletModel()
                    if (PrefHelper.getInstance(interactor.activity).isSamletSelected() == "1") {
                        samletModel = interactor.prepareSamletModel(
                            deliveryFee,
                            paymentMethod,
                            taxAmount,
                            totalAmount,
                            subTotalAmount,
                            paymentMethodText
                        )
                    }
                    // The QR popup gets the SaleID, daily number and callback_url from the reply,
                    // with Constants.paymentVipps as its payment type, plus the split values and
                    // the samlet model. The receipt action above is sent before it opens.
                    interactor.activity.qrPop(
                        data.result!!.SaleID!!,
                        data.result!!.dailyNumber!!,
                        data.result!!.callback_url!!,
                        Constants.paymentVipps,
                        isSplit,
                        splitAmount,
                        samletModel
                    )
                    // The local park order keyed by splitId is removed once the popup call
                    // returns.
                    interactor.deleteLocalParkOrder(splitId)
                }
                Constants.paymentMethodVipps ->{

                    // Strip the separators so the amount is sent as plain digits
                    var total = Constants.getFormattedNumber(data.result!!.totalAmount!!.toDouble())
                    // Example: a formatted total of "1,234.50" loses its comma and then its point,
                    // giving "123450".
                    if (total.contains(",")) {
                        total = total.replace(",", "")
                    }
                    if (total.contains(".")) {
                        total = total.replace(".", "")
                    }
                    // Reassigning the local split leaves the splitAmount field untouched.
                    var split = splitAmount
                    var samletModel = SamletModel()
                    if (PrefHelper.getInstance(interactor.activity).isSamletSelected() == "1") {
                        samletModel = interactor.prepareSamletModel(
                            deliveryFee,
                            paymentMethod,
                            taxAmount,
                            totalAmount,
                            subTotalAmount,
                            paymentMethodText
                        )
                    }
                    // Split orders are charged the stripped split amount, so "99.00" becomes
                    // "9900". Full orders are charged the stripped total built from the reply's
                    // totalAmount, not from this callback's totalAmount field.
                    if (isSplit == "1") {
                        if (split.contains(",")) {
                            split = split.replace(",", "")
                        }
                        if (split.contains(".")) {
                            split = split.replace(".", "")
                        }
                         // The Vipps credentials, endpoint and split_order_id all come from the
                         // reply and are dereferenced as non-null. This branch sends no receipt
                         // action itself.
                         interactor.getVippsToken(
                            data.result!!.SaleID!!,
                            data.result!!.dailyNumber!!,
                            data.result!!.vippsCallbackUrl!!,
                            split,
                            isSplit,
                            splitId,
                            data.result!!.vippsClientId!!,
                            data.result!!.vippsClientSecret!!,
                            data.result!!.vippsSubscriptionKey!!,
                            data.result!!.vippsMerchantNo!!,
                            data.result!!.vippsEndpoint!!,
                            data.result!!.split_order_id!!,
                            samletModel
                        )

                    } else {
                         interactor.getVippsToken(
                            data.result!!.SaleID!!,
                            data.result!!.dailyNumber!!,
                            data.result!!.vippsCallbackUrl!!,
                            total,
                            isSplit,
                            splitId,
                            data.result!!.vippsClientId!!,
                            data.result!!.vippsClientSecret!!,
                            data.result!!.vippsSubscriptionKey!!,
                            data.result!!.vippsMerchantNo!!,
                            data.result!!.vippsEndpoint!!,
                            data.result!!.split_order_id!!,
                            samletModel
                        )


                    }
                }
                Constants.posPayment ->{
                    if (isSplit == "1") {
                        val paymentTransaction =
                            data.result!!.paymentTransaction!!
                        paymentTransaction.AmountsReq.RequestedAmount = splitAmount.toDouble()
                        interactor.actionReceipt(
                            Constants.posPaymentAction,
                            data.result!!.SaleID!!,
                            "",
                            splitAmount,
                            ""
                        )
                    }
                    else{
                        interactor.actionReceipt(
                            Constants.posPaymentAction,
                            data.result!!.SaleID!!,
                            "",
                            "",
                            ""
                        )
                    }
                    var samletModel = SamletModel()
                    if (PrefHelper.getInstance(interactor.activity).isSamletSelected() == "1") {
                        samletModel = interactor.prepareSamletModel(
                            deliveryFee,
                            paymentMethod,
                            taxAmount,
                            totalAmount,
                            subTotalAmount,
                            paymentMethodText
                        )
                    }
                    // A null doneList is replaced by a new empty list, so callTerminalPayment
                    // always receives a list.
                    if(null==doneList) {
                        interactor.callTerminalPayment(
                            data.result!!,
                            isSplit,
                            splitAmount,
                            ArrayList(),
                            samletModel
                        )
                    }else{
                        interactor.callTerminalPayment(
                            data.result!!,
                            isSplit,
                            splitAmount,
                            doneList,
                            samletModel
                        )
                    }

                }
                Constants.cashPaymentAction ->{
                    // The progress dialog is hidden before any cash step, in both the split and
                    // the full path.
                    UiHelper.hideProgressDialog()
                    if (isSplit == "1") {
                        interactor.actionReceipt(
                            Constants.cashPaymentActionApi,
                            data.result!!.SaleID!!,
                            "",
                            splitAmount,
                            ""
                        )
                        // doneList is dereferenced as non-null here, so a split cash order needs
                        // it set. The split dialog receives it together with splitAmount.
                        interactor.activity.notifySplitDialog(
                            data.result!!.SaleID!!,
                            data.result!!.dailyNumber!!,
                            Constants.cashPaymentAction,
                            doneList!!,
                            splitAmount
                        )
                    } else {
                        // For a full cash order with the samlet preference set, the samlet order
                        // is placed before the receipt action is sent.
                        if (PrefHelper.getInstance(interactor.activity)
                            .isSamletSelected() == "1"
                        ) {
                            val samletModel = interactor.prepareSamletModel(
                                deliveryFee,
                                paymentMethod,
                                taxAmount,
                                totalAmount,
                                subTotalAmount,
                                paymentMethodText
                            )
                            interactor.placeSamletOrder(samletModel)

                        }

                            interactor.actionReceipt(
                                Constants.cashPaymentActionApi,
                                data.result!!.SaleID!!,
                                "",
                                "",
                                ""
                            )
                        // The screen is reset only after the receipt action is sent. The flag is
                        // set, cartList is emptied, the secondary screen is refreshed and the
                        // placed dialog is shown with an empty string and null as its last two
                        // arguments.
                        interactor.activity.setScreenAfterOrder(true)
                        interactor.activity.cartList.clear()
                        interactor.activity.showSecondaryScreenData()
                        interactor.activity.showOrderPlacedDialog(
                            data.result!!.SaleID!!,
                            data.result!!.dailyNumber!!,
                            Constants.cashPaymentAction,
                            "",
                            null
                        )
                    }
                    // openDrawerService runs for split and full cash orders alike, and the local
                    // park order for splitId is removed after it.
                    interactor.activity.openDrawerService()
                    interactor.deleteLocalParkOrder(splitId)
                }
                else->{
                    // Any other method follows the shape of the cash flow, but it passes
                    // paymentMethod as the receipt action and does not call openDrawerService.
                    if (isSplit == "1") {
                        UiHelper.hideProgressDialog()
                        interactor.actionReceipt(
                            paymentMethod,
                            data.result!!.SaleID!!,
                            "",
                            splitAmount,
                            ""
                        )
                        interactor.activity.notifySplitDialog(
                            data.result!!.SaleID!!,
                            data.result!!.dailyNumber!!,
                            paymentMethod,
                            doneList!!,
                            splitAmount
                        )
                    } else {
                        if (PrefHelper.getInstance(interactor.activity)
                            .isSamletSelected() == "1"
                        ) {
                            val samletModel = interactor.prepareSamletModel(
                                deliveryFee,
                                paymentMethod,
                                taxAmount,
                                totalAmount,
                                subTotalAmount,
                                paymentMethodText
                            )
                            interactor.placeSamletOrder(samletModel)

                        }
                            interactor.actionReceipt(
                                paymentMethod,
                                data.result!!.SaleID!!,
                                "",
                                "",
                                ""
                            )

                        // Here the progress dialog is hidden after the receipt action, while the
                        // split path above hides it first.
                        UiHelper.hideProgressDialog()
                        interactor.activity.setScreenAfterOrder(true)
                        interactor.activity.cartList.clear()
                        interactor.activity.showSecondaryScreenData()
                        interactor.activity.showOrderPlacedDialog(
                            data.result!!.SaleID!!,
                            data.result!!.dailyNumber!!,
                            paymentMethod,
                            "",
                            null
                        )
                    }
                    // The local park order for splitId is deleted for both split and full orders
                    // of this method.
                    interactor.deleteLocalParkOrder(splitId)
                }
            }

            } else {
                // A status other than SUCCESS leaves all stored numbers and the cart untouched,
                // dismisses the blur background and shows the server's message.
                interactor.activity.imageBlurBg.visibility =  View.GONE
                UiHelper.hideProgressDialog()
                Toast.makeText(
                    interactor.activity,
                    data.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // A non-2xx response dismisses the blur background and the progress dialog and shows
            // the HTTP status. Nothing is stored.
            interactor.activity.imageBlurBg.visibility =  View.GONE
            UiHelper.hideProgressDialog()
            Toast.makeText(
                interactor.activity,
                "HTTP ${response.code()}",
                Toast.LENGTH_SHORT
            ).show()

        }

    }

    /**
     * Retrofit calls this when the request could not be executed or the reply could not be
     * processed. An IOException is reported as a lost connection through showMessage, and any
     * other throwable is shown as a toast with its toString text.
     */
    override fun onFailure(
        call: Call<PlaceOrderResponse>,
        t: Throwable
    ) {
        interactor.activity.imageBlurBg.visibility =  View.GONE
        UiHelper.hideProgressDialog()
        if (t is IOException) {
            interactor.activity.showMessage("No internet connection")
        } else {
            Toast.makeText(
                interactor.activity,
                t.toString(),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
