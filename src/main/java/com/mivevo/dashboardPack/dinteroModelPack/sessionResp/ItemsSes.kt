/*
 * Holds one order line of a session payload as a Gson bean: each property binds to the snake_case
 * JSON key named in its @SerializedName, and every value stays null until set or parsed.
 */
package com.mivevo.dashboardPack.dinteroModelPack.sessionResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemsSes {

    @SerializedName("amount")
    @Expose
    var amount: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("line_id")
    @Expose
    var line_id: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("vat")
    @Expose
    var vat: Int? = null

    @SerializedName("vat_amount")
    @Expose
    var vat_amount: Int? = null
}
