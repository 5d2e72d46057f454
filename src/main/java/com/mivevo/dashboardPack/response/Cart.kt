/*
 * Maps one cart line from a server JSON reply through Gson, carrying product, store, variation and
 * size ids along with prices, tax, quantity, extras and notes, nearly all as nullable strings.
 * Most fields are private and this class declares no accessors for them, so they are filled only
 * by reflective deserialization. Half entries add left and right item ids and removed-ingredient
 * strings.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Cart {
    @SerializedName("cart_id")
    @Expose
    private var cartId: String? = null

    @SerializedName("products_id")
    @Expose
    private var productsId: String? = null

    var id: Long=0

    @SerializedName("storeId")
    @Expose
    private var storeId: String? = null

    @SerializedName("variation")
    @Expose
    private var variation: Variation? = null

    @SerializedName("size_id")
    @Expose
    private var sizeId: String? = null

    @SerializedName("variation_id")
    @Expose
    private var variationId: String? = null

    @SerializedName("name")
    @Expose
    private var name: String? = null

    @SerializedName("featuredImage")
    @Expose
    private var featuredimage: String? = null

    @SerializedName("actual_total")
    @Expose
    private var actualTotal: String? = null

    @SerializedName("base_price")
    @Expose
    private var basePrice: String? = null

    @SerializedName("tax")
    @Expose
    private var tax: String? = null

    @SerializedName("total_tax")
    @Expose
    private var totalTax: String? = null

    @SerializedName("total_price")
    @Expose
    private var totalPrice: String? = null

    @SerializedName("quantity")
    @Expose
    private var quantity: String? = null

    @SerializedName("customers_id")
    @Expose
    private var customersId: String? = null

    @SerializedName("created")
    @Expose
    private var created: String? = null

    @SerializedName("minimumOrder")
    @Expose
    private var minimumOrder: String? = null

    @SerializedName("extra_added")
    @Expose
    private var extraAdded: String? = null

    /**
     * Declared as a val holding an empty list, so it is not null when the key is absent; Gson
     * swaps in a whole new list reflectively rather than adding to this one.
     */
    @SerializedName("removed_ingredients")
    @Expose()
    private val removedItems: List<RemovedModel> = ArrayList()

    @SerializedName("extra_ingredient_price")
    @Expose
    private var extraIngredientPrice: String? = null

    @SerializedName("notes")
    @Expose
    private var notes: String? = null

    @SerializedName("base_price_comma")
    @Expose
    private val basePriceComma: String = ""

    /**
     * These half fields are read-only vals, so outside code sees only the values Gson wrote during
     * parsing.
     */
    @SerializedName("half_title")
    @Expose
    val half_title: String = ""

    @SerializedName("is_half")
    @Expose
    val is_half: String = ""

    @SerializedName("right_item_id")
    @Expose
    val right_item_id: String = ""

    @SerializedName("left_item_id")
    @Expose
    val left_item_id: String = ""

    /**
     * Unlike the other half fields, the left and right removed-ingredient strings are vars, so
     * code holding a Cart can overwrite them after parsing.
     */
    @SerializedName("left_removed_ing")
    @Expose
    var left_removed_ing: String = ""

    @SerializedName("right_removed_ing")
    @Expose
    var right_removed_ing: String = ""

}
