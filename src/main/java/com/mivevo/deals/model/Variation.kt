/*
 * A plain data holder that Gson fills from one JSON variation object. Every field is a nullable
 * String bound to its JSON key by @SerializedName and marked @Expose, so a key missing from the
 * JSON leaves its field null. Because it is Serializable, it can be put into an Intent or Bundle.
 */
package com.mivevo.deals.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Variation : Serializable {
    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null

    @Expose
    @SerializedName("itemId")
    var itemId: String? = null

    @Expose
    @SerializedName("offer_price")
    var offerPrice: String? = null

    @Expose
    @SerializedName("offerPrice_comma")
    var offerPriceComma: String? = null

    @Expose
    @SerializedName("options")
    var options: String? = null

    @Expose
    @SerializedName("regular_price")
    var regularPrice: String? = null

    @Expose
    @SerializedName("regularPrice_comma")
    var regularPriceComma: String? = null

    @Expose
    @SerializedName("tax")
    var tax: String? = null

    /**
     * Bound to the JSON key "type", while type2 keeps its own key.
     */
    @Expose
    @SerializedName("type")
    var type1: String? = null

    @Expose
    @SerializedName("type2")
    var type2: String? = null

    @Expose
    @SerializedName("updatedAt")
    var updatedAt: String? = null

    @Expose
    @SerializedName("id")
    var variationId: String? = null

}
