/*
 * Carries the totals of one Z report: a report number, a park-order flag and sale, cash and card
 * amounts, all kept as nullable Strings. It also holds two lists of the same KioskPaymentResult
 * type, read from the separate kiosk_payment and payments keys.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZReportDataResult {

    @Expose
    @SerializedName("report_number")
    var reportNumber: String? = null

    @Expose
    @SerializedName("park_order")
    var parkOrder: Boolean? = null

    @Expose
    @SerializedName("sale_amount")
    var saleAmount: String? = null

    @Expose
    @SerializedName("cash_amount")
    var cashAmount: String? = null

    @Expose
    @SerializedName("visa_amount")
    var visaAmount: String? = null

    /**
     * The annotation value must match the JSON key exactly as spelled. The property name can
     * differ freely.
     */
    @Expose
    @SerializedName("bank_axecpt_amount")
    var bankAxeptAmount: String? = null

    @Expose
    @SerializedName("master_card_amount")
    var masterCardAmount: String? = null

    @Expose
    @SerializedName("kiosk_payment")
    var kioskPayment: ArrayList<KioskPaymentResult>? = null

    @Expose
    @SerializedName("payments")
    var payments: ArrayList<KioskPaymentResult>? = null
}
