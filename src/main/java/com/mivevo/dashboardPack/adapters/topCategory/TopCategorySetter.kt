/*
 * Gives the presenter a way to set one row's title.
 */
package com.mivevo.dashboardPack.adapters.topCategory

interface TopCategorySetter {

    fun setTitle(title:String)

}
