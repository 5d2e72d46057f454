package com.mivevo.dashboardPack

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.dashboardPack.ui.dialogs.DialogParkOrder
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogSafTBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener,
     SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    companion object {
        /**
         * These companion fields are shared by every instance and outlive the activity, so their
         * values carry across screens.
         */
        var orderIdSplit: String = ""
        var isActivationChanges: Boolean = false
    }

    private var ymd = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private var dateStart = ""
    private var dateEnd = ""

    private lateinit var dialog: Dialog
    private fun showSafTReport(
        imageBlurBg: ImageView,
        activity: Activity,
        presenter: DashboardContract.Presenter
    ) {
        imageBlurBg.visibility = View.VISIBLE
        dialog = Dialog(activity, R.style.DialogTheme)
        val binding = DialogSafTBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        Constants.fullScreenView(dialog.window!!)
        dialog.setCancelable(true)
        Constants.reportUserInteraction(activity, dialog.window!!)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()
        Calendar.getInstance().add(Calendar.YEAR, -100)
        // An empty listener on the inner layout takes taps inside the card, so only taps on the
        // outer root close the dialog.
        binding.constraintLayout.setOnClickListener { }
        // Closing hides the blur behind the dialog too; every path that dismisses must do both, or
        // the blur stays on screen.
        binding.rootLayout.setOnClickListener {
            imageBlurBg.visibility = View.GONE
            dialog.dismiss()
        }
        val materialDateBuilder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()

        materialDateBuilder.setTitleText("Select a Range")

        // Upper bound of the picker range is the moment the dialog opens, so dates after today
        // cannot be chosen.
        val calendar1 = Calendar.getInstance()
        val beginDueDate = calendar1.timeInMillis

        // Lower bound is 15 January 2000 at the current time of day; only the year, month and day
        // fields are overwritten.
        val calendarStart: Calendar = Calendar.getInstance()
        val startDueDate: Long
        calendarStart[Calendar.YEAR] = 2000
        calendarStart[Calendar.MONTH] = Calendar.JANUARY
        calendarStart[Calendar.DAY_OF_MONTH] = 15
        startDueDate = calendarStart.timeInMillis

        materialDateBuilder.setCalendarConstraints(
            CalendarConstraints.Builder()
                .setStart(startDueDate)
                .setEnd(beginDueDate)
                .build()
        )
        val materialDatePicker = materialDateBuilder.build()

        // The picker is shown on this activity's fragment manager, not on the one belonging to the
        // activity passed in.
        val context = this
        binding.showSelectedDate.setOnClickListener {
            try {
                Utils.tempDisableButton(binding.showSelectedDate)
                materialDatePicker.show(context.supportFragmentManager, "MATERIAL_DATE_PICKER")
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }
        materialDatePicker.addOnPositiveButtonClickListener {
            val dates =
                materialDatePicker.selection
            // A positive click on a range picker always carries both ends, so the non-null
            // assertions rely on the picker's own contract.
            val startDate = Date(dates!!.first!!)

            val endDate = Date(dates.second!!)
            val pair = Pair(startDate, endDate)


            // Both ends are formatted as yyyy-MM-dd in the default time zone, e.g. a selection
            // from 1 to 7 March gives "2024-03-01" and "2024-03-07" for that year; the picker
            // reports UTC midnights, so this holds only where the local offset does not move them
            // to another day.
            dateStart = ymd.format(pair.first)
            dateEnd = ymd.format(pair.second)
            binding.showSelectedDate.text = "From Date: $dateStart To Date: $dateEnd"
        }

        binding.btnDownload.setOnClickListener {
            Utils.tempDisableButton(binding.btnDownload)
            checkStoragePermissions(activity, presenter)
        }
    }

    /**
     * Every branch that lacks the write permission asks for it with request code 2; only a granted
     * permission together with both dates reaches the presenter.
     */
    private fun checkStoragePermissions(activity: Activity, presenter: DashboardContract.Presenter) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        2
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        2
                    )
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        2
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        2
                    )
                }
            } else {
                // Empty strings mark "no date chosen"; both are cleared again after a download URL
                // arrives, so each report needs a fresh selection.
                if (dateStart == "") {
                    Toast.makeText(activity, activity.getString(R.string.select_start_date), Toast.LENGTH_SHORT)
                        .show()
                } else if (dateEnd == "") {
                    Toast.makeText(activity, activity.getString(R.string.select_end_date), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // The presenter answers through downloadPdfFromUrl with the URL of the report
                    // for this range.
                    presenter.getDownloadUrl(dateStart, dateEnd)
                }
            }
        }
    }

    override fun downloadPdfFromUrl(url: String) {
        // The dialog exists only after showSafTReport has run; this guard keeps a download started
        // from elsewhere from touching an uninitialised property.
        if (::dialog.isInitialized) {
            imageBlurBg.visibility = View.GONE
            dialog.dismiss()
            dateStart = ""
            dateEnd = ""
        }

        try {
            val request =
                DownloadManager.Request(
                    Uri.parse(
                        url
                    )
                ) // getting downloading url and passing to Download Manager.

            // With no content disposition or MIME type, the file name comes from the last path
            // segment of the URL.
            val fileName = URLUtil.guessFileName(url, null, null)

            request.setTitle(fileName)
            request.setDescription("Downloading..")

            // visibility for download notification of
            // Downloading and Download complete.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // Files land in the public Downloads folder under the guessed name, so two reports
            // with the same name share one target path.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName
            )
            // getting system download service.
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager?

            // enqueue the download.
            manager!!.enqueue(request)
            // The toast fires once the request is queued, before the file has actually arrived;
            // completion shows up in the system notification instead.
            Toast.makeText(this, "Downloaded", Toast.LENGTH_SHORT).show()
        } catch (throwable: java.lang.Exception) {
            Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun hideBlurBg() {
        imageBlurBg.visibility = View.GONE
    }

    override fun showParkOrderDetails(
        parkOrderResult: ParkOrderResult,
        viewCartResult: CartDataResponse.Result
    ) {
        DialogParkOrder.showParkOrderDetails(imageBlurBg, this, viewCartResult, parkOrderResult,
            presenter)
    }

    /**
     * A true result means the action is blocked: when the cash-out flag is set the user sees a
     * message and the caller should not go on.
     */
    override fun canProceed(): Boolean {
        if (PrefHelper.getInstance(this).cashOut) {
             showCustomMessage(getString(R.string.dialog_skip_clicks))
            return true
        }
        return false
    }
}
