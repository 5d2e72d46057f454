/*
 * Models a cart order as a Gson object, with each JSON key taken from the field's @SerializedName.
 * Every scalar is a String that defaults to "", so an unset field is still written as "" rather
 * than left out. Line items go in orderItems.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlCart {
    @SerializedName("storeId")
    @Expose
    var storeId: String = ""

    /**
     * Counts and prices are kept as strings, so any number parsing or formatting happens outside
     * this class.
     */
    @SerializedName("totalCount")
    @Expose
    var totalCount: String = ""

    @SerializedName("totalPrice")
    @Expose
    var totalPrice: String = ""

    @SerializedName("deliveryAddressId")
    @Expose
    var deliveryAddressId: String = ""

    @SerializedName("addressType")
    @Expose
    var addressType: String = ""

    @SerializedName("lat")
    @Expose
    var lat: String = ""

    /**
     * The annotation maps this field to the JSON key "long", not to the property name.
     */
    @SerializedName("long")
    @Expose
    var longit: String = ""

    @SerializedName("address")
    @Expose
    var address: String = ""

    @SerializedName("extraItems")
    @Expose
    var extraItems: String = ""

    @SerializedName("delivery_fee")
    @Expose
    var deliveryFee: String = ""

    @SerializedName("subTotal")
    @Expose
    var subTotalPrice: String = ""

    @SerializedName("service_tax")
    @Expose
    var serviceTax: String = ""

    @SerializedName("promo_id")
    @Expose
    var promoId: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("delivery_type")
    @Expose
    var deliveryType: String = ""

    @Expose
    @SerializedName("date")
    var orderDate: String = ""

    @Expose
    @SerializedName("time")
    var orderTime: String = ""

    /**
     * Starts as an empty list, so an order with no items serializes as [] instead of dropping the
     * key.
     */
    @SerializedName("order_items")
    @Expose
    var orderItems: ArrayList<CartJsonModel> = ArrayList()

    @SerializedName("payment_method")
    @Expose
    var payment_method: String = ""


    @SerializedName("tip")
    @Expose
    var tip: String = ""
}
