/*
 * Describes a printed Z report: store header details, report number, dates and POS device, then
 * three row lists. Lists d1 and d3 share the ReportD1 row type, and d2 uses ReportD2.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.SerializedName

data class ZReportResult(
    @SerializedName("logo")
    val logo: String,
    @SerializedName("store_name")
    val store_name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("report_number")
    val reportNumber: String,
    @SerializedName("contact_number")
    val contact_number: String,
    @SerializedName("store_id")
    val store_id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("pos_device")
    val pos_device: String,
    @SerializedName("d1")
    val d1: List<ReportD1>,
    @SerializedName("d2")
    val d2: List<ReportD2>,

    @SerializedName("d3")
    val d3: List<ReportD1>,

    )
