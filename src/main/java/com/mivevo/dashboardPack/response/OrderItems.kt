/*
 * Holds one order line's name, prices, quantity, discount, category and ingredient changes, each
 * read from JSON as a string. Only the first four fields plus discount may hold null by type; the
 * rest default to empty strings.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItems {
    @Expose
    @SerializedName("item_name")
    var item_name: String? = null

    @Expose
    @SerializedName("base_price_comma")
    var base_price_comma: String? = null

    @Expose
    @SerializedName("total_price_comma")
    var total_price_comma: String? = null

    @Expose
    @SerializedName("quantity")
    var quantity: String? = null
    @Expose
    @SerializedName("discount")
    var discount: String? = ""
    /**
     * Gson sets fields through reflection, so an explicit JSON null can still land in these
     * non-null String fields despite the Kotlin type.
     */
    @Expose
    @SerializedName("discount_price")
    var discountPrice: String = ""
    @Expose
    @SerializedName("category_id")
    var categoryId: String = ""
    @Expose
    @SerializedName("extra_ingredient_comma")
    var extraIngredientComma: String = ""
    @Expose
    @SerializedName("removed_ingredient_comma")
    var removedIngredientComma: String = ""


}
