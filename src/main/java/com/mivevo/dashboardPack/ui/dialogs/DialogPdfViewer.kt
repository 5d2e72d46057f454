/*
 * Builds a full-screen dialog that renders one order receipt from a CurrentItemResult, filling in
 * store details, totals, cash change, card-terminal details, optional discount rows and a barcode,
 * and then prints it. showDialogPdf fills the binding and wires the tap, back-key and print
 * handlers. callPrint runs either from the print button or right away when openFrom is 1. It waits
 * 2000 ms, snapshots the receipt's scroll view through getBitmapFromView and passes the bitmap to
 * DashBoardActivity.blueToothPrinter. Depending on openFrom and whether an order id exists, the
 * presenter is told which receipt action took place.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.orderReceipt.OrderReceiptAdapter
import com.mivevo.dashboardPack.response.AdyenPaymentResult
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.databinding.DialogPdfViewerBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.Utils

/**
 * Holds no state; every call gets its own dialog and binding, which reach the handlers and
 * callPrint only through parameters.
 */
class DialogPdfViewer {
    companion object {
        @SuppressLint("SetTextI18n")
        fun showDialogPdf(
            imageBlurBg: ImageView,
            activity: Activity,
            orderData: CurrentItemResult,
            presenter: DashboardContract.Presenter,
            cashAmount: String,
            openFrom: Int,
            orderBy: String,
            printCount: Int
        ) {
            // The dialog is shown before its views are filled in, so everything below changes
            // views that are already on screen.
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogPdfViewerBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            // The order list is laid out vertically by an adapter built with the presenter and a
            // false flag.
            val mAdapter = OrderReceiptAdapter(activity, presenter, false)
            binding.recyclerOrderDetails.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerOrderDetails.adapter = mAdapter
            // Tapping the root layout dismisses the dialog and clears the blurred background. When
            // openFrom is 1, it also reports a sales-without-receipt action. That report goes
            // through actionReceipt when an order id exists, and through actionSalesWithoutReceipt
            // with empty arguments when it does not.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                if (openFrom == 1) {
                    imageBlurBg.visibility = View.GONE
                    if (orderData.orderId != null) {
                        presenter.actionReceipt(
                            Constants.salesWithoutReceiptAction, orderData.orderId!!, "",""
                        )
                    } else {
                        presenter.actionSalesWithoutReceipt("", "")
                    }
                } else {
                    imageBlurBg.visibility = View.GONE
                }
            }

            // openFrom 4 and 5 relabel the receipt title.
            when (openFrom) {
                4, 5 -> {
                    binding.textReceipt.text = activity.getString(R.string.kopi_kvittring)
                }
            }

