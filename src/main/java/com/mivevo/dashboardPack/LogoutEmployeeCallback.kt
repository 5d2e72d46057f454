/*
 * Finishes an employee logout request. The progress dialog is hidden on every reply. A successful
 * HTTP reply calls logoutSuccuess with the empId and haveEmpId given at construction, but only
 * when the body status equals Constants.SUCCESS.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutEmployeeCallback(
    private val interactor: DashboardInteractor,
    private val empId: String,
    private val haveEmpId: Boolean
) : Callback<BaseMsgResponse> {
    /**
     * An IOException gets fixed no-connection text, while other throwables show t.message, which
     * may be null.
     */
    override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
        UiHelper.hideProgressDialog()

        if (t is IOException) {
            interactor.activity.showMessage("No internet connection")
        } else {
            interactor.activity.showMessage(t.message)
        }
    }

    override fun onResponse(
        call: Call<BaseMsgResponse>,
        response: Response<BaseMsgResponse>
    ) {

        UiHelper.hideProgressDialog()
        if (response.isSuccessful) {
            // A null or non-success status shows the body message, or an empty string when message
            // is null.
            if (response.body()!!.status == null || response.body()!!.status != Constants.SUCCESS) {
                interactor.activity.showMessage(response.body()?.message ?: "")
            } else {
                interactor.activity.logoutSuccuess(empId, haveEmpId)
            }
        }
    }
}
