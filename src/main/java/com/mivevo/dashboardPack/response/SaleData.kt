/*
 * Holds a single required SaleTransactionID value.
 */
package com.mivevo.dashboardPack.response

data class SaleData(
    val SaleTransactionID: SaleTransactionID
)
