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
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Places the orders the devices send: checks the store, device, seller and lines, prices each line
 * from the catalogue and the order from its discounts as the app's basket does, numbers the order
 * from the store's counters and keeps it with the store's open report. Answers an order's receipt
 * from the orders kept.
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
            val (price, dealExtras) = unitPrice(company, item, line, orderFor) ?: return server.refuse("Variation not found")
            lines.add(priced(line, item, price, taxRate(store, item, orderFor), dealExtras))
        }
        val fee = form["delivery_fee"].orEmpty().toBigDecimalOrNull() ?: BigDecimal.ZERO
        val method = form["payment_method"].orEmpty()
        val customer = form["user_id"].orEmpty().takeIf { it.isNotEmpty() }
            ?.let { id -> server.customers.firstOrNull { it.str("id") == id } ?: return server.refuse("Customer not found") }
        val discounts = discounts(company, form, customer, lines) ?: return server.refuse("The discounts are more than the basket")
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
                for ((key, value) in discounts) addProperty(key, value)
                total(this, lines, fee, DISCOUNT_AMOUNTS.fold(BigDecimal.ZERO) { sum, key -> sum.add(BigDecimal(discounts[key] ?: "0")) })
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
            // The discounts and tip the order holds, as the details dialog reads them ("promo_code_varue_comma" as it spells it).
            for ((key, kept) in listOf("sale_discount_value" to "sale_discount_amount", "promo_code_value" to "promo_discount_amount", "tip" to "tip")) {
                val amount = BigDecimal(order.str(kept).ifEmpty { "0" })
                addProperty(key, amount.setScale(2, RoundingMode.HALF_UP).toPlainString())
                addProperty(if (key == "promo_code_value") "promo_code_varue_comma" else key + "_comma", BackendServer.commaPrice(amount.toPlainString()))
            }
            // The card details of a terminal payment, as the app sent them, for the receipt's card section.
            order.str("card_details").takeIf { it.isNotEmpty() }?.let { addProperty("adyen_payment_response", it) }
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
                        addProperty("discount", line.str("discount_per").ifEmpty { "0" })
                        addProperty("discount_price", BackendServer.commaPrice(line.str("discount_amount").ifEmpty { "0" }))
                        addProperty("extra_ingredient_comma", line.str("extra_names"))
                        addProperty("removed_ingredient_comma", line.str("removed_names"))
                    })
                }
            })
        })
    }

    private fun employees(company: JsonObject) = company.getAsJsonArray("employees").map { it.asJsonObject }

    /**
     * The price of one of the line and of its deal extras, as the app's basket takes them
     * (DashboardInteractor.getPriceCart), for the order type: take-away and delivery ("1", "4")
     * the selling price, eat-in ("2") the eat-in price, any other (the delivery platform, "3") the
     * platform's price. An item sold at night (is_night_meny) takes its night prices while the
     * store's night window is open, except on the platform. The price is that of the variation the
     * line names, or of its variation type (none for an item with variations where none is named),
     * of a half-and-half the mean of its halves' half-pizza variations, of a deal its own (the
     * basket prices no deal at night); plus the paid extras (design "3") the line names. A deal's
     * extras (the paid extras of its picks in offer_json) come second, as the line discount leaves
     * them whole. Null for a variation the item does not have.
     */
    private fun unitPrice(company: JsonObject, item: JsonObject, line: JsonObject, orderFor: String): Pair<BigDecimal, BigDecimal>? {
        if (line.str("is_offer_item") == "1") {
            val extras = line.getAsJsonArray("offer_json")?.map { it.asJsonObject }.orEmpty().fold(BigDecimal.ZERO) { sum, pick ->
                sum.add(catalogueItem(company, pick.str("item_id"), "0")?.let { paidExtras(it, pick.str("extra_ids"), null, line) } ?: BigDecimal.ZERO)
            }
            return price(item, column(orderFor, false)) to extras
        }
        val store = company.getAsJsonObject("store")
        val half = line.str("is_half") == "1"
        // A half-and-half is sold at night as its tile (item 0) is.
        val night = withInfo(company, if (half) catalogueItem(company, "0", "0") ?: item else item).get("is_night_meny")?.asBoolean == true
        val column = column(orderFor, night && nightMenuOpen(store))
        val variations = item.getAsJsonArray("variations")?.map { it.asJsonObject }.orEmpty()
        val variation = variations.firstOrNull { it.str("id") == line.str("variation_id") }
        val price = when {
            half -> {
                val halves = listOf("left" to line.str("left_item_id"), "right" to line.str("right_item_id")).map { (side, id) ->
                    val halfItem = catalogueItem(company, id, "0") ?: return null
                    removedNames(halfItem, line.str(side + "_removed_ing")).takeIf { it.isNotEmpty() }?.let { halfItem.str("name") + ": " + it }
                        .orEmpty() to (halfItem.getAsJsonArray("variations")?.map { it.asJsonObject }?.lastOrNull { it.str("half_pizza") == "1" } ?: return null)
                }
                line.addProperty("removed_names", halves.map { it.first }.filter { it.isNotEmpty() }.joinToString(", "))
                halves.fold(BigDecimal.ZERO) { sum, (_, halfVariation) -> sum.add(price(halfVariation, column)) }.divide(BigDecimal(2))
            }
            variations.isEmpty() -> price(withInfo(company, item), column)
            line.str("variation_id") in setOf("", "0") -> BigDecimal.ZERO
            variation == null -> return null
            line.str("variation_type_id") in setOf("", "0") -> price(variation, column)
            else -> variation.getAsJsonArray("variation_types")?.map { it.asJsonObject }
                ?.firstOrNull { it.str("type_id") == line.str("variation_type_id") }?.let { price(it, column) } ?: BigDecimal.ZERO
        }
        if (!half) line.addProperty("removed_names", removedNames(item, line.str("removed_ingredients")))
        return price.add(paidExtras(item, line.str("extra_ingredient_ids"), variation?.str("master_variation_id"), line)) to BigDecimal.ZERO
    }

    /** The basket's price column for the order type, the night menu's while [night]. */
    private fun column(orderFor: String, night: Boolean) = when (orderFor) {
        "1", "4" -> if (night) "night_meny_price" else "offer_price"
        "2" -> if (night) "night_meny_inside_price" else "inside_price"
        else -> "foodora_price"
    }

    /**
     * The price in [column] of an item, variation or variation type as the catalogue sells it: the
     * selling price is the offer price, or the regular price where the offer is 0; the platform and
     * night prices stand at it where none is set, the night eat-in price at the eat-in price.
     */
    private fun price(priced: JsonObject, column: String): BigDecimal {
        fun set(key: String) = priced.str(key).toBigDecimalOrNull()?.takeIf { it.signum() == 1 }
        val selling = set("offer_price") ?: set("regular_price") ?: set("regularPrice") ?: BigDecimal.ZERO
        return when (column) {
            "offer_price" -> selling
            "night_meny_inside_price" -> set(column) ?: set("inside_price") ?: selling
            else -> set(column) ?: selling
        }
    }

    /** [item] with the seed's item_info for it (its night menu among them), as the catalogue sends it. */
    private fun withInfo(company: JsonObject, item: JsonObject) = item.deepCopy().apply {
        company.getAsJsonObject("item_info")?.getAsJsonObject(item.str("id"))?.entrySet()?.forEach { (key, value) -> add(key, value) }
    }

    /**
     * Whether the store's night menu hours hold the present time; hours that end at or before
     * their start run past midnight, as the catalogue's night window does.
     */
    private fun nightMenuOpen(store: JsonObject): Boolean {
        val start = runCatching { LocalTime.parse(store.str("nightmeny_startime")) }.getOrNull() ?: return false
        val end = runCatching { LocalTime.parse(store.str("nightmeny_endtime")) }.getOrNull() ?: return false
        val now = LocalTime.now()
        return if (end > start) now >= start && now < end else now >= start || now < end
    }

    /**
     * The paid extras (design "3") of [item] that [ids] names, each at its price for the line's
     * master variation where it has one; their names go on the line (extra_names).
     */
    private fun paidExtras(item: JsonObject, ids: String, masterVariation: String?, line: JsonObject): BigDecimal {
        val chosen = ids.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        var sum = BigDecimal.ZERO
        item.getAsJsonArray("extra_items")?.map { it.asJsonObject }?.filter { it.str("design") == PAID_EXTRAS }?.forEach { group ->
            group.getAsJsonArray("items").map { it.asJsonObject }.filter { it.str("id") in chosen }.forEach {
                val byVariation = it.getAsJsonArray("item_variations")?.map { v -> v.asJsonObject }?.firstOrNull { v -> v.str("id") == masterVariation }
                sum = sum.add(price(byVariation ?: it, "price"))
                line.addProperty("extra_names", (line.str("extra_names").split(", ") + it.str("name")).filter { n -> n.isNotEmpty() }.joinToString(", "))
            }
        }
        return sum
    }

    /** The names of [item]'s ingredients that [ids] names, as the receipt lists the ones taken off. */
    private fun removedNames(item: JsonObject, ids: String): String {
        val removed = ids.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        return item.getAsJsonArray("extra_items")?.flatMap { it.asJsonObject.getAsJsonArray("items") }?.map { it.asJsonObject }
            ?.filter { it.str("id") in removed }?.joinToString(", ") { it.str("name") }.orEmpty()
    }

    /** The VAT rate of the item, or the store's: the eat-in rate for eat-in orders ("2"). */
    private fun taxRate(store: JsonObject, item: JsonObject, orderFor: String): BigDecimal {
        val key = if (orderFor == "2") "inside_tax_perc" else "tax_perc"
        return BigDecimal(item.str(key).ifEmpty { store.str(key) })
    }

    /**
     * The line as kept: the app's line with the item's name, the price of one (its deal extras
     * included), the line discount (discount_per, a percentage of the price times the quantity)
     * as discount_amount, the total and the VAT it holds.
     */
    private fun priced(line: JsonObject, item: JsonObject, price: BigDecimal, rate: BigDecimal, dealExtras: BigDecimal = BigDecimal.ZERO): JsonObject {
        val quantity = BigDecimal(line.str("quantity"))
        val discount = price.multiply(quantity).multiply(line.str("discount_per").toBigDecimalOrNull() ?: BigDecimal.ZERO).divide(BigDecimal(100))
        val total = price.multiply(quantity).subtract(discount).add(dealExtras.multiply(quantity)).setScale(2, RoundingMode.HALF_UP)
        return line.deepCopy().apply {
            addProperty("item_name", item.str("name"))
            addProperty("price", price.add(dealExtras).setScale(2, RoundingMode.HALF_UP).toPlainString())
            addProperty("discount_amount", discount.setScale(2, RoundingMode.HALF_UP).toPlainString())
            addProperty("total", total.toPlainString())
            addProperty("tax_perc", rate.toPlainString())
            addProperty("tax_amount", total.multiply(rate).divide(rate.add(BigDecimal(100)), 2, RoundingMode.HALF_UP).toPlainString())
        }
    }

    /**
     * The order's discounts, taken as the basket takes them, in its order: the customer's (a
     * percentage of the lines' sum), the sale discount (sale_discount_type "2" a percentage of what
     * is left, else an amount) and the promo code's (as pos/apply-promo works it out on the lines'
     * sum; none for an unknown code or a sum under its minimum). The fields the order keeps, with
     * the amounts under [DISCOUNT_AMOUNTS]; null when they come to more than the lines.
     */
    private fun discounts(company: JsonObject, form: Map<String, String>, customer: JsonObject?, lines: List<JsonObject>): Map<String, String>? {
        val sum = lines.fold(BigDecimal.ZERO) { total, line -> total.add(BigDecimal(line.str("total"))) }
        val percent = BigDecimal(customer?.str("discount")?.ifEmpty { "0" } ?: "0")
        val customerAmount = sum.multiply(percent).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        val left = sum.subtract(customerAmount)
        val saleValue = form["sale_discount"].orEmpty().toBigDecimalOrNull()?.takeIf { left.signum() > 0 } ?: BigDecimal.ZERO
        val sale = (if (form["sale_discount_type"] == "2") left.multiply(saleValue).divide(BigDecimal(100)) else saleValue)
            .setScale(2, RoundingMode.HALF_UP)
        val promo = promoCode(company, form["promo_code"].orEmpty())
            ?.takeIf { sum.signum() > 0 && sum >= BigDecimal(it.str("min_amount").ifEmpty { "0" }) }?.let { promoDiscount(it, sum) } ?: BigDecimal.ZERO
        if (customerAmount.add(sale).add(promo) > sum) return null
        return linkedMapOf(
            "sale_discount" to form["sale_discount"].orEmpty(),
            "sale_discount_type" to form["sale_discount_type"].orEmpty(),
            "sale_discount_amount" to sale.toPlainString(),
            "promo_discount_amount" to promo.toPlainString(),
        ).apply {
            if (customer != null) {
                put("customer_discount", percent.toPlainString())
                put("customer_discount_amount", customerAmount.toPlainString())
            }
        }
    }

    /**
     * Puts the lines on the order with its total: the lines' sum less the order's [discounts],
     * plus the delivery fee; its VAT is what that sum holds at the lines' rates. Each line keeps its
     * share of both (paid_total, paid_tax), which the reports and the SAF-T file add up.
     */
    private fun total(order: JsonObject, lines: List<JsonObject>, fee: BigDecimal, discounts: BigDecimal = BigDecimal.ZERO) {
        val sum = lines.fold(BigDecimal.ZERO) { total, line -> total.add(BigDecimal(line.str("total"))) }
        val paid = sum.subtract(discounts)
        fun share(amount: BigDecimal) = if (sum.signum() == 0) amount else amount.multiply(paid).divide(sum, 2, RoundingMode.HALF_UP)
        val tax = share(lines.fold(BigDecimal.ZERO) { total, line -> total.add(BigDecimal(line.str("tax_amount"))) })
        // The last line takes what the others' rounded shares leave.
        var totalLeft = paid
        var taxLeft = tax
        lines.forEachIndexed { i, line ->
            val last = i == lines.size - 1
            val lineTotal = if (last) totalLeft else share(BigDecimal(line.str("total")))
            val lineTax = if (last) taxLeft else share(BigDecimal(line.str("tax_amount")))
            totalLeft = totalLeft.subtract(lineTotal)
            taxLeft = taxLeft.subtract(lineTax)
            line.addProperty("paid_total", lineTotal.setScale(2, RoundingMode.HALF_UP).toPlainString())
            line.addProperty("paid_tax", lineTax.setScale(2, RoundingMode.HALF_UP).toPlainString())
        }
        order.addProperty("total_amount", paid.add(fee).setScale(2, RoundingMode.HALF_UP).toPlainString())
        order.addProperty("tax_amount", tax.setScale(2, RoundingMode.HALF_UP).toPlainString())
        order.add("items", JsonArray().apply { lines.forEach { add(it) } })
    }

    private companion object {
        /** The design of the extra groups whose items are charged (the app's Constants.designImg). */
        const val PAID_EXTRAS = "3"
        /** The methods whose payment is made after the order is placed. */
        val AWAITING_PAYMENT = setOf("pos", "online", "vipps_dintero", "pay_later")
        val PAYMENT_STATUS_TEXT = mapOf("0" to "Unpaid", "1" to "Paid", "2" to "Refunded")
        /** The order's discount amounts that come off its lines' sum. */
        val DISCOUNT_AMOUNTS = listOf("customer_discount_amount", "sale_discount_amount", "promo_discount_amount")
    }
}

/** A catalogue item by id, or a deal where the line is an offer item ("1"). */
internal fun catalogueItem(company: JsonObject, id: String, offer: String): JsonObject? {
    val list = if (offer == "1") company.getAsJsonArray("deals")?.map { it.asJsonObject }.orEmpty()
    else company.getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("items") }.map { it.asJsonObject }
    return list.firstOrNull { it.str("id") == id }
}
