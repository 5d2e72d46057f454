/*
 * Carries one parked order as read from JSON, with each Gson SerializedName key mapped to a
 * property. Every value is a nullable string, including amounts, dates and the print flag, so any
 * key missing from the payload leaves its property null.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParkOrderResult {
    @Expose
    @SerializedName("customer_name")
     var customerName: String? = null

    @Expose
    @SerializedName("discount")
     var discount: String? = null

    /**
     * The JSON key differs from the property name, and the annotation ties the two together.
     */
    @Expose
    @SerializedName("id")
     var parkId: String? = null

    @Expose
    @SerializedName("cart_token")
     var cartSession: String? = null

    @Expose
    @SerializedName("contact_number")
     var store_phone: String? = null
         /**
          * Gson fills this through reflection, while code outside the class can only read it.
          */
         private set

    @Expose
    @SerializedName("org_number")
     var store_org_number: String? = null
        private set

    @Expose
    @SerializedName("total_amount")
     var totalPrice: String? = null

    @Expose
    @SerializedName("total_amount_comma")
     var totalPriceComma: String? = null

    @Expose
    @SerializedName("user_id")
     var userId: String? = null

    @Expose
    @SerializedName("park_date")
     var parkOrderDate: String? = null

    @Expose
    @SerializedName("parked_from")
     var parkedFrom: String? = null

    @Expose
    @SerializedName("receipt_print")
     var printReceipt: String? = null

    @Expose
    @SerializedName("name")
     var name: String? = null
}
