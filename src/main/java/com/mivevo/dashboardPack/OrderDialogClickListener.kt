package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import com.mivevo.dashboardPack.cartJsonPack.OrderCart

/**
 * Holds the values a tap needs and passes them, together with the tapped view, to
 * the activity's onOrderPlacedDialogAction.
 */
class OrderDialogClickListener(
    val dialog: Dialog,
    private val text: String,
    private val activity: DashBoardActivity,
    private val amount: String,
    private val total: String,
    private val cart: OrderCart
) : View.OnClickListener {

    override fun onClick(it: View) {
        activity.onOrderPlacedDialogAction(dialog, text, amount, total, cart, it)
    }

}
