/*
 * Forwards deal requests from the view to the repository and wraps each one in a progress
 * indicator. Each of the four methods shows the view's progress bar and passes its arguments
 * unchanged to the matching DealsRepository method. In that method's callback it hides the bar,
 * then gives the response to the caller's resultForView lambda. The presenter keeps no state of
 * its own: the view and repository are passed in and used by every call.
 */
package com.mivevo.deals.presenter

import com.mivevo.deals.Contract
import com.mivevo.deals.model.DealsRepository
import com.mivevo.deals.model.ResponseAddToCart
import com.mivevo.deals.model.ResponseCategoryDealsData
import com.mivevo.deals.model.ResponseDealsData

class DealsPresenter(
     val dealsView: Contract.View,
     val dealsRepository: DealsRepository) : Contract.Presenter {

    /**
     * offerData fills the repository's third argument; DealsActivity passes its itemIds JSON
     * string here.
     */
    override fun getDealsDataFromServer(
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
    ) {
        dealsView.showProgressBar()
        dealsRepository.getDealsDataFromServer(itemItem, cartItemId, offerData, empId, deviceId, isTrainingMode, companyId, lang, baseUrl) {
            // Hiding comes before resultForView, so a bar shown again by the view's handling, such
            // as a follow-up fetch, is not closed straight away; the bar is hidden only inside
            // this callback.
            dealsView.hideProgressBar()
            resultForView(it)
        }
    }

    override fun getDealsCategoryDataFromServer(
        itemId: String,
        empId: String,
        deviceId: String,
        isTrainingMode: Boolean,
        companyId: String,
        lang: String,
        baseUrl: String,
        resultForView: (ResponseCategoryDealsData) -> Unit
    ) {
        dealsView.showProgressBar()
        dealsRepository.getCategoryDealsDataFromServer(itemId, empId, deviceId, isTrainingMode, companyId, lang, baseUrl) {
            dealsView.hideProgressBar()
            resultForView(it)
        }
    }

    override fun addDealToCart(
        storeId: Int,
        empId: String,
        itemId: String,
        cartId: String,
        quantity: String,
        isOfferItem: String,
        offerJson: String,
        orderFor: String,
        deviceId: String,
        resultForView: (ResponseAddToCart) -> Unit
        ) {
        dealsView.showProgressBar()
        dealsRepository.addDealToCart(storeId, empId, itemId, cartId, quantity, isOfferItem, offerJson, orderFor, deviceId) {
            dealsView.hideProgressBar()
            resultForView(it)
        }
    }

    override fun updateCartDealItem(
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
    ) {
        dealsView.showProgressBar()
        // notes, order_for and deviceId may be null and are passed on as they are.
        dealsRepository.updateCartDealItem(storeId, token, itemId, cartId, cartItemId, quantity, isOfferItem, offerJson, notes, order_for, deviceId) {
            dealsView.hideProgressBar()
            resultForView(it)
        }
    }

}
