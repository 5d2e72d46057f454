/*
 * Holds one variation record filled by Gson, with each property bound to its JSON key through
 * SerializedName. Every property is nullable and starts as null, so a key missing from the JSON
 * leaves that property null.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.SerializedName

class Variation {
    @SerializedName("createdOn")
    var createdOn: String? = null

    @SerializedName("itemId")
    var itemId: Int? = null

    @SerializedName("offerPrice")
    var offerPrice: Int? = null

    /**
     * This is read from its own key, separate from the Int offerPrice, so the two values are never
     * derived from each other here.
     */
    @SerializedName("offerPrice_comma")
    var offerPrice_comma: String? = null

    @SerializedName("options")
    var options: String? = null

    @SerializedName("regularPrice")
    var regularPrice: Int? = null

    @SerializedName("regularPrice_comma")
    var regularPrice_comma: String? = null

    @SerializedName("sort")
    var sort: Int? = null

    @SerializedName("type2")
    var type2: String? = null

    @SerializedName("type1")
    var type1: String? = null

    /**
     * The JSON key matches the Kotlin name, and the annotation keeps it fixed if the property is
     * renamed.
     */
    @SerializedName("type")
    var type: String? = null

    @SerializedName("updatedAt")
    var updatedAt: String? = null

    @SerializedName("variationId")
    var variationId: String? = null
}
