// Stand-in for the backend's catalogue tools and promo codes, part of BackendServer: the item list
// that the till switches items on and off in, the switch itself, and promo codes checked against
// the seed's promo_codes and worked out on the basket amount the till sends.
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

class CataloguePaths(private val server: BackendServer) : Paths {

    override fun answer(request: Request): JsonObject? = when (request.endpoint) {
        "pos/get-filtered-items" -> itemList(request)
        "pos/item-toggle" -> toggle(request)
        "pos/apply-promo" -> applyPromo(request)
        else -> null
    }

    private fun store(request: Request) = request.company.getAsJsonObject("store")

    /** Null when the call names the store's device and one of its employees, else the refusal. */
    private fun refusal(request: Request): JsonObject? {
        if (request.form["device_id"] != store(request).getAsJsonObject("device").str("id")) {
            return server.refuse("Device not logged in")
        }
        if (request.company.getAsJsonArray("employees").none { it.asJsonObject.str("id") == request.form["emp_id"] }) {
            return server.refuse("Employee not found")
        }
        return null
    }

    private fun items(request: Request) = request.company.getAsJsonArray("categories")
        .flatMap { c -> c.asJsonObject.getAsJsonArray("items").map { c.asJsonObject to it.asJsonObject } }

    /** Every item of the store, switched off or on ("0"/"1" in is_active). */
    private fun itemList(request: Request): JsonObject {
        if (request.form["store_id"] != store(request).str("id")) return server.refuse("Store not found")
        refusal(request)?.let { return it }
        return server.ok(JsonArray().apply {
            items(request).forEach { (category, item) ->
                add(JsonObject().apply {
                    addProperty("id", item.str("id"))
                    addProperty("name", item.str("name"))
                    addProperty("description", item.str("description"))
                    addProperty("categoryId", category.str("id"))
                    addProperty("category_name", category.str("name"))
                    addProperty("featured_image", item.str("featured_image"))
                    addProperty("is_active", if (item.str("id") in server.inactiveItems) "0" else "1")
                })
            }
        })
    }

    /** Switches an item the other way from the state the till saw (status), which must be the stored one. */
    private fun toggle(request: Request): JsonObject {
        refusal(request)?.let { return it }
        val id = request.form["item_id"].orEmpty()
        if (items(request).none { it.second.str("id") == id }) return server.refuse("Item not found")
        val active = if (id in server.inactiveItems) "0" else "1"
        if (request.form["status"] != active) return server.refuse("Item status has changed")
        if (active == "1") server.inactiveItems.add(id) else server.inactiveItems.remove(id)
        return server.ok(JsonObject())
    }

    /**
     * A seed promo code's discount on the basket: type "1" a flat amount (at most the basket),
     * type "2" a percentage of it, given from the code's min_amount up.
     */
    private fun applyPromo(request: Request): JsonObject {
        refusal(request)?.let { return it }
        val promo = promoCode(request.company, request.form["promo_code"].orEmpty()) ?: return server.refuse("Invalid promo code")
        val basket = request.form["basket_amount"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (basket.signum() <= 0) return server.refuse("The basket is empty")
        val minimum = BigDecimal(promo.str("min_amount").ifEmpty { "0" })
        if (basket < minimum) return server.refuse("The basket must be at least ${BackendServer.commaPrice(minimum.toPlainString())}")
        val discount = promoDiscount(promo, basket).toPlainString()
        server.appliedPromos.add(promo.str("id") to discount)
        return server.ok(JsonObject().apply {
            addProperty("promo_id", promo.str("id"))
            addProperty("promo_code", promo.str("code"))
            addProperty("promo_discount", discount)
            addProperty("message", "Promo code applied")
            addProperty("success", 1)
        })
    }
}

/** The seed's promo code [code] (any case), null for an unknown one. */
internal fun promoCode(company: JsonObject, code: String): JsonObject? = company.getAsJsonArray("promo_codes")
    ?.map { it.asJsonObject }?.firstOrNull { it.str("code").equals(code.trim(), ignoreCase = true) }

/** The discount [promo] gives on [basket]: type "2" a percentage of it, else a flat amount (at most the basket). */
internal fun promoDiscount(promo: JsonObject, basket: BigDecimal): BigDecimal {
    val value = BigDecimal(promo.str("value"))
    return (if (promo.str("type") == "2") basket.multiply(value).divide(BigDecimal(100)) else value.min(basket))
        .setScale(2, RoundingMode.HALF_UP)
}
