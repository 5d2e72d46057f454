/*
 * Stores the sync call on the interactor and enqueues it with a SyncDataCallback that gets the
 * same dialog, so the callback can dismiss it when the sync ends.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import com.mivevo.dashboardPack.response.SyncDataResponse
import com.mivevo.utils.GenericInterface
import retrofit2.Call

class SyncDataCallSetter(
    private val interactor: DashboardInteractor,
    private val dialog: Dialog
) : GenericInterface.Second<Call<SyncDataResponse>>{

    override fun doSomething(value: Call<SyncDataResponse>) {
        interactor.syncDataResponseCall = value
        interactor.syncDataResponseCall!!.enqueue(
            SyncDataCallback(
                interactor,
                dialog
            )
        )
    }

}
