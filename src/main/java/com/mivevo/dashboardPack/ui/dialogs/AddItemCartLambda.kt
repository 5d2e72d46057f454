/*
 * Forwards an edit of an existing cart entry to the presenter on the UI thread, combining the
 * stored item, cart, fee, sale discount and variation with DialogAddCart's shared discount and
 * total.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.ItemResult


class AddItemCartLambda(
    private val activity: Activity,
    private val presenter: DashboardContract.Presenter,
    private val itemResult: ItemResult,
    private val cart: CartDataResponse.Result.Cart,
    private val deliveryFee: String,
    private val saleDiscountAmount: String,
    private val variationModel: CartDataResponse.Result.Cart.VariationJson
) {
    operator fun invoke() {
        activity.runOnUiThread {
            // Discount and total are read from DialogAddCart when the block runs, so changes made
            // before it runs are included.
            presenter.editCart(
                DialogAddCart.discount,
                itemResult,
                cart,
                deliveryFee,
                DialogAddCart.displayTotal,
                saleDiscountAmount,
                null,
                variationModel
            )
        }
    }
}
