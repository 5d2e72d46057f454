/*
 * Pairs a status code and message with one ZReportResult, and all three are declared non-null.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.SerializedName

data class ZReportResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: ZReportResult
)
