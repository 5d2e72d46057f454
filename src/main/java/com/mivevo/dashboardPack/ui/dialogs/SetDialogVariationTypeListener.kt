/*
 * Listener for a variation type chosen in VariationTypeAdapter: it records the chosen id and name
 * in DialogAddCart's shared fields, then redraws the item price from the lists and offer price
 * captured at construction.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.databinding.DialogAddItemBinding
import com.mivevo.utils.extraAdapters.VariationTypeAdapter

import java.util.ArrayList


 class SetDialogVariationTypeListener(
    private val binding: DialogAddItemBinding,
    private val offerPrice: String,
    private val removedItemsAr: ArrayList<Item>,
    private val extraItemsAr: ArrayList<Item>,
    private val variationAr: ArrayList<Variation>,
    private val activity: Activity,
    private val cart: CartDataResponse.Result.Cart?,
    private val itemResult: ItemResult
) :
    VariationTypeAdapter.SelectVariationTypeListener {
    override fun selectedVariationType(
        id: String,
        name: String
    ) {
        // Both fields are written before repricing, so anything that reads them during
        // itemPriceDialog sees the new choice.
        DialogAddCart.variationTypeId = id
        DialogAddCart.variationTypeName = name
        DialogAddCart.itemPriceDialog(binding, offerPrice, removedItemsAr, extraItemsAr, variationAr, activity, cart, itemResult)
    }
}
