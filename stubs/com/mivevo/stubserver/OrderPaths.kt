// Stand-in for the backend's order paths, part of the stand-in backend (BackendServer beside it):
// placing an order (pos/place-order) and reading one back as its receipt shows it
// (pos/get-order-by-id). Orders live in BackendServer.orders, the seed's orders among them.
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Places the orders the devices send: checks the store, device, seller and lines, prices each line
 * from the catalogue, numbers the order from the store's counters and keeps it with the store's open
 * report. Answers an order's receipt from the orders kept.
 */
class OrderPaths(private val server: BackendServer) : Paths {

    init {
        // The seed's orders are kept in the same shape as the placed ones, priced at the regular price.
        server.companies.forEach { company ->
            company.getAsJsonArray("orders")?.forEach { seed ->
                val order = seed.asJsonObject
                val store = company.getAsJsonObject("store")
                val lines = order.getAsJsonArray("items").map { line ->
                    val l = line.asJsonObject
                    val item = catalogueItem(company, l.str("item_id"), "0")!!
                    priced(l, item, BigDecimal(l.str("price").ifEmpty { item.str("regular_price") }), taxRate(store, item, "1"))
                }
                server.orders.add(JsonObject().apply {
                    addProperty("id", order.str("id"))
                    for (key in listOf("order_number", "daily_number", "created_on", "weeks_ago", "payment_method", "emp_id", "receipt_print")) {
                        addProperty(key, order.str(key))
                    }
                    addProperty("receipt_number", order.str("receipt_count"))
                    addProperty("store_id", store.str("id"))
                    addProperty("device_id", store.getAsJsonObject("device").str("id"))
                    addProperty("report_id", order.str("report_id").ifEmpty { "0" })
                    addProperty("user_id", order.str("user_id"))
                    addProperty("payment_status", order.str("payment_status").ifEmpty { "1" })
                    addProperty("order_for", order.str("order_for").ifEmpty { "1" })
                    addProperty("delivery_fee", "0.00")
                    addProperty("training_mode", "0")
                    total(this, lines, BigDecimal.ZERO)
                    add("actions", JsonArray())
                })
            }
        }
    }

    override fun answer(request: Request): JsonObject? = when (request.endpoint) {
        "pos/place-order" -> placeOrder(request)
        "pos/get-order-by-id" -> receipt(request)
        else -> null
    }

