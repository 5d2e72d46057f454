package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The store's employees to pick from before the PIN login.
 */
class EmployeeModel {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Starts as an empty list, but an explicit null in the reply replaces it with null.
     */
    @SerializedName("result")
    @Expose
    var result: ArrayList<EmployeeResult> = ArrayList()
}
