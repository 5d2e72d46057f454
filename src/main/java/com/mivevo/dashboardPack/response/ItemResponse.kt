package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One item with its variations and extras, for editing a cart line.
 */
class ItemResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Null when the reply carries no result; check before editing the line.
     */
    @SerializedName("result")
    @Expose
    var result: ItemResult? = null
}
