/*
 * Holds a mutable customer list that Gson binds from the customers key; the constructor defaults
 * it to an empty ArrayList.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerDataResult(@Expose
    @SerializedName("customers")
    var customers: List<CustomerResult> = ArrayList())
