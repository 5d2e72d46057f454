/*
 * Holds the server's reply to an order placement, read by Gson. It nests SaleData and
 * PaymentTransaction and carries order identifiers, amounts and payment settings. All fields but
 * dailyNumber start as null, so a key missing from the JSON leaves null and callers must check
 * before use.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivevo.dashboardPack.response.PaymentTransaction
import com.mivevo.dashboardPack.response.SaleData

class PlaceOrderResult {

    /**
     * SamletOrder has a field with the same name.
     */
    @SerializedName("samlet_park_number")
    @Expose
    var samletParkNumber: String? = null

    @SerializedName("POIID")
    @Expose
    var POIID: String? = null


    @SerializedName("SaleData")
    @Expose
    var saleData: SaleData? = null

    @SerializedName("PaymentTransaction")
    @Expose
    var paymentTransaction: PaymentTransaction?=null


    @SerializedName("ServiceID")
    @Expose
    var serviceID: String? = null


    @SerializedName("split_order_id")
    @Expose
    var split_order_id: String? = null


    /**
     * The JSON key order_id fills SaleID, so the server's order id is read through this property.
     */
    @SerializedName("order_id")
    @Expose
    var SaleID: String? = null


    @SerializedName("order_number")
    @Expose
    var orderNumber: String? = null


    @SerializedName("receipt_number")
    @Expose
    var receiptNumber: String? = null


    /**
     * The amount arrives as a string and is not parsed here.
     */
    @SerializedName("total_amount")
    @Expose
    var totalAmount: String? = null

    @SerializedName("callback_url")
    @Expose
    var callback_url: String? = null


    /**
     * The vipps-prefixed values come with each response as plain strings.
     */
    @SerializedName("vipps_callback_url")
    @Expose
    var vippsCallbackUrl: String? = null


    @SerializedName("vipps_client_secret")
    @Expose
    var vippsClientSecret: String? = null


    @SerializedName("vipps_subscription_key")
    @Expose
    var vippsSubscriptionKey: String? = null


    @SerializedName("vipps_merchant_no")
    @Expose
    var vippsMerchantNo: String? = null


    @SerializedName("vipps_client_id")
    @Expose
    var vippsClientId: String? = null


    @SerializedName("vipps_endpoint")
    @Expose
    var vippsEndpoint: String? = null


    /**
     * Defaults to "" instead of null. Gson runs this no-arg constructor, so an absent key leaves
     * "", while an explicit JSON null still sets null.
     */
    @SerializedName("daily_number")
    @Expose
    var dailyNumber: String? = ""



}
