/*
 * Collects the closing figures for a Z report submission: sale and cash differences, comments,
 * cash in and out, bag number, card amounts and tips. Every value is a nullable String that is
 * filled in field by field.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZReportSendDataResult {

    @Expose
    @SerializedName("sale_difference")
    var saleDifference: String? = null

    @Expose
    @SerializedName("cash_difference")
    var cashDifference: String? = null

    @Expose
    @SerializedName("comments")
    var comments: String? = null

    @Expose
    @SerializedName("cash_in")
    var cashIn: String? = null

    @Expose
    @SerializedName("cash_out")
    var cashOut: String? = null

    @Expose
    @SerializedName("cash_bagNo")
    var cashBagNo: String? = null

    /**
     * Uses the same JSON key as bankAxeptAmount in ZReportDataResult, so both classes read and
     * write one name.
     */
    @Expose
    @SerializedName("bank_axecpt_amount")
    var bankAxeptAmount: String? = null

    @Expose
    @SerializedName("visa_amount")
    var visaAmount: String? = null

    @Expose
    @SerializedName("master_card_amount")
    var masterCardAmount: String? = null

    @Expose
    @SerializedName("cash_tips")
    var cashTips: String? = null

    @Expose
    @SerializedName("bank_tips")
    var bankTips: String? = null

    /**
     * Total tips has its own field, and nothing in this class sums cash and bank tips.
     */
    @Expose
    @SerializedName("total_tips")
    var totalTips: String? = null
}
