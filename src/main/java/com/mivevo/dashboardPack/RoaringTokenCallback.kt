/*
 * Stores the access_token from a CompanyTokenResponse as PrefHelper's roaringToken when the body
 * has one. A missing body or token leaves the stored value unchanged, and a failure is only logged
 * under the tag error.
 */
package com.mivevo.dashboardPack

import android.util.Log

import com.mivevo.dashboardPack.response.CompanyTokenResponse
import com.mivevo.repo.PrefHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RoaringTokenCallback(private val interactor: DashboardInteractor) : Callback<CompanyTokenResponse> {
    override fun onResponse(
        call: Call<CompanyTokenResponse>,
        response: Response<CompanyTokenResponse>
    ) {
        if (response.body()?.access_token != null) {
            PrefHelper.getInstance(interactor.activity).roaringToken=response.body()?.access_token
        }
    }

    override fun onFailure(call: Call<CompanyTokenResponse>, t: Throwable) {
        Log.e("error", t.message.toString())
    }
}
