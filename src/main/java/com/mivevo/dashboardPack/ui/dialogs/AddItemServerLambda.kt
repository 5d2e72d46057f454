package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity

import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.ItemResult

import kotlin.jvm.internal.Ref

class AddItemServerLambda(
    private val activity: Activity,
    private val presenter: DashboardContract.Presenter,
    private val itemResult: ItemResult,
    private val deliveryFee: String,
    private val saleDiscountAmount: String,
    private val variationModel: Ref.ObjectRef<CartDataResponse.Result.Cart.VariationJson>
) {
    /**
     * Posted to the UI thread; variationModel.element is read at run time, so a later change to
     * the Ref is picked up.
     */
    operator fun invoke() {
        activity.runOnUiThread {
            // Same inputs as the cart edit but without a cart, as this adds a new item.
            presenter.sendCartToServer(
                itemResult, DialogAddCart.discount, deliveryFee,
                DialogAddCart.displayTotal, saleDiscountAmount, null, variationModel.element
            )
        }
    }
}
