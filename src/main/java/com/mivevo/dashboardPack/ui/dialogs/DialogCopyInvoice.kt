/*
 * Builds a copy-invoice menu dialog and a follow-up new-invoice form, both drawn full screen over
 * a shared blur image. The menu's cards either ask the presenter for credit orders filtered by
 * today or last sales, or hand off to DialogSortOrders for date or order-number lookups. The
 * form's three date fields each open a calendar popup. The companion keeps a single popup
 * reference, so opening one popup closes any other. A picked day is written both to its field and
 * to mDob.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.databinding.DialogCopyInvoiceBinding
import com.mivevo.databinding.DialogNewInvoiceBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import java.util.Calendar
import java.util.Date

class DialogCopyInvoice {
    companion object {
        /**
         * Holds the last picked day in yyyy-MM-dd form and starts empty. It is shared by all three
         * date fields, so it reflects whichever field was set most recently.
         */
        var mDob: String = ""
        /**
         * The one calendar popup currently open, or null. Every opening path calls dismissPopup
         * first, so at most one popup is shown at a time.
         */
        private var notificationPopup: PopupWindow? = null

        fun showCopyInvoice(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding = DialogCopyInvoiceBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            // The today and last-sales cards differ only in the filter constant and the numeric
            // argument (2 versus 3). Both read the stored storeId, which must be non-null or the
            // !! throws. The menu stays open after either request.
            binding.cardTodaySale.setOnClickListener {
                presenter.getCreditOrder(
                    Constants.todayFilter,
                    PrefHelper.getInstance(activity).storeId!!, "", "",
                    2, Constants.copyInvoice
                )
            }
            binding.cardLastSales.setOnClickListener {
                presenter.getCreditOrder(
                    Constants.lastFilter,
                    PrefHelper.getInstance(activity).storeId!!, "", "",
                    3, Constants.copyInvoice
                )
            }
            // Both lookups open on top of this menu without dismissing it, each passing 2 as the
            // last argument.
            binding.cardSalesDate.setOnClickListener {
                DialogSortOrders.showOrderByDate(imageBlurBg, activity, presenter, 2)
            }
            binding.cardScanInvoice.setOnClickListener {
                DialogSortOrders.showOrderNo(activity, imageBlurBg, presenter, 2)
            }
            binding.cardNewInvoice.setOnClickListener {
                showNewInvoice(imageBlurBg, activity)
            }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // Swallows taps on the content card so that only taps on the surrounding rootLayout
            // dismiss the menu.
            binding.constraintLayout.setOnClickListener {
            }
            dialog.setOnKeyListener { v, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }

        /**
         * Opens the new-invoice form as a second dialog over the menu. It shares the blur image,
         * so closing the form hides the blur even though the menu dialog is still open beneath it.
         */
        private fun showNewInvoice(imageBlurBg: ImageView, activity: Activity) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding = DialogNewInvoiceBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            // The font is loaded from assets on each opening; a missing file makes createFromAsset
            // throw.
            val ttf: Typeface =
                Typeface.createFromAsset(activity.assets, "fonts/montserrat_regular.otf")
            binding.textCountryCode.setTypeFace(ttf)

            // Each date field follows the same steps: close any current popup, build a calendar
            // bound to this field, store it, then show it below the field. isFocusable lets the
            // popup take input and be closed by back.
            binding.editDate.setOnClickListener {
                dismissPopup()
                notificationPopup =
                    showNotificationAlert(activity, binding.editDate)
                notificationPopup!!.isOutsideTouchable = true
                notificationPopup!!.isFocusable = true
                notificationPopup!!.showAsDropDown(binding.editDate)
            }
            binding.editDueDate.setOnClickListener {
                dismissPopup()
                notificationPopup =
                    showNotificationAlert(activity, binding.editDueDate)
                notificationPopup!!.isOutsideTouchable = true
                notificationPopup!!.isFocusable = true
                notificationPopup!!.showAsDropDown(binding.editDueDate)
            }
            binding.editManualDate.setOnClickListener {
                dismissPopup()
                notificationPopup =
                    showNotificationAlert(activity, binding.editManualDate)
                notificationPopup!!.isOutsideTouchable = true
                notificationPopup!!.isFocusable = true
                notificationPopup!!.showAsDropDown(binding.editManualDate)
            }

            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.btnSend.setOnClickListener {

                // Fields are checked in a fixed order and only the first failing check sets an
                // error. For example, an empty name together with a bad email marks only the name.
                if (TextUtils.isEmpty(binding.editCustomerName.text)) {
                    binding.editCustomerName.error = activity.getString(R.string.please_insert_name)
                } else if (TextUtils.isEmpty(binding.editPhone.text)) {
                    binding.editPhone.error = activity.getString(R.string.please_insert_phone)
                } else if (TextUtils.isEmpty(binding.editEmail.text)) {
                    binding.editEmail.error = activity.getString(R.string.please_insert_email)
                } else if (!Constants.validEmail(binding.editEmail.text.toString().trim())) {
                    binding.editEmail.error = activity.getString(R.string.please_insert_valid_email)
                } else if (TextUtils.isEmpty(binding.editDate.text)) {
                    binding.editEmail.error = activity.getString(R.string.insert_date)
                } else if (TextUtils.isEmpty(binding.editDueDate.text)) {
                    binding.editEmail.error = activity.getString(R.string.insert_due_date)
                } else if (TextUtils.isEmpty(binding.editManualDate.text)) {
                    binding.editEmail.error = activity.getString(R.string.insert_manual_date)
                }
            }
            binding.constraintLayout.setOnClickListener {
            }
            // As in the menu, back closes only this form and hides the blur; the key event is not
            // consumed.
            dialog.setOnKeyListener { v, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }
        /**
         * Builds, but does not show, a popup 500 pixels wide holding a calendar whose day clicks
         * write into editDate. Callers store the result in notificationPopup and show it
         * themselves.
         */
        private fun showNotificationAlert(activity: Activity, editDate: EditText): PopupWindow {
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.dialog_custom_date_picker, null)
            val calendarView = view.findViewById<CalendarView>(R.id.calendarData)
            calendarView.setCalendarDayLayout(R.layout.custom_calendar_layout)
            calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
                // Index 2 is Calendar.MONTH, so this compares the month of the page on screen with
                // the clicked day's month. A trailing day from a neighbouring month shown on the
                // grid is therefore ignored.
                val selectedMonth = calendarView.currentPageDate[2]
                println(selectedMonth)
                // Only accept days belonging to the month currently shown
                if (selectedMonth == eventDay.calendar[2]) {
                    val clickedDayCalendar: Calendar = eventDay.calendar
                    val date: Date = clickedDayCalendar.time
                    // The same day is formatted twice: MM/dd/yyyy for the visible field and
                    // yyyy-MM-dd for mDob.
                    @SuppressLint("SimpleDateFormat") val dateFormat =
                        Constants.getSimpleDateFormat("MM/dd/yyyy")
                    @SuppressLint("SimpleDateFormat") val dateFormatServer =
                        Constants.getSimpleDateFormat("yyyy-MM-dd")
                    val strDate = dateFormat.format(date)
                    mDob = dateFormatServer.format(date)
                    editDate.setText(strDate)
                    // Picking a day in the shown month closes the popup through the shared
                    // reference, which also clears that reference.
                    dismissPopup()
                }

            } })
            return PopupWindow(
                view,
                500,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Does nothing when no popup is stored. Otherwise it dismisses the popup only if it is
         * still showing and then clears the reference, so a closed popup is never shown again.
         */
        internal fun dismissPopup() {
            if (notificationPopup != null) {
                if (notificationPopup!!.isShowing) {
                    notificationPopup!!.dismiss()
                }
                notificationPopup = null
            }
        }
    }
}
