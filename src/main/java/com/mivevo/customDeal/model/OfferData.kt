/*
 * Describes one offer as read from JSON by Gson, with each SerializedName annotation mapping a
 * snake_case key onto its Kotlin property.
 */
package com.mivevo.customDeal.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON keeps its default: null, or an empty list for items.
 */
data class OfferData(@SerializedName("id") var id : String? = null,
                     @SerializedName("item_id") var itemId : Int? = null,
                     @SerializedName("offer_type") var offerType : String? = null,
                     @SerializedName("select_text") var selectText : String? = null,
                     @SerializedName("offer_category") var offerCategory : String? = null,
                     @SerializedName("master_variation_id") var masterVariationId : String? = null,
                     @SerializedName("variation_name") var variationName : String? = null,
                     @SerializedName("featured_image") var featuredImage : String? = null,
                     @SerializedName("items") var items : ArrayList<Items> = arrayListOf())
