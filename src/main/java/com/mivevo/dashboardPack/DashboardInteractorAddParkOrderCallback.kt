/*
 * Retrofit callback for the add-park-order request. The activity's progress bar is hidden first on
 * every path. After that, a successful response with SUCCESS status opens the park order dialog,
 * and any other status shows the server's message.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.AddParkOrderResponse
import com.mivevo.utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardInteractorAddParkOrderCallback(private val interactor: DashboardInteractor) :
    Callback<AddParkOrderResponse> {

    override fun onResponse(
        call: Call<AddParkOrderResponse>,
        response: Response<AddParkOrderResponse>
    ) {
        interactor.activity.hideProgressBar()
        // A non-2xx response does nothing beyond hiding the progress bar.
        if (response.isSuccessful) {
            if (response.body()!!.status == Constants.SUCCESS) {
                // The success branch needs both message and result.park_id to be present in the
                // body.
                interactor.activity.showParkOrderDialog(response.body()!!.message!!,response.body()?.result?.park_id!!,false)
            } else {
                interactor.activity.showMessage(response.body()!!.message)
            }
        }
    }

    override fun onFailure(call: Call<AddParkOrderResponse>, t: Throwable) {
        interactor.activity.hideProgressBar()
    }
}
