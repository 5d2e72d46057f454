/*
 * Holds the report id read from the "report_id" JSON field, or null when that field is absent.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActionResult {
    @SerializedName("report_id")
    @Expose
    var reportId: String? = null
}
