package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.cartJsonPack.AddCustomerResponse
import com.mivevo.dashboardPack.cartJsonPack.AddEmailResponse
import com.mivevo.dashboardPack.cartJsonPack.GetCustomerResult
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.response.ApplyPromoResponse
import com.mivevo.dashboardPack.response.CopyInvoiceResponse
import com.mivevo.dashboardPack.response.CustomerResponse
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.TerminalLogoutRequest
import com.mivevo.dashboardPack.response.UpdateStatusCreditResponse
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.GenericInterface
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback

/**
 * Each request builds a fresh ApiHelper from the stored preferences (training mode, company id,
 * language code, API URL), so a change to any of these settings takes effect on the next call
 * without rebuilding this class. Each !! on a preference throws a NullPointerException if that
 * value was never stored.
 */
class DashboardInteractor(private var activity: DashBoardActivity) :
    DashboardContract.Interactor {

    /**
     * Each field holds the latest Call of its kind; a new request of the same kind replaces the
     * reference, and the earlier call is left running, not cancelled.
     */
    private var call: Call<StoreResponseTab>? = null
    private var customerCall: Call<CustomerResponse>? = null
    private var filteredOrderCall: Call<FilteredListResponse>? = null
    private var addCustomerCall: Call<AddCustomerResponse>? = null
    private var addCustomerCallEmail: Call<AddEmailResponse>? = null
    private var getCustomerCustomerResultCall: Call<GetCustomerResult>? = null
    private var applyPromoCall: Call<ApplyPromoResponse>? = null
    private var copyInvoiceCall: Call<CopyInvoiceResponse>? = null

    private var updateOrderCall: Call<UpdateStatusCreditResponse>? = null
    /**
     * Internal so other classes in the module can reach the place-order call; cancelPayment stores
     * its call here too, replacing any place-order call held before.
     */
    internal var placeOrderCall: Call<PlaceOrderResponse>? = null
    private fun getLogoutRequest(): TerminalLogoutRequest {
        val cal = Calendar.getInstance()
        var serviceID = cal.timeInMillis.toString()
        // The service id keeps only the last 10 digits of the current time
        if (serviceID.length > 10) {
            // Worked example: a time of 1712345678901 ms has 13 digits and becomes "2345678901".
            // The id changes every millisecond, so two logouts in the same millisecond would share
            // it.
            serviceID = serviceID.substring(serviceID.length - 10)
        }
        var data = TerminalLogoutRequest.SaleToPOIRequestData.LogoutRequestData();
        var data2 = TerminalLogoutRequest.SaleToPOIRequestData.MessageHeaderData(
            "Logout", "Service", "Request",
            PrefHelper.getInstance(activity).getTerminalDeviceId()!!, "3.0", "", serviceID
        )
        // The header passes an empty string in the slot after "3.0"; that argument order follows
        // the MessageHeaderData constructor, so keep it when adding fields.
        var data3 = TerminalLogoutRequest.SaleToPOIRequestData(data, data2);
        return TerminalLogoutRequest(data3);
    }
    override fun deleteAllCart() {
        // Passing null with empty strings and true clears every cart entry rather than a single
        // item.
        deleteCartFromDB(null,"","",true)
    }
    override fun getCustomerList(
        search: String,
        pageNumber: Int,
        customerResponse: Callback<CustomerResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,

        ).getCustomerList(
            search,
            pageNumber,
            PrefHelper.getInstance(activity).getEmpId()!!,
            PrefHelper.getInstance(activity).getDeviceId()!!, object :
                GenericInterface.Second<Call<CustomerResponse>> {
                override fun doSomething(value: Call<CustomerResponse>) {
                    // The Call is stored before enqueue so the field always points at the request
                    // in flight.
                    this@DashboardInteractor.customerCall = value
                    // enqueue runs the request asynchronously and reports to the caller's
                    // Callback; this method returns before any response arrives.
                    customerCall!!.enqueue(customerResponse)
                }

            })
    }

    override fun addCustomerPrivate(
        userType: String,
        name: String,
        dob: String,
        address: String,
        zipCode: String,
        dialCode: String,
        phone: String,
        email: String,
        customerResponse: Callback<GetCustomerResult>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).addCustomerPrivate(
            userType,name,dob,address,zipCode,dialCode,phone,
            email,PrefHelper.getInstance(activity).getEmpId()!!,
            PrefHelper.getInstance(activity).getDeviceId()!!,object :
                GenericInterface.Second<Call<GetCustomerResult>> {
                override fun doSomething(value: Call<GetCustomerResult>) {
                    // Private and company customer creation share this field, so starting one
                    // replaces the reference to the other's pending call.
                    this@DashboardInteractor.getCustomerCustomerResultCall = value
                    getCustomerCustomerResultCall!!.enqueue(customerResponse)
                }

            })
    }

    override fun addCustomerCompany(
        activity: Activity,
        userType: String,
        imageView: ImageView,
        company_name: String,
        organization_no: String,
        company_address: String,
        company_zip: String,
        invoice_email: String,
        discount: String,
        name: String,
        position: String,
        address: String,
        zipCode: String,
        dialCode: String,
        phone: String,
        email: String,
        customerResponse: Callback<GetCustomerResult>
    ) {
        // The activity parameter shadows the class field, so preferences are read through the
        // Activity passed in here, not through the DashBoardActivity held by the class.
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).addCustomerCompany(
            userType=userType,
            company_name=company_name,
            organization_no=organization_no,
            company_address=company_address,
            company_zip=company_zip,
            invoice_email=invoice_email,
            discount=discount,
            user_name=name,
            user_position=position,
            user_address=address,
            user_zip=zipCode,
            user_dialcode=dialCode,
            user_phone=phone,
            user_email=email,
            userId=PrefHelper.getInstance(activity).getEmpId()!!,
            fcmKey=PrefHelper.getInstance(activity).getDeviceId()!!,
            object :
                GenericInterface.Second<Call<GetCustomerResult>> {
                override fun doSomething(value: Call<GetCustomerResult>) {
                    this@DashboardInteractor.getCustomerCustomerResultCall = value
                    getCustomerCustomerResultCall!!.enqueue(customerResponse)
                }

            })
    }

    override fun cancelPayment(
        orderId: String,
        empId: String,
        paymentStatus: String,
        response: Callback<PlaceOrderResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).cancelPayment(
            orderId, empId, paymentStatus,
            PrefHelper.getInstance(activity).getDeviceId()!!,
            object :
                GenericInterface.Second<Call<PlaceOrderResponse>> {
                override fun doSomething(value: Call<PlaceOrderResponse>) {
                    placeOrderCall = value
                    placeOrderCall!!.enqueue(response)
                }

            })
    }

    override fun verifyEmailOtp(Id: String,empId: String, otp: String,  dialog: Dialog, customerListAdapter: CustomerListAdapter, callback: Callback<AddEmailResponse>) {
        // This local shadows the Dialog parameter; the training-mode flag goes to ApiHelper, and
        // the passed Dialog and adapter are not used in this method.
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,

            ).verifyEmail(Id,PrefHelper.getInstance(activity).getEmpId()!!,otp,object :
                GenericInterface.Second<Call<AddEmailResponse>> {
                override fun doSomething(value: Call<AddEmailResponse>) {
                    addCustomerCallEmail = value
                    addCustomerCallEmail!!.enqueue(callback)
                }

            })
    }

    override fun verifyPhone(
        fcm: String,
        userId: String,
        phone: String,
        dialCode: String,
        response: Callback<AddCustomerResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).verifyPhone(
            fcm, userId, phone, dialCode,
            PrefHelper.getInstance(activity).getEmpId()!!,
            PrefHelper.getInstance(activity).getDeviceId()!!,

            object :GenericInterface.Second<Call<AddCustomerResponse>> {
                override fun doSomething(value: Call<AddCustomerResponse>) {
                    addCustomerCall = value
                    addCustomerCall!!.enqueue(response)
                }

            })
    }

    override fun getCreditOrder(
        orderBy: String,storeId : String,
        orderId: String,
        orderDate: String,
        type: String,response: Callback<FilteredListResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).getCreditOrder(
            orderBy,storeId,orderId,orderDate, PrefHelper.getInstance(activity).getEmpId()!!,
            type, PrefHelper.getInstance(activity).getDeviceId()!!,
            object : GenericInterface.Second<Call<FilteredListResponse>> {
                override fun doSomething(value: Call<FilteredListResponse>) {
                    filteredOrderCall = value
                    filteredOrderCall!!.enqueue(response)

                }

            })
    }

    override fun updateStatusCreditOrder(
        orderId: String,
        response: Callback<UpdateStatusCreditResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).updateOrderStatus(
            orderId,PrefHelper.getInstance(activity).getEmpId()!!,
            PrefHelper.getInstance(activity).getDeviceId()!!,
            object : GenericInterface.Second<Call<UpdateStatusCreditResponse>> {
                override fun doSomething(value: Call<UpdateStatusCreditResponse>) {
                    updateOrderCall = value
                    updateOrderCall!!.enqueue(response)
                }

            }
        )
    }

    override fun copyInvoicePdf(
        orderId: String,
        orderBy: String,
        response: Callback<CopyInvoiceResponse>
    ) {

        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).copyInvoicePdf(
            PrefHelper.getInstance(activity).getStoreId()!!,
            orderId, orderBy,
            PrefHelper.getInstance(activity).getEmpId()!!,
            object : GenericInterface.Second<Call<CopyInvoiceResponse>> {
                override fun doSomething(value: Call<CopyInvoiceResponse>) {
                    copyInvoiceCall = value
                    copyInvoiceCall!!.enqueue(response)
                }

            })


    }

    override fun applyPromoCode(
        requestFrom: String,
        promoCode: String,
        basketAmount: String,
        response: Callback<ApplyPromoResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).applyPromoCode(
            PrefHelper.getInstance(activity).getEmpId()!!, promoCode,
            PrefHelper.getInstance(activity).getDeviceId()!!,
            basketAmount,
            object : GenericInterface.Second<Call<ApplyPromoResponse>> {
                override fun doSomething(value: Call<ApplyPromoResponse>) {
                    applyPromoCall = value
                    applyPromoCall!!.enqueue(response)
                }

            })


    }


}
