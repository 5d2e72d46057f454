/*
 * Wraps one POITransactionID; data class equality compares that value.
 */
package com.mivevo.dashboardPack.response

data class POIData(
    val POITransactionID: POITransactionID
)
