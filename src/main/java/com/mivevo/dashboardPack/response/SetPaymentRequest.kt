/*
 * Bundles the sale data with the payment transaction and is nested inside SalePOSRequest.
 */
package com.mivevo.dashboardPack.response

data class SetPaymentRequest(
    val SaleData: SaleData,
    val PaymentTransaction: PaymentTransaction
)
