/*
 * Wraps a cart reply of status, message and result; reading result throws if the JSON carried no
 * result value.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartResponse {
    @SerializedName("result")
    @Expose
    lateinit var result: CartResult

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""
}
