/*
 * Holds a turnover summary read from JSON, with current and last-year totals kept as nullable
 * strings and a list of order items.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TodayTurnOverResult {
    @SerializedName("total_quantity")
    @Expose
    var totalQuantity: String? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: String? = null

    @SerializedName("last_year_total_quantity")
    @Expose
    var last_total_qty: String? = null

    @SerializedName("last_year_total_price")
    @Expose
    var last_total_price: String? = null


    /**
     * The comma variants come from their own JSON keys, and nothing here derives them from
     * totalPrice.
     */
    @SerializedName("total_price_comma")
    @Expose
    var totalPriceComma: String? = null

    @SerializedName("last_year_total_price_comma")
    @Expose
    var last_year_total_price_comma: String? = null



    /**
     * Stays an empty list when the JSON omits this key.
     */
    @SerializedName("order_items")
    @Expose
    var orderItems: List<OrderItemsResult> = ArrayList()
}
