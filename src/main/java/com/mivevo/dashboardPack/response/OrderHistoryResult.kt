/*
 * Nested data classes describe one order-history response: the top level carries a status code, a
 * message and a Result, which holds a list of orders, each order holds its items, and each item
 * holds its extras and removed ingredients. The classes have no methods of their own beyond those
 * generated for data classes, and the nesting is plain rather than inner, so no instance holds a
 * reference to its enclosing one.
 */
package com.mivevo.dashboardPack.response

/**
 * Equality and copy() cover only these three constructor properties, and the nested lists are
 * compared element by element.
 */
data class OrderHistoryResult(
    val message: String,
    val result: Result,
    val status: Int
){
    /**
     * An order history with no orders is an empty list, because the property type does not allow
     * null.
     */
    data class Result(
        val orders: List<Order>
    ) {
        /**
         * Prices, taxes, coordinates, dates and flags are all typed String, so callers must parse
         * them and handle text that is not a number. deliveryTime and delivery_time are separate
         * properties, as are pickupTime and delivery_pickup_time, so each must be read on its own.
         */
        data class Order(
            val delay_time: String,
            val deliveryAddressId: String,
            val deliveryTime: String,
            val delivery_address: String,
            val delivery_date: String,
            val delivery_fee: String,
            val delivery_pickup_time: String,
            val delivery_time: String,
            val delivery_type: String,
            val dial_code: String,
            val distance: String,
            val driver_status: String,
            val fullName: String,
            val items: List<Item>,
            val leave_outside: String,
            val logo: String,
            val name: String,
            val o_u_id: String,
            val orderId: String,
            val order_date: String,
            val order_description: String,
            val order_for: String,
            val order_from: String,
            val payment_method: String,
            val phone: String,
            val pickup: String,
            val pickupTime: String,
            val pre_order: String,
            val promo_code: String,
            val promo_code_type: String,
            val promo_code_value: String,
            val rider_delay_time: String,
            val status: String,
            val storeId: String,
            val store_lat: String,
            val store_long: String,
            val subTotal: String,
            val totalPrice: String,
            val totalPrice_comma: String,
            val totalTax: String,
            val u_fcm_id: String,
            val u_id: String,
            val u_login_device: String,
            val user_image: String,
            val user_lat: String,
            val user_long: String
        ) {
            // variation_name is typed Any, so its runtime type must be checked before use, while
            // quantity, price and offerPrice are still strings.
            data class Item(
                val extraitems: List<Extraitem>,
                val featuredImage: String,
                val id: String,
                val include_ingredient: String,
                val is_half: String,
                val itemId: String,
                val item_image: String,
                val item_name: String,
                val item_status: String,
                val notes: String,
                val offerPrice: String,
                val orderId: String,
                val price: String,
                val quantity: String,
                val removed_ingredients: List<RemovedIngredient>,
                val tax: String,
                val variation: String,
                val variation_name: Any,
                val variation_price: String
            ) {
                /**
                 * An extra refers back to its order and order item only through the string ids
                 * orderId and order_item_id.
                 */
                data class Extraitem(
                    val itemId: String,
                    val name: String,
                    val orderExtraId: String,
                    val orderId: String,
                    val order_item_id: String,
                    val price: String
                )

                /**
                 * Like an extra, a removed ingredient refers back to its order and order item only
                 * through string ids.
                 */
                data class RemovedIngredient(
                    val name: String,
                    val orderId: String,
                    val order_item_id: String,
                    val order_remove_ingredient_id: String
                )
            }
        }
    }
}
