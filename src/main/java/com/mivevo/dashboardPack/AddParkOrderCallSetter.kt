/*
 * Stores the prepared park-order call on the interactor, then starts it asynchronously so
 * AddParkOrderCallback handles its result.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.AddParkOrderResponse
import com.mivevo.utils.GenericInterface
import retrofit2.Call

class AddParkOrderCallSetter(private val interactor: DashboardInteractor) : GenericInterface.Second<Call<AddParkOrderResponse>>{

    override fun doSomething(value: Call<AddParkOrderResponse>) {
        interactor.addParkOrderCall = value
        interactor.addParkOrderCall!!.enqueue(AddParkOrderCallback(interactor))
    }
}
