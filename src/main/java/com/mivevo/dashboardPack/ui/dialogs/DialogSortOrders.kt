/*
 * Shows two full-screen dialogs over a blurred background image that let the user look up an
 * order, either by a number typed on an on-screen keypad or by a day picked from a calendar. Both
 * turn openFrom into a type constant and then call presenter.getCreditOrder with the stored store
 * id. The keypad dialog passes idFilter and an empty date, and the calendar dialog passes
 * dateFilter and an empty number. Each dialog keeps its input in a local string that its listeners
 * capture, so every opened dialog has its own state. Neither search button dismisses its dialog.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isGone
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.DialogDesignScanOrderBinding
import com.mivevo.databinding.DialogOrdersDateBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import java.util.Calendar

/**
 * Holds no state; both entry points sit in the companion object, so callers use
 * DialogSortOrders.showOrderNo(...) without creating an instance.
 */
class DialogSortOrders {
    companion object {
        fun showOrderNo(
            activity: Activity,
            imageBlurBg: ImageView,
            presenter: DashboardContract.Presenter,
            openFrom: Int
        ) {
            // isGone checks only for GONE, so a blur image that is INVISIBLE stays invisible here.
            if (imageBlurBg.isGone) {
                imageBlurBg.visibility = View.VISIBLE
            }
            Log.e("order_from", openFrom.toString())
            // orderNo is the value that gets submitted. Each key appends to it and then overwrites
            // the EditText, so the field mirrors this string and is never read back. For example,
            // pressing 4, 2 and then delete leaves "4".
            var orderNo = ""
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogDesignScanOrderBinding.inflate(LayoutInflater.from(activity))
            dialog.run {
                setContentView(binding.root)
                Constants.fullScreenView(window!!)
                setCancelable(true)
                Constants.reportUserInteraction(activity, window!!)
                setCanceledOnTouchOutside(true)
                window!!.setBackgroundDrawableResource(R.color.transparent)
                show()
            }
            // Digits are appended as characters, so leading zeros are kept: pressing 0, 0, 7 gives
            // "007".
            binding.textOne.setOnClickListener {
                orderNo += "1"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textTwo.setOnClickListener {
                orderNo += "2"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textThree.setOnClickListener {
                orderNo += "3"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textFour.setOnClickListener {
                orderNo += "4"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textFive.setOnClickListener {
                orderNo += "5"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textSix.setOnClickListener {
                orderNo += "6"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textSeven.setOnClickListener {
                orderNo += "7"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textEight.setOnClickListener {
                orderNo += "8"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textNine.setOnClickListener {
                orderNo += "9"
                setText(binding.editOrderNo, orderNo)
            }
            binding.textZero.setOnClickListener {
                orderNo += "0"
                setText(binding.editOrderNo, orderNo)
            }
            // On an empty number the delete key does nothing, which keeps substring from being
            // called with an end index of -1.
            binding.textDelete.setOnClickListener {
                if (orderNo.isNotEmpty()) {
                    orderNo = orderNo.substring(0, orderNo.length - 1)
                    setText(binding.editOrderNo, orderNo)
                }
            }
            binding.textOk.setOnClickListener {
                // An empty number is refused with a hard-coded toast, and the dialog stays open.
                if (orderNo.isEmpty()) {
                    Toast.makeText(activity, "Please write code", Toast.LENGTH_SHORT).show()
                } else {
                    // Only 1 and 2 have their own types; any other openFrom, such as 0 or 3, falls
                    // back to kvittering. openFrom is also passed on unchanged to the presenter.
                    val type: String = when (openFrom) {
                        1 -> {
                            Constants.creditOrder
                        }
                        2 -> {
                            Constants.copyInvoice
                        }
                        else -> {
                            Constants.kvittering
                        }
                    }
                    // Requires a stored store id, because storeId!! throws a NullPointerException
                    // if it is null. The date argument is empty because this is a lookup by
                    // number.
                    presenter.getCreditOrder(
                        Constants.idFilter,
                        PrefHelper.getInstance(activity).storeId!!,
                        orderNo,
                        "",
                        openFrom, type
                    )
                }
            }
            // Back dismisses the dialog but returns false, so the key event is not reported as
            // consumed.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                }
                false
            }
            // A tap on the full-screen root closes the dialog. The empty listener makes the inner
            // layout clickable, so taps on the dialog body are handled there and do not reach
            // rootLayout.
            binding.rootLayout.setOnClickListener { v: View? -> dialog.dismiss() }
            binding.constraintLayout.setOnClickListener { v: View? -> }
        }

        fun setText(editOrder: EditText, text: String) {
            editOrder.setText(text)
        }

        /**
         * Follows the same flow as showOrderNo, but the query value is a day. dateOrder keeps that
         * day in server format, while editSearch shows it in display format.
         */
        fun showOrderByDate(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            openFrom: Int,
        ) {
            Log.e("openFrom", openFrom.toString())
            if (imageBlurBg.isGone)
                imageBlurBg.visibility = View.VISIBLE
            // Stays empty until the user clicks a day that passes the month check in onDayClick.
            var dateOrder = ""
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding =
                DialogOrdersDateBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog.show()
            val calendarView: CalendarView = binding.calendarData
            calendarView.setCalendarDayLayout(R.layout.custom_calendar_layout)
            calendarView.setOnDayClickListener(object : OnDayClickListener {
                override fun onDayClick(eventDay: EventDay) {
                    // currentPageDate belongs to the page being shown. Only the month field is
                    // compared, not the year.
                    val selectedMonth = calendarView.currentPageDate[Calendar.MONTH]
                    println(selectedMonth)
                    // Only days of the currently shown month are accepted
                    if (selectedMonth == eventDay.calendar[Calendar.MONTH]) {
                        val clickedDayCalendar = eventDay.calendar
                        Log.e("Date", clickedDayCalendar.time.toString())
                        val date = clickedDayCalendar.time
                        // The same day gets two formats: month/day/year with slashes for the
                        // field, and year-month-day with dashes for the request.
                        val format = Constants.getSimpleDateFormat("MM/dd/yyyy")
                        val formatServer = Constants.getSimpleDateFormat("yyyy-MM-dd")
                        val strDate = format.format(date)
                        dateOrder = formatServer.format(date)
                        binding.editSearch.setText(strDate)
                    }
                }
            })

            binding.rootLayout.setOnClickListener { v: View? -> dialog.dismiss() }
            binding.constraintLayout.setOnClickListener { v: View? -> }
            binding.cardSearch.setOnClickListener {
                // The check reads the visible field, which onDayClick fills at the same moment it
                // sets dateOrder.
                if (!TextUtils.isEmpty(binding.editSearch.text.toString())) {
                    val type: String = when (openFrom) {
                        1 -> {
                            Constants.creditOrder
                        }
                        2 -> {
                            Constants.copyInvoice
                        }
                        else -> {
                            Constants.kvittering
                        }
                    }
                    // The number argument is empty because this is a lookup by date.
                    presenter.getCreditOrder(
                        Constants.dateFilter,
                        PrefHelper.getInstance(activity).storeId!!,
                        "",
                        dateOrder,
                        openFrom, type
                    )
                } else Toast.makeText(
                    activity,
                    activity.getString(R.string.insert_date),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Back dismisses the dialog and returns false, as in showOrderNo. The blur image is
            // left as it is.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                }
                false
            }
        }
    }
}
