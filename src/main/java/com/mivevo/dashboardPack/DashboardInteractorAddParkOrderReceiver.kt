/*
 * Receives a prepared add-park-order Call through GenericInterface.Second, stores it on the
 * interactor and then enqueues it. The interactor keeps a handle to the in-flight call, and the
 * reply is handled by DashboardInteractorAddParkOrderCallback.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.AddParkOrderResponse
import com.mivevo.utils.GenericInterface

import retrofit2.Call

class DashboardInteractorAddParkOrderReceiver(private val interactor: DashboardInteractor) :
    GenericInterface.Second<Call<AddParkOrderResponse>> {
    override fun doSomething(value: Call<AddParkOrderResponse>) {
        interactor.addParkOrderCall = value
        interactor.addParkOrderCall!!.enqueue(
            DashboardInteractorAddParkOrderCallback(
                interactor
            )
        )
    }
}
