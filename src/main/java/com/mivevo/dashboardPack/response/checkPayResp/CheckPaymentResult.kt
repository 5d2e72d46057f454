package com.mivevo.dashboardPack.response.checkPayResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether the checked order is paid.
 */
class CheckPaymentResult {

    /**
     * Null means the key was missing, not that payment failed.
     */
    @SerializedName("payment_success")
    @Expose
    var paymentSuccess: Boolean? = null
}
