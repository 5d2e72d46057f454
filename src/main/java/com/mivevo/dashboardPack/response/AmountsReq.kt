/*
 * Pairs a requested amount with its currency, and the amount stays changeable after creation.
 */
package com.mivevo.dashboardPack.response

data class AmountsReq(
    val Currency: String,
    var RequestedAmount: Double
)
