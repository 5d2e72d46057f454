/*
 * Gson model of the customer behind a phone number; every field is nullable and stays null when
 * its key (user_id, token, full_name, username) is missing.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The customer a phone number belongs to.
 */
class UserInfoResult {

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("full_name")
    @Expose
    var fullName: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null
}
