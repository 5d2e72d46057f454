package com.mivevo.dashboardPack

import android.util.Log
import com.google.gson.Gson
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.GetCustomerResult
import com.mivevo.dashboardPack.response.ActionResponse
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.CustomerDetail
import com.mivevo.dashboardPack.response.DownloadResponse
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.TerminalLoginResponse
import com.mivevo.dashboardPack.response.TerminalLogoutResponse
import com.mivevo.dashboardPack.response.ZReportDataResponse
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.UiHelper
import retrofit2.Call
import retrofit2.Callback

/**
 * Each method builds a fresh ApiHelper from trainingMode, companyId, languageCode and apiUrl in
 * PrefHelper, so pref changes apply to the next request. Every !! on a pref value throws if that
 * pref is null.
 */
class DashboardInteractor : DashboardContract.Interactor {

    private var activity: DashBoardActivity? = null

    /**
     * Each field keeps the latest Call of its type. A new request overwrites the reference to the
     * previous Call without cancelling it.
     */
    private var call: Call<StoreResponseTab>? = null
    private var zReportDataCall: Call<ZReportDataResponse>? = null
    private var zReportActionCall: Call<ActionResponse>? = null
    private var customerDetailCall: Call<CustomerDetail>? = null
    private var getCustomerCustomerResultCall: Call<GetCustomerResult>? = null
    private var terminalLoginResponse: Call<TerminalLoginResponse>? = null
    private var terminalLogoutResponse: Call<TerminalLogoutResponse>? = null
    private var downloadCall: Call<DownloadResponse>? = null
    private var cartDataCall: Call<CartDataResponse>? = null
    private var baseMsgCall: Call<BaseMsgResponse>? = null


