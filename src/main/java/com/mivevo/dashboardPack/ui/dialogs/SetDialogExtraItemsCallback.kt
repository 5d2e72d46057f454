/*
 * Callback run when the extra-item selection changes: it publishes the extras list to
 * DialogAddCart, then recomputes and redraws the item price with the offer price, cart and item it
 * was built with.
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


class SetDialogExtraItemsCallback(
    private val extraItemsAr: ArrayList<Item>,
    private val binding: DialogAddItemBinding,
    private val offerPrice: String,
    private val removedItemsAr: ArrayList<Item>,
    private val variationAr: ArrayList<Variation>,
    private val activity: Activity,
    private val cart: CartDataResponse.Result.Cart?,
    private val itemResult: ItemResult
) :
    GenericInterface.First {
    override fun doSomething() {
        // Set before repricing so that SetExtraViewDiscountWatcher, which reprices from
        // DialogAddCart's discount-prefixed fields, later uses this same list.
        DialogAddCart.discountextraItemsAr = extraItemsAr
        // Redraws the price with the current removed items and variations, read from the shared lists at
        // call time.
        DialogAddCart.itemPriceDialog(binding, offerPrice, removedItemsAr, extraItemsAr, variationAr, activity, cart, itemResult)
    }
}
