/*
 * Shows a receipt preview dialog for an order and, 1.5 seconds later, renders the receipt layout
 * to a bitmap and sends it to the hosting activity's Bluetooth printer. It also reports a receipt
 * action to the presenter, chosen by openFrom. The dialog's showing state links the two paths:
 * tapping the root or pressing back dismisses it, which makes the delayed callback return without
 * printing. numberPrint and the type label are set before the callback is posted, so the callback
 * sees whether one or two copies are due.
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
import android.widget.LinearLayout

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.databinding.SmallreceiptBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

/**
 * Holds no fields; each call builds its own dialog and binding, so calls share no state.
 */
object DialogSmallPrint {

     /**
      * openFrom picks the presenter action (1, 4 or 5; other values record nothing when printing),
      * and an orderBy equal to Constants.payLater prints two copies; activity must be a
      * DashBoardActivity once the delayed print runs.
      */
     fun showDialogPdf(
            imageBlurBg: ImageView,
            activity: Activity,
            orderData: CurrentItemResult,
            presenter: DashboardContract.Presenter,
            cashAmount: String,
            openFrom: Int,
            orderBy: String,
     ) {
          // Number of copies the delayed loop prints; stays 1 unless the order is pay later.
          var numberPrint = 1
          val dialog = Dialog(activity, R.style.DialogTheme)

          val binding =SmallreceiptBinding.inflate(LayoutInflater.from(activity))
          dialog.setContentView(binding.root)
          Constants.fullScreenView(dialog.window!!)
          dialog.setCancelable(true)
          dialog.setCanceledOnTouchOutside(true)
          Constants.reportUserInteraction(activity, dialog.window!!)
          dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
          dialog.show()

          binding.rootLayout.setOnClickListener {
               dialog.dismiss()

               // Tapping the root closes the dialog before the delayed print; when opened from 1
               // the sale is recorded here, and the later print is skipped once the dialog is
               // closed.
               if (openFrom == 1) {
                    imageBlurBg.visibility = View.GONE
                   //Receipt API Call for Sales without receipt
                    if (orderData.orderId != null) {
                         presenter.actionReceipt(Constants.salesWithoutReceiptAction, orderData.orderId!!, "","")
                    } else {
                         presenter.actionSalesWithoutReceipt("", "")
                    }
               }else{
                    imageBlurBg.visibility = View.GONE
               }
          }


          // Falls back to the stored store name only when the order's value is null; an empty
          // string is shown as is.
          binding.textStoreName.text =
               orderData.store_name ?: PrefHelper.getInstance(activity).storeName
          binding.textOrderNo.text = orderData.dailyNumber

          // The barcode is only built when the payment result is non-null and non-empty; it
          // encodes orderId as CODE_128 at a requested 660 by 200.
          if (orderData.adyenPaymentResult != null && orderData.adyenPaymentResult != "") {
               try {
                    val bitMatrix = MultiFormatWriter().encode(orderData.orderId, BarcodeFormat.CODE_128, 660, 200)


                    val w = bitMatrix.width
                    val h = bitMatrix.height
                    // Entries start at 0, so every module not set to black stays fully transparent
                    // in the ARGB_8888 bitmap.
                    val pixels = IntArray(w * h)
                    for (y in 0 until h) {
                         val offset = y * w
                         for (x in 0 until w) {
                              if (bitMatrix[x, y]) {
                                   pixels[offset + x] = Color.BLACK
                              }
                         }
                    }
                    val myBitmapBar = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    myBitmapBar.setPixels(pixels, 0, w, 0, 0, w, h)

               } catch (e: WriterException) {
                    e.printStackTrace()
               } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
               }
          }
          // Pay later shows the type label and raises the count to two, e.g. a first copy and then
          // one labelled "Deres ref".
          if (orderBy == Constants.payLater) {
               binding.textType.visibility =  View.VISIBLE
               numberPrint = 2
          }

