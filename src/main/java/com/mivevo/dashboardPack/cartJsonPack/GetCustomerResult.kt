package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to adding or editing a customer; result carries the customer id.
 */
class GetCustomerResult {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null when the reply has no result. userId inside may also be null.
     */
    @SerializedName("result")
    @Expose
    var result: Result? = null

    class Result {
        @SerializedName("user_id")
        @Expose
        var userId: String? = null
    }
}
