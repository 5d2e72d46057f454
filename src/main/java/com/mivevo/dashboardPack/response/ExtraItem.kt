/*
 * Describes one extra option as parsed from JSON by Gson. Each property reads the key named in its
 * @SerializedName and stays null when that key is absent. The items property can hold a nested
 * list of items. Implementing Serializable lets whole instances go through Java serialization.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExtraItem : Serializable {
    @SerializedName("cart_id")
    @Expose
    val cart_id: Int? = null
    @SerializedName("design")
    @Expose
     var design: String? = null
    @SerializedName("extra_id")
    @Expose
    val extraId: Int? = null

    @SerializedName("group_id")
    @Expose
    val groupId: String? = null

    /**
     * Numeric price, kept apart from the text form in price_comma.
     */
    @SerializedName("price")
    @Expose
     var price: Double? = null

    @SerializedName("price_comma")
    @Expose
     var price_comma: String? = null

    @SerializedName("max_select")
    @Expose
    val maxSelect: String? = null

    @SerializedName("min_select")
    @Expose
    val min_select: String? = null

    @SerializedName("name")
    @Expose
     var name: String? = null


    @SerializedName("tax")
    @Expose
    val tax: Double? = null

    @SerializedName("group_name")
    @Expose
    val groupName: String? = null

    @SerializedName("items")
    @Expose
     var items: List<Item>? = null

    @SerializedName("createdOn")
    @Expose
    val createdOn: String? = null

    @SerializedName("updatedAt")
    @Expose
    val updatedAt: String? = null

    @SerializedName("id")
    @Expose
    val itemId: String? = null

    /**
     * Keeps false when the key is missing, because Gson builds the object with the no-argument
     * constructor that runs this initializer.
     */
    @SerializedName("with_image_design")
    @Expose
     var withImageDesign: Boolean=false

    @SerializedName("extra_item_id")
    @Expose
    var extra_item_id: String? = null

    @SerializedName("cart_ing_id")
    @Expose
    var cart_ing_id: Int? = null
}
