/*
 * Holds a whole order as Gson reads it from JSON: customer contact and location, store location,
 * prices and tax, promo code, delivery and driver state, and its items. Nearly every field is a
 * String defaulting to empty, so a missing key leaves "" instead of null. compareTo lets lists of
 * these be sorted by order id, which needs every orderId to be numeric.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class OrderResult : Comparable<OrderResult> {

    @SerializedName("order_from")
    var orderFrom = ""

    @SerializedName("delay_time")
    var delayTime = ""

    @SerializedName("dial_code")
    var dialCode = ""

    @SerializedName("order_for")
    var orderFor = ""

    @SerializedName("phone")
    var phone = ""

    @SerializedName("user_image")
    var userImage = ""

    @SerializedName("fullName")
    var fullName = ""
    @SerializedName("user_lat")
    var userLat = ""
    @SerializedName("user_long")
    var userLong = ""
    @SerializedName("store_lat")
    var storeLat = ""
    @SerializedName("store_long")
    var storeLong = ""
    @SerializedName("distance")
    var distance = ""

    @SerializedName("name")
    var name = ""

    /**
     * Reads the camelCase key deliveryTime, while deliveryTime below reads delivery_time; both
     * keys land in separate fields.
     */
    @SerializedName("deliveryTime")
    var deliveryTime2 = ""

    @SerializedName("subTotal")
    var subTotal = ""

    @SerializedName("o_u_id")
    var oUId = ""

    @SerializedName("delivery_date")
    var deliveryDate = ""

    @SerializedName("deliveryAddressId")
    var deliveryAddressId = ""

    @SerializedName("delivery_fee")
    var deliveryFee = ""

    @SerializedName("totalTax")
    var totalTax = ""

    @SerializedName("logo")
    var logo = ""

    @SerializedName("orderId")
    var orderId = ""

    @SerializedName("status")
    var status = ""

    @SerializedName("storeId")
    var storeId = ""

    @SerializedName("totalPrice")
    var totalPrice = ""

    @SerializedName("totalPrice_comma")
    var totalPriceComma = ""

    /**
     * Typed Any so a value of any JSON shape deserializes; Gson then stores a map, list, string,
     * number or boolean here in place of the placeholder object.
     */
    @SerializedName("d_fcm_id")
    var dFcmId = Any()

    @SerializedName("d_login_device")
    var dLoginDevice = Any()

    /**
     * Starts as an empty list so code iterating items works when the key is absent.
     */
    @SerializedName("items")
    var items: List<Item> = ArrayList()

    @SerializedName("delivery_time")
    var deliveryTime = ""

    @SerializedName("promo_code")
    var promoCode = ""

    @SerializedName("promo_code_type")
    var promoCodeType = ""

    @SerializedName("promo_code_value")
    var promoCodeValue = Any()

    @SerializedName("promo_code_value_comma")
    var promoCodeValueComma = ""

    @SerializedName("u_fcm_id")
    var uFcmId = ""

    @SerializedName("u_id")
    var uId = ""

    @SerializedName("delivery_type")
    var deliveryType = ""

    @SerializedName("order_description")
    var orderDescription = ""

    @SerializedName("order_date")
    var orderDate = ""

    @SerializedName("driver_status")
    var driverStatus = ""

    @SerializedName("leave_outside")
    var leaveOutside = ""

    @SerializedName("pickup")
    var pickup = ""

    @SerializedName("u_login_device")
    var uLoginDevice = ""

    @SerializedName("delivery_address")
    var deliveryAddress = ""

    @SerializedName("pre_order")
    var preOrder = ""

    @SerializedName("order_pickup")
    var order_pickup = ""


    @SerializedName("order_delivered")
     var order_delivered = ""

    @SerializedName("payment_status")
    var payment_status = ""

    @SerializedName("tip")
    var tip = ""

      // Orders by numeric order id, highest first
      override fun compareTo(other: OrderResult): Int {
        val compareId = other.orderId
        // Both ids must parse as Int; the empty default or any non-digit text makes toInt throw
        // NumberFormatException.
        val comp = compareId.toInt()
        // Example: this id "5" and other id "9" give 9 - 5 = 4, positive, so this order sorts
        // after the other.
        return comp -orderId.toInt()
    }
}
