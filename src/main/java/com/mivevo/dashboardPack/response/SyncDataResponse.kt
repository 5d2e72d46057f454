/*
 * Maps a sync reply into a message, a status code, a success flag and a list of results.
 */
package com.mivevo.dashboardPack.response

import java.util.ArrayList

data class SyncDataResponse(
    val message: String,
    val result: ArrayList<Result>,
    val status: Int,
    val success: Boolean
) {
    /**
     * Each entry links an order ID to a table and a total amount.
     */
    data class Result(
        val order_id: String,
        val table_id: String,
        val total_amount: String
    )
}
