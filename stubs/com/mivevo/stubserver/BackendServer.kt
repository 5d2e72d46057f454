// Stand-in for the app's backend (the ApiInterface paths at the company address PrefHelper.apiUrl
// holds) and for the company directory at ApiClient.COMPANY_BASE_URL, neither of which can be had
// here. Written from the app's callers: it answers the start, login, catalogue and employee-log
// calls from its own data file (backend-data.json beside it) the way the app's models read them; the
// files beside it answer their areas' paths (orders, payments, deals, parked orders, reports, order
// lists, web orders, offline sync, catalogue tools, ...), each listed in `areas`.
package com.mivevo.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * HTTP server on loopback. The directory answers at the root ("verify-company-account"); each
 * company's backend answers under its api_path, and the directory gives out this server's own
 * address plus that path as the company's api_url. Replies carry status 1 (the app's SUCCESS) with
 * a result, or status 0 with the reason when a code, PIN, device or personal number does not match.
 * Its [data] is read on each call, so a change to it shows in the next reply.
 */
class BackendServer(val data: JsonObject) {

    constructor(dataFile: File) : this(JsonParser.parseString(dataFile.readText()).asJsonObject)

    private var server: HttpServer? = null
    private val gson = Gson()

    /** Open punches: employee id to punch id. */
    private val openPunches = ConcurrentHashMap<String, String>()
    private val punchIds = AtomicInteger(4000)

    /** Report state per store: "0" while no report is open, as the login reports it. */
    val reports = ConcurrentHashMap<String, String>()

    /** The employee log: employee id and action, in the order the devices sent them. */
    val employeeLog: MutableList<Pair<String, String>> = Collections.synchronizedList(ArrayList())

    /**
     * The orders that the devices placed (pos/place-order, pos/offline-order), oldest first, each
     * as the backend keeps it: id, order_number, daily_number, receipt_number, store_id,
     * device_id, emp_id, report_id, user_id, payment_method (the method's code), payment_status
     * ("0" unpaid, "1" paid, "2" refunded), order_for, delivery_fee, total_amount, tax_amount
     * (prices as plain decimals, "129.00"), created_on ("yyyy-MM-dd HH:mm:ss"), training_mode
     * ("1"/"0") and items, its lines: item_id, item_name, quantity, price (one), discount_amount
     * (of the line's discount_per), total, tax_perc, tax_amount, paid_total and paid_tax (the
     * line's share after the order's discounts), extra_names, removed_names and the choices the
     * app sent with the line. Also kept: receipt_print ("0" until printed), order_from,
     * delivery_type, promo_code, park_id, is_split, split_id, is_samlet_park as sent,
     * samlet_park_number (the batch the sale is in, "" for none), and actions, the employee-log
     * actions sent with the order's id. A split order (is_split "1") also keeps split_parts,
     * paid_amount and split_closed (SplitOrders.kt).
     * The discounts taken off total_amount: sale_discount and sale_discount_type as sent with
     * sale_discount_amount, promo_discount_amount (the promo code's), and for a customer
     * customer_discount (the percentage) and customer_discount_amount; a pay-later invoice keeps
     * send_faktura_email, due_date, employee_no, employee_name and employee_email as sent.
     * Payments (PaymentPaths): payment_status "4" once a payment is cancelled, and on a paid
     * order card_type and card_details (by card) or transaction_id (checkout session).
     */
    val orders: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /** Sellers whose session is open on a device: pos/employee-login opens it, pos/employee-logout ends it. */
    val sellersIn: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Ended sessions: employee id and "logout", or "timeout" when the till logged the seller out. */
    val sessionLog: MutableList<Pair<String, String>> = Collections.synchronizedList(ArrayList())

    /** An update that a test announces in place of the seed's force_app (see [announceUpdate]). */
    @Volatile
    private var update: JsonObject? = null

