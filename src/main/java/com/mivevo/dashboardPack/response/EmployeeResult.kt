/*
 * Gson fills one of these for each employee in EmployeeModel.result.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An employee in the seller list.
 */
class EmployeeResult {

    /**
     * All three fields stay null when the reply leaves them out.
     */
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null
}
