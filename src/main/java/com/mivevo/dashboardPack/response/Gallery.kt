/*
 * Holds one gallery image record read from JSON, each property mapped to the key in its
 * @SerializedName.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Gallery {
    /**
     * Setters are private, so only reflection-based deserialization fills these; other code can
     * only read them.
     */
    @SerializedName("image")
    @Expose
    var image: String? = null
        private set

    @SerializedName("imageId")
    @Expose
    var imageId: String? = null
        private set

    @SerializedName("itemId")
    @Expose
    var itemId: String? = null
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