            // Runs after the openFrom relabel, so a pay-later order's title wins even when
            // openFrom is 4 or 5.
            if (orderData.payment_method == Constants.payLater) {
                binding.textReceipt.text = activity.getString(R.string.pay_later_name)
            }
            // The customer line is shown only for a non-empty name. A userType of "1" gets the
            // bare name; any other userType gets the company name and organization number appended
            // in parentheses.
            if (!orderData.fullName.isNullOrEmpty()) {
                binding.textCustomerName.visibility = View.VISIBLE
                if (orderData.userType == "1") {
                    binding.textCustomerName.text =
                        activity.getString(R.string.customer_name_pdf) + " " + orderData.fullName
                } else {
                    binding.textCustomerName.text =
                        activity.getString(R.string.customer_name_pdf) + " " + orderData.fullName + "(" + orderData.companyName + "," + orderData.organizationNo + ")"
                }
            }
            // The elvis fallbacks to PrefHelper apply only when the order field is null; an empty
            // string from the order is shown as is.
            binding.textStoreName.text = orderData.store_name ?: PrefHelper.getInstance(activity).storeName
            binding.textStoreAddress.text = orderData.store_address ?: PrefHelper.getInstance(activity).empAddress
            val phoneNumber = orderData.store_phone ?: PrefHelper.getInstance(activity).storePhone
            binding.textStorePhone.text =
                activity.getString(R.string.tlf_pdf) + " " + phoneNumber
            val storeOrgNo = orderData.store_org_number ?: PrefHelper.getInstance(activity).orgNo
            binding.textStoreOrgNo.text =
                activity.getString(R.string.org_pdf) + " " + storeOrgNo
            binding.textReceiptNumberValue.text = " " + orderData.receiptCount.toString()
            binding.textTotal.text = orderData.totalPrice_comma
            binding.textSubTotalValue.text = orderData.subTotalComma.toString()
            binding.textVat.text = orderData.totalTaxComma.toString()
            binding.textDateValue.text = " " + orderData.createdOn
            binding.textOrderIdValue.text = " " + orderData.orderNumber.toString()
            binding.textPosIdValue.text = " " + PrefHelper.getInstance(activity).deviceId
            binding.textPaymentMethodValue.text = " " + orderData.payment_method_text
            binding.textWebSite.text = orderData.store_website ?: PrefHelper.getInstance(activity).storeWebsite
            binding.textEmail.text = orderData.store_email ?: PrefHelper.getInstance(activity).storeEmail
            // Stays 0.0 unless the total has a non-zero decimal part, and it decides which change
            // formula is used below.
            var roundOff = 0.0
            // An empty cashAmount means no cash was taken, so the whole cash block is hidden.
            if (cashAmount != "") {
                binding.layoutCashTake.visibility = View.VISIBLE
                binding.textCashTakeValue.text =
                    PrefHelper.getInstance(activity).currency + " " +
                            Constants.commaPriceString(cashAmount)
                // A total containing ",00" is treated as already whole. The round-off rows get
                // zero values and are then hidden.
                if (orderData.totalPrice_comma!!.contains(",00")) {
                    binding.textRoundOffValue.text =
                        PrefHelper.getInstance(activity).currency + " " + "0,00"
                    binding.textAfterRoundValue.text =
                        PrefHelper.getInstance(activity).currency +
                                " " + orderData.totalPrice_comma

                    binding.textRoundOffValue.visibility = View.GONE
                    binding.textAfterRoundValue.visibility = View.GONE
                    binding.textRoundOff.visibility = View.GONE
                    binding.textTotalAfterRound.visibility = View.GONE

                } else {
                    // Round the total up to the next whole amount using the decimal part
                    val amountWithoutDecimal = orderData.totalPrice_comma!!.split(",")
                    // When the comma total has no decimal part after splitting, round-off is shown
                    // as zero and roundOff keeps 0.0.
                    if (amountWithoutDecimal.size > 1) {
                        // Example: "123,50" splits to ["123","50"], so value is "0.50" and
                        // roundOff is 1 - 0.5 = 0.5. The rounded total is totalPrice + 0.5, which
                        // is 124.0 when totalPrice is 123.5.
                        val value = "0." + amountWithoutDecimal[1]
                        roundOff = 1 - value.toDouble()
                        binding.textRoundOffValue.text = PrefHelper
                            .getInstance(activity).currency + " " +
                                Constants.commaPriceString(Constants.getFormattedNumber(roundOff))
                        binding.textAfterRoundValue.text =
                            PrefHelper.getInstance(activity).currency +
                                    " " + Constants.commaPriceString((orderData.totalPrice!! + roundOff).toString())
                    } else {
                        binding.textRoundOffValue.text =
                            PrefHelper.getInstance(activity).currency +
                                    " " + "0,00"
                        binding.textAfterRoundValue.text =
                            PrefHelper.getInstance(activity).currency + orderData.totalPrice_comma
                    }
                }
                // Change is the cash taken minus the total, plus roundOff when one was applied.
                // Example: cash "200" with total 123.5 and roundOff 0.5 gives 200 - 124.0 = 76.0.
                // cashAmount must parse as a double, and totalPrice must be non-null here.
                if (binding.textCashTakeValue.text.toString() != "") {
                    if (roundOff == 0.0) {
                        val cashBack = (cashAmount.toDouble() - orderData.totalPrice!!)
                        binding.textCashReturnValue.text =
                            PrefHelper.getInstance(activity).currency + " " + Constants.commaPriceString(
                                cashBack.toString()
                            )
                    } else {
                        val cashBack = (cashAmount.toDouble() - (orderData.totalPrice!! + roundOff))
                        binding.textCashReturnValue.text =
                            PrefHelper.getInstance(activity).currency + " " + Constants.commaPriceString(
                                cashBack.toString()
                            )
                    }
                }
            } else {
                binding.layoutCashTake.visibility = View.GONE
            }

