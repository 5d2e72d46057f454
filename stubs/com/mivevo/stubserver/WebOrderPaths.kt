// Stand-in for the backend's web-order paths (orders that customers place on the store's web shop),
// which cannot be had here. Written from the app's callers: the dashboard's poll (pos/get-web-orders)
// and the web order's receipt (pos/get-order-by-id with is_web_order 1).
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The web shop's orders wait in a queue per company, the seed's "web_orders" first and then those a
 * test adds; each poll hands out the oldest one once. A handed-out order keeps its receipt: its lines
 * priced from the catalogue (the item's regular price plus its chosen extras, times the quantity,
 * less the line's discount, a percentage), with the ingredients taken off (removed, their ids), and
 * the customer, address and delivery time the web shop took.
 */
class WebOrderPaths(private val server: BackendServer) : Paths {

    private val waiting = HashMap<String, ConcurrentLinkedQueue<JsonObject>>()

    /** The web orders handed out to the tills, oldest first. */
    val handedOut: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())

    /** Puts [order] (in the seed's web_orders shape) at the end of [company]'s queue. */
    fun addWebOrder(company: JsonObject, order: JsonObject) {
        queue(company).add(order)
    }

    private fun queue(company: JsonObject) = synchronized(waiting) {
        waiting.getOrPut(company.str("id")) {
            ConcurrentLinkedQueue(company.getAsJsonArray("web_orders")?.map { it.asJsonObject } ?: emptyList())
        }
    }

    override fun answer(request: Request): JsonObject? {
        val store = request.company.getAsJsonObject("store")
        return when {
            request.endpoint == "pos/get-web-orders" -> {
                if (request.form["store_id"] != store.str("id")) return server.refuse("Store not found")
                // No order waiting: a result without an order id.
                val order = queue(request.company).poll() ?: return server.ok(JsonObject())
                handedOut.add(order)
                server.ok(JsonObject().apply { addProperty("order_id", order.str("id")) })
            }
            request.endpoint == "pos/get-order-by-id" && request.form["is_web_order"] == "1" -> {
                if (request.form["store_id"] != store.str("id")) return server.refuse("Store not found")
                val order = handedOut.firstOrNull { it.str("id") == request.form["order_id"] }
                    ?: return server.refuse("Order not found")
                server.ok(receipt(request.company, order))
            }
            else -> null
        }
    }

    private fun receipt(company: JsonObject, order: JsonObject): JsonObject {
        val items = company.getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("items") }
            .map { it.asJsonObject }
        var total = BigDecimal.ZERO
        val lines = JsonArray()
        order.getAsJsonArray("items").map { it.asJsonObject }.forEach { line ->
            val item = items.first { it.get("id").asInt == line.get("item_id").asInt }
            val extras = item.getAsJsonArray("extra_items").flatMap { it.asJsonObject.getAsJsonArray("items") }
                .map { it.asJsonObject }.filter { extra -> line.getAsJsonArray("extras")?.any { it.asString == extra.str("id") } == true }
            val removed = item.getAsJsonArray("extra_items").flatMap { it.asJsonObject.getAsJsonArray("items") }
                .map { it.asJsonObject }.filter { ingredient -> line.getAsJsonArray("removed")?.any { it.asString == ingredient.str("id") } == true }
            val price = extras.fold(BigDecimal(item.str("regular_price"))) { sum, extra -> sum.add(BigDecimal(extra.str("price"))) }
            val percent = line.str("discount").toBigDecimalOrNull() ?: BigDecimal.ZERO
            val discount = price.multiply(BigDecimal(line.str("quantity"))).multiply(percent).divide(BigDecimal(100))
            val lineTotal = price.multiply(BigDecimal(line.str("quantity"))).subtract(discount)
            total = total.add(lineTotal)
            lines.add(JsonObject().apply {
                addProperty("item_name", item.str("name"))
                addProperty("quantity", line.str("quantity"))
                addProperty("base_price_comma", BackendServer.commaPrice(price.toPlainString()))
                addProperty("total_price_comma", BackendServer.commaPrice(lineTotal.toPlainString()))
                addProperty("discount", percent.toPlainString())
                addProperty("discount_price", BackendServer.commaPrice(discount.toPlainString()))
                addProperty("extra_ingredient_comma", extras.joinToString(",") { it.str("name") })
                addProperty("removed_ingredient_comma", removed.joinToString(",") { it.str("name") })
            })
        }
        return JsonObject().apply {
            addProperty("order_id", order.str("id"))
            for (key in listOf("order_number", "order_from", "user_name", "dial_code", "phone", "user_address", "delivery_date", "delivery_time")) {
                addProperty(key, order.str(key))
            }
            addProperty("store_name", company.getAsJsonObject("store").str("name"))
            addProperty("total_price", total.toDouble())
            addProperty("total_price_comma", BackendServer.commaPrice(total.toPlainString()))
            add("order_items", lines)
        }
    }
}
