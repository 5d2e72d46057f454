/*
 * Groups the acquirer POI ID, the merchant ID and the acquirer's transaction record.
 */
package com.mivevo.dashboardPack.response

data class PaymentAcquirerData(
    val AcquirerPOIID: String,
    val MerchantID: String,
    val AcquirerTransactionID: AcquirerTransactionID
)
