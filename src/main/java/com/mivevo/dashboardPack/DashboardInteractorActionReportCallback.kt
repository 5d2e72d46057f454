/*
 * Retrofit callback for a report action request, holding the action string and the interactor.
 * When a request sent for the Z report action succeeds, the cashOut flag is set in the PrefHelper
 * preferences of the interactor's activity. A network failure hides the shared progress dialog.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardInteractorActionReportCallback(
    private val action: String,
    private val interactor: DashboardInteractor
) :
    Callback<BaseMsgResponse> {

    override fun onResponse(call: Call<BaseMsgResponse>, response: Response<BaseMsgResponse>) {
        if (response.isSuccessful) {
            // Actions other than the Z report leave cashOut unchanged.
            if (action == Constants.zReportAction) {
                PrefHelper.getInstance(interactor.activity).cashOut = true
            }
            if (action == Constants.zReportAction) {
                PrefHelper.getInstance(interactor.activity).cashOut = true

            }

        }
    }

    override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
        UiHelper.hideProgressDialog()
    }

}
