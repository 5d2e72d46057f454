package com.mivevo.dashboardPack.response.shift

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a punch in or out.
 */
class PunchInOutModel {

    /**
     * Only status and message; defaults stay if keys are missing.
     */
    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

}
