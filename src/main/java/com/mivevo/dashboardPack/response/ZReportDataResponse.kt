package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The figures the Z report dialog shows before the report is saved.
 */
class ZReportDataResponse {

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * Defaults to an empty result, but a JSON null still overrides that and leaves null.
     */
    @SerializedName("result")
    @Expose
    var result: ZReportDataResult = ZReportDataResult()
}