    private fun placeOrder(request: Request): JsonObject {
        val form = request.form
        val company = request.company
        val store = company.getAsJsonObject("store")
        if (form["store_id"] != store.str("id")) return server.refuse("Store not found")
        if (form["pos_device_id"] != store.getAsJsonObject("device").str("id")) return server.refuse("Device not logged in")
        val employee = employees(company).firstOrNull { it.str("id") == form["emp_id"] }
            ?: return server.refuse("Employee not found")
        val part = if (form["is_split"] == "1") splitPart(form) ?: return server.refuse("No amount or items for the part") else null
        if (part != null && form["order_id"].orEmpty() !in setOf("", "0")) return server.nextSplitPart(request, part)
        val sent = form["items"].orEmpty().takeIf { it.isNotBlank() }
            ?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonArray }?.asJsonArray
        if (sent == null || sent.size() == 0) return server.refuse("No items in the order")
        val orderFor = form["order_for"].orEmpty().ifEmpty { "1" }
        val lines = ArrayList<JsonObject>()
        for (element in sent) {
            val line = element.asJsonObject
            val item = catalogueItem(company, line.str("item_id"), line.str("is_offer_item"))
                ?: return server.refuse("Item not found")
            val quantity = line.str("quantity").toBigDecimalOrNull()
            if (quantity == null || quantity.signum() <= 0) return server.refuse("Wrong quantity")
            lines.add(priced(line, item, unitPrice(item, line, orderFor), taxRate(store, item, orderFor)))
        }
        val fee = form["delivery_fee"].orEmpty().toBigDecimalOrNull() ?: BigDecimal.ZERO
        val method = form["payment_method"].orEmpty()
        val customer = form["user_id"].orEmpty().takeIf { it.isNotEmpty() }
            ?.let { id -> server.customers.firstOrNull { it.str("id") == id } ?: return server.refuse("Customer not found") }
        val samlet = server.samletNumber(store.str("id"), form) ?: return server.refuse("Batch not open")
        val order = synchronized(server.orders) {
            // The store's counters hold the last numbers given; the daily number starts again each day.
            val today = LocalDateTime.now().toLocalDate().toString()
            if (store.str("daily_date") != today) {
                if (store.has("daily_date")) store.addProperty("daily_number", "0")
                store.addProperty("daily_date", today)
            }
            val counters = listOf("order_number", "daily_number", "receipt_number").associateWith { key ->
                (store.str(key).toInt() + 1).toString().also { store.addProperty(key, it) }
            }
            JsonObject().apply {
                addProperty("id", (server.orders.maxOfOrNull { it.str("id").toInt() } ?: 0).plus(1).toString())
                addProperty("order_number", store.str("prefix") + counters["order_number"])
                addProperty("daily_number", counters["daily_number"])
                addProperty("receipt_number", counters["receipt_number"])
                addProperty("store_id", store.str("id"))
                addProperty("device_id", form["pos_device_id"])
                addProperty("emp_id", employee.str("id"))
                addProperty("report_id", server.reports[store.str("id")] ?: "0")
                addProperty("user_id", form["user_id"].orEmpty())
                addProperty("payment_method", method)
                // Cash and the methods paid at the till are paid at once; the others wait for their payment.
                addProperty("payment_status", if (method in AWAITING_PAYMENT) "0" else "1")
                addProperty("order_for", orderFor)
                addProperty("delivery_fee", fee.setScale(2, RoundingMode.HALF_UP).toPlainString())
                addProperty("created_on", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                addProperty("training_mode", if (request.headers["training_mode"] == "1") "1" else "0")
                addProperty("receipt_print", "0")
                for (key in listOf("order_from", "delivery_type", "promo_code", "park_id", "is_split", "split_id", "is_samlet_park")) {
                    addProperty(key, form[key].orEmpty())
                }
                addProperty("samlet_park_number", samlet)
                total(this, lines, fee)
                customer?.let { customerDiscount(this, it, fee) }
                // A pay-later invoice: mailed when asked, due on the date given, with the customer's references.
                for (key in listOf("send_faktura_email", "due_date", "employee_no", "employee_name", "employee_email")) {
                    addProperty(key, form[key].orEmpty())
                }
                add("actions", JsonArray())
                server.orders.add(this)
            }
        }
        if (order.str("send_faktura_email") == "1") {
            server.mails.add(order.str("employee_email") to "Invoice ${order.str("order_number")}: " +
                "${BackendServer.commaPrice(order.str("total_amount"))} ${store.str("currency")}, ref. ${order.str("employee_name")}")
        }
        part?.let { addSplitPart(order, it) }
        return server.ok(placedReply(order, part).apply { PaymentPaths.addPaymentFields(server, company, order, this) })
    }

