/*
 * Holds the data inside a sales-graph reply: today's turnover figures and a list of order points
 * per hour.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SalesGraphResult {
    @SerializedName("today_turnover")
    @Expose
    val today_turnover: TodayTurnOverResult? = null

    /**
     * Null rather than empty when the key is missing from the JSON.
     */
    @SerializedName("hourly_orders")
    @Expose
    val hourly_orders: ArrayList<GraphResultData>? = null

}
