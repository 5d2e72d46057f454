package com.mivevo.dashboardPack.response.checkPayResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to the payment check polled while a customer pays online.
 */
class CheckPaymentModel {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null if the reply lacks result; the payment state is then unknown.
     */
    @SerializedName("result")
    @Expose
    var result: CheckPaymentResult? = null
}
