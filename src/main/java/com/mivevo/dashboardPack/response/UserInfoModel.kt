/*
 * Gson model of the phone-lookup reply: status and message, with result left null unless the reply
 * carries a result object.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A customer found by phone number.
 */
class UserInfoModel {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    @SerializedName("result")
    @Expose
    var result: UserInfoResult? = null
}
