/*
 * Order row contract the presenter calls to fill code, price and time.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

interface OrderListSetter {
    fun setOrderCode(title: String)
    fun setOrderPrice(price: String)
    fun setOrderTime(time: String)
}
