/*
 * Gson fills status, message and the item list from the backend's reply.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The store's items with their availability switch.
 */
class FilteredItemResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null rather than empty when the reply has no result key, so check it before use.
     */
    @SerializedName("result")
    @Expose
    var result: List<FilteredItemResult>? = null
}