    /** An order's receipt as the receipt dialogs read it. */
    private fun receipt(request: Request): JsonObject {
        val form = request.form
        val company = request.company
        val store = company.getAsJsonObject("store")
        if (form["store_id"] != store.str("id")) return server.refuse("Store not found")
        if (form["device_id"] != store.getAsJsonObject("device").str("id")) return server.refuse("Device not logged in")
        val order = synchronized(server.orders) {
            server.orders.firstOrNull { it.str("id") == form["order_id"] && it.str("store_id") == store.str("id") }
        } ?: return server.refuse("Order not found")
        val employee = employees(company).firstOrNull { it.str("id") == order.str("emp_id") }
        val method = company.getAsJsonArray("payment_methods").map { it.asJsonObject }
            .firstOrNull { it.str("paymentText") == order.str("payment_method") }
        val total = BigDecimal(order.str("total_amount"))
        val tax = BigDecimal(order.str("tax_amount"))
        return server.ok(JsonObject().apply {
            addProperty("order_id", order.str("id"))
            for (key in listOf("order_number", "daily_number", "created_on", "payment_method", "receipt_print",
                "payment_status", "order_for", "delivery_fee", "order_from")) {
                addProperty(key, order.str(key))
            }
            addProperty("receipt_count", order.str("receipt_number"))
            addProperty("delivery_date", order.str("created_on"))
            // The discounts and tip the order holds (none is kept on an order yet), as the details dialog reads them.
            for (key in listOf("sale_discount_value", "promo_code_value", "customer_discount_value", "tip")) {
                addProperty(key, order.str(key).ifEmpty { "0.00" })
            }
            addProperty("status_text", if (order.str("payment_status") == "2") "Refunded" else "Completed")
            addProperty("payment_status_text", PAYMENT_STATUS_TEXT[order.str("payment_status")] ?: "")
            addProperty("payment_method_text", method?.str("name") ?: "")
            addProperty("store_name", store.str("name"))
            addProperty("store_address", store.str("city"))
            addProperty("store_contact", store.str("contact_number"))
            addProperty("org_number", store.str("org_number"))
            addProperty("store_email", store.str("email"))
            addProperty("store_website", store.str("website"))
            addProperty("employee_name", employee?.str("name") ?: "")
            addProperty("employee_number", employee?.str("personal_number") ?: "")
            // The invoice names the customer's references where the receipt names the seller.
            if (order.str("payment_method") == "pay_later") {
                addProperty("employee_name", order.str("employee_name"))
                addProperty("employee_number", order.str("employee_no"))
            }
            server.customers.firstOrNull { it.str("id") == order.str("user_id") }?.let { c ->
                addProperty("user_type", c.str("user_type"))
                addProperty("user_name", c.str("full_name"))
                addProperty("user_company_name", c.str("company_name"))
                addProperty("user_organization_no", c.str("organization_no"))
            }
            val customerDiscount = order.str("customer_discount_amount").ifEmpty { "0" }
            addProperty("customer_discount_value", BigDecimal(customerDiscount).setScale(2).toPlainString())
            addProperty("customer_discount_value_comma", BackendServer.commaPrice(customerDiscount))
            addProperty("total_price", total.toDouble())
            addProperty("total_price_comma", BackendServer.commaPrice(total.toPlainString()))
            addProperty("sub_total_comma", BackendServer.commaPrice(total.subtract(tax).toPlainString()))
            addProperty("total_tax_comma", BackendServer.commaPrice(tax.toPlainString()))
            addProperty("delivery_fee_comma", BackendServer.commaPrice(order.str("delivery_fee").ifEmpty { "0" }))
            add("order_items", JsonArray().apply {
                order.getAsJsonArray("items").map { it.asJsonObject }.forEach { line ->
                    add(JsonObject().apply {
                        addProperty("item_name", line.str("item_name"))
                        addProperty("quantity", line.str("quantity"))
                        addProperty("base_price_comma", BackendServer.commaPrice(line.str("price")))
                        addProperty("total_price_comma", BackendServer.commaPrice(line.str("total")))
                        addProperty("discount", "0")
                        addProperty("discount_price", BackendServer.commaPrice("0"))
                        addProperty("extra_ingredient_comma", line.str("extra_names"))
                        addProperty("removed_ingredient_comma", "")
                    })
                }
            })
        })
    }

    private fun employees(company: JsonObject) = company.getAsJsonArray("employees").map { it.asJsonObject }

    /** The price first named among [keys] that is set and not 0. */
    private fun price(item: JsonObject, vararg keys: String): BigDecimal =
        keys.map { item.str(it) }.firstOrNull { it.toBigDecimalOrNull()?.signum() == 1 }?.let { BigDecimal(it) } ?: BigDecimal.ZERO

    /**
     * One of the item (or of the variation the line names) as the catalogue sells it: the eat-in
     * price for eat-in orders ("2"), else the selling price (the offer price, or the regular price
     * where there is none); plus the paid extras the line names.
     */
    private fun unitPrice(item: JsonObject, line: JsonObject, orderFor: String): BigDecimal {
        val variationId = listOf("variation_id", "variation_type_id").map { line.str(it) }.firstOrNull { it.isNotEmpty() && it != "0" }
        val variation = variationId?.let { id -> item.getAsJsonArray("variations")?.map { it.asJsonObject }?.firstOrNull { it.str("id") == id } }
        val priced = variation ?: item
        var price = if (orderFor == "2") price(priced, "inside_price", "insidePrice", "offer_price", "regularPrice", "regular_price")
        else price(priced, "offer_price", "offerPrice", "regularPrice", "regular_price")
        val chosen = line.str("extra_ingredient_ids").split(",").filter { it.isNotEmpty() }
        item.getAsJsonArray("extra_items")?.map { it.asJsonObject }?.filter { it.str("design") == PAID_EXTRAS }?.forEach { group ->
            group.getAsJsonArray("items").map { it.asJsonObject }.filter { it.str("id") in chosen }.forEach {
                price = price.add(price(it, "price"))
                line.addProperty("extra_names", (line.str("extra_names").split(", ") + it.str("name")).filter { n -> n.isNotEmpty() }.joinToString(", "))
            }
        }
        return price
    }

