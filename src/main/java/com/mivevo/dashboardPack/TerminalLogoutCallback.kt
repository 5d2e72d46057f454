/*
 * Handles a TerminalLogoutResponse. It hides the progress dialog, then shows a confirmation only
 * when the nested LogoutResponse result equals the exact string Success, and logs any body. A
 * failure resets isPaymentDialog and hides the progress dialog and the blurred background.
 */
package com.mivevo.dashboardPack

import android.util.Log
import android.view.View

import com.mivevo.dashboardPack.response.TerminalLogoutResponse
import com.mivevo.utils.UiHelper

class TerminalLogoutCallback(private val interactor: DashboardInteractor):
    retrofit2.Callback<TerminalLogoutResponse> {
    override fun onResponse(
        call: retrofit2.Call<TerminalLogoutResponse>,
        response: retrofit2.Response<TerminalLogoutResponse>
    ) {
        // Any exception thrown while reading the nested response fields is printed and swallowed,
        // so the confirmation is skipped instead of the callback throwing.
        try {
            UiHelper.hideProgressDialog()
            val paymentMethodsResponse: TerminalLogoutResponse? = response.body()
            if (paymentMethodsResponse != null) {
                if(paymentMethodsResponse.SaleToPOIResponse.LogoutResponse.Response.Result=="Success"){

                    interactor.activity.showCustomMessage("Terminal Logout successfully done")
                }
                Log.e("paymentMethod", paymentMethodsResponse.toString())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onFailure(call: retrofit2.Call<TerminalLogoutResponse>, t: Throwable) {
        interactor.activity.apply {
            isPaymentDialog = false
            UiHelper.hideProgressDialog()
            imageBlurBg.visibility=View.GONE

        }
    }}
