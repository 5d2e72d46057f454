/*
 * Gson envelope for a deals response, holding a success flag, a message, a status code and a
 * ResultDataItems payload; each is null when its key is absent.
 */
package com.mivevo.deals.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DealsData : Serializable {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("result")
    @Expose
    var result: ResultDataItems? = null

    @SerializedName("status")
    @Expose
    val status: Int? = null

}
