/*
 * Maps a cart summary response, pairing each numeric total with a matching _comma string.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.google.gson.annotations.SerializedName

/**
 * There is no no-arg constructor, so Gson skips the constructor. A missing key then leaves even
 * these non-null properties null, or 0 for numbers.
 */
data class Result(

    @SerializedName("subTotal")
    val subTotal: Double,
    @SerializedName("subTotal_comma")
    val subTotal_comma: String,
    @SerializedName("totalTax")
    val totalTax: Int,
    @SerializedName("totalTax_comma")
    val totalTax_comma: String,
    @SerializedName("cart")
    val cart: List<Cart>,
    @SerializedName("grand_total")
    val grand_total: Double,
    @SerializedName("grand_total_comma")
    val grand_total_comma: String,
    @SerializedName("total_quantity")
    val total_quantity: Int,
    @SerializedName("total_quantity_comma")
    val total_quantity_comma: String
)
