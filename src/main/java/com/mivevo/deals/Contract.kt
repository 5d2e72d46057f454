/*
 * Declares the deals screen's view and presenter roles. The view only toggles a progress bar. The
 * presenter exposes four server operations, and each one reports its outcome through a callback
 * instead of a return value. Each request carries its own settings, either the training mode,
 * company, language and base URL, or a store id and token.
 */
package com.mivevo.deals

import com.mivevo.deals.model.ResponseAddToCart
import com.mivevo.deals.model.ResponseCategoryDealsData
import com.mivevo.deals.model.ResponseDealsData

interface Contract {
    /**
     * Only progress feedback is covered here; deal data reaches the screen through the presenter's
     * callbacks.
     */
    interface View {
        fun showProgressBar()
        fun hideProgressBar()
    }

    /**
     * Every method takes a completion lambda as its last parameter and returns Unit.
     */
    interface Presenter {

        /**
         * The outcome is passed to resultForView rather than returned.
         */
        fun getDealsDataFromServer(
            itemItem: String,
            cartItemId: String,
            offerData: String,
            empId: String,
            deviceId: String,
            isTrainingMode: Boolean,
            companyId: String,
            lang: String,
            baseUrl: String,
            resultForView: (ResponseDealsData) -> Unit
        )

        /**
         * For category_data
         */
        fun getDealsCategoryDataFromServer(
            itemId: String,
            empId: String,
            deviceId: String,
            isTrainingMode: Boolean,
            companyId: String,
            lang: String,
            baseUrl: String,
            resultForPresenter: (ResponseCategoryDealsData) -> Unit
        )

        /**
         * API for add deal
         */
        fun addDealToCart(
            storeId: Int,
            token: String,
            itemId: String,
            cartId: String,
            quantity: String,
            isOfferItem: String,
            offerJson: String,
            orderFor: String,
            deviceId: String,
            resultForView: (ResponseAddToCart) -> Unit
        )

        /**
         * API for Update deal item
         */
        fun updateCartDealItem(
            storeId: Int,
            token: String,
            itemId: String,
            cartId: String,
            cartItemId: String,
            quantity: String,
            isOfferItem: String,
            offerJson: String,
            notes: String?,
            order_for: String?,
            deviceId: String?,
            resultForView: (ResponseAddToCart) -> Unit
        )
    }
}
