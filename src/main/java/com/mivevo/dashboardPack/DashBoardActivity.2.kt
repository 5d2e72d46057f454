package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.DeliveryAdapter
import com.mivevo.dashboardPack.adapters.OrderTypeAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.basketPack.BasketAdapter
import com.mivevo.dashboardPack.adapters.category.CategoryAdapter
import com.mivevo.dashboardPack.adapters.payment.PaymentAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.profilepack.ProfileAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.adapters.splitOrder.SplitOrderAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.DeliveryPriceModel
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.OrderTypeModel
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.ActivityLoginStoreBinding
import com.mivevo.databinding.DialogEmailBinding
import com.mivevo.databinding.DialogPayLaterBinding
import com.mivevo.databinding.DialogPaymentsBinding
import com.mivevo.databinding.DialogSplitOrderBinding
import com.mivevo.databinding.DialogZreportDataBinding
import com.mivevo.deals.Contract
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.LoginPresenter
import com.mivevo.loginPack.response.Result
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.printer.PrinterSettingModel
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.DownloadController
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.jsonToModel
import java.text.SimpleDateFormat
import java.util.Locale
import woyou.aidlservice.jiuiv5.ICallback
import woyou.aidlservice.jiuiv5.IWoyouService

class DashBoardActivity : BaseActivity(),
    DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener,
    RecyclerSplitCLicks,
    TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener,
    LoginContract.View {
    lateinit var imageBlurBg: ImageView
    lateinit var binding: ActivityDashBoardBinding
    private lateinit var bindingLoginStore: ActivityLoginStoreBinding
    private lateinit var splitOrderAdapter: SplitOrderAdapter
    private lateinit var orderTypeAdapter: OrderTypeAdapter
    lateinit var loginPresenter: LoginPresenter
    lateinit var interactor: DashboardContract.Interactor
    lateinit var presenter: DashboardContract.Presenter
    private lateinit var splitItemAdapterRight: SplitItemAdapterRight
    private lateinit var splitItemsAdapterLeft: SplitItemsAdapterLeft
    lateinit var context: Context
    private lateinit var mSecondaryDisplay: SecondaryDisplay
    private lateinit var dialog: Dialog
    private lateinit var dialogEmailBinding : DialogEmailBinding
    private lateinit var dialogPayLaterBinding : DialogPayLaterBinding
    private lateinit var mSellerDialog : Dialog
    private lateinit var mDialogSplit : Dialog
    private lateinit var mDialogCashDrawer : Dialog
    lateinit var currency: String
    private lateinit var bindingZReportDataDialog: DialogZreportDataBinding
    internal var identifier = ""
    private lateinit var downloadController: DownloadController
    private lateinit var  dealCart: CartDataResponse.Result.Cart
    private lateinit var myDealsData: ResultDataItems
    lateinit var layoutManager: GridLayoutManager
    private lateinit var profileAdapter: ProfileAdapter
    private lateinit var printerAdapter: PrinterAdapter
    private var PERMISSION_REQUEST_STORAGE = 0
    private var mDialogSplitShown = false
    private var isCashDrawerOpen = false
    private lateinit var mEmployeePosDatabase: EmployeePosDatabase
    private lateinit var activity: DashBoardActivity
    private lateinit var basketAdapter: BasketAdapter
    private lateinit var cartResult: CartDataResponse.Result
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var deleteCartDialog: Dialog
    private lateinit var deliveryAdapter: DeliveryAdapter
    private lateinit var deliveryDialog: Dialog
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var forceApp: Result.ForceApp
    private lateinit var interactionTimeoutRunnable: Runnable
    private var isDeliveryAdded = false
    private var isInternet = false
    private var isParkPending = false
    private var isPaymentDialog = false
    private var isSelect = false
    private var isSplitDone = false
    private lateinit var mAdapter: DashBoardItemAdapter
    private lateinit var mAuth: FirebaseAuth
    private lateinit var mBinding: DialogSplitOrderBinding
    private lateinit var mDialogPayment: Dialog
    private lateinit var mNetworkStateReceiver: NetworkStateReceiver
    private var mSplitNumber = 0
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var paymentDialogBinding: DialogPaymentsBinding
    private lateinit var posLogoutdialog: Dialog
    private var positionSet = 0
    private var splitMode = 0
    private lateinit var timeoutHandler: Handler
    private var woYouService: IWoyouService? = null

    companion object{
        /**
         * Companion values are shared across every instance and outlive the activity, so a split
         * order id set here remains until overwritten.
         */
        var orderIdSplit = "0"
        var isActivationChanges = false
    }

    private lateinit var _manager: StarDeviceDiscoveryManager
    /**
     * Null means the Bluetooth printer state is not known yet, distinct from known connected or
     * disconnected.
     */
    private var isBluePrinterConnected: Boolean? = null
    private lateinit var printerDialog: Dialog
    private lateinit var settingManager: PrinterSettingManager
    private lateinit var txtTraining : TextView
    private lateinit var cashDrawerInteractionTimeoutRunnable : Runnable

    /**
     * Lazy so the Runnable is created once and the same instance can be posted and removed from a
     * Handler; it calls blueToothPrinter with empty/-1 arguments and the last flag true, used only
     * to refresh printer status.
     */
    private val refreshStatus by lazy {
        Runnable {
            blueToothPrinter(null, false, null, "", -1, "", false, true)
        }
    }
    private val cartList = ArrayList<CartDataResponse.Result.Cart>()
    private var pageNumber = 1
    private var mTotalValue = ""
    private var listExternalPOS = ArrayList<DeliveryAppsResponse>()
    private var withoutFakturaMethod = ArrayList<DeliveryAppsResponse>()
    private var paymentMethodList = ArrayList<DeliveryAppsResponse>()
    private var paymentMethod = ""
    private var paymentMethodText = ""
    private val mPizzaList = ArrayList<ItemResult>()
    /**
     * -1 means no previous position yet.
     */
    private var lastPos = -1
    /**
     * Order type starts as "1" until the user picks another.
     */
    private var orderType = "1"
    private var orderTypeText = ""
    private var discountList = ArrayList<DiscountModel>()
    private var orderTypeList = ArrayList<OrderTypeModel>()
    private var deliveryAmountList = ArrayList<DeliveryPriceModel>()
    /**
     * Kept as strings and passed straight to the presenter cart calls; "0" and "0.0" are the
     * no-charge and no-discount defaults.
     */
    internal var deliveryCharge = "0"
    private var cashAmount = ""
    private var mSplitOrderId = "0"
    private var mSplitItemList = ArrayList<CartDataResponse.Result.Cart>()
    private var mSplitLast = "1"
    private var mSplitAmount = ""
    private var splitListRight = ArrayList<CartDataResponse.Result.Cart>()
    private var splitListLeft = ArrayList<CartDataResponse.Result.Cart>()
    private var doneList = ArrayList<SuccessSplitModel>()
    private var silentWorker = SilentWorker()
    private var dateStart = ""
    private var dateEnd = ""
    private var ymd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Handler() without a Looper binds to the calling thread's looper, which is the main thread
     * when the field initialises with the activity.
     */
    internal var mHandler = Handler()
    internal var saleDiscountAmount = "0.0"
    /**
     * One-element arrays give a fixed reference whose single slot can be replaced, letting
     * adapters or lambdas see the current left and right item.
     */
    internal val mLeftSideItem = arrayOf(ItemResult())
    internal val mRightSideItem = arrayOf(ItemResult())
    private var ingredientsBackLeftSide = ArrayList<Item>()
    private var ingredientsBackRightSide = ArrayList<Item>()
    /**
     * -1 means no position selected on that side.
     */
    private var rightPosition = -1
    private var leftPosition = -1
    private var LeftidsSelected = ""
    private var RightidsSelected = ""
    private var leftIdSent = ""
    private var rightIdSent = ""
    private var offerPrice = ""
    /**
     * Inactivity logout delay in milliseconds: 420000 ms is 7 minutes.
     */
    private var LOGOUTTIME = 420000L
    private var mPortList = ArrayList<PortInfo>()
    private var printerSettingList = ArrayList<PrinterSettingModel>()
    private var categoryList = ArrayList<CategoryResult>()
    private var typedTextLoginStore = ""
    private var typedTextLoginStoreSecond = ""

    /**
     * Only the Bluetooth off transition shows a message; other adapter states are ignored.
     */
    private val mBroadcastReceiver1: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> DialogCustomShowMessage.showMessageDialog2(getString(
                        R.string.bluetooth_disable_message), imageBlurBg, this@DashBoardActivity)
                }
            }
        }
    }

    // Deal data comes from the returned intent, or else from the saved preferences
    private var dealsResultLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val dealResponse: Intent = result.data!!
                    val data = dealResponse.getStringExtra(Constants.DISPLAYCUSTOMDEAL)!!
                    // The extra is expected to hold at least three "&&"-separated parts; fewer
                    // makes list[2] throw IndexOutOfBoundsException, and getStringExtra returning
                    // null fails at the !! above.
                    val list = data.split("&&")
                    showDisplay(list[0], list[1], list[2], false)
                    // isUpdate picks the path: an existing deal is edited through dealCart, which
                    // must already be initialised or the lateinit access throws; otherwise a new
                    // cart entry is sent with "0.0".
                    myDealsData = dealResponse.getSerializableExtra("deal_data") as ResultDataItems
                    if (myDealsData.isUpdate) {
                        presenter.editCart("", null, dealCart, deliveryCharge, "", saleDiscountAmount, myDealsData, null)
                    } else {
                        presenter.sendCartToServer(null, "0.0", deliveryCharge, "", saleDiscountAmount, myDealsData, null)
                    }
                } else {
                    // Fallback when the result carries no intent: the deal is read back from
                    // preferences, and each stored value is cleared or consumed so it is not
                    // replayed on the next result.
                    if (PrefHelper.getInstance(this).displayDeal != "") {
                        // Same three-part "&&" format as the intent extra; a stored value with
                        // fewer parts throws here.
                        val list = PrefHelper.getInstance(this).displayDeal.split("&&")
                        showDisplay(list[0], list[1], list[2], false)
                        // Cleared only after showDisplay succeeds, so a throw above leaves the
                        // stored value in place.
                        PrefHelper.getInstance(this).displayDeal = ""
                    }
                    if (PrefHelper.getInstance(this).customDealData != "") {
                        val data = PrefHelper.getInstance(this).customDealData
                        // The stored JSON is turned into a ResultDataItems; customDealData is not
                        // cleared here, so it is sent again on every later OK result with no data.
                        myDealsData = jsonToModel(data, ResultDataItems()) as ResultDataItems
                        if (myDealsData.isUpdate) {
                            presenter.editCart("", null, dealCart, deliveryCharge, "", saleDiscountAmount, myDealsData, null)
                        } else {
                            presenter.sendCartToServer(null, "0.0", deliveryCharge, "", saleDiscountAmount, myDealsData, null)
                        }
                    }
                }
            }
        }

    /**
     * woYouService is nulled on disconnect, so callers must null-check it before every use.
     */
    private val connService: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            woYouService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Stub.asInterface wraps the binder, giving a proxy for a remote service or the object
            // itself in-process.
            woYouService = IWoyouService.Stub.asInterface(service)
            Log.e("service","connected")
        }
    }

    /**
     * Every callback result is ignored, so print success or failure is not reported back to this
     * screen.
     */
    private var callback: ICallback = object : ICallback.Stub() {
        override fun onRunResult(isSuccess: Boolean) {

        }

        override fun onReturnString(result: String) {}

        @Throws(RemoteException::class)
        override fun onRaiseException(code: Int, msg: String) {
        }

        @Throws(RemoteException::class)
        override fun onPrintResult(code: Int, msg: String) {
        }
    }

    private var requestBluetooth : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                callScanningPrinter()
            }
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e("bluetooth", "enable")
                setPrinterConnection(true)
                callScanningPrinter()
                registerPrinter()
            }
        }
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.entries.forEach {
//                it.key: permissions name
//                it.value: isGranted?
                registerPrinter()
            }
        }

    private var allItemsList = ArrayList<ItemResult>()

}
