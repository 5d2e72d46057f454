/*
 * Describes one cart line as Gson-mapped JSON: ids, quantity, price, tax and offer price as
 * strings, with nested lists of variations, extras and removed ingredients. Several property names
 * differ from their JSON keys, so @SerializedName decides the wire format.
 */
package com.mivevo.dashboardPack.halfpizza

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivevo.dashboardPack.response.Variation

class CartObject {
    /**
     * Sent as is_half but held as a String, so whatever text is set goes out unchanged.
     */
    @SerializedName("is_half")
    @Expose
    var halfPizza: String? = null
    @SerializedName("offerPrice")
    @Expose
    var offerprice: String? = null
    @SerializedName("removed_ingredients")
    @Expose
    var removed_ingredients: List<Removed>? = null
    @SerializedName("variation")
    @Expose
    var variation: List<Variation>? = null
    @SerializedName("extra")
    @Expose
    var extra: List<Extra>? = null
    @SerializedName("notes")
    @Expose
    var notes: String? = null
    @SerializedName("quantity")
    @Expose
    var quantity: String? = null
    @SerializedName("itemId")
    @Expose
    var itemid: String? = null
    @SerializedName("storeId")
    @Expose
    var storeId: String? = null
    @SerializedName("price")
    @Expose
    var price: String? = null
    @SerializedName("tax")
    @Expose
    var tax: String? = null

    /**
     * One added extra, linked to its group by group_id and priced separately.
     */
    class Extra {
        @SerializedName("group_id")
        @Expose
        var groupId: String? = null

        @SerializedName("mItemId")
        @Expose
        var mitemid: String? = null

        @SerializedName("price")
        @Expose
        var price: String? = null


        @SerializedName("tax")
        @Expose
        var tax: String? = null
    }

    /**
     * An ingredient taken off the item, identified by extra_id and name.
     */
    class Removed{
        @SerializedName("extra_id")
        @Expose
        var extra_id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

    }

}
