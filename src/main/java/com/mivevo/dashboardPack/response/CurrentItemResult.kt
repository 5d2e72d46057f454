/*
 * Gson target for a full order record, gathering customer, store, payment, delivery, discount and
 * tip data alongside the list of ordered items. All fields are public and nullable, so any key
 * missing from the reply stays null and readers must check before use. Many amounts come as a raw
 * value plus a separate _comma string, while sub total and total tax come only as _comma strings.
 * Only totalPrice is typed as a number.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrentItemResult {
    @SerializedName("order_id")
    @Expose
    var orderId: String? = null

    @SerializedName("order_from")
    @Expose
    var order_from: String? = null

    @SerializedName("status_text")
    @Expose
    var status_text: String? = null

    @SerializedName("payment_status")
    @Expose
    var payment_status: String? = null

    @SerializedName("payment_status_text")
    @Expose
    var payment_status_text: String? = null

    @SerializedName("payment_method")
    @Expose
    var payment_method: String? = null

    /**
     * The payment provider's response is kept as a single string, and this class does not parse
     * its contents.
     */
    @SerializedName("adyen_payment_response")
    @Expose
    var adyenPaymentResult: String? = null

    @SerializedName("payment_method_text")
    @Expose
    var payment_method_text: String? = null

    @SerializedName("user_type")
    @Expose
    var userType: String? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: String? = null

    @SerializedName("daily_number")
    @Expose
    var dailyNumber: String? = null

    /**
     * Kotlin names differ from the JSON keys here and below, for example user_name to fullName,
     * store_contact to store_phone and org_number to store_org_number, so trace a field by its
     * key.
     */
    @SerializedName("user_name")
    @Expose
    var fullName: String? = null

    @SerializedName("user_address")
    @Expose
    var userAddress: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("dial_code")
    @Expose
    var dialCode: String? = null

    @SerializedName("user_company_name")
    @Expose
    var companyName: String? = null

    /**
     * The only numeric field: Gson reads a JSON number or numeric string into it and throws a
     * JsonSyntaxException if the value cannot be parsed as a double.
     */
    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("sub_total_comma")
    @Expose
    var subTotalComma: String? = null

    @SerializedName("total_tax_comma")
    @Expose
    var totalTaxComma: String? = null

    @SerializedName("total_price_comma")
    @Expose
    var totalPrice_comma: String? = null

    @SerializedName("store_name")
    @Expose
    var store_name: String? = null

    @SerializedName("store_contact")
    @Expose
    var store_phone: String? = null

    @SerializedName("store_address")
    @Expose
    var store_address: String? = null

    @SerializedName("org_number")
    @Expose
    var store_org_number: String? = null

    @SerializedName("store_email")
    @Expose
    var store_email: String? = null

    @SerializedName("store_website")
    @Expose
    var store_website: String? = null

    @SerializedName("created_on")
    @Expose
    var createdOn: String? = null

    @SerializedName("receipt_count")
    @Expose
    var receiptCount: String? = null

    /**
     * Null rather than empty when the reply has no order_items key, so iterate only after a null
     * check.
     */
    @SerializedName("order_items")
    @Expose
    var order_items: List<OrderItems>? = null

    @SerializedName("user_organization_no")
    @Expose
    var organizationNo: String? = null

    /**
     * receipt_print is stored as a string, not a boolean, so callers compare its text instead of
     * testing a flag.
     */
    @SerializedName("receipt_print")
    @Expose
    var isPrint: String? = null

    @SerializedName("delivery_date")
    @Expose
    var delivery_date: String? = null

    /**
     * The private setter means only Gson's reflection or this class can assign it; other code can
     * read the delivery time but, unlike delivery_date, cannot change it.
     */
    @SerializedName("delivery_time")
    @Expose
    var delivery_time: String? = null
        private set

    @SerializedName("delivery_fee")
    @Expose
    var delivery_fee: String? = null

    @SerializedName("delivery_fee_comma")
    @Expose
    var delivery_fee_comma: String? = null

    @SerializedName("employee_name")
    @Expose
    var employee_name: String? = null

    @SerializedName("employee_number")
    @Expose
    var employee_number: String? = null


    @SerializedName("sale_discount_value")
    @Expose
    var saleDiscountValue: String? = null

    @SerializedName("sale_discount_value_comma")
    @Expose
    var saleDiscountComma: String? = null

    @SerializedName("promo_code_value")
    @Expose
    var promoCodeValue: String? = null

    @SerializedName("promo_code_varue_comma")
    @Expose
    var promoCodeValueComma: String? = null

    @SerializedName("customer_discount_value")
    @Expose
    var customerDiscountValue: String? = null

    @SerializedName("customer_discount_value_comma")
    @Expose
    var customerDiscountComma: String? = null

    @SerializedName("tip")
    @Expose
    var tip: String? = null

    @SerializedName("tip_comma")
    @Expose
    var tip_comma: String? = null

}
