package com.mivevo.dashboardPack.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class OrderTypeModel  {
    /**
     * Left null so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var dbid:Int? = null
        @Expose
        @SerializedName("id")
    var id: String=""

    @Expose
    @SerializedName("name")
    var name: String=""

    @Expose
    @SerializedName("value")
    var value: String=""
}
