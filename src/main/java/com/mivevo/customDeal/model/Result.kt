/*
 * Pairs a button label and two price strings with a list of OfferData entries, all read from JSON
 * by Gson.
 */
package com.mivevo.customDeal.model

import com.google.gson.annotations.SerializedName

data class Result(@SerializedName("button_text") var buttonText: String? = null,
                  @SerializedName("price") var price: String? = null,
                  @SerializedName("price_comma") var priceComma: String? = null,
                  @SerializedName("offer_data") var offerData: ArrayList<OfferData> = arrayListOf())
