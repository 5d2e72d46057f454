/*
 * Lets the presenter fill an order row without depending on which holder class draws it.
 */
package com.mivevo.dashboardPack.adapters.orders

interface OrdersListSetter {
    fun setOrderCode(title: String)
    fun setSrNo(number: String)
    fun setOrderPrice(price: String)
    fun setOrderTime(time: String)
    fun setPaymentStatus(status: String)
    fun setOrderStatus(status: String)
    fun setOrderFrom(text: String)
}
