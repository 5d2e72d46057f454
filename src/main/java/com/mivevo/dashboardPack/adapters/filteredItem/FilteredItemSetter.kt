/*
 * Callbacks the presenter uses to fill one filtered-item row.
 */
package com.mivevo.dashboardPack.adapters.filteredItem

interface FilteredItemSetter {
    fun setName(title: String)
    fun setImage(image: String)
    fun setEnable(enable: String)
}
