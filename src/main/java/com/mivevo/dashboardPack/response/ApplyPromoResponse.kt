/*
 * Gson fills status, message and result from the backend's reply.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a promo or gift code.
 */
class ApplyPromoResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null when the reply carries no result, so callers must check it.
     */
    @SerializedName("result")
    @Expose
    var result: ApplyPromoResult? = null
}
