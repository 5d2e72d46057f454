/*
 * Turnover row contract the presenter calls to set type, price and today value.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

interface TurnOverOrderListSetter {
    fun setTypes(title: String)
    fun setPrice(price: String)
    fun setTodayValue(today: String)
}
