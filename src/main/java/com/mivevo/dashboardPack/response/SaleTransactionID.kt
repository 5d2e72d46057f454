/*
 * Holds a sale's transaction ID together with its timestamp, both stored as strings.
 */
package com.mivevo.dashboardPack.response

data class SaleTransactionID(
    val TransactionID: String,
    val TimeStamp: String
)
