/*
 * Gson fills status, message and the matching parked orders from the search reply.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The parked orders matching a search.
 */
class ParkOrderResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null when the reply has no result key, so check it before iterating.
     */
    @SerializedName("result")
    @Expose
    var result: List<ParkOrderResult>? = null
}
