/*
 * Read-only view of an extra line item with name, tax, price, ids and timestamps.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Moreitem() {

    @SerializedName("name")
    @Expose
    var name: String? = null
        /**
         * Each private setter is never called inside the class, so these values can change only by
         * reflection, such as Gson filling the fields.
         */
        private set
    @SerializedName("tax")
    @Expose
    val tax: String = ""

    @SerializedName("price")
    @Expose
    var price: String? = null
        private set

    @SerializedName("itemId")
    @Expose
    var itemId: String? = null
        private set

    @SerializedName("mItemId")
    @Expose
    var mItemId: String? = null
        private set

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null
        private set

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: String? = null
        private set
}
