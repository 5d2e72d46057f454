package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.databinding.DialogAddItemBinding
import com.mivevo.utils.GenericInterface

import java.util.ArrayList

import kotlin.jvm.internal.Ref

 class SetDialogViewSelectCallback(
    private val variationAr: Ref.ObjectRef<ArrayList<Variation>>,
    private val binding: DialogAddItemBinding,
    private val offerPrice: String,
    private val removedItemsAr: Ref.ObjectRef<ArrayList<Item>?>,
    private val extraItemsAr: Ref.ObjectRef<ArrayList<Item>?>,
    private val activity: Activity,
    private val cart: CartDataResponse.Result.Cart,
    private val itemResult: ItemResult
) :
    GenericInterface.First {
    /**
     * Takes the master id from the first variation only and passes it to the top adapter so extras
     * are priced for it.
     */
    override fun doSomething() {
        // With an empty list the last master id is kept.
        if (variationAr.element.size > 0) {
            DialogAddCart.masterVariationId = variationAr.element[0].master_variation_id
            DialogAddCart.topAdapter?.setPriceOfExtraVariation(DialogAddCart.masterVariationId)
        }
        // Keeps the list in DialogAddCart so the discount watcher can redraw the price with it.
        DialogAddCart.discountvariationAr = variationAr.element
        DialogAddCart.itemPriceDialog(binding, offerPrice, removedItemsAr.element, extraItemsAr.element, variationAr.element, activity, cart, itemResult)
    }
}
