/*
 * Describes one ordered cart line as Gson maps it to snake_case JSON keys. It carries the item,
 * quantity, notes, ingredient changes, variation, half-item and offer details, all as strings
 * except the offer list.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PlaceOrderItemModel {

    @Expose
    @SerializedName(value = "item_id")
    var itemId: String? = null

    @Expose
    @SerializedName(value = "quantity")
    var quantity: String? = null

    @Expose
    @SerializedName(value = "notes")
    var notes: String? = null

    @Expose
    @SerializedName(value = "extra_ingredient_ids")
    var extraIngredientIds: String? = null

    @Expose
    @SerializedName(value = "removed_ingredients")
    var removedIngredients: String? = null

    /**
     * The two variation type fields default to an empty string, so they are always written. The
     * nullable fields are left out of Gson output by default while they are null.
     */
    @Expose
    @SerializedName(value = "variation_type_name")
    var variationTypeName: String = ""

    @Expose
    @SerializedName(value = "variation_type_id")
    var variationTypeId: String = ""

    @Expose
    @SerializedName(value = "is_half")
    var isHalf: String? = null

    /**
     * The left and right fields hold a separate item id and removed-ingredient value for each
     * side, apart from item_id and removed_ingredients.
     */
    @Expose
    @SerializedName(value = "left_item_id")
    var leftItemId: String? = null

    @Expose
    @SerializedName(value = "right_item_id")
    var rightItemId: String? = null

    @Expose
    @SerializedName(value = "left_removed_ing")
    var leftRemovedIng: String? = null

    @Expose
    @SerializedName(value = "right_removed_ing")
    var rightRemovedIng: String? = null

    @Expose
    @SerializedName(value = "is_offer_item")
    var isOfferItem: String? = null

    @Expose
    @SerializedName(value = "variation_id")
    var variationId: String ?= null

    @Expose
    @SerializedName(value = "discount_per")
    var discount_per: String ?= null

    @Expose
    @SerializedName(value = "offer_json")
    var offer_json: ArrayList<OfferJson> ?= null

}
