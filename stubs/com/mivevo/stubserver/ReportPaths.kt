// Stand-in for the backend's report paths (till count, withdrawals, X and Z reports, today's
// turnover, the sales chart and the SAF-T export), written from the app's callers. Every figure is
// added up from the orders the backend holds (BackendServer.orders and the seed's orders), the
// cash counted in and the withdrawals of the store's open report.
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.file.Files
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ReportPaths(private val server: BackendServer) : Paths {

    override fun answer(request: Request): JsonObject? {
        val paths = Store(request)
        return when (request.endpoint) {
            "pos/cash-in" -> paths.cashIn()
            "pos/save-out-amount" -> paths.withdraw()
            "pos/pre-detail-z-report" -> paths.zReportDetail()
            "pos/save-z-report" -> paths.saveZReport()
            "pos/x-report" -> paths.report(false)
            "pos/z-report" -> paths.report(true)
            "pos/today-turnover" -> paths.todayTurnover()
            "pos/graph-stats" -> paths.graphStats()
            "pos/download-saf-t" -> paths.safT()
            else -> null
        }
    }

    /** One request's store, with the checks each path makes on who asks. */
    private inner class Store(request: Request) {
        val company = request.company
        val form = request.form
        val store: JsonObject = company.getAsJsonObject("store")
        val storeId = store.str("id")
        val device: JsonObject = store.getAsJsonObject("device")
        val employees = company.getAsJsonArray("employees").map { it.asJsonObject }
        val openId get() = server.reports[storeId] ?: "0"

        fun refusal(needDevice: Boolean = true): JsonObject? = when {
            needDevice && form["device_id"] != device.str("id") -> server.refuse("Device not logged in")
            employees.none { it.str("id") == form["emp_id"] } -> server.refuse("Employee not found")
            else -> null
        }

        /** The open report the form names, or null. */
        fun openReport(): JsonObject? = form["report_id"]?.takeIf { it != "0" && it == openId }
            ?.let { id -> server.cashReports.firstOrNull { it.str("id") == id } }

        /** The till count opens the store's report with the cash counted (action 1). */
        fun cashIn(): JsonObject {
            refusal()?.let { return it }
            if (form["action"] != "1") return server.refuse("Unknown action")
            if (openId != "0") return server.refuse("A report is already open")
            val cash = amount(form["cash_in"]) ?: return server.refuse("Count the cash in the till")
            val report = JsonObject().apply {
                addProperty("id", (server.cashReports.size + 1).toString())
                addProperty("store_id", storeId)
                addProperty("device_id", form["device_id"])
                addProperty("emp_id", form["emp_id"])
                addProperty("cash_in", plain(cash))
                addProperty("opened_on", now())
                add("withdrawals", JsonArray())
            }
            server.cashReports.add(report)
            server.reports[storeId] = report.str("id")
            return server.ok(JsonObject().apply { addProperty("report_id", report.str("id")) })
        }

        /** A withdrawal takes its amount off the open report's cash. */
        fun withdraw(): JsonObject {
            refusal(needDevice = false)?.let { return it }
            val report = openReport() ?: return server.refuse("Report not found")
            val amount = amount(form["out_amount"])?.takeIf { it.signum() > 0 }
                ?: return server.refuse("Please add amount")
            report.getAsJsonArray("withdrawals").add(JsonObject().apply {
                addProperty("amount", plain(amount))
                addProperty("comment", form["comment"].orEmpty())
                addProperty("emp_id", form["emp_id"])
                addProperty("created_on", now())
            })
            return server.ok(JsonObject())
        }

        /** The figures the Z-report opens with, from the open report's orders, count and withdrawals. */
        fun zReportDetail(): JsonObject {
            refusal()?.let { return it }
            // Before a till count ("0") the figures are those of the orders on no report.
            val report = openReport() ?: JsonObject().takeIf { form["report_id"] == "0" && openId == "0" }?.apply {
                addProperty("id", "0")
                add("withdrawals", JsonArray())
            } ?: return server.refuse("Report not found")
            val figures = Figures(report)
            return server.ok(JsonObject().apply {
                addProperty("report_number", report.str("id"))
                addProperty("park_order", synchronized(server.parkedOrders) {
                    server.parkedOrders.any { it.str("store_id") == storeId && it.str("status") == "parked" }
                })
                addProperty("sale_amount", plain(figures.sales))
                addProperty("cash_amount", plain(figures.cashInDrawer))
                addProperty("visa_amount", plain(figures.byCard("visa")))
                addProperty("bank_axecpt_amount", plain(figures.byCard("bankaxept")))
                addProperty("master_card_amount", plain(figures.byCard("mastercard")))
                add("kiosk_payment", JsonArray().apply {
                    figures.orders.filter { it.str("device_id") != device.str("id") }.groupBy { it.str("device_id") }
                        .forEach { (deviceId, orders) ->
                            add(JsonObject().apply {
                                addProperty("name", deviceId)
                                addProperty("title", "Kiosk $deviceId")
                                addProperty("amount", plain(sum(orders)))
                            })
                        }
                })
                add("payments", JsonArray().apply {
                    figures.methods.forEach { (method, _) ->
                        add(JsonObject().apply {
                            addProperty("name", method.str("paymentText"))
                            addProperty("title", method.str("name"))
                            addProperty("amount", plain(figures.net(method.str("paymentText"))))
                        })
                    }
                })
            })
        }

        /** Closes the open report with the figures the seller confirmed. */
        fun saveZReport(): JsonObject {
            refusal()?.let { return it }
            val report = openReport() ?: return server.refuse("Report not found")
            val sent = runCatching { JsonParser.parseString(form["json"]).asJsonObject }.getOrNull()
                ?: return server.refuse("No report figures")
            if (amount(sent.str("cash_out")) == null) return server.refuse("Please input the cash amount")
            report.add("z", sent)
            report.addProperty("closed_on", now())
            report.addProperty("closed_by", form["emp_id"])
            server.reports[storeId] = "0"
            return server.ok(JsonObject())
        }

        /**
         * The X-report of the open report, or the Z-report of a closed one: the takings per
         * payment method, the refunds and the count of sales (d1), the VAT per rate (d3), and the
         * grand total with the cash counted in, the withdrawals and the cash in the drawer (d2),
         * with the counted cash-out and its difference on a Z-report.
         */
        fun report(closed: Boolean): JsonObject {
            refusal()?.let { return it }
            val report = if (closed) server.cashReports.firstOrNull {
                it.str("id") == form["report_id"] && it.has("closed_on") && it.str("store_id") == storeId
            } else openReport()
            report ?: return server.refuse("Report not found")
            val figures = Figures(report)
            val d1 = JsonArray().apply { add(header("Sales")) }
            figures.methods.forEach { (method, orders) ->
                d1.add(line(method.str("name"), sum(orders), orders.size.toString()))
            }
            d1.add(line("Refunds", sum(figures.refunds).negate(), figures.refunds.size.toString()))
            d1.add(line("Total sales", figures.sales, figures.paid.size.toString(), ruled = true))
            val d3 = JsonArray().apply { add(header("VAT")) }
            figures.vat.forEach { (rate, amounts) ->
                val (total, tax) = amounts
                d3.add(line("VAT $rate %", tax, ""))
                d3.add(line("Basis $rate %", total.subtract(tax), ""))
            }
            val d2 = JsonArray().apply {
                add(total("Grand total ${commaPrice(figures.sales)}", figures.sales, center = true))
                add(total("Cash in", figures.cashIn))
                add(total("Withdrawals", figures.withdrawn))
                add(total("Cash in drawer", figures.cashInDrawer))
                report.getAsJsonObject("z")?.let { z ->
                    add(total("Cash out", money(z.str("cash_out"))))
                    add(total("Cash difference", money(z.str("cash_difference"))))
                }
            }
            val at = LocalDateTime.now()
            return server.ok(JsonObject().apply {
                addProperty("logo", "")
                addProperty("store_name", store.str("name"))
                addProperty("address", store.str("city"))
                addProperty("contact_number", store.str("contact_number"))
                addProperty("store_id", storeId)
                addProperty("report_number", report.str("id"))
                addProperty("title", (if (closed) "Z-report " else "X-report ") + report.str("id"))
                addProperty("date", at.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
                addProperty("datetime", report.str("opened_on") + " - " + (report.str("closed_on").ifEmpty { now() }))
                addProperty("pos_device", device.str("name"))
                add("d1", d1)
                add("d2", d2)
                add("d3", d3)
            })
        }

        /** Logs the seller out of the device. */
        /** Today's sales per item, beside the same weekday a year back (52 weeks). */
        fun todayTurnover(): JsonObject {
            if (form["store_id"] != storeId) return server.refuse("Store not found")
            refusal()?.let { return it }
            return server.ok(turnover())
        }

        fun turnover(): JsonObject {
            val today = LocalDate.now()
            val lastYear = today.minusWeeks(52)
            val now = itemSales(day(today))
            val then = itemSales(day(lastYear))
            return JsonObject().apply {
                addProperty("total_quantity", now.values.sumOf { it.first }.toString())
                addProperty("total_price", plain(now.values.fold(BigDecimal.ZERO) { a, v -> a.add(v.second) }))
                addProperty("last_year_total_quantity", then.values.sumOf { it.first }.toString())
                addProperty("last_year_total_price", plain(then.values.fold(BigDecimal.ZERO) { a, v -> a.add(v.second) }))
                addProperty("total_price_comma", commaPrice(BigDecimal(str("total_price"))))
                addProperty("last_year_total_price_comma", commaPrice(BigDecimal(str("last_year_total_price"))))
                add("order_items", JsonArray().apply {
                    (now.keys + then.keys).forEach { name ->
                        add(JsonObject().apply {
                            addProperty("name", name)
                            addProperty("quantity", (now[name]?.first ?: 0).toString())
                            addProperty("price_comma", commaPrice(now[name]?.second ?: BigDecimal.ZERO))
                            addProperty("last_year_qty", (then[name]?.first ?: 0).toString())
                            addProperty("last_year_price_comma", commaPrice(then[name]?.second ?: BigDecimal.ZERO))
                        })
                    }
                })
            }
        }

        /** Today's turnover and the count of today's sales in each hour. */
        fun graphStats(): JsonObject {
            if (form["store_id"] != storeId) return server.refuse("Store not found")
            refusal()?.let { return it }
            val today = day(LocalDate.now())
            return server.ok(JsonObject().apply {
                add("today_turnover", turnover())
                add("hourly_orders", JsonArray().apply {
                    for (hour in 0..23) add(JsonObject().apply {
                        addProperty("hour", hour.toString())
                        addProperty("total_orders", today.count { createdOn(it).hour == hour }.toString())
                    })
                })
            })
        }

        /** Writes the SAF-T cash register file of the store's sales in the range and gives its link. */
        fun safT(): JsonObject {
            if (form["store_id"] != storeId) return server.refuse("Store not found")
            refusal()?.let { return it }
            val from = runCatching { LocalDate.parse(form["from_date"]) }.getOrNull()
            val to = runCatching { LocalDate.parse(form["to_date"]) }.getOrNull()
            if (from == null || to == null || to < from) return server.refuse("Select the dates")
            val sales = storeOrders().filter { createdOn(it).toLocalDate() in from..to }
            val name = "SAF-T_Cash_Register_${store.str("org_number")}_${from}_$to.xml"
            val file = File(directory, name)
            file.writeText(SafT(company, from, to, sales).xml())
            server.files[name] = file
            return server.ok(JsonObject().apply { addProperty("link", server.baseUrl + "files/" + name) })
        }

        /** The store's orders (the seed's among them), outside training mode. */
        fun storeOrders(): List<JsonObject> =
            synchronized(server.orders) { server.orders.filter { it.str("store_id") == storeId && it.str("training_mode") != "1" } }

        fun day(date: LocalDate) = storeOrders().filter { createdOn(it).toLocalDate() == date && it.str("payment_status") != "2" }

        /** Quantity and amount per item name over [orders]. */
        fun itemSales(orders: List<JsonObject>): Map<String, Pair<Int, BigDecimal>> {
            val sales = sortedMapOf<String, Pair<Int, BigDecimal>>()
            orders.flatMap { lines(it) }.forEach { line ->
                val (qty, amount) = sales[line.str("item_name")] ?: (0 to BigDecimal.ZERO)
                sales[line.str("item_name")] = (qty + line.get("quantity").asInt) to amount.add(money(line.str("paid_total")))
            }
            return sales
        }

        /** The figures of one report from the orders placed on it. */
        inner class Figures(report: JsonObject) {
            private val kept = storeOrders()
            val orders = kept.filter { it.str("report_id") == report.str("id") }
            /** The sales made on the report, refunded since or not, and the refunds made on it. */
            val paid = orders.filter { it.str("payment_status") == "1" || it.str("payment_status") == "2" }
            val refunds = kept.filter { it.str("refund_report_id") == report.str("id") }
            val sales: BigDecimal = sum(paid).subtract(sum(refunds))
            val methods = company.getAsJsonArray("payment_methods").map { it.asJsonObject }
                .map { method -> method to paid.filter { it.str("payment_method") == method.str("paymentText") } }
                .filter { it.second.isNotEmpty() }
            /** The lines sold and (negated) refunded, by VAT rate: the amount and the VAT it holds. */
            val vat = (paid.flatMap { lines(it) }.map { it to BigDecimal.ONE } + refunds.flatMap { lines(it) }.map { it to BigDecimal.ONE.negate() })
                .groupBy { it.first.str("tax_perc") }.toSortedMap().mapValues { (_, lines) ->
                    lines.fold(BigDecimal.ZERO to BigDecimal.ZERO) { (total, tax), (line, sign) ->
                        total.add(money(line.str("paid_total")).multiply(sign)) to tax.add(money(line.str("paid_tax")).multiply(sign))
                    }
                }
            val cashIn = money(report.str("cash_in"))
            val withdrawn = report.getAsJsonArray("withdrawals")
                .fold(BigDecimal.ZERO) { acc, w -> acc.add(money(w.asJsonObject.str("amount"))) }
            val cashInDrawer: BigDecimal = cashIn.add(net("cash")).subtract(withdrawn)

            /** What a payment method took on the report, less its refunds. */
            fun net(method: String) = sum(paid.filter { it.str("payment_method") == method })
                .subtract(sum(refunds.filter { it.str("payment_method") == method }))

            /** Card sales the terminal named by brand (the order's card_type). */
            fun byCard(brand: String) = sum(paid.filter { it.str("card_type").equals(brand, ignoreCase = true) })
        }
    }

    private val directory: File by lazy { Files.createTempDirectory("saf-t").toFile().apply { deleteOnExit() } }

    private fun sum(orders: List<JsonObject>) = orders.fold(BigDecimal.ZERO) { acc, o -> acc.add(money(o.str("total_amount"))) }

    /** A report line; a [ruled] one has a rule above it. */
    private fun line(title: String, amount: BigDecimal, qty: String, ruled: Boolean = false) = JsonObject().apply {
        addProperty("title", title)
        addProperty("amount", commaPrice(amount))
        addProperty("qty", qty)
        addProperty("separator2", ruled)
    }

    /** A heading over the lines that follow (a bold line shows its title alone). */
    private fun header(title: String) = JsonObject().apply {
        addProperty("title", title)
        addProperty("bold", true)
        addProperty("separator", true)
    }

    private fun total(title: String, amount: BigDecimal, center: Boolean = false) = JsonObject().apply {
        addProperty("title", title)
        addProperty("amount", commaPrice(amount))
        addProperty("center", center)
        addProperty("bold", center)
        addProperty("break_line", 0)
        addProperty("separator2", false)
    }

    companion object {
        private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        fun now(): String = LocalDateTime.now().format(stamp)

        /**
         * When an order was placed; a seed order may give its age in weeks ("weeks_ago") instead,
         * at its time of day.
         */
        fun createdOn(order: JsonObject): LocalDateTime {
            val at = LocalDateTime.parse(order.str("created_on"), stamp)
            val weeks = order.str("weeks_ago")
            return if (weeks.isEmpty()) at else LocalDate.now().minusWeeks(weeks.toLong()).atTime(at.toLocalTime())
        }

        fun money(text: String?): BigDecimal = amount(text) ?: BigDecimal.ZERO

        /** A typed amount ("129", "129,50" or "129.50"), or null. */
        fun amount(text: String?): BigDecimal? = text?.trim()?.replace(',', '.')?.toBigDecimalOrNull()

        fun plain(amount: BigDecimal): String = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

        fun commaPrice(amount: BigDecimal) = BackendServer.commaPrice(plain(amount))
    }
}

/**
 * A SAF-T cash register audit file (the Norwegian tax authority's XML form) of one store's sales
 * from [from] to [to]: the company, its VAT codes, sellers and articles, and each sale as a cash
 * transaction with its lines, their VAT and its payment.
 */
/**
 * An order's lines as the backend keeps them: item_id, item_name, quantity, price, total, tax_perc,
 * tax_amount, and paid_total and paid_tax, the line's share of what the order took after its discounts.
 */
private fun lines(order: JsonObject) = order.getAsJsonArray("items").map { it.asJsonObject }

private class SafT(val company: JsonObject, val from: LocalDate, val to: LocalDate, val sales: List<JsonObject>) {
    private val out = StringBuilder()
    private val store = company.getAsJsonObject("store")

    private fun tag(name: String, value: Any?) {
        val text = value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        out.append("<$name>$text</$name>\n")
    }

    private fun block(name: String, body: () -> Unit) {
        out.append("<$name>\n")
        body()
        out.append("</$name>\n")
    }

    fun xml(): String {
        val catalogue = company.getAsJsonArray("categories").flatMap { c ->
            c.asJsonObject.getAsJsonArray("items").map { c.asJsonObject.str("id") to it.asJsonObject }
        }
        val sold = sales.associateWith { order -> lines(order) }
        out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        out.append("<auditfile xmlns=\"urn:StandardAuditFile-Taxation-CashRegister:NO\">\n")
        block("header") {
            tag("fiscalYear", from.year)
            tag("startDate", from)
            tag("endDate", to)
            tag("curCode", "NOK")
            tag("dateCreated", LocalDate.now())
            tag("softwareDesc", "POS")
            tag("auditfileVersion", "1.0")
        }
        block("company") {
            tag("companyIdent", store.str("org_number"))
            tag("companyName", store.str("name"))
            tag("taxRegistrationCountry", "NO")
            tag("taxRegIdent", store.str("org_number") + "MVA")
            block("streetAddress") { tag("city", store.str("city")) }
            block("vatCodeDetails") {
                sold.values.flatten().map { it.str("tax_perc") }.distinct().sorted().forEach { rate ->
                    block("vatCodeDetail") {
                        tag("vatCode", rate)
                        tag("dateOfEntry", from)
                        tag("vatDesc", "VAT $rate %")
                    }
                }
            }
            block("employees") {
                company.getAsJsonArray("employees").map { it.asJsonObject }.forEach { e ->
                    block("employee") {
                        tag("empID", e.str("id"))
                        tag("dateOfEntry", from)
                        tag("firstName", e.str("name").substringBefore(" "))
                        tag("surName", e.str("name").substringAfter(" "))
                    }
                }
            }
            block("articles") {
                catalogue.forEach { (group, item) ->
                    block("article") {
                        tag("artID", item.str("id"))
                        tag("dateOfEntry", from)
                        tag("artGroupID", group)
                        tag("artDesc", item.str("name"))
                    }
                }
            }
            block("location") {
                tag("name", store.str("name"))
                block("cashregister") {
                    val device = store.getAsJsonObject("device")
                    tag("registerID", device.str("id"))
                    tag("regDesc", device.str("name"))
                    sold.forEach { (order, orderLines) -> transaction(order, orderLines) }
                }
            }
        }
        out.append("</auditfile>\n")
        return out.toString()
    }

    private fun transaction(order: JsonObject, orderLines: List<JsonObject>) {
        val at = ReportPaths.createdOn(order)
        val total = ReportPaths.money(order.str("total_amount"))
        val tax = ReportPaths.money(order.str("tax_amount"))
        // Each cash transaction here is written with no signature and no key version, unlike the
        // published Norwegian SAF-T Cash Register format, where every cashtransaction carries a
        // signature over the sale.
        block("cashtransaction") {
            tag("nr", order.str("receipt_number").ifEmpty { order.str("receipt_count") })
            tag("transID", order.str("id"))
            tag("transType", "11")
            tag("transAmntIn", ReportPaths.plain(total))
            tag("transAmntEx", ReportPaths.plain(total.subtract(tax)))
            tag("amntTp", "C")
            tag("empID", order.str("emp_id"))
            tag("transDate", at.toLocalDate())
            tag("transTime", at.toLocalTime())
            orderLines.forEachIndexed { i, line ->
                block("ctLine") {
                    tag("nr", i + 1)
                    tag("lineID", "${order.str("id")}-${i + 1}")
                    tag("lineType", "2")
                    tag("artID", line.str("item_id"))
                    tag("qnt", line.str("quantity"))
                    tag("lineAmntIn", ReportPaths.plain(ReportPaths.money(line.str("paid_total"))))
                    tag("amntTp", "C")
                    block("vat") {
                        tag("vatCode", line.str("tax_perc"))
                        tag("vatPerc", line.str("tax_perc"))
                        tag("vatAmnt", ReportPaths.plain(ReportPaths.money(line.str("paid_tax"))))
                        tag("vatAmntTp", "C")
                    }
                }
            }
            block("payment") {
                tag("paymentType", order.str("payment_method"))
                tag("paidAmnt", ReportPaths.plain(total))
                tag("empID", order.str("emp_id"))
                tag("curCode", "NOK")
            }
        }
    }
}
