/*
 * Pairs the authorized amount with its currency, and the amount is kept as text.
 */
package com.mivevo.dashboardPack.response

data class AmountsResp(
    val AuthorizedAmount: String,
    val Currency: String
)
