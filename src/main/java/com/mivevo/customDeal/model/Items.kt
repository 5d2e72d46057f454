/*
 * Gson-mapped product entry that SelectItemAdapter shows as a row. Every field except isSelected
 * is a nullable string, and offerPriceComma is the form displayed as the price. isSelected
 * defaults to false and decides whether the row is highlighted.
 */
package com.mivevo.customDeal.model

import com.google.gson.annotations.SerializedName

data class Items(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("offer_price")
	var offerPrice: String? = null,

	@field:SerializedName("featured_image")
	var featuredImage: String? = null,

	@field:SerializedName("category_id")
	var categoryId: String? = null,

	@field:SerializedName("master_variation_ids")
	var masterVariationIds: String? = null,

	@field:SerializedName("offer_price_comma")
	var offerPriceComma: String? = null,

	@field:SerializedName("is_selected")
	var isSelected : Boolean = false
)
