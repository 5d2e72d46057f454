/*
 * Callback run when the variation selection changes: it updates DialogAddCart's master variation
 * id and the top adapter's extra prices from the first variation, publishes the variation list for
 * the discount watcher, then redraws the item price.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.databinding.DialogAddItemBinding
import com.mivevo.utils.GenericInterface

import java.util.ArrayList


 class SetDialogViewSelectCallback(
    private val variationAr: ArrayList<Variation>,
    private val binding: DialogAddItemBinding,
    private val offerPrice: String,
    private val removedItemsAr: ArrayList<Item>,
    private val extraItemsAr: ArrayList<Item>,
    private val activity: Activity,
    private val cart: CartDataResponse.Result.Cart?,
    private val itemResult: ItemResult
) :
    GenericInterface.First {
    override fun doSomething() {
        // With an empty list, the previous master variation id and adapter prices stay as they
        // were, and only the first entry's id is ever used.
        if (variationAr.size > 0) {
            DialogAddCart.masterVariationId = variationAr[0].master_variation_id
            DialogAddCart.topAdapter?.setPriceOfExtraVariation(DialogAddCart.masterVariationId)
        }
        DialogAddCart.discountvariationAr = variationAr
        DialogAddCart.itemPriceDialog(binding, offerPrice, removedItemsAr, extraItemsAr, variationAr, activity, cart, itemResult)
    }
}
