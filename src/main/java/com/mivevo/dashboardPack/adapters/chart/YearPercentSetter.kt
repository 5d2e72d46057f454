/*
 * Contract the presenter uses to fill one yearly figure row.
 */
package com.mivevo.dashboardPack.adapters.chart

interface YearPercentSetter {
    fun setQuantity(title: String)
    fun setPrice(price: String)
}
