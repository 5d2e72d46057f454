/*
 * Shows a combined order receipt built from a list of SamletOrder entries and prints it on the
 * activity's Bluetooth printer two seconds later. showWebReceipt fills the header from the first
 * order and the list through SamletMainAdapter. It then posts a delayed task on the main looper.
 * With a printer connected, that task renders the receipt to a bitmap, prints it and closes the
 * dialog; without one, it shows a Bluetooth error message and leaves the dialog open.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.adapters.orderReceipt.SamletMainAdapter
import com.mivevo.dashboardPack.cartJsonPack.SamletOrder
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.databinding.SamletKitchenMainReceiptBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.Utils

object SamletOrderReceiptMain {

    fun showWebReceipt(
        activity: Activity,
        imageBlurBg: ImageView, samletOrders: List<SamletOrder>, deliveryTimeDuration: Int
    ) {
        val dialog = Dialog(activity, R.style.DialogTheme)
        val inflater = LayoutInflater.from(activity)
        val dialogBinding: SamletKitchenMainReceiptBinding =
            SamletKitchenMainReceiptBinding.inflate(inflater)
        dialog.setContentView(dialogBinding.root)

        Constants.fullScreenView(dialog.window!!)

        Constants.reportUserInteraction(activity, dialog.window!!)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()

        val mAdapter = SamletMainAdapter(activity, samletOrders)
        dialogBinding.recyclerOrder.adapter = mAdapter

        dialogBinding.apply {
            // The header values come from the first order only, so samletOrders must not be empty,
            // or this throws IndexOutOfBoundsException.
            textOrderDate.text = samletOrders[0].orderDate
            txtDeliveryDate.text = Utils.addMinuteInDateTime(samletOrders[0].orderDate, deliveryTimeDuration)
            txtDelivery.text = samletOrders[0].orderForText
            txtStoreName.text = PrefHelper.getInstance(activity).storeName
        }

            val handler = Handler(Looper.getMainLooper())
            // The 2000 ms delay gives the shown dialog time to be laid out, since an unmeasured
            // child reports zero height and width. The printer connection is checked only after
            // this delay, not when the dialog opens.
            handler.postDelayed({
                // The cast requires a DashBoardActivity; any other Activity throws
                // ClassCastException inside the delayed task.
                if ((activity as DashBoardActivity).getPrinterConnection()) {

                    val totalHeight =
                        dialogBinding.scrollReceipt.getChildAt(0).height

                    val totalWidth =
                        dialogBinding.scrollReceipt.getChildAt(0).width

                    val bitmap =
                        DialogPdfViewer.getBitmapFromView(
                            dialogBinding.scrollReceipt,
                            totalHeight,
                            totalWidth
                        )

                    bitmap?.let {
                        activity.blueToothPrinter(
                            it, false, CurrentItemResult(), "", -1,
                            "", false, false
                        )
                    }
                    dialog.dismiss()
               } else {
                        DialogShowMessage.showMessageDialog(
                            activity.getString(R.string.something_went_wrong_in_bluetooth),
                            imageBlurBg, activity
                        )
               }

            }, DateUtils.SECOND_IN_MILLIS * 2)

    }
}
