package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.CompanyInfoResponse
import com.mivevo.dashboardPack.response.DownloadResponse
import com.mivevo.dashboardPack.response.FilteredItemResponse
import com.mivevo.dashboardPack.response.FilteredItemResult
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.OrderItems
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.UpdateStatusCreditResponse
import com.mivevo.dashboardPack.response.ZReportResponse
import com.mivevo.dashboardPack.response.checkPayResp.CheckPaymentModel
import com.mivevo.databinding.DialogAddCustomerBinding
import com.mivevo.mInterface.MyDialogView
import com.mivevo.retrofit.ApiInterface
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Presenter for the dashboard: network calls for downloads, credit orders, cash-out,
// refunds, Z-report, company lookup, filtered items, payment verification and OTP resend.
class DashboardPresenter : DashboardContract.Presenter {

    lateinit var interactor: DashboardContract.Interactor
    lateinit var view: DashboardContract.View
    /**
     * Holds the items of the last refund lookup. It is cleared as soon as that response arrives
     * and refilled only on success.
     */
    val mReceiptOrderList = ArrayList<OrderItems>()
    /**
     * Replaced wholesale by setProductsInfoList, never appended to.
     */
    val mProductList = ArrayList<ItemResult>()
    /**
     * Emptied when a filtered-item request starts, so a failed or empty request leaves it empty
     * rather than stale.
     */
    val totalItemList = ArrayList<FilteredItemResult>()
    private lateinit var apiInterface: ApiInterface

