// Stand-in for the backend's order lists and refunds, part of the stand-in backend (BackendServer
// beside it): the store's orders filtered and paged as the app asks (pos/get-filtered-orders) and
// the refund of a paid order (pos/refund-order), over the orders kept in BackendServer.orders.
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

class OrderListPaths(private val server: BackendServer) : Paths {

    override fun answer(request: Request): JsonObject? = when (request.endpoint) {
        "pos/get-filtered-orders" -> orders(request)
        "pos/refund-order" -> refund(request)
        else -> null
    }

    /**
     * The store's orders, newest first, as the order lists show them: all of them, searched by a
     * keyword (order, daily or receipt number) and a day, a page at a time (refund list); or the
     * device's last sales, today's, one day's, or those with a number (receipt lookup), of the
     * type asked (credit orders are those paid later).
     */
    private fun orders(request: Request): JsonObject {
        val form = request.form
        val store = request.company.getAsJsonObject("store")
        if (form["storeId"] != store.str("id")) return server.refuse("Store not found")
        if (form["device_id"] != store.getAsJsonObject("device").str("id")) return server.refuse("Device not logged in")
        if (request.company.getAsJsonArray("employees").none { it.asJsonObject.str("id") == form["emp_id"] }) {
            return server.refuse("Employee not found")
        }
        var orders = synchronized(server.orders) { server.orders.filter { it.str("store_id") == store.str("id") && it.str("training_mode") != "1" } }
            .sortedByDescending { ReportPaths.createdOn(it) }
        if (form["type"] == CREDIT_ORDER) orders = orders.filter { it.str("payment_method") == PAY_LATER }
        val keyword = form["keyword"].orEmpty().trim()
        val number = form["orderId"].orEmpty().trim()
        val date = form["date"].orEmpty()
        orders = when (form["orderBy"]) {
            "all" -> orders.filter { order ->
                (keyword.isEmpty() || numbers(order).any { it.contains(keyword, ignoreCase = true) }) &&
                    (date.isEmpty() || ReportPaths.createdOn(order).toLocalDate().toString() == date)
            }
            "last" -> orders.filter { it.str("device_id") == form["device_id"] }.take(LAST_SALES)
            "today" -> orders.filter { ReportPaths.createdOn(it).toLocalDate() == LocalDate.now() }
            "date" -> orders.filter { ReportPaths.createdOn(it).toLocalDate().toString() == date }
            "id" -> orders.filter { order -> numbers(order).any { it.equals(number, ignoreCase = true) } }
            else -> return server.refuse("Unknown filter")
        }
        val page = form["page"]?.toIntOrNull()
        if (page != null) {
            if (page < 1 || (page > 1 && orders.size <= (page - 1) * PAGE)) return server.refuse("No more orders")
            orders = orders.drop((page - 1) * PAGE).take(PAGE)
        }
        val name = request.company.getAsJsonArray("payment_methods").map { it.asJsonObject }
            .associate { it.str("paymentText") to it.str("name") }
        return server.ok(JsonObject().apply {
            add("orders", JsonArray().apply {
                orders.forEach { order ->
                    val at = ReportPaths.createdOn(order)
                    val total = ReportPaths.money(order.str("total_amount"))
                    add(JsonObject().apply {
                        addProperty("order_id", order.str("id"))
                        addProperty("order_number", order.str("order_number"))
                        addProperty("store_id", order.str("store_id"))
                        addProperty("store_name", store.str("name"))
                        addProperty("logo", "")
                        addProperty("created_at", at.toString())
                        addProperty("date", at.toLocalDate().toString())
                        addProperty("time", at.toLocalTime().toString().take(5))
                        addProperty("order_from", order.str("order_from").ifEmpty { "employee-pos" })
                        addProperty("delivery_type", order.str("delivery_type"))
                        addProperty("payment_method", name[order.str("payment_method")] ?: order.str("payment_method"))
                        addProperty("payment_status", STATUS[order.str("payment_status")] ?: "")
                        addProperty("status", order.str("payment_status"))
                        addProperty("status_text", if (order.str("payment_status") == "2") "Refunded" else "Completed")
                        addProperty("total_price", ReportPaths.plain(total))
                        addProperty("total_price_comma", ReportPaths.commaPrice(total))
                        addProperty("user_name", order.str("user_id"))
                    })
                }
            })
        })
    }

    private fun numbers(order: JsonObject) = listOf("id", "order_number", "daily_number", "receipt_number").map { order.str(it) }

    /** Refunds a paid order: it turns refunded ("2") and its refund counts on the store's open report. */
    private fun refund(request: Request): JsonObject {
        val form = request.form
        val store = request.company.getAsJsonObject("store")
        if (form["device_id"] != store.getAsJsonObject("device").str("id")) return server.refuse("Device not logged in")
        if (request.company.getAsJsonArray("employees").none { it.asJsonObject.str("id") == form["emp_id"] }) {
            return server.refuse("Employee not found")
        }
        synchronized(server.orders) {
            val order = server.orders.firstOrNull { it.str("id") == form["order_id"] && it.str("store_id") == store.str("id") }
                ?: return server.refuse("Order not found")
            when (order.str("payment_status")) {
                "2" -> return server.refuse("The order is already refunded")
                "1" -> {}
                else -> return server.refuse("The order is not paid")
            }
            order.addProperty("payment_status", "2")
            order.addProperty("refunded_by", form["emp_id"])
            order.addProperty("refunded_on", ReportPaths.now())
            order.addProperty("refund_report_id", server.reports[store.str("id")] ?: "0")
        }
        return server.ok(JsonObject())
    }

    private companion object {
        const val PAGE = 10
        const val LAST_SALES = 10
        const val CREDIT_ORDER = "credit_order"
        const val PAY_LATER = "pay_later"
        val STATUS = mapOf("0" to "Unpaid", "1" to "Paid", "2" to "Refunded")
    }
}
