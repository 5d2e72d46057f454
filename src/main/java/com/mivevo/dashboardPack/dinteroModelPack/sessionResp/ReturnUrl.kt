package com.mivevo.dashboardPack.dinteroModelPack.sessionResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The payment page of a new checkout session.
 */
class ReturnUrl {

    /**
     * Null when the session reply has no url key.
     */
    @SerializedName("url")
    @Expose
    var url: String? = null
}
