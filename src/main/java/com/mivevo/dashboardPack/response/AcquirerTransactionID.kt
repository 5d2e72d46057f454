/*
 * Pairs a transaction id with its timestamp, both kept as strings.
 */
package com.mivevo.dashboardPack.response

data class AcquirerTransactionID(
    val TimeStamp: String,
    val TransactionID: String
)
