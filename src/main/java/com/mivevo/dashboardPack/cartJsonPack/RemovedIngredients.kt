/*
 * Read-only Gson model of a removed ingredient. Gson fills the fields by reflection despite the
 * private setters, and absent keys leave them null.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.SerializedName

class RemovedIngredients {

    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("extra_id")
    var extra_id: String? = null
        private set

    @SerializedName("cart_id")
    var cart_id: Int? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set
}
