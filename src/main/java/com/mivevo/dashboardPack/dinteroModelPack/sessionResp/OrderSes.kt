/*
 * Groups an order's amount, merchant reference, currency and item lines for Gson; the constructor
 * requires all four, though each property is a nullable var that can be cleared later.
 */
package com.mivevo.dashboardPack.dinteroModelPack.sessionResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderSes(amount: Int, merchant_reference: String, currency: String, items: ArrayList<ItemsSes>) {

    @SerializedName("amount")
    @Expose
    var amount: Int? = amount

    @SerializedName("merchant_reference")
    @Expose
    var merchant_reference: String? = merchant_reference

    @SerializedName("currency")
    @Expose
    var currency: String? = currency

    /**
     * The caller's ArrayList is stored by reference, not copied.
     */
    @SerializedName("items")
    @Expose
    var items: ArrayList<ItemsSes>? = items
}