            binding.textOrderNo.text = orderData.dailyNumber
            // The card-payment JSON is parsed before the check below, and the parsed fields are
            // read only when the raw string is non-null and non-empty.
            val adyenPayment = Gson().fromJson(orderData.adyenPaymentResult, AdyenPaymentResult::class.java)
            if (orderData.adyenPaymentResult != null && orderData.adyenPaymentResult != "") {
                binding.textPaymentType.text = adyenPayment.paymentType
                binding.textMaskedPan.text = adyenPayment.maskedPan
                binding.textValueAID.text = adyenPayment.aid
                binding.textValueTransaction.text = adyenPayment.transactionReference
                binding.textHeaderCurrency.text = adyenPayment.currency + ": "
                // The currency row shows the comma-formatted order total next to the terminal's
                // currency code.
                binding.textValueCurrency.text = orderData.totalPrice_comma!!

                val multiFormatWriter = MultiFormatWriter()
                // Encodes the order id as a 660x200 CODE_128 barcode. encode is called inside the
                // try below, so a failure from this call leaves the barcode image empty.
                var bitmap: Bitmap? = null
                try {
                    val bitMatrix = multiFormatWriter.encode(
                        orderData.orderId,
                        BarcodeFormat.CODE_128, 660, 200
                    )
                    val width = bitMatrix.width
                    val height = bitMatrix.height
                    val pixels = IntArray(width * height)
                    // Walks the matrix row by row; index i * width + j flattens (column j, row i)
                    // into the row-major array that setPixels expects. Cells that are not set keep
                    // the IntArray default of 0, which is fully transparent in ARGB_8888.
                    for (i in 0 until height) {
                        for (j in 0 until width) {
                            if (bitMatrix.get(j, i)) {
                                pixels[i * width + j] = -16777216
                            }
                        }
                    }
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                } catch (e: WriterException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                // bitmap stays null if encoding threw, and then the barcode view is left
                // untouched.
                if (bitmap != null) {
                    binding.imageBarCode.setImageBitmap(bitmap)
                }
            } else {
                // Without card-payment data, the whole card section, barcode included, is hidden.
                binding.layoutAdyenPayment.visibility = View.GONE
            }
            // Sale, customer, promo and tip rows each appear only when their raw value is
            // non-empty and differs from the zero_value string resource. The displayed text comes
            // from the matching comma-formatted field.
            if (!orderData.saleDiscountValue.isNullOrEmpty() &&
                orderData.saleDiscountValue != activity.getString(R.string.zero_value)
            ) {
                binding.layoutSaleDiscount.visibility = View.VISIBLE
                binding.textSaleDiscountValue.text = orderData.saleDiscountComma
            } else {
                binding.layoutSaleDiscount.visibility = View.GONE
            }

            if (!orderData.customerDiscountValue.isNullOrEmpty() &&
                orderData.customerDiscountValue != activity.getString(R.string.zero_value)
            ) {
                binding.layoutCustomerDiscount.visibility = View.VISIBLE
                binding.textCustomerDiscountValue.text = orderData.customerDiscountComma
            } else {
                binding.layoutCustomerDiscount.visibility = View.GONE
            }

            if (!orderData.promoCodeValue
                    .isNullOrEmpty() && orderData.promoCodeValue != activity.getString(R.string.zero_value)
            ) {
                binding.layoutPromoDiscount.visibility = View.VISIBLE
                binding.textPromoDiscountValue.text = orderData.promoCodeValueComma
            } else {
                binding.layoutPromoDiscount.visibility = View.GONE
            }

            // Unlike the other rows, the delivery fee is compared against the literal "0" rather
            // than the zero_value resource.
            if (!orderData.delivery_fee
                    .isNullOrEmpty() && orderData.delivery_fee != "0"
            ) {
                binding.layoutDeliveryFee.visibility = View.VISIBLE
                binding.textDeliveryFeeValue.text = orderData.delivery_fee_comma
            } else {
                binding.layoutDeliveryFee.visibility = View.GONE
            }

            if (!orderData.tip
                    .isNullOrEmpty() && orderData.tip != activity.getString(R.string.zero_value)
            ) {
                binding.layoutDeliveryTip.visibility = View.VISIBLE
                binding.textDeliveryTipValue.text = orderData.tip_comma
            } else {
                binding.layoutDeliveryTip.visibility = View.GONE
            }

            // The button is briefly disabled before printing.
            binding.btnPrint.setOnClickListener {
                Utils.tempDisableButton(binding.btnPrint)
                callPrint(
                    imageBlurBg, activity, orderData,
                    presenter, binding,
                    openFrom, dialog, printCount, orderBy, cashAmount
                )
            }

            // Pay-later orders also show the employee number, the employee name and a signature
            // line.
            if (orderBy == Constants.payLater) {
                binding.textDeres.visibility = View.VISIBLE
                binding.textMerket.visibility = View.VISIBLE
                binding.textSignature.visibility = View.VISIBLE
                binding.textMerket.text = "Merket: " + orderData.employee_number
                binding.textDeres.text = "Deres ref: " + orderData.employee_name
            }

            // For openFrom 1, printing starts at once and the root layout's visibility is not
            // changed here; every other source makes the receipt visible and waits for the print
            // button.
            if (openFrom != 1) {
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                callPrint(
                    imageBlurBg, activity, orderData,
                    presenter, binding,
                    openFrom, dialog, printCount, orderBy, cashAmount
                )
            }


            // The empty listener makes constraintLayout clickable, so taps landing on it are
            // consumed by it.
            binding.constraintLayout.setOnClickListener {}
            // Back clears the blur and dismisses. Returning false lets the key event continue to
            // the dialog's default handling.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }


        /**
         * Prints the receipt at most once per order: only an isPrint value of "0" proceeds, and
         * any other value shows the print-once message instead. activity must be a
         * DashBoardActivity, or the casts inside the delayed block throw ClassCastException.
         */
        @SuppressLint("SetTextI18n")
        fun callPrint(
            imageBlurBg: ImageView,
            activity: Activity,
            orderData: CurrentItemResult,
            presenter: DashboardContract.Presenter,
            binding: DialogPdfViewerBinding,
            openFrom: Int, dialog: Dialog, printCount: Int, orderBy: String, cashAmount: String
        ) {
            if (orderData.isPrint == "0") {
                // count is never incremented here, so for a pay-later order the dialog is
                // dismissed only when printCount is 1.
                var count = 1
                // Capture the receipt view as a bitmap and print it after a short delay
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        // The main-thread post runs 2000 ms later. The scroll view's first child
                        // is measured at that moment, and its full height is used so that content
                        // scrolled out of view is captured too. Without a printer connection, only
                        // an error message is shown; the dialog stays open and the presenter is
                        // not called.
                        if ((activity as DashBoardActivity).getPrinterConnection()) {
                            val totalHeight = binding.scrollReceipt.getChildAt(0).height
                            val totalWidth = binding.scrollReceipt.getChildAt(0).width
                            val bitmap = getBitmapFromView(binding.scrollReceipt, totalHeight, totalWidth)
                            // With an order id, openFrom 1, 4 and 5 each report a different action
                            // (sales receipt, copy receipt or last sales receipt), and other
                            // values report nothing. Without an order id, only openFrom 1 reports,
                            // with empty arguments.
                            if (!orderData.orderId.isNullOrEmpty()) {
                                if (openFrom == 1) {
                                    presenter.actionSalesWithoutReceipt(
                                        Constants.salesReceiptAction,
                                        orderData.orderId!!
                                    )
                                }
                                if (openFrom == 4) {
                                    presenter.actionReceipt(
                                        Constants.copyReceiptAction, orderData.orderId!!, "", ""
                                    )
                                }
                                if (openFrom == 5) {
                                    presenter.actionReceipt(
                                        Constants.lastSalesReceiptAction, orderData.orderId!!, "", ""
                                    )
                                }

                            } else {
                                if (openFrom == 1) {
                                    presenter.actionSalesWithoutReceipt("", "")
                                }
                            }
                            // The blur is cleared before printing, whether or not a bitmap was
                            // produced.
                            imageBlurBg.visibility = View.GONE
                            if (bitmap != null) {
                                // Only a pay-later order with printCount 1 passes the real order,
                                // cash amount, openFrom and orderBy to the printer. All other
                                // prints send an empty CurrentItemResult, empty strings and -1,
                                // with the flag set to false.
                                if (orderBy == Constants.payLater && printCount == 1) {
                                    (activity as DashBoardActivity)
                                        .blueToothPrinter(
                                            bitmap,
                                            true,
                                            orderData,
                                            cashAmount, openFrom, orderBy,
                                            isNeedLogout = false,
                                            isWebOrder = false
                                        )
                                } else {
                                    (activity as DashBoardActivity)
                                        .blueToothPrinter(
                                            bitmap,
                                            false,
                                            CurrentItemResult(),
                                            "", -1, "",
                                            isNeedLogout = false,
                                            isWebOrder = false
                                        )
                                }
                            }
                            // Non-pay-later orders always close the dialog after printing.
                            if (orderBy == Constants.payLater) {
                                if (count == printCount) {
                                    dialog.dismiss()
                                }
                            } else {
                                dialog.dismiss()
                            }
                        } else {
                            val message = activity.getString(R.string.something_went_wrong_in_bluetooth)
                            DialogShowMessage.showMessageDialog(message, imageBlurBg, activity)

                        }
                    }, 2000)
            } else {
                val message = activity.getString(R.string.print_receipt_once)
                DialogShowMessage.showMessageDialog(message, imageBlurBg, activity)
            }
        }

        /**
         * Renders view onto a white ARGB_8888 bitmap of the given size, so any transparent areas
         * print as white. The view is drawn from its own origin, and anything beyond width or
         * height is clipped. A width or height of 0 makes Bitmap.createBitmap throw
         * IllegalArgumentException.
         */
        fun getBitmapFromView(view: View, height: Int, width: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return bitmap
        }
    }
}
