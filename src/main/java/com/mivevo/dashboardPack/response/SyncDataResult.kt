/*
 * Gson mapping that holds only a table ID, read from the table_id JSON key.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncDataResult {
    @SerializedName("table_id")
    @Expose
    var tableId: String? = null

}
