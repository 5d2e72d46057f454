// Stand-in for the backend's deal paths (get-deals, pos/get-category-deal), which cannot be had here.
// Written from the deal screens' callers: each deal of the seed is sold at its own prices, and its
// two lines, with their paid extras, are built from the seed's items.
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal

class DealPaths(private val server: BackendServer) : Paths {

    override fun answer(request: Request): JsonObject? = when (request.endpoint) {
        "get-deals" -> deal(request)
        "pos/get-category-deal" -> choices(request)
        else -> null
    }

    /**
     * A deal as the deal screen prices it: its take-away (base), eat-in, delivery-platform and night
     * menu prices, and its two lines. A custom deal's lines are the seller's picks (offer_data, one
     * item of each rule, in the rules' order), else the deal's own pair.
     */
    private fun deal(request: Request): JsonObject {
        refusal(request)?.let { return it }
        val deal = deals(request.company).firstOrNull { it.str("id") == request.form["item_id"] }
            ?: return server.refuse("Deal not found")
        val picks = request.form["offer_data"].orEmpty().takeIf { it.isNotBlank() }
            ?.let { JsonParser.parseString(it).asJsonArray.map { pick -> pick.asJsonObject } }
        val lines = if (picks == null) deal.getAsJsonArray("offer_items").map { it.asString } else {
            val rules = deal.getAsJsonArray("offer_rules")?.map { it.asJsonObject }.orEmpty()
            if (rules.isEmpty() || picks.size != rules.size) return server.refuse("Choose one item for each part of the deal")
            rules.zip(picks).map { (rule, pick) ->
                val id = pick.str("item_id")
                if (pick.str("deal_rule_id") != rule.str("id") || rule.getAsJsonArray("items").none { it.asString == id }) {
                    return server.refuse("${rule.str("select_text")}: item $id is not in the deal")
                }
                id
            }
        }
        val items = items(request.company)
        val price = deal.str("regular_price")
        return server.ok(JsonObject().apply {
            addProperty("item_id", deal.get("id").asInt)
            addProperty("buy_text", deal.str("buy_text").ifEmpty { deal.str("name") })
            addProperty("total_price", price)
            addProperty("base_price", price)
            addProperty("inside_price", deal.str("inside_price").ifEmpty { price })
            addProperty("foodora_price", deal.str("foodora_price").ifEmpty { price })
            addProperty("is_night_meny", deal.get("is_night_meny")?.asBoolean ?: false)
            addProperty("night_meny_price", deal.str("night_meny_price").ifEmpty { price })
            addProperty("night_meny_inside_price", deal.str("night_meny_inside_price").ifEmpty { deal.str("inside_price").ifEmpty { price } })
            addProperty("featured_image", deal.str("featured_image"))
            add("offer_items", JsonArray().apply {
                lines.forEach { id -> add(line(request.company, items.first { it.str("id") == id })) }
            })
            BackendServer.addCommaPrices(this)
        })
    }

    /** The parts of a custom deal, each with the items that the seller may pick for it. */
    private fun choices(request: Request): JsonObject {
        refusal(request)?.let { return it }
        val deal = deals(request.company).firstOrNull { it.str("id") == request.form["item_id"] }
            ?: return server.refuse("Deal not found")
        val rules = deal.getAsJsonArray("offer_rules") ?: return server.refuse("Not a custom deal")
        val items = items(request.company)
        return server.ok(JsonObject().apply {
            addProperty("button_text", deal.str("button_text"))
            addProperty("price", deal.str("regular_price"))
            add("offer_data", JsonArray().apply {
                rules.map { it.asJsonObject }.forEach { rule ->
                    add(JsonObject().apply {
                        addProperty("id", rule.str("id"))
                        addProperty("item_id", deal.get("id").asInt)
                        addProperty("select_text", rule.str("select_text"))
                        addProperty("featured_image", rule.str("featured_image"))
                        add("items", JsonArray().apply {
                            rule.getAsJsonArray("items").forEach { id ->
                                val item = items.first { it.str("id") == id.asString }
                                add(JsonObject().apply {
                                    addProperty("id", item.str("id"))
                                    addProperty("name", item.str("name"))
                                    addProperty("offer_price", sellingPrice(item))
                                    addProperty("featured_image", item.str("featured_image"))
                                    addProperty("category_id", item.str("category_id"))
                                })
                            }
                        })
                    })
                }
            })
            BackendServer.addCommaPrices(this)
        })
    }

    /** One line of a deal: the item with its paid extras (design "3"), the ones a deal may add. */
    private fun line(company: JsonObject, item: JsonObject) = JsonObject().apply {
        val store = company.getAsJsonObject("store")
        addProperty("id", item.str("id"))
        for (key in listOf("name", "description", "regular_price", "inside_price", "featured_image")) {
            addProperty(key, item.str(key))
        }
        addProperty("offer_price", sellingPrice(item))
        addProperty("is_offer_item", "0")
        addProperty("is_night_meny", false)
        addProperty("tax_perc", item.str("tax_perc").ifEmpty { store.str("tax_perc") })
        addProperty("inside_tax_perc", item.str("inside_tax_perc").ifEmpty { store.str("inside_tax_perc") })
        val variation = item.getAsJsonArray("variations")?.firstOrNull()?.asJsonObject
        addProperty("variation_id", variation?.get("id")?.asInt ?: 0)
        add("extra_items", JsonArray().apply {
            item.getAsJsonArray("extra_items")?.map { it.asJsonObject }?.filter { it.str("design") == "3" }?.forEach { add(it.deepCopy()) }
        })
        addProperty("is_half", 0)
    }

    /** The offer price, or the regular price where the seed gives no offer ("0"), as the catalogue sells it. */
    private fun sellingPrice(item: JsonObject): String {
        val offer = item.str("offer_price")
        return if (offer.isEmpty() || BigDecimal(offer).signum() == 0) item.str("regular_price") else offer
    }

    /** A device or seller that the store does not know is refused. */
    private fun refusal(request: Request): JsonObject? {
        val store = request.company.getAsJsonObject("store")
        if (request.form["device_id"] != store.getAsJsonObject("device").str("id")) return server.refuse("Device not logged in")
        if (request.company.getAsJsonArray("employees").none { it.asJsonObject.str("id") == request.form["emp_id"] }) {
            return server.refuse("Employee not found")
        }
        return null
    }

    private fun deals(company: JsonObject) = company.getAsJsonArray("deals")?.map { it.asJsonObject }.orEmpty()

    private fun items(company: JsonObject) = company.getAsJsonArray("categories").flatMap { category ->
        category.asJsonObject.getAsJsonArray("items").map { item ->
            item.asJsonObject.deepCopy().apply { addProperty("category_id", category.asJsonObject.str("id")) }
        }
    }
}
