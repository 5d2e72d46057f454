/*
 * Carries one order's header and its item lines as a Gson model, each property bound to a
 * snake_case JSON key by @SerializedName, with the lines nested under order_items as CartJsonModel
 * entries. Nullable properties stay null until set; the park flag, park number and item list start
 * with defaults, so they keep those values when the JSON omits their keys.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartJsonOuter {
    @SerializedName("order_number")
    @Expose
     var orderNumber: String? = null

    @SerializedName("daily_number")
    @Expose
     var dailyNumber: String? = null

    @SerializedName("emp_id")
    @Expose
     var empId: String? = null

    @SerializedName("table_id")
    @Expose
     var tableId: String? = null

    @SerializedName("store_id")
    @Expose
     var storeId: String? = null

    @SerializedName("date_time")
    @Expose
     var dateTime: String? = null

    @SerializedName("delivery_type")
    @Expose
     var delivery_type: String? = null

    @SerializedName("payment_method")
    @Expose
     var payment_method: String? = null

    @SerializedName("receipt_number")
    @Expose
     var receiptNumber: String? = null

    @SerializedName("sale_discount")
    @Expose
     var saleDiscount: String? = null

    @SerializedName("sale_discount_type")
    @Expose
     var sale_discount_type: String? = null

    @SerializedName("delivery_fee")
    @Expose
     var delivery_fee: String? = null

    @SerializedName("order_for")
    @Expose
     var orderFor: String? = null

    @SerializedName("item_ids")
    @Expose
     var item_ids: String? = null

    /**
     * Numeric flag held as text, "0" by default; a JSON null for this key is still written here by
     * Gson's reflection despite the non-null type.
     */
    @SerializedName("is_samlet_park")
    @Expose
     var isSamletPark: String = "0"

    @SerializedName("samlet_park_number")
    @Expose
     var samletParkNumber: String = ""

    @SerializedName("order_items")
    @Expose
    var order_items: ArrayList<CartJsonModel> = ArrayList()

}
