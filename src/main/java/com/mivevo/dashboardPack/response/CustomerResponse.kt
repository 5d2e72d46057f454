/*
 * Maps a customer reply to Gson fields: a numeric status, a message and a CustomerDataResult
 * payload.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, which also gives a no-argument constructor.
 */
data class CustomerResponse(
    @field:Expose
    @field:SerializedName("status")
    var status: Int? = null,

    @field:Expose
    @field:SerializedName("message")
    var message: String? = null,

    @field:Expose
    @field:SerializedName("result")
    var result: CustomerDataResult? = null

)
