/*
 * Stores a second order shape as a Room entity whose id is generated on insert while null, with
 * the same cart-line list plus employee and promo discounts and the ordering user. Unlike
 * OrderCart, order type, delivery fee and discount amounts start as "1", "0" and "0.0", so a fresh
 * instance already holds them.
 */
package com.mivevo.dashboardPack.cartJsonPack

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class OrderCart2{
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    @SerializedName("order_cart")
    @Expose
    var orderCarts: ArrayList<CartDataResponse.Result.Cart>? = null

    @SerializedName("order_for")
    @Expose
    var orderFor: String = "1"

    @SerializedName("item_ids")
    @Expose
    var item_ids: String? = null

    @SerializedName("sale_discount")
    @Expose
    var saleDiscount: String? = null

    @SerializedName("sale_discount_type")
    @Expose
    var saleDiscountType: String? = null


    @SerializedName("delivery_fee")
    @Expose
    var delivery_fee:String = "0"


    @SerializedName("parkId")
    @Expose
    var parkId: String? = null


    /**
     * This key and promoDiscountAmount are camelCase among snake_case keys, so incoming JSON must
     * match each spelling exactly.
     */
    @SerializedName("empDiscount")
    @Expose
    var empDiscount: String? = "0.0"

    @SerializedName("user_id")
    @Expose
    var userId: String? = ""

    @SerializedName("user_name")
    @Expose
    var userName: String? = ""

    @SerializedName("promo_id")
    @Expose
    var promoId: String? = ""

    @SerializedName("promo_code")
    @Expose
    var promoCode: String? = ""

    @SerializedName("promoDiscountAmount")
    @Expose
    var promoDiscountAmount: String? = "0.0"
}
