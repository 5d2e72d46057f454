package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a cash-in or new-report action; result carries the report id to use from now on.
 */
class ActionResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null when the reply has no result, so no report id comes with it.
     */
    @SerializedName("result")
    @Expose
    var result: ActionResult? = null
}
