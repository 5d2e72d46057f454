/*
 * Carries a session's callback and return URLs as JSON; unlike the sibling models, both properties
 * are non-null Strings.
 */
package com.mivevo.dashboardPack.dinteroModelPack.sessionResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UrlSes(callback_url: String, return_url: String) {

    @SerializedName("callback_url")
    @Expose
    var callback_url: String = callback_url

    @SerializedName("return_url")
    @Expose
    var return_url: String = return_url
}
