/*
 * Shows the modal dialogs for parked orders: a searchable list of parked orders, a form that parks
 * the current cart under a name, a notice about pending parked orders, and a provisional receipt
 * that can be printed over Bluetooth. Each dialog is drawn over a shared blur image, which is made
 * visible while it is open and hidden again on the ways out. The list dialog keeps its Dialog,
 * adapter and search field in companion fields, so getDialog and notifyData only work after
 * showParkOrderDialog has run. Order data comes from the presenter, which is asked for the park
 * order list with mode 2 from the list dialog and mode 1 from the pending notice.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.orderReceipt.ParkOrderReceiptAdapter
import com.mivevo.dashboardPack.adapters.parkOrder.ParkOrderAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.databinding.DialogAddParkUserBinding
import com.mivevo.databinding.DialogCancelOrderBinding
import com.mivevo.databinding.DialogParkOrdersBinding
import com.mivevo.databinding.DialogPdfViewerBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.Utils

class DialogParkOrder {

    companion object {
        /**
         * Holds only the most recent list dialog, because each call to showParkOrderDialog
         * replaces it.
         */
        var mDialog: Dialog? = null
        /**
         * Turns true once the search field has held text. Clearing the field then reloads the full
         * list only after a search was typed. notifyData resets it.
         */
        var isSearch: Boolean = false
        /**
         * Both lateinit fields are assigned in showParkOrderDialog. Calling notifyData before that
         * throws UninitializedPropertyAccessException.
         */
        lateinit var mAdapter: ParkOrderAdapter
        lateinit var mEditSearch: EditText

        /**
         * Opens the park order list with a search box. isParkPending decides whether a tap on the
         * dimmed background closes the dialog and what the key listener returns.
         */
        fun showParkOrderDialog(
            imageBlurBg: ImageView,
            activity: Activity,
            mPresenter: DashboardContract.Presenter,
            deliveryFee: String,
            isParkPending: Boolean
        ) {
            imageBlurBg.visibility = View.VISIBLE
            mDialog = Dialog(activity, R.style.DialogTheme)
            val binding: DialogParkOrdersBinding = DialogParkOrdersBinding.inflate(
                LayoutInflater.from(activity)
            )
            mDialog?.setContentView(binding.root)
            Constants.fullScreenView(mDialog?.window!!)
            Constants.reportUserInteraction(activity, mDialog?.window!!)
            mDialog?.setCancelable(true)
            mDialog?.setCanceledOnTouchOutside(true)
            mDialog?.window!!.setBackgroundDrawableResource(R.color.transBlack)
            mDialog?.show()
            // A new adapter replaces the companion field on every call, so notifyData refreshes
            // the adapter of the newest list dialog.
            mAdapter = ParkOrderAdapter(activity, mPresenter, deliveryFee)
            mEditSearch = binding.editSearch
            val editTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                // Example: the user types "ab", which sets isSearch to true. Deleting back to an
                // empty field then requests the unfiltered list with an empty query and mode 2.
                // Text set from code after isSearch is reset does not trigger this reload.
                override fun afterTextChanged(editable: Editable) {
                    if (editable.length > 0) isSearch = true
                    if (editable.toString() == "") {
                        if (isSearch) {
                            // The !! throws if no employee id is stored in preferences.
                            val posId: String = PrefHelper.getInstance(activity).empId!!
                            mPresenter.getParkOrderList(posId, "", 2)
                        }
                    }
                }
            }
            binding.editSearch.addTextChangedListener(editTextWatcher)
            binding.cardSearch.setOnClickListener {
                Utils.tempDisableButton(binding.cardSearch)
                // An empty field shows a toast instead of sending a request. A query of only
                // spaces is not empty, so it is still sent.
                if (binding.editSearch.text.toString() != "") {
                    val posId: String = PrefHelper.getInstance(activity).empId!!
                    mPresenter.getParkOrderList(posId, binding.editSearch.text.toString(), 2)
                } else Toast.makeText(activity, "Please insert text", Toast.LENGTH_SHORT).show()
            }
            // Reset closes the dialog rather than clearing the search field.
            binding.cardReset.setOnClickListener {
                mDialog?.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.recyclerOrder.layoutManager = LinearLayoutManager(activity)
            binding.recyclerOrder.adapter = mAdapter
            binding.rootLayout.setOnClickListener {
                if (!isParkPending) {
                    mDialog?.dismiss()
                    imageBlurBg.visibility = View.GONE
                }
            }
            // The empty listener consumes taps on the inner card, so they do not reach rootLayout
            // and close the dialog.
            binding.constraintLayout.setOnClickListener { }
            // The back key always hides the blur image. When isParkPending is false the event is
            // not consumed, so the cancelable dialog also closes through default handling.
            mDialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                }
                // Key events are consumed while park orders are pending
                isParkPending
            }
        }

        fun getDialog(): Dialog {
            // Throws NullPointerException if no list dialog has been shown yet.
            return mDialog!!
        }


        fun notifyData() {
            // The flag is cleared before the field is emptied. The watcher then sees empty text
            // with isSearch false and does not request the list again. After that the adapter
            // redraws whatever data it already holds.
            isSearch = false
            mEditSearch.setText("")
            mAdapter.notifyDataSetChanged()
        }

        /**
         * Opens the form that parks the current cart under a name. The customer, employee, gift
         * code and discount values come from PrefHelper, not from the form.
         */
        fun addParkOrderName(
            imageBlurBg: ImageView,
            activity: Activity,
            mPresenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding: DialogAddParkUserBinding = DialogAddParkUserBinding.inflate(
                LayoutInflater.from(activity)
            )
            dialog.setContentView(binding.root)
            Constants.reportUserInteraction(activity, dialog.window!!)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            // Tapping anywhere on the row toggles the checkbox through performClick, so the whole
            // row acts as the checkbox.
            binding.layoutFromPhone.setOnClickListener { binding.checkFromPhone.performClick() }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }
            binding.btnAdd.setOnClickListener { v: View? ->
                Utils.tempDisableButton(binding.btnAdd)
                if (!TextUtils.isEmpty(binding.editAddName.text.toString())) {
                    // parkFrom is 1 when the phone checkbox is ticked and 0 otherwise.
                    var parkFrom = 0
                    if (binding.checkFromPhone.isChecked) parkFrom = 1
                    // Each preference read uses !!, so a missing value throws before addParkOrder
                    // is called.
                    val selectedCustomerId: String = PrefHelper.getInstance(activity).selectCustomerId!!
                    val empId: String = PrefHelper.getInstance(activity).empId!!
                    val parkName: String = binding.editAddName.text.toString()
                    val giftCode: String = PrefHelper.getInstance(activity).giftCode!!
                    val discountValue: String = PrefHelper.getInstance(activity).discountValue!!
                    val discountValueType: String = PrefHelper.getInstance(activity).discountValueType!!
                    // The first argument is always an empty string from this form.
                    mPresenter.addParkOrder(
                        "",
                        selectedCustomerId,
                        empId,
                        parkName,
                        parkFrom,
                        giftCode,
                        discountValue,
                        discountValueType
                    )
                    dialog.dismiss()
                    imageBlurBg.visibility = View.GONE
                } else {
                    // With an empty name the form stays open, and a message dialog asks for one.
                    val message = activity.getString(R.string.input_park_order_name)
                    DialogCustomShowMessage.showMessageDialog(message, imageBlurBg, activity)
                }
            }
            // Back hides the blur and dismisses the dialog itself. Returning false still lets
            // default handling run.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }

        /**
         * Reuses the cancel-order layout as a one-button notice. Taps on the background and the
         * card do nothing, and the key listener consumes every key, so OK is the only way to close
         * it.
         */
        fun showPendingParkOrders(
            imageBlurBg: ImageView?,
            activity: Activity,
            mPresenter: DashboardContract.Presenter
        ) {
            // The !! throws if no blur view is passed.
            imageBlurBg!!.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding: DialogCancelOrderBinding = DialogCancelOrderBinding.inflate(
                LayoutInflater.from(activity)
            )
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            binding.textDialogHeader.text = activity.getString(R.string.checkout_text_header)
            binding.btnNo.visibility = View.GONE
            binding.btnYes.text = activity.getString(R.string.ok)
            binding.btnYes.setOnClickListener {
                Utils.tempDisableButton(binding.btnYes)
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
                val posId: String = PrefHelper.getInstance(activity).empId!!
                // After the notice closes, the list is requested with an empty query and mode 1.
                mPresenter.getParkOrderList(posId, "", 1)
            }
            binding.rootLayout.setOnClickListener { }
            binding.constraintLayout.setOnClickListener { }
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                }
                // Consuming back keeps the notice open, although the blur image has already been
                // hidden above.
                true
            }
        }

        /**
         * Fills the receipt layout from the cart totals and the parked order, and offers one
         * Bluetooth print. Unlike the other dialogs it never makes the blur image visible; it only
         * hides it on close. The receipt adapter is created here but receives no data in this
         * method.
         */
        fun showParkOrderDetails(
            imageBlurBg: ImageView,
            activity: Activity,
            orderResult: CartDataResponse.Result,
            parkOrderData: ParkOrderResult,
            mPresenter: DashboardContract.Presenter
        ) {
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding: DialogPdfViewerBinding = DialogPdfViewerBinding.inflate(
                LayoutInflater.from(activity)
            )
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            val mAdapter = ParkOrderReceiptAdapter(activity, mPresenter)
            binding.recyclerOrderDetails.layoutManager = LinearLayoutManager(activity)
            binding.recyclerOrderDetails.adapter = mAdapter
            binding.rootLayout.visibility = View.VISIBLE
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.textReceipt.text = activity.getString(R.string.forlopig_kvittring)
            binding.textStoreName.text = orderResult.store_name
            binding.textStoreAddress.text = orderResult.store_address

            // The customer line is shown only when the name is neither empty nor "N/A". Otherwise
            // it keeps its layout visibility.
            if (!parkOrderData.customerName.equals("") && !parkOrderData.customerName.equals("N/A")) {
                binding.textCustomerName.visibility = View.VISIBLE
                binding.textCustomerName.text = activity.getString(R.string.customer_name_pdf) + parkOrderData.customerName
            }
            binding.textStoreName.text = orderResult.store_name
            binding.textStoreAddress.text = orderResult.store_address
            binding.textTotal.text = "Total " + orderResult.total_amount_comma
            // These rows are hidden, yet their texts are still filled in below. The park date is
            // therefore visible only in the date row.
            binding.textPaymentMethod.visibility = View.GONE
            binding.textPaymentMethodValue.visibility = View.GONE
            binding.textReceiptNumber.visibility = View.GONE
            binding.textReceiptNumberValue.visibility = View.GONE
            binding.textPaymentMethod.text = activity.getString(R.string.date_park)
            binding.textStorePhone.text = activity.getString(R.string.tlf_pdf) + orderResult.contact_number
            binding.textStoreOrgNo.text = activity.getString(R.string.org_pdf) + orderResult.org_number
            binding.textPaymentMethodValue.text = parkOrderData.parkOrderDate
            binding.textDateValue.text = parkOrderData.parkOrderDate
            binding.textPosIdValue.text = PrefHelper.getInstance(activity).deviceId
            binding.textOrderIdValue.text = "" + parkOrderData.parkId
            binding.textOrderId.text = activity.getString(R.string.park_order_id) + ":"
            binding.textReceiptNumberValue.text = "1"
            binding.layoutAdyenPayment.visibility = View.GONE
            // This later assignment replaces the earlier total text, so the total is shown without
            // the "Total " prefix.
            binding.textTotal.text = orderResult.total_amount_comma
            binding.textSubTotalValue.text = orderResult.sub_total_comma
            binding.textVat.text = orderResult.total_tax_amount_comma
            binding.btnPrint.setOnClickListener {
                Utils.tempDisableButton(binding.btnPrint)
                // Printing is allowed only while printReceipt is "0". Any other value shows a
                // message that the receipt can be printed once.
                if (parkOrderData.printReceipt.equals("0")) {
                    // The cast throws ClassCastException if the activity is not a
                    // DashBoardActivity.
                    if ((activity as DashBoardActivity).getPrinterConnection()) {
                        // The size is taken from the scroll view's child, not the scroll view
                        // itself. Example: 2400 px of receipt content in a 1200 px viewport gives
                        // a bitmap 2400 px tall, so the whole receipt is captured. The snapshot is
                        // made before the dialog is dismissed.
                        val height = binding.scrollReceipt.getChildAt(0).height
                        val width = binding.scrollReceipt.getChildAt(0).width
                        val bitmap = getBitmapFromView(binding.scrollReceipt, height, width)
                        dialog.dismiss()
                        // Reports the print action for this parked order. The !! throws if parkId
                        // is null.
                        mPresenter.actionReceipt(Constants.parkReceiptAction, "", parkOrderData.parkId!!, "")
                        imageBlurBg.visibility = View.GONE
                        if (bitmap != null) {
                            activity.blueToothPrinter(bitmap, false, CurrentItemResult(), "", -1, "", false, false)
                        }
                    } else {
                        val message = activity.getString(R.string.something_went_wrong_in_bluetooth)
                        DialogShowMessage.showMessageDialog(message, imageBlurBg, activity)
                    }
                } else {
                    val message = activity.getString(R.string.print_receipt_once)
                    DialogShowMessage.showMessageDialog(message, imageBlurBg, activity)
                }
            }
            binding.constraintLayout.setOnClickListener { }
            // Back behaves as in the name form: it hides the blur, dismisses the dialog and is not
            // consumed.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }

        /**
         * Renders the view onto a new ARGB_8888 bitmap, which takes four bytes per pixel. A 576 by
         * 2400 receipt, for example, needs 5,529,600 bytes. The white fill makes transparent areas
         * print as white. createBitmap throws IllegalArgumentException if either size is 0, for
         * example before the view has been laid out.
         */
        private fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap? {
            val returnedBitmap: Bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return returnedBitmap
        }
    }
}
