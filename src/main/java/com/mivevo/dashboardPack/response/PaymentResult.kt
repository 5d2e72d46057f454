/*
 * Combines acquirer data, response amounts and instrument data for one payment.
 */
package com.mivevo.dashboardPack.response

data class PaymentResult(
    val PaymentAcquirerData: PaymentAcquirerData,
    val AmountsResp: AmountsResp,
    val PaymentInstrumentData: PaymentInstrumentData
)
