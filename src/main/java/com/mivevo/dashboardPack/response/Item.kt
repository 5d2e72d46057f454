/*
 * Holds one item parsed from JSON, with its group, price, tax and nested variations; most setters
 * are private, so deserialization fills them while callers can change only name, prices,
 * extra_item_id and isSelected.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Item : Serializable {
    /**
     * The JSON key id is stored under extraId.
     */
    @SerializedName("id")
    @Expose
    var extraId: String? = null
        private set

    @SerializedName("group_id")
    @Expose
    var groupId: String? = null
        private set
    @SerializedName("with_image_design")
    @Expose
    var withImageDesign: Boolean = false
        private set

    @SerializedName("image")
    @Expose
    var image: String? = null
        private set

    @SerializedName("group_name")
    @Expose
    var groupName: String? = null
        private set
    @SerializedName("extra_item_id")
    @Expose
    var extra_item_id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("tax")
    @Expose
    var tax: String? = null
        private set

    @SerializedName("price_comma")
    @Expose
    var priceComma: String? = null

    var isSelected = false

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null
        private set

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: String? = null
        private set
    @SerializedName("is_default")
    @Expose
    private var is_default: String? = null
    @SerializedName("item_variations")
    @Expose
    var item_variations: List<ItemVariation>? = null
        private set
    /**
     * The private is_default property has no getter, so this function is its only reader.
     */
    fun is_default(): String? {
        return is_default
    }
}
