/*
 * Holds the authentication reply's message text, a nested AuthTokenResult and numeric status, each
 * nullable and null until populated.
 */
package com.mivevo.dashboardPack.dinteroModelPack.authResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthTokenModel {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: AuthTokenResult? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null
}
