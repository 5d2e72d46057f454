package com.mivevo.dashboardPack

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.dashboardPack.response.ZReportSendDataResult
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogZreportDataBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils
import java.util.Calendar

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener, LoginContract.View {

    companion object {
        var orderIdSplit: String = ""
        var isActivationChanges: Boolean = false
    }

    //binding
    private lateinit var bindingZReportDataDialog: DialogZreportDataBinding

    //presenter
    lateinit var presenter: DashboardContract.Presenter

    // Confirm button of the Z-report dialog: requires a cash-out amount, then sends the report
    private fun fillZReportDialogConfirm(
        activity: DashBoardActivity, resultData: ZReportDataResult, dialog: Dialog,
        view: View?
    ) {
        Utils.tempDisableButton(activity.bindingZReportDataDialog.btnGodkjenn)

        val getData = "%s".format(activity.bindingZReportDataDialog.editCashOut.text)
        if (getData == "")
            DialogCustomShowMessage.showMessageDialog2(
                activity.getString(R.string.pls_input_the_cash_amount_using_button),
                activity.imageBlurBg, activity
            )
        else {
            val zReportData = ZReportSendDataResult()
            zReportData.bankAxeptAmount = resultData.bankAxeptAmount
            zReportData.masterCardAmount = resultData.masterCardAmount
            zReportData.visaAmount = resultData.visaAmount
            zReportData.cashIn = resultData.cashAmount
            zReportData.cashOut = activity.bindingZReportDataDialog.editCashOut.text.toString()
            zReportData.saleDifference = activity.bindingZReportDataDialog.editCashDifference.text.toString()
            zReportData.cashDifference = activity.bindingZReportDataDialog.editCashInOut.text.toString()
            zReportData.cashBagNo = activity.bindingZReportDataDialog.editCashBags.text.toString()
            zReportData.cashTips = activity.bindingZReportDataDialog.editCashTips.text.toString()
            zReportData.bankTips = activity.bindingZReportDataDialog.editBankTips.text.toString()
            zReportData.totalTips = activity.bindingZReportDataDialog.editTipsTotal.text.toString()
            zReportData.comments = activity.bindingZReportDataDialog.editExtraInfo.text.toString()

            activity.presenter.saveZReportData(
                Gson().toJson(zReportData), resultData.reportNumber!!, dialog
            )
        }
    }

    private fun datePicker(textview: TextView) {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                var monthData: String = (monthOfYear + 1).toString() + ""
                var dayOfMonthData = dayOfMonth.toString() + ""
                if (monthData.length == 1) {
                    monthData = "0$monthData"
                }
                if (dayOfMonthData.length == 1) {
                    dayOfMonthData = "0$dayOfMonthData"
                }
                val startDate = "$dayOfMonthData-$monthData-$year"
                textview.text = startDate
            }, mYear, mMonth, mDay
        )
        datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

}
