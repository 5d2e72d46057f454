/*
 * Shows a full-screen receipt dialog for a web order and, one second later, prints it over
 * Bluetooth as a bitmap. showWebReceipt fills the bound views from the order data and then posts
 * the print step to the main thread, where getBitmapFromView renders the receipt at its full
 * measured size. The back key hides the caller's blur image and closes the dialog, and a
 * successful print also closes it.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.orderReceipt.OrderReceiptAdapter
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.databinding.WebOrderReceiptBinding
import com.mivevo.utils.Constants

object WebOrderReceipt {

    fun showWebReceipt(
        imageBlurBg: ImageView,
        activity: Activity,
        orderData: CurrentItemResult,
        presenter: DashboardContract.Presenter
    ) {

        val mDialog = Dialog(activity, R.style.DialogTheme)
        val binding = WebOrderReceiptBinding.inflate(LayoutInflater.from(activity))
        mDialog.setContentView(binding.root)
        Constants.fullScreenView(mDialog.window!!)
        Constants.reportUserInteraction(activity, mDialog.window!!)
        mDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        mDialog.show()

        val mAdapter = OrderReceiptAdapter(activity, presenter, true)
        binding.recyclerOrderDetails.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerOrderDetails.adapter = mAdapter
        binding.textStoreValue.text = orderData.store_name
        binding.textOrderFrom.text = orderData.order_from
        binding.txtOrderNo.text = orderData.orderNumber
        binding.txtDeliveryDate.text = "${orderData.delivery_date} ${orderData.delivery_time}"
        binding.txtDeliveryAddress.text = orderData.userAddress
        binding.txtCustomer.text = orderData.fullName
        // Dial code and number are joined with no separator, so "+1" and "5550100" show as
        // "+15550100".
        binding.txtPhone.text = "${orderData.dialCode}${orderData.phone}"

        // The 1000 ms delay lets the dialog finish layout first; before layout the content
        // measures 0 x 0, and Bitmap.createBitmap throws on a zero size.
        Handler(Looper.getMainLooper()).postDelayed({
            // The cast throws ClassCastException unless the activity is a DashBoardActivity.
            if ((activity as DashBoardActivity).getPrinterConnection()) {
                // The sizes come from the scroll view's child, so the bitmap holds the whole
                // receipt, including any part beyond the visible screen.
                val totalHeight = binding.scrollReceipt.getChildAt(0).height
                val totalWidth = binding.scrollReceipt.getChildAt(0).width
                val bitmap = getBitmapFromView(binding.scrollReceipt, totalHeight, totalWidth)
                activity.blueToothPrinter(bitmap, false, CurrentItemResult(), "", -1, "", false, false)
                mDialog.dismiss()
            } else DialogShowMessage.showMessageDialog(
                activity.getString(R.string.something_went_wrong_in_bluetooth),
                imageBlurBg,
                activity
            )
        }, 1000)

        // Returning false leaves the key unconsumed, so the dialog's default handling still runs
        // after this block.
        mDialog.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK) {
                imageBlurBg.visibility = View.GONE
                mDialog.dismiss()
            }
            false
        }
    }

    private fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        // ARGB_8888 uses four bytes per pixel, so a 576 x 2000 receipt takes 4,608,000 bytes.
        val returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // The white fill makes transparent parts of the view come out white in the bitmap.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }
}
