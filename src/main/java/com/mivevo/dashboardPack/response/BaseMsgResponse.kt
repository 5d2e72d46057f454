package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Plain reply of the backend: status (Constants.SUCCESS on success) and a message to show.
 */
class BaseMsgResponse {

    /**
     * Missing keys keep their defaults: status 0, message empty.
     */
    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

}
