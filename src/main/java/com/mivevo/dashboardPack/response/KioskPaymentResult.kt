package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One payment line of the Z report: per kiosk device (name) or per method (title).
 */
class KioskPaymentResult {

    /**
     * A line fills either name or title, depending on its kind; the other stays null.
     */
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("amount")
    @Expose
    var amount: String? = null
}
