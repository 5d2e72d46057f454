package com.mivevo.dashboardPack.dinteroModelPack.authResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Access token and profile for a checkout session.
 */
class AuthTokenResult {

    /**
     * Both stay null when the reply lacks their keys.
     */
    @SerializedName("access_token")
    @Expose
    var access_token: String? = null

    @SerializedName("profile_id")
    @Expose
    var profile_id: String? = null
}
