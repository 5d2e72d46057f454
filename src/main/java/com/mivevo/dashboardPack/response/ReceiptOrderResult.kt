/*
 * Wraps the JSON "current" object as a CurrentItemResult for Gson.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReceiptOrderResult {

    @Expose
    @SerializedName("current")
    val currentItemResult : CurrentItemResult? = null
}
