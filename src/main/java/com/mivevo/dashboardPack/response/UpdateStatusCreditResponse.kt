package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to marking a credit order paid.
 */
class UpdateStatusCreditResponse {

    /**
     * Only status and message are read from this reply.
     */
    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

}
