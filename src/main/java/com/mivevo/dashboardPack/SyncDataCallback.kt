/*
 * Handles the sync response. When the server reports success with result rows, it passes them and
 * the dialog to deleteLocalOrderData. Every other outcome hides the progress dialog, and most of
 * them also dismiss the sync dialog.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import com.mivevo.dashboardPack.response.SyncDataResponse
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SyncDataCallback(
    private val interactor: DashboardInteractor,
    private val dialog: Dialog,
) : Callback<SyncDataResponse> {

    override fun onResponse(call: Call<SyncDataResponse>, response: Response<SyncDataResponse>) {

        if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                if (response.body()!!.result.size > 0) {
                    // This path leaves the progress dialog and the sync dialog open here, and only
                    // the sync dialog is passed on to deleteLocalOrderData.
                    interactor.deleteLocalOrderData(response.body()!!.result, dialog)
                } else {
                    // An empty result list keeps the sync dialog open and shows only the server
                    // message.
                    UiHelper.hideProgressDialog()
                    interactor.activity.showToastMessage(response.body()!!.message)
                }
            } else {
                UiHelper.hideProgressDialog()
                dialog.dismiss()
                response.body()?.let { interactor.activity.showToastMessage(it.message) }
            }
        }
        else{
            // An unsuccessful HTTP response closes the progress and sync dialogs without showing
            // any message.
            UiHelper.hideProgressDialog()
            dialog.dismiss()
        }
    }

    /**
     * A failure closes both dialogs and shows no message.
     */
    override fun onFailure(call: Call<SyncDataResponse>, t: Throwable) {
        UiHelper.hideProgressDialog()
        dialog.dismiss()
    }

}
