/*
 * Describes a deal, combining JSON-bound pricing fields with unannotated fields for quantity,
 * name, chosen extras, an update flag and a design string. The class is Serializable, so the
 * nested OfferItems, OfferJson and Item types must be Serializable too.
 */
package com.mivevo.deals.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.OfferJson

import java.io.Serializable

class ResultDataItems(
    @Expose
    @SerializedName("item_id")
    var itemId: Int? = null,
    @Expose
    @SerializedName("offer_items")
    var offerItems: List<OfferItems>? = null,
    @Expose
    @SerializedName("buy_text")
    val buyText: String? = null,
    @Expose
    @SerializedName("total_price")
    var total_price: String? = null,
    @Expose
    @SerializedName("base_price")
    val basePrice: String? = null,
    @Expose
    @SerializedName("inside_price")
    val inside_price: String? = null,
    @Expose
    @SerializedName("is_night_meny")
    val is_night_meny: Boolean? = null,
    @Expose
    @SerializedName("night_meny_price")
    val night_meny_price: String? = null,
    @Expose
    @SerializedName("night_meny_inside_price")
    val night_meny_inside_price: String? = null,
    @Expose
    @SerializedName("foodora_price")
    val foodora_price: String? = null,
    @Expose
    @SerializedName("foodora_price_comma")
    val foodora_price_comma: String? = null,
    var offerJson: ArrayList<OfferJson>? = null,
    var qty: String? = null,
    var name: String? = null,
    var extraItemList: ArrayList<Item> = ArrayList(),
    var isUpdate: Boolean = false,
    var dealDesign: String = ""
) : Serializable
