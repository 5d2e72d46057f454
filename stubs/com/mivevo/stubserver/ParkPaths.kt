// Stand-in for the backend's parked-order and samlet (batch) paths, part of the stand-in backend
// (BackendServer beside it): parking a basket under a name or updating a parked one
// (pos/add-to-park-order), the list of parked orders (pos/list-park-order), a parked basket as its
// cart (pos/view-cart), taking one back to the till (pos/checkout-park-order), deleting one
// (pos/delete-park-order) and closing a batch of sales (pos/close-samlet). Parked orders live in
// BackendServer.parkedOrders, batches in BackendServer.samletBatches.
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Keeps the store's parked baskets: each line checked against the catalogue, priced as the till
 * sells it, listed by name and shown as a cart. A parked order leaves the list when it is taken
 * back to the till (checked out) or deleted, and comes back when it is parked again.
 */
class ParkPaths(private val server: BackendServer) : Paths {

    override fun answer(request: Request): JsonObject? = synchronized(server.parkedOrders) {
        when (request.endpoint) {
            "pos/add-to-park-order" -> park(request)
            "pos/list-park-order" -> list(request)
            "pos/view-cart" -> viewCart(request)
            "pos/checkout-park-order" -> checkout(request)
            "pos/delete-park-order" -> delete(request)
            "pos/close-samlet" -> closeSamlet(request)
            else -> null
        }
    }

    /** The reason to refuse a call from another device or an unknown seller, or null. */
    private fun refusal(request: Request): String? {
        val store = request.company.getAsJsonObject("store")
        return when {
            request.form["device_id"] != store.getAsJsonObject("device").str("id") -> "Device not logged in"
            request.company.getAsJsonArray("employees").none { it.asJsonObject.str("id") == request.form["emp_id"] } -> "Employee not found"
            else -> null
        }
    }

    private fun storeId(request: Request) = request.company.getAsJsonObject("store").str("id")

    private fun parked(request: Request): JsonObject? =
        server.parkedOrders.firstOrNull { it.str("id") == request.form["park_id"] && it.str("store_id") == storeId(request) }

    /** Parks the basket under its name, or, with the id of a parked order, puts the basket in its place. */
    private fun park(request: Request): JsonObject {
        refusal(request)?.let { return server.refuse(it) }
        val form = request.form
        val sent = form["items"].orEmpty().takeIf { it.isNotBlank() }
            ?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonArray }?.asJsonArray
        if (sent == null || sent.size() == 0) return server.refuse("The basket is empty")
        for (line in sent.map { it.asJsonObject }) {
            if (item(request.company, line) == null) return server.refuse("Item not found")
            if ((line.str("quantity").toBigDecimalOrNull()?.signum() ?: 0) <= 0) return server.refuse("Wrong quantity")
        }
        val name = form["name"].orEmpty().trim()
        val order = run {
            if (form["park_id"].orEmpty().isNotEmpty()) {
                parked(request) ?: return server.refuse("Parked order not found")
            } else {
                if (name.isEmpty()) return server.refuse("Give the parked order a name")
                JsonObject().apply {
                    addProperty("id", ((server.parkedOrders.maxOfOrNull { it.str("id").toInt() } ?: 0) + 1).toString())
                    addProperty("cart_token", UUID.randomUUID().toString())
                    addProperty("store_id", storeId(request))
                    addProperty("name", name)
                    addProperty("park_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
                    addProperty("receipt_print", "0")
                    server.parkedOrders.add(this)
                }
            }
        }
        // An update sends "-" for the name, which keeps the one it was parked under.
        if (name.isNotEmpty() && name != "-") order.addProperty("name", name)
        for (key in listOf("emp_id", "device_id", "user_id", "parked_from", "promo_code", "sale_discount", "sale_discount_type")) {
            order.addProperty(key, form[key].orEmpty())
        }
        order.addProperty("status", PARKED)
        order.add("items", sent)
        return server.ok(JsonObject().apply { addProperty("park_id", order.str("id")) })
    }

