package com.mivevo.dashboardPack.response

/**
 * Pairs the order ID with the URL for that payment.
 */
data class VippsPaymentResult(
    val orderId: String, // order id
    val url: String      // payment URL
)
