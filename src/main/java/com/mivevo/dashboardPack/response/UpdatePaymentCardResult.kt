/*
 * Carries the outcome of a payment card update: a status flag and an order id, each null unless
 * the JSON supplies it.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePaymentCardResult {

    @SerializedName("finalPaymentStatus")
    @Expose
    var finalPaymentStatus: Boolean? = null


    @SerializedName("orderId")
    @Expose
    var orderId: String? = null
}