    override fun getDownloadUrl(fromDate: String, toDate: String) {
        view.showProgressBar()
        interactor.getDownloadUrl(fromDate, toDate,  object : Callback<DownloadResponse> {
            override fun onResponse(
                call: Call<DownloadResponse>,
                response: Response<DownloadResponse>
            ) {
                view.hideProgressBar()
                // A non-2xx HTTP response only hides the progress bar and shows nothing to the
                // user.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.status == Constants.SUCCESS) {
                        view.downloadPdfFromUrl(body.result.link)
                    } else {
                        view.showMessage(body!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<DownloadResponse>, t: Throwable) {
                view.hideProgressBar()
                // Only the failure path hides the blur background, so after any server reply the
                // blur stays as it was.
                view.hideBlurBg()
                // IOException covers lost connectivity and timeouts, so the user gets a fixed
                // message. Any other throwable shows its own message.
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    override fun updateStatusCreditOrder(orderId: String) {
        view.showProgressBar()
        interactor.updateStatusCreditOrder(orderId,  object : Callback<UpdateStatusCreditResponse> {
            override fun onResponse(
                call: Call<UpdateStatusCreditResponse>,
                response: Response<UpdateStatusCreditResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    // A success status only logs the server message and updates no UI.
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        Log.e("success", response.body()!!.message!!)
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<UpdateStatusCreditResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    override fun logoutTerminal() {
        interactor.logoutTerminal()
    }

    override fun saveOutCashData(
        outAmount: String,
        comment: String,
        dialog: Dialog,
        imageBlur: ImageView
    ) {
        view.showProgressBar()
        // The dialog and blur are passed in so they can be closed only after the server accepts
        // the withdrawal.
        interactor.saveOutCashData(outAmount, comment, object : Callback<BaseMsgResponse> {
            override fun onResponse(
                call: Call<BaseMsgResponse>,
                response: Response<BaseMsgResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        // Dialog and blur stay open on an error status, so the user can correct
                        // the amount and submit again.
                        dialog.dismiss()
                        imageBlur.visibility = View.GONE
                        // Both employee actions are logged only after the server confirms. The
                        // withdrawal is logged first, then the drawer-open.
                        interactor.actionEmployee(Constants.CashWithdrawAction, "")
                        interactor.actionEmployee(Constants.CashDrawerOpenAction, "")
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

    /**
     * Clears first so repeated calls never duplicate products.
     */
    private fun setProductsInfoList() {
        mProductList.clear()
        mProductList.addAll(interactor.getProductsItems())
    }

    private fun getOrderDetailsRefund(
        orderId: String,
        openFrom: Int,
        action: String,
        ordersListAdapter: OrdersListAdapter?
    ) {
        // Checked before the progress bar is shown, so an empty id never leaves a spinner running.
        if (orderId == "") {
            view.showMessage("no Order id found")
            return
        }
        view.showProgressBar()
        interactor.getReceiptOrderDetails(
            orderId,
            "1",
            action,
            0,
            object : Callback<ReceiptOrderResponse> {
                override fun onResponse(
                    call: Call<ReceiptOrderResponse>,
                    response: Response<ReceiptOrderResponse>
                ) {
                    // Cleared before any status check, so items from an earlier order never
                    // survive an error or an empty result.
                    mReceiptOrderList.clear()
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                            // A successful reply with no order items is reported as "No records
                            // found" and opens no dialog.
                            if (response.body()!!.result!!.order_items != null) {
                                // The dialog is opened before the shared list is filled with this
                                // order's items.
                                view.showDialogRefund(response.body()!!.result!!, ordersListAdapter, openFrom)
                                mReceiptOrderList.addAll(response.body()!!.result!!.order_items!!)
                            } else {
                                view.showMessage("No records found")
                            }
                        } else {
                            view.showMessage(response.body()!!.message)
                        }
                    }
                }

                override fun onFailure(call: Call<ReceiptOrderResponse>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) {
                        view.showMessage("No internet connection")
                    } else {
                        view.showMessage(t.message)
                    }
                }
            })
    }

    /**
     * The Z-report is passed to the view together with the fixed value 2.
     */
    private fun getZReport() {
        view.showProgressBar()
        interactor.getZReport(object : Callback<ZReportResponse> {
            override fun onResponse(
                call: Call<ZReportResponse>,
                response: Response<ZReportResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                        view.showZReportDialog(response.body()!!.result, 2)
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

    override fun getCompanyInfo(companyId: String, binding: DialogAddCustomerBinding) {
        view.showProgressBar()
        interactor.getCompanyInfo(companyId,object : Callback<CompanyInfoResponse> {
                override fun onResponse(
                    call: Call<CompanyInfoResponse>,
                    response: Response<CompanyInfoResponse>
                ) {
                    view.hideProgressBar()
                    val responseBody = response.body()
                    // Only HTTP 200 counts here, not any 2xx. Other codes clear every field and
                    // show the not-found message.
                    if (response.code() == 200) {
                        Log.e("responseBody", "" + responseBody)
                        // A status code of 0 marks a successful lookup. A 200 reply with another
                        // code or no records leaves the fields untouched.
                        if (responseBody?.status != null && responseBody.status!!
                                .code == 0
                        ) {
                            // Only the first record fills the form when several match.
                            if (responseBody.records != null && responseBody.records!!.isNotEmpty()) {
                                binding.editCompanyName.setText(responseBody.records!![0].companyName)
                                binding.editMark.setText(responseBody.records!![0].topDirectorFunction)
                                binding.editContact.setText(responseBody.records!![0].topDirectorName)
                                // Joins the first address line and the town with a comma and no
                                // space, e.g. ["Storgata 1"] and "Oslo" give "Storgata 1,Oslo".
                                binding.editCompanyAddress.setText(
                                    responseBody.records!![0].registeredAddress.address[0] + ","
                                            + responseBody.records!![0].registeredAddress.town
                                )
                                binding.editCompanyZipcode.setText(
                                    responseBody.records!![0].registeredAddress.zipCode
                                )
                            }
                        }
                    } else {
                        binding.editCompanyName.setText("")
                        binding.editMark.setText("")
                        binding.editContact.setText("")
                        binding.editCompanyAddress.setText("")
                        binding.editCompanyZipcode.setText("")
                        view.showCustomMessage("No data found for this organisation no")
                    }
                }

                // A network failure only hides the progress bar. The form keeps whatever the user
                // had entered.
                override fun onFailure(call: Call<CompanyInfoResponse>, t: Throwable) {
                    view.hideProgressBar()
                }
            })
    }

    /**
     * Pure pass-through: the interactor owns the capture call and its result handling.
     */
    override fun captureVippsPayment(
        orderId: String,
        orderNumber: String,
        isSplit: String,
        doneList: ArrayList<SuccessSplitModel>,
        splitAmount: String,
        myData: SamletModel
    ) {
        interactor.captureVippsPayment(orderId, orderNumber, isSplit, doneList, splitAmount, myData)
    }

    private fun getFilteredItemList() {
        view.showProgressBar()
        totalItemList.clear()
        interactor.getFilteredItemList(object : Callback<FilteredItemResponse?> {
            override fun onResponse(
                call: Call<FilteredItemResponse?>,
                response: Response<FilteredItemResponse?>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body!!.status == Constants.SUCCESS) {
                        // A null result still opens the dialog, which then shows an empty list.
                        body.result?.let { totalItemList.addAll(it) }
                        view.showFilteredItemListDialog()
                    } else {
                        view.showCustomMessage(body.message)
                    }
                } else {
                    // raw().message is the HTTP reason phrase, not a message from the response
                    // body.
                    view.showCustomMessage(response.raw().message)
                }
            }

            // Failures are silent apart from hiding the progress bar, and totalItemList stays
            // empty.
            override fun onFailure(call: Call<FilteredItemResponse?>, t: Throwable) {
                view.hideProgressBar()
            }
        })
    }

    override fun verifyPayment(
        orderId: String, isSplit: String, splitOrderId: String, dialogStatus: MyDialogView?
    ) {
        view.showProgressBar()
        interactor.verifyPayment(orderId, isSplit, splitOrderId, object : Callback<CheckPaymentModel?> {
                override fun onResponse(
                    call: Call<CheckPaymentModel?>,
                    response: Response<CheckPaymentModel?>
                ) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        var body = response.body()
                        if (body!!.status == Constants.SUCCESS) {
                            // With no dialog supplied the payment result is dropped. Only
                            // paymentSuccess is passed on.
                            dialogStatus?.showResponse(body.result?.paymentSuccess!!)
                        } else {
                            view.showCustomMessage(body.message)
                        }
                    } else {
                        view.showCustomMessage(response.raw().message)
                    }
                }

                // As with the other lookups, a network failure shows no message.
                override fun onFailure(call: Call<CheckPaymentModel?>, t: Throwable) {
                    view.hideProgressBar()
                }
            })
    }

    fun resendOtp(imageBlur: ImageView, activity: Activity, emp_id: String, id: String) {
        // Uses a UiHelper progress dialog tied to the activity instead of the view's progress bar.
        // ResendOtpCallback receives the blur, activity and ids to finish the flow.
        UiHelper.showProgressDialog(activity as Context?)
        apiInterface.resendOtp(emp_id, id).enqueue(ResendOtpCallback(imageBlur, activity, id, emp_id))
    }
}
