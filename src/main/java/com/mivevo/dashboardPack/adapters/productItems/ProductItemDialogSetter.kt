/*
 * Text and image setters the presenter uses to fill a product row.
 */
package com.mivevo.dashboardPack.adapters.productItems

interface ProductItemDialogSetter {
    fun setTitle(title : String)
    fun setDesc(desc : String)
    fun setPrice(price : String)
    fun setImage(image : String)
}
