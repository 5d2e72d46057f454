/*
 * Maps a park-order reply through Gson: status defaults to 0 when absent, while message and result
 * stay null; the nested result carries only park_id.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddParkOrderResponse {


    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null
    class Result {
        @SerializedName("park_id")
        @Expose
        var park_id: String? = null
    }

}
