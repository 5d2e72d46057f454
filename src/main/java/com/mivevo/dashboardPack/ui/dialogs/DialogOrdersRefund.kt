/*
 * Shows a full-screen dialog of orders over a blur image, loading each page through
 * presenter.getAllOrderList with allFilter, a page number, a search text and a date. The page,
 * search text and date live in the companion, so every opening of the dialog and every caller of
 * setPageNumber share them. The scroll listener requests the next page with whatever filters are
 * stored. Search, reset and the date picker each start over at page 1. The date picker is a second
 * dialog stacked on this one, and its picked day becomes the date filter only when its own search
 * button is tapped.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.databinding.DialogOrderRefundBinding
import com.mivevo.databinding.DialogOrdersDateBinding
import com.mivevo.utils.Constants.Companion.allFilter
import com.mivevo.utils.Constants.Companion.fullScreenView
import com.mivevo.utils.Constants.Companion.getSimpleDateFormat
import com.mivevo.utils.Constants.Companion.reportUserInteraction
import java.text.DateFormat
import java.util.Calendar

class DialogOrdersRefund {

    companion object {

        /**
         * Page most recently requested; it rises before each scroll-triggered load and can be
         * overwritten from outside through setPageNumber.
         */
        var mPageNo = 1
        var searchString = ""
        /**
         * Date filter in yyyy-MM-dd form, as sent to the presenter, or empty for none; only the
         * date dialog's search sets it, and text search and reset clear it.
         */
        var dateOrder = ""
        fun showOrdersRefund(
            imageBlurBg: ImageView,
            activity: Activity, presenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding: DialogOrderRefundBinding = DialogOrderRefundBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setOnDismissListener { imageBlurBg.visibility = View.GONE }
            val layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerOrders.layoutManager = layoutManager
            // This one adapter instance is passed to every getAllOrderList call made from this
            // dialog and from its date picker.
            val mAdapter: OrdersListAdapter = OrdersListAdapter(activity, presenter)
            binding.recyclerOrders.adapter = mAdapter
            binding.recyclerOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount: Int = layoutManager.childCount
                    val totalItemCount: Int = layoutManager.itemCount
                    val firstVisibleItemPosition: Int =
                        layoutManager.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached
                    if (presenter.isNextPage()) {
                        // For example, 5 visible children starting at position 15 out of 20 items
                        // gives 5 + 15 = 20 >= 20. The -1 check covers the case where no item is
                        // visible.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            if (firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                                // Incremented before the call, so a counter at 1 requests page 2;
                                // the stored searchString and dateOrder are reused so later pages
                                // keep the same filters.
                                mPageNo++
                                presenter.getAllOrderList(
                                    allFilter,
                                    mPageNo,
                                    searchString,
                                    dateOrder,
                                    mAdapter
                                )
                            }
                        }
                    }
                }
            })

            binding.cardSearch.setOnClickListener {
                if (binding.editSearch.text.toString() != "") {
                    searchString = binding.editSearch.text.toString()
                    // A new search restarts paging, which matches the literal page 1 and empty
                    // date passed in the request below.
                    mPageNo = 1
                    // A text search drops the date filter, for this request and for later pages.
                    dateOrder = ""
                    presenter.getAllOrderList(allFilter, 1, searchString, "", mAdapter)
                    binding.editSearch.setText("")
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.insert_text),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            binding.cardReset.setOnClickListener {
                mPageNo = 1
                binding.editSearch.setText("")
                searchString = ""
                dateOrder = ""
                // Reset requests page 1 with no search text and no date.
                presenter.getAllOrderList(allFilter, mPageNo, searchString, dateOrder, mAdapter)
            }
            binding.cardFilter.setOnClickListener {
                // The date dialog receives this list's adapter so that its search reloads this
                // same list.
                showOrderByDate(imageBlurBg, activity, presenter, mAdapter)
            }
            binding.rootLayout.setOnClickListener { imageBlurBg.visibility = View.GONE; dialog.dismiss(); }
            // The empty listener makes the content clickable, so taps on it never reach
            // rootLayout's dismiss handler.
            binding.constraintLayout.setOnClickListener {

            }

            reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
        }

        /**
         * Overwrites the shared counter; the next scroll-triggered load then requests pageNo + 1.
         */
        fun setPageNumber(pageNo: Int) {
            mPageNo = pageNo
        }

        /**
         * Opens a calendar dialog stacked over the refund dialog. It sets no dismiss listener, so
         * closing it never hides the blur; the blur stays tied to the refund dialog underneath.
         */
        private fun showOrderByDate(
            imageBlurBg: ImageView,
            activity: Activity, presenter: DashboardContract.Presenter, mAdapter: OrdersListAdapter
        ) {
            if (imageBlurBg.visibility == View.GONE) {
                imageBlurBg.visibility = View.VISIBLE
            }
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding: DialogOrdersDateBinding = DialogOrdersDateBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)

            reportUserInteraction(activity, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog.show()
            val calendarView: CalendarView = binding.calendarData
            var pickedDate = ""
            calendarView.setCalendarDayLayout(R.layout.custom_calendar_layout)
            calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
                // Only the MONTH fields are compared, and Calendar.MONTH is zero-based: while
                // March (2) is shown, a February (1) filler cell in the grid is ignored.
                val selectedMonth = calendarView.currentPageDate[Calendar.MONTH]
                println(selectedMonth)
                // Only days of the month currently shown can be picked
                if (selectedMonth == eventDay.calendar[Calendar.MONTH]) {
                    val clickedDayCalendar = eventDay.calendar
                    Log.e("Date", clickedDayCalendar.time.toString())
                    val date = clickedDayCalendar.time
                    // The field shows MM/dd/yyyy to the user, while the request uses the
                    // yyyy-MM-dd form kept in pickedDate.
                    val dateFormat: DateFormat = getSimpleDateFormat("MM/dd/yyyy")
                    val dateFormatServer: DateFormat = getSimpleDateFormat("yyyy-MM-dd")
                    val strDate = dateFormat.format(date)
                    // Kept locally until search is tapped, so closing this dialog discards the
                    // picked date.
                    pickedDate = dateFormatServer.format(date)
                    binding.editSearch.setText(strDate)

                }
            } })

            binding.rootLayout.setOnClickListener { dialog.dismiss(); }

            binding.constraintLayout.setOnClickListener {

            }
            binding.cardSearch.setOnClickListener {
                // The field's text only shows that a day was picked; the request sends pickedDate.
                // An empty field shows the insert_date toast and keeps the dialog open.
                if (!TextUtils.isEmpty(binding.editSearch.text.toString())) {
                    dialog.dismiss()
                    mPageNo = 1
                    binding.editSearch.setText("")
                    // A date search replaces any text search: searchString is cleared, paging
                    // restarts at 1, and the picked date becomes the shared dateOrder.
                    searchString = ""
                    dateOrder = pickedDate
                    presenter.getAllOrderList(allFilter, mPageNo, searchString, dateOrder, mAdapter)

                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.insert_date),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            // The back key dismisses only this calendar dialog and leaves the refund dialog open;
            // returning false lets the default key handling run as well.
            dialog.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                }
                false
            })
        }
    }
}
