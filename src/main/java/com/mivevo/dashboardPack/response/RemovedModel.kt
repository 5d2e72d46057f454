/*
 * Gson model of a removed entry, keyed by cart id, id, extra id and name; its fields are private
 * and have no accessors here.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemovedModel {

    @Expose
    @SerializedName(value = "cart_id")
    private var cart_id: String? = null

    @Expose
    @SerializedName(value = "id")
    private var id: String? = null

    @Expose
    @SerializedName(value = "extra_id")
    private var extra_id: String? = null

    @Expose
    @SerializedName(value = "name")
    private var name: String? = null

}
