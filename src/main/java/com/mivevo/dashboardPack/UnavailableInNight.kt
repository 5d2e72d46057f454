/*
 * Reads the cart items through the database DAO and collects those not flagged for the night menu
 * while the current time is between the stored start and end times. It then passes the whole batch
 * to showDeleteCartDialog.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Utils

// While the night menu is active, offers to remove cart items that are not on the night menu.
internal fun DashboardInteractor.askToRemoveUnavailableInNight() {
    val cartList = employeePosDatabase.employeePosDao()
        .cartsItemsOrderBy as ArrayList<CartDataResponse.Result.Cart>
    if (cartList.isNotEmpty()) {
        val deleteItems = ArrayList<CartDataResponse.Result.Cart>()
        cartList.forEach {
            // The time window is read from preferences and checked again for each item, so outside
            // it no item is collected.
            if (Utils.isTimeBetweenTwoTime(
                    PrefHelper
                        .getInstance(activity).nightMenuStartTime,
                    PrefHelper.getInstance(activity).nightMenuEndTime,
                    Utils.getCurrentDateTime()
                ) && it.isnightMeny.not()
            ) {
                deleteItems.add(it)
            }
        }
        if (deleteItems.size > 0)
            activity.showDeleteCartDialog(deleteItems)
    }

}
