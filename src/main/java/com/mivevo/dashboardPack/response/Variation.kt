/*
 * Gson model for one variation of an item. It holds ids, two type labels, timestamps and price
 * strings, each price as a raw value plus a _comma variant. Its nested variation_types list is
 * parsed into VariationTypesModel. Every property has a default, so the class keeps a no-arg
 * constructor and Gson fills only the keys the response contains.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Variation : Serializable {
    @SerializedName("itemId")
    @Expose
    var itemId: String? = null

    /**
     * Each element is a VariationTypesModel, which is itself Serializable, so Java serialization
     * of a Variation carries this list along.
     */
    @SerializedName("variation_types")
    @Expose
    var variation_types: ArrayList<VariationTypesModel>? = null

    @SerializedName("id")
    @Expose
    var variationId: String? = null

    @SerializedName("type1")
    @Expose
    var type1: String? = null

    @SerializedName("type2")
    @Expose
    var type2: String? = null

    @SerializedName("regularPrice")
    @Expose
    var regularPrice: String? = null

    @SerializedName("regularPrice_comma")
    @Expose
    var regularPriceComma: String? = null

    /**
     * This is the only price preset to "0". It stays when the key is absent, but an explicit JSON
     * null overwrites it with null.
     */
    @SerializedName("offer_price")
    @Expose
    var offerPrice: String? = "0"

    @SerializedName("offer_price_comma")
    @Expose
    var offerPriceComma: String? = null

    @SerializedName("inside_price")
    @Expose
    var insidePrice: String? = null

    @SerializedName("inside_price_comma")
    @Expose
    var insidePriceComma: String? = null

    @SerializedName("foodora_price")
    @Expose
    var foodoraPrice: String? = null

    @SerializedName("foodora_price_comma")
    @Expose
    var foodoraPriceComma: String? = null

    @SerializedName("night_meny_price")
    @Expose
    var nightMenyPrice: String? = null

    @SerializedName("night_meny_price_comma")
    @Expose
    var nightMenyPriceComma: String? = null

    @SerializedName("night_meny_inside_price")
    @Expose
    var nightMenyInsidePrice: String? = null

    @SerializedName("night_meny_inside_price_comma")
    @Expose
    var nightMenyInsidePriceComma: String? = null

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: String? = null

    @SerializedName("options")
    @Expose
    var options: String? = null

    @SerializedName("half_pizza")
    @Expose
    var half_pizza: String? = null

    @SerializedName("tax")
    @Expose
    var tax: String? = null

    var isSelected = false

    @SerializedName("master_variation_id")
    @Expose
    var master_variation_id: String = ""
}
