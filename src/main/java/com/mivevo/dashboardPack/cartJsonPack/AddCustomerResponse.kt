/*
 * Gson fills it from the verification reply.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a customer phone verification.
 */
class AddCustomerResponse {

    /**
     * Stays 0 when the reply has no status.
     */
    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

}
