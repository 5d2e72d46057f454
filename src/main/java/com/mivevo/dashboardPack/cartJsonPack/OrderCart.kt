/*
 * Stores one order as a Room entity that doubles as a Gson model: cart lines, fees, discounts,
 * park id and payment method carry JSON keys, while receipt texts, store details and totals are
 * plain fields that Room still stores as columns named after the properties. All money values are
 * held as strings.
 */
package com.mivevo.dashboardPack.cartJsonPack

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class OrderCart{
    /**
     * Id and orderDate carry no Gson annotation, so they take their field names as keys.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    var orderDate: String = ""

    @SerializedName("order_cart")
    @Expose
    var orderCarts: ArrayList<CartDataResponse.Result.Cart>? = null

    @SerializedName("delivery_fee")
    @Expose
    var delivery_fee: String? = null

    @SerializedName("order_for")
    @Expose
    var orderFor: String? = null

    @SerializedName("item_ids")
    @Expose
    var item_ids: String? = null

    @SerializedName("sale_discount")
    @Expose
    var saleDiscount: String? = null

    @SerializedName("sale_discount_type")
    @Expose
    var saleDiscountType: String? = null

    /**
     * The key is camelCase parkId, unlike the snake_case keys around it.
     */
    @SerializedName("parkId")
    @Expose
    var parkId: String? = null

    var orderNumber : String = ""
    var dailyNumber : String = ""
    var receiptNumber : String = ""
    var storeName : String = ""
    var storeAddress : String = ""
    var phoneNo : String = ""
    var paymentMethodText : String = ""
    var orderForText:String? = null
    var subTotal : String = ""
    var total : String = ""
    var tax : String = ""

    @SerializedName("payment_method")
    @Expose
    var paymentMethod: String? = null
    /**
     * Both flags are held as text, "0" by default.
     */
    var sSamletPark = "0"
    var offlineOrder = "0"

    var samletParkNumber = ""

}
