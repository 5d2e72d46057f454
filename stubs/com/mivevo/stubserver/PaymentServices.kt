// Stand-ins for the billing services the checkout reaches outside the backend, which cannot be had
// here: the store's card terminal (the device's terminal_endpoint), the checkout-session service
// (ApiClient.DINTERO_CHECKOUT_URL) and the mobile-payment service (the place-order reply's
// vipps_endpoint). Each is served by the stand-in backend's own server under its own path prefix
// and answers from the request it gets. Each declines or cancels every payment unless a test sets
// its `approving` flag; nothing in the app, its start, settings or seed sets it.
package com.mivevo.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** One billing service: the path prefix it answers under on the backend's server, and its answers. */
abstract class PaymentService(protected val server: BackendServer, val prefix: String) {
    /** Set only by tests: the service approves the payments it is asked for. */
    @Volatile
    var approving = false

    protected val gson = Gson()

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/$prefix/")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val headers = exchange.requestHeaders.entries
            .associateTo(sortedMapOf(String.CASE_INSENSITIVE_ORDER)) { it.key to it.value.firstOrNull().orEmpty() }
        val json = body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
        val (code, reply) = try {
            answer(exchange.requestMethod, path, headers, json)
        } catch (e: Exception) {
            400 to JsonObject().apply { addProperty("error", e.toString()) }
        }
        if (code == 302) {
            exchange.responseHeaders.add("Location", reply.str("location"))
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
            return
        }
        val bytes = gson.toJson(reply).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The HTTP status and JSON reply (302 with `location` for a redirect). */
    protected abstract fun answer(method: String, path: String, headers: Map<String, String>, body: JsonObject?): Pair<Int, JsonObject>

    protected fun redirect(to: String) = 302 to JsonObject().apply { addProperty("location", to) }

    protected fun error(code: Int, message: String) = code to JsonObject().apply { addProperty("error", message) }

    protected val address: String get() = server.baseUrl + prefix

    /** Amounts in minor units ("12900" for 129.00 kr). */
    protected fun minor(amount: String): Long = BigDecimal(amount).movePointRight(2).toLong()
}

/**
 * The card terminal: takes the till's login, logout and payment requests (SaleToPOIRequest) with
 * the device's API key and answers SaleToPOIResponse for the sale, order and amount it was sent.
 * It keeps each payment it approved, by the sale (order) id.
 */
class CardTerminal(server: BackendServer) : PaymentService(server, "terminal") {
    /** An approved card payment: its terminal transaction, amount and brand. */
    class Payment(val transactionId: String, val amount: BigDecimal, val currency: String, val brand: String)

    val approved = ConcurrentHashMap<String, Payment>()
    private val transactions = AtomicInteger(880000)

