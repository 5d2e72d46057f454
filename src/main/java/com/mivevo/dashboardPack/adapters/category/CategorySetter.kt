/*
 * Contract the presenter uses to fill one category row.
 */
package com.mivevo.dashboardPack.adapters.category

interface CategorySetter {
    fun setTitle(title: String)
    fun setSelectBg(bg: Int, type: Int)
    fun setTextColor(color: Int)
}
