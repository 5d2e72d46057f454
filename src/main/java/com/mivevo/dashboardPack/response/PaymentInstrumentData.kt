/*
 * Pairs the payment instrument type string with its card data.
 */
package com.mivevo.dashboardPack.response

data class PaymentInstrumentData(
    val PaymentInstrumentType: String,
    val CardData: CardData
)