    /** The VAT rate of the item, or the store's: the eat-in rate for eat-in orders ("2"). */
    private fun taxRate(store: JsonObject, item: JsonObject, orderFor: String): BigDecimal {
        val key = if (orderFor == "2") "inside_tax_perc" else "tax_perc"
        return BigDecimal(item.str(key).ifEmpty { store.str(key) })
    }

    /** The line as kept: the app's line with the item's name, the price of one, the total and the VAT it holds. */
    private fun priced(line: JsonObject, item: JsonObject, price: BigDecimal, rate: BigDecimal): JsonObject {
        val total = price.multiply(BigDecimal(line.str("quantity"))).setScale(2, RoundingMode.HALF_UP)
        return line.deepCopy().apply {
            addProperty("item_name", item.str("name"))
            addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString())
            addProperty("total", total.toPlainString())
            addProperty("tax_perc", rate.toPlainString())
            addProperty("tax_amount", total.multiply(rate).divide(rate.add(BigDecimal(100)), 2, RoundingMode.HALF_UP).toPlainString())
        }
    }

    /** Puts the lines on the order with its total (the lines and the delivery fee) and the VAT the lines hold. */
    /**
     * The customer's discount, a percentage of the lines' sum, comes off the total, and off the VAT in
     * proportion; the order keeps the percentage and the amount.
     */
    private fun customerDiscount(order: JsonObject, customer: JsonObject, fee: BigDecimal) {
        val percent = BigDecimal(customer.str("discount").ifEmpty { "0" })
        val total = BigDecimal(order.str("total_amount"))
        val lines = total.subtract(fee)
        val amount = lines.multiply(percent).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        val tax = BigDecimal(order.str("tax_amount"))
        order.addProperty("customer_discount", percent.toPlainString())
        order.addProperty("customer_discount_amount", amount.toPlainString())
        order.addProperty("total_amount", total.subtract(amount).toPlainString())
        if (lines.signum() > 0) {
            order.addProperty("tax_amount", tax.subtract(tax.multiply(amount).divide(lines, 2, RoundingMode.HALF_UP)).toPlainString())
        }
    }

    private fun total(order: JsonObject, lines: List<JsonObject>, fee: BigDecimal) {
        val total = lines.fold(fee) { sum, line -> sum.add(BigDecimal(line.str("total"))) }
        val tax = lines.fold(BigDecimal.ZERO) { sum, line -> sum.add(BigDecimal(line.str("tax_amount"))) }
        order.addProperty("total_amount", total.setScale(2, RoundingMode.HALF_UP).toPlainString())
        order.addProperty("tax_amount", tax.setScale(2, RoundingMode.HALF_UP).toPlainString())
        order.add("items", JsonArray().apply { lines.forEach { add(it) } })
    }

    private companion object {
        /** The design of the extra groups whose items are charged (the app's Constants.designImg). */
        const val PAID_EXTRAS = "3"
        /** The methods whose payment is made after the order is placed. */
        val AWAITING_PAYMENT = setOf("pos", "online", "vipps_dintero", "pay_later")
        val PAYMENT_STATUS_TEXT = mapOf("0" to "Unpaid", "1" to "Paid", "2" to "Refunded")
    }
}

/** A catalogue item by id, or a deal where the line is an offer item ("1"). */
internal fun catalogueItem(company: JsonObject, id: String, offer: String): JsonObject? {
    val list = if (offer == "1") company.getAsJsonArray("deals")?.map { it.asJsonObject }.orEmpty()
    else company.getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("items") }.map { it.asJsonObject }
    return list.firstOrNull { it.str("id") == id }
}
