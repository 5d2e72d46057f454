/*
 * Builds one cart line to send through Gson. The string fields default to empty, so an unset value
 * is written as an empty string. The nullable quantity and half-item fields default to null, and
 * Gson leaves them out unless it is set to serialize nulls.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartJsonModel {

    @SerializedName("item_id")
    @Expose
     var itemId: String = ""

    @SerializedName("quantity")
    @Expose
     var quantity: Int? = null

    @SerializedName("notes")
    @Expose
     var notes: String = ""

    @SerializedName("discount")
    @Expose
     var discount: String = ""

    /**
     * Ingredient ids travel as one string each, not as a list, under extra_ing_ids and
     * removed_ing_ids.
     */
    @SerializedName("extra_ing_ids")
    @Expose
     var extra :String = ""

    @SerializedName("removed_ing_ids")
    @Expose
     var removed_ingredients:  String = ""

    @SerializedName("variation_type_id")
    @Expose
    var variationTypeId: String = ""

    @SerializedName("variation_type_name")
    @Expose
    var variationTypeName: String = ""


    @SerializedName("variation_id")
    @Expose
    var variation: Int = 0

    @SerializedName("left_item_id")
    @Expose
    var left_item_id: String? = null

    @SerializedName("right_item_id")
    @Expose
    var right_item_id: String? = null

    @SerializedName("left_removed_ing")
    @Expose
    var left_removed_ing: String? = null

    @SerializedName("right_removed_ing")
    @Expose
    var right_removed_ing: String? = null

    @SerializedName("is_half")
    @Expose
    var is_half: String? = null

}
