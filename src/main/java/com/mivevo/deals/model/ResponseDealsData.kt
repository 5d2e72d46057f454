/*
 * Wraps a nullable deals Retrofit response with a message that defaults to empty.
 */
package com.mivevo.deals.model

import retrofit2.Response

data class ResponseDealsData(
    val response: Response<DealsData>?,
    val message: String = ""
)
