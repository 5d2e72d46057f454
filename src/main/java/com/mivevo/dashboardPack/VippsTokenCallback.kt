/*
 * Takes a VippsTokenResponse and, on success, hands its access_token to
 * interactor.initializePayment. With it go the order, split, client and merchant values captured
 * at construction. Failures hide the progress bar and stop there.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.VippsTokenResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor only carries these values through to initializePayment. None of them is read or
 * changed here.
 */
class VippsTokenCallback(
    private val interactor: DashboardInteractor,
    private val orderNumber: String,
    private val orderId: String,
    private val callBack: String,
    private val amount: String,
    private val isSplit: String,
    private val split_id: String,
    private val clientId: String,
    private val clientSecret: String,
    private val subscriptionKey: String,
    private val merchantSerialNumber: String,
    private val vippsEndPoint: String,
    private val split_order_id: String,
    private val mydata: SamletModel
) : Callback<VippsTokenResponse> {
    override fun onResponse(
        call: Call<VippsTokenResponse>,
        response: Response<VippsTokenResponse>
    ) {
        // Non-success responses do not start payment; they hide the progress bar.
        if (response.isSuccessful) {
            val result = response.body()!!
            // The arguments are all positional Strings, so their order must match
            // initializePayment's parameters exactly; a swapped pair such as orderNumber and
            // orderId would still compile.
            interactor.initializePayment(
                result.access_token,
                orderNumber,
                orderId,
                callBack,
                amount, isSplit, split_id,
                clientId,
                clientSecret,
                subscriptionKey,
                merchantSerialNumber,
                vippsEndPoint,
                split_order_id, mydata

            )
        } else {
            interactor.activity.hideProgressBar()
        }
    }


    /**
     * A transport failure only hides the progress bar; no message is shown and the token request
     * is not retried.
     */
    override fun onFailure(call: Call<VippsTokenResponse>, t: Throwable) {
        interactor.activity.hideProgressBar()
    }
}
