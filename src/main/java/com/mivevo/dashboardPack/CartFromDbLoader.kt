/*
 * Loads the saved cart rows from the local database and refreshes the dashboard basket from them.
 * run either prices a non-empty cart and shows its totals, or switches the screen to its
 * empty-basket state, then copies the rows into the activity's list and redraws.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse

class CartFromDbLoader(
    var cartList: ArrayList<CartDataResponse.Result.Cart>,
    private val interactor: DashboardInteractor,
    private val deliveryFee: String,
    private val saleDiscountAmount: String
) {
    fun run() {
        // Replaces the constructor-supplied list, so after run the cartList field holds the rows
        // read from the DAO.
        cartList = interactor.employeePosDatabase.employeePosDao().cartsItemsOrderBy as ArrayList
        if (cartList.size > 0) {
            interactor.activity.showBasket()

            val viewCartResult = interactor.getPriceCart(
                cartList,
                interactor.activity.orderType,
                deliveryFee,
                saleDiscountAmount
            )
            interactor.activity.setOrderPrice(viewCartResult)
            interactor.activity.setSecondaryScreenData(viewCartResult)

        } else {
            interactor.activity.setScreenAfterOrder(false)
            interactor.activity.noBasket()
        }
        // Clearing and refilling keeps the activity's existing list object, which
        // notifyDataSetChanged then reports as changed.
        interactor.activity.cartList.clear()
        interactor.activity.cartList.addAll(cartList)
        interactor.activity.basketAdapter!!.notifyDataSetChanged()
        interactor.activity.showSecondaryScreenData()
    }

}
