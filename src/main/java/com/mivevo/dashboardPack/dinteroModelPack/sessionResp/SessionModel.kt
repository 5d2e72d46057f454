/*
 * Forms the top-level session request: a profile id, a UrlSes, an OrderSes and a Configuration,
 * each under its snake_case key, so Gson writes url, order and configuration as nested JSON
 * objects.
 */
package com.mivevo.dashboardPack.dinteroModelPack.sessionResp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivevo.dashboardPack.dinteroModelPack.configPack.Configuration

class SessionModel(profile_id: String, url: UrlSes, order: OrderSes, configuration: Configuration) {

    @SerializedName("profile_id")
    @Expose
    var profile_id: String? = profile_id

    @SerializedName("url")
    @Expose
    var url: UrlSes? = url

    @SerializedName("order")
    @Expose
    var order: OrderSes? = order

    @SerializedName("configuration")
    @Expose
    var configuration: Configuration? = configuration
}
