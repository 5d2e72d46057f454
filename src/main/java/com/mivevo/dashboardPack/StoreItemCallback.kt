/*
 * Applies a StoreItemResponse download to the app. When the reply succeeds with status
 * Constants.SUCCESS, it clears the activation flag and passes force_app to appUpdate. It then
 * copies the night menu times, currency and delivery and pickup times into PrefHelper, deletes and
 * saves the database data, and refills interactor.storeItemsList. Any other reply ends in
 * interactor.noData(). A transport failure instead reloads from the local database.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.response.Header
import com.mivevo.dashboardPack.response.StoreItemResponse
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoreItemCallback(private val interactor: DashboardInteractor) : Callback<StoreItemResponse> {
    override fun onResponse(
        call: Call<StoreItemResponse>,
        response: Response<StoreItemResponse>
    ) {
        // The progress indicator is hidden before any branch, so every reply path clears it.
        interactor.activity.hideProgress()

        if (response.isSuccessful) {
            val data = response.body()
            if (data != null && data.status == Constants.SUCCESS) {
                DashBoardActivity.isActivationChanges = false
                interactor.activity.appUpdate(response.body()?.result?.force_app!!)
                PrefHelper.getInstance(interactor.activity).nightMenuStartTime =
                    data.result.nightmeny_startime
                PrefHelper.getInstance(interactor.activity).currency = data.result.currency
                // delivery_time and pickup_time are parsed with toInt, so a non-numeric value such
                // as "20 min" throws NumberFormatException before the database is touched.
                PrefHelper.getInstance(interactor.activity).deliveryTime =
                    data.result.delivery_time.toInt()
                PrefHelper.getInstance(interactor.activity).pickupTime =
                    data.result.pickup_time.toInt()
                PrefHelper.getInstance(interactor.activity).nightMenuEndTime =
                    data.result.nightmeny_endtime
                interactor.deleteData()

                interactor.saveDataToDB(data.result.items, data.result)
                val catList = data.result
                // The existing list object is emptied and refilled, not replaced, so any other
                // holder of this list sees the new items.
                interactor.storeItemsList.clear()
                interactor.storeItemsList.addAll(catList.items)


                for (o in interactor.storeItemsList.indices) {
                    val result1 = interactor.storeItemsList[o]
                    val header = Header()
                    header.title = result1.name

                }


            } else {
                interactor.noData()
            }

        } else {
            interactor.noData()
            interactor.activity.showMessage("Request timeout, host not responding.")
        }
    }

    override fun onFailure(call: Call<StoreItemResponse>, t: Throwable) {
        interactor.activity.hideProgress()
        interactor.getFromLocalDb()
        interactor.getNewDataFromLocalDb()
    }

}
