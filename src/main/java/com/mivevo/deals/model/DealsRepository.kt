/*
 * Declares the four deal operations that the presenter delegates to. It uses the same parameters
 * as the presenter contract but names each callback resultForPresenter. Results come back through
 * that callback, so an implementation can answer after a network round trip.
 */
package com.mivevo.deals.model

/**
 * Main entry point for accessing DealsData data.
 */
interface DealsRepository {
    /**
     * The connection settings, from training mode to base URL, are passed on each call, so an
     * implementation need not keep client state.
     */
    fun getDealsDataFromServer(
        itemItem: String, cartItemId: String, offerData: String, empId: String, deviceId: String,
        isTrainingMode: Boolean, companyId: String, lang: String, baseUrl: String, resultForPresenter: (ResponseDealsData) -> Unit
    )

    fun getCategoryDealsDataFromServer(
        itemId: String, empId: String, deviceId: String,
        isTrainingMode: Boolean, companyId: String, lang: String, baseUrl: String, resultForPresenter: (ResponseCategoryDealsData) -> Unit
    )

    fun addDealToCart(
        storeId: Int, token: String, itemId: String, cartId: String, quantity: String,
        isOfferItem: String, offerJson: String, orderFor: String, deviceId: String, resultForPresenter: (ResponseAddToCart) -> Unit
    )

    /**
     * As in the presenter contract, notes, order_for and deviceId may be null here.
     */
    fun updateCartDealItem(
        storeId: Int, token: String, itemId: String, cartId: String, cartItemId: String,
        quantity: String, isOfferItem: String, offerJson: String, notes: String?, order_for: String?, deviceId: String?, resultForPresenter: (ResponseAddToCart) -> Unit
    )


}
