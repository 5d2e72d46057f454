/*
 * Models the JSON payload of a store cart: a status envelope wraps a Result, which holds store
 * settings, fees, discounts and totals plus a list of Cart lines. Money and percentage values are
 * kept as strings, most paired with a sibling field suffixed _comma, so both forms must be set
 * together whenever one is changed. Cart doubles as a Room entity, so the same line type is used
 * both for the parsed response and for locally stored rows, and VariationJson nests inside it as a
 * serializable value.
 */
package com.mivevo.dashboardPack.cartJsonPack

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.dashboardPack.response.VariationTypesModel
import java.io.Serializable

/**
 * Envelope for the whole response; result is non-null, so callers read message, status and success
 * alongside it rather than in place of it.
 */
data class CartDataResponse(
    val message: String,
    val result: Result,
    val status: Int,
    val success: Boolean
) {
    /**
     * Store-level cart state. cart and payment_methods are nullable and default to null, so an
     * empty cart may arrive as null rather than an empty list. promo_discount defaults to "0.0"
     * and delivery_fee to 0 only when built from Kotlin without those arguments. The totals,
     * subtotal, tax and payment term are var, so they can be overwritten after creation.
     */
    data class Result(
        val always_open: Int,
        var cart: ArrayList<Cart>? = null,
        val customer_discount_amount: String? = null,
        val customer_discount_amount_comma: String,
        val customer_discount_per: String,
        val customer_discount_per_comma: String,
        val payment_methods: ArrayList<DeliveryAppsResponse>? = null,
        val delivery_fee: Int = 0,
        val delivery_fee_comma: String,
        val delivery_time: Int,
        val delivery_type: Int,
        val minimum_order: Int,
        val minimum_order_pickup: Int,
        val open_now: Int,
        val pickup_time: Int,
        val promo_discount: String = "0.0",
        val promo_discount_comma: String,
        var sale_discount: String? = null,
        val sale_discount_comma: String,
        val store_address: String,
        val store_id: Int,
        val store_name: String,
        var sub_total: String,
        var sub_total_comma: String,
        var org_number: String,
        var contact_number: String,
        var total_amount: String,
        var total_amount_comma: String,
        val total_quantity: Int,
        var total_tax_amount: String,
        var total_tax_amount_comma: String,
        var total_without_discount: String,
        var payment_term: String,
    ) {
        /**
         * One cart line, also a Room table row. The primary key is pKey, not id or item_id. With
         * autoGenerate and a null default, Room assigns the key on insert, so the same item can
         * occupy several rows, for example with different variations or notes. Fields are grouped
         * by the existing comments: half-and-half items use is_half with left and right ids and
         * removed ingredients. Partial payment tracks done_split_price from "0" and split_number
         * from 0. Night-menu prices are chosen when isnightMeny, false by default, is set.
         */
        @Entity
        data class Cart(
            var add_text: String,
            var description: String,
            var discount_per: String,
            var discount_per_comma: String,
            var extra_ids: String,
            var extra_ing: String,
            var extra_ing_price: String,
            var extra_ing_price_comma: String,
            var extra_items: ArrayList<ExtraItem>?,
            var featured_image: String,
            var id: Int? = 0,
            //Half half Item
            var is_half: String,
            var left_item_id: String,
            var right_item_id: String,
            var left_removed_ing: String,
            var right_removed_ing: String,
            var item_id: String,
            var name: String,
            var notes: String,
            var price: String,
            //Inside Pricing
            var inside_price: String? = null,
            var price_comma: String,
            var quantity: String,
            var remove_ids: String,
            var remove_ing: String,
            var remove_text: String,
            val tax_amount: String,
            val tax_amount_comma: String,
            val tax_id: String,
            var tax_perc: String,
            var inside_tax_perc: String? = null,
            var total_price: String,
            var total_price_comma: String,
            var total_tax_amount: String,
            val total_tax_amount_comma: String,
            var v_inside_price: String,
            var variation_id: String? = null,
            var variation_name: String,
            var variation_price: String,
            val variation_price_comma: String,
            var variations: ArrayList<Variation>?,
            //Patial Pay
            var total_price_split: String? = null,
            var split_price: String? = null,
            var done_split_price: String = "0",
            var pending_spit_price: String? = null,
            var split_number: Int = 0,
            var total_split_number: Int = 0,
            var pending_split_number: Int? = null,
            var discountValue: Double,
            var foodora_price: String,
            var foodora_price_comma: String,
            var v_foodora_price: String = "",
            var v_foodora_price_comma: String = "",
            @PrimaryKey(autoGenerate = true)
            var pKey: Int? = null,
            var is_offer_item: String? = null,
            var offer_json: ArrayList<OfferJson>? = null,
            var masterVariationId: String = "",
            var night_meny_price: String,
            var night_meny_price_comma: String,
            var night_meny_inside_price: String,
            var night_meny_inside_price_comma: String,
            var parkId: String = "0",
            var v_night_inside_price: String = "",
            var v_night_price: String = "",
            //night menu
            var isnightMeny: Boolean = false,
            var variation_json: VariationJson? = null,
            var variation_label:String? = null,
            var variation_type_label:String? = null,
            var deal_design: String? = "",
            var half_title: String? = "",
            var variation_types: ArrayList<VariationTypesModel>? =null,
            val category_id:String = "",
            var basePrice:String = "",
            var discountPrice:String = "",

            ) {
               // Selected variation type attached to a line, defaulting to id "0" and an empty
               // name. Being Serializable lets it be written with standard Java serialization.
               data class VariationJson(
                   var variation_type_id:String = "0",
                   var variation_type_name:String = ""
               ): Serializable
        }
    }
}
