/*
 * Gson fills it from the capture reply, which has only a status and a message.
 */
package com.mivevo.dashboardPack.dinteroModelPack.transResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to capturing a checkout transaction.
 */
class TransactionResponse {

    /**
     * 0 until the reply sets it.
     */
    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

}
