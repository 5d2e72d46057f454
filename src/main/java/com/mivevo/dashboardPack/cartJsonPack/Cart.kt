/*
 * Maps one cart line, as exchanged through Gson, onto mutable nullable fields keyed by
 * @SerializedName. Most prices, quantities and ids arrive as strings, several with a _comma twin
 * under its own key, so callers must convert them before doing arithmetic. A few fields have other
 * types: split_number is Int, discountValue is Double, and isSelect defaults to false.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivevo.dashboardPack.response.Item

class Cart {

    @Expose
    @SerializedName("item_code")
    var item_code: String? = null

    @Expose
    @SerializedName("cart_id")
    var cart_id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("featuredImage")
    var featuredImage: String? = null


    @Expose
    @SerializedName("quantity")
    var quantity: String? = null

    @Expose
    @SerializedName("offerPrice")
    var offerPrice: String? = null

    @Expose
    @SerializedName("offerPrice_comma")
    var offerPrice_comma: String? = null

    @Expose
    @SerializedName("minimumOrder")
    var minimumOrder: String? = null

    @Expose
    @SerializedName("minimumOrder_comma")
    var minimumOrder_comma: String? = null

    @Expose
    @SerializedName("inside_rate")
    var inside_rate: String? = null


    @Expose
    @SerializedName("products_id")
    var products_id: String? = null

    @Expose
    @SerializedName("tax_perc")
    var tax_perc: String? = null

    @Expose
    @SerializedName("rate")
    var rate: String? = null

    @Expose
    @SerializedName("base_price")
    var base_price: String? = null

    @Expose
    @SerializedName("cart_session")
    var cart_session: String? = null

    @Expose
    @SerializedName("emp_id")
    var emp_id: String? = null

    /**
     * total_price and total_price_split are separate keys, and this class works out neither of
     * them from quantity or rates.
     */
    @Expose
    @SerializedName("total_price")
    var total_price: String? = null

    @Expose
    @SerializedName("related_id")
    var related_id: String? = null

    @Expose
    @SerializedName("total_price_split")
    var total_price_split: String? = null

    @Expose
    @SerializedName("base_price_comma")
    var base_price_comma: String? = null

    /**
     * variation uses this package's Variation type, while variations below uses the response
     * package's Variation, so the two keys cannot hold the same value.
     */
    @Expose
    @SerializedName("variation")
    var variation:Variation? = null

    @Expose
    @SerializedName("variations")
    var variations: com.mivevo.dashboardPack.response.Variation? = null

    /**
     * Both ingredient lists reuse the response Item type and stay null, not empty, when their keys
     * are absent.
     */
    @Expose
    @SerializedName("extra_items")
    var extra_items: ArrayList<Item>? = null


    @Expose
    @SerializedName("removed_ingredients")
    var removed_ingredients: ArrayList<Item>? = null

    @Expose
    @SerializedName("tax")
    var tax: String? = null

    @Expose
    @SerializedName("extra_ingredient_price")
    var extra_ingredient_price: String? = null

    @Expose
    @SerializedName("discount")
    var discount: String? = null

    @Expose
    @SerializedName("deliveryFee")
    var deliveryFee: String? = null

    @Expose
    @SerializedName("deliveryFee_comma")
    var deliveryFee_comma: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    /**
     * Because of the no-argument constructor, Gson starts from false, and only a present isSelect
     * key changes it.
     */
    @Expose
    @SerializedName("isSelect")
    var isSelect = false


    @Expose
    @SerializedName("storeId")
    var storeId: String? = null

    @Expose
    @SerializedName("restaurantId")
    var restaurantId: String? = null

    @Expose
    @SerializedName("userId")
    var userId: String? = null

    @Expose
    @SerializedName("total_tax")
    var total_tax: String? = null

    @Expose
    @SerializedName("total_split_number")
    var total_split_number: String? = null

    /**
     * Unlike total_split_number, this is parsed as a number, so Gson fails on a JSON string that
     * is not numeric.
     */
    @SerializedName("split_number")
    @Expose
    var split_number: Int? = null

    @Expose
    @SerializedName("split_price")
    var split_price: String? = null
    @Expose
    @SerializedName("split_price_item")
    var split_price_item: String? = null

    @SerializedName("categoryId")
    @Expose
    var categoryId: String? = null

    @SerializedName("actual_total")
    @Expose
    var actual_total: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("extra_added")
    @Expose
    var extra_added: String? = null

    var pKey : Double? = null
    var id : Int? = null

    @SerializedName("variation_type_id")
    @Expose
    var variation_type_id: String? = null

    @SerializedName("variation_size_id")
    @Expose
    var variation_size_id: String? = null

    /**
     * Holds the discount as a Double, apart from the string discount field, and nothing here keeps
     * the two in step.
     */
    @SerializedName("discountValue")
    @Expose
    var discountValue: Double? = null


}
