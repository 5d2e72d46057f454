/*
 * Carries the order and payment details for one place-order request so that PlaceOrderCallback
 * gets them when the call completes. doSomething stores the call on the interactor and then
 * enqueues it with a callback built from these values, passed in the same order.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.utils.GenericInterface
import retrofit2.Call

class PlaceOrderCallSetter(
    private val interactor: DashboardInteractor,
    private val isSplit: String,
    private val paymentMethod: String,
    private val splitAmount: String,
    private val deliveryFee: String,
    private val taxAmount: String,
    private val totalAmount: String,
    private val subTotalAmount: String,
    private val paymentMethodText: String,
    private val splitId: String,
    private val doneList: ArrayList<SuccessSplitModel>?
) : GenericInterface.Second<Call<PlaceOrderResponse>> {

    override fun doSomething(value: Call<PlaceOrderResponse>) {
        interactor.placeOrderCall = value
        interactor.placeOrderCall!!.enqueue(
            PlaceOrderCallback(
                interactor, isSplit, paymentMethod, splitAmount, deliveryFee, taxAmount, totalAmount,
                subTotalAmount, paymentMethodText, splitId, doneList
            )
        )
    }

}
