/*
 * Wraps a nullable custom-deal Retrofit response together with a message that defaults to empty.
 */
package com.mivevo.deals.model

import com.mivevo.customDeal.model.CustomDealDataResponse

import retrofit2.Response

data class ResponseCategoryDealsData(
    val response: Response<CustomDealDataResponse>?,
    val message: String = ""
)
