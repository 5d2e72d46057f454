/*
 * Gson model of one shift's start and end times, kept as the backend's strings and null when
 * absent.
 */
package com.mivevo.dashboardPack.response.shift

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One shift of the day.
 */
class ShiftTime {

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null
}
