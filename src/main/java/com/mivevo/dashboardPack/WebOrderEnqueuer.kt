/*
 * Adapts GenericInterface.Second so that each Call<WebOrderResponse> passed to doSomething is
 * enqueued asynchronously with the callback supplied at construction.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.response.WebOrderResponse
import com.mivevo.utils.GenericInterface

import retrofit2.Call
import retrofit2.Callback

class WebOrderEnqueuer(private val response: Callback<WebOrderResponse>) : GenericInterface.Second<Call<WebOrderResponse>> {
    override fun doSomething(value: Call<WebOrderResponse>) {
        value.enqueue(response)
    }
}
