/*
 * Result of a cart reply; cart_session is read from the JSON key cart_id, and count stays text.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartResult {

    @SerializedName("cart_id")
    @Expose
    var cart_session: String = ""

    @SerializedName("count")
    @Expose
    var count: String = ""
}
