/*
 * Pairs a message header with a payment request so both travel as one outgoing message.
 */
package com.mivevo.dashboardPack.response

data class SalePOSRequest(
    val MessageHeader: HeaderData,
    val PaymentRequest: SetPaymentRequest
)
