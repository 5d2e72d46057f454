/*
 * Gson model for one variation type. It holds display colors, a name, reward-point fields, and raw
 * and _comma pairs for the offer, inside, foodora and night prices. Because every parameter is
 * defaulted, the data class gets a no-arg constructor and value equality over all sixteen fields.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VariationTypesModel(
    @SerializedName("type_id")
    var typeId: String? = null ,

    @SerializedName("bgcolor")
    var bgcolor: String? = null,

    @SerializedName("font_color")
    var font_color: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("offer_price")
    var offerPrice: String? = null ,

    @SerializedName("offer_price_comma")
    var offerPriceComma: String? = null  ,

    @SerializedName("inside_price")
    var insidePrice: String? = null  ,

    @SerializedName("inside_price_comma")
    var insidePriceComma: String? = null,

    @SerializedName("foodora_price")
    var foodoraPrice: String? = null ,

    @SerializedName("foodora_price_comma")
    var foodoraPriceComma: String? = null  ,

    @SerializedName("night_meny_price")
    var nightMenyPrice: String? = null ,

    @SerializedName("night_meny_price_comma")
    var nightMenyPriceComma: String? = null,

    @SerializedName("night_meny_inside_price")
    var nightMenyInsidePrice: String? = null ,

    @SerializedName("night_meny_inside_price_comma")
    var nightMenyInsidePriceComma: String? = null ,

    @SerializedName("reward_point_text")
    var rewardPointText: String? = null ,

    @SerializedName("reward_points")
    var reward_points: String? = null

) : Serializable
