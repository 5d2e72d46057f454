/*
 * Retrofit callback for an employee action request. It holds the action string the request was
 * sent for and the interactor whose activity it may navigate, and it hides the shared progress
 * dialog on both a response and a network failure.
 */
package com.mivevo.dashboardPack

import android.util.Log

import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardInteractorActionEmployeeCallback(
    private val action: String,
    private val interactor: DashboardInteractor
) :
    Callback<BaseMsgResponse> {

    override fun onResponse(call: Call<BaseMsgResponse>, response: Response<BaseMsgResponse>) {
        // This runs before the success check, so the dialog also closes for non-2xx responses.
        UiHelper.hideProgressDialog()
        if (response.isSuccessful) {
            Log.i("EmployeeLog:", " " + action)
            // Only the POS stop action leaves the dashboard for the login screen. Any other
            // successful action is only logged.
            if (action == Constants.posStopAction) {
                interactor.activity.callLoginScreen()
            }
        }
    }

    override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
        UiHelper.hideProgressDialog()
    }

}
