/*
 * Top-level Gson mapping for a sales-graph reply, holding its message, status code and result.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SalesGraphResponse {
    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("status")
    @Expose
    val status: Int? = null

    /**
     * Stays null when the JSON has no result key, so callers must check it.
     */
    @SerializedName("result")
    @Expose
    val result: SalesGraphResult? = null

}
