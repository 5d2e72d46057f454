/*
 * Shows an order's receipt in a full-screen dialog, filled from a CurrentItemResult, and offers
 * either a refund or a Bluetooth print of that receipt. A refund goes through a second yes/no
 * dialog that hands the order to presenter.refundOrder. A print renders the receipt's scroll
 * content into a bitmap and passes it to DashBoardActivity.blueToothPrinter. The companion keeps
 * the last inflated binding and order in lateinit fields, so printRefundReceipt must only run
 * after showDialogRefund has set them. Each new showDialogRefund call replaces both fields.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.orderReceipt.OrderReceiptAdapter
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.databinding.DialogCancelOrderBinding
import com.mivevo.databinding.DialogOrderDetailsBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.Utils

class DialogOrderDetails {
    companion object {
        /**
         * Holds the views of the most recently shown details dialog. printRefundReceipt still
         * renders from these views after that dialog is dismissed.
         */
        lateinit var binding: DialogOrderDetailsBinding
        lateinit var orderData: CurrentItemResult
        fun showDialogRefund(
            imageBlurBg: ImageView,
            activity: Activity,
            orderData: CurrentItemResult,
            presenter: DashboardContract.Presenter,
            ordersListAdapter: OrdersListAdapter?,
            openFrom: Int
        ) {
            // Kept so printRefundReceipt can read the order id later without being passed the
            // order.
            this.orderData = orderData
            val dialogRefund = Dialog(activity, R.style.DialogTheme)
            binding = DialogOrderDetailsBinding.inflate(LayoutInflater.from(activity))
            dialogRefund.setContentView(binding.root)
            Constants.fullScreenView(dialogRefund.window!!)
            dialogRefund.setCancelable(true)
            dialogRefund.setCanceledOnTouchOutside(true)
            Constants.reportUserInteraction(activity, dialogRefund.window!!)
            dialogRefund.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialogRefund.show()

            val mAdapter = OrderReceiptAdapter(activity, presenter, false)
            binding.recyclerOrderDetails.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerOrderDetails.adapter = mAdapter


            // A tap on the dimmed outer layout closes the dialog and hides the blur. The empty
            // listener on constraintLayout below consumes taps on the card so they do not fall
            // through to this root.
            binding.rootLayout.setOnClickListener {
                dialogRefund.dismiss()
                imageBlurBg.visibility = View.GONE
            }

            // Only openFrom 2 swaps the refund card for the print card. Every other value keeps
            // the layout's default visibility.
            if (openFrom == 2) {
                binding.cardRefund.visibility = View.GONE
                binding.cardPrintReceipt.visibility = View.VISIBLE
            }

            binding.textStoreValue.text = orderData.store_name
            binding.textTotal.text = orderData.totalPrice_comma
            binding.textSubTotalValue.text = orderData.subTotalComma
            binding.textVat.text = orderData.totalTaxComma
            binding.textOrderDateValue.text = orderData.delivery_date
            // An orderNumber of 1042, for example, is shown as "#1042".
            binding.textOrderId.text = "#" + orderData.orderNumber
            binding.textOrderFrom.text = orderData.order_from
            binding.textOrderStatusValue.text = orderData.status_text
            binding.textPaymentMethodValue.text = orderData.payment_method_text
            binding.textOrgNoValue.text = orderData.store_org_number
            // The Kasse ID comes from this device's stored preferences, not from the order.
            binding.textKasseIdValue.text = PrefHelper.getInstance(activity).deviceId
            binding.textOrderPaymentValue.text = orderData.payment_status_text

            binding.btnRefund.setOnClickListener {
                Utils.tempDisableButton(binding.btnRefund)
                // A payment_status of "2" means the refund is already done, so only a toast is
                // shown. Any other value, null included, opens the confirmation dialog.
                if (orderData.payment_status != "2") {
                    showConfirmationDialog(
                        activity,
                        imageBlurBg,
                        orderData.orderId,
                        dialogRefund,
                        orderData.payment_method,
                        ordersListAdapter,
                        presenter
                    )
                } else {
                    Toast.makeText(activity, activity.getString(R.string.order_refund_done), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Each optional price row is shown only when its raw value is neither empty nor
            // exactly equal to the zero_value string. The comparison is case-sensitive, so a
            // differently formatted zero still shows the row.
            if (!orderData.saleDiscountValue.equals("", ignoreCase = false) && !orderData.saleDiscountValue.equals(
                    activity.getString(R.string.zero_value), ignoreCase = false
                )
            ) {
                binding.layoutSaleDiscount.visibility = View.VISIBLE
                binding.textSaleDiscountValue.text = orderData.saleDiscountComma
            } else {
                binding.layoutSaleDiscount.visibility = View.GONE
            }
            if (!orderData.customerDiscountValue.equals("", ignoreCase = false) && !orderData.customerDiscountValue.equals(
                    activity.getString(R.string.zero_value), ignoreCase = false
                )
            ) {
                binding.layoutCustomerDiscount.visibility = View.VISIBLE
                binding.textCustomerDiscountValue.text = orderData.customerDiscountComma
            } else {
                binding.layoutCustomerDiscount.visibility = View.GONE
            }
            if (!orderData.promoCodeValue.equals(
                    "", ignoreCase = false
                ) && !orderData.promoCodeValue.equals(activity.getString(R.string.zero_value), ignoreCase = false)
            ) {
                binding.layoutPromoDiscount.visibility = View.VISIBLE
                binding.textPromoDiscountValue.text = orderData.promoCodeValueComma
            } else {
                binding.layoutPromoDiscount.visibility = View.GONE
            }

            // Unlike the other rows, the delivery fee is compared with the literal "0" rather than
            // the zero_value resource.
            if (!orderData.delivery_fee.equals("", ignoreCase = false) && !orderData.delivery_fee.equals(
                    "0", ignoreCase = false
                )
            ) {
                binding.layoutDeliveryFee.visibility = View.VISIBLE
                binding.textDeliveryFeeValue.text = orderData.delivery_fee_comma
            } else {
                binding.layoutDeliveryFee.visibility = View.GONE
            }

            if (!orderData.tip.equals("", ignoreCase = false) && !orderData.tip.equals(
                    activity.getString(R.string.zero_value), ignoreCase = false
                )
            ) {
                binding.layoutDeliveryTip.visibility = View.VISIBLE
                binding.textDeliveryTipValue.text = orderData.tip_comma
            } else {
                binding.layoutDeliveryTip.visibility = View.GONE
            }



            binding.btnPrintReceipt.setOnClickListener {
                Utils.tempDisableButton(binding.btnPrintReceipt)

                // Printing is allowed only while isPrint is exactly "0". Any other value shows the
                // print-once message instead.
                if (orderData.isPrint == "0") {
                    // The cast throws ClassCastException if the dialog was opened from any
                    // activity other than DashBoardActivity.
                    if ((activity as DashBoardActivity).getPrinterConnection()) {
                        // The size comes from the scroll view's child, so it covers the whole
                        // receipt and not just the visible viewport. For example, a 600×2400 child
                        // seen through a 1200-pixel-high viewport yields a 600×2400 bitmap.
                        val totalHeight = binding.scrollReceipt.getChildAt(0).height
                        val totalWidth = binding.scrollReceipt.getChildAt(0).width
                        val bitmap = getBitmapFromView(binding.scrollReceipt, totalHeight, totalWidth)
                        // The delivery-receipt action is reported before the bitmap is sent to the
                        // printer.
                        presenter.actionReceipt(Constants.deliveryReceiptAction, orderData.orderId!!, "", "")
                        (activity as DashBoardActivity).apply {
                            blueToothPrinter(bitmap, false, CurrentItemResult(), "", -1, "", false, false)
                        }
                        dialogRefund.dismiss()
                    } else {
                        DialogShowMessage.showMessageDialog(
                            activity.getString(R.string.something_went_wrong_in_bluetooth), imageBlurBg, activity
                        )
                    }
                } else {
                    DialogShowMessage.showMessageDialog(
                        activity.getString(R.string.print_receipt_once), imageBlurBg, activity
                    )
                }


            }

            binding.constraintLayout.setOnClickListener {  }

            // Back hides the blur and dismisses the dialog. Returning false leaves the key
            // unconsumed, so the dialog's default back handling still runs.
            dialogRefund.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialogRefund.dismiss()
                }
                false
            }
        }


        /**
         * Reprints the receipt for the order stored by the last showDialogRefund call. Unlike the
         * print button, it skips the isPrint check and reports the refund action before checking
         * the printer connection.
         */
        fun printRefundReceipt(
            imageBlurBg: ImageView, activity: Activity, presenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.GONE

            presenter.actionReceipt(Constants.refundReceiptAction, orderData.orderId!!, "", "")

            if ((activity as DashBoardActivity).getPrinterConnection()) {
                val totalHeight = binding.scrollReceipt.getChildAt(0).height
                val totalWidth = binding.scrollReceipt.getChildAt(0).width
                val bitmap = getBitmapFromView(binding.scrollReceipt, totalHeight, totalWidth)
                (activity as DashBoardActivity).apply {
                    blueToothPrinter(bitmap, false, CurrentItemResult(), "", -1, "", false, false)
                }
            } else {
                DialogShowMessage.showMessageDialog(
                    activity.getString(R.string.something_went_wrong_in_bluetooth), imageBlurBg, activity
                )
            }
        }

        /**
         * Fills the bitmap with white before drawing, so transparent parts of the view print as
         * white rather than black. A width or height of 0 makes Bitmap.createBitmap throw
         * IllegalArgumentException.
         */
        private fun getBitmapFromView(view: View, height: Int, width: Int): Bitmap {
            val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return returnedBitmap
        }


        /**
         * Asks for confirmation before refunding. The details dialog stays open underneath and is
         * handed to the presenter along with the order.
         */
        private fun showConfirmationDialog(
            activity: Activity,
            imageBlurBg: ImageView,
            orderId: String?,
            dialogRefund: Dialog,
            paymentMethod: String?,
            ordersListAdapter: OrdersListAdapter?,
            presenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialogCancel = Dialog(activity, R.style.DialogTheme)
            // This local binding shadows the companion's binding, so the details dialog views used
            // for printing stay unchanged.
            val binding: DialogCancelOrderBinding =
                DialogCancelOrderBinding.inflate(LayoutInflater.from(activity))
            dialogCancel.setContentView(binding.root)
            dialogCancel.setCancelable(true)
            Constants.fullScreenView(dialogCancel.window!!)
            Constants.reportUserInteraction(activity, dialogCancel.window!!)
            dialogCancel.setCanceledOnTouchOutside(true)
            binding.textDialogHeader.text = activity.getString(R.string.refund_order_confirm_text)
            dialogCancel.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialogCancel.show()

            // Choosing no closes only the confirmation and hides the blur. The details dialog
            // stays open.
            binding.btnNo.setOnClickListener {
                dialogCancel.dismiss()
                imageBlurBg.visibility = View.GONE
            }

            // The button is briefly disabled to block double taps. orderId and paymentMethod are
            // force-unwrapped, so a null in either throws NullPointerException here.
            binding.btnYes.setOnClickListener {
                Utils.tempDisableButton(binding.btnYes)
                dialogCancel.dismiss()
                presenter.refundOrder(
                    orderId!!, dialogRefund, paymentMethod!!, ordersListAdapter
                )
            }

            // As in the details dialog, taps outside the card close the confirmation. The empty
            // listener on constraintLayout below keeps taps on the card from reaching this root.
            binding.rootLayout.setOnClickListener {
                dialogCancel.dismiss()
                imageBlurBg.visibility = View.GONE
            }

            binding.constraintLayout.setOnClickListener {  }
        }
    }
}
