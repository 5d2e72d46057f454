/*
 * Loads the employee (seller) list for the dashboard presenter. On a SUCCESS status it replaces
 * the presenter's sellerList and then asks the view to show the seller dialog, passing on where
 * the dialog was opened from. Other statuses, and network errors, are shown as messages.
 */
package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper

import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.utils.Constants

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeListCallback(
    val openFrom: Int,
    val presenter: DashboardPresenter
) : Callback<EmployeeModel> {
    override fun onResponse(call: Call<EmployeeModel>, response: Response<EmployeeModel>) {
        // The progress bar is hidden only when openFrom is 1, and this happens before the response
        // is checked. An HTTP error response shows no message.
        if (openFrom == 1) presenter.view.hideProgressBar()
        if (response.isSuccessful) {
            if (response.body()
                    ?.status == Constants.SUCCESS
            ) {
                presenter.sellerList.clear()
                // The status check above already proved the body is not null, so the non-null
                // assertion holds. The old list is cleared first, so repeated loads do not add
                // duplicate sellers.
                presenter.sellerList.addAll(response.body()!!.result)
                val handler = Handler(Looper.getMainLooper())
                // The dialog is posted to the main looper 100 ms later, after the list update, and
                // receives openFrom.
                handler.postDelayed({ presenter.view.showSellerDialog(openFrom) }, 100)
            } else {
                presenter.view.showMessage(
                    response.body()?.message
                )
            }
        }
    }

    override fun onFailure(call: Call<EmployeeModel>, t: Throwable) {
        if (openFrom == 1) presenter.view.hideProgressBar()
        if (t is IOException) {
            presenter.view.showMessage("No internet connection")
        } else {
            presenter.view.showMessage(t.message)
        }
    }

}
