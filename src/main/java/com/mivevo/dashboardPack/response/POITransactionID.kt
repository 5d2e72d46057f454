/*
 * Holds a timestamp and a transaction ID, both as non-null strings.
 */
package com.mivevo.dashboardPack.response

data class POITransactionID(
    val TimeStamp: String,
    val TransactionID: String
)
