/*
 * Gson maps the JSON key order_id onto orderId, which stays null when absent.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewOrder  {
    @Expose
    @SerializedName("order_id")
    val orderId: String? = null
}
