/*
 * Gson fills it; the reply has only a status and a message, no result.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to the invoice copy request.
 */
class CopyInvoiceResponse {

    /**
     * 0 unless the reply sets it.
     */
    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

}
