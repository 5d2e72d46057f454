/*
 * Fetches one order's details through the interactor and, when the backend answers, routes the
 * result to one of three screens chosen by isSplit, or reports the failure. Only orderId and pos
 * go into the request; the other arguments are passed on to the chosen screen.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.utils.Constants
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Kept out of the build (see README): the order-details handler one piece of DashboardPresenter
 * held inline. It reads a GetOrderDetailsResponse and opens openSplitVerticalDialog,
 * openReceiptAddPaymentScreen or openReceiptScreen, none of which exists. DashboardPresenter
 * hands the same request to OrderDetailsCallback instead.
 */
class DashboardPresenter : DashboardContract.Presenter {

    override fun getOrderDetails(
        orderId: String,
        pos: String,
        orderNumber: String,
        isSplit: String,
        doneList: ArrayList<SuccessSplitModel>,
        splitAmount: String,
        isWebOrder: Int,
        myData: SamletModel
    ) {
        interactor.getOrderDetails(orderId, pos, object : Callback<GetOrderDetailsResponse> {
            override fun onResponse(
                call: Call<GetOrderDetailsResponse>,
                response: Response<GetOrderDetailsResponse>
            ) {
                if (response.isSuccessful) {
                    // A successful HTTP reply also needs a body whose status equals
                    // Constants.SUCCESS. Otherwise only the progress bar is hidden and no message
                    // is shown.
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        // Constants.assignIsSplit opens the split dialog and
                        // Constants.assignOldOrder opens the add-payment receipt. Any other value
                        // opens the plain receipt, the only screen that is given splitAmount and
                        // isWebOrder.
                        when (isSplit) {
                            Constants.assignIsSplit -> {
                                // Each branch asserts result with !!, so a successful status with
                                // no result throws inside onResponse.
                                view.openSplitVerticalDialog(
                                    orderId,
                                    response.body()!!.result!!,
                                    orderNumber,
                                    doneList,
                                    myData
                                )
                            }
                            Constants.assignOldOrder -> {
                                // Here doneList and myData are passed in the reverse order from
                                // the other two branches.
                                view.openReceiptAddPaymentScreen(
                                    orderId,
                                    response.body()!!.result!!,
                                    orderNumber,
                                    myData,
                                    doneList
                                )
                            }
                            else -> {
                                view.openReceiptScreen(
                                    orderId,
                                    response.body()!!.result!!,
                                    orderNumber,
                                    splitAmount,
                                    isWebOrder,
                                    doneList,
                                    myData
                                )
                            }
                        }
                    } else {
                        view.hideProgressBar()
                    }
                } else {
                    // An HTTP error shows the response's status message.
                    view.hideProgressBar()
                    view.showMessage(response.message())
                }
            }

            override fun onFailure(call: Call<GetOrderDetailsResponse>, t: Throwable) {
                view.hideProgressBar()
                // An IOException means the connection itself failed, so a fixed text is shown; any
                // other failure shows its own message.
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }
}