    override fun updateZReportAction(action: Int, cashIn: String, response: Callback<ActionResponse>) {
        // A stored report id of "" is sent as "0". A non-empty stored id is used unless action is
        // 1.
        var reportId = "0"
        // The getter is nullable, and a null id is not equal to "", so a null stored id reaches
        // the !! on the next line and throws.
        if (PrefHelper.getInstance(activity).reportId != "")
            reportId = PrefHelper.getInstance(activity).reportId!!
        // Action 1 always starts a new report
        if (action == 1)
            reportId = "0"
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).updateZReportAction(
            PrefHelper.getInstance(activity).empId!!,
            reportId,
            action,
            cashIn,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<ActionResponse>> {
                override fun doSomething(value: Call<ActionResponse>) {
                    // ApiHelper hands over the Call through this callback instead of returning it.
                    // The Call is stored before enqueue, so the field always refers to the newest
                    // request.
                    zReportActionCall = value
                    zReportActionCall!!.enqueue(response)
                }
            })
    }

    private fun getPercentage(amount: Double, percentage: Double): Double {
        // Strips an included percentage from a gross amount. For amount 125.0 and percentage 25.0:
        // 125 / 125 * 100 = 100, so this returns 25.0. A percentage of -100 divides by zero and
        // gives Infinity or NaN, not an exception.
        return amount - ((amount / (100 + percentage)) * 100)
    }

    override fun getLogsList() {

    }

    override fun printLogData() {

    }

    override fun getZReportData(response: Callback<ZReportDataResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getZReportData(
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).reportId!!,
            object : GenericInterface.Second<Call<ZReportDataResponse>> {
                override fun doSomething(value: Call<ZReportDataResponse>) {
                    // getZReportData and saveZReportData share zReportDataCall. Whichever started
                    // last is the only one the field still refers to.
                    zReportDataCall = value
                    zReportDataCall!!.enqueue(response)
                }
            })
    }

    override fun saveZReportData(jsonString: String, response: Callback<ZReportDataResponse>) {
        // The full report JSON is written to the error log level before it is sent.
        Log.e("ZReportJson", jsonString)
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).saveZReportData(
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).reportId!!,
            jsonString,
            object : GenericInterface.Second<Call<ZReportDataResponse>> {
                override fun doSomething(value: Call<ZReportDataResponse>) {
                    // This overwrites the Call from any earlier getZReportData, because both
                    // methods use the same field.
                    zReportDataCall = value
                    zReportDataCall!!.enqueue(response)
                }
            })
    }

    /**
     * userId is passed through as given. Only empId and deviceId come from prefs.
     */
    override fun getCustomerDetails(userId: String, response: Callback<CustomerDetail>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getCustomerDetails(
            userId,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<CustomerDetail>> {
                override fun doSomething(value: Call<CustomerDetail>) {
                    customerDetailCall = value
                    // The safe call skips enqueue if the field is null. Since it was just assigned
                    // a non-null value, the response callback is still always given to the Call.
                    customerDetailCall?.enqueue(response)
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
        response: Callback<GetCustomerResult>
    ) {
        // The customer fields go to editCustomerDetails in this exact order, followed by empId and
        // deviceId. They are all Strings, so a swapped argument still compiles.
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).editCustomerDetails(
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
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<GetCustomerResult>> {
                override fun doSomething(value: Call<GetCustomerResult>) {
                    getCustomerCustomerResultCall = value
                    getCustomerCustomerResultCall?.enqueue(response)
                }
            })
    }

    override fun getDownloadUrl(
        fromDate: String,
        toDate: String,
        response: Callback<DownloadResponse>
    ) {
        // This sends storeId and reportId from prefs together with the caller's date range. A null
        // storeId or reportId throws before any request is made.
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).downloadXmlLink(
            PrefHelper.getInstance(activity).storeId!!,
            fromDate,
            toDate,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).reportId!!,
            object : GenericInterface.Second<Call<DownloadResponse>> {
                override fun doSomething(value: Call<DownloadResponse>) {
                    downloadCall = value
                    downloadCall!!.enqueue(response)
                }
            })
    }

    override fun loginTerminal() {
        // getLoginRequest() runs twice, once for the log and once for the request, so anything it
        // reads from prefs is read twice.
        Log.e("LoginRequest", Gson().toJson(getLoginRequest()))
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!, PrefHelper.getInstance(
                activity
            )
                .languageCode!!, PrefHelper.getInstance(activity).apiUrl!!
        ).loginTerminal(
            PrefHelper.getInstance(activity).terminalEndPoint!!, PrefHelper.getInstance(
                activity
            ).terminalKey!!,
            getLoginRequest(),
            object : GenericInterface.Second<Call<TerminalLoginResponse>> {
                override fun doSomething(value: Call<TerminalLoginResponse>) {
                    terminalLoginResponse = value
                    // The result goes to TerminalLoginCallback, which holds this interactor rather
                    // than a caller-supplied callback, so login takes no Callback parameter.
                    terminalLoginResponse!!.enqueue(TerminalLoginCallback(this@DashboardInteractor))
                }
            })
    }

    override fun logoutTerminal() {
        // The progress dialog opens before the request is built. A missing pref below throws on !!
        // after the dialog is already showing.
        UiHelper.showProgressDialog(activity)
        Log.e("Logout", Gson().toJson(getLogoutRequest()))
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!, PrefHelper.getInstance(
                activity
            )
                .languageCode!!, PrefHelper.getInstance(activity).apiUrl!!
        ).logoutTerminal(
            PrefHelper.getInstance(activity).terminalEndPoint!!, PrefHelper.getInstance(
                activity
            ).terminalKey!!,
            getLogoutRequest(),
            object : GenericInterface.Second<Call<TerminalLogoutResponse>> {
                override fun doSomething(value: Call<TerminalLogoutResponse>) {
                    terminalLogoutResponse = value
                    // The callback gets this interactor. It is the only place left that can close
                    // the dialog opened at the top of logoutTerminal.
                    terminalLogoutResponse!!.enqueue(TerminalLogoutCallback(this@DashboardInteractor))
                }
            })
    }


    override fun getParkOrderDetails(
        cartSession: String,
        orderFor: String,
        promo_id: String,
        sales_discount: String,
        sales_discount_type: String,
        customerId: String,
        customerDiscount: String,
        deliveryFee: String,
        response: Callback<CartDataResponse>
    ) {
        // deliveryFee is passed after empId and deviceId, not beside the other cart fields. This
        // follows the parameter order of viewCart.
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).viewCart(
            cartSession,
            orderFor,
            promo_id,
            sales_discount,
            sales_discount_type,
            customerId,
            customerDiscount,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            deliveryFee,
            object : GenericInterface.Second<Call<CartDataResponse>> {
                override fun doSomething(value: Call<CartDataResponse>) {
                    cartDataCall = value
                    cartDataCall!!.enqueue(response)
                }
            })
    }

    override fun saveOutCashData(
        outAmount: String,
        comment: String,
        response: Callback<BaseMsgResponse>
    ) {
        // Cash-out goes to the current reportId. A null reportId throws before the request is
        // built.
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).saveOutCash(
            outAmount,
            comment,
            PrefHelper.getInstance(activity).reportId!!,
            PrefHelper.getInstance(activity).empId!!,
            object : GenericInterface.Second<Call<BaseMsgResponse>> {
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(response)
                }
            })
    }

    override fun getVippsToken() {

    }


}
