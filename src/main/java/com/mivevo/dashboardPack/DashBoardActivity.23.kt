package com.mivevo.dashboardPack

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogShowOfflineMessage
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogPaymentsBinding
import com.mivevo.databinding.DialogShowCashCountBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import woyou.aidlservice.jiuiv5.ICallback

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View, PrinterAdapter.SelectedListener,
    LoginContract.View {

    lateinit var presenter: DashboardContract.Presenter
    lateinit var interactor: DashboardContract.Interactor
    private var withoutFakturaMethod = ArrayList<DeliveryAppsResponse>()
    private var paymentMethodList = ArrayList<DeliveryAppsResponse>()
    private var paymentMethod: String = ""
    private var paymentMethodText: String = ""
    private var mNetworkStateReceiver: NetworkStateReceiver? = null

    private var cartResult: CartDataResponse.Result? = null
    private lateinit var mDialogPayment: Dialog
    private lateinit var dialog: Dialog
    private lateinit var paymentDialogBinding: DialogPaymentsBinding

    private lateinit var mEmployeePosDatabase: EmployeePosDatabase

    private val cartList = arrayListOf<CartDataResponse.Result.Cart>()
    var isInternet: Boolean = false

    /**
     * Called when connectivity drops. Deal items are removed from the cart, the first offline
     * moment is recorded, the customer selection is cleared and the cart is reloaded from local
     * storage.
     */
    override fun networkUnavailable() {
        Log.e("Internet", "false")
        isInternet = false
        var isDealItemAdded = false
        run {
            // A local list shadows the cartList field, so only cartResult.cart is replaced with
            // the items that are not offers; the field is left as it was.
            cartResult?.let { it ->
                val cartList = ArrayList<CartDataResponse.Result.Cart>()
                it.cart?.let {
                    // deal items can't be processed offline, so they are taken out of the cart
                    it.forEach {
                        if (it.is_offer_item == "1") {
                            isDealItemAdded = true
                            deleteOfferItem(it)
                        } else {
                            cartList.add(it)
                        }
                    }
                    cartResult!!.cart = cartList
                }
            }
        }
        // The message is posted 1.5 seconds later and chooses its text from whether any deal item
        // was removed in the loop above.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (isDealItemAdded) {
                    showCustomMessage(
                        getString(R.string.no_internet_connection_message) +
                                ", Deal Items are deleted because We can't process offline Deal"
                    )
                } else {
                    DialogCustomShowMessage.showMessageDialog2(
                        getString(R.string.no_internet_connection_will_be_switched_to_offline_mode),
                        imageBlurBg, this
                    )
                }
            },
            1500
        )

        // Only the first switch to offline stores a start time; later drops keep the original time
        // until networkAvailable clears the status and reports the whole period.
        if (!PrefHelper.getInstance(this).getEmergencyStatus()) {
            PrefHelper.getInstance(this).setEmergencyStatus(true)
            val dateFormat: DateFormat =
                Constants.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateTime: String = dateFormat.format(Calendar.getInstance().time)
            PrefHelper.getInstance(this).setEmergencyDateTime(dateTime)
            Log.e("dateTime", dateTime)
        }


        binding.inMain.basketCart.rlCustomerDiscount.visibility = View.GONE
        binding.inMain.basketCart.cardCustomerName.visibility = View.VISIBLE
        PrefHelper.getInstance(this).setSelectCustomerId("")
        PrefHelper.getInstance(this).setCustomerSelectDiscount("")
        PrefHelper.getInstance(this).setClearEmpDiscount("1")
        PrefHelper.getInstance(this).setCustomerSelectName("")
        presenter.actionEmployee(Constants.getCustomerDiscountAction(), "")
        interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)

        // An open payment dialog is closed because the payment method list it shows depends on
        // being online.
        if (isPaymentDialog) {
            if (::mDialogPayment.isInitialized) {
                if (mDialogPayment.isShowing) {
                    mDialogPayment.dismiss()
                    imageBlurBg.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Throws if the network receiver has not been created yet.
     */
    fun checkNetworkConnect(): Boolean {
        return mNetworkStateReceiver!!.isInternetAvailable(this)
    }


    private val connService: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }
    private var callback: ICallback? = null

    fun getCallback(): ICallback? {
        return callback
    }

    fun setCallback(callback: ICallback) {
        this.callback = callback
    }

    /**
     * Starting the service as well as binding keeps it running beyond this binding. The connection
     * callbacks are empty, so no service binder is kept here.
     */
    private fun connectCashBoxService() {
        val intent = Intent()
        intent.setPackage("woyou.aidlservice.jiuiv5")
        intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
        startService(intent)
        bindService(intent, connService, Context.BIND_AUTO_CREATE)
    }

    /**
     * A parked order is loaded by its key; an empty key means the current cart is used.
     */
    fun showSalesDiscount() {
        if (PrefHelper.getInstance(this).parKOrder == "") {
            interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
        } else {
            interactor.fetchCartFromLocalParkOrder(
                PrefHelper.getInstance(this).parKOrder!!, deliveryCharge, false
            )
        }
    }


    /**
     * Training mode and a selected customer discount read from paymentMethodList. Without a
     * discount the online list is withoutFakturaMethod, so position must index the list the dialog
     * is currently showing. The !! calls throw if an entry has no paymentText or name.
     */
    override fun onClick(position: Int) {

        if (PrefHelper.getInstance(this).trainingMode) {
            paymentDialogBinding.btnProceed.isEnabled = true
            paymentDialogBinding.layoutProceed.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.light_grey)

            paymentMethod = paymentMethodList[position].paymentText!!
            paymentMethodText = paymentMethodList[position].name!!

        } else {
            if (PrefHelper.getInstance(this).customerSelectDiscount != "") {
                paymentMethod = paymentMethodList[position].paymentText!!
                paymentMethodText = paymentMethodList[position].name!!
                // Pay later needs its own dialog, so the proceed button is not enabled here for
                // that method.
                if (paymentMethodList[position].paymentText == Constants.getPayLater()) {
                    payLaterDialog()
                } else {
                    paymentDialogBinding.btnProceed.isEnabled = true
                    paymentDialogBinding.layoutProceed.backgroundTintList =
                        ContextCompat.getColorStateList(this, R.color.light_grey)
                }
            } else {
                paymentDialogBinding.btnProceed.isEnabled = true
                paymentDialogBinding.layoutProceed.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.light_grey)
                if (checkNetworkConnect()) {
                    paymentMethod = withoutFakturaMethod[position].paymentText!!
                    paymentMethodText = withoutFakturaMethod[position].name!!
                } else {
                    paymentMethod = paymentMethodList[position].paymentText!!
                    paymentMethodText = paymentMethodList[position].name!!
                }
            }
        }
    }

    /**
     * Selecting the same method again disables proceed and greys it out, acting as a deselect.
     */
    override fun onSameClick(position: Int) {
        paymentDialogBinding.btnProceed.isEnabled = false
        paymentDialogBinding.layoutProceed.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.grey1)
    }


    /**
     * Runs the DAO query on the calling thread; the result is cast to ArrayList and throws if the
     * DAO returns another List type.
     */
    fun showOfflineSyncDialog() {
        //show the dialog if there are local orders to sync
        val mOrderCartResult =
            mEmployeePosDatabase.employeePosDao().getLocalCartItems() as ArrayList<OrderCart>
        if (mOrderCartResult.size > 0) {
            setBlurBg()
            DialogShowOfflineMessage.showMessageDialog(imageBlurBg, this, interactor)
        }
    }

    companion object {
        /**
         * Shared across all instances of this activity and kept for the whole process lifetime.
         */
        var isActivationChanges: Boolean = false
        var orderIdSplit: String = ""
    }


    var isPaymentDialog: Boolean = false

    /**
     * On reconnect an active emergency period is closed: the status is cleared and its stored
     * start time plus the current time are reported, then local orders are loaded.
     */
    override fun networkAvailable() {
        Log.e("Internet", "true")
        isInternet = true
        if (PrefHelper.getInstance(this).getEmergencyStatus()) {
            val dateFormat: DateFormat =
                Constants.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateTime: String = dateFormat.format(Calendar.getInstance().time)
            PrefHelper.getInstance(this).setEmergencyStatus(false)
            // getEmergencyDateTime is forced non-null; it is set together with the status in
            // networkUnavailable.
            presenter.actionEmergency(
                Constants.getEmergencyMode(),
                PrefHelper.getInstance(this).getEmergencyDateTime()!!, dateTime
            )
        }
        interactor.getLocalOrderList()

    }


    private fun showMessageCountDialog(
        message: String,
        imageBlurBg: ImageView?,
        grandTotal: String,
        openFrom: Int,
        dialogCash: Dialog,
        resultData: ZReportDataResult
    ) {
        imageBlurBg?.visibility = View.VISIBLE
        val dialog = Dialog(this, R.style.DialogTheme)
        val binding = DialogShowCashCountBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        Constants.fullScreenView(dialog.window!!)
        dialog.setCancelable(true)
        Constants.reportUserInteraction(this, dialog.window!!)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()

        binding.textDialogAmountText.text = message
        binding.textDialogTotalText.text =
            getString(R.string.grand_total_dialog) + " " + currency + grandTotal

        // Both the confirmation dialog and the cash count dialog are dismissed before the close
        // path runs, so no dialog stays on screen once the report is sent or the activity
        // finishes.
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            imageBlurBg?.visibility = View.GONE
            dialogCash.dismiss()

            // openFrom picks the close path: 1 runs the Z-report call, 2 closes the shift through
            // the connected printer, 3 closes offline. Any other value only dismisses the dialogs.
            when (openFrom) {
                1 -> {
                    performZReportAPICall(resultData)
                }
                2 -> {//Created Connection
                    var mConvertedValues = ""
                    // The grand total is formatted with a comma as the decimal separator in some
                    // locales; toFloat only accepts a dot, so the comma is replaced first, e.g.
                    // "12,50" becomes "12.50".
                    mConvertedValues = grandTotal.replace(",", ".").trim()

                    // The counted denominations are subtracted from the grand total, so diff is
                    // positive when the drawer holds less than expected; e.g. total 150.00 with
                    // one 100 and one 50 counted gives 0.0. Every field is parsed with toInt or
                    // toFloat, so an empty or non-numeric entry throws and the shift is not
                    // closed.
                    val diff = mConvertedValues.toFloat() -
                            binding.inInputCash.etHundred.text.toString().trim()
                                .toInt() * 100 -
                            binding.inInputCash.etFifty.text.toString().trim().toInt() *
                            50 -
                            binding.inInputCash.etTwenty.text.toString().trim().toInt() *
                            20 -
                            binding.inInputCash.etTen.text.toString().trim().toInt() *
                            10 -
                            binding.inInputCash.etFive.text.toString().trim().toInt() * 5 -
                            binding.inInputCash.etTwo.text.toString().trim().toInt() * 2 -
                            binding.inInputCash.etOne.text.toString().trim().toInt() *
                            1 -
                            (binding.inInputCash.etFiftyCent.text.toString()
                                .trim()
                                .toFloat() *
                                    0.50 + binding.inInputCash.etTwentyCent.text.toString().trim()
                                .toFloat() * 0.20 +
                                    binding.inInputCash.etTenCent.text.toString()
                                        .trim()
                                        .toFloat() *
                                    0.10 + binding.inInputCash.etTenCent.text.toString()
                                .trim()
                                .toFloat() * 0.10 +
                                    binding.inInputCash.etTenCent.text.toString()
                                        .trim()
                                        .toFloat() *
                                    0.10 + binding.inInputCash.etTenCent.text.toString()
                                .trim()
                                .toFloat() * 0.10 + binding.inInputCash.etTenCent.text.toString()
                                .trim()
                                .toFloat() * 0.10)

                    // Sum of the counted notes and coins, converted to BigDecimal through its
                    // String form; e.g. 2 x 100 + 3 x 5 + 4 x 0.50 gives 217.0. The coin part is a
                    // Double sum, so the value can carry binary rounding before the conversion.
                    val closingBalance =
                        (binding.inInputCash.etHundred.text.toString().trim()
                            .toInt() * 100 + binding.inInputCash.etFifty.text.toString().trim()
                            .toInt() * 50 +
                                binding.inInputCash.etTwenty.text.toString().trim()
                                    .toInt() * 20 + binding.inInputCash.etTen.text.toString()
                            .trim()
                            .toInt() * 10 + binding.inInputCash.etFive.text.toString().trim()
                            .toInt() * 5 +
                                binding.inInputCash.etTwo.text.toString().trim().toInt() * 2 +
                                binding.inInputCash.etOne.text.toString().trim().toInt() *
                                1 + (binding.inInputCash.etFiftyCent.text.toString().trim()
                            .toFloat() * 0.50 +
                                binding.inInputCash.etTwentyCent.text.toString().trim()
                                    .toFloat() * 0.20 + binding.inInputCash.etTenCent.text.toString()
                            .trim()
                            .toFloat() * 0.10 + binding.inInputCash.etTenCent.text.toString()
                            .trim()
                            .toFloat() * 0.10 +
                                binding.inInputCash.etTenCent.text.toString().trim()
                                    .toFloat() * 0.10 + binding.inInputCash.etTenCent.text.toString()
                            .trim()
                            .toFloat() * 0.10 +
                                binding.inInputCash.etTenCent.text.toString().trim()
                                    .toFloat() * 0.10)).toString().toBigDecimal()


                    logE(
                        Constants.getAppPrintStatus("0"), grandTotal.replace(",", ".").toString()
                            .trim(), "Check rounding amount"
                    )
                    val endDayResponse = Utilities.getEndDayJson(
                        this,
                        grandTotal.replace(",", ".").toString().trim(),
                        diff.toFloat(),
                        closingBalance.toFloat(),
                        Constants.getAppPrintStatus("1"),
                        enPos = PrefHelper.getInstance(this).getEnPos()!!,
                        mEmployeePosDatabase
                    )
                    logE("endDayResponse $endDayResponse")
                    // loading guards against a second tap starting another printer job and
                    // overwriting the stored end-of-day JSON while the first one is still running.
                    if (!loading) {
                        loading = true
                        Dialogs.showLoading(this, "Connecting to printer")

                        // Printing runs on the IO dispatcher so the printer connection does not
                        // block the main thread; the JSON is saved to preferences right after
                        // launching, without waiting for the print to finish.
                        lifecycleScope.launch(Dispatchers.IO) {
                            mConnectedPrinter.start(endDayResponse, "shift")
                        }

                        PrefHelper.getInstance(this).setZReportJson(endDayResponse)
                        PrefHelper.getInstance(this).setEndDayJson(endDayResponse)
                    }
                }
                3 -> {//Offline
                    var mConvertedValues = ""
                    mConvertedValues = grandTotal.replace(",", ".").trim()

                    val diff = mConvertedValues.toFloat() -
                            binding.inInputCash.etHundred.text.toString().trim()
                                .toInt() * 100 -
                            binding.inInputCash.etFifty.text.toString().trim().toInt() *
                            50 -
                            binding.inInputCash.etTwenty.text.toString().trim().toInt() *
                            20 -
                            binding.inInputCash.etTen.text.toString().trim().toInt() *
                            10 -
                            binding.inInputCash.etFive.text.toString().trim().toInt() * 5 -
                            binding.inInputCash.etTwo.text.toString().trim().toInt() * 2 -
                            binding.inInputCash.etOne.text.toString().trim().toInt() *
                            1 -
                            (binding.inInputCash.etFiftyCent.text.toString()
                                .trim()
                                .toFloat() *
                                    0.50 + binding.inInputCash.etTwentyCent.text.toString().trim()
                                .toFloat() * 0.20 +
                                    binding.inInputCash.etTenCent.text.toString()
                                        .trim()
                                        .toFloat() *
                                    0.10 + binding.inInputCash.etTenCent.text.toString()
                                .trim()
                                .toFloat() * 0.10 +
                                    binding.inInputCash.etTenCent.text.toString()
                                        .trim()
                                        .toFloat() *
                                    0.10 + binding.inInputCash.etTenCent.text.toString()
                                .trim()
                                .toFloat() * 0.10 + binding.inInputCash.etTenCent.text.toString()
                                .trim()
                                .toFloat() * 0.10)

                    val closingBalance =
                        (binding.inInputCash.etHundred.text.toString().trim()
                            .toInt() * 100 + binding.inInputCash.etFifty.text.toString().trim()
                            .toInt() * 50 +
                                binding.inInputCash.etTwenty.text.toString().trim()
                                    .toInt() * 20 + binding.inInputCash.etTen.text.toString()
                            .trim()
                            .toInt() * 10 + binding.inInputCash.etFive.text.toString().trim()
                            .toInt() * 5 +
                                binding.inInputCash.etTwo.text.toString().trim().toInt() * 2 +
                                binding.inInputCash.etOne.text.toString().trim().toInt() *
                                1 + (binding.inInputCash.etFiftyCent.text.toString().trim()
                            .toFloat() * 0.50 +
                                binding.inInputCash.etTwentyCent.text.toString().trim()
                                    .toFloat() * 0.20 + binding.inInputCash.etTenCent.text.toString()
                            .trim()
                            .toFloat() * 0.10 + binding.inInputCash.etTenCent.text.toString()
                            .trim()
                            .toFloat() * 0.10 +
                                binding.inInputCash.etTenCent.text.toString().trim()
                                    .toFloat() * 0.10 + binding.inInputCash.etTenCent.text.toString()
                            .trim()
                            .toFloat() * 0.10 +
                                binding.inInputCash.etTenCent.text.toString().trim()
                                    .toFloat() * 0.10)).toString().toBigDecimal()


                    logE(
                        Constants.getAppPrintStatus("1"),
                        grandTotal.toString().toBigDecimal().toString(),
                        "Closing Balance check"
                    )
                    // Parsing, JSON building and the database update share this try, so any
                    // failure is only logged and the activity stays open.
                    try {
                        val endDayResponse = Utilities.getEndDayJson(
                            this,
                            grandTotal.replace(",", ".").trim(),
                            diff.toFloat(),
                            closingBalance.toFloat(),
                            "0",
                            enPos = PrefHelper.getInstance(this).getEnPos()!!,
                            mEmployeePosDatabase
                        )

                        // Offline close stores the report locally and finishes the activity
                        // without printing; the same loading flag keeps a repeated tap from doing
                        // it twice.
                        if (!loading) {
                            loading = true
                            logE("logE 1", "yes")
                            PrefHelper.getInstance(this).setZReportJson(endDayResponse)
                            PrefHelper.getInstance(this).setEndDayJson(endDayResponse)

                            // In no-POS mode the last shift row is marked with is_shift_close "3"
                            // and written back. getLastEmployeeShift is called twice, so the
                            // update only carries the new value if the DAO returns the same object
                            // both times; a null result throws and is caught below.
                            if (PrefHelper.getInstance(this).isNoPos_Mode) {
                                mEmployeePosDatabase.employeePosDao()
                                    .getLastEmployeeShift()!!.is_shift_close = "3"
                                mEmployeePosDatabase.employeePosDao()
                                    .updateEmployeeShift(
                                        mEmployeePosDatabase.employeePosDao()
                                            .getLastEmployeeShift()!!
                                    )
                            }
                            finish()
                        }
                    } catch (e: Exception) {
                        AppLog.e(e.toString())

                    }
                }
            }
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
            imageBlurBg?.visibility = View.GONE
        }
        // A tap on the area outside the content dismisses the dialog and hides the blur, the same
        // as the No button.
        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg?.visibility = View.GONE
        }
        // An empty listener on the content area consumes taps so they do not reach rootLayout,
        // which would dismiss the dialog.
        binding.constraintLayout.setOnClickListener {
        }
        // Key code 4 is the back key; the blur background is hidden here, and returning false lets
        // the dialog handle the key itself, which cancels it because it is cancelable.
        dialog.setOnKeyListener { _, keyCode, _ ->
            Log.e("KeyCode", keyCode.toString())
            if (keyCode == 4) {
                if (imageBlurBg != null) {
                    imageBlurBg.visibility = View.GONE
                }
            }
            false
        }
    }


   /**
    * Passed to the cart loaders as they are and may still be null when the cart is reloaded.
    */
   var deliveryCharge:String?=null
   var saleDiscountAmount:String?=null

}
