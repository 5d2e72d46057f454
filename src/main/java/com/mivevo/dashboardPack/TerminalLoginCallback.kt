/*
 * Handles a TerminalLoginResponse. A received body is only written to the error log, and nothing
 * on screen changes. On failure, the activity's isPaymentDialog flag is reset, and the progress
 * dialog and blurred background image are hidden.
 */
package com.mivevo.dashboardPack

import android.util.Log
import android.view.View

import com.mivevo.dashboardPack.response.TerminalLoginResponse
import com.mivevo.utils.UiHelper

class TerminalLoginCallback(private val interactor: DashboardInteractor):
    retrofit2.Callback<TerminalLoginResponse> {
    override fun onResponse(
        call: retrofit2.Call<TerminalLoginResponse>,
        response: retrofit2.Response<TerminalLoginResponse>
    ) {
        val paymentMethodsResponse: TerminalLoginResponse? = response.body()
        if (paymentMethodsResponse != null) {
            Log.e("paymentMethod", paymentMethodsResponse.toString())
        }
    }

    override fun onFailure(call: retrofit2.Call<TerminalLoginResponse>, t: Throwable) {
        interactor.activity.apply {
            isPaymentDialog = false
            UiHelper.hideProgressDialog()
            imageBlurBg.visibility=View.GONE

        }
    }}
