/*
 * Room entity that stores an order record locally in a table named SamletOrder. It holds
 * receipt-style text fields and the carts the order contained.
 */
package com.mivevo.dashboardPack.cartJsonPack

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class SamletOrder {

    var orderForText: String? = null
    var orderFor: String? = null
    var parkId: String? = null
    var samletParkNumber: String? = null
    /**
     * Room has no built-in column type for this list, so the database needs a registered type
     * converter to store it.
     */
    var orderCarts: ArrayList<CartDataResponse.Result.Cart>? = null
    var paymentMethod: String? = null
    /**
     * A null id with autoGenerate lets Room assign the key on insert. A non-null value is used as
     * the key as given.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    var orderDate: String = ""
    var orderNumber: String = ""
    var dailyNumber: String = ""
    var receiptNumber: String = ""
    var storeName: String = ""
    var storeAddress: String = ""
    var phoneNo: String = ""
    var paymentMethodText: String = ""
    var subTotal: String = ""
    var total: String = ""
    var tax: String = ""
    var saleDiscount: String? = null
    var saleDiscountType: String? = null
    var delivery_fee: String? = null
    var item_ids: String? = null


}
