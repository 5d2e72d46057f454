/*
 * Holds one product record from a JSON response, filled by Gson through the @SerializedName keys.
 * Prices, taxes and ratings are kept as strings, and related data sits in nested lists such as
 * gallery, variations and extra_items. Alongside the parsed fields are quantity and the
 * app-prefixed lists, which carry no annotations. Gson skips them when it honours only @Expose
 * fields; otherwise it matches them by field name.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilteredItemResult {
    @Expose
    @SerializedName("id")
    var itemId: String? = null
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("tax")
    var tax: String? = null
    @Expose
    @SerializedName("description")
    var description: String? = null
    @Expose
    @SerializedName("categoryId")
    var categoryId: String? = null
    @Expose
    @SerializedName("subCatId")
    var subCatId: String? = null
    /**
     * Prices arrive as strings, each paired below with a _comma text variant, so any arithmetic
     * needs parsing first.
     */
    @Expose
    @SerializedName("regularPrice")
    var regularPrice: String? = null
    @Expose
    @SerializedName("offerPrice")
    var offerPrice: String? = null
    @Expose
    @SerializedName("featured_image")
    var featuredImage: String? = null
    @Expose
    @SerializedName("AverageRating")
    var averageRating: String? = null
    @Expose
    @SerializedName("minimumOrder")
    var minimumOrder: String? = null
    @Expose
    @SerializedName("stock")
    var stock: String? = null
    @Expose
    @SerializedName("is_active")
    var isActive: String? = null
    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null
    @Expose
    @SerializedName("updatedAt")
    var updatedAt: String? = null
    @Expose
    @SerializedName("related_id")
    var related_id: String? = null
    @Expose
    @SerializedName("manage_stock")
    var manageStock: String? = null

    @Expose
    @SerializedName("rate")
    var rate: String? = null

    @Expose
    @SerializedName("sub_subCatId")
    var subSubCatId: String? = null

    @Expose
    @SerializedName("category_name")
    var categoryName: String? = null

    @Expose
    @SerializedName("tax_name")
    var taxName: String? = null

    @Expose
    @SerializedName("total_reviews")
    var totalReviews: Int? = null

    @Expose
    @SerializedName("relatedName")
    var relatedName: String? = null

    @Expose
    @SerializedName("serviceTax")
    var serviceTax: String? = null

    @Expose
    @SerializedName("insidePrice")
    var insidePrice: String? = null

    @Expose
    @SerializedName("insidePrice_comma")
    var insidePriceComma: String? = null

    @Expose
    @SerializedName("offerPrice_comma")
    var offerPriceComma: String? = null

    @Expose
    @SerializedName("regularPrice_comma")
    var regularPriceComma: String? = null

    /**
     * The property name differs from its key: it is filled from is_delivery_avail.
     */
    @Expose
    @SerializedName("is_delivery_avail")
    var storeOrderType: Int? = null

    /**
     * Defaults to 1 when the key is absent, because Gson builds the object with the no-argument
     * constructor.
     */
    @Expose
    @SerializedName("viewType")
    var viewType: Int? = 1

    var quantity="";
    /**
     * Starts empty rather than null when the key is missing.
     */
    @Expose
    @SerializedName("notes")
    var notes: String = ""

    @Expose
    @SerializedName("gallery")
    var gallery: ArrayList<Gallery>? = null

    @Expose
    @SerializedName("storeId")
    var storeId: String? = null

    @Expose
    @SerializedName("allergy")
    var allergy: ArrayList<Allergy>? = null

    @Expose
    @SerializedName("variations")
    var variations: ArrayList<Variation>? = null

    @Expose
    @SerializedName("moreitems")
    var moreitems: ArrayList<Moreitem>? = null

    @Expose
    @SerializedName("nutritions")
    var nutritions: ArrayList<NutritionResult>? = null

    @Expose
    @SerializedName("extra_items")
    var extraItems: ArrayList<ExtraItem>? = null

    @Expose
    @SerializedName("total_price")
    var total_price: String? = null

    @Expose
    @SerializedName("deliveryFee")
    var deliveryFee: String? = null

    @Expose
    @SerializedName("is_favorite")
    var favorite: Boolean? = null

    @Expose
    @SerializedName("inside_rate")
    var inside_rate: String? = null



    var appVariation: ArrayList<Variation>? = null
    var appExtra: ArrayList<Item>? = null
    var appRemoved: ArrayList<Item>? = null
}
