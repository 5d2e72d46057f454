/*
 * Holds one graph point from JSON, an hour and its order total, both as nullable strings needing
 * parsing.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GraphResultData {
    @SerializedName("total_orders")
    @Expose
    var total_orders: String? = null

    @SerializedName("hour")
    @Expose
    var hour: String? = null
}
