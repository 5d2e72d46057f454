/*
 * Mutable holder for order totals and payment method details, with every field starting as an
 * empty string.
 */
package com.mivevo.dashboardPack.response

class SamletModel {

    var totalAmount: String= ""
    var subTotalAmount: String= ""
    var taxAmount: String= ""
    var deliveryFee: String= ""
    var paymentMethod: String= ""
    var paymentMethodText: String= ""
}