    /** The store's parked orders whose name holds the search text, with their customer and take-away total. */
    private fun list(request: Request): JsonObject {
        refusal(request)?.let { return server.refuse(it) }
        val search = request.form["search"].orEmpty().trim()
        val customers = request.company.getAsJsonArray("customers")?.map { it.asJsonObject }.orEmpty()
        return server.ok(JsonArray().apply {
            server.parkedOrders.filter {
                it.str("store_id") == storeId(request) && it.str("status") == PARKED && it.str("name").contains(search, ignoreCase = true)
            }.forEach { order ->
                val total = cart(request.company, order, "1").second
                add(JsonObject().apply {
                    for (key in listOf("id", "name", "cart_token", "user_id", "parked_from", "receipt_print", "park_date")) {
                        addProperty(key, order.str(key))
                    }
                    addProperty("customer_name", customers.firstOrNull { it.str("id") == order.str("user_id") && order.str("user_id").isNotEmpty() }
                        ?.let { it.str("name") } ?: "N/A")
                    addProperty("discount", order.str("sale_discount"))
                    addProperty("total_amount", total.toPlainString())
                    addProperty("total_amount_comma", BackendServer.commaPrice(total.toPlainString()))
                })
            }
        })
    }

    /** A parked basket (by its cart token) as a cart for the order type asked: its lines, totals, VAT and store. */
    private fun viewCart(request: Request): JsonObject {
        refusal(request)?.let { return server.refuse(it) }
        val order = server.parkedOrders.firstOrNull { it.str("cart_token") == request.form["cart_id"] && it.str("store_id") == storeId(request) }
            ?: return server.refuse("Cart not found")
        val (lines, total, tax) = cart(request.company, order, request.form["order_for"].orEmpty().ifEmpty { "1" })
        val store = request.company.getAsJsonObject("store")
        val comma = { amount: BigDecimal -> BackendServer.commaPrice(amount.toPlainString()) }
        return server.ok(JsonObject().apply {
            add("cart", lines)
            addProperty("store_id", store.str("id").toInt())
            addProperty("store_name", store.str("name"))
            addProperty("store_address", store.str("city"))
            addProperty("contact_number", store.str("contact_number"))
            addProperty("org_number", store.str("org_number"))
            addProperty("total_quantity", lines.sumOf { it.asJsonObject.str("quantity").toInt() })
            for ((key, amount) in listOf("total_amount" to total, "total_without_discount" to total,
                "sub_total" to total.subtract(tax), "total_tax_amount" to tax)) {
                addProperty(key, amount.toPlainString())
                addProperty(key + "_comma", comma(amount))
            }
        })
    }

    /** Takes a parked order back to the till: it leaves the list until it is parked again. */
    private fun checkout(request: Request): JsonObject {
        refusal(request)?.let { return server.refuse(it) }
        val order = parked(request)?.takeIf { it.str("status") == PARKED } ?: return server.refuse("Parked order not found")
        order.addProperty("status", CHECKED_OUT)
        return server.ok(JsonObject().apply {
            addProperty("id", order.str("id"))
            addProperty("cart_id", order.str("cart_token"))
            addProperty("user_id", order.str("user_id"))
            addProperty("discount", order.str("sale_discount"))
        })
    }

    private fun delete(request: Request): JsonObject {
        refusal(request)?.let { return server.refuse(it) }
        val order = parked(request) ?: return server.refuse("Parked order not found")
        server.parkedOrders.remove(order)
        return server.ok(JsonObject())
    }

    /** Closes the device's open batch by its number, answering its number and the total of its sales. */
    private fun closeSamlet(request: Request): JsonObject {
        refusal(request)?.let { return server.refuse(it) }
        if (request.form["store_id"] != storeId(request)) return server.refuse("Store not found")
        val number = request.form["samlet_park_number"].orEmpty()
        synchronized(server.samletBatches) {
            val batch = server.samletBatches.firstOrNull {
                it.str("store_id") == storeId(request) && it.str("samlet_park_number") == number && it.str("status") == OPEN
            } ?: return server.refuse("Batch not found")
            batch.addProperty("status", "closed")
        }
        val total = synchronized(server.orders) { server.orders.filter { it.str("store_id") == storeId(request) && it.str("samlet_park_number") == number } }
            .fold(BigDecimal.ZERO) { sum, order -> sum.add(BigDecimal(order.str("total_amount"))) }
        return server.ok(JsonObject().apply {
            addProperty("samlet_park_number", number)
            addProperty("total_amount", total.setScale(2, RoundingMode.HALF_UP).toPlainString())
        })
    }

