/*
 * Gson model of one allergy entry, Serializable so it can be passed around whole. Each JSON key
 * maps to a lowercase-named property, and the private setters leave outside code able only to read
 * the values.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Allergy : Serializable {
    @SerializedName("allergyId")
    @Expose
    var allergyid: String? = null
        private set

    @SerializedName("createdOn")
    @Expose
    var createdon: String? = null
        private set

    @SerializedName("image")
    @Expose
    var image: String? = null
        private set

    /**
     * Links this allergy to an item, and stays null if the JSON lacks "itemId".
     */
    @SerializedName("itemId")
    @Expose
    var itemid: String? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set

    @SerializedName("updatedAt")
    @Expose
    var updatedat: String? = null
        private set
}
