package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A category of the store's menu with its items, as get-store-items lists them.
 */
class Result {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Local selection state with no SerializedName. Gson fills it only if the reply has an
     * isSelected key.
     */
    var isSelected = false

    @SerializedName("result")
    @Expose
    var result: ArrayList<ItemResult>? = null
}
