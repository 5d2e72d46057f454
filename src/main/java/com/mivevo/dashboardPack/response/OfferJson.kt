/*
 * Describes an offered item with its variation and extras as Gson-mapped strings that default to
 * empty rather than null.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfferJson:Serializable {


    @Expose
    @SerializedName("item_id")
    var  item_id:String=""

    @Expose
    @SerializedName("item_name")
    var  item_name:String=""

    @Expose
    @SerializedName("variation_id")
    var  variation_id:String=""


    @Expose
    @SerializedName("extra_ids")
    var  extra_ids:String=""


    @Expose
    @SerializedName("extra_name")
    var  extra_name:String=""

    var deal_rule_id=""
}