    /**
     * The customers of the stores (pos/get-customers, pos/add-customer, ...), oldest first, as the
     * seed's "customers" keeps them: id, address_id, user_type ("1" private, "2" company),
     * full_name, dob ("yyyy-MM-dd"), address, zip, dial_code, phone, email, company_name,
     * organization_no, company_address, company_zip, invoice_email, discount (a percentage),
     * position, is_phone_verified and is_email_verified ("1"/"0").
     */
    val customers: MutableList<JsonObject> = Collections.synchronizedList(
        data.getAsJsonArray("companies").flatMap { it.asJsonObject.getAsJsonArray("customers") ?: JsonArray() }
            .map { it.asJsonObject.deepCopy() }.toMutableList()
    )

    /** The e-mails the backend sent: address and text, oldest first. */
    val mails: MutableList<Pair<String, String>> = Collections.synchronizedList(ArrayList())

    /** The company register at [registerUrl], from the data file's "register". */
    val register = CompanyRegister(data.getAsJsonObject("register") ?: JsonObject())
    val registerUrl: String get() = baseUrl + "register/"

    /**
     * The cash reports (pos/cash-in opens one per store, pos/save-z-report closes it), oldest
     * first: id, store_id, device_id, emp_id, cash_in (the till count), opened_on, withdrawals
     * (amount, comment, emp_id, created_on), and once closed closed_on, closed_by and z (the
     * figures the seller confirmed, as the app sends them).
     */
    val cashReports: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /** Files the backend serves at files/NAME (the SAF-T exports). */
    val files = ConcurrentHashMap<String, File>()

    /**
     * The parked orders (ParkPaths), oldest first: id, name, cart_token, store_id, device_id, emp_id,
     * user_id, parked_from, promo_code, sale_discount, sale_discount_type, park_date
     * ("yyyy-MM-dd HH:mm"), receipt_print ("0"), status ("parked", or "checked_out" once taken back
     * to the till) and items, the lines as the app sent them (item_id, quantity, ...).
     */
    val parkedOrders: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /** The samlet batches (ParkPaths): samlet_park_number, store_id, device_id and status ("open"/"closed"). */
    val samletBatches: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /** Every call to a company's backend, in the order it arrived, with its form and headers. */
    val requests: MutableList<Request> = Collections.synchronizedList(ArrayList())

    /** Ids of the items switched off (pos/item-toggle); the catalogue leaves them out. */
    val inactiveItems: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The promo codes applied (pos/apply-promo): the code's id and the discount given. */
    val appliedPromos: MutableList<Pair<String, String>> = Collections.synchronizedList(ArrayList())

    /** The web shop's orders waiting for the tills' poll. */
    val webOrders = WebOrderPaths(this)

    /** The paths of each area, answered from the files beside this one. */
    private val areas: List<Paths> = listOf(webOrders, OrderPaths(this), OfflinePaths(this), PaymentPaths(this), DealPaths(this), ParkPaths(this),
        ReportPaths(this), OrderListPaths(this), CataloguePaths(this), SessionPaths(this), CustomerPaths(this))

    /** The billing stand-ins, each served under its own path prefix (PaymentServices.kt). */
    val terminal = CardTerminal(this)
    val checkout = CheckoutService(this)
    val mobilePayment = MobilePayment(this)

    /** The reply of the area that serves [request]'s path, null where none does. */
    internal fun answer(request: Request): JsonObject? = areas.firstNotNullOfOrNull { it.answer(request) }

