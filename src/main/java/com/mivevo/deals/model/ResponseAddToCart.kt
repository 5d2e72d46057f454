/*
 * Pairs an optional cart Retrofit response with a message that is empty by default.
 */
package com.mivevo.deals.model

import com.mivevo.dashboardPack.cartJsonPack.CartResponse

import retrofit2.Response

data class ResponseAddToCart(
    val response: Response<CartResponse>?,
    val message: String = ""
)
