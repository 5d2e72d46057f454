/*
 * Gson-mapped response envelope with a success flag, status code, message and a result that
 * defaults to an empty Result.
 */
package com.mivevo.customDeal.model

import com.google.gson.annotations.SerializedName

data class CustomDealDataResponse(

	@field:SerializedName("success")
	var success: Boolean? = null,

	@field:SerializedName("status")
	var status: Int? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("result")
	var result: Result? = Result()
)