    val port: Int get() = server!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Starts on the given loopback port (0 picks a free one). */
    fun start(port: Int = 0): BackendServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            createContext("/register/") { register.handle(it, it.requestURI.path.removePrefix("/register/")) }
            createContext("/" + SessionPaths.UPDATE_PATH) { SessionPaths.sendUpdate(it, update?.str("version") ?: "") }
            for (service in listOf(terminal, checkout, mobilePayment)) createContext("/${service.prefix}/") { service.handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * Login and the catalogue announce [version] from now on: downloaded at once when [forced], else
     * offered in a popup with an update button; either way the file is this server's update file.
     */
    fun announceUpdate(forced: Boolean, version: String) {
        update = JsonObject().apply {
            addProperty("title", "Update")
            addProperty("force_update", forced)
            addProperty("force_message", "Version $version is ready")
            addProperty("popup", !forced)
            addProperty("button", !forced)
            addProperty("button_text", "Update")
            addProperty("button_url", baseUrl + SessionPaths.UPDATE_PATH)
            addProperty("version", version)
        }
    }

    /** The force_app that login and the catalogue send: an announced update, else the seed's. */
    private fun forceApp(company: JsonObject): JsonElement = update ?: company.get("force_app")

    /** The base address the app reaches one company's backend at. */
    fun apiUrl(company: JsonObject) = baseUrl + company.str("api_path")

    internal val companies: List<JsonObject> get() = data.getAsJsonArray("companies").map { it.asJsonObject }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.path.removePrefix("/")
            files[path.removePrefix("files/")]?.takeIf { path.startsWith("files/") }?.let { file ->
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { it.write(file.readBytes()) }
                return
            }
            val form = parseForm(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            if (path == "verify-company-account") verifyCompany(form)
            else companies.firstOrNull { path.startsWith(it.str("api_path")) }?.let { company ->
                val endpoint = path.removePrefix(company.str("api_path"))
                val headers = exchange.requestHeaders.entries
                    .associateTo(sortedMapOf(String.CASE_INSENSITIVE_ORDER)) { it.key to it.value.firstOrNull().orEmpty() }
                answer(Request(company, endpoint, form, headers).also { requests.add(it) })
                    ?: Backend(company).answer(endpoint, form)
            }
        } catch (e: Exception) {
            send(exchange, 500, refuse(e.toString()))
            return
        }
        if (reply == null) send(exchange, 404, refuse("Not found"))
        else send(exchange, 200, reply)
    }

