/*
 * Retrofit callback for a receipt or payment action request, holding the action string the request
 * was sent for. A successful response is matched against the cash, POS, VIPS and pay-later action
 * constants, and a network failure hides the shared progress dialog.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardInteractorActionReceiptCallback(
    private val action: String

) :
    Callback<BaseMsgResponse> {

    override fun onResponse(call: Call<BaseMsgResponse>, response: Response<BaseMsgResponse>) {
        if (response.isSuccessful) {
            if (action==Constants.cashPaymentActionApi ||
                action==Constants.posPaymentAction ||
                action==Constants.vipsPaymentAction ||
                action==Constants.payLater ||
                action==Constants.vipsPaymentAction) {


            }

        }
    }

    override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
        UiHelper.hideProgressDialog()
    }

}