    /** The catalogue item a line names: a deal for an offer line ("1"), else a menu item. */
    private fun item(company: JsonObject, line: JsonObject): JsonObject? =
        catalogueItem(company, line.str("item_id"), line.str("is_offer_item"))

    /**
     * The parked lines priced for the order type: the eat-in price and VAT rate for eat in ("2"),
     * else the selling price (the offer price, or the regular price where there is none) at the
     * store's rate; with the total and the VAT it holds.
     */
    private fun cart(company: JsonObject, order: JsonObject, orderFor: String): Triple<JsonArray, BigDecimal, BigDecimal> {
        val store = company.getAsJsonObject("store")
        val rate = BigDecimal(store.str(if (orderFor == "2") "inside_tax_perc" else "tax_perc"))
        var total = BigDecimal.ZERO
        var tax = BigDecimal.ZERO
        val lines = JsonArray()
        order.getAsJsonArray("items").map { it.asJsonObject }.forEachIndexed { index, line ->
            val item = item(company, line)!!
            val offer = item.str("offer_price").toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            val price = (if (orderFor == "2") item.str("inside_price").toBigDecimalOrNull() else offer)
                ?: BigDecimal(item.str("regular_price"))
            val lineTotal = price.multiply(BigDecimal(line.str("quantity"))).setScale(2, RoundingMode.HALF_UP)
            val lineTax = lineTotal.multiply(rate).divide(rate.add(BigDecimal(100)), 2, RoundingMode.HALF_UP)
            total = total.add(lineTotal)
            tax = tax.add(lineTax)
            lines.add(JsonObject().apply {
                addProperty("id", index + 1)
                addProperty("item_id", line.str("item_id"))
                addProperty("name", item.str("name"))
                addProperty("quantity", line.str("quantity"))
                addProperty("notes", line.str("notes"))
                addProperty("is_offer_item", line.str("is_offer_item"))
                addProperty("tax_perc", rate.toPlainString())
                for ((key, amount) in listOf("price" to price, "total_price" to lineTotal, "tax_amount" to lineTax, "total_tax_amount" to lineTax)) {
                    addProperty(key, amount.setScale(2, RoundingMode.HALF_UP).toPlainString())
                    addProperty(key + "_comma", BackendServer.commaPrice(amount.toPlainString()))
                }
            })
        }
        return Triple(lines, total, tax)
    }

    companion object {
        const val PARKED = "parked"
        const val CHECKED_OUT = "checked_out"
        const val OPEN = "open"
    }
}

/**
 * The batch number a sale goes in: none ("") for a sale outside a batch (is_samlet_park other than
 * "1"); the number sent while it names the store's open batch; else a new batch, numbered after the
 * store's last one. Null when the number sent names no open batch.
 */
internal fun BackendServer.samletNumber(storeId: String, form: Map<String, String>): String? = synchronized(samletBatches) {
    if (form["is_samlet_park"] != "1") return ""
    val number = form["samlet_park_number"].orEmpty()
    if (number.isNotEmpty()) {
        return samletBatches.firstOrNull {
            it.str("store_id") == storeId && it.str("samlet_park_number") == number && it.str("status") == ParkPaths.OPEN
        }?.let { number }
    }
    val next = (samletBatches.filter { it.str("store_id") == storeId }.maxOfOrNull { it.str("samlet_park_number").toInt() } ?: 0) + 1
    samletBatches.add(JsonObject().apply {
        addProperty("samlet_park_number", next.toString())
        addProperty("store_id", storeId)
        addProperty("device_id", form["pos_device_id"].orEmpty())
        addProperty("status", ParkPaths.OPEN)
    })
    return next.toString()
}
