/*
 * Receipt reply read by Gson: a numeric status, currency and message, plus a result parsed
 * straight into a CurrentItemResult.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReceiptOrderResponse {

    @Expose
    @SerializedName("status")
    val status : Int? = null

    @Expose
    @SerializedName("result")
    val result : CurrentItemResult? = null

    @Expose
    @SerializedName("currency")
    val currency : String? = null

    @Expose
    @SerializedName("message")
    val message : String? = null
}
