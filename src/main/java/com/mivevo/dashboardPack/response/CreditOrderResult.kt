/*
 * Receives the server's reply for a placed order, with every field a nullable string, so absent
 * keys stay null and amounts and times arrive unparsed.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditOrderResult {
    @SerializedName("orderId")
    @Expose
    var orderId: String? = null

    @SerializedName("totalPrice")
    @Expose
    var totalPrice: String? = null

    /**
     * Status codes sit beside matching _text fields, so order and payment status each arrive as
     * two separate strings.
     */
    @SerializedName("order_status")
    @Expose
    var order_status: String? = null

    @SerializedName("order_status_text")
    @Expose
    var order_status_text: String? = null

    @SerializedName("order_from")
    @Expose
    var order_from: String? = null

    @SerializedName("payment_status")
    @Expose
    var payment_status: String? = null

    @SerializedName("payment_status_text")
    @Expose
    var payment_status_text: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null
}
