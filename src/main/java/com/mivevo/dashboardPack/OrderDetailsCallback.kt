/*
 * Checks a Vipps order's payment status and, when it is paid, asks the presenter for the receipt
 * and the interactor to capture the payment. The constructor carries the order ids, the split data
 * and the samlet model through to those two calls. An unpaid status, a failed lookup or a network
 * error is shown as a message.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.utils.Constants

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderDetailsCallback(
    val isSplit: String,
    val presenter: DashboardPresenter,
    val orderId: String,
    val splitAmount: String,
    val orderNumber: String,
    val doneList: ArrayList<SuccessSplitModel>,
    val myData: SamletModel
) :
    Callback<ReceiptOrderResponse> {
    override fun onResponse(
        call: Call<ReceiptOrderResponse>,
        response: Response<ReceiptOrderResponse>
    ) {
        // A body that is not successful, or missing, hides the progress bar and shows a
        // message.
        if (response.body()?.status == Constants.SUCCESS) {
            // Only a payment_status of "1" counts as paid. Any other value shows
            // payment_status_text, and this branch does not hide the progress bar.
            if (response.body()?.result?.payment_status == "1") {

                // A split payment passes splitAmount to the receipt, while a full payment passes
                // an empty amount.
                if (isSplit == "1") {
                    presenter.actionReceipt(Constants.VipsPaymentAction,
                        orderId,"",
                        splitAmount )
                } else {
                    presenter.actionReceipt(
                        Constants.VipsPaymentAction,
                        orderId,
                        "",
                        ""
                    )
                }

                // The capture runs after the receipt request in both cases, and it receives the
                // split flag, doneList, splitAmount and the samlet model unchanged.
                presenter.interactor
                    .captureVippsPayment(
                        orderId,
                        orderNumber,
                        isSplit, doneList, splitAmount,
                        myData
                    )
            } else {
                presenter.view.showMessage(
                    "Payment is : ${response.body()?.result?.payment_status_text}"
                )
            }
        } else {
            presenter.view.hideProgressBar()
            presenter.view.showMessage("Could not check payment status")
        }

    }

    override fun onFailure(call: Call<ReceiptOrderResponse>, t: Throwable) {
        presenter.view.hideProgressBar()
        if (t is IOException) {
            presenter.view.showMessage("No internet connection")
        } else {
            presenter.view.showMessage(t.message)
        }
    }
}
