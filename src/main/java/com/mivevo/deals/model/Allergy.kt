/*
 * Gson model for one allergy entry of an item. Every field is a nullable string, so a missing JSON
 * key leaves it null; SerializedName maps each camelCase key onto these lowercase properties.
 */
package com.mivevo.deals.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Allergy : Serializable {
    @SerializedName("allergyId")
    @Expose
    var allergyid: String? = null

    @SerializedName("createdOn")
    @Expose
    var createdon: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("itemId")
    @Expose
    var itemid: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("updatedAt")
    @Expose
    var updatedat: String? = null
}
