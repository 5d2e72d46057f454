/*
 * Describes a named discount that serves both as a Gson-mapped response item and as a Room table
 * row.
 */
package com.mivevo.dashboardPack.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class DiscountModel() {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("value")
    var value: String = ""


    /**
     * Room's own key, filled in on insert while null, so a repeated server id still makes a new
     * row.
     */
    @PrimaryKey(autoGenerate = true)
    var dbid: Int? = null

}
