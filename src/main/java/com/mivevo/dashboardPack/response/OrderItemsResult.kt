/*
 * Gson fills one row of the turnover list, keeping each value as the string the server sent.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One line of today's turnover, with last year's figures beside it.
 */
class OrderItemsResult {

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Holds the price_comma value as text; no number is parsed here.
     */
    @SerializedName("price_comma")
    @Expose
    var priceComma: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: String? = null

    /**
     * These two keep the snake_case JSON key names, unlike name, priceComma and quantity.
     */
    @SerializedName("last_year_price_comma")
    @Expose
    var last_year_price_comma: String? = null

    @SerializedName("last_year_qty")
    @Expose
    var last_year_qty: String? = null
}
