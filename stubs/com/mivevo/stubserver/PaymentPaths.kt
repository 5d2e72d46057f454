// The stand-in backend's payment paths: it records on each stored order what the card terminal,
// the checkout-session service and the mobile-payment service (PaymentServices.kt) say of its
// payment, and gives the place-order reply the fields each payment method goes on with.
package com.mivevo.stubserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.OffsetDateTime

class PaymentPaths(private val server: BackendServer) : Paths {

    override fun answer(request: Request): JsonObject? = when (request.endpoint) {
        "pos/update-card-detail-terminal" -> cardDetail(request)
        "pos/update-payment-status" -> paymentStatus(request)
        "pos/get-payment-token" -> checkoutToken(request)
        "pos/dintero-capture-transaction" -> capture(request)
        "pos/verify-payment" -> verify(request)
        else -> null
    }

    private fun store(request: Request) = request.company.getAsJsonObject("store")

    private fun knownDevice(request: Request) =
        request.form["device_id"] == store(request).getAsJsonObject("device").str("id")

    private fun order(request: Request): JsonObject? = synchronized(server.orders) {
        server.orders.firstOrNull { it.str("id") == request.form["order_id"] && it.str("store_id") == store(request).str("id") }
    }

    private fun paid(order: JsonObject, method: String) {
        order.addProperty("payment_status", "1")
        order.addProperty("payment_method", method)
    }

    /**
     * The card details of a terminal payment (json, as the app read the terminal's answer): the
     * order is paid by card when the terminal approved a payment of its total whose transaction
     * the details name; the order then keeps the details (card_details) for its receipt.
     * finalPaymentStatus tells whether the order is paid.
     */
    private fun cardDetail(request: Request): JsonObject {
        if (!knownDevice(request)) return server.refuse("Device not logged in")
        val order = order(request) ?: return server.refuse("Order not found")
        val details = request.form["json"].orEmpty().takeIf { it.isNotBlank() }
            ?.let { com.google.gson.JsonParser.parseString(it).asJsonObject }
        val payment = server.terminal.approved[order.str("id")]
        if (details != null && payment != null && details.str("transactionReference") == payment.transactionId &&
            payment.amount.compareTo(BigDecimal(order.str("total_amount"))) == 0
        ) {
            paid(order, "pos")
            order.addProperty("card_type", request.form["card_type"].orEmpty())
            order.addProperty("card_details", request.form["json"])
        }
        return server.ok(JsonObject().apply {
            addProperty("orderId", order.str("id"))
            addProperty("finalPaymentStatus", order.str("payment_status") == "1")
        })
    }

    /** The seller's change of an order's payment status (4: the payment was cancelled). A paid order keeps its status. */
    private fun paymentStatus(request: Request): JsonObject {
        if (!knownDevice(request)) return server.refuse("Device not logged in")
        val order = order(request) ?: return server.refuse("Order not found")
        if (order.str("payment_status") == "1") return server.refuse("Order is paid")
        order.addProperty("payment_status", request.form["payment_status"].orEmpty())
        return server.ok(JsonObject().apply { addProperty("order_id", order.str("id")) })
    }

    /** An access token of the checkout-session service for the store, with its checkout profile. */
    private fun checkoutToken(request: Request): JsonObject {
        if (request.form["store_id"] != store(request).str("id")) return server.refuse("Store not found")
        if (!knownDevice(request)) return server.refuse("Device not logged in")
        return server.ok(JsonObject().apply {
            addProperty("access_token", server.checkout.issueToken())
            addProperty("profile_id", store(request).str("checkout_profile_id"))
        })
    }

    /** Captures the session's transaction for the order's total: the order is then paid online. */
    private fun capture(request: Request): JsonObject {
        if (!knownDevice(request)) return server.refuse("Device not logged in")
        val order = order(request) ?: return server.refuse("Order not found")
        val transactionId = request.form["transaction_id"].orEmpty()
        if (!server.checkout.capture(transactionId, "orderId: ${order.str("id")}", order.str("total_amount"))) {
            return server.refuse("Transaction not authorized")
        }
        paid(order, "online")
        order.addProperty("transaction_id", transactionId)
        return server.ok(JsonObject())
    }

    /** Whether the mobile payment of the order's total is reserved: the order is then paid by it. */
    private fun verify(request: Request): JsonObject {
        val order = order(request) ?: return server.refuse("Order not found")
        if (order.str("payment_status") != "1" && server.mobilePayment.reserved(order.str("id"), order.str("total_amount"))) {
            paid(order, "vipps_dintero")
        }
        return server.ok(JsonObject().apply {
            addProperty("payment_success", order.str("payment_status") == "1")
        })
    }

    companion object {
        /**
         * The fields of a place-order reply ([result]) that the order's payment method goes on
         * with: the terminal request's ids and amount for a card (pos), the checkout's callback
         * address (online), the mobile-payment merchant and its address (vipps_dintero).
         */
        fun addPaymentFields(server: BackendServer, company: JsonObject, order: JsonObject, result: JsonObject) {
            val store = company.getAsJsonObject("store")
            val callback = server.apiUrl(company) + "pos/payment-callback?order_id="
            when (order.str("payment_method")) {
                "pos" -> {
                    result.addProperty("POIID", store.getAsJsonObject("device").str("terminal_device_id"))
                    result.addProperty("ServiceID", order.str("id").padStart(10, '0').takeLast(10))
                    result.add("SaleData", JsonObject().apply {
                        add("SaleTransactionID", JsonObject().apply {
                            addProperty("TransactionID", order.str("order_number"))
                            addProperty("TimeStamp", OffsetDateTime.now().toString())
                        })
                    })
                    result.add("PaymentTransaction", JsonObject().apply {
                        add("AmountsReq", JsonObject().apply {
                            addProperty("Currency", store.str("currency_code"))
                            addProperty("RequestedAmount", BigDecimal(order.str("total_amount")))
                        })
                    })
                }
                "online" -> result.addProperty("callback_url", callback)
                "vipps_dintero" -> {
                    val vipps = store.getAsJsonObject("vipps")
                    result.addProperty("vipps_callback_url", callback)
                    result.addProperty("vipps_client_id", vipps.str("client_id"))
                    result.addProperty("vipps_client_secret", vipps.str("client_secret"))
                    result.addProperty("vipps_subscription_key", vipps.str("subscription_key"))
                    result.addProperty("vipps_merchant_no", vipps.str("merchant_no"))
                    result.addProperty("vipps_endpoint", server.baseUrl + vipps.str("endpoint_path"))
                }
            }
            if (!result.has("split_order_id")) result.addProperty("split_order_id", "")
        }
    }
}
