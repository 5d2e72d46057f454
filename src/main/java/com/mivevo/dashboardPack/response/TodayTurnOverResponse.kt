/*
 * Gson model of the today-turnover reply; result starts as an empty TodayTurnOverResult and keeps
 * it when the reply has no result key.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Today's turnover with its order items.
 */
class TodayTurnOverResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    @SerializedName("result")
    @Expose
    var result: TodayTurnOverResult = TodayTurnOverResult()
}
