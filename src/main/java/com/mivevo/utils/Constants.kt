package com.mivevo.utils

import android.app.Activity
import android.util.Patterns
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Keys, action names, status values and the small formatting helpers the screens share. Prices
 * travel as text in two forms: with a decimal dot for sums and the server ("12.50"), and with a
 * decimal comma for display ("12,50").
 */
class Constants {
    companion object {
        // Intent extra keys
        const val openFrom = "openFrom"
        const val cashOut = "cashOut"
        const val empId = "empId"
        const val deviceId = "deviceId"
        const val terminalAvailable = "terminalAvailable"
        const val DISPLAYCUSTOMDEAL = "display_deal"

        /** The status a successful server reply carries. */
        const val SUCCESS = 1

        // Key of the stored "something went wrong" label
        const val LABEL_SOMETHING_WENT_WRONG = "something_went_wrong"

        // Employee, receipt and report actions sent to the server
        const val actionSearch = "search"
        const val cancelPaymentAction = "cancel_payment"
        const val cashDrawerCloseAction = "cash_drawer_close"
        const val cashDrawerOpenAction = "cash_drawer_open"
        /**
         * The capitalised names are aliases; changing the first value changes both spellings.
         */
        const val CashDrawerOpenAction = cashDrawerOpenAction
        const val cashWithdrawAction = "cash_withdraw"
        const val CashWithdrawAction = cashWithdrawAction
        const val cashPaymentActionApi = "cash_payment"
        const val copyReceiptAction = "copy_receipt"
        const val customerDiscountAction = "customer_discount"
        const val deliveryReceiptAction = "delivery_receipt"
        const val lastSalesReceiptAction = "last_sales_receipt"
        const val parkReceiptAction = "park_receipt"
        const val posPaymentAction = "pos_payment"
        const val posStopAction = "pos_stop"
        const val promoDiscountAction = "promo_discount"
        const val refundReceiptAction = "refund_receipt"
        const val salesDiscountAction = "sales_discount"
        const val salesReceiptAction = "sales_receipt"
        const val salesWithoutReceiptAction = "sales_without_receipt"
        const val vipsPaymentAction = "vipps_payment"
        const val VipsPaymentAction = vipsPaymentAction
        const val xReportAction = "x_report"
        const val zReportAction = "z_report"
        const val trainingModeOff = "training_mode_off"
        const val trainingModeOn = "training_mode_on"
        /**
         * Private; it is read only through getEmergencyMode.
         */
        private const val emergencyMode = "emergency_mode"

        // Payment methods
        const val cashPaymentAction = "cash"
        const val CashPaymentAction = cashPaymentAction
        const val cashCardPaymentAction = "cash_card"
        const val cardPaymentAction = "card"
        const val cardPaymentActionSplit = "card_split"
        const val terminalPaymentAction = "terminal"
        const val terminalPaymentActionSplit = "terminal_split"
        const val mcrtPaymentAction = "mcrt"
        const val payLater = "pay_later"
        const val paymentCash = "cash"
        const val paymentMethodOnline = "online"
        const val paymentMethodVipps = "vipps_dintero"
        const val paymentVipps = "vipps"
        const val posPayment = "pos"

        // How a split order's details are opened
        const val assignIsSplit = "1"
        const val assignOldOrder = "2"

        // Order list filters and order list types
        const val allFilter = "all"
        const val dateFilter = "date"
        const val idFilter = "id"
        const val lastFilter = "last"
        const val todayFilter = "today"
        const val creditOrder = "credit_order"
        const val copyInvoice = "copy_invoice"
        const val kvittering = "kvittering"

        // Designs of extra item groups: removable ingredients, paid extras, and a deal's items
        const val designIngr = "1"
        const val designImg = "3"
        const val dealDesign = "deal"

        // Arguments of the cash amount dialog
        const val customerDiscount = "customerDiscount"
        const val tipsAmount = "tipsAmount"
        const val customerAddress = "customerAddress"

        /** Appended to the order and daily numbers of a receipt built from local data. */
        const val OFFLINE_ORDER = "-OFF"
        /** Path under the API address the payment page returns to. */
        const val RETURNURL = "pos/payment-return"
        /** Query key of the transaction id in that return address. */
        const val TRANSACTIONID = "transaction_id"

        // Analytics names
        const val orderPlacePopupId = "order_place_popup"
        const val orderPopupName = "Order placed"
        const val popupScreenName = "Popup"
        const val sellerPopupName = "Seller list"

        fun getPayLater(): String = payLater

        fun getCashDrawerOpenAction(): String = cashDrawerOpenAction

        fun getCustomerDiscountAction(): String = customerDiscountAction

        fun getEmergencyMode(): String = emergencyMode

        /**
         * Hides the status and navigation bars of the window; a swipe from the edge shows them for
         * a moment.
         */
        @Suppress("DEPRECATION")
        fun fullScreenView(window: Window?) {
            // Sticky immersive mode hides the bars again after the swipe. The layout flags keep
            // the content from resizing while the bars come and go.
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }

        /**
         * A dialog's window takes the touches and keys itself, so the activity behind it never
         * hears of them. This passes each touch and key of the window on to the activity's
         * onUserInteraction, as the activity's own window does.
         */
        fun reportUserInteraction(activity: Activity, window: Window) {
            // Kept, so every call not overridden below goes on to it unchanged through delegation.
            val callback = window.callback
            window.callback = object : Window.Callback by callback {
                override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
                    // Only the first touch of a gesture counts, so a drag reports once and not on
                    // every move.
                    if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
                        activity.onUserInteraction()
                    }
                    // The dialog still gets the event, and its result is returned as is.
                    return callback.dispatchTouchEvent(event)
                }

                override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
                    // Keys report on both press and release.
                    activity.onUserInteraction()
                    return callback.dispatchKeyEvent(event)
                }
            }
        }

        fun checkNull(value: String?): String {
            return value ?: ""
        }

        fun checkBooleanNull(value: Boolean?): Boolean {
            return value ?: false
        }

        /** 24.5 gives "24,50". */
        fun commaPriceFloat(price: Double): String {
            // Locale.US makes the formatter write a dot and Latin digits, which replace then turns
            // into a comma; -3.5 gives "-3,50".
            return String.format(Locale.US, "%.2f", price).replace(".", ",")
        }

        /** Turns every decimal dot of the text into a comma: "NOK 12.50" gives "NOK 12,50". */
        fun commaPriceString(price: String?): String {
            // Grouping commas stay as they are, so "1,234.50" gives "1,234,50".
            return price?.replace(".", ",") ?: ""
        }

        /** Turns every decimal comma of the text into a dot, so that it parses: "12,50" gives "12.50". */
        fun dotPriceString(price: String?): String {
            // Grouping dots stay as well: "1.234,50" gives "1.234.50", which does not parse.
            return price?.replace(",", ".") ?: ""
        }

        /** 50.0 gives "50.00"; no grouping, so the text parses back. */
        fun dotPriceDouble(price: Double): String {
            // Locale.US keeps the dot whatever the device language.
            return String.format(Locale.US, "%.2f", price)
        }

        /** Typed text to a price with a dot and two decimals: "12,5" gives "12.50". */
        fun dotPriceStringDouble(price: String): String {
            return dotPriceDouble(dotPriceString(price).toDouble())
        }

        /** The sum of two typed amounts, an empty one counting as 0: "12,5" and "" give "12.50". */
        fun plusTwoString(first: String, second: String): String {
            // Text that does not parse counts as 0 too: "abc" and "5" give "5.00".
            val a = dotPriceString(first).toDoubleOrNull() ?: 0.0
            val b = dotPriceString(second).toDoubleOrNull() ?: 0.0
            return dotPriceDouble(a + b)
        }

        /** Two decimals with a dot and grouping commas: 1234.5 gives "1,234.50". */
        fun getFormattedNumber(number: Number): String {
            // Only for display: after dotPriceString, "1,234.50" becomes "1.234.50", which does
            // not parse.
            return String.format(Locale.US, "%,.2f", number.toDouble())
        }

        /** A format with the given pattern that writes Latin digits whatever the device language. */
        fun getSimpleDateFormat(pattern: String): SimpleDateFormat {
            // Month and day names in the pattern come out in English as well.
            return SimpleDateFormat(pattern, Locale.ENGLISH)
        }

        fun validEmail(email: String): Boolean {
            // The whole string must match, so an empty string gives false.
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
