/*
 * Describes one extra item attached to a cart line (ids, group, name, price, comma-formatted price
 * and tax), all nullable and read from JSON by Gson.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.SerializedName

class ExtraItems {

    /**
     * Private setters leave reflection, such as Gson deserialization, as the only way to fill
     * these; other code can read them but not assign them.
     */
    @SerializedName("cart_id")
    var cart_id: Int? = null
        private set

    @SerializedName("group_id")
    var group_id: Int? = null
        private set

    @SerializedName("group_name")
    var group_name: String? = null
        private set

    @SerializedName("cart_ing_id")
    var cart_ing_id: Int? = null
        private set

    @SerializedName("extra_item_id")
    var extra_item_id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("price")
    var price: Double? = null
        private set

    @SerializedName("price_comma")
    var price_comma: String? = null
        private set

    @SerializedName("tax")
    var tax: Double? = null
        private set
}
