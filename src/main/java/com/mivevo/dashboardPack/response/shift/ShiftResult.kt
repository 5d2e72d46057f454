package com.mivevo.dashboardPack.response.shift

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The employee's shifts today. punchId is empty while the employee is not punched in; endTime is
 * the time the punch (in or out) is taken at, and currentShiftId the shift it goes to.
 */
class ShiftResult {

    @SerializedName("shift_result")
    @Expose
    var shiftResult: List<ShiftTime>? = null

    /**
     * A missing key leaves null rather than empty, so a punched-in check must treat null the same
     * as empty.
     */
    @SerializedName("punch_id")
    @Expose
    var punchId: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("current_shift_id")
    @Expose
    var currentShiftId: String? = null
}
