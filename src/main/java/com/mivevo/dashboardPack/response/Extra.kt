/*
 * Represents an extra option attached to an order item, read from JSON by Gson. Every setter is
 * private, so values come from Gson writing the fields by reflection rather than from callers.
 * Each property stays null when its key is absent.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Extra() {

    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null
        private set

    @Expose
    @SerializedName("extra_id")
    var extra_id: String? = null
        private set

    /**
     * The Kotlin name differs from the JSON key extra_price; price is a Float, while price_comma
     * is a separate String.
     */
    @Expose
    @SerializedName("extra_price")
    var price: Float? = null
        private set

    /**
     * Mapping follows the SerializedName key order_extra_item_id, so renaming the property does
     * not change what is read.
     */
    @Expose
    @SerializedName("order_extra_item_id")
    var orderExtraId: String? = null
        private set

    @Expose
    @SerializedName("price_comma")
    var price_comma: String? = null
        private set

    @Expose
    @SerializedName("extra_name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("image")
    var image: String? = null
        private set

    @Expose
    @SerializedName("group_id")
    var group_id: String? = null
        private set

    @Expose
    @SerializedName("updatedAt")
    var updatedAt: String? = null
        private set

    /**
     * is_default and sort arrive as strings, so callers must parse them before using them as a
     * flag or an order.
     */
    @Expose
    @SerializedName("is_default")
    var is_default: String? = null
        private set

    @Expose
    @SerializedName("sort")
    var sort: String? = null
        private set

    @Expose
    @SerializedName("tax")
    var tax: String? = null
        private set

    /**
     * itemId and mItemId read two different JSON keys and are never merged.
     */
    @Expose
    @SerializedName("item_id")
    var itemId: String? = null
        private set

    @Expose
    @SerializedName("mItemId")
    var mItemId: String? = null
        private set

    @Expose
    @SerializedName("order_id")
    var orderId: String? = null
        private set

    @Expose
    @SerializedName("orderItemPrimaryKey")
    var orderItemPrimaryKey: String? = null
        private set
}
