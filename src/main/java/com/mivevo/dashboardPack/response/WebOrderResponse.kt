/*
 * Wraps a web order reply: a status code, message and currency around one NewOrder result. Every
 * field is nullable and stays null when its key is absent.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WebOrderResponse {

    @Expose
    @SerializedName("status")
    val status: Int? = null

    @Expose
    @SerializedName("message")
    val message: String? = null

    @Expose
    @SerializedName("currency")
    val currency: String? = null

    @Expose
    @SerializedName("result")
    val result: NewOrder? = null

}
