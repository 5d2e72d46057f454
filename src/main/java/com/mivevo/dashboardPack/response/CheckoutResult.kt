/*
 * Gson target for a checkout reply, where the JSON key "id" lands in parkId and "cart_id" lands in
 * cartSession, so the Kotlin names differ from the wire keys.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckoutResult {
    @SerializedName("id")
    @Expose
    var parkId: String? = null

    @SerializedName("cart_id")
    @Expose
    var cartSession: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("discount")
    @Expose
    var discount: String? = null
}
