/*
 * Gson result of applying a promo code, holding message, id, code and discount as nullable strings
 * and success as a nullable Int.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApplyPromoResult {
    @SerializedName("message")
    @Expose
    var message : String? = null

    @SerializedName("promo_id")
    @Expose
    var promo_id : String? = null

    @SerializedName("promo_code")
    @Expose
    var promo_code : String? = null

    /**
     * The discount arrives as text, so it must be parsed before any arithmetic.
     */
    @SerializedName("promo_discount")
    @Expose
    var promo_discount : String? = null

    @SerializedName("success")
    @Expose
    var success : Int? = null
}
