/*
 * Sends a new item to the server through the presenter on the UI thread, combining the stored
 * item, fee, sale discount and variation with DialogAddCart's shared discount and total.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.ItemResult


class AddItemServerLambda(
    private val activity: Activity,
    private val presenter: DashboardContract.Presenter,
    private val itemResult: ItemResult,
    private val deliveryFee: String,
    private val saleDiscountAmount: String,
    private val variationModel: CartDataResponse.Result.Cart.VariationJson
) {
    /**
     * Posted to the UI thread; discount and total are read from DialogAddCart when the block
     * runs.
     */
    operator fun invoke() {
        activity.runOnUiThread {
            // No cart entry is passed here, and the sixth argument is always null.
            presenter.sendCartToServer(
                itemResult, DialogAddCart.discount, deliveryFee,
                DialogAddCart.displayTotal, saleDiscountAmount, null, variationModel
            )
        }
    }
}
