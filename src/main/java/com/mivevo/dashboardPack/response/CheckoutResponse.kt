package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to opening (checking out) or deleting a parked order.
 */
class CheckoutResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null when the reply omits result; status and message still arrive.
     */
    @SerializedName("result")
    @Expose
    var result: CheckoutResult? = null
}