    private fun send(exchange: HttpExchange, code: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(body: String): Map<String, String> =
        body.split("&").filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore("=")
            val value = pair.substringAfter("=", "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun verifyCompany(form: Map<String, String>): JsonObject {
        val name = form["account_name"].orEmpty().trim()
        val company = companies.firstOrNull { it.str("account_name").equals(name, ignoreCase = true) }
            ?: return refuse("Company not found")
        return ok(JsonObject().apply {
            addProperty("id", company.str("id"))
            addProperty("api_url", apiUrl(company))
        })
    }

    /** One company's backend over its part of the data. */
    private inner class Backend(private val company: JsonObject) {
        private val store = company.getAsJsonObject("store")
        private val device = store.getAsJsonObject("device")
        private val employees = company.getAsJsonArray("employees").map { it.asJsonObject }

        fun answer(endpoint: String, form: Map<String, String>): JsonObject? = when (endpoint) {
            "pos/login" -> deviceLogin(form)
            "pos/get-employees" -> employeeList(form)
            "pos/employee-login" -> employeeLogin(form)
            "pos/employee/shift" -> shift(form)
            "pos/punch-check-in-out" -> punch(form)
            "get-store-items" -> storeItems(form)
            "pos/employee-log-action" -> employeeAction(form)
            else -> null
        }

        private fun knownDevice(deviceId: String?) = deviceId == device.str("id")

        private fun deviceLogin(form: Map<String, String>): JsonObject {
            if (form["password"] != store.str("device_pin")) return refuse("Wrong PIN")
            // Logging the POS out names the device that was logged in.
            if (form["pos_out"] == "1") {
                return if (knownDevice(form["device_id"])) ok(JsonObject()) else refuse("Device not logged in")
            }
            return ok(JsonObject().apply {
                addProperty("id", device.str("id"))
                addProperty("name", device.str("name"))
                addProperty("store_id", store.str("id"))
                addProperty("terminal_available", device.str("terminal_available"))
                addProperty("terminal_device_id", device.str("terminal_device_id"))
                addProperty("adyen_api_key", device.str("adyen_api_key"))
                // The terminal stands in beside this server: its address is this server's own.
                addProperty("terminal_endpoint", device.str("terminal_endpoint").takeIf { it.isNotEmpty() }?.let { baseUrl + it } ?: "")
            })
        }

        private fun employeeList(form: Map<String, String>): JsonObject {
            if (form["store_id"] != store.str("id")) return refuse("Store not found")
            if (!knownDevice(form["device_id"])) return refuse("Device not logged in")
            return ok(JsonArray().apply {
                employees.forEach { employee ->
                    add(JsonObject().apply {
                        addProperty("id", employee.str("id"))
                        addProperty("name", employee.str("name"))
                        addProperty("image", employee.str("image"))
                    })
                }
            })
        }

        private fun employeeLogin(form: Map<String, String>): JsonObject {
            if (!knownDevice(form["device_id"])) return refuse("Device not logged in")
            val employee = employees.firstOrNull { it.str("id") == form["emp_id"] }
                ?: return refuse("Employee not found")
            if (employee.str("pin") != form["pin"]) return refuse("Wrong PIN")
            val reportId = reports[store.str("id")] ?: "0"
            sellersIn.add(employee.str("id"))
            return ok(JsonObject().apply {
                addProperty("id", employee.str("id"))
                addProperty("name", employee.str("name"))
                addProperty("email", employee.str("email"))
                addProperty("profile_picture", employee.str("image"))
                addProperty("mobile_code", employee.str("mobile_code"))
                addProperty("mobile_number", employee.str("mobile_number"))
                addProperty("address", employee.str("address"))
                addProperty("store_id", store.str("id"))
                addProperty("store_name", store.str("name"))
                addProperty("store_city", store.str("city"))
                addProperty("store_email", store.str("email"))
                addProperty("store_contact_number", store.str("contact_number"))
                addProperty("store_website", store.str("website"))
                addProperty("org_number", store.str("org_number"))
                addProperty("store_prefix", store.str("prefix"))
                addProperty("report_id", reportId)
                addProperty("cash_in", reportId != "0")
                addProperty("cash_out", form["cash_out"] == "true")
                addProperty("force_cash_out", store.get("force_cash_out")?.asBoolean ?: false)
                addProperty("last_training_mode", device.get("last_training_mode")?.asBoolean ?: false)
                // The counters go out only to a device that has none yet.
                if (form["need_last_order"] == "1") {
                    addProperty("order_number", store.str("order_number"))
                    addProperty("daily_number", store.str("daily_number"))
                    addProperty("receipt_number", store.str("receipt_number"))
                }
                addProperty("print_web_order", store.str("print_web_order"))
                add("force_app", forceApp(company))
            })
        }

        private fun shift(form: Map<String, String>): JsonObject {
            if (form["store_id"] != store.str("id")) return refuse("Store not found")
            val employee = employees.firstOrNull { it.str("personal_number") == form["personal_number"] }
                ?: return refuse("Personal number not found")
            val now = LocalTime.now()
            val shifts = employee.getAsJsonArray("shifts").map { it.asJsonObject }
            val current = shifts.firstOrNull { now >= time(it.str("start_time")) && now < time(it.str("end_time")) }
                ?: shifts.firstOrNull { now < time(it.str("start_time")) } ?: shifts.lastOrNull()
            return ok(JsonObject().apply {
                add("shift_result", JsonArray().apply {
                    shifts.forEach { s ->
                        add(JsonObject().apply {
                            addProperty("start_time", s.str("start_time"))
                            addProperty("end_time", s.str("end_time"))
                        })
                    }
                })
                addProperty("punch_id", openPunches[employee.str("id")] ?: "")
                addProperty("end_time", now.format(DateTimeFormatter.ofPattern("HH:mm")))
                addProperty("current_shift_id", current?.str("id") ?: "")
            })
        }

        private fun punch(form: Map<String, String>): JsonObject {
            // The shift names the employee; the screen may hold another employee's id.
            val employee = employees.firstOrNull { e ->
                e.getAsJsonArray("shifts").any { it.asJsonObject.str("id") == form["shift_id"] }
            } ?: return refuse("Shift not found")
            val empId = employee.str("id")
            val open = openPunches[empId]
            val punchId = form["punch_id"].orEmpty()
            when {
                punchId.isEmpty() && open == null -> openPunches[empId] = punchIds.incrementAndGet().toString()
                punchId.isNotEmpty() && punchId == open -> openPunches.remove(empId)
                punchId.isEmpty() -> return refuse("Already punched in")
                else -> return refuse("Punch not found")
            }
            return ok(JsonObject())
        }

        private fun employeeAction(form: Map<String, String>): JsonObject {
            if (!knownDevice(form["device_id"])) return refuse("Device not logged in")
            val empId = form["emp_id"].orEmpty()
            if (employees.none { it.str("id") == empId }) return refuse("Employee not found")
            val action = form["action"].orEmpty()
            if (action.isEmpty()) return refuse("No action")
            employeeLog.add(empId to action)
            synchronized(orders) { orders.firstOrNull { it.str("id") == form["order_id"] }?.getAsJsonArray("actions")?.add(action) }
            return ok(JsonObject())
        }

        private fun storeItems(form: Map<String, String>): JsonObject {
            if (form["store_id"] != store.str("id")) return refuse("Store not found")
            if (!knownDevice(form["device_id"])) return refuse("Device not logged in")
            val categories = JsonArray()
            company.getAsJsonArray("categories").forEach { c ->
                val category = c.asJsonObject
                categories.add(category(category, category.getAsJsonArray("items").filter { it.asJsonObject.str("id") !in inactiveItems }.map { item ->
                    sold(item.asJsonObject.deepCopy().apply { addProperty("is_offer_item", "0") })
                }))
            }
            company.getAsJsonArray("deals")?.takeIf { it.size() > 0 }?.let { deals ->
                categories.add(category(company.getAsJsonObject("deal_category"), deals.map { deal(it.asJsonObject) }))
            }
            return ok(JsonObject().apply {
                add("items", categories)
                for (list in listOf("discounts", "order_types", "delivery_amounts", "payment_methods")) {
                    add(list, company.get(list))
                }
                for (key in listOf("sticky", "nightmeny_msg", "currency", "delivery_time", "pickup_time")) {
                    addProperty(key, store.str(key))
                }
                val (nightStart, nightEnd) = nightWindow()
                addProperty("nightmeny_startime", nightStart)
                addProperty("nightmeny_endtime", nightEnd)
                add("force_app", forceApp(company))
            })
        }

        /**
         * The store's night menu hours as the date-times ("yyyy-MM-dd HH:mm:ss") of the window that
         * is open now or comes next; a window that ends at or before its start runs past midnight.
         */
        private fun nightWindow(): Pair<String, String> {
            val start = time(store.str("nightmeny_startime"))
            val end = time(store.str("nightmeny_endtime"))
            var day = LocalDate.now()
            if (end <= start && LocalTime.now() < end) day = day.minusDays(1)
            val from = day.atTime(start)
            val to = (if (end <= start) day.plusDays(1) else day).atTime(end)
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            return from.format(format) to to.format(format)
        }

        /** A menu category with its items, each told its category, taxes, shown prices, picture and product info. */
        private fun category(category: JsonObject, items: List<JsonObject>) = JsonObject().apply {
            addProperty("id", category.str("id"))
            addProperty("name", category.str("name"))
            add("result", JsonArray().apply {
                items.forEach { item ->
                    item.addProperty("category_id", category.str("id"))
                    item.addProperty("category_name", category.str("name"))
                    for (tax in listOf("tax_perc", "inside_tax_perc")) {
                        if (!item.has(tax)) item.addProperty(tax, store.str(tax))
                    }
                    if (!item.has("featured_image")) item.addProperty("featured_image", "")
                    for (list in listOf("nutritions", "allergies")) if (!item.has(list)) item.add(list, JsonArray())
                    addCommaPrices(item)
                    add(item)
                }
            })
        }

        /**
         * An item as the till sells it: its offer price, or the regular price where the seed gives
         * no offer ("0"), which also stands on the delivery-platform and night menus where the seed
         * names none, the VAT that price holds at the store's rate, and no picture. The seed's
         * item_info adds an item's own fields (nutrition, allergens, night menu) by its id.
         */
        private fun sold(item: JsonObject): JsonObject {
            company.getAsJsonObject("item_info")?.getAsJsonObject(item.str("id"))?.entrySet()?.forEach { (key, value) -> item.add(key, value) }
            val offer = item.str("offer_price")
            val price = if (offer.isEmpty() || BigDecimal(offer).signum() == 0) item.str("regular_price") else offer
            item.addProperty("offer_price", price)
            if (!item.has("foodora_price")) item.addProperty("foodora_price", price)
            if (!item.has("night_meny_price")) item.addProperty("night_meny_price", price)
            if (!item.has("night_meny_inside_price")) item.addProperty("night_meny_inside_price", item.str("inside_price"))
            val rate = BigDecimal(item.str("tax_perc").ifEmpty { store.str("tax_perc") })
            val tax = BigDecimal(price).multiply(rate).divide(rate.add(BigDecimal(100)), 2, RoundingMode.HALF_UP)
            item.addProperty("tax_amount", tax.toPlainString())
            if (!item.has("featured_image")) item.addProperty("featured_image", "")
            // Its variations sell the same way: the offer price, or the regular price where none.
            item.getAsJsonArray("variations")?.map { it.asJsonObject }?.forEach { variation ->
                val offer = variation.str("offer_price")
                if (offer.isEmpty() || BigDecimal(offer).signum() == 0) variation.addProperty("offer_price", variation.str("regularPrice"))
            }
            return item
        }

        /** A deal is sold as an offer item at its own prices, whose description names the items it holds. */
        private fun deal(deal: JsonObject): JsonObject {
            val allItems = company.getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("items") }
                .map { it.asJsonObject }
            val names = deal.getAsJsonArray("offer_items").map { id ->
                allItems.first { it.get("id").asInt == id.asInt }.str("name")
            }
            return sold(JsonObject().apply {
                add("id", deal.get("id"))
                addProperty("name", deal.str("name"))
                addProperty("description", names.joinToString(", "))
                for (key in listOf("regular_price", "inside_price", "foodora_price", "night_meny_price", "night_meny_inside_price", "featured_image")) {
                    if (deal.has(key)) addProperty(key, deal.str(key))
                }
                addProperty("offer_price", "0")
                addProperty("is_offer_item", "1")
                addProperty("deal_design", deal.str("deal_design"))
            })
        }
    }

