// Part of the stand-in backend (BackendServer beside it): a split bill placed part by part through
// pos/place-order (OrderPaths). The first part creates the order; each part is kept on it with its
// amount and items; the last part closes it.
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The part of a split bill the form describes: split_id ("1" a part, "2" the last), payment_method,
 * amount (split_order_amount) and items (split_items as sent: item_id, item_name, quantity,
 * split_price, variation_id, variation_name). Null for a part of no amount or no items.
 */
internal fun splitPart(form: Map<String, String>): JsonObject? {
    val amount = form["split_order_amount"].orEmpty().replace(",", "").toBigDecimalOrNull()
    val items = form["split_items"].orEmpty().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
    if (amount == null || amount.signum() <= 0 || items == null || !items.isJsonArray || items.asJsonArray.size() == 0) return null
    return JsonObject().apply {
        addProperty("split_id", form["split_id"].orEmpty())
        addProperty("payment_method", form["payment_method"].orEmpty())
        addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString())
        add("items", items)
    }
}

/**
 * Keeps [part] on the split [order] under split_parts, numbered (split_order_id: the order's id
 * and the part's number); paid_amount adds the parts up. While parts are missing the order is
 * unpaid ("0"); the last part ("2") closes it (split_closed "1") paid ("1"). False for an order
 * that is closed or not split.
 */
internal fun addSplitPart(order: JsonObject, part: JsonObject): Boolean = synchronized(order) {
    if (order.str("is_split") != "1" || order.str("split_closed") == "1") return false
    val parts = order.getAsJsonArray("split_parts") ?: JsonArray().also { order.add("split_parts", it) }
    part.addProperty("split_order_id", order.str("id") + "-" + (parts.size() + 1))
    parts.add(part)
    val paid = parts.fold(BigDecimal.ZERO) { sum, p -> sum.add(BigDecimal(p.asJsonObject.str("amount"))) }
    order.addProperty("paid_amount", paid.setScale(2, RoundingMode.HALF_UP).toPlainString())
    val last = part.str("split_id") == "2"
    order.addProperty("split_closed", if (last) "1" else "0")
    order.addProperty("payment_status", if (last) "1" else "0")
    return true
}

/**
 * A later part of a split order (order_id names it): kept on the store's order, answered as the
 * first part is, with the part's split_order_id and the payment fields of the part's method.
 */
internal fun BackendServer.nextSplitPart(request: Request, part: JsonObject): JsonObject {
    val storeId = request.company.getAsJsonObject("store").str("id")
    val order = synchronized(orders) { orders.firstOrNull { it.str("id") == request.form["order_id"] && it.str("store_id") == storeId } }
        ?: return refuse("Order not found")
    if (!addSplitPart(order, part)) return refuse("The order takes no more parts")
    val paidBy = order.deepCopy().apply { addProperty("payment_method", part.str("payment_method")) }
    return ok(placedReply(order, part).apply { PaymentPaths.addPaymentFields(this@nextSplitPart, request.company, paidBy, this) })
}

/** The place-order reply for [order]: its numbers and total, the batch it is in and the split part just placed. */
internal fun placedReply(order: JsonObject, part: JsonObject?) = JsonObject().apply {
    addProperty("order_id", order.str("id"))
    for (key in listOf("order_number", "daily_number", "receipt_number", "total_amount", "samlet_park_number")) {
        addProperty(key, order.str(key))
    }
    addProperty("split_order_id", part?.str("split_order_id") ?: "")
}
