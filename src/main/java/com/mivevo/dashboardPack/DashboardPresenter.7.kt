package com.mivevo.dashboardPack

import android.app.Dialog
import android.util.Log
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.GetCustomerResult
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.ActionResponse
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.EmployeeLogModel
import com.mivevo.dashboardPack.response.ItemResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.WebOrderResponse
import com.mivevo.dashboardPack.response.ZReportDataResponse
import com.mivevo.dashboardPack.response.ZReportResponse
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomer
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.utils.Constants
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Presenter for the dashboard screen. It starts each request through the interactor and passes the
 * result to the view. Every path that shows a progress bar must hide it again, on success and on
 * failure alike, or the spinner stays on screen.
 */
class DashboardPresenter : DashboardContract.Presenter {

    private var isPageNext: Boolean = false
    private lateinit var interactor: DashboardContract.Interactor

    private lateinit var view: DashboardContract.View

    private lateinit var mLogsList: ArrayList<EmployeeLogModel>

    override fun getItemResponse(
        userId: String,
        productId: String,
        cart: CartDataResponse.Result.Cart
    ) {
        view.showProgressBar()
        interactor.getItemResponse(userId, productId, object : Callback<ItemResponse> {
            override fun onResponse(call: Call<ItemResponse>, response: Response<ItemResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    // A 2xx response with an empty body throws here because of !!. Non-2xx
                    // responses are ignored without any message, although the progress bar is
                    // already hidden.
                    if (response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        view.openDialogUpdate(
                            response.body()!!.result!!,
                            cart
                        )
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<ItemResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    // IOException covers network-level failures such as having no connection. Any
                    // other throwable shows its own message, which may be null.
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    override fun editCart(
        discount: String,
        itemResult: ItemResult?,
        cart: CartDataResponse.Result.Cart,
        deliveryFee: String,
        displayPrice: String,
        saleDiscountAmount: String,
        dealItem: ResultDataItems?,
        variationType: CartDataResponse.Result.Cart.VariationJson?
    ) {
        interactor.editCart(
            discount,
            itemResult,
            cart,
            deliveryFee,
            displayPrice,
            saleDiscountAmount,
            dealItem,
            variationType
        )
    }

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
                    // The success branch hands control to the next screen and does not hide the
                    // progress bar itself. Only the failure status and onFailure hide it here.
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        // isSplit chooses the next screen. A split order opens the vertical split
                        // dialog, an old order opens the add-payment receipt screen, and any other
                        // value opens the normal receipt screen.
                        when (isSplit) {
                            Constants.assignIsSplit -> {
                                view.openSplitVerticalDialog(
                                    orderId,
                                    response.body()!!.result!!,
                                    orderNumber,
                                    doneList,
                                    myData
                                )
                            }
                            Constants.assignOldOrder -> {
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
                }
            }

            override fun onFailure(call: Call<GetOrderDetailsResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    override fun getWebOrder() {
        interactor.getWebOrder(object : Callback<WebOrderResponse> {
            override fun onResponse(
                call: Call<WebOrderResponse>,
                response: Response<WebOrderResponse>
            ) {
                // checkWebOrder is called on every path, with an empty string whenever no order id
                // is available. The view can treat "" as meaning no pending web order.
                if (response.body() != null) {
                    if (response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        view.checkWebOrder(response.body()!!.result?.orderId ?: "")
                    } else {
                        view.checkWebOrder("")
                    }
                } else
                    view.checkWebOrder("")
            }

            // This request never showed a progress bar, so hiding it here has no effect when the
            // bar is already hidden.
            override fun onFailure(call: Call<WebOrderResponse>, t: Throwable) {
                view.hideProgressBar()
                // A network failure also reports "" so that a web-order check in progress always
                // finishes.
                view.checkWebOrder("")
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    override fun logoutEmployee(
        empId: String,
        haveEmpId: Boolean,
        timeout: String
    ) {
        interactor.logoutEmployee(empId, haveEmpId, timeout)
    }

    /**
     * isPageNext is never set in this class, so this returns false unless something else changes
     * it.
     */
    override fun isNextPage(): Boolean {
        return isPageNext
    }

    override fun refundOrder(
        orderId: String,
        dialog: Dialog,
        paymentMethod: String,
        ordersListAdapter: OrdersListAdapter
    ) {
        view.showProgressBar()
        interactor.refundOrder(orderId, object : Callback<BaseMsgResponse> {
            override fun onResponse(call: Call<BaseMsgResponse>, response: Response<BaseMsgResponse>) {
                // The cached receipt list is cleared whenever any response arrives, before the
                // status is checked. A failed refund therefore also empties the list.
                getMReceiptOrderList().clear()
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status != null && response.body()?.status == Constants.SUCCESS) {
                        view.showMessage(response.body()!!.message)
                        dialog.dismiss()
                        // The page number goes back to 1 before the list is reloaded, so the view
                        // and the request below agree on page 1.
                        view.changePageNumber(1)
                        // Only cash refunds open the drawer. The payment method is compared
                        // ignoring case, so "cash" and "CASH" both match.
                        if (paymentMethod.equals(Constants.paymentCash, ignoreCase = true)) {
                            Log.e("refund", "cash")
                            view.openCashDrawer()
                        }
                        view.printOnRefund()
                        // The list is reloaded from page 1 with the all-orders filter and empty
                        // extra arguments.
                        getAllOrderList(Constants.allFilter, 1, "", "", ordersListAdapter)

                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    override fun setLogsList() {
        interactor.getLogsList()
    }

    /**
     * The list is replaced in place rather than reassigned, so anyone holding a reference to it
     * sees the new contents. mLogsList must be initialised before this is called, or the lateinit
     * access throws.
     */
    override fun setLogsListData(listLogs: ArrayList<EmployeeLogModel>) {
        mLogsList.clear()
        mLogsList.addAll(listLogs)
    }

    override fun updateZReportAction(
        action: Int,
        cashIn: String,
        dialog: Dialog?
    ) {
        // Action 3 runs without a progress bar. Its success branch only writes a log line, so the
        // user never waits on it.
        if (action != 3) {
            view.showProgressBar()
        }
        interactor.updateZReportAction(action, cashIn, object : Callback<ActionResponse> {
            override fun onResponse(call: Call<ActionResponse>, response: Response<ActionResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status != null && response.body()?.status == Constants.SUCCESS) {
                        // Actions 1 and 2 read reportId and dialog with !!. A caller using either
                        // action must pass a non-null dialog, and the server must return a result
                        // holding a reportId. Otherwise the callback throws.
                        if (action == 1) {
                            view.updateReportId(response.body()!!.result!!.reportId!!, dialog!!)
                            // Action 1 logs the terminal in only after the new report id has
                            // reached the view. Keep this order so the login follows the id
                            // update.
                            interactor.loginTerminal()
                        }
                        if (action == 2) {
                            view.updateReportId(response.body()!!.result!!.reportId!!, dialog!!)
                            // Action 2 reloads the Z report once the new report id has been stored
                            // in the view.
                            getZReport()
                        }
                        if (action == 3) {
                            Log.e("message", "Drawer open")
                        }
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<ActionResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    override fun getXReport(dialog: Dialog) {
        view.showProgressBar()
        interactor.getXReport(object : Callback<ZReportResponse> {
            override fun onResponse(call: Call<ZReportResponse>, response: Response<ZReportResponse>) {
                view.hideProgressBar()
                // The dialog is closed as soon as any response arrives, whatever the status. The X
                // report is shown with mode 1.
                dialog.dismiss()
                if (response.isSuccessful) {
                    // Status is compared through ?. here, so a body with no status falls into the
                    // else branch.
                    if (response.body() != null && response.body()?.status == Constants.SUCCESS) {
                        view.showZReportDialog(response.body()?.result, 1)
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<ZReportResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    override fun getZReportData(isButtonclick: Boolean) {
        view.showProgressBar()
        interactor.getZReportData(object : Callback<ZReportDataResponse> {
            override fun onResponse(call: Call<ZReportDataResponse>, response: Response<ZReportDataResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status != null &&
                        response.body()?.status == Constants.SUCCESS
                    ) {
                        // isButtonclick is passed through unchanged, so the dialog can tell a user
                        // tap apart from an automatic load.
                        view.showZReportDataDialog(response.body()?.result, isButtonclick)
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<ZReportDataResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    override fun saveZReportData(
        jsonString: String,
        reportNumber: String,
        dialog: Dialog
    ) {
        view.showProgressBar()
        interactor.saveZReportData(jsonString, object : Callback<ZReportDataResponse> {
            override fun onResponse(call: Call<ZReportDataResponse>, response: Response<ZReportDataResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status != null &&
                        response.body()?.status == Constants.SUCCESS
                    ) {
                        // The order after a successful save is: close the dialog, record the Z
                        // report action for this report number, then reload the report.
                        dialog.dismiss()
                        actionReport(Constants.zReportAction, reportNumber)
                        getZReport()
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<ZReportDataResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    override fun editCustomer(
        userId: String,
        addressId: String,
        name: String,
        dob: String,
        address: String,
        zipCode: String,
        dialCode: String,
        phone: String,
        email: String,
        userType: String,
        company_name: String,
        organization_no: String,
        company_address: String,
        company_zip: String,
        invoice_email: String,
        position: String,
        discount: String,
        customerListAdapter: CustomerListAdapter,
        dialog: Dialog
    ) {
        view.showProgressBar()
        interactor.editCustomer(
            userId,
            addressId,
            name,
            dob,
            address,
            zipCode,
            dialCode,
            phone,
            email,
            userType,
            company_name,
            organization_no,
            company_address,
            company_zip,
            invoice_email,
            position,
            discount,
            object : Callback<GetCustomerResult> {
                override fun onResponse(
                    call: Call<GetCustomerResult>,
                    response: Response<GetCustomerResult>
                ) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        if (response.body() != null &&
                            response.body()?.status == Constants.SUCCESS
                        ) {
                            dialog.dismiss()
                            // The shared customer page number is reset before page 1 is fetched,
                            // so paging continues from the start after an edit.
                            DialogCustomer.pageNumber = 1
                            getCustomerList(1, "", false, customerListAdapter)
                        } else {
                            // This uses ?. where the other handlers use !!, so a 2xx response with
                            // no body shows a null message instead of throwing.
                            view.showMessage(response.body()?.message)
                        }
                    }
                }

                // A failed customer edit only hides the progress bar and shows no message. The
                // dialog stays open so the user can retry.
                override fun onFailure(call: Call<GetCustomerResult>, t: Throwable) {
                    view.hideProgressBar()
                }

            })
    }
}
