package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.FilteredItemResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.VippsPaymentResponse
import com.mivevo.dashboardPack.response.VippsPaymentResult
import com.mivevo.dashboardPack.response.VippsTokenResponse
import com.mivevo.dashboardPack.response.checkPayResp.CheckPaymentModel
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import retrofit2.Call
import retrofit2.Callback

class DashboardInteractor : DashboardContract.Interactor {
    private var call: Call<StoreResponseTab>? = null
    private var filteredItemResponse: Call<FilteredItemResponse>? = null
    private var baseMsgCall: Call<BaseMsgResponse>? = null
    private var checkPaymentResponse: Call<CheckPaymentModel>? = null
    /**
     * Must be assigned before any method runs, because every request reads its settings through
     * PrefHelper.getInstance(activity). Until then, access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: DashBoardActivity
    /**
     * Read by captureVippsPayment to delete the parked order, so it must be set before a capture
     * completes.
     */
    lateinit var split_id: String
    private var vippsTokenResponse: Call<VippsTokenResponse>? = null
    private var vippsPaymentResult: Call<VippsPaymentResult>? = null


    /**
     * Each request builds a new ApiHelper from the stored preferences. A missing companyId,
     * languageCode, apiUrl, storeId, empId or deviceId throws NullPointerException before anything
     * is sent.
     */
    override fun getFilteredItemList(response: Callback<FilteredItemResponse>) {
        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!
        ).getFilteredItemList(
            PrefHelper.getInstance(
                activity
            ).storeId!!,
            PrefHelper.getInstance(
                activity
            ).empId!!,
            PrefHelper.getInstance(
                activity
            ).deviceId!!
        ) { value ->
            filteredItemResponse = value as Call<FilteredItemResponse>
            // The field keeps only the latest Call. A later request replaces it, so earlier calls
            // can no longer be reached through it.
            filteredItemResponse!!.enqueue(response)
        }
    }

    override fun verifyPayment(
        orderId: String,
        isSplit: String,
        splitOrderId: String,
        response: Callback<CheckPaymentModel>
    ) {
        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!
        ).verifyPayment(
            orderId, PrefHelper.getInstance(
                activity
            ).empId!!, isSplit, splitOrderId
        ) { value ->
            checkPaymentResponse = value as Call<CheckPaymentModel>
            checkPaymentResponse!!.enqueue(response)
        }
    }

    override fun setSwitchItem(itemId: String, status: String, response: Callback<BaseMsgResponse>) {
        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!
        ).setToggleSwitch(
            PrefHelper.getInstance(
                activity
            ).empId!!,
            itemId,
            status,
            PrefHelper.getInstance(
                activity
            ).deviceId!!
        ) { value ->
            baseMsgCall = value as Call<BaseMsgResponse>
            baseMsgCall!!.enqueue(response)
        }
    }


    fun getVippsToken(
        orderId: String, orderNumber: String, callBack: String,
        amount: String, isSplit: String, split_id: String, clientId: String,
        clientSecret: String, subscriptionKey: String, merchantSerialNumber: String,
        vippsEndPoint: String, split_order_id: String, mydata: SamletModel
    ) {
        // These are the headers for the access-token request only; the payment request builds its
        // own set with the token added.
        val header = HashMap<String, String>()
        header["Accept"] = "application/json"
        header["Content-Type"] = "application/json"
        header["client_id"] = clientId
        header["client_secret"] = clientSecret
        header["Ocp-Apim-Subscription-Key"] = subscriptionKey
        header["Vipps-System-Name"] = "woocommerce"
        header["Vipps-System-Version"] = "5.4"
        header["Vipps-System-Plugin-Name"] = "vipps-woocommerce"
        header["Vipps-System-Plugin-Version"] = "1.2.1"

        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!

        ).getVippsToken("$vippsEndPoint/accessToken/get", header) { value ->
            vippsTokenResponse = value as Call<VippsTokenResponse>
            // The token callback receives every payment argument so it can go on to
            // initializePayment once the token arrives. Any new payment parameter has to be
            // threaded through here too.
            vippsTokenResponse!!.enqueue(
                VippsTokenCallback(
                    this,
                    orderNumber, orderId, callBack, amount, isSplit,
                    split_id,
                    clientId, clientSecret, subscriptionKey,
                    merchantSerialNumber, vippsEndPoint, split_order_id, mydata
                )
            )
        }
    }

    fun initializePayment(
        authToken: String, orderNumber: String, orderId: String,
        callBack: String,
        amount: String, isSplit: String, split_id: String, clientId: String,
        clientSecret: String, subscriptionKey: String, merchantSerialNumber: String,
        vippsEndPoint: String, split_order_id: String, mydata: SamletModel
    ) {

        // Split payments get the split order id appended to the Vipps order id
        var orderAppendId = orderId
        // isSplit is compared as the string "1", so "true" or 1 would not count as split. For
        // example, orderId "1043" with split_order_id "2" gives the Vipps order id "1043-2", so
        // each split part gets its own id.
        if (isSplit == "1") {
            orderAppendId = "$orderAppendId-${split_order_id}"
        }

        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["client_id"] = clientId
        headers["client_secret"] = clientSecret
        headers["Ocp-Apim-Subscription-Key"] = subscriptionKey
        // The bearer token comes from the accessToken response. The token request itself sends no
        // Authorization header, only the client credentials.
        headers["Authorization"] = "Bearer $authToken"
        headers["Vipps-System-Name"] = "woocommerce"
        headers["Vipps-System-Version"] = "5.4"
        headers["Vipps-System-Plugin-Name"] = "vipps-woocommerce"
        headers["Vipps-System-Plugin-Version"] = "1.2.1"

        val customer = VippsPaymentResponse.CustomerInfo("")
        val merchantInfo = VippsPaymentResponse.MerchantInfo(
            "",
            callBack,
            "${PrefHelper.getInstance(activity).apiUrl!!}${Constants.RETURNURL}",
            false,
            merchantSerialNumber
        )
        // The amount is passed through as the same string the caller gave, with no conversion
        // here.
        val transaction = VippsPaymentResponse.Transaction(
            amount,
            orderAppendId,
            false,
            "Yummy Orders"
        )

        val request = VippsPaymentResponse(customer, merchantInfo, transaction)

        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!
        ).initialPaymentVipps("${vippsEndPoint}/ecomm/v2/payments/", headers, request) { value ->
            vippsPaymentResult = value as Call<VippsPaymentResult>
            // Only the original orderId, not the "-split" form, is handed to the result callback.
            vippsPaymentResult!!.enqueue(
                InitializePaymentCallback(
                    this,
                    authToken, orderId, orderNumber, isSplit, amount, split_id,
                    split_order_id, mydata
                )
            )

        }
    }

    override fun captureVippsPayment(
        orderId: String,
        orderNumber: String,
        isSplit: String,
        doneList: ArrayList<SuccessSplitModel>,
        splitAmount: String,
        myData: SamletModel
    ) {
        // The Samlet order is placed before the parked order is deleted and before any dialog is
        // shown. It only happens when the stored flag is the string "1".
        if (PrefHelper.getInstance(activity).isSamletSelected == "1") {
            placeSamletOrder(myData)
        }
        // Runs for both split and non-split payments. A parked order tied to split_id is removed
        // once payment is captured, whichever branch follows.
        deleteLocalParkOrder(split_id)
        if (isSplit == "1") {
            activity.notifySplitDialog(
                orderId,
                orderNumber,
                Constants.vipsPaymentAction,
                doneList,
                splitAmount
            )
        } else {
            // Set before the cart is cleared and the secondary screen refreshed, so that refresh
            // sees the after-order state rather than an empty cart.
            activity.screenAfterOrder = true
            activity.cartList.clear()
            activity.showSecondaryScreenData()
            activity.showOrderPlacedDialog(
                orderId, orderNumber, Constants.vipsPaymentAction, "", null
            )
        }

    }
}
