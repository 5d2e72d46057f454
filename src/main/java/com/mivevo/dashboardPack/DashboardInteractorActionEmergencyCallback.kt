/*
 * Retrofit callback for a request answered with a BaseMsgResponse. A successful response has its
 * message logged under the "success" tag, and a network failure hides the shared progress dialog
 * through UiHelper.
 */
package com.mivevo.dashboardPack

import android.util.Log

import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.utils.UiHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardInteractorActionEmergencyCallback : Callback<BaseMsgResponse> {

    override fun onResponse(call: Call<BaseMsgResponse>, response: Response<BaseMsgResponse>) {
        if (response.isSuccessful){
            val message=response.body()?.message!!
            Log.e("success",message)

        }
    }

    override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
        UiHelper.hideProgressDialog()
    }

}
