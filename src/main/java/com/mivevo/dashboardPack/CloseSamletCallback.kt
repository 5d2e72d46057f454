/*
 * Handles a PlaceOrderResponse reply by calling the activity's samletAfterClose when the body
 * status equals Constants.SUCCESS. Any other body status hides the progress dialog and toasts the
 * server message.
 */
package com.mivevo.dashboardPack

import android.view.View
import android.widget.Toast

import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CloseSamletCallback(private val interactor: DashboardInteractor) : Callback<PlaceOrderResponse>{
    override fun onResponse(call: Call<PlaceOrderResponse>, response: Response<PlaceOrderResponse>) {
        if (response.isSuccessful) {
            val data = response.body()!!
            if (data.status == Constants.SUCCESS) {
                interactor.activity.samletAfterClose()
            } else {
                UiHelper.hideProgressDialog()
                Toast.makeText(interactor.activity, data.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // An unsuccessful HTTP status toasts response.message(), the HTTP reason text, rather
            // than anything from the body.
            Toast.makeText(interactor.activity, response.message(), Toast.LENGTH_SHORT).show()
            UiHelper.hideProgressDialog()
        }
    }

    /**
     * Only the failure path also hides imageBlurBg. An IOException gets fixed no-connection text;
     * any other throwable is toasted with its toString, which is the class name plus message.
     */
    override fun onFailure(call: Call<PlaceOrderResponse>, t: Throwable) {
        interactor.activity.imageBlurBg.visibility=View.GONE
        UiHelper.hideProgressDialog()
        if (t is IOException) {
            interactor.activity.showMessage("No internet connection")
        } else {
            Toast.makeText(interactor.activity, t.toString(), Toast.LENGTH_SHORT).show()

        }
    }
}
