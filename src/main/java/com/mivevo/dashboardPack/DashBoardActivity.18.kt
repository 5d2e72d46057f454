package com.mivevo.dashboardPack

import android.app.Dialog
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.orderReceipt.KioskDeviceAdapter
import com.mivevo.dashboardPack.adapters.payment.ZReportPaymentAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogZreportDataBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import woyou.aidlservice.jiuiv5.ICallback
import woyou.aidlservice.jiuiv5.IWoyouService
import java.util.UUID

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View, PrinterAdapter.SelectedListener, LoginContract.View {

    companion object {

        var orderIdSplit = ""

        var isActivationChanges = false

    }

    lateinit var binding: ActivityDashBoardBinding

    private lateinit var bindingZReportDataDialog: DialogZreportDataBinding

    private fun fillZReportDialog(resultData: ZReportDataResult?) {
        // The blur behind the dialog is hidden again by the close button and the outside-tap path.
        setBlurBg()
        getImageBlurBg().visibility = View.VISIBLE
        val dialog = Dialog(this, R.style.DialogTheme)
        bindingZReportDataDialog = DialogZreportDataBinding.inflate(LayoutInflater.from(this))
        // Both kiosk payments and payments must be present. A null resultData or a null list
        // throws here before the dialog is shown.
        val adapter = KioskDeviceAdapter(this, resultData!!.kioskPayment!!)
        val adapterPayment = ZReportPaymentAdapter(this, resultData.payments!!)
        bindingZReportDataDialog.recyclerKiosk.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bindingZReportDataDialog.recyclerPayment.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bindingZReportDataDialog.recyclerKiosk.adapter = adapter
        bindingZReportDataDialog.recyclerPayment.adapter = adapterPayment
        dialog.setContentView(bindingZReportDataDialog.rootLayout)
        // The window exists once content is set, and full-screen is applied to it before the
        // dialog is shown.
        Constants.fullScreenView(dialog.window!!)
        // The dialog stays dismissible when cash-out is already done, cash-in was never done, or
        // forced cash-out is off. Otherwise it is locked: the close button is hidden and neither
        // outside touches nor back can cancel it, so Godkjenn is the only way out.
        if (PrefHelper.getInstance(this).cashOut || !PrefHelper.getInstance(this).cashIn || !PrefHelper.getInstance(
                this
            ).forceCashOut
        ) {

        } else {
            bindingZReportDataDialog.btnLukk.visibility = View.GONE
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.setOnKeyListener { di, i, event -> false }
        }

        // User interaction on this dialog's window is reported the same way as on the activity.
        Constants.reportUserInteraction(this, dialog.window!!)
        // The input stays multi-line and wraps text, while the keyboard shows a Done action
        // instead of a newline key.
        bindingZReportDataDialog.editExtraInfo.setHorizontallyScrolling(false)
        bindingZReportDataDialog.editExtraInfo.maxLines = Int.MAX_VALUE
        bindingZReportDataDialog.editExtraInfo.imeOptions = EditorInfo.IME_ACTION_DONE
        // The raw input type changes only the keyboard, not the view's multi-line display set
        // above.
        bindingZReportDataDialog.editExtraInfo.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // The sale amount is shown as-is in the cash-in field. The calculations below pass it
        // through dotPriceString first.
        bindingZReportDataDialog.editCashIn.setText(resultData.saleAmount)
        bindingZReportDataDialog.btnCloseBankTerminals.setOnClickListener {
            interactor.logoutTerminal()
        }

        // The cash difference and cash in/out are computed only from what the cash-out field holds
        // when the dialog is built. Later edits to that field do not recalculate them here. Both
        // results are the cash-out value minus the sale amount or the cash amount, with both sides
        // run through dotPriceString before parsing.
        if (bindingZReportDataDialog.editCashOut.text.toString() != "") {
            bindingZReportDataDialog.editCashDifference.setText(
                Constants.dotPriceDouble(
                    bindingZReportDataDialog.editCashOut.text.toString()
                        .toDouble() - Constants.dotPriceString(
                        resultData.saleAmount!!
                    ).toDouble()
                )
            )
            bindingZReportDataDialog.editCashInOut.setText(
                Constants.dotPriceDouble(
                    bindingZReportDataDialog.editCashOut.text.toString()
                        .toDouble() - Constants.dotPriceString(
                        resultData.cashAmount!!
                    ).toDouble()
                )
            )
        } else {
            // These are the shown values when no cash-out has been entered.
            bindingZReportDataDialog.editCashDifference.setText("0,00")
            bindingZReportDataDialog.editCashInOut.setText("0,00")
        }

        // The tech help button opens the bank notes count dialog with mode 3 and the same report
        // data.
        bindingZReportDataDialog.btnTechHelp.setOnClickListener { showBankNotesCountDialog(3, resultData) }
        // A null keyEvent comes from IME actions that send no key event, so it is accepted
        // alongside Done, Search and Enter. Returning false lets the default editor handling still
        // run.
        bindingZReportDataDialog.editBankTips.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent == null
                || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // An empty field is left as is. Otherwise the field is reformatted in place, and
                // the total is rebuilt from both tip fields, so either field can be edited first.
                if (bindingZReportDataDialog.editBankTips.text.toString() != "") {
                    bindingZReportDataDialog.editBankTips.setText(
                        Constants.dotPriceStringDouble(
                            bindingZReportDataDialog.editBankTips.text.toString()
                        )
                    )

                    bindingZReportDataDialog.editTipsTotal.setText(
                        Constants.plusTwoString(
                            bindingZReportDataDialog.editBankTips.text.toString(),
                            bindingZReportDataDialog.editCashTips.text.toString()
                        )
                    )
                }
            }
            false
        }

        // This mirrors the bank tips listener. Both write the same total from the two fields'
        // current text.
        bindingZReportDataDialog.editCashTips.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent == null
                || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                if (bindingZReportDataDialog.editCashTips.text.toString() != "") {
                    bindingZReportDataDialog.editCashTips.setText(
                        Constants.dotPriceStringDouble(
                            bindingZReportDataDialog.editCashTips.text.toString()
                        )
                    )

                    bindingZReportDataDialog.editTipsTotal.setText(
                        Constants.plusTwoString(
                            bindingZReportDataDialog.editBankTips.text.toString(),
                            bindingZReportDataDialog.editCashTips.text.toString()
                        )
                    )
                }
            }
            false
        }

        // The steps are nested so each request starts only from the previous one's callback: last
        // sync, then the Z-out record, then the employee action. Local state is reset only after
        // the last one completes, so the session is never marked cashed-out unless all three calls
        // finish.
        bindingZReportDataDialog.btnGodkjenn.setOnClickListener {

            var gpsLatLong=""
            var cashAmount = 0.00
            interactor.responseCBSlastSync(
                getDate(System.currentTimeMillis(), dateFormatterTime).toString()
            ) { resultCBSlastSync ->
                interactor.responseEmployeeActionsAllClosing(save = false) { resultActs ->
                    cashAmount = resultActs.cashAmount

                }
                if(PrefHelper.getInstance(this).getLatitude()!="")
                {
                    gpsLatLong="RestaurantName=${PrefHelper.getInstance(this).getRestaurantName()}\nLocation=lat=${
                        PrefHelper.getInstance(this).getLatitude()}lng=${PrefHelper.getInstance(this).getLongitude()}\n"
                }

                interactor.responseAndroid(
                    androidID = PrefHelper.getInstance(this).getAndroidID().toString(),
                    "",
                    bindingZReportDataDialog.editCashOut.text.toString(),
                    Constants.getInstance().dotPriceString(resultData.saleAmount!!),
                    bindingZReportDataDialog.editExtraInfo.text.toString(),
                    "",
                    Constants.getInstance().dotPriceString(bindingZReportDataDialog.editTipsTotal.text.toString()),
                    Constants.getInstance().dotPriceString(bindingZReportDataDialog.editBankTips.text.toString()),
                    total_takeaway = Constants.getInstance().dotPriceString(resultData.salesTakeAway!!),
                    total_dineIn = Constants.getInstance().dotPriceString(resultData.salesDineIn!!),
                    total_creditCard = Constants.getInstance().dotPriceString(resultData.totalSaleCreditCard!!),
                    total_cash = Constants.getInstance().dotPriceString(resultData.totalsaleCash!!),
                    uniquename = PrefHelper.getInstance(this).getAndroidID() + "_" + UUID.randomUUID().toString(),
                    gpsLatLong+cashAmount,
                    type = "ZOUT", cashAmount =  "0.00",
                    changeAmount = "0.00"
                ) {
                    interactor.responseActionEmployee(
                        mCompanyURL = PrefHelper.getInstance(this).getMyCompanyURL().toString(),
                        status = Constants.zout,
                        token = Constants.bearer + PrefHelper.getInstance(this).getLoginUserToken(),
                        syncType = Constants.autoSync,
                        receipt_name = Constants.zout,
                        counted_amount = "0.00",
                        difference = ""
                    ) {
                        // Setting cashOut to true makes the first lock condition hold, so later
                        // Z-report dialogs open dismissible.
                        PrefHelper.getInstance(this).setResetGroupCodeUpdateData(true)
                        PrefHelper.getInstance(this).setCashOut(true)
                        dialog.dismiss()
                        PrefHelper.getInstance(this).setSyncStatus(0)
                        // Company status is set to false first, and that same value is then passed
                        // to the service start/stop call below.
                        PrefHelper.getInstance(this).setMyCompanyStatus(false)
                        interactor.requestClearTables()
                        binding.tvMainCategories.performClick()
                        binding.floatingSync.show()
                        interactor.dashBoardServiceStartStop(
                            PrefHelper.getInstance(this).getMyCompanyStatus()
                        )
                    }
                }
            }
        }

        // This uses the same condition as the lock above. A tap on the area around the card closes
        // the dialog only when it is not locked, and it also hides the blur set up at the start.
        bindingZReportDataDialog.rootLayout.setOnClickListener {
            if (PrefHelper.getInstance(this).cashOut || !PrefHelper.getInstance(this).cashIn
                || !PrefHelper.getInstance(
                    this
                ).forceCashOut
            ) {
                dialog.dismiss()
                getImageBlurBg().visibility = View.GONE
            }
        }

        // Consumes taps on the card so they don't reach rootLayout and close the dialog
        bindingZReportDataDialog.cardOuter.setOnClickListener {
        }

        // The drawer is opened only when the printer service is bound. A withdrawal action and a
        // drawer-open action are both logged for each open.
        bindingZReportDataDialog.btnCashAmount.setOnClickListener {
            if (woYouService != null) {
                woYouService!!.openDrawer(callback)
                presenter.actionEmployee(Constants.cashWithdrawAction, "")
                presenter.actionEmployee(Constants.cashDrawerOpenAction, "")
                // The flag is set before the status checks so they see the drawer as open.
                isCashDrawerOpen=true
                isCashDrawerOpen()
                checkStatusCashDrawer()
            }
        }
        // The close button is hidden while the dialog is locked, so this runs only in the
        // dismissible state.
        bindingZReportDataDialog.btnLukk.setOnClickListener {
            getImageBlurBg().visibility = View.GONE
            dialog.dismiss()
        }
        dialog.show()
    }

    private var isCashDrawerOpen: Boolean = false

    private var woYouService: IWoyouService? = null

    private var cashAmount: String?=""

    private var callback: ICallback? = null
}
