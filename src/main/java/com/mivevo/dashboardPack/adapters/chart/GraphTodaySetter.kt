/*
 * Contract the presenter uses to fill one row of today's figures.
 */
package com.mivevo.dashboardPack.adapters.chart

interface GraphTodaySetter {
    fun setQuantity(title: String)
    fun setPrice(price: String)
    fun setCategory(today: String)
}
