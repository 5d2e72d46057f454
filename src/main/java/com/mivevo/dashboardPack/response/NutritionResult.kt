/*
 * Gson fills a nutrient's name and value_perc strings from JSON; both stay null when the keys are
 * missing.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NutritionResult:Serializable {

    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("value_perc")
    val value_perc: String? = null

}
