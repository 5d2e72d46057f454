package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to placing, cancelling or closing an order; result carries the numbers the order got.
 */
class PlaceOrderResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Stays null when the reply carries no result object.
     */
    @SerializedName("result")
    @Expose
    var result: PlaceOrderResult? = null
}
