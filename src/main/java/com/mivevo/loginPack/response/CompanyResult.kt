package com.mivevo.loginPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A company of the directory and the address of its backend.
 */
class CompanyResult {

    @SerializedName("id")
    @Expose
    var id: String? = null

    /**
     * Stays null if the response leaves this field out.
     */
    @SerializedName("api_url")
    @Expose
    var apiUrl: String? = null
}
