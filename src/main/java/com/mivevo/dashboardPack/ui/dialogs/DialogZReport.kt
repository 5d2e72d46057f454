/*
 * Builds a full-screen report dialog from a ZReportResult and can print its rendered content on
 * the activity's Bluetooth printer. showReportDialog fills two RecyclerViews from d1 and d3,
 * builds runtime columns from the non-centre entries of d2, copies the header fields and loads the
 * logo with Glide. openFrom selects the extra behaviour: value 1 sends an X-report action to the
 * presenter when printing, and value 2 logs the employee out on an outside tap and prints with a
 * different flag. The companion-level isPrint flag is shared by every dialog this object shows and
 * blocks repeated print taps for two seconds.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.orderReceipt.ZReportAdapter
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.response.ZReportResult
import com.mivevo.databinding.DialogZRaportBinding
import com.mivevo.fonts.MontSerratMediumTextView
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

class DialogZReport {

    companion object {

        /**
         * This is the guard against repeated print taps. It is set on the first tap and cleared by
         * a 2000 ms main-thread callback, so any further tap inside that window is ignored.
         */
        private var isPrint = false

        fun showReportDialog(
            imageBlurBg: ImageView,
            activity: Activity,
            reportResult: ZReportResult,
            openFrom: Int,
            presenter: DashboardContract.Presenter
        ) {
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val dialogBinding: DialogZRaportBinding =
                DialogZRaportBinding.inflate(inflater)
            dialog.setContentView(dialogBinding.root)

            Constants.fullScreenView(dialog.window!!)

            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

            dialog.show()

            val mAdapter = ZReportAdapter(activity, reportResult.d1)
            dialogBinding.recyclerSalesData.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            dialogBinding.recyclerSalesData.adapter = mAdapter


            val mAdapterThird = ZReportAdapter(activity, reportResult.d3)
            dialogBinding.recyclerSalesThirdReport.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            dialogBinding.recyclerSalesThirdReport.adapter = mAdapterThird

            dialogBinding.layoutDynamic.visibility = View.VISIBLE
            // Each non-centre d2 entry becomes an equal-weight vertical column with the title
            // above the amount; with weight 1f, three such columns split the width into thirds.
            for (i in reportResult.d2.indices) {
                if (!reportResult.d2[i].center) {
                    val linearLayout = LinearLayout(activity)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    val param = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1f
                    )
                    linearLayout.layoutParams = param

                    val textForeCast = MontSerratMediumTextView(activity)
                    textForeCast.textSize = 10f
                    textForeCast.text = reportResult.d2[i].title
                    textForeCast.setTextColor(Color.parseColor("#000000"))

                    val textTitleForCast = MontSerratMediumTextView(activity)
                    textTitleForCast.textSize = 10f
                    textTitleForCast.text = reportResult.d2[i].amount
                    textTitleForCast.setTextColor(Color.parseColor("#000000"))

                    // Gravity depends on the entry's index in d2, not on how many columns were
                    // added. Index 1 aligns to the start, 2 to the centre and 3 to the end, while
                    // index 0 or anything above 3 keeps the default.
                    if (i == 1) {
                        textForeCast.gravity = Gravity.START
                        textTitleForCast.gravity = Gravity.START
                    }
                    if (i == 2) {
                        textForeCast.gravity = Gravity.CENTER
                        textTitleForCast.gravity = Gravity.CENTER
                    }
                    if (i == 3) {
                        textForeCast.gravity = Gravity.END
                        textTitleForCast.gravity = Gravity.END
                    }
                    linearLayout.addView(textForeCast)
                    linearLayout.addView(textTitleForCast)
                    dialogBinding.layoutDynamic.addView(linearLayout)
                }
            }

            // These fixed reads need d2 to hold at least four entries, otherwise an
            // IndexOutOfBoundsException is thrown; index 0 supplies only the grand title.
            dialogBinding.textGrand.text = reportResult.d2[0].title
            dialogBinding.textFirstAmount.text = reportResult.d2[1].amount
            dialogBinding.textSecAmount.text = reportResult.d2[2].amount
            dialogBinding.textThirdAmount.text = reportResult.d2[3].amount
            dialogBinding.textFirstTitle.text = reportResult.d2[1].title
            dialogBinding.textSecTitle.text = reportResult.d2[2].title
            dialogBinding.textThirdTitle.text = reportResult.d2[3].title



            dialogBinding.apply {
                rootLayout.setOnClickListener {
                    dialog.dismiss()
                    imageBlurBg.visibility = View.GONE
                    // For openFrom 2, a tap outside the content also logs out the stored employee.
                    // empId must be non-null here, or the double-bang throws.
                    if (openFrom == 2){
                        presenter.logoutEmployee(PrefHelper.getInstance(activity).empId!!, false, "1")
                    }
                }

                Glide.with(activity)
                    .load(reportResult.logo)
                    .placeholder(R.drawable.y_logo_black)
                    .into(imageLogo)
                textStoreName.text = reportResult.store_name
                textStoreAddress.text = reportResult.address
                textDate.text = reportResult.date
                textDateTime.text = reportResult.datetime
                textReportNumber.text = reportResult.title
                textPosDevice.text = reportResult.pos_device

                btnPrint.setOnClickListener {

                    // The cast requires the dialog to be opened from a DashBoardActivity; any
                    // other Activity throws ClassCastException here.
                    if ((activity as DashBoardActivity).getPrinterConnection()) {

                        // The size comes from the scroll view's first child, whose height is the
                        // full content height rather than the visible part, so the whole report is
                        // captured even when it is scrolled.
                        val totalHeight =
                            dialogBinding.scrollLayout.getChildAt(0).height

                        val totalWidth =
                            dialogBinding.scrollLayout.getChildAt(0).width

                        val bitmap =
                            getBitmapFromView(
                                dialogBinding.scrollLayout.getChildAt(0),
                                totalHeight,
                                totalWidth
                            )
                        // The bitmap is rendered before the guard is checked, so a tap inside the
                        // two-second window still draws one but sends nothing to the printer.
                        if (!isPrint) {
                            isPrint = true
                            if (openFrom == 1) {
                                presenter.actionReport(Constants.xReportAction, reportResult.reportNumber)
                            }
                            dialog.dismiss()
                            imageBlurBg.visibility = View.GONE
                            Handler(Looper.getMainLooper()).postDelayed({
                                isPrint = false
                            }, 2000)
                            bitmap?.let {

                                // The two printer calls differ only in the seventh argument: true
                                // for openFrom 2 and false for any other value.
                                if (openFrom == 2) {
                                    (activity as DashBoardActivity).blueToothPrinter(
                                        it, false, CurrentItemResult(), "", -1,
                                        "", true, false
                                    )
                                } else {
                                    (activity as DashBoardActivity).blueToothPrinter(
                                        it, false, CurrentItemResult(), "", -1,
                                        "", false, false
                                    )
                                }

                            }
                        }
                        dialog.dismiss()
                    } else {
                        // Without a printer connection, a message dialog is shown instead, at most
                        // once per two seconds through the same guard; the report dialog stays
                        // open.
                        if (!isPrint) {
                            isPrint = true
                            // Release the print guard again so printing works once the printer is connected
                            Handler(Looper.getMainLooper()).postDelayed({
                                isPrint = false
                            }, 2000)
                            DialogShowMessage.showMessageDialog(
                                activity.getString(R.string.something_went_wrong_in_bluetooth),
                                imageBlurBg, activity
                            )
                        }
                    }
                }

                constraintLayout.setOnClickListener { }
            }

            // Back only hides the blur image and closes the dialog; it neither logs the employee
            // out nor prints, even for openFrom 2.
            dialog.setOnKeyListener { di: DialogInterface, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }


        /**
         * Draws the view onto a new ARGB_8888 bitmap that is first filled with white, so
         * transparent areas come out white. At four bytes per pixel, a 384 by 1200 view needs
         * 1,843,200 bytes. A zero width or height makes createBitmap throw
         * IllegalArgumentException, so the method never returns null.
         */
        private fun getBitmapFromView(view: View, height: Int, width: Int): Bitmap? {
            val bitmap = Bitmap.createBitmap(
                width,
                height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return bitmap
        }
    }
}
