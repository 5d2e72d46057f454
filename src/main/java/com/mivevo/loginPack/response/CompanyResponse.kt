/*
 * Gson envelope for a company reply: a missing result stays null, status defaults to 0 and message
 * to an empty string.
 */
package com.mivevo.loginPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompanyResponse {

    @SerializedName("result")
    @Expose
    var result: CompanyResult? = null

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""


}
