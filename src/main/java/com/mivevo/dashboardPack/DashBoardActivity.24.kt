package com.mivevo.dashboardPack

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarPrinter
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.dashboardPack.ui.dialogs.DialogItemList
import com.mivevo.dashboardPack.ui.dialogs.DialogOrderDetails
import com.mivevo.dashboardPack.ui.dialogs.DialogUttakAmount
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogZreportDataBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.DownloadController
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.showSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import woyou.aidlservice.jiuiv5.ICallback
import woyou.aidlservice.jiuiv5.IWoyouService

class DashBoardActivity : BaseActivity(), DashboardContract.View, NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View, PrinterAdapter.SelectedListener,
    LoginContract.View {
    lateinit var binding: ActivityDashBoardBinding
    private lateinit var bindingZReportDataDialog: DialogZreportDataBinding

    private var PERMISSION_REQUEST_STORAGE = 0
    private lateinit var downloadController: DownloadController
    private var isCashDrawerOpen = false
    private var mDialogCashDrawer : Dialog?= null
    private var woYouService: IWoyouService? = null
    private var cashAmount : String? = null
    private var dateStart = ""
    private var dateEnd = ""
    var identifier = ""
    private var callback: ICallback? = null
    companion object {
        var orderIdSplit = ""
        var isActivationChanges = false

        private fun showMessageCountDialogClick(
            dialog: Dialog,
            imageBlurBg: ImageView?,
            openFrom: Int,
            activity: DashBoardActivity,
            grandTotal: String,
            dialogCash: Dialog,
            resultData: ZReportDataResult?,
            view: View
        ) {
            dialog.dismiss()
            imageBlurBg?.visibility = View.GONE
            // openFrom picks the action. 1 sends the Z-report update, 2 only logs, and 3 fills the
            // cash-out fields. Any other value just closes the dialog and hides the blur.
            if (openFrom == 1) {
                activity.presenter.updateZReportAction(1, grandTotal, dialogCash)
            }

            if (openFrom == 2) {
                Log.e("cashOut","yes")
            }

            if (openFrom == 3) {
                activity.bindingZReportDataDialog.editCashOut.setText(grandTotal)
                if (activity.bindingZReportDataDialog.editCashOut.text.toString() != "") {
                    // Difference is cash out minus cash in, for example 150.00 - 100.00 = 50.00.
                    // Cash in is passed through dotPriceString before parsing.
                    activity.bindingZReportDataDialog.editCashDifference.setText(
                        Constants.dotPriceDouble(
                            activity.bindingZReportDataDialog.editCashOut.text.toString().toDouble()
                                    -
                                    Constants.dotPriceString(activity.bindingZReportDataDialog.editCashIn.text.toString()).toDouble()
                        )
                    )

                    // Needs resultData and its cashAmount when openFrom is 3; a null for either
                    // throws here.
                    activity.bindingZReportDataDialog.editCashInOut.setText(
                        Constants.dotPriceDouble(
                            activity.bindingZReportDataDialog.editCashOut.text.toString()
                                .toDouble() - Constants.dotPriceString(resultData?.cashAmount!!).toDouble()
                        )
                    )
                } else {
                    activity.bindingZReportDataDialog.editCashDifference.setText("0,00")
                }
                // Rewrites the field in price format after the differences were computed from the
                // raw grandTotal text.
                activity.bindingZReportDataDialog.editCashOut.setText(Constants.dotPriceDouble(grandTotal.toDouble()))
                dialogCash.dismiss()
            }
        }
    }
    private fun getDrawerStatus() {
        // An empty identifier means no printer is chosen, and nothing happens.
        if (identifier != "") {
            var settings = StarConnectionSettings(InterfaceType.Bluetooth, identifier)
            val printer = StarPrinter(settings, applicationContext)
            // A Bluetooth printer with automatic interface switching is skipped without Bluetooth
            // permission; only a log line records it.
            if (settings.autoSwitchInterface && !hasBluetoothPermission()) {
                Log.d(
                    "Status",
                    "PERMISSION ERROR: You have to allow Nearby devices to use the Bluetooth printer."
                )
            } else {
                // The scope is neither kept nor cancelled, so the status check can outlive the
                // activity.
                val job = SupervisorJob()
                CoroutineScope(Dispatchers.Default + job).launch {
                    DrawerStatusCheck(printer, this@DashBoardActivity)
                }
            }
        }
    }
    // Polls the drawer every second until it reports closed.
    private fun checkStatusCashDrawer() {
        // Runs on the main looper, so each poll touches views and the presenter on the UI thread.
        // The next poll is queued only from inside this one, so one chain runs per call.
        Handler(Looper.getMainLooper()).postDelayed({
            // Non-null here because the only caller checks woYouService first. Any other caller
            // must keep that check or this throws.
            if (woYouService!!.drawerStatus) {
                checkStatusCashDrawer()
            } else {
                // Runs once, after the drawer reports closed: the open flag is cleared, the blur
                // goes away and the close action goes to the presenter.
                isCashDrawerOpen = false
                if (mDialogCashDrawer != null) {
                    mDialogCashDrawer!!.dismiss()
                    imageBlurBg.visibility = View.GONE
                }
                presenter.actionEmployee(Constants.cashDrawerCloseAction, "")
            }
        }, 1000)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 2 is the report download. The date range has to be complete before the URL is
            // requested. A denied or cancelled request does nothing.
            2 -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (dateStart == "") {
                        Toast.makeText(this, getString(R.string.start_date), Toast.LENGTH_SHORT).show()
                    } else if (dateEnd == "") {
                        Toast.makeText(this, getString(R.string.end_date), Toast.LENGTH_SHORT).show()
                    } else
                        presenter.getDownloadUrl(dateStart, dateEnd)
                }
                return
            }
            // PERMISSION_REQUEST_STORAGE is a var that starts at 0. If it ever became 2, the
            // branch above would take this request first.
            PERMISSION_REQUEST_STORAGE -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission has been granted. Start the download.
                    downloadController.enqueueDownload()
                } else {
                    // Permission request was denied.
                    showSnackbar(binding.drawerLayout, R.string.storage_permission_denied, Snackbar.LENGTH_SHORT)
                }
            }
        }
    }

    override fun openCashDrawer() {
        if (woYouService != null ) {
            woYouService!!.openDrawer(callback)
            // The drawer opens even when offline; only the logging of the open action needs a
            // network.
            if (checkNetworkConnect())
                presenter.actionEmployee(Constants.cashDrawerOpenAction,"")
            // Set before the poll starts so the open state holds while the drawer stays open.
            isCashDrawerOpen = true
            isCashDrawerOpen()
            checkStatusCashDrawer()
        }
    }
    override fun printOnRefund() {
        DialogOrderDetails.printRefundReceipt(imageBlurBg,this,presenter)
    }
    override fun showUttakDialog() {
        // The Uttak dialog works through the presenter, so it is blocked offline with a message.
        if (checkNetworkConnect()) {
            setBlurBg()
            DialogUttakAmount.addUttakAmount(imageBlurBg, this, presenter)
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))
    }
    override fun showFilteredItemListDialog() {
        setBlurBg()
        DialogItemList.showItemListDialog(imageBlurBg,this,presenter)
    }
}
