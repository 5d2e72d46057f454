package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A category heading of the item list.
 */
class Header {

    /**
     * Null when the reply has no title key.
     */
    @SerializedName("title")
    @Expose
    var title: String? = null
}
