/*
 * Holds one deal item as parsed from JSON, with each property bound to a snake_case key through
 * @SerializedName and the class made Java-serializable. Prices arrive as strings, each paired with
 * a _comma variant, and the regular, offer, inside and night-menu prices sit side by side with the
 * tax fields. The nested extras, variations, allergies and gallery lists carry the item's options.
 * ExtraItem, Variation and Allergy must also be Serializable, or writing an instance throws
 * NotSerializableException.
 */
package com.mivevo.deals.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivevo.dashboardPack.response.ExtraItem

import java.io.Serializable

/**
 * No parameter has a default, so Kotlin emits no no-arg constructor and Gson allocates instances
 * without running this one. A key missing from the JSON then leaves a non-null String or list
 * holding null and an Int at 0, bypassing Kotlin's null checks. The flags use mixed types:
 * isOfferItem is a String, isNightMenu a Boolean, and isFavorite and isHalf are Ints.
 */
class OfferItems(
    @SerializedName("id")
    @Expose
    var id: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("is_offer_item")
    @Expose
    val isOfferItem: String,
    @SerializedName("description")
    @Expose
    val description: String,
    @SerializedName("regular_price")
    @Expose
    val regularPrice: String,
    @SerializedName("regular_price_comma")
    @Expose
    val regularPriceComma: String,
    @SerializedName("offer_price")
    @Expose
    val offerPrice: String,
    @SerializedName("offer_price_comma")
    @Expose
    val offerPriceComma: String,
    @SerializedName("inside_price")
    @Expose
    val insidePrice: String,
    @SerializedName("inside_price_comma")
    @Expose
    val insidePriceComma: String,
    @SerializedName("is_night_meny")
    @Expose
    var isNightMenu: Boolean,
    @SerializedName("night_meny_price")
    @Expose
    val nightMenuPrice: String,
    @SerializedName("night_meny_price_comma")
    @Expose
    val nightMenuPriceComma: String,
    @SerializedName("night_meny_inside_price")
    @Expose
    val nightMenuInsidePrice: String,
    @SerializedName("night_meny_inside_price_comma")
    @Expose
    val nightMenuInsidePriceComma: String,
    @SerializedName("featured_image")
    @Expose
    val featuredImage: String,
    @SerializedName("how_spicy")
    @Expose
    val howSpicy: String,
    @SerializedName("tax_id")
    @Expose
    val taxId: String,
    @SerializedName("tax_perc")
    @Expose
    val taxPerc: String,
    @SerializedName("inside_tax_perc")
    @Expose
    val insideTaxPerc: String,
    @SerializedName("tax_amount")
    @Expose
    val tax_amount: String,
    @SerializedName("tax_amount_comma")
    @Expose
    val taxAmountComma: String,
    @Expose
    @SerializedName("is_favorite")
    var isFavorite: Int,
    @Expose
    @SerializedName("variation_id")
    var variationId: Int,
    @Expose
    @SerializedName("extra_id")
    var extraId: Int,
    @Expose
    @SerializedName("extra_items")
    var extraItems: ArrayList<ExtraItem>,
    @Expose
    @SerializedName("variations")
    var variations: List<Variation>,
    @Expose
    @SerializedName("allergies")
    var allergies: List<Allergy>,
    @Expose
    @SerializedName("gallery")
    var gallery: List<String>,
    @Expose
    @SerializedName("is_half")
    var isHalf: Int
) : Serializable
