/*
 * Implements the deals repository on Retrofit through ApiHelper. It builds a new ApiHelper for
 * each fetch from the training mode, company, language and base URL passed in. Both fetch methods
 * wrap any HTTP response in a holder and hand it to the presenter callback. When a call fails, the
 * callback instead gets a holder with no response and an error message.
 */
package com.mivevo.deals.model

import com.mivevo.customDeal.model.CustomDealDataResponse
import com.mivevo.repo.ApiHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class DealsRepositoryInteractor : DealsRepository {
    override fun getDealsDataFromServer(
        itemItem: String, cartItemId: String, offerData: String, empId: String, deviceId: String,
        isTrainingMode: Boolean, companyId: String, lang: String, baseUrl: String,
        resultForPresenter: (ResponseDealsData) -> Unit
    ) {
        ApiHelper(isTrainingMode, companyId, lang, baseUrl).getDealsDataStable(itemItem, cartItemId,
            offerData, empId, deviceId, object :
                Callback<DealsData> {
                // Retrofit calls onResponse for any HTTP status, including 4xx and 5xx, so the raw
                // Response is wrapped here without checking for success.
                override fun onResponse(call: Call<DealsData>, response: Response<DealsData>) {
                    resultForPresenter.invoke(ResponseDealsData(response))
                }

                // Network-level failures such as no connectivity or a timeout arrive as
                // IOException and get a fixed message. Any other error, such as a JSON conversion
                // error, passes on its own message, or an empty string when it has none.
                override fun onFailure(call: Call<DealsData>, t: Throwable) {
                    if (t is IOException) resultForPresenter.invoke(
                        ResponseDealsData(
                            null,
                            "No internet connection"
                        )
                    )
                    else resultForPresenter.invoke(ResponseDealsData(null, t.message ?: ""))

                }

            })
    }

    override fun getCategoryDealsDataFromServer(
        itemId: String,
        empId: String,
        deviceId: String,
        isTrainingMode: Boolean,
        companyId: String,
        lang: String,
        baseUrl: String,
        resultForPresenter: (ResponseCategoryDealsData) -> Unit
    ) {
        // A fresh helper for each request means every call uses exactly the settings passed in.
        val retrofitAPIStable = ApiHelper(isTrainingMode, companyId, lang, baseUrl)
        retrofitAPIStable.getCustomDealCategory(itemId, empId, deviceId, object : Callback<CustomDealDataResponse> {
            override fun onResponse(
                call: Call<CustomDealDataResponse>,
                response: Response<CustomDealDataResponse>
            ) {
                // The body here is the custom deal module's CustomDealDataResponse, which is
                // wrapped as it is.
                resultForPresenter.invoke(ResponseCategoryDealsData(response))
            }

            override fun onFailure(call: Call<CustomDealDataResponse>, t: Throwable) {
                if (t is IOException) resultForPresenter.invoke(
                    ResponseCategoryDealsData(
                        null,
                        "No internet connection"
                    )
                )
                else resultForPresenter.invoke(ResponseCategoryDealsData(null, t.message ?: ""))
            }
        })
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
        resultForPresenter: (ResponseAddToCart) -> Unit
    ) {
        // No request is made here.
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
        resultForPresenter: (ResponseAddToCart) -> Unit
    ) {
        // No request is made here.
    }


}
