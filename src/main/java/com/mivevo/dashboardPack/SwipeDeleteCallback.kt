/*
 * Deletes a basket row on swipe by handing the cart entry at the swiped position to the presenter,
 * along with the current delivery charge and sale discount. The position is stored in lastPos even
 * when the delete throws.
 */
package com.mivevo.dashboardPack

import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.utils.SwipeToDeleteCallback

class SwipeDeleteCallback(val activity: DashBoardActivity) : SwipeToDeleteCallback(
    activity, R.color.alphaRed, R.drawable.delcross
) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.absoluteAdapterPosition
        try {
            activity.presenter.deleteCart(
                activity.cartList.get(position),
                activity.deliveryCharge,
                activity.saleDiscountAmount, true
            )
        } catch (e: Exception) {
            // If the lookup or the delete throws, the list is redrawn so the swiped row shows
            // again.
            activity.basketAdapter!!.notifyDataSetChanged()
        }
        activity.lastPos = position
    }
}
