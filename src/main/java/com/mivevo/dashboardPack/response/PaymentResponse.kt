/*
 * Bundles the payment result with POI, response and sale data objects.
 */
package com.mivevo.dashboardPack.response

data class PaymentResponse(
    val PaymentResult: PaymentResult,
    val POIData: POIData,
    val Response: Response,
    val SaleData: SaleData
)
