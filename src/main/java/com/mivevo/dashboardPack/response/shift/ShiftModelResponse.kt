package com.mivevo.dashboardPack.response.shift

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The employee's shifts today and punch state, found by personal number.
 */
class ShiftModelResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null when the reply has no result key; check before reading shifts.
     */
    @SerializedName("result")
    @Expose
    var result: ShiftResult? = null
}
