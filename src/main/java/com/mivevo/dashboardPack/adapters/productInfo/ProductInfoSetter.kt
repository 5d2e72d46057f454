/*
 * Defines the calls through which row values are pushed into a product info holder.
 */
package com.mivevo.dashboardPack.adapters.productInfo

interface ProductInfoSetter {
    fun setName(title:String)
    fun setValue(desc:String)
}
