/*
 * Gson model of the login result, holding the user, the store, the cash-in and cash-out flags, the
 * terminal settings and the receipt counters. Every property is nullable, so keys missing from the
 * JSON parse without error.
 */
package com.mivevo.loginPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Result {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("org_number")
    @Expose
    var org_number: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("profile_picture")
    @Expose
    var profile_picture: String? = null

    @SerializedName("store_id")
    @Expose
    var store_id: String? = null

    @SerializedName("store_name")
    @Expose
    var store_name: String? = null

    @SerializedName("store_email")
    @Expose
    var store_email: String? = null

    @SerializedName("store_contact_number")
    @Expose
    var store_contact_number: String? = null

    @SerializedName("store_website")
    @Expose
    var storeWebsite: String? = null

    @SerializedName("store_city")
    @Expose
    var store_city: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("mobile_number")
    @Expose
    var mobile_number: String? = null

    @SerializedName("cash_in")
    @Expose
    var cashIn: Boolean? = null

    @SerializedName("cash_out")
    @Expose
    var cashOut: Boolean? = null

    @SerializedName("force_cash_out")
    @Expose
    var force_cash_out: Boolean? = null

    /**
     * Read from the camelCase key storeId, which is separate from store_id above, so the two are
     * filled independently.
     */
    @SerializedName("storeId")
    @Expose
    var storeId: String? = null

    @SerializedName("store_prefix")
    @Expose
    var store_prefix: String? = null

    /**
     * Declared as val, but Gson sets it by reflection, so it holds the parsed object whenever
     * force_app is present.
     */
    @SerializedName("force_app")
    @Expose
    val force_app: ForceApp? = null

    /**
     * Implements Serializable for Java serialization. Gson builds it without calling this
     * constructor, so a field missing from the JSON leaves null in a non-null String or false in a
     * Boolean.
     */
    data class ForceApp(
        val title: String,
        val force_update: Boolean,
        val force_message: String,
        val popup: Boolean,
        val button: Boolean,
        val button_text: String,
        val button_url: String
    ): Serializable

    @SerializedName("terminal_available")
    @Expose
    var terminalAvailable: String? = null

    @SerializedName("terminal_device_id")
    @Expose
    var terminalDeviceId: String? = null


    @SerializedName("mobile_code")
    @Expose
    var mobile_code: String? = null

    @SerializedName("terminal_endpoint")
    @Expose
    var terminalEndpoint: String? = null

    @SerializedName("adyen_api_key")
    @Expose
    var adyenApiKey: String? = null

    @SerializedName("report_id")
    @Expose
    var reportId: String? = null

    /**
     * These defaults (false and the empty strings) hold only when the key is absent, because an
     * explicit JSON null overwrites them with null.
     */
    @SerializedName("last_training_mode")
    @Expose
    var lastTrainingMode: Boolean? = false

    @SerializedName("order_number")
    @Expose
    var orderNumber: String? = ""

    @SerializedName("daily_number")
    @Expose
    var dailyNumber: String? = ""

    @SerializedName("receipt_number")
    @Expose
    var receiptNumber: String? = ""

    @SerializedName("print_web_order")
    @Expose
    var printWebOrder: String? = ""

}