    override fun answer(method: String, path: String, headers: Map<String, String>, body: JsonObject?): Pair<Int, JsonObject> {
        val key = headers["x-API-key"].orEmpty()
        val device = server.companies.map { it.getAsJsonObject("store").getAsJsonObject("device") }
            .firstOrNull { key.isNotEmpty() && it.str("adyen_api_key") == key } ?: return error(401, "Invalid API key")
        val request = body?.getAsJsonObject("SaleToPOIRequest") ?: return error(400, "No SaleToPOIRequest")
        val header = request.getAsJsonObject("MessageHeader")
        if (header.str("POIID") != device.str("terminal_device_id")) return error(404, "Unknown POIID")
        val reply = header.deepCopy().apply { addProperty("MessageType", "Response") }
        // The till logs in to the terminal when its report opens, and out again.
        for (kind in listOf("Login", "Logout")) if (request.has("${kind}Request")) return 200 to JsonObject().apply {
            add("SaleToPOIResponse", JsonObject().apply {
                add("MessageHeader", reply)
                add("${kind}Response", JsonObject().apply {
                    add("Response", JsonObject().apply { addProperty("Result", "Success") })
                })
            })
        }
        val payment = request.getAsJsonObject("PaymentRequest") ?: return error(400, "Not a payment request")
        val saleId = header.str("SaleID")
        val amounts = payment.getAsJsonObject("PaymentTransaction").getAsJsonObject("AmountsReq")
        val amount = amounts.get("RequestedAmount").asBigDecimal.setScale(2)
        val currency = amounts.str("Currency")
        val now = OffsetDateTime.now().toString()
        val transactionId = transactions.incrementAndGet().toString()
        /**
         * A real terminal reports the brand and masked number of the card presented; this one
         * reports the same card for every approved payment.
         */
        val brand = "mc"
        /**
         * A real terminal waits for a card to be presented; this one answers at once, approving or
         * declining on the approving flag alone.
         */
        if (approving) approved[saleId] = Payment(transactionId, amount, currency, brand)
        val response = JsonObject().apply {
            add("Response", JsonObject().apply {
                if (approving) {
                    addProperty("Result", "Success")
                    addProperty("AdditionalResponse", "tid=$transactionId&AID=A0000000041010&cardType=$brand")
                } else {
                    addProperty("Result", "Failure")
                    addProperty("ErrorCondition", "Refusal")
                    addProperty("AdditionalResponse", "refusalReason=Declined")
                }
            })
            add("SaleData", payment.getAsJsonObject("SaleData"))
            add("POIData", JsonObject().apply {
                add("POITransactionID", JsonObject().apply {
                    addProperty("TimeStamp", now)
                    addProperty("TransactionID", transactionId)
                })
            })
            if (approving) add("PaymentResult", JsonObject().apply {
                add("PaymentAcquirerData", JsonObject().apply {
                    addProperty("AcquirerPOIID", device.str("terminal_device_id"))
                    addProperty("MerchantID", device.str("name"))
                    add("AcquirerTransactionID", JsonObject().apply {
                        addProperty("TimeStamp", now)
                        addProperty("TransactionID", transactionId)
                    })
                })
                add("AmountsResp", JsonObject().apply {
                    addProperty("AuthorizedAmount", amount.toPlainString())
                    addProperty("Currency", currency)
                })
                add("PaymentInstrumentData", JsonObject().apply {
                    addProperty("PaymentInstrumentType", "Card")
                    add("CardData", JsonObject().apply {
                        addProperty("MaskedPan", "541333******0002")
                        addProperty("PaymentBrand", brand)
                        add("EntryMode", JsonArray().apply { add("Contactless") })
                    })
                })
            })
        }
        return 200 to JsonObject().apply {
            add("SaleToPOIResponse", JsonObject().apply {
                add("MessageHeader", reply)
                add("PaymentResponse", response)
            })
        }
    }
}

/**
 * The checkout-session service: a session made with an access token the backend got for the
 * store (sessions-profile) is paid on its page. The page sends the buyer back to the session's
 * return_url with the new transaction_id when approved, else with error=cancelled. It keeps the
 * transactions, each with its merchant reference and amount.
 */
class CheckoutService(server: BackendServer) : PaymentService(server, "checkout") {
    class Transaction(val reference: String, val amount: Long, var captured: Boolean = false)

    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val sessions = ConcurrentHashMap<String, JsonObject>()
    val transactions = ConcurrentHashMap<String, Transaction>()

    /** An access token for the checkout of a store (the backend's pos/get-payment-token). */
    fun issueToken(): String = UUID.randomUUID().toString().also { tokens.add(it) }

    /** Captures the authorized transaction for [reference] and [amount]; false when there is none. */
    fun capture(transactionId: String, reference: String, amount: String): Boolean {
        val transaction = transactions[transactionId] ?: return false
        if (transaction.reference != reference || transaction.amount != minor(amount) || transaction.captured) return false
        transaction.captured = true
        return true
    }

