package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The price of an extra item under one variation of the main item (id is that variation's id).
 */
class ItemVariation : Serializable {
    /**
     * Serializable, so it can be passed as a Serializable extra. Price stays a string.
     */
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null
}
