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

class SetDialogExtraItemsCallback(
    private val extraItemsAr: Ref.ObjectRef<ArrayList<Item>?>,
    private val binding: DialogAddItemBinding,
    private val offerPrice: String,
    private val removedItemsAr: Ref.ObjectRef<ArrayList<Item>?>,
    private val variationAr: Ref.ObjectRef<ArrayList<Variation>?>,
    private val activity: Activity,
    private val cart: CartDataResponse.Result.Cart,
    private val itemResult: ItemResult
) :
    GenericInterface.First {
    /**
     * Keeps the extras list in DialogAddCart so the discount watcher can redraw the price with it.
     */
    override fun doSomething() {
        DialogAddCart.discountextraItemsAr = extraItemsAr.element
        // Redraws the price with the current removed items and variations, read from their Refs at
        // call time.
        DialogAddCart.itemPriceDialog(binding, offerPrice, removedItemsAr.element, extraItemsAr.element, variationAr.element, activity, cart, itemResult)
    }
}
