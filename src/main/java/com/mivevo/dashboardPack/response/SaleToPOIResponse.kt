/*
 * Pairs a message header with the payment response that comes back with it.
 */
package com.mivevo.dashboardPack.response

data class SaleToPOIResponse(
    val MessageHeader: HeaderData,
    val PaymentResponse: PaymentResponse
)
