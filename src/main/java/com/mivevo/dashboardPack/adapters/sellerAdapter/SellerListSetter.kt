/*
 * Lets a presenter fill a seller row without knowing its views.
 */
package com.mivevo.dashboardPack.adapters.sellerAdapter

interface SellerListSetter {

    fun setTitle(title : String)
    fun setImage(image : String)
}
