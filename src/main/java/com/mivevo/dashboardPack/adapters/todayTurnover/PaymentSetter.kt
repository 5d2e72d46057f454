/*
 * Payment row contract the presenter calls to set price and quantity.
 */
package com.mivevo.dashboardPack.adapters.todayTurnover

interface PaymentSetter {
    fun setPrice(title: String)
    fun setQuantity(title: String)
}
