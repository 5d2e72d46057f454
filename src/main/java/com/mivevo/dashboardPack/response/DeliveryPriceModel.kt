package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryPriceModel() {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("value")
    var value: String = ""

    /**
     * Has no Expose or SerializedName, so it is not filled from JSON and stays null until set
     * locally.
     */
    var dbid: Int? = null

}
