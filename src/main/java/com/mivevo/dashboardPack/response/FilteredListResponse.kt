/*
 * Models a response envelope: a status code, message and success flag around a result that holds a
 * list of orders, each described entirely by string fields.
 */
package com.mivevo.dashboardPack.response

data class FilteredListResponse(
    val result: Result,
    val status: Int,
    val message: String,
    val success: Boolean
) {
    data class Result(
        val orders: List<Order>
    ) {
        /**
         * Prices, dates and times all arrive as strings, so callers must parse them before any
         * arithmetic or sorting.
         */
        data class Order(
            val created_at: String,
            val date: String,
            val delivery_type: String,
            val logo: String,
            val order_from: String,
            val order_id: String,
            val order_number: String,
            val payment_method: String,
            val payment_status: String,
            val status: String,
            val status_text: String,
            val store_id: String,
            val store_name: String,
            val time: String,
            val total_price: String,
            val total_price_comma: String,
            val user_name: String
        )
    }
}