          // Runs on the main thread, so it can read view sizes and change the binding directly.
          Handler(Looper.getMainLooper()).postDelayed({
               // A dialog closed by a tap or back in the first 1.5 seconds prints and records
               // nothing here.
               if (!dialog.isShowing) return@postDelayed
               // Compared case-sensitively with "0"; any other value shows the print-once message
               // instead.
               if (orderData.isPrint.equals("0", false)) {
                    for (i in 1..numberPrint) {
                         //Pay later orders print an extra copy; the last one is marked as the customer's reference

                         if (orderBy == Constants.payLater) {
                              if (i == numberPrint) {
                                   binding.textType.text = "Deres ref"
                              }
                         }



                         // The cast throws if the activity is not a DashBoardActivity; the check
                         // runs per copy, so each copy without a connection shows its own
                         // Bluetooth error.
                         if ((activity as DashBoardActivity).getPrinterConnection()) {

                              // The bitmap size is taken from the scroll container's first child;
                              // a width or height of 0 makes Bitmap.createBitmap throw
                              // IllegalArgumentException.
                              val height: Int = binding.scrollLayout.getChildAt(0).height
                              val width: Int = binding.scrollLayout.getChildAt(0).width
                              val llReceipt: LinearLayout = binding.llReceipt
                              val bitmap: Bitmap? = getBitmapFromView(llReceipt, height, width)
                              // This runs once per copy, mapping openFrom 1 to the
                              // sales-without-receipt action, 4 to the copy action and 5 to the
                              // last-sales action.
                              if (!orderData.orderId.isNullOrEmpty()) {
                                   if (openFrom == 1) {

                                        presenter.actionReceipt(
                                             Constants.salesWithoutReceiptAction,
                                             orderData.orderId!!,
                                             "",
                                             ""
                                        )
                                   }
                                   if (openFrom == 4) {
                                        presenter.actionReceipt(
                                             Constants.copyReceiptAction,
                                             orderData.orderId!!,
                                             "",
                                             ""
                                        )

                                   }
                                   if (openFrom == 5) {

                                        presenter.actionReceipt(
                                             Constants.lastSalesReceiptAction,
                                             orderData.orderId!!,
                                             "",
                                             ""
                                        )

                                   }
                              } else {
                                   // Without an order id only openFrom 1 records anything, through
                                   // the id-less sales call.
                                   if (openFrom == 1) {
                                        presenter.actionSalesWithoutReceipt("", "")

                                   }
                              }


                              imageBlurBg.visibility = View.GONE
                              if (bitmap != null) {
                                   (activity as DashBoardActivity).blueToothPrinter(
                                        bitmap,
                                        false,
                                        CurrentItemResult(),
                                        "",
                                        -1,
                                        "",
                                        false,
                                        false
                                   )
                              }
                              // Pay later keeps the dialog open until the last copy is sent; any
                              // other order has one copy, so the first pass closes it.
                              if (orderBy == Constants.payLater) {

                                   if (i == numberPrint) {
                                        dialog.dismiss()

                                   }
                              } else {
                                   dialog.dismiss()
                              }
                         } else {
                              DialogShowMessage.showMessageDialog(
                                   activity.getString(R.string.something_went_wrong_in_bluetooth),
                                   imageBlurBg,
                                   activity
                              )
                         }
                    }
               } else {
                    // The dialog stays open after this message until it is tapped or back is
                    // pressed.
                    DialogShowMessage.showMessageDialog(
                         activity.getString(R.string.print_receipt_once),
                         imageBlurBg,
                         activity
                    )
               }
          }, 1500)
          // Returning false leaves the event unconsumed, so the dialog's own cancel handling still
          // runs; the listener sees both key down and up, and the second dismiss has no effect.
          dialog.setOnKeyListener { _, keyCode, _ ->
               if (keyCode == KeyEvent.KEYCODE_BACK) {

                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
               }
               false

          }
     }

     /**
      * Draws the view onto a white-filled bitmap of the given size; anything outside that size is
      * clipped, and a zero size throws from createBitmap.
      */
     private fun getBitmapFromView(
          view: View,
          defaultHeight: Int,
          defaultWidth: Int
     ): Bitmap
    {
   val returnedBitmap: Bitmap =
          Bitmap.createBitmap(defaultWidth, defaultHeight, Bitmap.Config.ARGB_8888)
   //Bind a canvas to it
   val canvas = Canvas(returnedBitmap)
   //draw white background on the canvas
   canvas.drawColor(Color.WHITE)
   // draw the view on the canvas
   view.draw(canvas)
   //return the bitmap
   return returnedBitmap

}
}
