/*
 * Handles the park-order response by hiding the progress bar, then either opening the park-order
 * dialog with the returned park id or showing the server message.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.AddParkOrderResponse
import com.mivevo.utils.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddParkOrderCallback(private val interactor: DashboardInteractor) : Callback<AddParkOrderResponse> {
    override fun onResponse(
        call: Call<AddParkOrderResponse>,
        response: Response<AddParkOrderResponse>
    ) {
        interactor.activity.hideProgressBar()
        if (response.isSuccessful) {
            // Only HTTP 2xx responses reach this check, so any other status closes the progress
            // bar and shows nothing.
            if (response.body()!!.status == Constants.SUCCESS) {
                interactor.activity.showParkOrderDialog(response.body()!!.message!!,
                    response.body()?.result?.park_id!!, true)
            } else {
                interactor.activity.showMessage(response.body()!!.message)
            }
        }
    }

    /**
     * A failed call only hides the progress bar and shows no message.
     */
    override fun onFailure(call: Call<AddParkOrderResponse>, t: Throwable) {
        interactor.activity.hideProgressBar()

    }

}
