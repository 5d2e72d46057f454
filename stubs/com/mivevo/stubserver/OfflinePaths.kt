// Stand-in for the backend's offline-sync and training-mode paths, part of the stand-in backend
// (BackendServer beside it), which cannot be had here. Written from the app's callers: the sync of
// the orders a till sold offline (pos/offline-order) and the training-mode switch in the log.
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Takes the orders a till sold while offline: each is placed as pos/place-order places an order
 * (priced from the catalogue, kept in BackendServer.orders), then keeps the numbers and time the till
 * gave it. The reply names the table_id (the till's row) of each order taken. One order refused
 * refuses the whole sync, and none of it is kept.
 *
 * The log's training_mode_on / training_mode_off switch the device's mode, which the employee login
 * gives back as last_training_mode; the log itself is then kept as any other action.
 */
class OfflinePaths(private val server: BackendServer) : Paths {

    override fun answer(request: Request): JsonObject? = when (request.endpoint) {
        "pos/offline-order" -> sync(request)
        "pos/employee-log-action" -> {
            val device = request.company.getAsJsonObject("store").getAsJsonObject("device")
            val action = request.form["action"]
            if (request.form["device_id"] == device.str("id") && action in TRAINING) {
                device.addProperty("last_training_mode", action == TRAINING[0])
            }
            null
        }
        else -> null
    }

    private fun sync(request: Request): JsonObject {
        val form = request.form
        val store = request.company.getAsJsonObject("store")
        if (form["store_id"] != store.str("id")) return server.refuse("Store not found")
        val orders = form["orders"]?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
            ?.takeIf { it.isJsonArray }?.asJsonArray ?: return server.refuse("No orders")
        val taken = JsonArray()
        val kept = ArrayList<JsonObject>()
        for (element in orders) {
            val order = element.asJsonObject
            val items = JsonArray().apply {
                order.getAsJsonArray("order_items")?.forEach { line ->
                    add(line.asJsonObject.deepCopy().apply { addProperty("extra_ingredient_ids", line.asJsonObject.str("extra_ing_ids")) })
                }
            }
            val place = mapOf(
                "store_id" to form["store_id"].orEmpty(), "pos_device_id" to form["device_id"].orEmpty(),
                "emp_id" to form["emp_id"].orEmpty(), "items" to items.toString(),
                "order_for" to order.str("order_for"), "delivery_fee" to order.str("delivery_fee"),
                "payment_method" to order.str("payment_method"), "delivery_type" to order.str("delivery_type"),
            )
            val reply = server.answer(Request(request.company, "pos/place-order", place, request.headers))
            val placed = reply?.takeIf { it.get("status").asInt == 1 }?.getAsJsonObject("result")
                ?.let { result -> server.orders.firstOrNull { it.str("id") == result.str("order_id") } }
            if (placed == null) {
                server.orders.removeAll(kept)
                return server.refuse(reply?.str("message") ?: "Order not placed")
            }
            kept.add(placed)
            placed.addProperty("order_number", store.str("prefix") + order.str("order_number"))
            placed.addProperty("daily_number", order.str("daily_number"))
            placed.addProperty("receipt_number", order.str("receipt_number"))
            placed.addProperty("created_on", order.str("date_time"))
            taken.add(JsonObject().apply {
                addProperty("order_id", placed.str("id"))
                addProperty("table_id", order.str("table_id"))
                addProperty("total_amount", placed.str("total_amount"))
            })
        }
        return server.ok(taken)
    }

    private companion object {
        /** The log actions that switch training mode on and off (the app's Constants.trainingModeOn/Off). */
        val TRAINING = listOf("training_mode_on", "training_mode_off")
    }
}
