/*
 * Receives a VippsPaymentResult and, when the HTTP call succeeds, opens the activity's payment
 * dialog with the result url. The progress bar is hidden first on every outcome; an unsuccessful
 * status or a failure does nothing more.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.VippsPaymentResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every constructor value is passed unchanged to showDinteroDialog and is not used anywhere else.
 */
class DinteroPaymentCallback(
    private val interactor: DashboardInteractor,
    private val authToken: String,
    private val orderId: String,
    private val orderNumber: String,
    private val isSplit: String,
    private val amount: String,
    private val split_id: String,
    private val split_order_id: String,
    private val mydata: SamletModel
) : Callback<VippsPaymentResult> {

    override fun onResponse(
        call: Call<VippsPaymentResult>,
        response: Response<VippsPaymentResult>
    ) {
        interactor.activity.hideProgressBar()
        if (response.isSuccessful) {
            val result = response.body()!!
            interactor.activity.showDinteroDialog(authToken, result.url, orderId,orderNumber, isSplit, amount,2 ,split_id,split_order_id, mydata)
        }
    }

    override fun onFailure(call: Call<VippsPaymentResult>, t: Throwable) {
        interactor.activity.hideProgressBar()


    }
}
