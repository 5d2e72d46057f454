/*
 * Text setters that a split-item row implements so the adapter can fill it.
 */
package com.mivevo.dashboardPack.adapters.splitOrder

interface SplitItemsSetter {
    fun setItemNo(value:String)
    fun setItemName(value:String)
    fun setItemPrice(value:String)
}
