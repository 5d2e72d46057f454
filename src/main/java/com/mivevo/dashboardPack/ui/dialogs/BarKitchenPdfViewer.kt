/*
 * Shows a full-screen dialog that lists an order's items through a KitchenBarAdapter built from
 * the selected categories, and prints the receipt area to a Bluetooth printer as a bitmap.
 * showDialogPdf builds the dialog and wires the background tap, back key and print button. When
 * openFrom is 1 it starts printing at once; otherwise it shows the root layout and waits for the
 * button. callPrint schedules a delayed job on one shared main-thread Handler, using the dialog as
 * the token, so a new request or a dismissal cancels that dialog's pending job. getBitmapFromView
 * renders the scroll view onto a white canvas.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.orderReceipt.KitchenBarAdapter
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.databinding.BarKitchenPdfViewerBinding
import com.mivevo.utils.Constants

class BarKitchenPdfViewer {
    companion object {
        /**
         * The Handler is shared by every dialog, but each job is posted with its dialog as token,
         * so removeCallbacksAndMessages(builder) removes only that dialog's jobs.
         */
        private val printHandler = Handler(Looper.getMainLooper())

        /**
         * The barcode encode call sits outside the try block, so a WriterException from it reaches
         * the caller. order_items must be non-null, or the adapter line throws.
         */
        @Throws(WriterException::class)
        fun showDialogPdf(imageBlurBg: ImageView,
            activity: Activity,
            orderData: CurrentItemResult,
            presenter: DashboardContract.Presenter,
            cashAmount: String,
            openFrom: Int,
            orderBy: String,
            printCount: Int, selectedCategoryList: ArrayList<CategoryResult>
        ) {
            val builder = Dialog(activity, R.style.DialogTheme)
            val binding =
                BarKitchenPdfViewerBinding.inflate(LayoutInflater.from(activity))
            builder.setContentView(binding.root)

            Constants.fullScreenView(builder.window!!)
            builder.setCancelable(true)
            builder.setCanceledOnTouchOutside(true)
            Constants.reportUserInteraction(activity, builder.window!!)
            builder.window!!.setBackgroundDrawableResource(R.color.transBlack)
            // Dismissing by any route cancels a pending print, so the job never renders or
            // dismisses a dialog that is already gone.
            builder.setOnDismissListener { printHandler.removeCallbacksAndMessages(builder) }
            builder.show()
            val mAdapter = KitchenBarAdapter(orderData.order_items!!, selectedCategoryList)
            binding.recyclerOrderDetails.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerOrderDetails.adapter = mAdapter

            // A tap on the background closes the dialog. When openFrom is 1 it also reports a sale
            // without receipt for orderId, with two empty strings, and orderId must then be
            // non-null.
            binding.rootLayout.setOnClickListener {
                builder.dismiss()
                if (openFrom == 1) {
                    imageBlurBg.visibility = View.GONE

                    presenter.actionReceipt(
                        Constants.salesWithoutReceiptAction,
                        orderData.orderId!!, "", ""
                    )

                } else {
                    imageBlurBg.visibility = View.GONE

                }
            }
            binding.textOrderNo.text = orderData.orderNumber
            // A barcode is built only when adyenPaymentResult is neither null nor empty. It
            // encodes orderId as CODE_128 at 660 by 200.
            if (orderData.adyenPaymentResult != null && orderData.adyenPaymentResult!! != "") {
                val writer = MultiFormatWriter()
                val bitMatrix =
                    writer.encode(orderData.orderId, BarcodeFormat.CODE_128, 660, 200)
                try {
                    val width = bitMatrix.width
                    val height = bitMatrix.height
                    val pixels = IntArray(width * height)
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            // Unset modules stay 0 in the IntArray, which is fully transparent in
                            // ARGB_8888. Only set modules become opaque black.
                            if (bitMatrix.get(x, y)) {
                                pixels[offset + x] = Color.BLACK
                            }
                        }
                    }
                    var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
            }



            binding.btnPrint.setOnClickListener {
                callPrint(
                    imageBlurBg,
                    activity,
                    orderData,
                    presenter,
                    binding,
                    openFrom,
                    builder,
                    printCount,
                    orderBy,
                    cashAmount
                )
            }
            // When openFrom is 1, printing starts without a button tap, and rootLayout keeps its
            // inflated visibility.
            if (openFrom == 1) {

                callPrint(
                    imageBlurBg,
                    activity,
                    orderData,
                    presenter,
                    binding,
                    openFrom,
                    builder,
                    printCount,
                    orderBy,
                    cashAmount
                )
            } else {
                binding.rootLayout.visibility = View.VISIBLE
            }
            // The empty listener makes the content clickable, so taps on it are consumed here and
            // do not count as background taps.
            binding.constraintLayout.setOnClickListener { }

            // Returning false leaves the key unconsumed, so the dialog's default back handling
            // still runs after the blur is hidden.
            builder.setOnKeyListener { arg0, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    builder.dismiss()
                }
                false
            }
        }

        fun callPrint(
            imageBlurBg: ImageView,
            activity: Activity,
            orderData: CurrentItemResult,
            presenter: DashboardContract.Presenter,
            binding: BarKitchenPdfViewerBinding,
            openFrom: Int,
            builder: Dialog,
            printCount: Int,
            orderBy: String,
            cashAmount: String
        ) {
            // Only an isPrint of "0" allows printing. Any other value shows the print-once message
            // instead.
            if (orderData.isPrint.equals("0")) {
                // Render the receipt and send it to the Bluetooth printer after 20 seconds
                printHandler.removeCallbacksAndMessages(builder)
                // Clearing first means repeated taps leave a single pending job, and each tap
                // restarts the 20000 ms wait. uptimeMillis pauses in deep sleep, so the wait can
                // stretch while the device sleeps.
                printHandler.postAtTime({
                    // The cast requires the activity to be a DashBoardActivity, or a
                    // ClassCastException is thrown.
                    if ((activity as DashBoardActivity).getPrinterConnection()) {
                        // The size is taken from the scroll view's child, so the whole receipt is
                        // captured and not just the part on screen.
                        var height = binding.scrollReceipt.getChildAt(0).height
                        var totalWidth = binding.scrollReceipt.getChildAt(0).width
                        val bitmap =
                            getBitmapFromView(binding.scrollReceipt, height, totalWidth)
                        imageBlurBg.visibility = View.GONE
                        if (bitmap != null) {

                            // Only a pay-later order on print count 1 passes the order, the cash
                            // amount and true. Every other print passes an empty
                            // CurrentItemResult, empty strings and -1.
                            if (orderBy == Constants.payLater && printCount == 1) {
                                activity.blueToothPrinter(
                                    bitmap,
                                    true,
                                    orderData,
                                    cashAmount,
                                    openFrom,
                                    orderBy,false,false
                                )
                            } else {
                                activity.blueToothPrinter(bitmap, false, CurrentItemResult(), "", -1, "",false,false)
                            }
                        }
                        // For pay later the dialog stays open unless printCount is 1, so a
                        // printCount of 2 leaves it shown. Other orders always close. Both cases
                        // close even when no bitmap was produced.
                        if (orderBy == Constants.payLater) {
                            if (1 == printCount) {
                                builder.dismiss()

                            }
                        } else {
                            builder.dismiss()

                        }
                    } else {
                        val message =
                            activity.getString(R.string.something_went_wrong_in_bluetooth)
                        DialogShowMessage.showMessageDialog(message, imageBlurBg, activity);
                    }
                }, builder, SystemClock.uptimeMillis() + 20000)


            } else {
                val message = activity.getString(R.string.print_receipt_once)
                DialogShowMessage.showMessageDialog(message, imageBlurBg, activity);
            }
        }


        /**
         * A new ARGB_8888 bitmap starts transparent. Filling it with white first makes the view's
         * transparent areas print as white. createBitmap throws on a zero width or height, so a
         * null is never returned here.
         */
        private fun getBitmapFromView(view: View, height: Int, width: Int): Bitmap? {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bitmap)
            c.drawColor(Color.WHITE)
            view.draw(c)
            return bitmap
        }
    }
}
