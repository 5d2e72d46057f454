package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply shape the interactor keeps its spare call field for.
 */
class StoreResponseTab {

    /**
     * Status and message only; missing keys keep 0 and empty.
     */
    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

}
