/*
 * Declares the string-based callbacks a receipt row receives to show an item's title, prices,
 * discount, extras and removals, and quantity.
 */
package com.mivevo.dashboardPack.adapters.orderReceipt

interface ReceiptOrderSetter {

    fun setTitle(title:String)
    fun setPrice(price:String)
    fun setDiscount(discount:String,discountPrice:String)
    fun setFinalPrice(finalPrice:String)
    fun setExtraRemove(extras:String,removes:String)
    fun setQuantity(quantity:String,price:String)
}
