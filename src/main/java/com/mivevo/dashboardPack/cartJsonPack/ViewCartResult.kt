/*
 * Carries a cart's lines, totals and store details. Every property is nullable and starts as null,
 * so readers must handle absent values.
 */
package com.mivevo.dashboardPack.cartJsonPack

import java.util.ArrayList

class ViewCartResult {
    var customer_discount_value: String? = null
    /**
     * A null list and an empty list are different states, and callers must check for both.
     */
    var cart: ArrayList<Cart>? = null
    /**
     * Each numeric total has a String twin with the _comma suffix, and the two are stored
     * independently.
     */
    var subTotal: Double? = null
    var subTotal_comma: String? = null

    /**
     * The discount values are Strings rather than numbers, so arithmetic needs parsing first.
     */
    var sale_discount_value: String? = null
    var promo_discount_value: String? = null

    var grand_total: Double? = null
    var grand_total_comma: String? = null

    var totalTax: Double? = null
    var totalTax_comma: String? = null

    var total_quantity: Int? = null
    var total_quantity_comma: String? = null


    var store_name: String? = null
    var store_address: String? = null
    var store_email: String? = null
    var store_phone: String? = null
    var store_website: String? = null
    var store_org_number: String? = null

    var receipt_print: String? = null
}