    override fun answer(method: String, path: String, headers: Map<String, String>, body: JsonObject?): Pair<Int, JsonObject> {
        if (path == "sessions-profile" && method == "POST") {
            // Tokens here are kept for the life of the service and never expire, unlike real
            // access tokens, which lapse after a time.
            if (headers["x-api-key"] !in tokens) return error(401, "Invalid token")
            val session = body ?: return error(400, "No session")
            val profile = session.str("profile_id")
            if (server.companies.none { it.getAsJsonObject("store").str("checkout_profile_id") == profile }) {
                return error(404, "Unknown profile")
            }
            val id = "S" + UUID.randomUUID().toString().replace("-", "").take(12)
            sessions[id] = session
            return 200 to JsonObject().apply { addProperty("url", "$address/view/$id") }
        }
        if (path.startsWith("view/") && method == "GET") {
            val session = sessions[path.removePrefix("view/")] ?: return error(404, "Session not found")
            val returnUrl = session.getAsJsonObject("url").str("return_url")
            if (!approving) return redirect("$returnUrl?error=cancelled")
            val order = session.getAsJsonObject("order")
            val id = "T" + UUID.randomUUID().toString().replace("-", "").take(12)
            transactions[id] = Transaction(order.str("merchant_reference"), order.get("amount").asLong)
            return redirect("$returnUrl?transaction_id=$id")
        }
        return error(404, "Not found")
    }
}

/**
 * The mobile-payment service: an access token for the store's client id and secret
 * (accessToken/get), a payment for an order id and amount made with it (ecomm/v2/payments/), and
 * the payment's page, which reserves the payment when approved and sends the buyer back to the
 * merchant's fallBack address (with error=cancelled when not).
 */
class MobilePayment(server: BackendServer) : PaymentService(server, "vipps") {
    class Payment(val amount: Long, val fallBack: String, var reserved: Boolean = false)

    private val tokens = ConcurrentHashMap<String, String>()
    val payments = ConcurrentHashMap<String, Payment>()

    /** Whether the payment for [orderId] is reserved for [amount] (as "129.00"). */
    fun reserved(orderId: String, amount: String) = payments[orderId]?.let { it.reserved && it.amount == minor(amount) } == true

    override fun answer(method: String, path: String, headers: Map<String, String>, body: JsonObject?): Pair<Int, JsonObject> {
        val merchant = server.companies.map { it.getAsJsonObject("store").getAsJsonObject("vipps") }
            .firstOrNull { it != null && it.str("client_id") == headers["client_id"] }
        when {
            path == "accessToken/get" && method == "POST" -> {
                if (merchant == null || merchant.str("client_secret") != headers["client_secret"] ||
                    merchant.str("subscription_key") != headers["Ocp-Apim-Subscription-Key"]
                ) return error(401, "Invalid client")
                val token = UUID.randomUUID().toString()
                tokens[token] = merchant.str("merchant_no")
                return 200 to JsonObject().apply {
                    val now = System.currentTimeMillis() / 1000
                    addProperty("token_type", "Bearer")
                    addProperty("expires_in", "3600")
                    addProperty("ext_expires_in", "3600")
                    addProperty("expires_on", (now + 3600).toString())
                    addProperty("not_before", now.toString())
                    addProperty("resource", address)
                    addProperty("access_token", token)
                }
            }
            path == "ecomm/v2/payments/" && method == "POST" -> {
                // Tokens are never checked for expiry here, though the accessToken/get reply says
                // they last an hour; a real token stops working once it expires.
                val merchantNo = tokens[headers["Authorization"].orEmpty().removePrefix("Bearer ")]
                    ?: return error(401, "Invalid token")
                val info = body!!.getAsJsonObject("merchantInfo")
                if (info.str("merchantSerialNumber") != merchantNo) return error(403, "Wrong merchant")
                val transaction = body.getAsJsonObject("transaction")
                val orderId = transaction.str("orderId")
                if (payments.containsKey(orderId)) return error(409, "Duplicate order id")
                payments[orderId] = Payment(transaction.get("amount").asLong, info.str("fallBack"))
                return 200 to JsonObject().apply {
                    addProperty("orderId", orderId)
                    addProperty("url", "$address/landing/$orderId")
                }
            }
            path.startsWith("landing/") && method == "GET" -> {
                val payment = payments[path.removePrefix("landing/")] ?: return error(404, "Payment not found")
                if (!approving) return redirect("${payment.fallBack}?error=cancelled")
                payment.reserved = true
                return redirect(payment.fallBack)
            }
        }
        return error(404, "Not found")
    }
}
