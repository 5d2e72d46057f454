package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to storing a terminal card payment; result says whether the order is paid in full.
 */
class UpdatePaymentCardResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null when the reply has no result, leaving the paid-in-full answer unknown.
     */
    @SerializedName("result")
    @Expose
    var result: UpdatePaymentCardResult? = null
}