    internal fun ok(result: JsonElement) = JsonObject().apply {
        addProperty("status", 1)
        addProperty("message", "Success")
        addProperty("success", true)
        add("result", result)
    }

    internal fun refuse(message: String) = JsonObject().apply {
        addProperty("status", 0)
        addProperty("message", message)
        addProperty("success", false)
    }

    companion object {
        /** Every price gets its shown form beside it ("129" gives "129,00"), down the whole item. */
        internal fun addCommaPrices(element: JsonElement) {
            when {
                element.isJsonArray -> element.asJsonArray.forEach { addCommaPrices(it) }
                element.isJsonObject -> {
                    val obj = element.asJsonObject
                    for ((key, value) in obj.entrySet().toList()) {
                        if (key.endsWith("price", ignoreCase = true) && value.isJsonPrimitive && !obj.has(key + "_comma")) {
                            obj.add(key + "_comma", JsonPrimitive(commaPrice(value.asString)))
                        } else addCommaPrices(value)
                    }
                }
            }
        }

        internal fun commaPrice(price: String): String =
            BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', ',')

        private fun time(hhmm: String): LocalTime = LocalTime.parse(hhmm)

        /** Starts the server: arguments are the port (8085) and the data file. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8085
            val file = File(args.getOrNull(1) ?: "stubs/com/mivevo/stubserver/backend-data.json")
            val server = BackendServer(file).start(port)
            println("Backend stand-in at ${server.baseUrl}")
        }
    }
}

internal fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

/** One call to a company's backend: its path below the company's api_path, its form and headers (any case). */
class Request(val company: JsonObject, val endpoint: String, val form: Map<String, String>, val headers: Map<String, String>)

/** The paths of one area of the backend: a reply for each path it serves, null for the others. */
fun interface Paths {
    fun answer(request: Request): JsonObject?
}
