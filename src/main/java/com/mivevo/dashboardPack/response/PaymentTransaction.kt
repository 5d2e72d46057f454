/*
 * Wraps the requested amounts as this transaction's only property.
 */
package com.mivevo.dashboardPack.response

data class PaymentTransaction(
    val AmountsReq: AmountsReq
)
