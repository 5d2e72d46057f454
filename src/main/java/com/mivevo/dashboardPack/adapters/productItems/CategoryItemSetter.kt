/*
 * Lets category-name holders receive their title through one shared call.
 */
package com.mivevo.dashboardPack.adapters.productItems

interface CategoryItemSetter {
    fun setTitle(title: String)
}
