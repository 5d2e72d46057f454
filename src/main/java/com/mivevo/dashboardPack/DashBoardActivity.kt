/*
 * Runs the main point-of-sale screen: product grid, basket, order types, payment and split
 * payment, half-and-half pizzas, Z and X reports with cash counts, printers, the cash drawer and
 * logout. User actions mostly go to the presenter or interactor, which call back through the view
 * methods here, such as setOrderPrice, showBasket or noBasket, to redraw the basket. Shared state
 * lives in fields such as cartList, cartResult, orderType, deliveryCharge and saleDiscountAmount,
 * and in PrefHelper flags for park order, discounts, customer and cash in or out. onCreate must
 * register the network receiver and build the presenter before anything checks connectivity or
 * loads data.
 */
package com.mivevo.dashboardPack

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.R
import com.mivevo.customDeal.ChooseCustomItemActivity
import com.mivevo.customDeal.model.DealModel
import com.mivevo.dashboardPack.adapters.CategorySelectionAdapter
import com.mivevo.dashboardPack.adapters.CustomPizzaAdapter
import com.mivevo.dashboardPack.adapters.DeliveryAdapter
import com.mivevo.dashboardPack.adapters.OrderTypeAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.PrinterFoundAdapter
import com.mivevo.dashboardPack.adapters.basketPack.BasketAdapter
import com.mivevo.dashboardPack.adapters.category.CategoryAdapter
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.orderReceipt.KioskDeviceAdapter
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.dashboardPack.adapters.payment.PaymentAdapter
import com.mivevo.dashboardPack.adapters.payment.ZReportPaymentAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.profilepack.ProfileAdapter
import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsModel
import com.mivevo.dashboardPack.adapters.splitOrder.SplitOrderAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.halfpizza.GenInterfaces
import com.mivevo.dashboardPack.halfpizza.GenericInterfaces
import com.mivevo.dashboardPack.halfpizza.IngredientsCustomPizzaAdapter
import com.mivevo.dashboardPack.halfpizza.IngredientsCustomPizzaAdapterAdd
import com.mivevo.dashboardPack.halfpizza.IngredientsCustomPizzaAdapterRight
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.response.CustomerDetailResult
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.DeliveryPriceModel
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.GraphResultData
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.dashboardPack.response.OrderTypeModel
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.dashboardPack.response.Result as DashboardResult
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.StoreItemResponse
import com.mivevo.dashboardPack.response.TodayTurnOverResult
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.dashboardPack.response.ZReportResult
import com.mivevo.dashboardPack.response.ZReportSendDataResult
import com.mivevo.dashboardPack.response.shift.ShiftResult
import com.mivevo.dashboardPack.ui.dialogs.DialogAddCart
import com.mivevo.dashboardPack.ui.dialogs.DialogCopyInvoice
import com.mivevo.dashboardPack.ui.dialogs.DialogCreditOrder
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomer
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomerDetail
import com.mivevo.dashboardPack.ui.dialogs.DialogDeviceInfo
import com.mivevo.dashboardPack.ui.dialogs.DialogDintero
import com.mivevo.dashboardPack.ui.dialogs.DialogGiftCards
import com.mivevo.dashboardPack.ui.dialogs.DialogItemList
import com.mivevo.dashboardPack.ui.dialogs.DialogLanguage
import com.mivevo.dashboardPack.ui.dialogs.DialogOptionMenu
import com.mivevo.dashboardPack.ui.dialogs.DialogOrderDetails
import com.mivevo.dashboardPack.ui.dialogs.DialogOrdersHistory
import com.mivevo.dashboardPack.ui.dialogs.DialogOrdersRefund
import com.mivevo.dashboardPack.ui.dialogs.DialogParkOrder
import com.mivevo.dashboardPack.ui.dialogs.DialogPdfViewer
import com.mivevo.dashboardPack.ui.dialogs.DialogProductInfo
import com.mivevo.dashboardPack.ui.dialogs.DialogSalesChart
import com.mivevo.dashboardPack.ui.dialogs.DialogShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogShowOfflineMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogShowPaymentMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogSmallPrint
import com.mivevo.dashboardPack.ui.dialogs.DialogTodayTurnOver
import com.mivevo.dashboardPack.ui.dialogs.DialogUttakAmount
import com.mivevo.dashboardPack.ui.dialogs.DialogZReport
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.dashboardPack.ui.dialogs.SamletOrderReceiptMain
import com.mivevo.dashboardPack.ui.dialogs.WebOrderReceipt
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.ActivityLoginStoreBinding
import com.mivevo.databinding.DeliverydialogBinding
import com.mivevo.databinding.DialogBankNotesBinding
import com.mivevo.databinding.DialogCancelOrderBinding
import com.mivevo.databinding.DialogCategorySelectionBinding
import com.mivevo.databinding.DialogChooseInterfaceBinding
import com.mivevo.databinding.DialogCustomPizzaBinding
import com.mivevo.databinding.DialogEmailBinding
import com.mivevo.databinding.DialogEnterCashAmountBinding
import com.mivevo.databinding.DialogInputNumberBinding
import com.mivevo.databinding.DialogPayLaterBinding
import com.mivevo.databinding.DialogPaymentFailedBinding
import com.mivevo.databinding.DialogPaymentsBinding
import com.mivevo.databinding.DialogPrinterBinding
import com.mivevo.databinding.DialogPrintersFoundBinding
import com.mivevo.databinding.DialogReportBinding
import com.mivevo.databinding.DialogSafTBinding
import com.mivevo.databinding.DialogSellerBinding
import com.mivevo.databinding.DialogShowCashCountBinding
import com.mivevo.databinding.DialogShowMessage2Binding
import com.mivevo.databinding.DialogShowMessageBinding
import com.mivevo.databinding.DialogSplitOrderBinding
import com.mivevo.databinding.DialogUpdateBinding
import com.mivevo.databinding.DialogZreportDataBinding
import com.mivevo.databinding.OrderPlacedDialogBinding
import com.mivevo.databinding.PrintSteupBinding
import com.mivevo.deals.Contract
import com.mivevo.deals.listeners.DealItemClickListener
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.deals.view.DealsActivity
import com.mivevo.fonts.MontSerratBoldButton
import com.mivevo.fonts.MontSerratMediumEditText
import com.mivevo.loginPack.LogIn
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.LoginInteractor
import com.mivevo.loginPack.LoginPresenter
import com.mivevo.loginPack.LoginStoreActivity
import com.mivevo.loginPack.response.Result
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.printer.PrinterSettingModel
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.DownloadController
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils
import com.mivevo.utils.checkSelfPermissionCompat
import com.mivevo.utils.fadeVisibility
import com.mivevo.utils.jsonToModel
import com.mivevo.utils.requestPermissionsCompat
import com.mivevo.utils.shouldShowRequestPermissionRationaleCompat
import com.mivevo.utils.showSnackbar
import com.poovam.pinedittextfield.PinField
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarDeviceDiscoveryManagerFactory
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.starioextension.ICommandBuilder
import com.starmicronics.starioextension.IDisplayCommandBuilder
import com.starmicronics.starioextension.StarIoExt
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import jp.wasabeef.blurry.Blurry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import woyou.aidlservice.jiuiv5.ICallback
import woyou.aidlservice.jiuiv5.IWoyouService


private const val TAG = "DashBoardActivity=>>"

/**
 * Implements many view and listener interfaces itself, so presenters, adapters, dialogs and the
 * split-order lists call straight back into this activity. Most of these callbacks either open a
 * dialog or reload the basket from local storage with the current delivery fee and promo amount.
 * Because they all share the same fields, a change to one flow can affect the others.
 */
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
    /**
     * Blurred backdrop shown behind every dialog. Each dialog's close path sets it back to GONE,
     * so a new close path must do the same or the main screen stays dimmed behind nothing.
     */
    lateinit var imageBlurBg: ImageView
    lateinit var binding: ActivityDashBoardBinding
    /**
     * Bound each time the POS logout dialog opens. clearValue checks isInitialized before touching
     * it, because the presenter can call back before that dialog has ever been shown.
     */
    private lateinit var bindingLoginStore: ActivityLoginStoreBinding
    private lateinit var splitOrderAdapter: SplitOrderAdapter
    /**
     * Created only in setOrderType. Code that can run before the order types arrive, such as
     * noBasket or the delivery-clear button, reaches it with a safe call.
     */
    var orderTypeAdapter: OrderTypeAdapter? = null
    lateinit var loginPresenter: LoginPresenter
    lateinit var interactor: DashboardContract.Interactor
    lateinit var presenter: DashboardContract.Presenter
    private lateinit var splitItemAdapterRight: SplitItemAdapterRight
    private lateinit var splitItemsAdapterLeft: SplitItemsAdapterLeft
    lateinit var context: Context
    /**
     * Customer-facing presentation, created only when the default media route has a presentation
     * display. It stays null otherwise, and every use is null-guarded, so the screen works without
     * a second display.
     */
    private var mSecondaryDisplay: SecondaryDisplay? = null
    private lateinit var dialog: Dialog
    private lateinit var dialogEmailBinding : DialogEmailBinding
    private lateinit var dialogPayLaterBinding : DialogPayLaterBinding
    private lateinit var mSellerDialog : Dialog
    private lateinit var mDialogSplit : Dialog
    /**
     * The last message dialog opened by showsMessageDialog. checkStatusCashDrawer dismisses it
     * once the drawer reports closed, which is how the close-drawer message goes away without a
     * button.
     */
    private var mDialogCashDrawer : Dialog?= null
    /**
     * Read from prefs at the end of onCreate and again when products load. Price labels across the
     * dialogs and the bank-note watchers prefix it, so it must hold a value before any of them is
     * opened; the !! on the pref means a missing currency throws.
     */
    lateinit var currency: String
    /**
     * Set by fillZReportDialog. The cash count opened from that Z-report with openFrom 3 writes
     * its total back through this binding, so that path needs the Z-report form to have been built
     * first.
     */
    private lateinit var bindingZReportDataDialog: DialogZreportDataBinding
    /**
     * Bluetooth printer identifier for getDrawerStatus, which does nothing while it is empty.
     */
    internal var identifier = ""
    private lateinit var downloadController: DownloadController
    /**
     * The basket row being edited as a deal. The basket's edit callback sets it before the deals
     * screen opens, and the result launcher reads it when the returned deal is marked as an
     * update.
     */
    private lateinit var  dealCart: CartDataResponse.Result.Cart
    private lateinit var myDealsData: ResultDataItems
    lateinit var layoutManager: GridLayoutManager
    private lateinit var profileAdapter: ProfileAdapter
    private var printerAdapter: PrinterAdapter? = null
    /**
     * Request code for the app-update storage permission. onRequestPermissionsResult tells it
     * apart from code 2, which the report download uses, so the two values must stay different.
     */
    private var PERMISSION_REQUEST_STORAGE = 0
    /**
     * True while the split dialog is open. The inactivity timer then only re-arms instead of
     * logging out, so a split half-way through payment is not lost.
     */
    private var mDialogSplitShown = false
    /**
     * True from the moment the drawer is opened until the poll in checkStatusCashDrawer sees it
     * closed. While it is set, the drawer message dialog ignores taps on its background and the
     * delivery dialog's back handling is skipped.
     */
    private var isCashDrawerOpen = false
    private lateinit var mEmployeePosDatabase: EmployeePosDatabase
    private lateinit var activity: DashBoardActivity
    var basketAdapter: BasketAdapter? = null
    /**
     * Totals of the basket last drawn by setOrderPrice. It is null before any basket is drawn and
     * after an order is finished or dismissed. Checkout, split and pay-later paths dereference it
     * with !!, so they assume a drawn basket.
     */
    private var cartResult: CartDataResponse.Result? = null
    private lateinit var categoryAdapter: CategoryAdapter
    private var deleteCartDialog: Dialog? = null
    private var deliveryAdapter: DeliveryAdapter? = null
    private var deliveryDialog: Dialog? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var forceApp: Result.ForceApp
    private var interactionTimeoutRunnable: Runnable? = null
    /**
     * True once a delivery fee has been confirmed in the delivery dialog. Tapping outside that
     * dialog while it is still false drops a type "4" order back to type "1".
     */
    private var isDeliveryAdded = false
    private var isInternet = false
    /**
     * Set when the Z-report data reports pending park orders. zReportFromParkOrder then retries
     * the forced Z-report after the park dialog has been handled.
     */
    private var isParkPending = false
    /**
     * True while a payment flow is open. The inactivity timer then re-arms instead of logging out,
     * and losing the network closes the open payment dialog.
     */
    var isPaymentDialog = false
    /**
     * Set when a category tap scrolls the grid, so the scroll that tap causes does not pick the
     * category again from the visible rows. The next scroll event clears it.
     */
    private var isSelect = false
    /**
     * Set by setPaymentDone when the split just paid was marked as the last one; notifySplitDialog
     * then finishes the whole order.
     */
    private var isSplitDone = false
    private lateinit var mAdapter: DashBoardItemAdapter
    private lateinit var mAuth: FirebaseAuth
    private lateinit var mBinding: DialogSplitOrderBinding
    private lateinit var mDialogPayment: Dialog
    private var mNetworkStateReceiver: NetworkStateReceiver? = null
    /**
     * Number of parts the order is split into. It is 0 until a split button or a custom number is
     * chosen, and split prices divide item totals by it.
     */
    private var mSplitNumber = 0
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var paymentDialogBinding: DialogPaymentsBinding
    private var posLogoutdialog: Dialog? = null
    /**
     * Index in mPizzaList of the left half found when a half pizza is edited from the basket; the
     * pizza list scrolls to it when the edit dialog opens.
     */
    private var positionSet = 0
    /**
     * Split selection mode: 0 means none yet, 1 is set by select all, and 2 by tapping single rows
     * on the left. Each mode refuses the other's actions, and the mode goes back to 0 only when
     * the right side is emptied with no split paid yet.
     */
    private var splitMode = 0
    private var timeoutHandler: Handler? = null // handler for keeping a check for user’s activity
    /**
     * Cash-box service binder, set when the service connects and cleared when it disconnects.
     * Drawer actions check it for null before calling it.
     */
    private var woYouService: IWoyouService? = null

    companion object{
        /**
         * Split order id kept in the companion, so it outlives a single activity instance;
         * onCreate resets it to "0", meaning none. The split payment sends it while no split
         * payment has yet returned an order id of its own.
         */
        var orderIdSplit = "0"
        /**
         * Written by refreshOnStatus with whether data changed; nothing in this class reads it.
         */
        var isActivationChanges = false

        /** The bill (payment) dialog and the basket adapter last made, for the customer dialogs. */
        private var billDialog: Dialog? = null
        private var cartAdapter: BasketAdapter? = null
        fun getBillDialog(): Dialog? = billDialog
        fun getCartAdapter(): BasketAdapter? = cartAdapter

        /**
         * Handles the confirm button of the cash-count summary. openFrom 1 is the start-of-day
         * count and sends the total to updateZReportAction with the count dialog, 2 only logs, and
         * 3 comes from the Z-report form and writes the counted cash into it. The summary dialog
         * is always dismissed and its backdrop hidden first.
         */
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
            if (openFrom == 1) {
                activity.presenter.updateZReportAction(1, grandTotal, dialogCash)
            }

            if (openFrom == 2) {
                Log.e("cashOut","yes")
            }

            // The differences are computed from the raw integer text first; only afterwards is the
            // cash-out field rewritten in its formatted form. Example: a count of 1500 against a
            // cash-in field reading 1200 after dotPriceString gives a sale difference of 300.
            if (openFrom == 3) {
                activity.bindingZReportDataDialog.editCashOut.setText(grandTotal)
                if (activity.bindingZReportDataDialog.editCashOut.text.toString() != "") {
                    activity.bindingZReportDataDialog.editCashDifference.setText(
                        Constants.dotPriceDouble(
                            activity.bindingZReportDataDialog.editCashOut.text.toString().toDouble()
                                    -
                                    Constants.dotPriceString(activity.bindingZReportDataDialog.editCashIn.text.toString()).toDouble()
                        )
                    )

                    // The cash difference compares the count with the report's cash amount, so
                    // openFrom 3 needs resultData whose cashAmount is set, or the !! throws.
                    activity.bindingZReportDataDialog.editCashInOut.setText(
                        Constants.dotPriceDouble(
                            activity.bindingZReportDataDialog.editCashOut.text.toString()
                                .toDouble() - Constants.dotPriceString(resultData?.cashAmount!!).toDouble()
                        )
                    )
                } else {
                    activity.bindingZReportDataDialog.editCashDifference.setText("0,00")
                }
                // The formatted total replaces the raw text only after both differences are
                // computed; the count dialog behind it is then closed.
                activity.bindingZReportDataDialog.editCashOut.setText(Constants.dotPriceDouble(grandTotal.toDouble()))
                dialogCash.dismiss()
            }
        }
    }

    /**
     * Star discovery manager of the last search. blueToothPrinter stops it before it creates
     * another, so only one discovery runs at a time.
     */
    private var _manager: StarDeviceDiscoveryManager? = null
    /**
     * Null until set. getPrinterConnection reads null as false and stores that.
     */
    private var isBluePrinterConnected: Boolean? = null
    private var printerDialog: Dialog? = null
    /**
     * Star printer settings, set by registerPrinter. printReceipt, showDisplay and
     * openDrawerService check isInitialized first. printerSetup does not check, and its catch
     * turns the missing value into a toast.
     */
    private lateinit var settingManager: PrinterSettingManager
    private lateinit var txtTraining : TextView
    private var cashDrawerInteractionTimeoutRunnable: Runnable? = null

    /**
     * Runs one printer discovery with isWebOrder true. startHandler2 and reSchedule post it on
     * mHandler, and checkWebOrder posts it again when no web order is waiting, which turns these
     * into a repeating poll.
     */
    val refreshStatus by lazy {
        Runnable {
            blueToothPrinter(null, false, null, "", -1, "", false, true)
        }
    }
    /**
     * Basket rows shared by reference with the basket adapter and the customer display.
     * ClearCartCallback and setScreenAfterOrder clear it in place, so the adapter keeps working on
     * the same list object.
     */
    val cartList = ArrayList<CartDataResponse.Result.Cart>()
    /**
     * Page of the customer list; the presenter resets it through setInitialNumber.
     */
    private var pageNumber = 1
    private var mTotalValue = ""
    /**
     * All payment apps from the server. Both payment lists below are rebuilt from it each time a
     * payment dialog opens, and checkout refuses to open one while it is empty and the device is
     * online.
     */
    private var listExternalPOS = ArrayList<DeliveryAppsResponse>()
    /**
     * Every payment app except pay-later; shown when no customer is chosen, outside training and
     * online.
     */
    private var withoutFakturaMethod = ArrayList<DeliveryAppsResponse>()
    /**
     * Payment apps allowed for the current network and training state, filtered by their online,
     * offline and training_mode flags.
     */
    private var paymentMethodList = ArrayList<DeliveryAppsResponse>()
    /**
     * Selected payment's paymentText, set in onClick and sent with the order; paymentMethodText
     * below holds its display name.
     */
    private var paymentMethod = ""
    private var paymentMethodText = ""
    /**
     * Half-pizza candidates collected by setExtraView. Editing a half pizza from the basket
     * searches this list for the row's halves, so it only finds them among the candidates of the
     * group last opened.
     */
    private val mPizzaList = ArrayList<ItemResult>()
    /**
     * Swipe-to-delete is attached to the basket only while this is -1.
     */
    var lastPos = -1
    /**
     * Order type id as text. Types "1" and "2" allow splits and choose between normal and inside
     * prices. Type "3" has its own price column and goes through the delivery dialog at checkout.
     * Type "4" asks for a delivery fee. The order-type adapter's row is this value minus one.
     */
    var orderType = "1"
    private var orderTypeText = ""
    private var discountList = ArrayList<DiscountModel>()
    private var orderTypeList = ArrayList<OrderTypeModel>()
    private var deliveryAmountList = ArrayList<DeliveryPriceModel>()
    /**
     * Delivery fee as text, "0" when none; each basket reset sets it back to "0". The delivery
     * dialog's Proceed parses it with toInt, so there it must be a whole number.
     */
    internal var deliveryCharge = "0"
    /**
     * Total of the last order, saved by setScreenAfterOrder just before cartResult is cleared. The
     * cash dialog uses it as the amount due when no split amount is given.
     */
    private var cashAmount: String? = null
    /**
     * Order id returned by the first paid split, "0" before that. While it is not "0", the split
     * dialog cannot be cancelled.
     */
    private var mSplitOrderId = "0"
    private var mSplitItemList = ArrayList<CartDataResponse.Result.Cart>()
    private  var mSplitLast: String? = null  //---------------1=>Middle,2=>Last
    /**
     * Sum of the splits currently on the right, set from setTotalValue and sent as the split
     * amount.
     */
    private var mSplitAmount = ""
    /**
     * Split rows chosen for the next payment; notifySplitDialog and the remove actions empty it.
     */
    private var splitListRight = ArrayList<CartDataResponse.Result.Cart>()
    /**
     * Split rows still to pay. Rows whose splits have all been paid are removed by
     * notifySplitDialog.
     */
    private var splitListLeft = ArrayList<CartDataResponse.Result.Cart>()
    /**
     * Paid split counts per item pKey. notifySplitDialog merges into it, and rows returning to the
     * left take their split counters from it.
     */
    private var doneList = ArrayList<SuccessSplitModel>()
    /**
     * Runs chained blocks through execute. Here that is a database write followed by a basket
     * reload, or a drawer log followed by an invoice request.
     */
    private var silentWorker = SilentWorker()
    /**
     * Report date range as yyyy-MM-dd; empty means not chosen. Both ends must be set before the
     * download URL is requested, and downloadPdfFromUrl empties them again.
     */
    private var dateStart = ""
    private var dateEnd = ""
    /**
     * The fixed English locale keeps report dates in ASCII yyyy-MM-dd whatever the device
     * language.
     */
    private var ymd = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Main-looper handler for the web-order poll; onDestroy removes its pending run.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Promo discount amount sent with every basket reload, "0.0" when none. setOrderPrice re-reads
     * it from the promo pref each time the basket is drawn.
     */
    internal var saleDiscountAmount = "0.0"
    /**
     * One-element arrays, so listeners and helper classes can replace the chosen half in place. An
     * ItemResult whose itemId is null means that half is not chosen, and the quantity buttons stay
     * inactive until both halves have one.
     */
    internal val mLeftSideItem = arrayOf(ItemResult())
    internal val mRightSideItem = arrayOf(ItemResult())
    /**
     * Removed-ingredient lists of the half-pizza edit dialog, replaced by the ingredient adapters'
     * callbacks. The new-pizza dialog uses its own local lists of the same names.
     */
    private var ingredientsBackLeftSide = ArrayList<Item>()
    private var ingredientsBackRightSide = ArrayList<Item>()
    /**
     * Half item ids from the cart row being edited, passed to the pizza adapter to mark the chosen
     * halves; -1 means none.
     */
    private var rightPosition = -1
    private var leftPosition = -1
    /**
     * Comma lists of the ingredient ids picked on each side, rebuilt from scratch by the
     * ingredient adapters' execute callbacks.
     */
    private var LeftidsSelected = ""
    private var RightidsSelected = ""
    private var leftIdSent = ""
    private var rightIdSent = ""
    /**
     * Stored comma total of the half pizza being edited. When it is non-empty, the update button
     * shows it instead of a recomputed price.
     */
    private var offerPrice = ""
    /**
     * Inactivity delay before automatic logout: 420000 ms is 7 minutes.
     */
    private var LOGOUTTIME = 420000L
    /**
     * Bluetooth ports from the last search. savePrinters indexes it with the tapped row, so that
     * row must come from the same search.
     */
    private var mPortList = ArrayList<PortInfo>()
    /**
     * Saved printers shown by showPrinter and edited by its dialogs. Deletions, inserts and setup
     * changes are mirrored to the database.
     */
    private var printerSettingList = ArrayList<PrinterSettingModel>()
    /**
     * Categories read from the database in onCreate. A new printer and a printer set to type 0 get
     * this full list.
     */
    private var categoryList = ArrayList<CategoryResult>()
    /**
     * The two halves of the typed store PIN. The first takes four digits and the rest go to the
     * second.
     */
    private var typedTextLoginStore = ""
    private var typedTextLoginStoreSecond = ""

    /**
     * Warns when Bluetooth turns off and ignores the other states. It is registered in onCreate
     * and unregistered in onDestroy.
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
                    // The deal screen returns quantity, name and price joined by "&&". All three
                    // parts must be present or the indexing throws; they go to the customer
                    // display before the cart call.
                    val data = dealResponse.getStringExtra(Constants.DISPLAYCUSTOMDEAL)!!
                    val list = data.split("&&")
                    showDisplay(list[0], list[1], list[2], false)
                    myDealsData = dealResponse.getSerializableExtra("deal_data") as ResultDataItems
                    // An update rewrites dealCart, the basket row whose edit opened the deal
                    // screen; otherwise the deal is added as a new row with quantity "0.0".
                    if (myDealsData.isUpdate) {
                        presenter.editCart("", null, dealCart, deliveryCharge, "", saleDiscountAmount, myDealsData, null)
                    } else {
                        presenter.sendCartToServer(null, "0.0", deliveryCharge, "", saleDiscountAmount, myDealsData, null)
                    }
                } else {
                    // Without result data the same steps read the prefs instead. displayDeal is
                    // emptied after it is shown, so a stored display text is used only once.
                    if (PrefHelper.getInstance(this).displayDeal != "") {
                        val list = PrefHelper.getInstance(this).displayDeal.split("&&")
                        showDisplay(list[0], list[1], list[2], false)
                        PrefHelper.getInstance(this).displayDeal = ""
                    }
                    if (PrefHelper.getInstance(this).customDealData != "") {
                        val data = PrefHelper.getInstance(this).customDealData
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
     * Tracks the cash-box service binding started by connectCashBoxService.
     */
    private val connService: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            woYouService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            woYouService = IWoyouService.Stub.asInterface(service)
            Log.e("service","connected")
        }
    }

    /**
     * Callback handed to openDrawer; its methods ignore the results. setCallback can swap in
     * another.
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

    /**
     * Result of asking the user to turn Bluetooth on. A refusal only re-checks the adapter;
     * approval marks the printer connected, re-checks and registers the first Bluetooth printer
     * found.
     */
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
    /**
     * registerPrinter runs once per entry in the result map, granted or not. The four permissions
     * requested in onCreate therefore lead to four printer searches.
     */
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

    /**
     * Every product from the database; the grid adapter filters this list and setSearchEventAction
     * sums from it.
     */
    private var allItemsList = ArrayList<ItemResult>()

    /**
     * Removing first leaves a single pending run before one is posted now.
     */
    private fun startHandler2() {
        mHandler.removeCallbacks(refreshStatus)
        mHandler.post(refreshStatus)
    }

    /**
     * Sends a bitmap as raster data to the printer in settingManager, with the emulation and paper
     * size of its model. Without saved settings nothing is printed and no error is shown.
     */
    private fun printReceipt(mBitmap: Bitmap) {
        if (::settingManager.isInitialized) {
            val settings = settingManager.printerSettings

            val sm: StarIoExt.Emulation = ModelCapability.getEmulation(settings.modelIndex)
            val paperSize = settings.paperSize


            val sendCommand =
                PrinterFunctions.createRasterData(
                    sm, mBitmap,
                    paperSize, true
                )

            Communication.sendCommands(
                this,
                sendCommand,
                settings.portName,
                settings.portSettings,
                10000,
                30000,
                this
            )
        }


    }

    /**
     * Replaces any pending run with one after timeLong ms. Once the activity is finishing nothing
     * is posted, which ends the web-order poll.
     */
    internal fun reSchedule(timeLong: Long) {
        mHandler.removeCallbacks(refreshStatus)
        if (isFinishing) {
        } else {
            mHandler.postDelayed(refreshStatus, timeLong)
        }

    }


    /**
     * Clears the chosen customer, shows the store name on the customer display, deletes the whole
     * cart and hides the backdrop. storeName must be set, or the !! throws.
     */
    private fun clearAll() {
        PrefHelper.getInstance(this).selectCustomerId = ""
        PrefHelper.getInstance(this).customerSelectDiscount = ""
        PrefHelper.getInstance(this).customerSelectName = ""
        val text = PrefHelper.getInstance(this).storeName!!

        showDisplay("", text, "", true)
        presenter.deleteAllCart()
        imageBlurBg.visibility = View.GONE

    }

    /**
     * Order matters in onCreate. The network receiver must exist before checkNetworkConnect is
     * called, the database before the interactor, and the presenter before the adapters. setClicks
     * must run before reset, because reset uses the timeout handler and runnable that setClicks
     * creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The backdrop lives in the drawer layout rather than in any dialog, so every dialog
        // shares this one view.
        imageBlurBg = binding.drawerLayout.findViewById<View>(R.id.imageBlurBg) as ImageView
        // Keeps the screen on while this activity is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        Constants.fullScreenView(window)
        // Ignore the system window insets (status bar + display cutouts)
        // so the drawer layout extends into the status bar / notch.
        binding.drawerLayout.fitsSystemWindows = false
        // Bound early so the cash-box service can be connected before any drawer button is
        // pressed.
        connectCashBoxService()

        context = this
        // The companion keeps orderIdSplit across instances, so a new screen starts with no split
        // order.
        orderIdSplit = "0"
        activity = context as DashBoardActivity
        txtTraining = findViewById(R.id.txtTraining)

        // The training label is shown only when training mode is on at start; switching modes
        // later recreates the activity.
        if (PrefHelper.getInstance(context).trainingMode)
            txtTraining.visibility = View.VISIBLE

        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(mBroadcastReceiver1, filter)
        binding.inMain.basketCart.cardSplitOrder.setOnClickListener {
            Utils.tempDisableButton(binding.inMain.basketCart.cardSplitOrder)
            // Splits are only for order types "1" and "2", and only when no sale, promo or
            // customer discount is set. The button is briefly disabled against double taps.
            if (orderType == "2" || orderType == "1") {
                if (PrefHelper.getInstance(this@DashBoardActivity).discountValue == "" && PrefHelper.getInstance(
                        this@DashBoardActivity
                    ).promoValue == "" && PrefHelper.getInstance(this@DashBoardActivity).customerSelectDiscount == ""
                )
                    showSplitOrderDialog()
                else {
                    showsMessageDialog(getString(R.string.split_is_not_possible_while_applying_sale_promo_customer_discount))
                }
            } else
                showToastMessage(getString(R.string.only_inside_takeaway_orders_can_be_split))
        }

        firebaseAnalytics = Firebase.analytics
        // Secondary display
        val mediaRoute = getSystemService(MEDIA_ROUTER_SERVICE) as MediaRouter
        val route = mediaRoute.defaultRoute
        if (route != null) {
            val presentation = route.presentationDisplay
            if (presentation != null) {
                mSecondaryDisplay = SecondaryDisplay(this, presentation)
                mSecondaryDisplay!!.show()
            }
        }
        // Internet Connection
        mNetworkStateReceiver = NetworkStateReceiver()
        mNetworkStateReceiver!!.addListener(this)
        registerReceiver(
            mNetworkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        // Firebase
        FirebaseApp.initializeApp(this)
        initializeDB()
        mAuth = FirebaseAuth.getInstance()
        navFunctions()

        // The interactor needs the database created by initializeDB just above.
        interactor = DashboardInteractor(this,mEmployeePosDatabase)

        // The presenter takes company id, language code and API URL from prefs; each must be set,
        // or the !! throws.
        presenter =
            DashboardPresenter(
                interactor, this,
                PrefHelper.getInstance(this).trainingMode,
                PrefHelper.getInstance(this).companyId!!,
                PrefHelper.getInstance(this).languageCode!!,
                PrefHelper.getInstance(this).apiUrl!!
            )

        categoryAdapter = CategoryAdapter(this, presenter)
        layoutManager = GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        val loginInteractor = LoginInteractor(this)
        loginPresenter = LoginPresenter(this, loginInteractor)
        // Header rows span all 5 columns and grid items one. The lookup reads mAdapter, which
        // setProductsFromDatabase creates before the grid shows any rows.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = mAdapter.getItemViewType(position)
                return if (viewType == mAdapter.mHeaderType) 5
                else if (viewType == mAdapter.mGridType) 1
                else -1
            }
        }

        binding.inMain.itemsRecycle.layoutManager = layoutManager

        binding.inNav.profileRecycle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Profile rows come from the presenter, which is built just above.
        profileAdapter = ProfileAdapter(this, presenter)
        presenter.setProfile()
        binding.inNav.profileRecycle.adapter = profileAdapter

        setBasketView()
        setClicks()

        // openFrom 1 with a network only loads the employee list. Otherwise, when cash in, cash
        // out or a report id is saved, Bluetooth permissions or enabling are requested. With none
        // of those saved, the start-of-day cash count opens after 500 ms if online.
        if (intent.getIntExtra(
                Constants.openFrom,
                0
            ) == 1 && checkNetworkConnect()
        ) {
            presenter.getEmployeeList(PrefHelper.getInstance(this).storeId!!, 2)
        } else {
            if (PrefHelper.getInstance(this).cashIn || PrefHelper.getInstance(this).cashOut || PrefHelper.getInstance(
                    this
                ).reportId != "0"
            ) {
                // From Android 12, Bluetooth scanning and connecting need runtime permissions; on
                // older versions the user is asked to turn Bluetooth on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    requestMultiplePermissions.launch(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_ADMIN
                        )
                    );
                } else {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    requestBluetooth.launch(enableBtIntent)
                }
                callScanningPrinter()
            } else {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (checkNetworkConnect()) {
                            showBankNotesCountDialog(1, null)
                        }
                    }, 500
                )
            }
            // Product data loads on every path except openFrom 1 with a network.
            presenter.getData()

        }
        interactor.getRoaringToken()

        // Removing the delivery fee returns to order type "1", clears the selection and reloads
        // the basket with a zero charge, from the open park order if there is one.
        binding.inMain.basketCart.clearDeliveryCharge.setOnClickListener {
            orderType = "1"
            isDeliveryAdded = false
            deliveryCharge = "0"
            orderTypeAdapter?.ClearSelection()
            binding.inMain.basketCart.textDeliveryCharge.text = ""
            binding.inMain.basketCart.layoutDelivery.visibility = View.GONE

            if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == "")
                interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
            else interactor.fetchCartFromLocalParkOrder(
                PrefHelper.getInstance(this@DashBoardActivity).parKOrder!!,
                deliveryCharge,
                false
            )
        }

        // An update notice passed in the intent is shown, or its download started, at once.
        if (intent.hasExtra("forceApp")) {
            forceApp = intent.getSerializableExtra("forceApp") as Result.ForceApp
            openUpdateApp(forceApp)
        }
        // Categories are read synchronously from the database so new printers have a full list.
        categoryList.addAll(mEmployeePosDatabase.employeePosDao().getAllCategoryItems())
        currency = PrefHelper.getInstance(this).currency!!
        // A basket left from an earlier session is deleted and logged as cancelled. reset then
        // starts the inactivity timer.
        deleteCartWhenClose()
        reset()
    }

    //  region UpdateApp

    private fun checkStoragePermission() {
        // Check if the Storage permission is already available.
        if (checkSelfPermissionCompat(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Storage permissions have been granted.
            downloadController.enqueueDownload();
        } else {
            // Storage permission has not been granted.
            requestStoragePermission()
        }
    }


    /**
     * Requests the storage permission.
     * If an additional rationale should be displayed, the user has to launch the request from
     * a SnackBar that includes additional information.
     */
    private fun requestStoragePermission() {
        // Permission has not been granted and must be requested.
        if (shouldShowRequestPermissionRationaleCompat(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // Display a SnackBar with a button to request the missing permission.
            binding.drawerLayout.showSnackbar(
                com.mivevo.R.string.storage_access_required,
                Snackbar.LENGTH_INDEFINITE, R.string.ok
            ) {
                // The same request code leads back to PERMISSION_REQUEST_STORAGE in
                // onRequestPermissionsResult, which starts the download once granted.
                requestPermissionsCompat(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_STORAGE
                )
            }
        } else {
            // Request the permission.
            requestPermissionsCompat(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_STORAGE
            )
        }
    }

    /**
     * Reads the cart rows synchronously. When any remain, all are deleted and the cancellation is
     * logged with the last drawn total, or with an empty amount when no basket was drawn.
     */
    private fun deleteCartWhenClose() {
        val mCartList = mEmployeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>
        if (mCartList.size > 0) {
            presenter.deleteAllCart()
            presenter.actionEmployee("emp_cancelled_basket", cartResult?.total_amount ?: "")
        }
    }
    private fun initializeDB() {
        mEmployeePosDatabase = EmployeePosDatabase(this)
    }

    /**
     * Replaces the contents in place, so anything holding this list sees the new discounts; they
     * are passed to the add-to-cart dialog.
     */
    fun setDiscounts(discounts: List<DiscountModel>) {
        discountList.clear()
        discountList.addAll(discounts)
    }

    /**
     * Replaced in place because the delivery dialog's adapter is built on this same list.
     */
    fun setDeliveryPrice(deliveryPrices: List<DeliveryPriceModel>) {
        deliveryAmountList.clear()
        deliveryAmountList.addAll(deliveryPrices)
    }


    override fun setAdapter(mList: ArrayList<DashboardResult>) {

    }

    /**
     * A forced update with a URL starts the download after the storage permission check. A popup
     * update shows a dialog whose update button does the same. With neither flag set, nothing
     * happens.
     */
    fun appUpdate(forceApp: StoreItemResponse.Result.ForceApp) {
        if (forceApp.force_update) {
            val url = forceApp.button_url
            if (url != "") {
                downloadController = DownloadController(this, url)
                checkStoragePermission()
            }
        } else if (forceApp.popup) {
            val dialog = Dialog(context, R.style.DialogTheme)
            val binding = DialogUpdateBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.getRoot())
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(this, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            // Swallow the back key so the popup can only be left through its buttons
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            binding.imgClose.setVisibility(View.VISIBLE)
            if (forceApp.button) {
                binding.cardUpdate.setVisibility(View.VISIBLE)
            }
            binding.txt1.setText(forceApp.title)
            binding.txt2.setText(forceApp.force_message)
            binding.btnUpdate.setText(forceApp.button_text)
            binding.imgClose.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
            binding.cardUpdate.setOnClickListener { v: View? ->
                dialog.dismiss()
                val url = forceApp.button_url
                if (url != "") {
                    downloadController = DownloadController(this, url)
                    checkStoragePermission()
                }
            }
        }
    }

    /**
     * Lays the order types out in one row, one column each and at least one column, and takes the
     * first name as the default label.
     */
    fun setOrderType(orderList: List<OrderTypeModel>) {
        val manager: RecyclerView.LayoutManager
        orderTypeList.clear()
        orderTypeList.addAll(orderList)
        manager = GridLayoutManager(this, maxOf(1, orderTypeList.size));
        binding.inMain.basketCart.rvOrderType.layoutManager = manager
        if (orderTypeList.size > 0) {
            orderTypeText = orderTypeList[0].name
        }
        orderTypeAdapter = OrderTypeAdapter(orderTypeList, object : OrderTypeAdapter.OrderTypeListener {
            override fun checkType(slectedOrderType: String, orderForName: String) {
                orderType = slectedOrderType
                orderTypeText = orderForName
                // Type "4" opens the delivery dialog, in online or offline form. Any other type
                // drops the delivery fee and reloads prices, because item and basket prices depend
                // on the order type.
                if (orderType == "4") {
                    if (checkNetworkConnect()) {
                        showDeliveryDialog(true)
                    } else {
                        showDeliveryDialog(false)
                    }
                } else {
                    isDeliveryAdded = false
                    binding.inMain.basketCart.layoutDelivery.visibility = View.GONE
                    deliveryCharge = "0"
                    changePrices()
                }
            }
        })
        binding.inMain.basketCart.rvOrderType.adapter = orderTypeAdapter
        // Order type ids start at 1, adapter positions at 0
        orderTypeAdapter!!.Selection(orderType.toInt() - 1)
    }

    /**
     * Called when products are ready. Online, a cash-in without cash-out under forced cash-out
     * (outside training) demands the Z-report first; otherwise web-order polling starts when
     * printWebOrder is "1". The grid adapter is then rebuilt around allItemsList and its filter
     * reset.
     */
    fun setProductsFromDatabase(listProduct: List<ItemResult>, listCategory: List<CategoryResult>) {
        checkNightMenyChange()
        if (checkNetworkConnect()) {
            if (!PrefHelper.getInstance(this).cashOut && PrefHelper.getInstance(this).cashIn && PrefHelper.getInstance(this).forceCashOut && !PrefHelper.getInstance(this).trainingMode) {
                presenter.getZReportData(false)
            } else {
                if (PrefHelper.getInstance(context).printWebOrder == "1") startHandler2()
            }
        }

        changePrices()
        presenter.setProductCategoryList(ArrayList(listCategory))
        allItemsList.clear()
        allItemsList.addAll(listProduct)
        mAdapter = DashBoardItemAdapter(this, allItemsList, interactor, object : DealItemClickListener {
            override fun onDealItemClicked(
                itemId: String,
                cartItemId: String,
                quantity: String,
                dealDesign: String,
                itemName: String
            ) {
                if (checkNetworkConnect()) {
                    // Deal design "1" opens the deals screen and every other design the
                    // custom-deal screen. Offline, deals are refused with a message.
                    if (dealDesign == "1") startDealsActivityForResult(
                        itemId, cartItemId, quantity, false, null, ""
                    )
                    else startCustomDealsActivityForResult(
                        itemId, cartItemId, quantity, itemName, false, ""
                    )
                } else {
                    val message = context.getString(R.string.offlineitemnot)
                    DialogCustomShowMessage.showMessageDialog2(message, imageBlurBg, this@DashBoardActivity)
                }
            }
        }, deliveryCharge, this)
        binding.inMain.itemsRecycle.adapter = mAdapter
        binding.loading.visibility = View.GONE
        // An empty filter shows every item.
        mAdapter.filter.filter("")
        setRecycle()
        currency = PrefHelper.getInstance(this).currency!!


    }

    /**
     * Acts only when the night window is crossed, so each change reloads once. Example: the pref
     * is false and the time enters the window, so it becomes true, data reloads and
     * night-unavailable items are updated. Leaving the window flips it back with one reload.
     */
    private fun checkNightMenyChange() {
        val nightStart = PrefHelper.getInstance(context).nightMenuStartTime
        val nightEnd = PrefHelper.getInstance(context).nightMenuEndTime
        val currentTime = Utils.currentDateTime!!
        if (Utils.isTimeBetweenTwoTime(nightStart, nightEnd, currentTime)) {
            if (!PrefHelper.getInstance(context).needNightPrice) {
                PrefHelper.getInstance(context).isNeedNightPrice(true)
                refreshData()
                unavailable()
            }
        } else {
            if (PrefHelper.getInstance(context).needNightPrice) {
                PrefHelper.getInstance(context).isNeedNightPrice(false)
                refreshData()
            }
        }
    }

    override fun changePageNumber(pageNumber: Int) {
        DialogOrdersRefund.setPageNumber(pageNumber)
    }

    override fun showCustomMessage(message: String?) {
        // A finishing activity can no longer show dialogs, so the message is dropped.
        if (isFinishing) return
        setBlurBg()
        DialogCustomShowMessage.showMessageDialog(message!!, imageBlurBg, this)
    }

    override fun refreshOnStatus(isDataChanged: Boolean) {
        isActivationChanges = isDataChanged
    }

    /**
     * resultData must be present, or the !! throws.
     */
    override fun showZReportDialog(resultData: ZReportResult?, openFrom: Int) {
        setBlurBg()
        DialogZReport.showReportDialog(imageBlurBg, this, resultData!!, openFrom, presenter)
    }

    /**
     * Pending park orders are shown first unless the report was opened by its button; only then is
     * the Z-report form filled.
     */
    override fun showZReportDataDialog(resultData: ZReportDataResult?, isButtonclick: Boolean) {
        hideProgressBar()
        hideProgress()
        if (resultData!!.parkOrder!! && !isButtonclick) {
            isParkPending = resultData.parkOrder!!
            setBlurBg()
            DialogParkOrder.showPendingParkOrders(imageBlurBg, this, presenter)
        } else {
            isParkPending = false
            fillZReportDialog(resultData)
        }
    }

    /**
     * Product data reloads and web-order polling restarts in every case. Only a real report id,
     * neither empty nor "0", closes the dialog, saves the id, marks cash in and checks the
     * printer.
     */
    override fun updateReportId(reportId: String, dialog: Dialog) {
        PrefHelper.getInstance(this).setIsDataStore(false)
        binding.loading.visibility = View.VISIBLE
        presenter.getData()
        if (PrefHelper.getInstance(context).printWebOrder == "1") startHandler2()
        if (reportId != "" && reportId != "0") {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
            PrefHelper.getInstance(this).reportId = reportId
            PrefHelper.getInstance(this).cashIn = true
            callScanningPrinter()
        }
    }

    override fun showCashOutDialog() {
        if (checkNetworkConnect()) {
            showRapportSelection()
        } else {
            showCustomMessage(
                getString(
                    R.string.no_internet_connection_message
                )
            )
        }
    }

    override fun showCustomerDetails(
        customerDetailResult: CustomerDetailResult, customerListAdapter: CustomerListAdapter
    ) {
        setBlurBg()
        DialogCustomerDetail.showCustomerDetails(
            imageBlurBg, this, customerDetailResult, presenter, customerListAdapter
        )
    }

    override fun showOrderHistory() {
        if (checkNetworkConnect()) {
            setBlurBg()
            DialogOrdersHistory.showOrderHistory(imageBlurBg, this, presenter)
        } else {
            showCustomMessage(
                getString(
                    R.string.no_internet_connection_message
                )
            )
        }
    }

    override fun showSafTDialog() {
        if (checkNetworkConnect()) {
            setBlurBg()
            showSafTReport(this.imageBlurBg, this, presenter)
        } else {
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }
    /**
     * Lets the user pick a date range and download the report file. The range runs from a fixed
     * start year up to today, and each end is kept as yyyy-MM-dd in dateStart and dateEnd until
     * the download is requested.
     */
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
        binding.constraintLayout.setOnClickListener { }
        binding.rootLayout.setOnClickListener {
            imageBlurBg.visibility = View.GONE
            dialog.dismiss()
        }
        val materialDateBuilder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()

        materialDateBuilder.setTitleText("Select a Range")

        val calendar1 = Calendar.getInstance()
        val beginDueDate = calendar1.timeInMillis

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

        val context = this
        binding.showSelectedDate.setOnClickListener {
            try {
                Utils.tempDisableButton(binding.showSelectedDate)
                materialDatePicker.show(context.supportFragmentManager, "MATERIAL_DATE_PICKER")
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }
        // The picker returns millisecond bounds; both ends are turned into Dates and formatted
        // with ymd before being shown.
        materialDatePicker.addOnPositiveButtonClickListener {
            val dates =
                materialDatePicker.selection
            val startDate = Date(dates!!.first!!)

            val endDate = Date(dates.second!!)
            val pair = Pair(startDate, endDate)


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
     * Requests the storage permission with code 2 whenever it is missing, with or without a
     * rationale. When it is granted, both dates must be chosen before the presenter is asked for
     * the download URL. The answer to the request is handled under code 2 in
     * onRequestPermissionsResult.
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
                if (dateStart == "") {
                    Toast.makeText(activity, activity.getString(R.string.select_start_date), Toast.LENGTH_SHORT)
                        .show()
                } else if (dateEnd == "") {
                    Toast.makeText(activity, activity.getString(R.string.select_end_date), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    presenter.getDownloadUrl(dateStart, dateEnd)
                }
            }
        }
    }

    /**
     * Closes the report dialog and clears the dates when that dialog exists. It then hands the URL
     * to DownloadManager for the public Downloads folder, with a notification on completion. The
     * toast appears as soon as the request is queued; failures show their message.
     */
    override fun downloadPdfFromUrl(url: String) {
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

            // The file name is guessed from the URL alone, without content headers.
            val fileName = URLUtil.guessFileName(url, null, null)

            request.setTitle(fileName)
            request.setDescription("Downloading..")

            // visibility for download notification of
            // Downloading and Download complete.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName
            )
            // getting system download service.
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager?

            // enqueue the download.
            manager!!.enqueue(request)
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
     * Returns true after cash-out, having shown the skip message; otherwise false.
     */
    override fun canProceed(): Boolean {
        if (PrefHelper.getInstance(this).cashOut) {
             showCustomMessage(getString(R.string.dialog_skip_clicks))
            return true
        }
        return false
    }

    // Shows the dialog asking for the store PIN before the POS device logs out.
    private fun logoutPOSDialog() {
        // A new try starts with empty fields, whatever a cancelled one left typed.
        typedTextLoginStore = ""
        typedTextLoginStoreSecond = ""
        if (imageBlurBg != null) {
            imageBlurBg.visibility = View.VISIBLE
        }
        // A fresh dialog and binding are built each time; bindingLoginStore points at the newest
        // one.
        posLogoutdialog = Dialog(context, R.style.DialogTheme)
        val layoutInflater = LayoutInflater.from(activity)
        val binding = ActivityLoginStoreBinding.inflate(layoutInflater)
        bindingLoginStore = binding
        posLogoutdialog?.setContentView(bindingLoginStore.root)
        Constants.fullScreenView(posLogoutdialog?.window!!)
        Constants.reportUserInteraction(this, posLogoutdialog?.window!!)
        posLogoutdialog?.setCancelable(true)
        posLogoutdialog?.setCanceledOnTouchOutside(true)
        posLogoutdialog?.window!!.setBackgroundDrawableResource(R.color.transBlack)
        posLogoutdialog?.show()
        bindingLoginStore.scroll.fadeVisibility(View.VISIBLE)
        bindingLoginStore.llCompany.rootLayout.visibility = View.GONE
        bindingLoginStore.btnSwitchSeller.text = getString(R.string.cancel)
        bindingLoginStore.enterPinText.text =
            getString(R.string.please_input_the_store_pin_to_logout)
        // Completing the first field does nothing; the login is sent when the second field
        // completes.
        bindingLoginStore.pinFieldLogin.onTextCompleteListener =
            object : PinField.OnTextCompleteListener {
                override fun onTextComplete(enteredText: String): Boolean {
                    return true
                }
            }
        bindingLoginStore.pinFieldLoginSecond.onTextCompleteListener =
            object : PinField.OnTextCompleteListener {
                override fun onTextComplete(enteredText: String): Boolean {
                    if (checkNetworkConnect()) {
                        // Sends both halves joined: "1234" and "5678" give "12345678". Offline
                        // only a message is shown.
                        loginPresenter.posDeviceLogin(
                            typedTextLoginStore + typedTextLoginStoreSecond,
                            "1",
                            PrefHelper.getInstance(context).deviceId!!
                        )
                    } else {
                        DialogCustomShowMessage.showMessageDialog(
                            getString(R.string.no_internet_connection_message),
                            null,
                            this@DashBoardActivity
                        )
                    }
                    return true
                }
            }
        // Each digit key goes through appendTextLoginStore, which fills the first field to four
        // digits before starting the second.
        bindingLoginStore.textOne.setOnClickListener {
            appendTextLoginStore(
                "1",
                binding,
            )
        }
        bindingLoginStore.textTwo.setOnClickListener {
            appendTextLoginStore(
                "2",
                binding,
            )
        }
        bindingLoginStore.textThree.setOnClickListener {
            appendTextLoginStore(
                "3",
                binding,
            )
        }
        bindingLoginStore.textFour.setOnClickListener {
            appendTextLoginStore(
                "4",
                binding,
            )
        }
        bindingLoginStore.textFive.setOnClickListener {
            appendTextLoginStore(
                "5",
                binding,
            )
        }
        bindingLoginStore.textSix.setOnClickListener {
            appendTextLoginStore(
                "6",
                binding,
            )
        }
        bindingLoginStore.textSeven.setOnClickListener {
            appendTextLoginStore(
                "7",
                binding,
            )
        }
        bindingLoginStore.textEight.setOnClickListener {
            appendTextLoginStore(
                "8",
                binding,
            )
        }
        bindingLoginStore.textNine.setOnClickListener {
            appendTextLoginStore(
                "9",
                binding,
            )
        }
        bindingLoginStore.textZero.setOnClickListener {
            appendTextLoginStore(
                "0",
                binding,
            )
        }
        bindingLoginStore.textDelete.setOnClickListener { v: View? -> clearTextStoreLogin(binding) }
        // && binds tighter than ||, so the warning shows when the first part is empty, when it is
        // short and the second is empty, or when the second has fewer than four digits. Example:
        // "1234" and "56" warn. Nothing is sent from here.
        bindingLoginStore.textOk.setOnClickListener { v: View? ->
            if (typedTextLoginStore.isEmpty() ||
                typedTextLoginStore.length < 4 && typedTextLoginStoreSecond.isEmpty() ||
                typedTextLoginStoreSecond.length < 4
            ) {
                showToastMessage(getString(R.string.please_enter_pin))
            }
        }
        // This dialog reuses the store login layout, relabels its switch-seller button Cancel, and
        // only closes the dialog with it.
        bindingLoginStore.btnSwitchSeller.setOnClickListener {
            imageBlurBg.visibility = View.GONE
            posLogoutdialog?.dismiss()
        }
        bindingLoginStore.constraintLayout.setOnClickListener { }
        // Back hides the backdrop and returns false, so the cancelable dialog still closes.
        posLogoutdialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                if (imageBlurBg != null) {
                    imageBlurBg.visibility = View.GONE
                }
            }
            false
        })
    }

    /**
     * Deletes from the second field first, then from the first. Example: "1234" and "5" become
     * "1234" and "", then "123" and "".
     */
    private fun clearTextStoreLogin(binding: ActivityLoginStoreBinding) {
        var mText: String
        val name: Int
        if (typedTextLoginStoreSecond.isNotEmpty()) {
            mText = typedTextLoginStoreSecond
            name = 2
        } else {
            mText = typedTextLoginStore
            name = 1
        }
        if (mText.isNotEmpty()) {
            mText = mText.substring(0, mText.length - 1)
        }
        if (name == 1) {
            typedTextLoginStore = mText
            binding.pinFieldLogin.setText(typedTextLoginStore)
        } else {
            typedTextLoginStoreSecond = mText
            binding.pinFieldLoginSecond.setText(typedTextLoginStoreSecond)
        }
    }

    // The first PIN field takes four digits, the rest go to the second field.
    private fun appendTextLoginStore(
        name: String,
        binding: ActivityLoginStoreBinding,
    ) {

        if (typedTextLoginStore.length < 4) {
            typedTextLoginStore = typedTextLoginStore + name
            binding.pinFieldLogin.setText(typedTextLoginStore)
        } else {
            typedTextLoginStoreSecond = typedTextLoginStoreSecond + name
            binding.pinFieldLoginSecond.setText(typedTextLoginStoreSecond)
        }
    }

    /**
     * Wires the main screen buttons and creates the inactivity timer, so it must run before reset.
     */
    private fun setClicks() {

        //set on today date
        val sdfDate = Constants.getSimpleDateFormat("dd.MM.yyyy")
        // The header date uses dd.MM.yyyy.
        binding.inMain.textTodayDate.text = sdfDate.format(Date())

        // Logging out needs the network; tempDisableButton guards against double taps.
        binding.inMain.logoutIcon.setOnClickListener {
            Utils.tempDisableButton(it)
            if (checkNetworkConnect()) {
                presenter.logoutEmployee(
                    PrefHelper.getInstance(context).getEmpId()!!,
                    false,
                    ""
                )
            } else {
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }
        }

        // The search icon clears the filter, goes back to the first category, scrolls to the top
        // and hides the search row.
        binding.inMain.imageSearch.setOnClickListener {
            mAdapter.getFilter().filter("")
            presenter.onCategoryClickDashoard(0)
            layoutManager.scrollToPositionWithOffset(0, 0)
            categoryAdapter.notifyDataSetChanged()
            binding.inMain.textSearch.visibility = View.GONE
            binding.inMain.imageSearch.visibility = View.GONE

        }

        binding.inMain.basketCart.cardParkOrder.setOnClickListener {
            Utils.tempDisableButton(it)
            if (checkNetworkConnect()) {
                // With no open park order the user names a new one. Otherwise the open park order
                // is updated with the current customer, gift code, discount and delivery fee.
                if (PrefHelper.getInstance(this@DashBoardActivity).getParKOrder()
                        .equals("", false)
                ) {
                    setBlurBg()
                    DialogParkOrder.addParkOrderName(
                        imageBlurBg,
                        this@DashBoardActivity,
                        presenter
                    )

                } else {
                    presenter.updateParkOrder(
                        PrefHelper.getInstance(this@DashBoardActivity).getSelectCustomerId()!!,
                        PrefHelper.getInstance(this@DashBoardActivity)
                            .getEmpId()!!,
                        "-",
                        0,
                        PrefHelper.getInstance(this@DashBoardActivity)
                            .getGiftCode()!!,
                        PrefHelper.getInstance(this@DashBoardActivity)
                            .getDiscountValue()!!,
                        PrefHelper.getInstance(this@DashBoardActivity)
                            .getDiscountValueType()!!, deliveryCharge
                    )
                }
            } else {
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }

        }


        // Runs on the main looper, so the logout runnable can touch views.
        timeoutHandler = Handler(Looper.getMainLooper())

        // After inactivity: log out unless a split or payment dialog is open or the network is down
        interactionTimeoutRunnable = Runnable {
            // A split or payment in progress, or no network, only re-arms the timer. Otherwise the
            // basket is deleted and the employee logged out with "1".
            if (mDialogSplitShown || isPaymentDialog || !checkNetworkConnect()) {
                reset()
            } else {
                deleteCartWhenClose()
                presenter.logoutEmployee(
                    PrefHelper.getInstance(context).getEmpId()!!,
                    false, "1"
                )
            }
        }


        // Shows the close-drawer message on the UI thread unless the activity is finishing.
        cashDrawerInteractionTimeoutRunnable = Runnable {
            if (!isFinishing) {
                runOnUiThread {
                    showMessage(getString(R.string.close_drawer_message))
                }
            }

        }


        binding.inMain.basketCart.layoutBottomPrice.setOnClickListener {

        }

        // Online, type "3" goes through the delivery dialog and other types go to the payment list
        // when any payment app exists. Offline, type "3" takes the offline delivery dialog and the
        // others go to the payment list. Showing the total needs a drawn basket, since cartResult
        // is dereferenced.
        binding.inMain.basketCart.cardCheckOut.setOnClickListener {
            Utils.tempDisableButton(it)

            if (checkNetworkConnect()) {
                if (orderType == "3"
                ) {
                    showDeliveryDialog(true)
                } else if (listExternalPOS.size > 0) {

                    showDisplay(
                        "Total: ",
                        name = "",
                        cartResult!!.total_amount_comma, false
                    )

                    showPaymentList()
                } else {
                    showPaymentMessage(getString(R.string.no_payment_available))
                }
            } else {
                if (orderType == "3") {
                    showDisplay(
                        "Total: ",
                        name = "",
                        cartResult!!.total_amount_comma, false
                    )
                    showDeliveryDialog(false)
                } else {
                    showPaymentList()
                }
            }
        }

        binding.inMain.layoutRoot.setOnClickListener { }

        binding.inMain.cardMenu.setOnClickListener {
            Utils.tempDisableButton(it)
            setBlurBg()
            DialogOptionMenu.showAllOption(imageBlurBg, this, presenter)
        }


        binding.inMain.cardHenteOrder.setOnClickListener {
            Utils.tempDisableButton(it)
            if (checkNetworkConnect()) {
                presenter.getParkOrderList(
                    PrefHelper.getInstance(this@DashBoardActivity).getEmpId()!!,
                    "", 1
                )
            } else {
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }
        }
        // A samlet session saved in prefs is restored. setSamletButton flips the button to its
        // close look because the label still reads start at this point.
        if (PrefHelper.getInstance(context).isSamletSelected().equals("1")) {
            setSamletButton()
        }
        binding.inMain.cardSamlet.setOnClickListener {
            setSamletButton()
        }


        binding.inMain.basketCart.cardCustomerName.setOnClickListener {
            Utils.tempDisableButton(it)
            if (checkNetworkConnect()) {
                presenter.getCustomerList(pageNumber, "", true, null)
            } else {
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }
        }

        binding.inMain.basketCart.rlCustomerDiscount.setOnClickListener {
            Utils.tempDisableButton(it)
            if (checkNetworkConnect()) {
                presenter.getCustomerList(pageNumber, "", true, null)
            } else {
                showCustomMessage(getString(R.string.no_internet_connection_message))
            }
        }
    }

    /**
     * Decides by the button label. The start label begins a session. Otherwise an online session
     * with a park number is closed through the interactor, and any other case finishes locally at
     * once.
     */
    private fun setSamletButton() {
        if (binding.inMain.txtSamlet.text.toString().equals(getString(R.string.start_samlet))) {
            binding.inMain.txtSamlet.text = getString(R.string.close_samlet)
            binding.inMain.txtSamlet.setTextColor(getColor(R.color.white))
            binding.inMain.checkMark.visibility = View.VISIBLE
            PrefHelper.getInstance(context).setSamletSelected("1")
            binding.inMain.cardSamlet.setCardBackgroundColor(getColor(R.color.black))
        } else {
            if (checkNetworkConnect() && !PrefHelper.getInstance(context).getSamletParkNumber()
                    .equals("")
            ) {
                interactor.closeSamlet()
            } else {
                samletAfterClose()
            }
        }
    }

    /**
     * Ends the session: resets the prefs and the button look, then prints the collected orders.
     * The waiting minutes come from the delivery time when the first order is type "4", and from
     * the pickup time otherwise. The orders are deleted before the receipt opens, which keeps the
     * list read just before.
     */
    fun samletAfterClose() {
        PrefHelper.getInstance(context).setSamletSelected("0")
        PrefHelper.getInstance(context).setSamletParkNumber("")
        binding.inMain.txtSamlet.text = getString(R.string.start_samlet)
        binding.inMain.txtSamlet.setTextColor(getColor(R.color.black))
        binding.inMain.checkMark.visibility = View.GONE
        binding.inMain.cardSamlet.setCardBackgroundColor(getColor(R.color.white))

        val samletList = mEmployeePosDatabase.employeePosDao().getSamletOrders()

        if (samletList.isNotEmpty()) {
            val deliveryMinutes: Int = if (samletList[0].orderFor == "4")
                PrefHelper.getInstance(context).getDeliveryTime()!!
            else PrefHelper.getInstance(context).getPickupTime()!!


            mEmployeePosDatabase.employeePosDao().deleteSamletOrder()

            SamletOrderReceiptMain.showWebReceipt(
                this,
                imageBlurBg,
                samletList,
                deliveryMinutes
            )
        }
    }


    /**
     * Item prices depend on the order type, so the grid redraws. The basket then reloads from
     * local storage or from the open park order, with the current delivery fee and promo amount.
     */
    private fun changePrices() {
        if (::mAdapter.isInitialized)
            mAdapter.notifyDataSetChanged()

        if (PrefHelper.getInstance(this).getParKOrder().equals("", false)) {
            interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
        } else {
            interactor.fetchCartFromLocalParkOrder(
                PrefHelper.getInstance(this).getParKOrder()!!,
                deliveryCharge, false
            )
        }
    }
    /**
     * Attaches the category list and a scroll listener that keeps the highlighted category in step
     * with the grid.
     */
    override fun setRecycle() {
        binding.inMain.categoryRecycle.adapter = categoryAdapter
        showCategory()

        // A cache as large as the list keeps every row view after it has been bound.
        binding.inMain.itemsRecycle.setItemViewCacheSize(allItemsList.size)
        binding.inMain.itemsRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (!recyclerView.canScrollVertically(-1)) {
                    val itemList = mAdapter.getFilterItems()

                    if (itemList.size > 0) {
                        val mCategoryName = if (itemList[0].viewType == 2) {
                            itemList[0].name
                        } else {
                            itemList[0].categoryName!!
                        }
                    }
                }


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val itemList = mAdapter.getFilterItems()

                // Scrolling down reads the last visible row and scrolling up the first. Header
                // rows, viewType 2, give their own name; other rows give their category name.
                val currentPosition: Int = if (dy > 0) {
                    layoutManager.findLastVisibleItemPosition()
                } else {
                    layoutManager.findFirstVisibleItemPosition()
                }

                if (itemList.size > 0) {
                    val mCategoryName = if (itemList[currentPosition].viewType == 2) {
                        itemList[currentPosition].name!!
                    } else {
                        itemList[currentPosition].categoryName!!
                    }

                    // A scroll caused by a category tap keeps that category; isSelect is then
                    // cleared.
                    if (!isSelect) {
                        presenter.onCategoryClickName(mCategoryName)


                    }
                    categoryAdapter.notifyDataSetChanged()
                    isSelect = false
                }

            }
        })
    }


    override fun checkInternet(): Boolean {
        return checkNetworkConnect()
    }

    override fun setItemRecycle(categoryName: String) {
        if (categoryName.isNotEmpty()) {
            binding.inMain.textCategoryName.text = categoryName
        }
        showItems()
    }

    override fun onResume() {
        super.onResume()
        Constants.fullScreenView(window)
    }

    override fun setProfileData() {
        profileAdapter.notifyDataSetChanged()
    }

    /**
     * itemId "0" marks a half-pizza group. Its candidates are child items of the group's category
     * that are neither groups nor offer items and have variations. A variation with half_pizza "1"
     * becomes their only appVariation, the last one if there are several. Example: five children,
     * one an offer and one without variations, leave three. Other items open the add-to-cart
     * dialog.
     */
    override fun setExtraView(itemResult: ItemResult) {
        if (itemResult.itemId.equals("0")) {
            mPizzaList.clear()
            for (list in allItemsList) {
                if (list.parent_id.equals(itemResult.categoryId)) {
                    if (list is ItemResult) {
                        val d : ItemResult = list
                        if (d.itemId != "0" && d.offerItem != "1") {
                            d.selectItem  = 0
                            if(!d.variations.isNullOrEmpty()) {
                                for (variation in d.variations!!) {
                                    if (variation.half_pizza != null) {
                                        if (variation.half_pizza!! == "1") {
                                            val appVar: ArrayList<Variation> =
                                                ArrayList<Variation>()
                                            appVar.add(variation)
                                            d.appVariation = appVar
                                        }
                                    }
                                }
                                mPizzaList.add(d)
                            }
                        }
                    }
                }
            }
            bottomVarSheetHalfPizza(mPizzaList, itemResult.name!!, itemResult.isnightmeny!!)
        } else {
            setBlurBg()
            DialogAddCart.setExtraView(
                itemResult,
                this,
                imageBlurBg,
                orderType,
                presenter,
                null,
                discountList,
                deliveryCharge,
                saleDiscountAmount
            )
        }
    }

    /**
     * Request 222 with RESULT_OK reloads the local basket.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 222 -> {
                when {
                    resultCode == Activity.RESULT_OK -> {
                        interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                    }
                }
            }
        }
    }

    /**
     * Opens the custom-deal screen with the order type; the result arrives in dealsResultLauncher.
     */
    fun startCustomDealsActivityForResult(
        itemId: String,
        cartItemId: String,
        quantity: String,
        itemName: String,
        isAdd: Boolean,
        itemIds: String
    ) {
        val intent = Intent(activity, ChooseCustomItemActivity::class.java)
            .putExtra("item_id_from_intent", itemId)
            .putExtra("cart_item_id_from_intent", cartItemId)
            .putExtra("isAdd", isAdd)
            .putExtra("cart_item_quantity_from_intent", quantity)
            .putExtra("order_for_from_intent", orderType)
            .putExtra("item_name_from_intent", itemName)
            .putExtra("item_ids_from_intent", itemIds)
        dealsResultLauncher.launch(intent)
    }

    /**
     * Opens the deals screen. isUpdate travels under the "isAdd" key, and offerJson goes as
     * Serializable or null.
     */
    fun startDealsActivityForResult(
        itemId: String,
        cartItemId: String,
        quantity: String,
        isUpdate: Boolean,
        offerJson: ArrayList<OfferJson>?,
        itemIds: String
    ) {
        val intent = Intent(activity, DealsActivity::class.java)
            .putExtra("item_id_from_intent", itemId)
            .putExtra("cart_item_id_from_intent", cartItemId)
            .putExtra("isAdd", isUpdate)
            .putExtra("cart_item_quantity_from_intent", quantity)
            .putExtra("order_for", orderType)
            .putExtra("offerJson", offerJson as Serializable?)
            .putExtra("item_ids_from_intent", itemIds)
        dealsResultLauncher.launch(intent)
    }

    override fun openDialogUpdate(itemResult: ItemResult, cart: CartDataResponse.Result.Cart) {
        setBlurBg()
        DialogAddCart.setExtraView(
            itemResult,
            this,
            imageBlurBg,
            orderType,
            presenter,
            cart,
            discountList,
            deliveryCharge,
            saleDiscountAmount
        )
    }

    /**
     * An empty id means no web order is waiting, so discovery runs again after 5000 ms (4000 × 1 +
     * 1000). A real id asks the presenter for that order's invoice.
     */
    override fun checkWebOrder(orderId: String) {
        if (orderId == "") {
            reSchedule(4000L * 1 + 1000L)
        } else {
            presenter.copyInvoicePdf(orderId, "", 1, "", false, 1)
        }
    }

    override fun logOut(id: String) {
        if (checkNetworkConnect()) {
            presenter.logoutEmployee(id, true, "")
        }else{
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }

    /**
     * The saved printers, each with its setup and delete buttons, or the empty-state layout when
     * there are none; Add picks the interface to search a new printer on.
     */
    override fun showPrinter() {
        imageBlurBg.visibility = View.VISIBLE
        val dialog = Dialog(this, R.style.DialogTheme)
        val deviceBind = DialogPrinterBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(deviceBind.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()
        // Delete taps reach deleteDeviceDialog together with this binding, so the empty state can
        // be updated there.
        printerAdapter = PrinterAdapter(printerSettingList, imageBlurBg, this, PrinterDeleteListener(this, deviceBind))
        deviceBind.rvPrinters.adapter = printerAdapter
        // With no printers the empty layout shows instead of the list.
        deviceBind.llNoData.visibility = if (printerSettingList.size == 0) View.VISIBLE else View.GONE
        deviceBind.rvPrinters.visibility = if (printerSettingList.size == 0) View.GONE else View.VISIBLE
        deviceBind.txtAdd.setOnClickListener {
            dialog.dismiss()
            dialogChooseInterface(this, false, null)
        }
        deviceBind.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        deviceBind.constraintLayout.setOnClickListener {}
    }

    /**
     * Removes the printer at pos from the database by its MAC, then from the list. pos must still
     * index the list when Yes is tapped.
     */
    fun deleteDeviceDialog(pos : Int,deviceBind : DialogPrinterBinding){
        val dialog = Dialog(this, R.style.DialogTheme)
        val inflater = LayoutInflater.from(this)
        val dialogCancelOrderBinding : DialogCancelOrderBinding = DialogCancelOrderBinding.inflate(inflater)
        dialog.setContentView(dialogCancelOrderBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.window!!
        window.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()
        dialogCancelOrderBinding.textDialogHeader.text = getString(R.string.are_you_sure_want_to_delete)
        dialogCancelOrderBinding.btnNo.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        dialogCancelOrderBinding.btnYes.setOnClickListener {
            mEmployeePosDatabase.employeePosDao().deleteDevice(printerSettingList[pos].macAddress)
            printerSettingList.removeAt(pos)
            printerAdapter!!.notifyDataSetChanged()
            // Switches to the empty layout when the last printer is removed.
            if (printerSettingList.size == 0) {
                deviceBind.llNoData.visibility = View.VISIBLE
                deviceBind.rvPrinters.visibility = View.GONE
            }
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        dialogCancelOrderBinding.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        dialogCancelOrderBinding.constraintLayout.setOnClickListener {}
    }
    /**
     * Only Bluetooth leads on, to printerList with the receipt flag and bitmap; Wi-Fi shows a
     * toast.
     */
    private fun dialogChooseInterface(context: Context, isReceiptNeed: Boolean, bitmap: Bitmap?) {
        imageBlurBg.visibility = View.VISIBLE
        val dialog = Dialog(context, R.style.DialogTheme)
        val inflater = LayoutInflater.from(context)
        val bindingInterface : DialogChooseInterfaceBinding = DialogChooseInterfaceBinding.inflate(inflater)
        dialog.setContentView(bindingInterface.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.window!!
        window.setBackgroundDrawableResource(R.color.transBlack)

        dialog.show()
        bindingInterface.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        bindingInterface.rlBluetooth.setOnClickListener {
            dialog.dismiss()
            printerList(isReceiptNeed, bitmap)
        }
        bindingInterface.rlWifi.setOnClickListener {
            Toast.makeText(context, "Under Construction", Toast.LENGTH_SHORT).show()
        }
        bindingInterface.txtCancel.setOnClickListener {
            dialog.dismiss()
        }
        bindingInterface.constraintLayout.setOnClickListener {
        }
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK
            ) {
                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
            false
        })
    }
    /**
     * Searches Bluetooth ports synchronously and shows the results; with none, the list stays
     * empty. The search result replaces mPortList, which savePrinters indexes later.
     */
    private fun printerList(isReceiptNeed: Boolean, bitmap: Bitmap?) {
        mPortList.clear()
        mPortList = StarIOPort.searchPrinter("BT:", this)
        imageBlurBg.visibility = View.VISIBLE
        val dialog = Dialog(context, R.style.DialogTheme)
        val inflater = LayoutInflater.from(context)
        val bindingPrinterFound : DialogPrintersFoundBinding = DialogPrintersFoundBinding.inflate(inflater)
        dialog.setContentView(bindingPrinterFound.root)
        dialog.setCancelable(true)
        if (mPortList.isNotEmpty()) {
            bindingPrinterFound.rvPrinters.adapter = PrinterFoundAdapter(
                mPortList, imageBlurBg, PrinterListBluetoothListener(dialog, this, isReceiptNeed, bitmap)
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.window!!
        window.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()
        bindingPrinterFound.txtCancel.setOnClickListener {
            dialog.dismiss()
        }
        bindingPrinterFound.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        bindingPrinterFound.constraintLayout.setOnClickListener {
        }
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK
            ) {
                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
            false
        })
    }

     /**
      * Saves the tapped port unless a saved printer has the same MAC. A new printer gets count 1,
      * type 0 and all categories, and goes into the database and the list before the printer list
      * reopens. With a receipt pending it is printed at once, so bitmap must then be non-null.
      */
     fun savePrinters(pos: Int, isReceiptNeed: Boolean, bitmap: Bitmap?) {
        if (mPortList.isNotEmpty()) {
            var isExist = false
            if (printerSettingList.size > 0) {
                for (model in printerSettingList) {
                    if (model.macAddress == mPortList[pos].macAddress) {
                        isExist = true
                        break
                    }
                }
            }
            if (!isExist) {
                mEmployeePosDatabase.employeePosDao().insertDevice(
                    PrinterSettingModel(
                        mPortList[pos].portName, mPortList[pos].macAddress, 1, 0, categoryList
                    )
                )
                printerSettingList.add(
                    PrinterSettingModel(
                        mPortList[pos].portName, mPortList[pos].macAddress, 1, 0, categoryList
                    )
                )
                // The saved printers are shown again, now with this one, before a receipt print is
                // attempted.
                showPrinter()
                if (isReceiptNeed) {
                    printerSetup(pos, bitmap!!)
                }
            } else {
                showToastMessage(getString(R.string.printer_already_exist))
            }
        }
    }

    /*Open Print Setup Dialog*/
    @SuppressLint("SetTextI18n")
    private fun showPrintSetup(pos: Int) {
        imageBlurBg.visibility = View.VISIBLE
        val dialog = Dialog(this, R.style.DialogTheme)
        val binding = PrintSteupBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()
        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        var count = 1
        var type = 0
        binding.quantityTV.text = "$count"

        /*+ BTN*/
        binding.plusBtn.setOnClickListener {
            count += 1
            binding.quantityTV.text = "$count"
        }
        /*- BTN*/
        binding.minusBtn.setOnClickListener {
            if (count > 1) {
                count -= 1
                binding.quantityTV.text = "$count"
            }
        }
        // The saved record, looked up by MAC, also restores the printer's chosen categories into
        // the list entry.
        val devices =
            mEmployeePosDatabase.employeePosDao().getDevice(printerSettingList[pos].macAddress)
        count = devices.count
        binding.quantityTV.text = "$count"
        type = devices.type
        printerSettingList[pos].selectedCategoryList = devices.selectedCategoryList
        if (type == 0) {
            binding.rbTypeAll.isChecked = true
        } else if (type == 1) {
            binding.rbTypeCategory.isChecked = true
        }
        binding.txtSubmit.setOnClickListener {
            // Type 1 needs at least one selected category; type 0 stores the full category list.
            if (type == 1 && printerSettingList[pos].selectedCategoryList?.any { it.isSelected } != true) {
                showToastMessage(getString(R.string.please_select_atleast_category))
            } else {
                printerSettingList[pos].count = count
                printerSettingList[pos].type = type
                if (type == 0) {
                    printerSettingList[pos].selectedCategoryList = categoryList
                }
                mEmployeePosDatabase.employeePosDao().updateDevice(printerSettingList[pos])
                dialog.dismiss()
            }
        }
        binding.txtStatus.setOnClickListener {
        }
        binding.rbTypeAll.setOnClickListener {
            type = 0
            printerSettingList[pos].selectedCategoryList?.clear()
            printerSettingList[pos].selectedCategoryList = categoryList
        }
        binding.rbTypeCategory.setOnClickListener {
            type = 1
            showCategoryList(binding.rbTypeAll, binding.rbTypeCategory, pos)
        }
        binding.constraintLayout.setOnClickListener {
        }
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
            false
        }
    }

    override fun selectedPrinter(pos: Int) {
        showPrintSetup(pos)
    }


    /**
     * Picks categories for printer pos. Closing with an empty selection list clears both radio
     * buttons.
     */
    private fun showCategoryList(rbAll: RadioButton, rbCategory: RadioButton, pos: Int) {
        imageBlurBg.visibility = View.VISIBLE
        val dialog = Dialog(this, R.style.DialogTheme)
        val binding = DialogCategorySelectionBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()
        binding.rootLayout.setOnClickListener {
            if (printerSettingList[pos].selectedCategoryList?.size == 0) {
                rbAll.isChecked = false
                rbCategory.isChecked = false
            }
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        binding.rvCategory.adapter =
            CategorySelectionAdapter(
                printerSettingList[pos].selectedCategoryList!!,
                object : CategorySelectionAdapter.CategorySelection {
                    override fun selectionList(categoryList: ArrayList<CategoryResult>) {
                        printerSettingList[pos].selectedCategoryList = categoryList
                        binding.rvCategory.adapter?.notifyDataSetChanged()
                    }
                })
        binding.txtAdd.setOnClickListener {
            dialog.dismiss()
        }
        binding.constraintLayout.setOnClickListener {
        }
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
            false
        }
    }

    override fun posLogOut() {
        if (checkNetworkConnect()) {
            logoutPOSDialog()
        } else {
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }

    override fun changeLanguage() {
               /*Open Dialog*/
        DialogLanguage.showLanguage(imageBlurBg, this)
    }

    /**
     * Returns false and warns when any basket row has this item id, so an item in the basket
     * cannot be disabled; returns true otherwise.
     */
    override fun checkItemInCart(itemId: String): Boolean {
        for (cart in mEmployeePosDatabase.employeePosDao().cartsItems as ArrayList<CartDataResponse.Result.Cart>) {
            if (cart.item_id == itemId) {
                DialogCustomShowMessage.showMessageDialog2(
                    getString(R.string.you_are_not_allowed_to_disable_this_item_because_this_item_is_presented_in_the_basket),
                    imageBlurBg,
                    this
                )
                return false
            }
        }
        return true
    }

    override fun kunde() {
        if (checkNetworkConnect()) {
            presenter.getCustomerList(pageNumber, "", true, null)
        } else {
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }

    override fun dagFior() {
        if (checkNetworkConnect()) {
            presenter.getGraphData(PrefHelper.getInstance(this).getStoreId()!!)
        } else {
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }

    /**
     * Clears every pref before going back to the store login.
     */
    fun callLoginScreen() {
        /* * //Remove All From SharedPreferences */
        PrefHelper.getInstance(this).removeAll()
        /* * //Move To Login Screen */
        startActivity(Intent(this, LoginStoreActivity::class.java))
        finish()
    }

    override fun aboutPOS() {
        setBlurBg()
        DialogDeviceInfo.showDialogDeviceInfo(imageBlurBg, this)
    }

    override fun noCategory() {
        binding.inMain.categoryRecycle.visibility = View.GONE
    }

    override fun showCategory() {
        binding.inMain.categoryRecycle.visibility = View.VISIBLE
    }

    override fun noItems() {
        binding.inMain.itemsRecycle.visibility = View.GONE
        binding.inMain.noItems.visibility = View.VISIBLE
    }

    override fun showItems() {
        binding.inMain.itemsRecycle.visibility = View.VISIBLE
        binding.inMain.noItems.visibility = View.GONE
    }

    /*Item Search Event Action*/
    fun setSearchEventAction(itemList: ArrayList<ItemResult>) {
        var totalPrice = 0.0
        for (item in itemList) {
            if (item.viewType != 2) {
                totalPrice += item.offerPrice!!.toDouble()
            }
        }
        presenter.actionEmployee(Constants.actionSearch, "$totalPrice")
    }

    /*External Pos*/
    fun setExternalPOS(listExternal: List<DeliveryAppsResponse>) {
        listExternalPOS.clear()
        listExternalPOS.addAll(listExternal)
    }

    /**
     * Back online with emergency status set, the offline period is closed and reported with its
     * start time and now. In every case, order type, delivery fee and type selection reset and the
     * empty-basket view shows.
     */
    override fun noBasket() {
        if (checkNetworkConnect()) {
            isInternet = true
            if (PrefHelper.getInstance(this).getEmergencyStatus()) {
                val simpleDateFormat =
                    Constants.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val exitTime = simpleDateFormat.format(Calendar.getInstance().time)
                PrefHelper.getInstance(this).setEmergencyStatus(false)
                presenter.actionEmergency(
                    Constants.getEmergencyMode(),
                    PrefHelper.getInstance(this).getEmergencyDateTime()!!,
                    exitTime
                )
            }
        }
        orderType = "1"
        deliveryCharge = "0"
        binding.inMain.basketCart.layoutDelivery.visibility = View.GONE
        binding.inMain.basketCart.textDeliveryCharge.text = deliveryCharge
        orderTypeAdapter?.ClearSelection()
        if (::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
        }
        binding.inMain.basketCart.llCartLay.visibility = View.GONE
        binding.inMain.basketCart.llButtons.visibility = View.GONE
        binding.inMain.noBasket.visibility = View.VISIBLE
    }


    /**
     * Saves the first Bluetooth printer found as settings slot 0. The model comes from the port
     * name without its "BT:" prefix, and the port from its MAC. Failures show as a toast.
     */
    private fun registerPrinter() {
        val portList = StarIOPort.searchPrinter("BT:", this)
        if (portList!!.isNotEmpty()) {
            try {
                val portName = portList[0].portName
                // Strip the "BT:" prefix to get the model name
                val modelName = portName.substring(3)
                val port = "BT:" + portList[0].macAddress
                val macAddress = portList[0].macAddress
                val modelIndex = ModelCapability.getModel(modelName)
                val portSettings = ModelCapability.getPortSettings(modelIndex)
                settingManager = PrinterSettingManager(this)
                settingManager!!.storePrinterSettings(
                    0, PrinterSettings(
                        modelIndex,
                        port,
                        portSettings,
                        macAddress,
                        modelName,
                        true,
                        384
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                showToastMessage("rP: ${e.message}")

            }
        }
    }

    /**
     * Builds customer display text with the cursor off and sends it through the printer's port.
     * Without saved printer settings nothing is sent; errors become a toast.
     */
    override fun showDisplay(quantity: String, name: String, displayPrice: String, isStoreName: Boolean) {
        val cursorMode = IDisplayCommandBuilder.CursorMode.Off
        val commandData = DisplayFunctions.createCursorMode(
            cursorMode,
            quantity,
            name,
            displayPrice,
            isStoreName,
            PrefHelper.getInstance(context!!).languageCode!!
        )

        if (::settingManager.isInitialized) {
            val builder = settingManager!!.printerSettings
            try {
                Communication.parseDoNotCheckCondition(
                    this,
                    StarIoExt.createDisplayConnectParser(StarIoExt.DisplayModel.SCD222),
                    builder.portName,
                    builder.portSettings,
                    10000,
                    this,
                    null
                )
                Communication.sendCommandsDoNotCheckCondition(
                    this,
                    commandData,
                    builder.portName,
                    builder.portSettings,
                    10000,
                    this
                )
            } catch (e: java.lang.Exception) {
                showToastMessage(
                    "Display: " + e
                        .message
                )
            }
        }
    }


    override fun showBasket() {
        binding.inMain.basketCart.llCartLay.visibility = View.VISIBLE
        binding.inMain.basketCart.llButtons.visibility = View.VISIBLE
        binding.inMain.noBasket.visibility = View.GONE
    }

    /**
     * Lets the basket list hand touches back to its parent, while the given text view claims its
     * own scrolling.
     */
    fun setTouchData(scrollText: TextView){

        binding.inMain.basketCart.prevOrderRecyclerView.setOnTouchListener{ _, _ ->
            //scrollview disallowintercept
            scrollText.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
        scrollText.setOnTouchListener{ v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /**
     * Wires the basket adapter's callbacks to cart updates. Each callback does nothing while a
     * park order is open.
     */
    private fun setBasketView() {

        basketAdapter = BasketAdapter(this, cartList,
            object : GenericInterface.Fourth<Int, Int, String, MontSerratMediumEditText> {
                override fun doSomething1(
                    position: Int,
                    specialInstru: String
                ) {
                    // Raises the row's quantity by one. Example: "2" sends "3".
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        presenter.updateCartData(
                            "",
                            "${cartList[position].id!!.toString()}",
                            "${cartList[position].quantity.toInt() + 1}",
                            orderType,
                            specialInstru,
                            cartList[position],
                            false,
                            deliveryCharge,
                            saleDiscountAmount,
                            cartList[position].total_price)
                    }
                }

                override fun doSomething2(
                    position: Int,
                    specialInstru: String
                ) {
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        // Above one, minus lowers the quantity. At one the row is deleted and the
                        // display shows the store name.
                        if (cartList[position].quantity.toInt() > 1) {
                            val qty = "${cartList[position].quantity.toInt() - 1}"
                            presenter.updateCartData(
                                "",
                                "${cartList[position].id!!}",
                                qty,
                                orderType,
                                specialInstru,
                                cartList[position],
                                false,
                                deliveryCharge,
                                saleDiscountAmount,
                                cartList[position].total_price)
                        } else {
                            showDisplay("", PrefHelper.getInstance(context!!).storeName!!, "", true)
                            presenter.deleteCart(cartList[position], deliveryCharge, saleDiscountAmount, false)
                        }
                    }
                }

                override fun doSomething3(
                    position: Int,
                    disPer: String,
                    edtDis: MontSerratMediumEditText
                ) {
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        if (disPer != "") {
                            // A percentage over 100 is refused and the old value restored. The
                            // update only goes out when the stored discount_per compares above "0"
                            // as a string, so "0" and "" block it while "10" passes.
                            if (disPer.toDouble() > 100){
                                showClearCartDialog(getString(R.string.greater_than))
                                edtDis.setText(cartList[position].discount_per)
                            }else{
                                if (cartList[position].discount_per > 0.toString()){
                                    presenter.updateCartData(
                                        "",
                                        cartList[position].id.toString(),
                                        cartList[position].quantity,
                                        orderType,
                                        disPer,
                                        cartList[position],
                                        true,
                                        deliveryCharge,
                                        saleDiscountAmount,
                                        cartList[position].total_price)
                                }
                            }
                        }
                    }
                }

                // Tapping a row opens its editor. Deal rows reopen the deals screen, half pizzas
                // the half-pizza editor, and other rows load their item data through the
                // interactor. dealCart remembers the deal row for the result.
                override fun doSomething4(position: Int) {
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        if (cartList[position].is_offer_item == "1") {
                            dealCart = cartList[position]
                            if (cartList[position].deal_design == "1") {
                                startDealsActivityForResult(
                                    cartList[position].item_id,
                                    cartList[position].id.toString(),
                                    cartList[position].quantity,
                                    true,
                                    cartList[position].offer_json, ""
                                )
                            } else {

                                var itemIds = ""
                                // Design "2" with exactly two offer_json entries sends their rule
                                // and item ids as a JSON list of DealModel; otherwise itemIds
                                // stays empty.
                                if (cartList[position].deal_design == "2") {
                                    if (cartList[position].offer_json.isNullOrEmpty().not()) {
                                        if (cartList[position].offer_json!!.size == 2) {
                                            val dealsModel = ArrayList<DealModel>()
                                            dealsModel.apply {
                                                add(
                                                    DealModel(
                                                        cartList[position].offer_json!![0].deal_rule_id,
                                                        cartList[position].offer_json?.get(0)!!.item_id)
                                                )
                                                add(
                                                    DealModel(
                                                        cartList[position].offer_json!![1].deal_rule_id,
                                                        cartList[position].offer_json?.get(1)!!.item_id)
                                                )
                                            }
                                            val gson = Gson()
                                            itemIds =
                                                gson.toJson(
                                                    dealsModel,
                                                    object : TypeToken<ArrayList<DealModel>>() {}.type)
                                        }
                                    }
                                }

                                startDealsActivityForResult(
                                    cartList[position].item_id,
                                    cartList[position].id.toString(),
                                    cartList[position].quantity,
                                    true,
                                    cartList[position].offer_json, itemIds
                                )
                            }
                        } else if (cartList[position].is_half == "1") {
                            bottomVarSheetHalfPizza(cartList, position, cartList[position].isnightMeny)
                        } else {
                             interactor.getDataForUpdate(cartList[position],cartList[position].item_id)
                        }
                    }

                }

                override fun doSomething5(
                    position: Int,
                    qty: String,
                    specialInstru: String
                ) {
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        // A typed quantity of "0" deletes the row.
                        if (qty ==  "0"){
                            showDisplay("", PrefHelper.getInstance(context!!).storeName!!, "", true)
                            presenter.deleteCart(cartList[position], deliveryCharge, saleDiscountAmount, false)
                        }else{
                            presenter.updateCartData(
                                "",
                                cartList[position].id.toString(),
                                qty,
                                orderType,
                                specialInstru,
                                cartList[position],
                                false,
                                deliveryCharge,
                                saleDiscountAmount,
                                cartList[position].total_price)
                        }
                    }
                }
            })

        binding.inMain.basketCart.prevOrderRecyclerView.adapter = basketAdapter
        // Kept in the companion for the customer dialogs.
        cartAdapter = basketAdapter

        binding.inMain.basketCart.prevOrderRecyclerView.addItemDecoration(DividerItemDecoration(this,
                        DividerItemDecoration.VERTICAL))
        binding.inMain.basketCart.cancelOrderLay.setOnClickListener {
            showClearCartDialog("")
        }
        enableSwipeToDeleteAndUndo()
    }

    /**
     * Asks the interactor to update items unavailable in the night window.
     */
    fun unavailable(){
        interactor.unavailableInNight()
    }
    /**
     * A non-empty message is only shown. An empty one asks whether to clear the basket. Yes logs
     * the cancellation, then deletes the local cart, or deletes the open park order through
     * ClearCartCallback.
     */
    override fun showClearCartDialog(message: String) {
        setBlurBg()
        if (message != "") {
            DialogShowMessage.showMessageDialog(message, imageBlurBg, this)
        } else {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(this, R.style.DialogTheme)
            val binding = DialogCancelOrderBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(this, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.btnNo.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.btnYes.setOnClickListener {
                dialog.dismiss()
                //to add employee action
                presenter.actionEmployee("emp_cancelled_basket", cartResult?.total_amount ?: "")
                if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == "") {
                    showDisplay("", PrefHelper.getInstance(this@DashBoardActivity).storeName!!, "", true)
                    presenter.deleteAllCart() // clear cart
                } else {
                    interactor.deleteParkOrder(PrefHelper.getInstance(this@DashBoardActivity.context).parKOrder!!, ClearCartCallback(this@DashBoardActivity))
                }

                imageBlurBg.visibility = View.GONE
            }

            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener {

            }
        }
    }
    override fun showParkOrderDialog(message: String, parkId: String, isUpdate: Boolean) {
        // With a park order already open, a confirmation shows. The basket is saved as a park
        // order locally, then the delivery fee and promo amount reset for the next basket.
        if (PrefHelper.getInstance(this).parKOrder != "")
            DialogCustomShowMessage.showMessageDialog("Your cart has been added to park", imageBlurBg, this)
        interactor.parkOrderLocal(cartList, deliveryCharge, parkId, saleDiscountAmount, isUpdate)
        deliveryCharge = "0"
        saleDiscountAmount = "0.0"
    }
    /**
     * Makes the park order current and loads its rows.
     */
    override fun showCartAfterCheckout(parkId: String) {
        imageBlurBg.visibility = View.GONE
        DialogParkOrder.getDialog().dismiss()

        PrefHelper.getInstance(this).setParkOrderId(parkId)
        interactor.fetchCartFromLocalParkOrder(parkId, deliveryCharge, true)
    }

    /**
     * After pending park orders are handled, the forced Z-report is requested again under the same
     * conditions as at product load.
     */
    override fun zReportFromParkOrder() {
        if (isParkPending) {
            imageBlurBg.visibility = View.GONE
            DialogParkOrder.getDialog().dismiss()
            if (checkNetworkConnect() && !PrefHelper.getInstance(this).cashOut &&
                PrefHelper.getInstance(this).cashIn &&
                PrefHelper.getInstance(this).forceCashOut && !PrefHelper.getInstance(this).trainingMode)
                presenter.getZReportData(false)
        }
    }

    override fun showSalesChartDialog(list: ArrayList<GraphResultData>) {
        setBlurBg()
        DialogSalesChart.showSalesChartDialog(this, imageBlurBg, list, presenter)
    }

    /**
     * Scrolls the grid to the first row whose header or category name matches the tapped category.
     * isSelect keeps the resulting scroll from picking the category again.
     */
    override fun changeAdapterPosition(mListCategory: ArrayList<CategoryResult>, position: Int) {
        isSelect = true
        val itemList = mAdapter.getFilterItems()
        var mCategoryName = ""
        for (i in 0 until itemList.size) {
            if (itemList.size > 0) {
                mCategoryName = if (itemList[i].viewType == 2) {
                    itemList[i].name!!
                } else
                    itemList[i].categoryName!!
            }
                if (mListCategory[position].name!! == mCategoryName) {

                    layoutManager.scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }

    override fun getCartData() {
        interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
    }

    /**
     * Marks a payment as in progress, so the inactivity timer does not log out, and asks the
     * presenter for a payment token.
     */
    fun qrPop(
        orderId: String,
        orderNumber: String,
        callBack: String,
        paymentType: String,
        isSplit: String,
        splitAmount: String,
        myData: SamletModel
    ) {

        isPaymentDialog=true
        presenter.getTokenDintero(false,
            PrefHelper.getInstance(this).storeId!!, "",
            "", orderId,
            orderNumber,
            callBack, paymentType, isSplit, splitAmount,myData
        )
        Log.i("qrCode: ", orderId)
    }
    override fun showProgressBar() {
        showProgress()
    }

    override fun hideProgressBar() {
        hideProgress()
    }
    override fun showMessage(message: String?) {
        setBlurBg()
        DialogShowMessage.showMessageDialog(message ?: "", imageBlurBg, this)
    }
    private fun showPaymentMessage(message: String?) {
        setBlurBg()
        DialogShowPaymentMessage.showMessageDialog(message!!, imageBlurBg, this)
    }
    override fun finishActivity() {
    }

    /**
     * Closes any open dialogs and opens the employee login with the device values. These are read
     * from prefs before removeAll wipes them. openFrom is 2 when an employee id is passed on, else
     * 1.
     */
    override fun logoutSuccuess(empId: String, haveEmpId: Boolean) {
        if (::dialog.isInitialized && dialog.isShowing)
            dialog.dismiss()
        if (::mSellerDialog.isInitialized && mSellerDialog.isShowing)
            mSellerDialog.dismiss()
        if (printerDialog != null && printerDialog!!.isShowing)
            printerDialog!!.dismiss()
        val deviceId = PrefHelper.getInstance(this).deviceId
        val terminalAvailable = PrefHelper.getInstance(this).terminalAvailable
        val isPrinterAdded = PrefHelper.getInstance(this).cashOut
        val openFrom = if (haveEmpId) 2 else 1
        startActivity(
            Intent(this, LogIn::class.java).putExtra(Constants.empId, empId).putExtra(Constants.openFrom, openFrom)
                .putExtra(Constants.deviceId, deviceId)
                .putExtra(Constants.terminalAvailable, terminalAvailable)
                .putExtra(Constants.cashOut, isPrinterAdded)
        )
        finish()
        PrefHelper.getInstance(this).removeAll()
    }


    fun setSecondaryScreenData(cart: CartDataResponse.Result) {

      mSecondaryDisplay?.setOrderPrice(cart)
    }

    private fun deleteOfferItem(cart: CartDataResponse.Result.Cart) {
        presenter.deleteCart(cart, deliveryCharge, saleDiscountAmount,false)
    }

    /**
     * Shows the basket on the customer display, or its empty state.
     */
    fun showSecondaryScreenData() {
        if (mSecondaryDisplay != null){

            if (cartList.size>0) {
                mSecondaryDisplay!!.notifyAdapter(cartList)

            } else {
                mSecondaryDisplay!!.setNoData()

            }}
    }
    /**
     * Confirming removes the sale discount from prefs and reloads the basket.
     */
    private fun showRemoveSaleDiscountDialog(message: String?, imageBlurBg: ImageView?, activity: Activity) {
        if (!activity.isFinishing) {
            imageBlurBg?.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogShowMessageBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)

            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.textDialogHeader.text=message
            binding.btnYes.setOnClickListener {
                dialog.dismiss()
                imageBlurBg?.visibility = View.GONE
                PrefHelper.getInstance(this).setDiscountValue("")
                PrefHelper.getInstance(this).setDiscountValueType("")
                if (PrefHelper.getInstance(this).parKOrder=="")
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                else  interactor.fetchCartFromLocalParkOrder(PrefHelper.getInstance(this).parKOrder!!,deliveryCharge,false)
            }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg?.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener {

            }
            dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (imageBlurBg != null) imageBlurBg.visibility = View.GONE
                }
                false
            })
        }

    }

    /**
     * Draws the basket totals and discount rows and keeps cartResult. The promo pref must be
     * non-null; an empty value becomes "0.0".
     */
    @SuppressLint("SetTextI18n")
    fun setOrderPrice(cart: CartDataResponse.Result) {
        val mPromoValue = PrefHelper.getInstance(this).getPromoValue()
        saleDiscountAmount = mPromoValue!!
        if (saleDiscountAmount == "") {
            saleDiscountAmount = "0.0"
        }
        cartResult = cart
        // A positive fee sets deliveryCharge and shows its row.
        if (cart.delivery_fee > 0) {
            deliveryCharge = cart.delivery_fee.toString()
            binding.inMain.basketCart.layoutDelivery.visibility = View.VISIBLE
        }
        binding.inMain.basketCart.textDeliveryCharge?.text = cart.delivery_fee_comma
        binding.inMain.basketCart.textSubTotalValue?.text = cart.sub_total_comma
        binding.inMain.basketCart.textVatValue?.text = cart.total_tax_amount_comma

        // A negative total means the discounts exceed the basket. The user is offered to remove
        // the sale discount, and the total label keeps its old text.
        if (cart.total_amount.toDouble() < 0) {
            val getActivationCode = getString(R.string.seemslikeyourapplied)
            showRemoveSaleDiscountDialog(getActivationCode, imageBlurBg, this)
        } else {
            binding.inMain.basketCart.textTotalValue.text = cart.total_amount_comma
        }


        mTotalValue = cart.total_without_discount
        // The promo row shows when the discount differs from the zero_value resource. Its close
        // button clears the promo prefs, marks the promo cleared and reloads.
        if (cart.promo_discount.toDouble() != getString(R.string.zero_value).toDouble()) {
            binding.inMain.basketCart.layoutDiscount.visibility = View.VISIBLE
            binding.inMain.basketCart.textDiscountValue.text =
                "-" + cart.promo_discount_comma
            val mGiftCode = PrefHelper.getInstance(this).getGiftCode()
            binding.inMain.basketCart.textDiscount.text = "Promo Discount ($mGiftCode)"
            binding.inMain.basketCart.imageClose.setOnClickListener {
                PrefHelper.getInstance(this).setPromoId("")
                PrefHelper.getInstance(this).setPromoValue("")
                PrefHelper.getInstance(this).setGiftCode("")
                PrefHelper.getInstance(this).setClearPromoDiscount("1")
                saleDiscountAmount = "0.0"
                presenter.actionEmployee(Constants.promoDiscountAction, "")
                if (PrefHelper.getInstance(this).getParKOrder() == "") {
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                } else {
                    interactor.fetchCartFromLocalParkOrder(
                        PrefHelper.getInstance(this).getParKOrder()!!,
                        deliveryCharge, false
                    )
                }
            }
        } else {
            binding.inMain.basketCart.layoutDiscount.visibility = View.GONE
        }
        // A sale discount whose text starts with the zero_value resource hides the seller row.
        // That row's close button clears the sale discount prefs, reloads, and logs when online.
        if (cart.sale_discount!!
                .startsWith(getString(R.string.zero_value))
        ) {
            binding.inMain.basketCart.layoutSellerDiscount.visibility = View.GONE
        } else {
            binding.inMain.basketCart.layoutSellerDiscount.visibility = View.VISIBLE
            binding.inMain.basketCart.textSellerDiscountValue.text =
                "-" + cart.sale_discount_comma
            binding.inMain.basketCart.imageSellerClose.setOnClickListener {

                PrefHelper.getInstance(this).setDiscountValue("")
                PrefHelper.getInstance(this).setDiscountValueType("")
                PrefHelper.getInstance(this).setClearSaleDiscount("1")
                if (PrefHelper.getInstance(this).getParKOrder() == "") {
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                } else {
                    interactor.fetchCartFromLocalParkOrder(
                        PrefHelper.getInstance(this).getParKOrder()!!,
                        deliveryCharge, false
                    )
                }
                if (checkNetworkConnect()) {
                    presenter.actionEmployee(Constants.salesDiscountAction, "")
                }
            }
        }
        // The customer row needs both a discount amount and a chosen customer name. Its close
        // button clears the customer and reloads.
        if (cart.customer_discount_amount != null && PrefHelper.getInstance(this)
                .getCustomerSelectName() != ""
        ) {
            binding.inMain.basketCart.textCustomerName.text =
                PrefHelper.getInstance(this).getCustomerSelectName()
            binding.inMain.basketCart.textDiscountCustomerValue.text =
                PrefHelper.getInstance(this).getCustomerSelectDiscount()
            binding.inMain.basketCart.layoutCustomerDiscount.visibility = View.VISIBLE
            binding.inMain.basketCart.textCustomerDiscountValue.text =
                "-" + cart.customer_discount_amount_comma
            binding.inMain.basketCart.textDiscountCustomer.visibility = View.VISIBLE
            binding.inMain.basketCart.textDiscountCustomerValue.visibility = View.VISIBLE
            binding.inMain.basketCart.imageDiscountCustomerClose.visibility = View.VISIBLE
            binding.inMain.basketCart.rlCustomerDiscount.visibility = View.VISIBLE
            binding.inMain.basketCart.cardCustomerName.visibility = View.GONE
            binding.inMain.basketCart.imageDiscountCustomerClose.setOnClickListener {
                binding.inMain.basketCart.rlCustomerDiscount.visibility = View.GONE
                binding.inMain.basketCart.cardCustomerName.visibility = View.VISIBLE
                PrefHelper.getInstance(this).setSelectCustomerId("")
                PrefHelper.getInstance(this).setCustomerSelectDiscount("")
                PrefHelper.getInstance(this).setCustomerSelectName("")
                PrefHelper.getInstance(this).setClearEmpDiscount("1")
                presenter.actionEmployee(Constants.customerDiscountAction, "")

                if (PrefHelper.getInstance(this).getParKOrder() == "") {
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                } else {
                    interactor.fetchCartFromLocalParkOrder(
                        PrefHelper.getInstance(this).getParKOrder()!!,
                        deliveryCharge, false
                    )
                }

            }
        } else {
            binding.inMain.basketCart.cardCustomerName.visibility = View.VISIBLE
            binding.inMain.basketCart.rlCustomerDiscount.visibility = View.GONE
            binding.inMain.basketCart.layoutCustomerDiscount.visibility = View.GONE
        }
    }

    /**
     * Refresh clears the stored-data flag, so presenter.getData loads again from the server.
     */
    private fun navFunctions() {
        binding.inMain.refreshIcon.setOnClickListener {
            if (checkNetworkConnect()) {
                PrefHelper.getInstance(this).setIsDataStore(false)
                binding.loading.visibility = View.VISIBLE
                presenter.getData()
            } else
                showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }


    override fun setUserName() {

    }

    override fun showCustomerDialog() {
        setBlurBg()
        DialogCustomer.showCustomerDialog(imageBlurBg, this, presenter)
    }

    override fun showInfoDialog() {
        setBlurBg()
        DialogProductInfo.showInfoDialog(imageBlurBg, this, presenter)
    }

    override fun showInfoDialogDetails(itemResult: ItemResult) {

        setBlurBg()
        DialogProductInfo.showProductInfoDialog(imageBlurBg, this, presenter, itemResult)
    }

    /**
     * false only hides the backdrop.
     */
    override fun showLastSalesOrderDialog(openFrom: Int, showDialog: Boolean) {
        if (showDialog)
            DialogCreditOrder.showLastSalesOrderDialog(imageBlurBg, this, presenter, openFrom)
        else
            imageBlurBg.visibility = View.GONE
    }

    override fun dialogWebOrder(orderData: CurrentItemResult) {
        WebOrderReceipt.showWebReceipt(imageBlurBg, activity!!, orderData, presenter)
    }


    override fun showDialogPdf(
        orderData: CurrentItemResult,
        cashAmount: String,
        openFrom: Int,
        orderBy: String,
    ) {
        setBlurBg()
        DialogPdfViewer.showDialogPdf(
            imageBlurBg, this, orderData, presenter,
            cashAmount, openFrom, orderBy, 1
        )
    }

    override fun showSmallReceipt(
        orderData: CurrentItemResult,
        cashAmount: String,
        openFrom: Int,
        orderBy: String,
    ) {
        setBlurBg()
        DialogSmallPrint.showDialogPdf(
            imageBlurBg, this, orderData, presenter,
            cashAmount, openFrom, orderBy
        )
    }


    override fun showDialogRefund(
        orderData: CurrentItemResult,
        ordersListAdapter: OrdersListAdapter?,
        openFrom: Int,
    ) {
        setBlurBg()
        DialogOrderDetails.showDialogRefund(
            imageBlurBg,
            this,
            orderData,
            presenter,
            ordersListAdapter,
            openFrom
        )
    }

    override fun hasPage(show: Boolean) {
        DialogCustomer.pageNext = show
    }

    override fun setInitialNumber(number: Int) {
        pageNumber = number
    }

    override fun showTodayTurnOver() {
        if (checkNetworkConnect()) {
            val storeId = PrefHelper.getInstance(this).getStoreId()
            presenter.getTodayTurnOver(storeId!!)
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))
    }

    override fun showTodayTurnOverDialog(result: TodayTurnOverResult) {
        setBlurBg()
        DialogTodayTurnOver.showTodayTurnDialog(
            imageBlurBg,
            this,
            presenter,
            result,
            currency
        )
    }


    /**
     * After cash-out, credit orders are blocked with the skip message.
     */
    override fun showCreditOrdersDialog(openFrom: Int) {
        if (checkNetworkConnect()) {
            setBlurBg()
            if (PrefHelper.getInstance(this).getCashOut()) {
                showCustomMessage(getString(R.string.dialog_skip_clicks))
            } else
                DialogCreditOrder.showCreditOrdersDialog(imageBlurBg, this, presenter, openFrom)
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))

    }

    /**
     * openFrom 1 opens the park list; any other value refreshes the open one.
     */
    override fun showParkOrder(openFrom: Int) {
        setBlurBg()
        if (openFrom == 1)
            DialogParkOrder.showParkOrderDialog(
                imageBlurBg,
                this,
                presenter,
                deliveryCharge,
                isParkPending
            )
        else
            DialogParkOrder.notifyData()
    }

    override fun showGiftOrder() {
        setBlurBg()
        DialogGiftCards.showGiftCard(
            imageBlurBg,
            this,
            presenter,
            cartResult,
            orderType,
            mTotalValue,
            deliveryCharge
        )
    }

    /**
     * Refunds are blocked after cash-out; otherwise the order list loads from page 1 with the full
     * filter.
     */
    override fun showOrderListForRefund() {
        if (checkNetworkConnect()) {
            if (PrefHelper.getInstance(this).getCashOut()) {
                setBlurBg()
                showCustomMessage(getString(R.string.dialog_skip_clicks))

            } else {
                presenter.getAllOrderList(Constants.allFilter, 1, "", "", null)
            }
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))

    }

    override fun showEmployeeLogs() {
        presenter.setLogsList()
    }

    override fun showCopyInvoice() {
        if (checkNetworkConnect()) {
            setBlurBg()
            DialogCopyInvoice.showCopyInvoice(imageBlurBg, this, presenter)
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))

    }

    override fun showOrderListDialog() {
        setBlurBg()
        DialogOrdersRefund.showOrdersRefund(imageBlurBg, this, presenter)
    }


    /**
     * Needs a drawn basket, and marks the split dialog as shown for the inactivity timer.
     */
    private fun showSplitOrderDialog() {
        if (checkNetworkConnect()) {
            setBlurBg()
            if (cartResult != null) {
                showSplitOrderDialog2(cartResult!!)
                mDialogSplitShown = true
            } else {
                val getActivationCode = getString(R.string.insert_items_cart)
                DialogShowMessage.showMessageDialog(
                    getActivationCode,
                    imageBlurBg,
                    this
                )
            }
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))
    }

    /**
     * For cash, the main button becomes cash entry and the other is hidden; pay-later hides the
     * other too. Tapping outside records a sale without receipt, resets the display and forgets
     * cartResult.
     */
    fun showOrderPlacedDialog(
        orderId: String,
        orderNumber: String,
        paymentMethod: String,
        splitAmount: String,
        mOrderCart: OrderCart?
    ) {
        if(!isFinishing) {
            imageBlurBg.visibility = View.VISIBLE

            val dialog = Dialog(this, R.style.DialogTheme)
            val binding = OrderPlacedDialogBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(this, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, Constants.orderPlacePopupId)
                param(FirebaseAnalytics.Param.ITEM_NAME, Constants.orderPopupName)
            }
            dialog.show()

            binding.textOrderId.text = "Order: #$orderNumber"
            // Charge
            if (paymentMethod == Constants.cashPaymentAction) {
                binding.btnYes.text = "Enter Cash Amount"
                binding.btnNo.visibility = View.GONE
            }

            // Pay-later orders keep the main button only; the secondary button is not offered.
            if (paymentMethod == Constants.payLater) {
                binding.btnNo.visibility = View.GONE
            }

            binding.btnNo.setOnClickListener {
                onOrderPlacedDialogPay(paymentMethod, orderId, mOrderCart, dialog, it)
            }
            binding.btnYes.setOnClickListener {
                onOrderPlacedDialogAction(dialog, paymentMethod, orderId, splitAmount, mOrderCart, it)
            }
            binding.rootLayout.setOnClickListener {
                showDisplay("", PrefHelper.getInstance(this).getStoreName()!!, "", true)
                presenter.actionReceipt(Constants.salesWithoutReceiptAction, orderId, "", "")
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
                cartResult = null
            }
            binding.constraintLayout.setOnClickListener {

            }

        }
    }

    /**
     * Passes every split now on the right, with its split number and pKey, as the splits being
     * processed.
     */
    override fun showDinteroDialog(
        token: String,
        payUrl: String,
        orderId: String,
        orderNumber: String,
        isSplit: String,
        amount: String,
        openFrom: Int,
        split_id:String,
        split_order_id: String,
        mydata: SamletModel
    ) {
        setBlurBg()
        hideProgressBar()
        var processList: ArrayList<SuccessSplitModel> = ArrayList()
        splitListRight.forEach {  splits ->
            processList.add(SuccessSplitModel(doneSplit = splits.split_number, splits.pKey!!))
        }
        DialogDintero.showDinteroDialog(imageBlurBg,token,payUrl,orderId,orderNumber,isSplit,split_id,amount,openFrom,this,presenter,processList,split_order_id,mydata)
    }

    /**
     * Forwards the token to create a payment session for the current basket.
     */
    override fun callCreateSession(token: String, profileId: String, orderId: String, orderNumber: String, callBack: String, paymentType: String, isSplit: String, splitAmount: String, myData: SamletModel) {
       presenter.createSession(token,orderId,orderNumber,profileId,cartList,cartResult,currency,callBack,paymentType,isSplit,splitAmount,myData)
    }


    override fun showOtpDialog(
        userId: String,
        dialCode: String,
        phone: String,
        openFrom: Int, customerListAdapter: CustomerListAdapter?
    ) {
        DialogCustomer.showOtpDialog(dialCode,phone, this, mAuth!!,userId,presenter,openFrom,customerListAdapter ,imageBlurBg)
    }

    override fun showOtpDialogForEmail(imageBlur: ImageView,activity: Activity,emp_id: String,user_id: String, customerListAdapter: CustomerListAdapter?) {
        DialogCustomer.showOtpDialogForEmail(imageBlurBg!!, this, user_id, emp_id)
    }

    /**
     * openFrom 2 makes the seller dialog impossible to dismiss; other values allow closing it by
     * outside tap and back.
     */
    override fun showSellerDialog(openFrom: Int) {
        mSellerDialog =  Dialog(this, R.style.DialogTheme)

        val binding = DialogSellerBinding.inflate(LayoutInflater.from(this))
        mSellerDialog.setContentView(binding.root)
        Constants.fullScreenView(mSellerDialog.window!!)
        Constants.reportUserInteraction(this, mSellerDialog.window!!)

        if (openFrom == 2) {
            mSellerDialog.setCancelable(false)
            mSellerDialog.setCanceledOnTouchOutside(false)
        }else {
            mSellerDialog.setCancelable(true)
            mSellerDialog.setCanceledOnTouchOutside(true)

            binding.rootLayout.setOnClickListener {
                mSellerDialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }

            mSellerDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (openFrom == 2) {
                        Log.e("tag", "$openFrom")

                    } else {
                        imageBlurBg.visibility = View.GONE
                        mSellerDialog.dismiss()
                    }
                }
                false
            })
        }

        mSellerDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

        imageBlurBg.visibility = View.VISIBLE
        if (!isFinishing) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, Constants.sellerPopupName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, Constants.popupScreenName)
            }
        }
        mSellerDialog.show()

        val sellerAdapter = SellerListAdapter(this, presenter, openFrom)
        binding.recyclerCustomer.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerCustomer.adapter = sellerAdapter
        binding.constraintLayout.setOnClickListener {

        }

    }

    /**
     * Saves the promo and reloads. Clearing clearPromoDiscount marks the promo as active again.
     */
    override fun showDiscount(discountValue: String, promo_id: String, promoCode: String) {
        saleDiscountAmount = discountValue
        imageBlurBg.visibility = View.GONE
        PrefHelper.getInstance(this).setPromoId(promo_id)
        PrefHelper.getInstance(this).setGiftCode(promoCode)
        PrefHelper.getInstance(this).setPromoValue(saleDiscountAmount)
        PrefHelper.getInstance(this).setClearPromoDiscount("")

        if (PrefHelper.getInstance(this).getParKOrder() == "") {
                interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
        } else {
            val parkOrder = PrefHelper.getInstance(this).getParKOrder()!!
            interactor.fetchCartFromLocalParkOrder(parkOrder, deliveryCharge, false)
        }
    }
    override fun callWebPage(pos: Int) {

    }
    override fun setCustomerSelect(name: String, phone: String, discount: String, id: String, fromPark: Boolean) {

        // A customer coming from a parked order with a real name only restores the name; the id,
        // discount and cart refresh are applied only when the customer is picked from the dialog.
        // A parked order without one ("N/A") gets its customer back with its basket.
        if (fromPark && name != "N/A") {
            PrefHelper.getInstance(this).setCustomerSelectName(name)
        } else if (!fromPark) {
            val dialog = DialogCustomer.getCustomerDialog()
            imageBlurBg.visibility = View.GONE
            dialog.dismiss()

            PrefHelper.getInstance(this).setCustomerSelectName(name)
            PrefHelper.getInstance(this).setSelectCustomerId(id)
            PrefHelper.getInstance(this).setCustomerSelectDiscount(discount)
            PrefHelper.getInstance(this).setClearEmpDiscount("")

                if (PrefHelper.getInstance(this).getParKOrder() == "") {
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                } else {
                    val parkOrder = PrefHelper.getInstance(this).getParKOrder()!!
                    interactor.fetchCartFromLocalParkOrder(parkOrder, deliveryCharge, false)
                }
        }
    }

    /**
     * Secondary button. It resets order type and delivery, then, online, requests the invoice with
     * the print flag true, marking pay-later orders. Offline, the offline PDF is prepared.
     */
    private fun onOrderPlacedDialogPay(
        paymentMethod: String,
        orderId: String,
        mOrderCart: OrderCart?,
        dialog: Dialog,
        view: View,
    ) {
        orderType = "1"
        deliveryCharge = "0"
        orderTypeAdapter?.ClearSelection()
        mAdapter.notifyDataSetChanged()
        if (checkNetworkConnect()) {
            cartResult = null
            if (paymentMethod == Constants.payLater)
                presenter.copyInvoicePdf(
                    orderId,
                    Constants.payLater,
                    1,
                    "",
                    true,
                    0
                )
            else presenter.copyInvoicePdf(
                orderId,
                "",
                1,
                "",
                true,
                0
            )
        } else {
            presenter.prepareOfflinePdf(
                "",
                true,
                mOrderCart, currency
            )
        }
        dialog.dismiss()
        imageBlurBg.visibility = View.GONE

    }


    /**
     * Main button. Cash opens the cash entry; pay-later and other online payments request the
     * invoice with the print flag false. Offline, the offline PDF is prepared.
     */
    internal fun onOrderPlacedDialogAction(
        dialog: Dialog, paymentMethod: String,
        orderId: String, splitAmount: String,
        mOrderCart: OrderCart?, view: View?,
    ) {
        dialog.dismiss()
        if (paymentMethod == Constants.cashPaymentAction) {
            showEnterCashAmount(orderId, false, splitAmount, mOrderCart)
        } else if (paymentMethod == Constants.payLater) {
            cartResult = null
            presenter.copyInvoicePdf(
                orderId,
                Constants.payLater,
                1,
                "",
                false,
                0
            )
        } else if (checkNetworkConnect()) {
            cartResult = null
            presenter.copyInvoicePdf(
                orderId,
                "",
                1,
                "",
                false,
                0
            )
        } else {
            presenter.prepareOfflinePdf(
                "",
                false,
                mOrderCart, currency
            )
        }
    }

    /**
     * Asks how much cash was given. The amount due is splitAmount, or cashAmount when that is
     * empty, and a smaller amount is refused. Example: with 249.5 due, 200 leaves -49.5 and is
     * refused; 300 passes. For a split only Proceed shows.
     */
    fun showEnterCashAmount(
        orderId: String,
        isSplit: Boolean,
        splitAmount: String,
        mOrderCart: OrderCart?,
    ) {
        val dialog = Dialog(this, R.style.DialogTheme)
        val layoutInflater: LayoutInflater = LayoutInflater.from(this)
        val binding = DialogEnterCashAmountBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        Constants.fullScreenView(dialog.window!!)
        Constants.reportUserInteraction(this, dialog.window!!)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack);
        dialog.show()

        var enterAmount = ""
        if (isSplit) {
            binding.btnProceed.visibility = View.VISIBLE
            binding.btnPrintSmallReceipt.visibility = View.GONE
            binding.btnCon.visibility = View.GONE
        }

        val orderAmount = if (splitAmount == "") {
            cashAmount ?: ""
        } else {
            splitAmount
        }

        binding.btnPrintSmallReceipt.setOnClickListener {
            if (binding.editInputNumber.text.toString() != "")
                enterAmount = binding.editInputNumber.text.toString()
            if (binding.editInputNumber.text.toString() == "")
                showToastMessage(getString(R.string.enter_cash_amount))
            else if ((enterAmount.toDouble() - orderAmount.toDouble() < 0.0))
                showToastMessage(getString(R.string.amount_less_than))
            else {
                orderType = "1"
                deliveryCharge = "0"
                orderTypeAdapter?.ClearSelection()
                mAdapter.notifyDataSetChanged()
                if (checkNetworkConnect()) {
                    cartResult = null
                    // The drawer-open action runs before the invoice copy, with the print flag
                    // true for the small receipt.
                    silentWorker.execute {
                        presenter.actionEmployee(Constants.getCashDrawerOpenAction(), "")
                    }.execute {
                        presenter.copyInvoicePdf(
                            orderId,
                            "",
                            1,
                            "",
                            true,
                            0
                        )
                    }

                } else {
                    presenter.prepareOfflinePdf(
                        "",
                        true,
                        mOrderCart, currency
                    )
                }
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
        }

        binding.btnCon.setOnClickListener {
            if (binding.editInputNumber.text.toString() != "")
                enterAmount = binding.editInputNumber.text.toString()
            if (binding.editInputNumber.text.toString() == "")
                showToastMessage(getString(R.string.enter_cash_amount))
            else if ((enterAmount.toDouble() - orderAmount.toDouble() < 0.0))
                showToastMessage(getString(R.string.amount_less_than))
            else {
                dialog.dismiss()
                if (checkNetworkConnect()) {
                    cartResult = null
                    silentWorker.execute {
                        presenter.actionEmployee(Constants.getCashDrawerOpenAction(), "")
                    }.execute {
                        // Continue passes the given amount with the invoice request and the print
                        // flag false.
                        presenter.copyInvoicePdf(
                            orderId,
                            "",
                            1,
                            binding.editInputNumber.text.toString(),
                            false,
                            0
                        )
                    }

                } else {
                    presenter.prepareOfflinePdf(
                        "",
                        false,
                        mOrderCart, currency
                    )
                }
            }
        }

        // For a split, only the drawer opening is logged.
        binding.btnProceed.setOnClickListener {
            if (binding.editInputNumber.text.toString() != "")
                enterAmount = binding.editInputNumber.text.toString()
            if (binding.editInputNumber.text.toString() == "")
                showToastMessage(getString(R.string.enter_cash_amount))
            else if ((enterAmount.toDouble() - splitAmount.toDouble() < 0.0))
                showToastMessage(getString(R.string.amount_less_than))
            else {
                dialog.dismiss()
                presenter.actionEmployee(Constants.getCashDrawerOpenAction(), "")
            }
        }
        binding.rootLayout.setOnClickListener { }
        binding.constraintLayout.setOnClickListener { }

    }


    fun showOrderPaymentFailedDialog() {

        if (!isFinishing) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(this, R.style.DialogTheme)
            val layoutInflater: LayoutInflater = LayoutInflater.from(this)
            val binding = DialogPaymentFailedBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(this, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack);
            dialog.show()
            binding.btnNo.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }
        }
    }


    /**
     * Ends an order. The display shows a thank-you text after a placed order, or the total
     * otherwise. cashAmount keeps the total before cartResult is cleared. Every discount, customer
     * and park pref is reset before the empty basket shows.
     */
    fun setScreenAfterOrder(isOrderPlaced: Boolean) {
        if (cartResult != null) {
            if (isOrderPlaced) showDisplay("", "Takk for besoket", "", false)
            else showDisplay(
                "Total: ",
                "",
                cartResult!!.total_amount_comma,
                false
            )
            cashAmount = cartResult!!.total_amount
        }
        cartResult = null
        isPaymentDialog = false
        imageBlurBg.visibility = View.GONE
        saleDiscountAmount = "0.0"
        PrefHelper.getInstance(this).promoValue = ""
        PrefHelper.getInstance(this).promoId = ""
        PrefHelper.getInstance(this).clearPromoDiscount = ""
        PrefHelper.getInstance(this).setParkOrderId("")
        PrefHelper.getInstance(this).selectCustomerId = ""
        PrefHelper.getInstance(this).customerSelectDiscount = ""
        PrefHelper.getInstance(this).clearEmpDiscount = ""
        PrefHelper.getInstance(this).setClearSaleDiscount("")
        PrefHelper.getInstance(this).customerSelectName = ""
        PrefHelper.getInstance(this).discountValue = ""
        PrefHelper.getInstance(this).discountValueType = ""
        PrefHelper.getInstance(this).giftCode = ""
        cartList.clear()
        noBasket()

    }

    /**
     * Attaches swipe-to-delete to the basket list while lastPos is -1.
     */
    private fun enableSwipeToDeleteAndUndo() {
        val swipeToDeleteCallback = SwipeDeleteCallback(this)
        val itemTouchpaper = ItemTouchHelper(swipeToDeleteCallback)
        if (lastPos == -1)
            itemTouchpaper.attachToRecyclerView(binding.inMain.basketCart.prevOrderRecyclerView)
    }

    override fun getOrderFor(): String {
        return orderType
    }

    /**
     * Captures the main layout into the backdrop only when the capture succeeds. Visibility is
     * left to callers and the dialog helpers.
     */
    private fun setBlurBg() {
        if (!isFinishing && binding.inMain.main != null && Blurry.with(this)
                .capture(binding.inMain.main).get() != null
        ) {
            Blurry.with(this)
                .capture(binding.inMain.main)
                .into(imageBlurBg)
        }
    }


    /**
     * Any touch restarts the inactivity timer.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        reset()
    }

    /**
     * Removes the pending logout before posting, so only one waits, LOGOUTTIME after the last
     * touch. Needs the handler and runnable created by setClicks.
     */
    private fun reset() {
        timeoutHandler!!.removeCallbacks(interactionTimeoutRunnable!!)
        timeoutHandler!!.postDelayed(interactionTimeoutRunnable!!, LOGOUTTIME)
    }

    /**
     * Shows only while the drawer is open.
     */
    private fun showCashDrawerMessage() {
        if (isCashDrawerOpen) {
            val message = getString(R.string.close_drawer_message)
            showsMessageDialog(message)
        }
    }


    fun hideKeyboard(view: View) {
        val inputMethodManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Synchronized on the activity, so split results arriving together are merged one at a time.
     */
    @Synchronized
    fun notifySplitDialog(
        orderId: String,
        orderNumber: String,
        action: String,
        successList: ArrayList<SuccessSplitModel>,
        splitAmount: String,
    ) {
        // Merge the new split results into the already paid splits
        if (doneList.size > 0) {
            val tempListToAdd = ArrayList<SuccessSplitModel>()

            // A result for an item already in doneList updates its paid count. Example: a record
            // with pKey 7 at doneSplit 1, plus a result for pKey 7 at doneSplit 2, leaves one
            // record at 2.
            for (data in doneList) {
                for (successData in successList) {
                    if (successData.pKey == data.pKey) {
                        data.doneSplit = successData.doneSplit
                    } else {
                        tempListToAdd.add(successData)
                    }
                }
            }
            doneList.addAll(tempListToAdd)

        } else {
            doneList.addAll(successList)
        }
        splitItemAdapterRight.processOrder(doneList)
        splitListRight.clear()
        splitItemsAdapterLeft.clearItems()
        val tempListToRemove = ArrayList<CartDataResponse.Result.Cart>()

        // Fully paid items leave the list, partly paid ones get their pending values
        for (cart in splitListLeft) {
            for (successSplit in doneList) {
                if (successSplit.pKey == cart.pKey) {
                    // Example: with 3 parts, a row at doneSplit 3 is removed. A row at doneSplit 1
                    // keeps its pending price, with 2 parts still pending.
                    if (successSplit.doneSplit == mSplitNumber) {
                        tempListToRemove.add(cart)
                    } else {
                        cart.total_split_number = successSplit.doneSplit
                        if (cart.pending_spit_price == null)
                            cart.total_price = "0"
                        else cart.total_price = cart.pending_spit_price!!
                        cart.pending_split_number = mSplitNumber - successSplit.doneSplit
                        cart.split_number = successSplit.doneSplit
                        cart.done_split_price = "0"
                    }
                }
            }
        }
        splitListLeft.removeAll(tempListToRemove)
        splitItemsAdapterLeft.notifyDataSetChanged()
        setPaymentDone(orderId)

        // After the last split, the dialog closes, state resets and the order-placed dialog opens.
        // Otherwise a cash split asks for the cash given.
        if (isSplitDone) {
            orderIdSplit = "0"
            doneList.clear()
            closeDialog()
            setScreenAfterOrder(true)
            showSecondaryScreenData()
            showOrderPlacedDialog(orderId, orderNumber, action, splitAmount, null)
            mDialogSplitShown = false
        } else if (action == Constants.cashPaymentAction) {
            showEnterCashAmount(orderId, true, splitAmount, null)
        }
    }

    private fun setPaymentDone(orderId: String) {
        splitOrderAdapter.checkSplitDone(true)
        mSplitOrderId = orderId
        mBinding.textTotalAmount.text =
            PrefHelper.getInstance(context).currency + " 0,00"
        // "2" marks the last split of the order
        isSplitDone = mSplitLast == "2"
    }

    /**
     * Split count 0 and order id "0" let the next split start clean.
     */
    private fun closeDialog() {
        mDialogSplit.dismiss()
        mSplitNumber = 0
        mSplitOrderId = "0"
    }


    /**
     * Opens the payment methods for the whole basket. Online, it lists apps with online "1"
     * outside training, or training_mode "1" in training. Offline, it lists apps with offline "1"
     * outside training. onClick must read the same list the adapter shows.
     */
    private fun showPaymentList() {
        isPaymentDialog = true
        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE
        mDialogPayment = Dialog(this, R.style.DialogTheme)
        paymentDialogBinding = DialogPaymentsBinding.inflate(LayoutInflater.from(this@DashBoardActivity))
        mDialogPayment.setContentView(paymentDialogBinding.rootLayout)
        billDialog = mDialogPayment
        Constants.reportUserInteraction(this as Activity, mDialogPayment.window!!)
        Constants.fullScreenView(mDialogPayment.window!!)
        mDialogPayment.show()
        paymentMethodList.clear()
        withoutFakturaMethod.clear()

        listExternalPOS.forEach { model ->
            if(model.paymentText != Constants.payLater){
                withoutFakturaMethod.add(model)
            }
            if (checkNetworkConnect()) {
                if (model.online == "1" && !PrefHelper.getInstance(context).trainingMode) {
                    paymentMethodList.add(model)
                } else if (model.training_mode == "1" && PrefHelper.getInstance(context).trainingMode) {
                    paymentMethodList.add(model)
                }
            } else {
                if (model.offline == "1" && !PrefHelper.getInstance(context).trainingMode) {
                    paymentMethodList.add(model)
                }
            }
        }

        // With no customer discount, outside training and online, every app except pay-later
        // shows; otherwise the filtered list does.
        paymentAdapter = if((PrefHelper.getInstance(this).customerSelectDiscount == "") && (!PrefHelper.getInstance(this).trainingMode) && checkNetworkConnect()) {
            PaymentAdapter(this, withoutFakturaMethod, this)
        } else {
            PaymentAdapter(this, paymentMethodList, this)
        }


        paymentDialogBinding.recyclerPayments.layoutManager = LinearLayoutManager(
            this@DashBoardActivity, RecyclerView.HORIZONTAL, false
        )
        paymentDialogBinding.recyclerPayments.adapter = paymentAdapter

        paymentDialogBinding.rootLayout.setOnClickListener {
            isPaymentDialog = false
            mDialogPayment.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        paymentDialogBinding.constraintLayout.setOnClickListener { }
        paymentDialogBinding.btnProceed.setOnClickListener {
            // Delivery orders, type "4", send "0"; all others send "1".
            var type = "1"
            if (orderType == "4") {
                type = "0"
            }
            // Online, the order is placed only when payment apps exist; offline, it is saved
            // locally. Both paths need cartResult.
            if (checkNetworkConnect()) {
                if (listExternalPOS.size > 0) {
                    mDialogPayment.dismiss()

                    presenter.placeOrder(
                        orderType,
                        PrefHelper.getInstance(this).giftCode!!,
                        "0",
                        "0",
                        "0",
                        "",
                        paymentMethod,
                        deliveryCharge,
                        type,
                        null,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        PrefHelper.getInstance(context).isSamletSelected!!,
                        cartResult?.total_tax_amount_comma!!,
                        cartResult?.total_amount_comma!!,
                        cartResult?.sub_total_comma!!,
                        paymentMethodText,
                        PrefHelper.getInstance(context).samletParkNumber!!
                    )
                }

            } else {
                mDialogPayment.dismiss()
                interactor.placeOrderLocal(
                    deliveryCharge, paymentMethod, cartResult?.total_tax_amount_comma!!,
                    cartResult?.total_amount_comma!!, cartResult?.sub_total_comma!!, paymentMethodText
                )
            }
        }
        // Clears the chosen method and disables Proceed.
        paymentDialogBinding.imageCloseDialog.setOnClickListener {
            paymentAdapter.selectPos = -1
            paymentAdapter.notifyDataSetChanged()
            paymentDialogBinding.recyclerPayments.visibility = View.VISIBLE
            paymentDialogBinding.imageCloseDialog.visibility = View.INVISIBLE
            paymentDialogBinding.btnProceed.isEnabled = false
            paymentDialogBinding.layoutProceed.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.grey1);

        }
        //device back button click
        mDialogPayment.setOnKeyListener { arg0, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                isPaymentDialog = false
                mDialogPayment.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            false
        }
    }


    /**
     * Offers the Z and X reports. Z is hidden in training, and both are refused after cash-out.
     */
    private fun showRapportSelection() {
        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE
        val mDialog = Dialog(this@DashBoardActivity, R.style.DialogTheme)
        val dialogBinding = DialogReportBinding.inflate(LayoutInflater.from(this@DashBoardActivity))
        mDialog.setContentView(dialogBinding.rootLayout)
        Constants.fullScreenView(mDialog.window!!)
        Constants.reportUserInteraction(this as Activity, mDialog.window!!)
        mDialog.show()


        dialogBinding.rootLayout.setOnClickListener {
            mDialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        dialogBinding.constraintLayout.setOnClickListener { }

        if (PrefHelper.getInstance(context).trainingMode) {
            dialogBinding.layoutZRapport.visibility = View.GONE
        }
        dialogBinding.layoutZRapport.setOnClickListener {
            if (!PrefHelper.getInstance(this@DashBoardActivity).cashOut) {
                presenter.getZReportData(true)
                mDialog.dismiss()
            }else{
                showCustomMessage(getString(R.string.dialog_skip_clicks))
            }

        }
        dialogBinding.layoutReportX.setOnClickListener {
            if (!PrefHelper.getInstance(this@DashBoardActivity).cashOut) {
                presenter.getXReport(mDialog)
                mDialog.dismiss()
            }else{
                showCustomMessage(getString(R.string.dialog_skip_clicks))
            }

        }

        mDialog.setOnKeyListener { arg0, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mDialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            false
        }
    }

    /**
     * Fills the Z-report form from resultData, whose kiosk and payment lists must be present.
     * Under a forced cash-out the form cannot be closed until it is confirmed.
     */
    private fun fillZReportDialog(resultData: ZReportDataResult?) {
        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE
        val dialog = Dialog(this, R.style.DialogTheme)
        bindingZReportDataDialog = DialogZreportDataBinding.inflate(LayoutInflater.from(this))
        val adapter = KioskDeviceAdapter(this, resultData!!.kioskPayment!!)
        val adapterPayment = ZReportPaymentAdapter(this, resultData.payments!!)
        bindingZReportDataDialog.recyclerKiosk.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bindingZReportDataDialog.recyclerPayment.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bindingZReportDataDialog.recyclerKiosk.adapter = adapter
        bindingZReportDataDialog.recyclerPayment.adapter = adapterPayment
        dialog.setContentView(bindingZReportDataDialog.rootLayout)
        Constants.fullScreenView(dialog.window!!)
        // Only cash in done, no cash-out yet and forced cash-out together lock the form. Close is
        // hidden, and outside taps, cancel and back are blocked.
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

        Constants.reportUserInteraction(this, dialog.window!!)
        bindingZReportDataDialog.editExtraInfo.setHorizontallyScrolling(false)
        bindingZReportDataDialog.editExtraInfo.maxLines = Int.MAX_VALUE
        bindingZReportDataDialog.editExtraInfo.imeOptions = EditorInfo.IME_ACTION_DONE
        bindingZReportDataDialog.editExtraInfo.setRawInputType(InputType.TYPE_CLASS_TEXT)

        bindingZReportDataDialog.editCashIn.setText(resultData.saleAmount)
        bindingZReportDataDialog.btnCloseBankTerminals.setOnClickListener {
            interactor.logoutTerminal()
        }

        // When cash-out already has text, both differences are computed from it; otherwise both
        // start at "0,00".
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
            bindingZReportDataDialog.editCashDifference.setText("0,00")
            bindingZReportDataDialog.editCashInOut.setText("0,00")
        }

        // The count button opens the cash count with openFrom 3, which writes the counted total
        // back here.
        bindingZReportDataDialog.btnTechHelp.setOnClickListener { showBankNotesCountDialog(3, resultData) }
        // Done, Search, Enter or a null key event reformats the tips and updates their total.
        bindingZReportDataDialog.editBankTips.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent == null
                || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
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

        bindingZReportDataDialog.btnGodkjenn.setOnClickListener {
            fillZReportDialogConfirm(this, resultData, dialog, it)
        }

        // Outside taps close the form only when it is not locked.
        bindingZReportDataDialog.rootLayout.setOnClickListener {
            if (PrefHelper.getInstance(this).cashOut || !PrefHelper.getInstance(this).cashIn
                || !PrefHelper.getInstance(
                    this
                ).forceCashOut
            ) {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
        }

        // Consumes taps on the card so they don't reach rootLayout and close the dialog
        bindingZReportDataDialog.cardOuter.setOnClickListener {
        }

        // Opens the drawer only while the cash-box service is bound. It logs the withdrawal and
        // the opening, then polls until the drawer is closed.
        bindingZReportDataDialog.btnCashAmount.setOnClickListener {
            if (woYouService != null) {
                woYouService!!.openDrawer(callback)
                presenter.actionEmployee(Constants.cashWithdrawAction, "")
                presenter.actionEmployee(Constants.cashDrawerOpenAction, "")
                isCashDrawerOpen=true
                showCashDrawerMessage()
                checkStatusCashDrawer()
            }
        }
        bindingZReportDataDialog.btnLukk.setOnClickListener {
            imageBlurBg.visibility = View.GONE
            dialog.dismiss()
        }
        dialog.show()
    }

    // Confirm button of the Z-report dialog: requires a cash-out amount, then sends the report
    private fun fillZReportDialogConfirm(
        activity: DashBoardActivity, resultData: ZReportDataResult, dialog: Dialog,
        view: View?
    ) {
        Utils.tempDisableButton(activity.bindingZReportDataDialog.btnGodkjenn)

        // Formats the field's text as a String; an empty result means no count was made.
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

            // The filled form is sent as JSON with the report number, which must be present.
            activity.presenter.saveZReportData(
                Gson().toJson(zReportData), resultData.reportNumber!!, dialog
            )
        }
    }

    /**
     * Lets the user pick today or a later date and writes it as dd-MM-yyyy with zero padding.
     * Example: monthOfYear 2 and day 5 give "05-03-" followed by the year.
     */
    private fun datePicker(textview: TextView) {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                var monthData: String = (monthOfYear + 1).toString()
                var dayOfMonthData = dayOfMonth.toString()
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


    /**
     * Pay-later form shown over the payment dialog and filled from cartResult. Save places the
     * order at once; Send asks for an email first. Both need the two reference fields filled.
     */
    private fun payLaterDialog() {
        setBlurBg()
        imageBlurBg.visibility=View.VISIBLE
        val payLaterDialog = Dialog(this, R.style.DialogTheme)
        dialogPayLaterBinding = DialogPayLaterBinding.inflate(LayoutInflater.from(this))
        payLaterDialog.setContentView(dialogPayLaterBinding.rootLayout)
        Constants.fullScreenView(payLaterDialog.window!!)
        Constants.reportUserInteraction(this, payLaterDialog.window!!)

        dialogPayLaterBinding.imgEdit.setOnClickListener {
            this.datePicker(dialogPayLaterBinding.txtDay)
        }
        dialogPayLaterBinding.rootLayout.setOnClickListener {
            payLaterDialog.dismiss()
            imageBlurBg.visibility=View.GONE
            paymentAdapter.selectPos = -1
            paymentAdapter.notifyDataSetChanged()
        }

        dialogPayLaterBinding.txtCustomerName.text =
            PrefHelper.getInstance(context).getCustomerSelectName()
        dialogPayLaterBinding.txtSum.text = cartResult?.sub_total_comma
        dialogPayLaterBinding.txtTotal.text = cartResult?.total_amount_comma
        dialogPayLaterBinding.txtMVA.text = cartResult?.total_tax_amount_comma
        dialogPayLaterBinding.txtDay.text = cartResult?.payment_term

        dialogPayLaterBinding.btnSendFaktura.setOnClickListener {
            if (isValidate()) {
                emailDialog(payLaterDialog)
            }
        }

        dialogPayLaterBinding.cardOuter.setOnClickListener {
        }
        dialogPayLaterBinding.btnLukk.setOnClickListener {
            paymentAdapter.selectPos = -1
            paymentAdapter.notifyDataSetChanged()
            imageBlurBg.visibility=View.GONE
            payLaterDialog.dismiss()
        }
        dialogPayLaterBinding.btnLagre.setOnClickListener {
            if (isValidate()) {
                if (checkNetworkConnect()) {
                    val deliveryType: String = "1"
                    // The date is only sent when the payment term was changed in the dialog
                    var date: String = ""
                    if (cartResult?.payment_term != dialogPayLaterBinding.txtDay.text.toString()) {
                        date = dialogPayLaterBinding.txtDay.text.toString()
                    }
                    imageBlurBg.visibility=View.GONE
                    payLaterDialog.dismiss()
                    mDialogPayment.dismiss()
                    var deliveryType1 = deliveryType
                    if (orderType == "4") {
                        deliveryType1 = "0"
                    }
                    // Sent with "0", where the email step sends "1" and the address.
                    presenter.placeOrder(
                        orderType, PrefHelper.getInstance(this).getGiftCode()!!,
                        "0", "0", "0", "", paymentMethod, deliveryCharge, deliveryType1, null,
                        "0", date,
                        dialogPayLaterBinding.edtEmpNumber.text.toString(),
                        dialogPayLaterBinding.edtEmpName.text.toString(),
                        "", "",PrefHelper.getInstance(context).isSamletSelected()!!,cartResult?.total_tax_amount_comma!!,cartResult?.total_amount_comma!!, cartResult?.sub_total_comma!!,paymentMethodText,PrefHelper.getInstance(context).getSamletParkNumber()!!
                    )
                } else {
                    showCustomMessage(getString(R.string.no_internet_connection_message))
                }
            }
        }
        payLaterDialog.show()
    }

    // Asks for the customer's email, then places the pay-later order
    private fun emailDialog(payLaterDialog: Dialog) {
        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE

        val dialog = Dialog(this, R.style.DialogTheme)
        dialogEmailBinding = DialogEmailBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogEmailBinding.rootLayout)
        Constants.fullScreenView(dialog.window!!)
        Constants.reportUserInteraction(this, dialog.window!!)
        dialogEmailBinding.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        dialogEmailBinding.btnProceed.setOnClickListener {
            if (dialogEmailBinding.editEmail.text.toString().isEmpty()) {
                dialogEmailBinding.editEmail.error = "Please enter Email"
            } else {
                if (checkNetworkConnect()) {
                    var date = ""

                    if (cartResult?.payment_term != dialogPayLaterBinding.txtDay.text.toString()) {
                        date = dialogPayLaterBinding.txtDay.text.toString()
                    }

                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                    mDialogPayment.dismiss()
                    payLaterDialog.dismiss()

                    var deliveryType = "1"

                    if (orderType == "4") {
                        deliveryType = "0"
                    }

                    presenter.placeOrder(
                        orderType,
                        PrefHelper.getInstance(this).getGiftCode()!!,
                        "0",
                        "0",
                        "0",
                        "",
                        paymentMethod,
                        deliveryCharge,
                        deliveryType,
                        null,
                        "1",
                        date,
                        dialogPayLaterBinding.edtEmpNumber.text.toString(),
                        dialogPayLaterBinding.edtEmpName.text.toString(),
                        dialogEmailBinding.editEmail.text.toString(),
                        "",
                        PrefHelper.getInstance(context).isSamletSelected()!!,
                        cartResult?.total_tax_amount_comma!!,
                        cartResult?.total_amount_comma!!,
                        cartResult?.sub_total_comma!!,
                        paymentMethodText,
                        PrefHelper.getInstance(context).getSamletParkNumber()!!
                    )
                } else {
                    showCustomMessage(getString(R.string.no_internet_connection_message))
                }
            }
        }
        dialogEmailBinding.cardOuter.setOnClickListener {
        }
        dialogEmailBinding.imageCloseDialog.setOnClickListener {
            imageBlurBg.visibility = View.GONE
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Checks both fields before returning, so both errors show together.
     */
    private fun isValidate(): Boolean {
        var isValid = true

        if (dialogPayLaterBinding.edtEmpNumber.text.toString().isEmpty()) {
            dialogPayLaterBinding.edtEmpNumber.error = "Please enter Merket"
            isValid = false
        }
        if (dialogPayLaterBinding.edtEmpName.text.toString().isEmpty()) {
            dialogPayLaterBinding.edtEmpName.error = "Please enter Deres ref"
            isValid = false
        }

        return isValid
    }

    /**
     * Cash-count dialog. Each denomination field updates its subtotal in local variables captured
     * by the listeners, and the total is redrawn. Example: 2 in the 500 field and 3 in the 20
     * field give 1060. Outside taps close it only for openFrom 2 and 3.
     */
    private fun showBankNotesCountDialog(openFrom: Int, resultData : ZReportDataResult?) {
        var Kr1000 : Int
        var Kr500 : Int
        var Kr200 : Int
        var Kr100 : Int
        var Kr50 : Int
        var Kr20 : Int
        var Kr10 : Int
        var Kr5  : Int
        var Kr1 : Int
        var grandtotal = 0
        Kr5 = 0
        Kr1 = 0

        Kr10 = 0
        Kr20 = 0
        Kr50 = 0
        Kr100 = 0
        Kr200 = 0
        Kr500 = 0
        Kr1000 = 0
        setBlurBg()
        imageBlurBg.visibility= View.VISIBLE
        val dialog = Dialog(this, R.style.DialogTheme)
        val layoutInflater = LayoutInflater.from(this)
        val dialogBinding = DialogBankNotesBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootLayout)
        // full screen dialog window
        Constants.fullScreenView(dialog.window!!)
        Constants.reportUserInteraction( this,dialog.window!!)
        dialog.show()
        dialogBinding.rootLayout.setOnClickListener {
            when (openFrom) {
                2, 3 -> {
                    dialog.dismiss()
                    imageBlurBg.visibility= View.GONE
                }
            }

        }
        // consumes clicks so they don't reach rootLayout
        dialogBinding.constraintLayout.setOnClickListener {

        }
        // Empty text counts as zero; any other text must be an integer, or parseInt throws.
        dialogBinding.edit5Kr.addTextChangedListener(afterTextChanged = {
            Kr5 = if (it.toString() != "") Integer.parseInt(it.toString()) * 5 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        dialogBinding.edit1Kr.addTextChangedListener(afterTextChanged = {
            Kr1 = if (it.toString() != "") Integer.parseInt(it.toString()) * 1 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        dialogBinding.edit10Kr.addTextChangedListener(afterTextChanged = {
            Kr10 = if (it.toString() != "") Integer.parseInt(it.toString()) * 10 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        dialogBinding.edit20Kr.addTextChangedListener(afterTextChanged = {
            Kr20 = if (it.toString() != "") Integer.parseInt(it.toString()) * 20 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        dialogBinding.edit50Kr.addTextChangedListener(afterTextChanged = {
            Kr50 = if (it.toString() != "") Integer.parseInt(it.toString()) * 50 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        dialogBinding.edit100Kr.addTextChangedListener(afterTextChanged = {
            Kr100 = if (it.toString() != "") Integer.parseInt(it.toString()) * 100 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        dialogBinding.edit200Kr.addTextChangedListener(afterTextChanged = {
            Kr200 = if (it.toString() != "") Integer.parseInt(it.toString()) * 200 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        dialogBinding.edit500Kr.addTextChangedListener(afterTextChanged = {
            Kr500 = if (it.toString() != "") Integer.parseInt(it.toString()) * 500 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        dialogBinding.edit1000Kr.addTextChangedListener(afterTextChanged = {
            Kr1000 = if (it.toString() != "") Integer.parseInt(it.toString()) * 1000 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textGrandTotal.text = currency + " " + grandtotal
        })
        // Back closes the dialog and hides the backdrop only for openFrom 2 and 3.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { arg0, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                when (openFrom) {
                    2, 3 -> {
                        dialog.dismiss()
                        imageBlurBg.visibility= View.GONE
                    }

                }

            }
            false
        })
        dialogBinding.text1Kr.text = currency+" 1"
        dialogBinding.text5Kr.text = currency+" 5"
        dialogBinding.text10Kr.text = currency+" 10"
        dialogBinding.text20Kr.text = currency+" 20"
        dialogBinding.text50Kr.text = currency+" 50"
        dialogBinding.text100Kr.text = currency+" 100"
        dialogBinding.text200Kr.text = currency+" 200"
        dialogBinding.text500Kr.text = currency+" 500"
        dialogBinding.text1000Kr.text = currency+" 1000"


        // Builds one line per filled denomination as "label * count = currency total", joined by
        // newlines, and shows it with the grand total for confirmation. Example: 3 in the 20 field
        // adds a line ending in 60.
        dialogBinding.btnUpdateCash.setOnClickListener {
            var tempAll = ""

            if(dialogBinding.edit1Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit1Kr!!.text.toString())
                val totalValue = 1
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text1Kr.text.toString() + " * " + dialogBinding.edit1Kr!!.text.toString() + " = " + currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text1Kr.text.toString() + " * " + dialogBinding.edit1Kr!!.text.toString() + " = " + currency+" " + total
                }
            }

            if(dialogBinding.edit5Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit5Kr!!.text.toString())
                val totalValue = 5
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text5Kr.text.toString() + " * " + dialogBinding.edit5Kr!!.text.toString() + " = " + currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text5Kr.text.toString() + " * " + dialogBinding.edit5Kr!!.text.toString() + " = " + currency+" " + total
                }
            }

            if(dialogBinding.edit10Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit10Kr!!.text.toString())
                val totalValue = 10
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text10Kr.text.toString() + " * " + dialogBinding.edit10Kr!!.text.toString() + " = " + currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text10Kr.text.toString() + " * " + dialogBinding.edit10Kr!!.text.toString() + " = " + currency+" " + total
                }
            }


            if(dialogBinding.edit20Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit20Kr!!.text.toString())
                val totalValue = 20
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text20Kr.text.toString() + " * " + dialogBinding.edit20Kr!!.text.toString() + " = " + currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text20Kr.text.toString() + " * " + dialogBinding.edit20Kr!!.text.toString() + " = " +currency+" " + total
                }
            }

            if(dialogBinding.edit50Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit50Kr!!.text.toString())
                val totalValue = 50
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text50Kr.text.toString() + " * " + dialogBinding.edit50Kr!!.text.toString() + " = " + currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text50Kr.text.toString() + " * " + dialogBinding.edit50Kr!!.text.toString() + " = " +currency+" " + total
                }
            }


            if(dialogBinding.edit100Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit100Kr!!.text.toString())
                val totalValue = 100
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text100Kr.text.toString() + " * " + dialogBinding.edit100Kr!!.text.toString() + " = " +currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text100Kr.text.toString() + " * " + dialogBinding.edit100Kr!!.text.toString() + " = " +currency+" " + total
                }
            }

            if(dialogBinding.edit200Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit200Kr!!.text.toString())
                val totalValue = 200
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text200Kr.text.toString() + " * " + dialogBinding.edit200Kr!!.text.toString() + " = " +currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text200Kr.text.toString() + " * " + dialogBinding.edit200Kr!!.text.toString() + " = " + currency+" " + total
                }
            }

            if(dialogBinding.edit500Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit500Kr!!.text.toString())
                val totalValue = 500
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text500Kr.text.toString() + " * " + dialogBinding.edit500Kr!!.text.toString() + " = " +currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text500Kr.text.toString() + " * " + dialogBinding.edit500Kr!!.text.toString() + " = "+currency+" " + total
                }
            }

            if(dialogBinding.edit1000Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit1000Kr!!.text.toString())
                val totalValue = 1000
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text1000Kr.text.toString() + " * " + dialogBinding.edit1000Kr!!.text.toString() + " = " +currency+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text1000Kr.text.toString() + " * " + dialogBinding.edit1000Kr!!.text.toString() + " = " +currency+" " + total
                }
            }


            showMessageCountDialog(tempAll, imageBlurBg, grandtotal.toString(), openFrom, dialog,resultData)


        }
    }


    /**
     * Cleanup runs after super.onDestroy. The !! calls require that the timeout handler, its
     * runnable and the network receiver were all set before the activity is destroyed; otherwise
     * this throws. mHandler is initialised where it is declared.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteCartWhenClose()
        mHandler.removeCallbacks(refreshStatus)
        timeoutHandler!!.removeCallbacks(interactionTimeoutRunnable!!)
        mNetworkStateReceiver!!.removeListener(this)
        this.unregisterReceiver(mNetworkStateReceiver)
        this.unregisterReceiver(mBroadcastReceiver1)
    }

    /**
     * Offline mode. Deal rows are deleted from the basket, a message appears after 1500 ms, the
     * offline start time is recorded once, the customer discount is dropped and an open payment
     * dialog closes.
     */
    override fun networkUnavailable() {
        Log.e("Internet", "false")
        isInternet = false
        var isDealItemAdded = false
        run {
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

        // Only the first loss of network records a start time; later losses keep it.
        if (!PrefHelper.getInstance(this).getEmergencyStatus()) {
            PrefHelper.getInstance(this).setEmergencyStatus(true)
            val dateFormat: DateFormat =
                Constants.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateTime: String = dateFormat.format(Calendar.getInstance().time)
            PrefHelper.getInstance(this).setEmergencyDateTime(dateTime)
            Log.e("dateTime", dateTime)
        }


        // The customer discount is cleared and logged, then the basket reloads without it.
        binding.inMain.basketCart.rlCustomerDiscount.visibility = View.GONE
        binding.inMain.basketCart.cardCustomerName.visibility = View.VISIBLE
        PrefHelper.getInstance(this).setSelectCustomerId("")
        PrefHelper.getInstance(this).setCustomerSelectDiscount("")
        PrefHelper.getInstance(this).setClearEmpDiscount("1")
        PrefHelper.getInstance(this).setCustomerSelectName("")
        presenter.actionEmployee(Constants.getCustomerDiscountAction(), "")
        interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)

        // The payment list depends on connectivity, so an open one is closed.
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
     * Uses the receiver created in onCreate, so it cannot be called before that.
     */
    fun checkNetworkConnect(): Boolean {
        return mNetworkStateReceiver!!.isInternetAvailable(this)
    }

    fun getCallback(): ICallback? {
        return callback
    }

    fun setCallback(callback: ICallback) {
        this.callback = callback
    }

    /**
     * Starting the service as well as binding keeps it running beyond this binding.
     */
    private fun connectCashBoxService() {
        val intent = Intent()
        intent.setPackage("woyou.aidlservice.jiuiv5")
        intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
        startService(intent)
        bindService(intent, connService, Context.BIND_AUTO_CREATE)
    }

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
     * Records the tapped payment. The list read must match the adapter from showPaymentList:
     * paymentMethodList in training or with a customer discount, otherwise withoutFakturaMethod
     * online and paymentMethodList offline. With a customer discount, pay-later opens its form
     * instead of enabling Proceed.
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
     * Tapping the selected method again disables Proceed.
     */
    override fun onSameClick(position: Int) {
        paymentDialogBinding.btnProceed.isEnabled = false
        paymentDialogBinding.layoutProceed.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.grey1)
    }


    /**
     * Offers syncing only when offline orders exist.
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

    /**
     * Ends an offline period with its start and end times, then loads local orders for syncing.
     */
    override fun networkAvailable() {
        Log.e("Internet", "true")
        isInternet = true
        if (PrefHelper.getInstance(this).getEmergencyStatus()) {
            val dateFormat: DateFormat =
                Constants.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateTime: String = dateFormat.format(Calendar.getInstance().time)
            PrefHelper.getInstance(this).setEmergencyStatus(false)
            presenter.actionEmergency(
                Constants.getEmergencyMode(),
                PrefHelper.getInstance(this).getEmergencyDateTime()!!, dateTime
            )
        }
        interactor.getLocalOrderList()

    }


    /**
     * Summary of the count. Yes runs showMessageCountDialogClick with openFrom; No or an outside
     * tap closes only this dialog.
     */
    private fun showMessageCountDialog(
        message: String,
        imageBlurBg: ImageView?,
        grandTotal: String,
        openFrom: Int,
        dialogCash: Dialog,
        resultData: ZReportDataResult?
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

        binding.btnYes.setOnClickListener {
            showMessageCountDialogClick(
                dialog, imageBlurBg, openFrom, this, grandTotal, dialogCash, resultData, it
            )
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
            imageBlurBg?.visibility = View.GONE
        }
        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
            imageBlurBg?.visibility = View.GONE
        }
        binding.constraintLayout.setOnClickListener {
        }
        dialog.setOnKeyListener { _, keyCode, _ ->
            Log.e("KeyCode", keyCode.toString())
            // 4 is KeyEvent.KEYCODE_BACK.
            if (keyCode == 4) {
                if (imageBlurBg != null) {
                    imageBlurBg.visibility = View.GONE
                }
            }
            false
        }
    }
    /**
     * With an identifier set and permission present, the drawer status is read in a coroutine on
     * the default dispatcher.
     */
    private fun getDrawerStatus() {
        if (identifier != "") {
            var settings = StarConnectionSettings(InterfaceType.Bluetooth, identifier)
            val printer = StarPrinter(settings, applicationContext)
            if (settings.autoSwitchInterface && !hasBluetoothPermission()) {
                Log.d(
                    "Status",
                    "PERMISSION ERROR: You have to allow Nearby devices to use the Bluetooth printer."
                )
            } else {
                val job = SupervisorJob()
                CoroutineScope(Dispatchers.Default + job).launch {
                    checkDrawerStatus(printer, this@DashBoardActivity)
                }
            }
        }
    }
    // Polls the drawer every second until it reports closed.
    private fun checkStatusCashDrawer() {
        // Needs the service bound. Each check posts the next after 1000 ms. Once the drawer reads
        // closed, the flag clears, the drawer message closes and the closing is logged.
        Handler(Looper.getMainLooper()).postDelayed({
            if (woYouService!!.drawerStatus) {
                checkStatusCashDrawer()
            } else {
                isCashDrawerOpen = false
                if (mDialogCashDrawer != null) {
                    mDialogCashDrawer!!.dismiss()
                    imageBlurBg.visibility = View.GONE
                }
                presenter.actionEmployee(Constants.cashDrawerCloseAction, "")
            }
        }, 1000)
    }
    /**
     * Code 2 continues the report download once granted. PERMISSION_REQUEST_STORAGE starts the
     * update download, or shows a snackbar when denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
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

    /**
     * Opens the drawer when the service is bound, logs it when online, shows the close-drawer
     * message and polls until the drawer is closed.
     */
    override fun openCashDrawer() {
        if (woYouService != null ) {
            woYouService!!.openDrawer(callback)
            if (checkNetworkConnect())
                presenter.actionEmployee(Constants.cashDrawerOpenAction,"")
            isCashDrawerOpen = true
            showCashDrawerMessage()
            checkStatusCashDrawer()
        }
    }
    override fun printOnRefund() {
        DialogOrderDetails.printRefundReceipt(imageBlurBg,this,presenter)
    }
    override fun showUttakDialog() {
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

    /**
     * Delivery fee dialog. The starting fee comes from cartResult, a preset row or manual entry
     * changes it, and Proceed applies it. Type "3" places the order from here instead.
     */
    private fun showDeliveryDialog(isOnline: Boolean) {

        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE

        deliveryDialog = Dialog(this, R.style.DialogTheme)
        val view = DeliverydialogBinding.inflate(LayoutInflater.from(this))
        deliveryDialog?.setContentView(view.root)
        deliveryDialog?.setCancelable(true)
        deliveryDialog?.setCanceledOnTouchOutside(true)

        Constants.reportUserInteraction(this, deliveryDialog?.window!!)
        Constants.fullScreenView(deliveryDialog?.window!!)
        deliveryDialog?.show()

        // Manual entry restarts from "0" and clears the preset selection.
        view.btnDeliveryCharge.setOnClickListener {
            deliveryCharge = "0"
            view.btnDeliveryCharge.visibility = View.GONE
            view.editDeliveryCharge.visibility = View.VISIBLE
            view.editDeliveryCharge.requestFocus()
            val imm =
                context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view.editDeliveryCharge, InputMethodManager.SHOW_IMPLICIT)
            deliveryAdapter!!.Editable(true, -1)
            view.btnProceed.isEnabled = true
            view.layoutProceed.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.light_grey)
        }

        // Leaving a delivery order without a confirmed fee returns to type "1" with prices
        // reloaded.
        view.rootLayout.setOnClickListener {
            if (!isDeliveryAdded && orderType == "4") {
                deliveryCharge = "0"
                orderType = "1"
                orderTypeAdapter?.ClearSelection()
                changePrices()
            }
            deliveryDialog?.dismiss()
            view.btnProceed.isEnabled = false
            view.layoutProceed.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.grey1)

            if (imageBlurBg != null) {
                imageBlurBg.visibility = View.GONE
            }
        }

        deliveryAdapter =
            DeliveryAdapter(deliveryAmountList, object : DeliveryAdapter.DeliveryListener {
                override fun checkDelivery(delivery: String) {
                    val imm =
                        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.editDeliveryCharge.windowToken, 0)
                    view.editDeliveryCharge.setText("")
                    view.btnDeliveryCharge.visibility = View.VISIBLE
                    view.editDeliveryCharge.visibility = View.GONE
                    deliveryCharge = delivery
                    view.btnProceed.isEnabled = true
                    view.layoutProceed.backgroundTintList =
                        ContextCompat.getColorStateList(this@DashBoardActivity, R.color.light_grey)
                }
            })

        view.rvDiscount.adapter = deliveryAdapter

        if (cartResult != null) {
            deliveryCharge = cartResult?.delivery_fee.toString()
        }

        var isEditable = false

        if (deliveryCharge.toDouble() != 0.0) {
            view.btnProceed.isEnabled = true
            view.layoutProceed.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.light_grey)
            // If the charge matches a preset amount, that row is selected and manual entry stays
            // closed. If no row matches, isEditable ends true and the amount goes into the text
            // field. An empty list never enters the loop, so isEditable stays false and no field
            // is shown.
            for (i in 0 until deliveryAmountList.size) {
                if (deliveryAmountList[i].value == (deliveryCharge)) {
                    isEditable = false
                    deliveryAdapter!!.Editable(
                        false,
                        i
                    )
                    break
                }
                isEditable = true
            }
            if (isEditable) {
                deliveryAdapter!!.Editable(true, -1)
                view.editDeliveryCharge.setText(deliveryCharge)
                //delivery amount greater than 0 display to edittext
                if (deliveryCharge.toDouble() > 0.0) {
                    view.btnDeliveryCharge.visibility = View.GONE
                    view.editDeliveryCharge.visibility = View.VISIBLE
                }
            }
        }

        view.btnProceed.setOnClickListener {
            Utils.tempDisableButton(view.btnProceed)
            // An open manual field overrides the preset; empty means "0".
            if (view.editDeliveryCharge.visibility == View.VISIBLE) {
                deliveryCharge =
                    if (view.editDeliveryCharge.text.toString() != "") view.editDeliveryCharge.text.toString() else "0"
            }
            // The fee must be above zero except for type "3", and it must be a whole number for
            // toInt.
            if (deliveryCharge.toInt() <= 0 && orderType != "3") {
                showToastMessage("Delivery fees not be 0")
            } else {
                deliveryDialog?.dismiss()
                if (imageBlurBg != null) {
                    imageBlurBg.visibility = View.GONE
                }
                // Type "3" places the order with a fixed payment method, through the presenter
                // online or locally offline. Other types keep the fee and reload the basket.
                if (orderType == "3") {
                    if (isOnline) {
                        presenter.placeOrder(
                            orderType, PrefHelper.getInstance(this).giftCode?.toString()!!,
                            "0",
                            "0",
                            "0", "",
                            "foodora", deliveryCharge.toString(), "0",
                            null, "",
                            "", "", "", "", "",
                            PrefHelper.getInstance(context).isSamletSelected?.toString()!!,
                            cartResult?.total_tax_amount_comma!!,
                            cartResult?.total_amount_comma!!,
                            cartResult?.sub_total_comma!!,
                            paymentMethodText,
                            PrefHelper.getInstance(context).samletParkNumber?.toString()!!
                        )
                    } else {
                        interactor.placeOrderLocal(
                            deliveryCharge,
                            paymentMethod,
                            cartResult?.total_tax_amount_comma!!,
                            cartResult?.total_amount_comma!!,
                            cartResult?.sub_total_comma!!,
                            paymentMethodText
                        )
                    }
                } else {
                    isDeliveryAdded = true
                    mAdapter.notifyDataSetChanged()
                    if (PrefHelper.getInstance(this).parKOrder.equals("")) {
                        interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                    } else {
                        interactor.fetchCartFromLocalParkOrder(
                            PrefHelper.getInstance(this).parKOrder!!,
                            deliveryCharge,
                            false
                        )
                    }
                }
            }
        }

        deliveryDialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                Log.e("KeyCode", keyCode.toString())
                // Back while the drawer is closed hides the backdrop and disables Proceed;
                // returning false lets the dialog close.
                if (keyCode == KeyEvent.KEYCODE_BACK && !isCashDrawerOpen) {
                    if (imageBlurBg != null) {
                        imageBlurBg.visibility = View.GONE
                    }
                    view.btnProceed.isEnabled = false
                    view. layoutProceed.backgroundTintList =
                        ContextCompat.getColorStateList(this@DashBoardActivity, R.color.grey1)
                }
                return false
            }
        })
    }

    override fun gotoDashboardActivity(forceApp: Result.ForceApp) {
    }
    override fun getEmployeeList() {

    }
    override fun gotoStore(companyId: String, baseUrl: String) {
    }

    override fun showSellerDialog() {
    }

    override fun showPunchDialog(shiftData: ShiftResult) {
    }

    override fun showMessageDialog(message: String?) {
    }

    override fun showPunchSuccess(message: String) {
    }

    /**
     * Message with no visible button, kept in mDialogCashDrawer. While the drawer is open, taps on
     * its background do not close it.
     */
    @SuppressLint("SetTextI18n")
    fun showsMessageDialog(message: String){
        imageBlurBg?.visibility=View.VISIBLE
        mDialogCashDrawer= Dialog(this, R.style.DialogTheme)
        val bindingDialog= DialogShowMessageBinding.inflate(LayoutInflater.from(this))
        mDialogCashDrawer?.setContentView(bindingDialog.root)

        Constants.fullScreenView(mDialogCashDrawer?.window!!)

        mDialogCashDrawer?.setCancelable(true)
        Constants.reportUserInteraction(this, mDialogCashDrawer?.window!!)
        mDialogCashDrawer?.setCanceledOnTouchOutside(true)
        mDialogCashDrawer?.window!!.setBackgroundDrawableResource(R.color.transBlack)

        mDialogCashDrawer?.show()

        bindingDialog.textDialogHeader.text= message
        bindingDialog.btnYes.visibility= View.GONE

        bindingDialog.btnYes.setOnClickListener {
            if (!isCashDrawerOpen) {
                mDialogCashDrawer?.dismiss()
                imageBlurBg?.visibility = View.GONE
            }
        }

        bindingDialog.rootLayout.setOnClickListener {
            if (!isCashDrawerOpen) {
                mDialogCashDrawer?.dismiss()
                imageBlurBg?.visibility = View.GONE
            }
        }

        bindingDialog.constraintLayout.setOnClickListener {

        }

        mDialogCashDrawer?.setOnKeyListener { dialog, keyCode, event ->
            Log.e("KeyCode", "" + keyCode)
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!isCashDrawerOpen) {
                    imageBlurBg?.visibility = View.GONE
                }
            }
            false
        }
    }

    override fun showSelectSeller(id: String, name: String) {
        TODO("Not yet implemented")
    }

    /**
     * Clears both PIN halves and, if the login dialog was built, its fields.
     */
    override fun clearValue(openFrom: Int) {
        typedTextLoginStore =""
        typedTextLoginStoreSecond = ""
        if (::bindingLoginStore.isInitialized) {
            bindingLoginStore?.pinFieldLogin?.setText("")
            bindingLoginStore?.pinFieldLoginSecond?.setText("")
        }
    }

    /**
     * Closes the PIN dialog, clears the store identity and numbering prefs and logs the stop.
     */
    override fun logoutPOS() {
        posLogoutdialog?.let { it.dismiss() }
        PrefHelper.getInstance(this).setIsDataStore(false)
        PrefHelper.getInstance(this).setStoreId("")
        PrefHelper.getInstance(this).orderNumber = ""
        PrefHelper.getInstance(this).dailyNumber = ""
        PrefHelper.getInstance(this).receiptNo = ""
        PrefHelper.getInstance(this).prefix = ""
        presenter.actionEmployee(Constants.posStopAction,"")
    }

   /**
    * Confirms deleting several rows; only the last delete passes true. Every key is consumed, so
    * only the buttons close it.
    */
   @SuppressLint("SetTextI18n")
    fun showDeleteCartDialog(deleteItems : ArrayList<CartDataResponse.Result.Cart>){
        if (imageBlurBg!=null)
        {
            imageBlurBg?.visibility=View.VISIBLE
        }
        deleteCartDialog= Dialog(this, R.style.DialogTheme)
        val binding= DialogShowMessage2Binding.inflate(LayoutInflater.from(this))
        deleteCartDialog?.setContentView(binding.root)
        Constants.fullScreenView(deleteCartDialog?.window!!)
        deleteCartDialog?.setCancelable(true)
        Constants.reportUserInteraction(this, deleteCartDialog?.window!!)
        deleteCartDialog?.setCanceledOnTouchOutside(true)
        deleteCartDialog?.window!!.setBackgroundDrawableResource(R.color.transBlack)
        deleteCartDialog?.show()

        binding.btnYes.setOnClickListener {
            for (i in 0 until deleteItems.size){
                if (i == deleteItems.size-1){
                    presenter.deleteCart(deleteItems[i],deliveryCharge,saleDiscountAmount,true)
                } else {
                    presenter.deleteCart(deleteItems[i],deliveryCharge,saleDiscountAmount,false)
                }
            }
            deleteCartDialog?.dismiss()
            imageBlurBg?.visibility=View.GONE
        }

        binding.btnNo.setOnClickListener {
            deleteCartDialog?.dismiss()
            imageBlurBg?.visibility=View.GONE

        }

        binding.rootLayout.setOnClickListener {

        }

        binding.constraintLayout.setOnClickListener {

        }

        // Consumes every key so the dialog can only be closed through its buttons
        deleteCartDialog?.setOnKeyListener { dialog, keyCode, event ->
            Log.e("KeyCode", "" + keyCode)
            true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
       imageBlurBg?.visibility =View.GONE
    }

   /**
    * Searches for Bluetooth printers for 10 seconds with a callback carrying the print job.
    * Missing permission stops it, and a failure retries after 5000 ms. Stopping the last search
    * first keeps a single one running.
    */
   fun blueToothPrinter(bitmap: Bitmap?, isPayLater : Boolean,  orderData: CurrentItemResult?, cashAmount : String, openFrom: Int, orderBy: String, isNeedLogout : Boolean, isWebOrder : Boolean){

        val interfaceTypes = ArrayList<InterfaceType>()

        if (isBluetoothEnabled()) {
            interfaceTypes.add(InterfaceType.Bluetooth)
        }

        if (interfaceTypes.contains(InterfaceType.Bluetooth) && !hasBluetoothPermission()) {
            Log.d("Discovery", "PERMISSION ERROR: You have to allow Nearby devices to use the Bluetooth printer.")
            return
        }

        try {
            _manager?.stopDiscovery()
            _manager = StarDeviceDiscoveryManagerFactory.create(interfaceTypes, applicationContext)
            _manager?.discoveryTime = 10000 // milliseconds
            _manager?.callback = BlueToothPrinterCallback(isWebOrder, this, bitmap, isPayLater, orderData, cashAmount, openFrom, orderBy, isNeedLogout)
            _manager?.startDiscovery()
        } catch (e: Exception) {
            reSchedule(5000)
            Log.d("Discovery", "Error: $e")
        }
    }


    /**
     * Scales to 720 px wide keeping the ratio, then halves both sides. Example: 1000×2000 gives a
     * ratio of 0.5 and a height of 1440, then 360×720.
     */
    private fun scaleSize(bitmap: Bitmap): Bitmap {
        val imageRatio = bitmap.width.toFloat().div(bitmap.height)
        val imageViewWidth = 720
        val imageRealHeight = (imageViewWidth/imageRatio).toInt()
        val imageViewHeight = imageRealHeight
        return Bitmap.createScaledBitmap(bitmap, imageViewWidth * 50/100, imageViewHeight *50/100, true)
    }


   /**
    * Prints the scaled bitmap on the printer with this identifier in a coroutine on the default
    * dispatcher. Without Bluetooth permission a toast shows instead.
    */
   fun callReceiptPrinter(bitmap: Bitmap, identifier: String, isPayLater : Boolean,  orderData: CurrentItemResult, cashAmount : String, openFrom: Int, orderBy: String, isNeedLogout : Boolean) {
        val printImage = scaleSize(bitmap)
        val settings = StarConnectionSettings(InterfaceType.Bluetooth, identifier)
        val printer = StarPrinter(settings, applicationContext)

        if (settings.autoSwitchInterface && !hasBluetoothPermission()) {
            showToastMessage(getString(R.string.permission))
            Log.d("Printing", getString(R.string.permission_bluetooth_error))
            return
        }

        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            printReceipt(printImage, printer, this@DashBoardActivity, isPayLater, orderData, cashAmount, openFrom, orderBy, isNeedLogout)
        }
    }

    private fun setPrinterConnection(value: Boolean) {
        isBluePrinterConnected = value
    }

    fun getPrinterConnection(): Boolean {
        if (isBluePrinterConnected == null) {
            isBluePrinterConnected = false
        }
        return isBluePrinterConnected!!
    }

    /**
     * Reads the adapter from BluetoothManager.
     */
    private fun isBluetoothEnabled(): Boolean {
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        val myBluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
        return myBluetoothAdapter.isEnabled
    }

    private fun callScanningPrinter(){
        if (isBluetoothEnabled()) {
            setPrinterConnection(true)
            Log.e("bluetooth", getPrinterConnection().toString())
        }
    }

    /**
     * From Android 12 the connect permission is checked at runtime; earlier versions grant it at
     * install.
     */
    private fun hasBluetoothPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Payment list for one split. The adapter choice depends only on the customer discount.
     * Proceed sends the right-side rows as item JSON with their split counts, and lastPayment "2"
     * marks the last split.
     */
    private fun showPaymentList(
        activity: Activity,
        lastPayment: String,
        deliveryFee: String,
        deliveryType: String
    ) {
        isPaymentDialog = true
        mDialogPayment = Dialog(activity, R.style.DialogTheme)
        paymentDialogBinding = DialogPaymentsBinding.inflate(LayoutInflater.from(activity))
        mDialogPayment.setContentView(paymentDialogBinding.rootLayout)
        billDialog = mDialogPayment
        Constants.reportUserInteraction(activity, mDialogPayment.window!!)
        Constants.fullScreenView(mDialogPayment.window!!)
        mDialogPayment.show()

        paymentMethodList.clear()
        withoutFakturaMethod.clear()
        for (i in listExternalPOS) {

            if (i.paymentText != Constants.payLater) {
                withoutFakturaMethod.add(i)
            }

            if (checkNetworkConnect()) {

                if (i.online == "1" && !PrefHelper.getInstance(context).trainingMode) {

                    paymentMethodList.add(i)
                } else if (i.training_mode == "1" && PrefHelper.getInstance(context).trainingMode) {

                    paymentMethodList.add(i)
                }

            } else {
                if (i.offline == "1" && !PrefHelper.getInstance(context).trainingMode) {
                    paymentMethodList.add(i)
                }
            }
        }


        paymentAdapter = if (PrefHelper.getInstance(this).customerSelectDiscount == "") {


            PaymentAdapter(this, withoutFakturaMethod, this)
        } else
            PaymentAdapter(this, paymentMethodList, this)


        paymentDialogBinding.recyclerPayments.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        paymentDialogBinding.recyclerPayments.adapter = paymentAdapter


        paymentDialogBinding.rootLayout.setOnClickListener {
            mDialogPayment.dismiss()
            changeFocus()
        }

        // Consumes taps on the dialog content so they don't reach rootLayout and dismiss it
        paymentDialogBinding.constraintLayout.setOnClickListener { }

        paymentDialogBinding.btnProceed.setOnClickListener {
            Utils.tempDisableButton(paymentDialogBinding.btnProceed)

            if (listExternalPOS.size > 0) {

                mDialogPayment.dismiss()

                val deliveryAppsResponseArray: ArrayList<SuccessSplitModel> = ArrayList()
                val itemsModelList = ArrayList<SplitItemsModel>()


                for (i in splitListRight) {
                    val itemsModel = SplitItemsModel()
                    itemsModel.item_id = i.item_id
                    itemsModel.item_name = i.name
                    itemsModel.variation_id = i.variation_id!!
                    itemsModel.variation_name = i.variation_name
                    itemsModel.quantity = i.quantity
                    itemsModel.split_price = i.done_split_price

                    itemsModelList.add(itemsModel)


                    val successSplitModel = SuccessSplitModel(i.split_number, i.pKey!!)
                    deliveryAppsResponseArray.add(successSplitModel)
                }
                val itemsAsString = Gson().toJson(itemsModelList, object : TypeToken<List<SplitItemsModel>>() {}.type)

                // Before any split has been paid, the companion's order id is used.
                if (mSplitOrderId == "0") {
                    mSplitOrderId = orderIdSplit
                }
                presenter.placeOrder(orderType, PrefHelper.getInstance(this).giftCode!!, "1",
                    lastPayment, mSplitOrderId,
                    mSplitAmount, paymentMethod, deliveryFee,
                    deliveryType, deliveryAppsResponseArray, "", "",
                    "", "", "", itemsAsString, PrefHelper.getInstance(context).isSamletSelected!!,
                    cartResult?.total_tax_amount_comma!!, cartResult?.total_amount_comma!!,
                    cartResult?.sub_total_comma!!, paymentMethodText,
                    PrefHelper.getInstance(context).samletParkNumber!!)
            }


        }

        paymentDialogBinding.imageCloseDialog.setOnClickListener {
            paymentAdapter.selectPos = -1

            paymentAdapter.notifyDataSetChanged()
            paymentDialogBinding.recyclerPayments.visibility = View.VISIBLE
            paymentDialogBinding.imageCloseDialog.visibility = View.INVISIBLE
            paymentDialogBinding.btnProceed.isEnabled = false
            paymentDialogBinding.layoutProceed.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.grey1)
        }
        mDialogPayment.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mDialogPayment.dismiss()
                changeFocus()
            }
            false
        }
    }

    //------Split Order

    private fun showSplitOrderDialog2(mCart: CartDataResponse.Result) {
        // Split dialog for the basket. Each item gets an even share of the customer, sale and
        // promo discounts. Example: a customer discount of 30 over 3 items is 10 each, so a 100
        // item shows 90. The dialog cannot be cancelled.
        imageBlurBg.visibility = View.VISIBLE
        mDialogSplit = Dialog(context, R.style.DialogTheme)
        mBinding = DialogSplitOrderBinding.inflate(LayoutInflater.from(activity))
        mDialogSplit.setContentView(mBinding.rootLayout)
        Constants.fullScreenView(mDialogSplit.window!!)
        mDialogSplit.setCancelable(false)
        mDialogSplit.onWindowFocusChanged(false)
        Constants.reportUserInteraction(this, mDialogSplit.window!!)
        mDialogSplit.show()


        mSplitItemList.clear()

        mSplitItemList.addAll(mCart.cart!!)

        mBinding.btnRemove.setOnClickListener {
            if (doneList.size == 0)
                splitMode = 0
            mBinding.btnRemove.visibility = View.GONE
            removeAllRight()
        }
        // Select all needs a split count and is refused while single-item mode is active.
        mBinding.btnSelectAll.setOnClickListener {
            if (mSplitNumber > 0) {

                if (splitMode == 2) {
                    showMessage(getString(R.string.sorry_please_change_the_split_mode_to_use_this_feature))

                } else {


                    splitMode = 1
                    mBinding.btnRemove.visibility = View.VISIBLE
                    splitItemAdapterRight.changeItemClick(splitMode)
                    for (i in 0 until splitListLeft.size) {
                        splitItemsAdapterLeft.checkCounter(mSplitNumber, i)

                    }
                }
            }

        }

        for (mItem in mSplitItemList) {
            var splitDisAmount = 0.0
            if (mCart.customer_discount_amount != null && mCart.customer_discount_amount != getString(R.string.zero_value)) {
                val mCutom_disc_amount = Constants.dotPriceString(mCart.customer_discount_amount)
                val individual = mCutom_disc_amount.toDouble() / mSplitItemList.size
                splitDisAmount = splitDisAmount + individual
            }
            if (mCart.sale_discount != null && mCart.sale_discount != getString(R.string.zero_value)) {
                val mDiscountSale = Constants.dotPriceString(mCart.sale_discount)
                val individual = mDiscountSale.toDouble() / mSplitItemList.size
                splitDisAmount = splitDisAmount + individual
            }
            if (mCart.promo_discount != null && mCart.promo_discount != getString(R.string.zero_value)) {
                val mDiscountSale = Constants.dotPriceString(mCart.promo_discount)
                val individual = mDiscountSale.toDouble() / mSplitItemList.size
                splitDisAmount = splitDisAmount + individual
            }
            mItem.discountValue = splitDisAmount
            mItem.total_price_split = (Constants.getFormattedNumber(mItem.total_price.toDouble() - mItem.discountValue))

        }
        // Every row starts on the left with no splits.
        mSplitNumber = 0
        splitListRight.clear()
        splitListLeft.clear()
        for (mCartList in mSplitItemList) {
            mCartList.split_number = 0
            mCartList.pending_spit_price = null
            mCartList.total_split_number = 0
            splitListLeft.add(mCartList)
        }
        //Total Amount
        mBinding.textTotalAmount.text = PrefHelper.getInstance(this).currency + " 0,00"
        mBinding.textTotalPrice.text = mCart.total_amount_comma
        mBinding.rootLayout.setOnClickListener { }
        mBinding.constraintLayout.setOnClickListener { }
        // Cancel is refused once a split has been paid.
        mBinding.btnCancel.setOnClickListener {
            if (mSplitOrderId == "0") {
                splitMode = 0
                orderIdSplit = "0"
                mDialogSplitShown = false
                mDialogSplit.dismiss()
                imageBlurBg.visibility = View.GONE
            } else {
                val mSplitException = getString(R.string.not_allowed_split)
                DialogShowMessage.showMessageDialog(mSplitException, null, this)
            }
        }
        // Payment needs Bluetooth on and a non-zero split total. payLast "2" marks the last split
        // when the remaining total shows zero.
        mBinding.btnPayment.setOnClickListener {
            if (!isBluetoothEnabled()) {
                val msgServerError = getString(R.string.bluetooth_disable_message)
                DialogCustomShowMessage.showMessageDialog2(msgServerError, imageBlurBg, this)
            } else {

                if (mBinding.textTotalAmount.text.toString().contains(getString(R.string.zero_comma_value))) {
                    Toast.makeText(activity, "Please create split of Order", Toast.LENGTH_SHORT).show()
                } else {
                    // Types "4" and "3" send "0"; the others send "1".
                    var deliveryFee = if (orderType == "4" || orderType == "3") "0" else "1"

                    val payLast = if (mBinding.textTotalPrice.text.toString().contains(getString(R.string.zero_comma_value))) "2" else "1"
                    mSplitLast = payLast
                    showPaymentList(this, payLast, deliveryCharge, deliveryFee)
                }
            }
        }

        mDialogSplit.setOnKeyListener { _, keyCode, _ ->
            Log.e("KeyCode", keyCode.toString())
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                Log.e("Back Press", keyCode.toString())
            }
            if (keyCode == KeyEvent.KEYCODE_HOME) {

                Log.e("Back Press", keyCode.toString())
            }
            if (keyCode == KeyEvent.KEYCODE_MOVE_HOME) {

                Log.e("Back Press", keyCode.toString())
            }
            return@setOnKeyListener false
        }
        mBinding.recyclerSplitOrderAmount.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.recyclerOrder.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.recyclerAmountOrder.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        splitOrderAdapter = SplitOrderAdapter(this, this)
        mBinding.recyclerSplitOrderAmount.adapter = splitOrderAdapter

        splitItemsAdapterLeft = SplitItemsAdapterLeft(this, splitListLeft, PrefHelper.getInstance(this).currency, this, this, this)
        mBinding.recyclerOrder.adapter = splitItemsAdapterLeft

        splitItemAdapterRight = SplitItemAdapterRight(this, splitListRight, this, this, imageBlurBg)
        mBinding.recyclerAmountOrder.adapter = splitItemAdapterRight
    }
    /**
     * Called by the split adapters with the remaining total and the selected total.
     */
    override fun setTotalValue(totalItem: String, totalSplit: String) {
        mSplitAmount = totalSplit
        mBinding.textTotalAmount.text =
            PrefHelper.getInstance(context)
                .currency + " " + Constants.commaPriceString(
                    totalSplit
            )
        mBinding.textTotalPrice.text =
            PrefHelper.getInstance(context)
                .currency + " " + Constants.commaPriceString(
                    totalItem
            )
    }


    /**
     * Moves all right-side rows back to the left. With no paid splits, each row returns to its
     * full price divided by the split count. Otherwise its price becomes what remains, and its
     * split counts come from doneList.
     */
    private fun removeAllRight() {

        val iterator = splitListRight.iterator()
        while (iterator.hasNext()) {
            val rightModel = iterator.next() // Get the next model object

            if (doneList.size == 0) {
                for (model in splitListLeft) {
                    if (model.pKey == rightModel.pKey) {
                        model!!.split_number = 0
                        model!!.pending_spit_price = model!!.total_price
                        model!!.total_split_number = 0
                        model!!.done_split_price = "0"
                        model!!.split_price = Constants.getFormattedNumber(
                                model!!.total_price.toDouble() / mSplitNumber
                        )
                        model!!.total_price_split = model.total_price
                    }
                }
            } else {
                for (model in splitListLeft) {
                    if (rightModel.pKey == model.pKey) {
                        if (model.split_number == mSplitNumber) {
                            if ((mSplitNumber - 1) == model.total_split_number) {
                                model.total_price_split = model.done_split_price
                            } else {
                                model.total_price_split = model.total_price
                            }
                        } else {
                            // Example: a remaining 40 plus 20 taken on the right gives 60.
                            if (model.total_price_split != "" && rightModel.done_split_price != "") {
                                model.total_price_split = Constants.getFormattedNumber(
                                        model.total_price_split!!.toDouble() + rightModel.done_split_price.toDouble()
                                )
                            } else if (model.total_price_split == "" && rightModel.done_split_price != "") {
                                model.total_price_split =
                                    Constants.getFormattedNumber(rightModel.done_split_price.toDouble())
                            } else if (model.total_price_split != "" && rightModel.done_split_price == "") {
                                model.total_price_split =
                                    Constants.getFormattedNumber(model.total_price_split!!.toDouble())
                            }
                        }

                        model.pending_spit_price = model.total_price_split
                        model.done_split_price = "0"
                        model.total_price = model.total_price_split!!
                        model.total_price_split = model.total_price

                        model.split_number = 0
                        model!!.total_split_number = 0
                        for (item in doneList) {
                            if (item.pKey == model.pKey) {
                                model.split_number = item.doneSplit
                                model.total_split_number = item.doneSplit
                            }
                        }
                    }
                }

                splitItemsAdapterLeft.resetWhenAlreadyPlaceOrder()
            }
        }
        // Update UI after removing items
        splitItemsAdapterLeft.notifyDataSetChanged()
        splitItemAdapterRight.resetAll()
        splitItemsAdapterLeft.resetRightAll()
        splitListRight.clear()
    }

    /**
     * Re-applies full screen after a dialog.
     */
    private fun changeFocus() {
        Constants.fullScreenView(window!!)
    }

    /**
     * Stores the saved printer at pos as the active settings and prints the bitmap. Any failure,
     * including missing settings, becomes a toast.
     */
    private fun printerSetup(pos: Int, bitmap: Bitmap) {
        if (printerSettingList.isNotEmpty()) {
            try {
                val modelName = printerSettingList[pos].portName.substring(3)
                val portName = "BT:" + printerSettingList[pos].macAddress
                val macAddress = printerSettingList[pos].macAddress
                val modelIndex = ModelCapability.getModel(modelName)
                val portSetting = ModelCapability.getPortSettings(modelIndex)
                printerSettingList.add(PrinterSettingModel(portName, macAddress, 1, 0, null))
                settingManager.storePrinterSettings(
                    0,
                    PrinterSettings(modelIndex, portName, portSetting, macAddress, modelName, true, 384)
                )
                printReceipt(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastMessage("outside error: " + e.message)
            }
        }
    }

    /**
     * Split count buttons: position p means p + 1 parts, so position 2 gives 3; position 6 asks
     * for a custom number. The totals and both lists reset.
     */
    override fun clicks(pos: Int) {
        Log.e("Pos", pos.toString())
        mSplitNumber = 0
        splitMode = 0
        mBinding.textTotalAmount.text =
            PrefHelper.getInstance(context)
                .currency + " 0,00 "
        mBinding.textTotalPrice.text = cartResult!!.total_amount_comma
        if (pos == 6) {
            showEnterNumberDialog()
        } else {
            mSplitNumber = pos + 1
        }
        splitItemsAdapterLeft.clearItems()
        resetLeftRightItemPrices()
    }

    /**
     * Puts every row back on the left with split price total / parts. Example: 90 over 3 parts
     * gives 30 before formatting.
     */
    private fun resetLeftRightItemPrices() {

        splitListRight.clear()
        splitListLeft.clear()
        for (model in mSplitItemList) {
            model!!.pending_spit_price = null
            model!!.total_split_number = 0
            model!!.pending_split_number = mSplitNumber
            model!!.split_number = 0
            model!!.done_split_price = "0"
            model!!.split_price =
                Constants.getFormattedNumber(model!!.total_price.toDouble() / mSplitNumber)
            model!!.total_price_split = model.total_price
            splitListLeft.add(model)
        }
        splitItemsAdapterLeft.notifyDataSetChanged()
        splitItemAdapterRight.notifyDataSetChanged()
    }

    /**
     * Single-item mode, refused while select all is active.
     */
    override fun leftCLick(pos: Int) {
        if (splitMode == 0 || splitMode == 2) {
            splitMode = 2
            splitItemsAdapterLeft.checkCounter(mSplitNumber, pos)
            splitItemAdapterRight.changeItemClick(splitMode)
        } else {
            showMessage(getString(R.string.sorry_please_change_the_split_mode_to_use_this_feature))
        }


    }

    override fun rightItemSet(rightItemList: ArrayList<CartDataResponse.Result.Cart>) {
        splitListRight.clear()
        splitListRight.addAll(rightItemList)
        splitItemAdapterRight.notifyDataSetChanged()
    }
    /**
     * Custom split count. Empty input shows a toast; any other text must be an integer.
     */
    private fun showEnterNumberDialog() {

        val dialog = Dialog(context, R.style.DialogTheme)

        val inflater = LayoutInflater.from(context)
        val binding = DialogInputNumberBinding.inflate(inflater)

        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        Constants.fullScreenView(dialog.window!!)
        Constants.reportUserInteraction(
                activity = this,
                window = dialog.window!!
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        dialog.show()
        changeFocus()

        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
            changeFocus()
        }

        binding.constraintLayout.setOnClickListener { v: View? -> }
        //clicks
        binding.btnCon.setOnClickListener {
            dialog.dismiss()
            changeFocus()
            if (binding.editInputNumber.text.toString() == "") {
                Toast.makeText(
                        context,
                        getString(R.string.insert_division_number),
                        Toast.LENGTH_SHORT
                ).show()
            } else {
                mSplitNumber = binding.editInputNumber.text.toString().toInt()
                resetLeftRightItemPrices()
            }
        }
        dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                changeFocus()
            }
            false
        }

    }
    /**
     * Returns one row from the right. With the right side empty, the mode resets if nothing has
     * been paid. The row's price and counters reset as in removeAllRight, matched by pKey.
     */
    override fun leftItemSet(pos: Int, resetPrice: String, pKey: Int) {
        // Check Scenarios of Right and Left Side List
        splitListRight.removeAt(pos)
        splitItemAdapterRight.notifyDataSetChanged()

        // If Right side is empty change the click on OrderItem
        if (splitListRight.size == 0) {

            // If Done List Size is Zero
            if (doneList.size == 0) {
                splitMode = 0
            }
            splitItemAdapterRight.changeItemClick(splitMode)
            splitItemsAdapterLeft.clearItems()

        } else {
            splitItemsAdapterLeft.clearRightItemSaved(pos)
        }

        // LEFT SIDE
        if (doneList.size == 0) {
            for (result in splitListLeft) {
                if (result.pKey != null && result.pKey == pKey){
                    result.split_number = 0
                    result.pending_spit_price = result.total_price
                    result.total_split_number = 0
                    result.done_split_price = "0"
                    result.split_price = Constants.getFormattedNumber(result.total_price.toDouble() / mSplitNumber)
                    result.total_price_split = result.total_price
                }
            }
        } else {
            for (result in splitListLeft) {
                if (result.pKey != null && pKey == result.pKey) {
                    if (result.split_number == mSplitNumber) {
                        if (mSplitNumber - 1 == result.total_split_number) {
                            result.total_price_split = result.done_split_price
                        } else {
                            result.total_price_split = result.total_price
                        }
                    } else {
                        // TOTAL PRICE SPLIT AND RESET VALUE NOT EMPTY: ADD RESET VALUE TO TOTAL PRICE SPLIT
                        if (result.total_price_split != "" && resetPrice != "") {
                            result.total_price_split = Constants.getFormattedNumber((result.total_price_split!!.toDouble() + resetPrice.toDouble()))
                        }
                        // VALUE IN TOTAL PRICE SPLIT SHOULD BE EMPTY ADD RESET VALUE IN TOTAL PRICE SPLIT
                        if (result.total_price_split == "" && resetPrice != "") {
                            result.total_price_split = Constants.getFormattedNumber((resetPrice.toDouble()))
                        }
                        // VALUE IN TOTAL PRICE SPLIT SHOULD NOT BE EMPTY AND RESET VALUE SHOULD BE EMPTY
                        if (result.total_price_split != "" && resetPrice == "") {
                            result.total_price_split = Constants.getFormattedNumber((result.total_price_split!!.toDouble()))
                        }
                    }
                    result.pending_spit_price = result.total_price_split
                    result.done_split_price = "0"
                    result.total_price = result.total_price_split!!
                    result.total_price_split = result.total_price
                    result.split_number = 0
                    result.total_split_number = 0

                    for (item in doneList) {
                        if (item.pKey == pKey) {
                            result.split_number = item.doneSplit
                            result.total_split_number = item.doneSplit
                        }
                    }
                }
            }
            splitItemsAdapterLeft.resetWhenAlreadyPlaceOrder()
        }
        splitItemsAdapterLeft.notifyDataSetChanged()
    }

    /**
     * Sends the drawer command on channel 1 through the printer's port. Without saved settings it
     * reports that no drawer was found.
     */
    fun openDrawerService() {
        try {
            if (::settingManager.isInitialized) {

                val settings: PrinterSettings = settingManager!!.printerSettings

                val emulation = ModelCapability.getEmulation(settings.modelIndex)

                val commands: ByteArray = CashDrawerFunctions.createData(emulation, ICommandBuilder.PeripheralChannel.No1)

                Communication.sendCommands(this, commands, settings.portName, settings.portSettings, 10000, 30000,this)
            } else {
                Toast.makeText(this, "Drawer not found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: java.lang.Exception) {
            Toast.makeText(this, "drawer:" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same as appUpdate, for the login's update notice. Forced updates download at once, popups
     * offer a button, and back is swallowed.
     */
    private fun openUpdateApp(forceApp: Result.ForceApp) {
        if (forceApp.force_update) {
            val url = forceApp.button_url
            if (url != "") {
                downloadController = DownloadController(this, url)
                checkStoragePermission()
            }
        } else if (forceApp.popup) {
            val dialog = Dialog(context, R.style.DialogTheme)
            val bind = DialogUpdateBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(bind.root)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(this, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            dialog.setOnKeyListener { dialog1: DialogInterface?, keyCode: Int, event: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }
            bind.imgClose.visibility = View.VISIBLE
            if (forceApp.button) {
                bind.cardUpdate.visibility = View.VISIBLE
            }
            bind.txt1.text = forceApp.title
            bind.txt2.text = forceApp.force_message
            bind.btnUpdate.text = forceApp.button_text
            bind.imgClose.setOnClickListener { dialog.dismiss() }
            bind.cardUpdate.setOnClickListener {
                dialog.dismiss()
                val url = forceApp.button_url
                if (url != "") {
                    downloadController = DownloadController(this, url)
                    checkStoragePermission()
                }
            }
        }
    }

    /**
     * Forces a fresh load from the server when online.
     */
    override fun refreshData() {
        if (checkNetworkConnect()) {
            PrefHelper.getInstance(this).setIsDataStore(false)
            binding.loading.visibility = View.VISIBLE
            presenter.getData()
        } else showCustomMessage(getString(R.string.no_internet_connection_message))
    }

    // FOR CUSTOM PIZZA
    private fun bottomVarSheetHalfPizza(mPizzaList: ArrayList<ItemResult>, name: String, isNightMenyItem: Boolean) {
        // New half-and-half pizza dialog. quantity is a shared ref, so the listeners and helper
        // classes see changes. Plus and minus work only once both halves are chosen. Dismissing
        // clears the selections and the ingredient flags.
        val ingredientsBackLeftSide = ArrayList<Item>()
        val ingredientsBackRightSide = ArrayList<Item>()
        val quantity = Ref.ObjectRef<String>().apply { element = 1.toString() }
        val bindingDialog = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,R.layout.dialog_custom_pizza, null, false) as DialogCustomPizzaBinding

        bindingDialog.textDialogHeader.text = name

        val sheetDialog = Dialog(this, R.style.DialogTheme)
        sheetDialog.setContentView(bindingDialog.root)
        Constants.fullScreenView(sheetDialog.window!!)

        Constants.reportUserInteraction(this, sheetDialog.window!!)
        sheetDialog.setCancelable(true)
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

        imageBlurBg.visibility = View.VISIBLE

        bindingDialog.constraintLayout.setOnClickListener {

        }

        bindingDialog.rootLayout.setOnClickListener {
            sheetDialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }

        bindingDialog.plusBtn.setOnClickListener {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null){
                quantity.element = (quantity.element.toInt() + 1).toString()
                bindingDialog.quantityTV.text = quantity.element
                updateHalfButton(bindingDialog.btnCompleteOrder, quantity.element.toInt(), context.resources.getString(R.string.addToCart), isNightMenyItem)
            }

        }

        bindingDialog.minusBtn.setOnClickListener {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null){
                if (quantity.element.toInt() > 1) {
                    quantity.element = (quantity.element.toInt() - 1).toString()
                    bindingDialog.quantityTV.text = quantity.element
                    updateHalfButton(bindingDialog.btnCompleteOrder, quantity.element.toInt(), context.resources.getString(R.string.addToCart), isNightMenyItem)
                }
            }
        }

        // Complete Order
        bindingDialog.btnCompleteOrder.setOnClickListener(
            CustomPizzaConfirmClickListener(
            bindingDialog,
            this,
            ingredientsBackLeftSide,
            ingredientsBackRightSide,
            sheetDialog,
            quantity,
            name,
                isNightMenyItem,
            )
        )

        // Adapter for Custom Pizza
        val customPizzaAdapter =
            CustomPizzaAdapter(activity, mPizzaList, currency, -1, -1, emptyList(),
                com.mivevo.dashboardPack.CustomPizzaAdapter(ingredientsBackLeftSide,
                    ingredientsBackRightSide,
                    this, bindingDialog, quantity, isNightMenyItem), false, orderType)
        updateHalfButton(bindingDialog.btnCompleteOrder, quantity.element.toInt(), context.resources.getString(R.string.addToCart), isNightMenyItem)
        bindingDialog.recyclerAddPizzaItem.adapter = customPizzaAdapter
        customPizzaAdapter.notifyDataSetChanged()
        sheetDialog.setOnDismissListener {
            resetIds()

            // Left Pizza Item
            mLeftSideItem[0] = ItemResult()
            // Right Pizza Item
            mRightSideItem[0] = ItemResult()
            // clear list left side
            ingredientsBackLeftSide.clear()
            // clear list right side
            ingredientsBackRightSide.clear()
            sheetDialog.dismiss()
        }
        sheetDialog.show()
    }

    /**
     * Both choose labels must be hidden and both halves chosen. The removed lists are attached and
     * checked against min and max before the row is saved.
     */
    internal fun bottomVarSheetHalfPizzaClick(
        bindingDialog: DialogCustomPizzaBinding,
        dashBoardActivity: DashBoardActivity,
        ingredientsBackLeftSide: ArrayList<Item>,
        ingredientsBackRightSide: ArrayList<Item>,
        sheetDialog: Dialog,
        quantity: Ref.ObjectRef<String>,
        name: String,
        isNightMenyItem: Boolean,
        view: View
    ) {
        if (bindingDialog.textChooseLeftSide.visibility == View.VISIBLE) {
            Toast.makeText(
                dashBoardActivity.context,
                dashBoardActivity.getString(R.string.select_left_pizza),
                Toast.LENGTH_SHORT
            ).show()
        } else if (bindingDialog.textChooseRightSide.visibility == View.VISIBLE) {
            Toast.makeText(
                dashBoardActivity.context,
                dashBoardActivity.getString(R.string.select_right_pizza),
                Toast.LENGTH_SHORT
            ).show()
        } else if (dashBoardActivity.mLeftSideItem[0].itemId != null && dashBoardActivity.mRightSideItem[0].itemId != null) {
            dashBoardActivity.mLeftSideItem[0].appRemoved = ingredientsBackLeftSide
            dashBoardActivity.mRightSideItem[0].appRemoved = ingredientsBackRightSide

            //Validation on Removal Extra Items of each item
            val validationResult = dashBoardActivity.validateExtraItemsRemoval(dashBoardActivity.mLeftSideItem, dashBoardActivity.mRightSideItem)
            if (validationResult) {
                sheetDialog.dismiss()
                dashBoardActivity.imageBlurBg.visibility = View.GONE
                dashBoardActivity.saveCartToDB(
                    dashBoardActivity.mLeftSideItem[0],
                    dashBoardActivity.mRightSideItem[0],
                    quantity.element, name, isNightMenyItem
                )
            }
        }
    }

    /**
     * Shows the text, the currency and quantity × average price. Example: halves of 120 and 140
     * average 130, so quantity 2 shows 260.
     */
    internal fun updateHalfButton(
        button: MontSerratBoldButton,
        quantity: Int,
        text: String,
        isNightMenyItem: Boolean
    ) {
        button.text =
            text + " | " + currency + " " + Constants.commaPriceFloat(
                quantity * getTotalPrice(
                    mLeftSideItem[0],
                    mRightSideItem[0],
                    isNightMenyItem
                )
            )
    }

    /**
     * Sums each half's variation prices for the order type and the night window, then halves the
     * sum. Type "3" uses its own column. Night items in the window use night prices for "1", "4"
     * and "2"; everything else uses the offer or inside price. Any error returns what was summed
     * so far.
     */
    private fun getTotalPrice(
        mFirstItem: ItemResult?,
        mSecondItem: ItemResult?,
        isNightMenyItem: Boolean
    ): Double {
        var mPrice = 0.0
        try {
            if (orderType == "3") {
                if (mFirstItem != null) {
                    for (variation in mFirstItem.appVariation) {
                        mPrice += (variation.foodoraPrice!!.toDouble())
                    }
                }
                if (mSecondItem != null) {
                    for (variation in mSecondItem.appVariation) {
                        mPrice += (variation.foodoraPrice!!.toDouble())
                    }
                }
            } else {
                val utils = Utils
                val nightMenuStartTime =
                    PrefHelper.getInstance(context).nightMenuStartTime
                val nightMenuEndTime =
                    PrefHelper.getInstance(context).nightMenuEndTime
                val currentDateTime = Utils.getCurrentDateTime()
                val isNightMenuTime: Boolean = utils.isTimeBetweenTwoTime(
                    nightMenuStartTime,
                    nightMenuEndTime,
                    currentDateTime!!
                )
                if (isNightMenuTime && isNightMenyItem) {
                    if (orderType == "1" || orderType == "4") {
                        if (mFirstItem != null) {
                            for (variation in mFirstItem.appVariation) {
                                mPrice += variation.nightMenyPrice!!.toDouble()
                            }
                        }
                        if (mSecondItem != null) {
                            for (variation in mSecondItem.appVariation) {
                                mPrice += variation.nightMenyPrice!!.toDouble()
                            }
                        }
                    } else if (orderType == "2") {
                        if (mFirstItem != null) {
                            for (variation in mFirstItem.appVariation) {
                                mPrice += variation.nightMenyInsidePrice!!.toDouble()
                            }
                        }
                        if (mSecondItem != null) {
                            for (variation in mSecondItem.appVariation) {
                                mPrice += variation.nightMenyInsidePrice!!.toDouble()
                            }
                        }
                    }
                } else {
                    if (orderType == "1" || orderType == "4") {
                        if (mFirstItem != null) {
                            for (variation in mFirstItem.appVariation) {
                                mPrice += (variation.offerPrice!!.toDouble())
                            }
                        }
                        if (mSecondItem != null) {
                            for (variation in mSecondItem.appVariation) {
                                mPrice += (variation.offerPrice!!.toDouble())
                            }
                        }
                    } else if (orderType == "2") {
                        if (mFirstItem != null) {
                            for (variation in mFirstItem.appVariation) {
                                mPrice += (variation.insidePrice!!.toDouble())
                            }
                        }
                        if (mSecondItem != null) {
                            for (variation in mSecondItem.appVariation) {
                                mPrice += (variation.insidePrice!!.toDouble())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Example: type "2" with inside prices 110 and 130 gives 120.
        return mPrice / 2
    }

    /**
     * For each ingredient-group extra on either half, the removed count must lie within min_select
     * and max_select. The last failing check sets the toast. Example: min 1 with nothing removed
     * fails.
     */
    private fun validateExtraItemsRemoval(
        mLeftSideItem: Array<ItemResult>,
        mRightSideItem: Array<ItemResult>
    ): Boolean {
        var message = ""
        var validationResult = true

        val itemResultLeft = mLeftSideItem[0]
        val itemResultRight = mRightSideItem[0]
//left side items
        val leftExtraItems = itemResultLeft.extraItems
        if (leftExtraItems != null) {
            Utils.log("DashBoardActivity=>> Name of item : " + itemResultLeft.name)
            for (extraItem in leftExtraItems) {
                val design = extraItem.design
                if (design != null && design == Constants.designIngr) {
                    Utils.log("DashBoardActivity=>> Extra item Design : " + extraItem.design)
                    Utils.log("DashBoardActivity=>> Min Select : " + (extraItem.min_select
                        ?: "N/A") + ", Max Select : " + (extraItem.maxSelect ?: "N/A"))
                    Utils.log("DashBoardActivity=>> Items selected : " + itemResultLeft.appRemoved.size)
                    val itemsSelectedLeft = itemResultLeft.appRemoved
                    val minSelect = extraItem.min_select
                    if (minSelect != null && itemsSelectedLeft.size < minSelect.toInt()) {
                        validationResult = false
                        message = "Remove at least $minSelect items in ${itemResultLeft.name}"
                    }
                    val maxSelect = extraItem.maxSelect
                    if (maxSelect != null && itemsSelectedLeft.size > maxSelect.toInt()) {
                        validationResult = false
                        message =
                            "Max $maxSelect items can be removed in ${itemResultLeft.name}"
                    }
                }
            }
        }

//right side items
        val rightExtraItems = itemResultRight.extraItems
        if (rightExtraItems != null) {
            Utils.log("DashBoardActivity=>> Name of item : " + itemResultRight.name)
            for (extraItem in rightExtraItems) {
                val design = extraItem.design
                if (design != null && design == Constants.designIngr) {
                    Utils.log("DashBoardActivity=>> Extra item Design : " + extraItem.design)
                    Utils.log("DashBoardActivity=>> Min Select : " + (extraItem.min_select
                        ?: "N/A") + ", Max Select : " + (extraItem.maxSelect ?: "N/A"))
                    Utils.log("DashBoardActivity=>> Items selected : " + itemResultRight.appRemoved.size)
                    val itemsSelectedRight = itemResultRight.appRemoved
                    val minSelect = extraItem.min_select
                    if (minSelect != null && itemsSelectedRight.size < minSelect.toInt()) {
                        validationResult = false
                        message = "Remove at least $minSelect items in ${itemResultRight.name}"
                    }
                    val maxSelect = extraItem.maxSelect
                    if (maxSelect != null && itemsSelectedRight.size > maxSelect.toInt()) {
                        validationResult = false
                        message =
                            "Max $maxSelect items can be removed in ${itemResultRight.name}"
                    }
                }
            }
        }

        if (!validationResult) {
            showToastMessage(message)
        }
        return validationResult
    }

    /**
     * Shows the first ingredient group and marks those of its items whose ids are in the comma
     * list. removedItems must not be null when a group exists.
     */
    fun setExtraItemList(
        extraItemsList2: List<ExtraItem>?,
        mRecyclerChoose: RecyclerView,
        mTextChoose: TextView,
        removedItems: String?
    ) {
        val extraItemsList = ArrayList<ExtraItem>()
        if (!extraItemsList2.isNullOrEmpty()) {
            for (i in extraItemsList2.indices) {
                if (extraItemsList2[i].design == Constants.designIngr) {
                    extraItemsList.add(extraItemsList2[i])
                    if (removedItems!!.isNotEmpty()) {
                        val removedListItems =
                            removedItems.split(",")
                        for (j in extraItemsList[0].items!!.indices) {
                            for (id in removedListItems) {
                                if (extraItemsList[0].items!![j].extraId == id) {
                                    extraItemsList[0].items!![j].isSelected = true
                                    break
                                } else {
                                    extraItemsList[0].items!![j].isSelected = false
                                }
                            }
                        }
                    }
                }
            }
        }

        Log.e("extra", "" + extraItemsList)
        if (extraItemsList.size > 0) {
            mRecyclerChoose.visibility = View.VISIBLE
            mTextChoose.visibility = View.GONE
            setCustomPizzaIngredients(extraItemsList[0], mRecyclerChoose)
        } else {
            mTextChoose.visibility = View.GONE
            mRecyclerChoose.visibility = View.GONE
        }
    }

    /**
     * Clears the group's selections and hands the removed list to the adapter.
     */
    fun setExtraItemList(
        extraItemsList2: List<ExtraItem>?,
        mRecyclerChoose: RecyclerView,
        mTextChoose: TextView,
        removedChooseItems: ArrayList<Item>?
    ) {
        val extraItemsList = ArrayList<ExtraItem>()
        if (!extraItemsList2.isNullOrEmpty()) {
            for (i in extraItemsList2.indices) {
                if (extraItemsList2[i].design == Constants.designIngr) {
                    extraItemsList.add(extraItemsList2[i])
                }
            }
        }

        if (extraItemsList.size > 0) {
            mRecyclerChoose.visibility = View.VISIBLE
            mTextChoose.visibility = View.GONE
            for (item in extraItemsList[0].items!!) {
                item.isSelected = false
            }
            setCustomPizzaIngredients(
                extraItemsList[0],
                mRecyclerChoose,
                removedChooseItems,
                removedChooseItems
            )
        } else {
            mTextChoose.visibility = View.GONE
            mRecyclerChoose.visibility = View.GONE
        }
    }

    /**
     * Uses Flexbox wrapping rows for the add adapter; maxSelect must be numeric.
     */
    @SuppressLint("WrongConstant")
    private fun setCustomPizzaIngredients(
        item: ExtraItem,
        recyclerView: RecyclerView,
        ingredientsBackLeftSide: ArrayList<Item>?,
        removedItemLeftSide: ArrayList<Item>?
    ) {
        val alignItems = FlexDirection.ROW
        val justifyContent = JustifyContent.FLEX_START
        val flexBoxLayoutManager = FlexboxLayoutManager(activity)
        flexBoxLayoutManager.flexDirection = alignItems
        flexBoxLayoutManager.justifyContent = justifyContent
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = flexBoxLayoutManager

        val mAdapter1 = IngredientsCustomPizzaAdapterAdd(
            this,
            item.items!!, currency,
            Integer.parseInt(item.maxSelect!!), removedItemLeftSide!!, ingredientsBackLeftSide!!
        , CustomPizzaIngredientsExecutor())
        recyclerView.adapter = mAdapter1
    }

    /**
     * Example: removed Onion and Olive give "Onion,Olive".
     */
    private fun getRemovedIngName(itemResult: ItemResult): String {
        var removedNames = ""
        if (itemResult.appRemoved != null) {
            for (i in itemResult.appRemoved.indices) {
                removedNames += if (removedNames == "") {
                    itemResult.appRemoved[i].name
                } else {
                    "," + itemResult.appRemoved[i].name
                }
            }
        }
        return removedNames
    }

    /**
     * Null ids are skipped.
     */
    private fun getItemsSelectedToStringFromArrayList(itemsList: List<Item>?): String? {
        var commaSeparatedString = ""
        if (itemsList != null) {
            val itemIdsArrayList = ArrayList<String?>()
            for (item in itemsList) {
                item.extraId?.let { itemIdsArrayList.add(it) }
            }
            commaSeparatedString = itemIdsArrayList.joinToString(",")
        }
        return commaSeparatedString
    }

    // Shows the half-and-half pizza dialog for editing the cart entry at [position].
    @SuppressLint("SetTextI18n")
    private fun bottomVarSheetHalfPizza(cartList: ArrayList<CartDataResponse.Result.Cart>, position: Int, isNightMenyItem: Boolean) {
        // Edit dialog for a half pizza in the basket. Both halves are found in mPizzaList by the
        // row's ids, and the row name is split on "+", so the name must contain it. Dismissing
        // resets the selection.
        var quantity = cartList[position].quantity
        val bindingDialog =
            DataBindingUtil.inflate<DialogCustomPizzaBinding>(
                layoutInflater,
                R.layout.dialog_custom_pizza,
                null,
                false
            )
        val sheetDialog = Dialog(
            this,
            R.style.DialogTheme
        )
        sheetDialog.setContentView(bindingDialog.root)
        sheetDialog.setContentView(bindingDialog.root)
        Constants.fullScreenView(sheetDialog.window!!)
        Constants.reportUserInteraction(this, sheetDialog.window!!)
        sheetDialog.setCancelable(true)
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.window!!
            .setBackgroundDrawableResource(R.color.transBlack)

        imageBlurBg.visibility = View.VISIBLE

        bindingDialog.textDialogHeader.text = cartList[position].half_title
        bindingDialog.constraintLayout.setOnClickListener {

        }

        bindingDialog.quantityTV.text = quantity
        bindingDialog.plusBtn.setOnClickListener {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null) {
                quantity = (quantity.toInt() + 1).toString()
                bindingDialog.quantityTV.text = quantity
                updateHalfButton(
                    bindingDialog.btnCompleteOrder,
                    quantity.toInt(),
                    context.resources.getString(R.string.update_cart),
                    isNightMenyItem
                )
            }
        }
        bindingDialog.minusBtn.setOnClickListener {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null) {
                if (quantity.toInt() > 1) {
                    quantity = (quantity.toInt() - 1).toString()
                    bindingDialog.quantityTV.text = quantity
                    updateHalfButton(
                        bindingDialog.btnCompleteOrder,
                        quantity.toInt(),
                        context.resources.getString(R.string.update_cart),
                        isNightMenyItem
                    )
                }
            }
        }
        // Completing validates both halves and writes the edited row to the cart.
        bindingDialog.btnCompleteOrder.setOnClickListener {
            val quantityRef = Ref.ObjectRef<String>()
            quantityRef.element = quantity
            bottomVarSheetHalfPizzaClick(bindingDialog, this, cartList, position, quantityRef, sheetDialog, it)
        }

        if(mPizzaList.size > 0 && cartList.size > 0 && cartList[position].is_half == "1"){
            for (i in mPizzaList.indices) {
                for(j in cartList.indices) {
                    offerPrice = cartList[position].total_price_comma
                    if (mPizzaList.get(i).itemId.equals(
                            cartList[position].left_item_id,
                            ignoreCase = false
                        )
                    ) {
                        mPizzaList.get(i).selectItem = 1
                        mLeftSideItem[0] = mPizzaList[i]
                        leftPosition = cartList[position].left_item_id.toInt()
                        bindingDialog.textLeftSidePizzaName.text = cartList[position].name.split("+")[0]
                        bindingDialog.textRightSidePizzaName.text = cartList[position].name.split("+")[1]

                        Log.e("idi",cartList[position].left_removed_ing +"")
                        mPizzaList[i].extraItems?.apply {
                            for (item in this) {
                                if (item.design == Constants.designIngr) {
                                    Utils.log("DashBoardActivity=>> Extra items of pizza left : " + getItemsSelectedToStringFromArrayList(
                                            item.items
                                        ))
                                }
                            }
                        }
                        setExtraItemList(
                            mPizzaList[i].extraItems,
                            bindingDialog.recyclerRemovedLeftSide,
                            bindingDialog.textChooseLeftSide,
                            cartList[position].left_removed_ing
                        )

                        positionSet  =  i
                        bindingDialog.imageSelectLeftPizza.visibility = View.VISIBLE
                        Glide.with(context).load(mPizzaList.get(i).featuredImage)
                            .transform(RoundedCorners(16)).into(bindingDialog.imageLeftSidePizza)
                    } else if (mPizzaList.get(i).itemId.equals(
                            cartList[position].right_item_id,
                            ignoreCase = false
                        )
                    ) {
                        mPizzaList.get(i).selectItem = 2
                        mRightSideItem[0] = mPizzaList[i]
                        rightPosition = cartList[position].right_item_id.toInt()

                        Log.e("id",cartList[position].right_removed_ing + "")

                        setExtraItemListRight(
                            mPizzaList[i].extraItems,
                            bindingDialog.recyclerRemovedRightSide,
                            bindingDialog.textChooseRightSide,
                            cartList[position].right_removed_ing
                        )
                    } else {
                        mPizzaList.get(i).selectItem = 0
                    }
                }
            }
        }

        val customPizzaAdapter1 = CustomPizzaAdapter(context, mPizzaList, currency, leftPosition,
                rightPosition, emptyList(),
                object : GenInterfaces.fifth<Int, Drawable?, Int, ItemResult, Drawable?> {
                    override fun resetData() {
                        ingredientsBackLeftSide.clear()
                        ingredientsBackRightSide.clear()
                    }

                    override fun doSomething(
                        pos: Int,
                        imageDrawable: Drawable?,
                        selectType: Int,
                        itemResult: ItemResult,
                        dummyImage: Drawable?,
                    ) {
                        Log.e("select", "" + selectType)
                        // selectType 1 chooses the left half and resets the right; 2 chooses the
                        // right and resets the left; 3 chooses the right and keeps the left; 4
                        // clears the left; 5 clears the right; 7 chooses the left and keeps the
                        // right. Any other value clears both.
                        if (selectType == 1) { //flag==1 left side pizza is selected
                            setExtraItemList(
                                itemResult.extraItems,
                                bindingDialog.recyclerRemovedLeftSide,
                                bindingDialog.textChooseLeftSide,
                                leftIdSent
                            )
                            bindingDialog.textLeftSidePizzaName.text = itemResult.name
                            bindingDialog.textRightSidePizzaName.text =""
                            bindingDialog.textChooseRightSide.visibility=View.VISIBLE
                            bindingDialog.textChooseRightSide.text=context.resources.getString(R.string.choose_right_side_pizza)

                            bindingDialog.recyclerRemovedRightSide.visibility=View.GONE


                            val drawable = imageDrawable
                            bindingDialog.imageLeftSidePizza.setImageDrawable(drawable)
                            bindingDialog.imageSelectLeftPizza.visibility = View.VISIBLE
                            mLeftSideItem[0] = itemResult
                            mRightSideItem[0] = ItemResult()
                            ingredientsBackRightSide.clear()
                        } else if (selectType == 2) {
                            bindingDialog.textRightSidePizzaName.text = itemResult.name
                            mLeftSideItem[0] = ItemResult()
                            mRightSideItem[0] = itemResult
                            ingredientsBackLeftSide.clear()
                        } else if (selectType == 3) {

                            Log.e("idi", "" + rightIdSent)
                            setExtraItemListRight(itemResult.extraItems, bindingDialog.recyclerRemovedRightSide,
                                bindingDialog.textChooseRightSide,
                                rightIdSent
                            )
                            bindingDialog.textRightSidePizzaName.text = itemResult.name
                            mRightSideItem[0] = itemResult
                        } else if (selectType == 4) { //flag==4 for one step back on left side pizza
                            bindingDialog.recyclerRemovedLeftSide.visibility= View.GONE
                            bindingDialog.textChooseLeftSide.visibility =View.VISIBLE
                            bindingDialog.textChooseLeftSide.text=context.resources.getString(R.string.choose_left_side_pizza)

                            bindingDialog.imageLeftSidePizza.setImageResource(R.drawable.pizza_mockup)
                            bindingDialog.textLeftSidePizzaName.text = ""
                            bindingDialog.imageSelectLeftPizza.visibility = View.GONE
                            mLeftSideItem[0] = ItemResult()
                            ingredientsBackLeftSide.clear()
                        } else if (selectType == 5) { //flag==5 for one step back on right side pizza

                            bindingDialog.recyclerRemovedRightSide.visibility= View.GONE
                            bindingDialog.textChooseRightSide.visibility =View.VISIBLE
                            bindingDialog.textChooseRightSide.text=context.resources.getString(R.string.choose_right_side_pizza)

                            bindingDialog.textRightSidePizzaName.text = ""
                            mRightSideItem[0] = ItemResult()
                            ingredientsBackRightSide.clear()
                        }else if (selectType == 7) {
                            val drawable = imageDrawable
                            bindingDialog.imageLeftSidePizza.setImageDrawable(drawable)
                            bindingDialog.textLeftSidePizzaName.text = itemResult.name
                            bindingDialog.imageSelectLeftPizza.visibility = View.VISIBLE
                            Log.e("idi", leftIdSent + "")
                            setExtraItemList(itemResult.extraItems, bindingDialog.recyclerRemovedLeftSide,
                                bindingDialog.textChooseLeftSide,
                                leftIdSent
                            )
                            mLeftSideItem[0] = itemResult
                        }else {  // clears both sides
                            bindingDialog.textChooseLeftSide.visibility =View.VISIBLE
                            bindingDialog.recyclerRemovedLeftSide.visibility= View.GONE
                            bindingDialog.textChooseRightSide.visibility =View.VISIBLE
                            bindingDialog.recyclerRemovedRightSide.visibility= View.GONE
                            bindingDialog.textChooseRightSide.text=context.resources.getString(R.string.choose_right_side_pizza)
                            bindingDialog.textChooseLeftSide.text=context.resources.getString(R.string.choose_left_side_pizza)
                                    bindingDialog.imageLeftSidePizza.setImageResource(R.drawable.pizza_mockup)
                                        mLeftSideItem[0] = ItemResult()
                                        mRightSideItem[0] = ItemResult()
                                        bindingDialog.textRightSidePizzaName.text = ""
                                        bindingDialog.imageSelectLeftPizza.visibility = View.GONE
                                        bindingDialog.textLeftSidePizzaName.text = ""
                            ingredientsBackLeftSide.clear()
                            ingredientsBackRightSide.clear()
                            }

                        updateHalfButton(
                            bindingDialog.btnCompleteOrder,
                            cartList[position].quantity.toInt(),
                            context.resources.getString(R.string.update_cart),
                            isNightMenyItem
                        )
                    }
                },
                true,orderType
            )

        bindingDialog.rootLayout.setOnClickListener {
            sheetDialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }

        // A stored total is shown as it is; otherwise the price is recomputed.
        if (offerPrice.length > 0) {
            bindingDialog.btnCompleteOrder.text =
                context.resources.getString(R.string.update_cart) + " | " + offerPrice
        } else {
            updateHalfButton(
                bindingDialog.btnCompleteOrder,
                cartList[position].quantity.toInt(),
                context.resources.getString(R.string.update_cart),
                isNightMenyItem
            )
        }

        bindingDialog.recyclerAddPizzaItem.adapter = customPizzaAdapter1
        customPizzaAdapter1.notifyDataSetChanged()

        Log.e("position",positionSet.toString() +"")
        // Scrolls to the left half found above.
        bindingDialog.recyclerAddPizzaItem.scrollToPosition(positionSet)

        sheetDialog.setOnDismissListener {
            resetIds()
            mLeftSideItem[0] = ItemResult()
            mRightSideItem[0] = ItemResult()
            ingredientsBackLeftSide.clear()
            ingredientsBackRightSide.clear()
        }
        sheetDialog.show()
    }

    /**
     * Both halves must be chosen and pass validation before the row is updated and the dialog
     * closes.
     */
    internal fun bottomVarSheetHalfPizzaClick(
        bindingDialog: DialogCustomPizzaBinding,
        activity: DashBoardActivity,
        cartList: ArrayList<CartDataResponse.Result.Cart>,
        position: Int,
        quantity: Ref.ObjectRef<String>,
        sheetDialog: Dialog,
        view: View
    ) {
        if (bindingDialog.textChooseLeftSide.visibility == View.VISIBLE) {
            Toast.makeText(
                activity.context,
                getString(R.string.select_left_pizza),
                Toast.LENGTH_SHORT
            )
                .show()
        } else if (bindingDialog.textChooseRightSide.visibility == View.VISIBLE) {
            Toast.makeText(
                activity.context,
                getString(R.string.select_right_pizza),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null) {
                mLeftSideItem[0].appRemoved = ingredientsBackLeftSide
                mRightSideItem[0].appRemoved = ingredientsBackRightSide
                val validationResult = validateExtraItemsRemoval()
                if (!validationResult)
                    return
                imageBlurBg.visibility = View.GONE
                updateCartToDB(
                    mLeftSideItem[0], mRightSideItem[0],
                    cartList[position], quantity.element
                )
                sheetDialog.dismiss()
            }
        }
    }

    /**
     * Switching needs no offline orders. Turning off logs, clears the basket, hides the label,
     * recreates the activity and stores false. Turning on asks first, and its confirm logs and
     * clears the basket.
     */
    override fun trainingMode() {

        val mOrderCartResult: ArrayList<OrderCart> =
            mEmployeePosDatabase.employeePosDao().localCartItems as ArrayList<OrderCart>
        if (mOrderCartResult.isEmpty()) {
            if (PrefHelper.getInstance(this).trainingMode == true) {
                presenter.actionEmergency(Constants.trainingModeOff, "", "")
                if (cartList.isNotEmpty()) {
                    clearAll()
                }
                txtTraining.visibility = View.GONE

                recreate()
                PrefHelper.getInstance(context).trainingMode = false
            } else {
                DialogCustomShowMessage.showConfirmDialog(
                    getString(R.string.enable_training_mode),
                    imageBlurBg,
                    binding,
                    this
                ) {
                    presenter.actionEmergency(Constants.trainingModeOn, "", "")
                    if (cartList.isNotEmpty()) {
                        clearAll()
                    }
                }
            }
        } else {
            DialogCustomShowMessage.showMessageDialog2(
                "You have placed some offline order, please sync them.",
                imageBlurBg,
                this
            )
            imageBlurBg.visibility = View.GONE
        }
    }

    /**
     * Unselects every ingredient, so the next dialog starts clean.
     */
    private fun resetIds() {
        for (pizza in mPizzaList) {
            pizza.extraItems?.forEach { extraItem ->
                if (extraItem.design == Constants.designIngr) {
                    extraItem.items?.forEach {
                        it.isSelected = false
                    }
                }
            }
        }
    }


    /**
     * Builds and inserts a half-pizza row, then reloads the basket in order. Prices average the
     * first variation of each half, and the removal text reads "Left:a,b" then a newline and
     * "Right:c".
     */
    private fun saveCartToDB(
        mItemResult: ItemResult,
        mItemResult1: ItemResult,
        quantity: String,
        name: String,
        isNightMenyItem: Boolean
    ) {
        var removeName = ""
        if (mItemResult.appRemoved.isNotEmpty()) {
            removeName = mItemResult.name + ":" + getRemovedIngName(mItemResult)
        }
        if (removeName != "") {
            removeName += "\n"
        }
        if (mItemResult1.appRemoved.isNotEmpty()) {
            removeName += mItemResult1.name + ":" + getRemovedIngName(mItemResult1)
        }
        val mAllAddedItem = CartDataResponse.Result.Cart(
            "add",
            mItemResult.description!!,
            "0.0",
            "",
            "",
            "",
            "",
            "",
            mItemResult.extraItems!!,
            "",
            mItemResult.id!!,
            "1",
            mItemResult.itemId!!,
            mItemResult1.itemId!!,
            getRemovedIds(mItemResult),
            getRemovedIds(mItemResult1),
            mItemResult.itemId!!,
            mItemResult.name + "+" + mItemResult1.name!!,
            mItemResult.notes,
            getPrice(
                mItemResult.appVariation[0].offerPrice!!,
                mItemResult1.appVariation[0].offerPrice!!
            ).toString(),
            getPrice(
                mItemResult.appVariation[0].insidePrice!!,
                mItemResult1.appVariation[0].insidePrice!!
            ).toString(),
            Constants.commaPriceFloat(
                getPrice(
                    mItemResult.appVariation[0].offerPrice!!,
                    mItemResult1.appVariation[0].offerPrice!!
                )
            ),
            quantity,
            combineBothRemove(mItemResult, mItemResult1),
            removeName,
            "remove",
            "",
            "",
            "",
            mItemResult.tax_perc!!,
            mItemResult.inside_tax_perc!!,
            "",
            "",
            Constants.commaPriceFloat((mItemResult.tax_amount!!.toDouble() + mItemResult1.tax_amount!!.toDouble()) / 2),
            "", "", "", "",
            "", "", null, null, null, "0", null, 0, 0, null, 0.0,
            getPrice(
                mItemResult.appVariation[0].foodoraPrice!!,
                mItemResult1.appVariation[0].foodoraPrice!!
            ).toString(),
            Constants.commaPriceFloat(
                getPrice(
                    mItemResult.appVariation[0].foodoraPrice!!,
                    mItemResult1.appVariation[0].foodoraPrice!!
                )
            ), "", "", null, null, null, "",
            getPrice(
                mItemResult.appVariation[0].nightMenyPrice!!,
                mItemResult1.appVariation[0].nightMenyPrice!!
            ).toString(),
            Constants.commaPriceFloat(
                getPrice(
                    mItemResult.appVariation[0].nightMenyPrice!!,
                    mItemResult1.appVariation[0].nightMenyPrice!!
                )
            ),
            getPrice(
                mItemResult.appVariation[0].nightMenyInsidePrice!!,
                mItemResult1.appVariation[0].nightMenyInsidePrice!!
            ).toString(),
            Constants.commaPriceFloat(
                getPrice(
                    mItemResult.appVariation[0].nightMenyInsidePrice!!,
                    mItemResult1.appVariation[0].nightMenyInsidePrice!!
                )
            ),
            "0",
            "",
            "",
            isNightMenyItem,
            null,null,null,null,name,null,"","",""
        )
        silentWorker.execute {
            mEmployeePosDatabase.employeePosDao().insertCart(mAllAddedItem)
        }.execute {
            interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
        }
    }

    /**
     * Example: "3,5" and "" give "3,5"; "3" and "8" give "3,8".
     */
    private fun combineBothRemove(
        mItemResult: ItemResult,
        mItemResult1: ItemResult
    ): String {
        var removeIds = ""
        if (getRemovedIds(mItemResult) != "" && getRemovedIds(mItemResult1) != "") {
            removeIds = getRemovedIds(mItemResult) + "," + getRemovedIds(mItemResult1)
        } else if (getRemovedIds(mItemResult) != "" && getRemovedIds(mItemResult1) == "") {
            removeIds = getRemovedIds(mItemResult)
        } else if (getRemovedIds(mItemResult) == "" && getRemovedIds(mItemResult1) != "") {
            removeIds = getRemovedIds(mItemResult1)
        }
        return removeIds
    }

    /**
     * Rewrites an existing row with the new halves and quantity, then reloads; a null cart does
     * nothing.
     */
    private fun updateCartToDB(
        mItemResult: ItemResult,
        mItemResult1: ItemResult,
        cart: CartDataResponse.Result.Cart?,
        qty: String
    ) {
        var mRemoved = ""
        if (mItemResult.appRemoved.isNotEmpty()) {
            mRemoved = mItemResult.name+":"+getRemovedIngName(mItemResult)
        }

        if (mRemoved != "")
            mRemoved = "$mRemoved\n"

        if (mItemResult1.appRemoved.isNotEmpty()) {
            mRemoved += mItemResult1.name+":"+getRemovedIngName(mItemResult1)
        }

        if (cart != null) {
            cart.add_text = "add"

            cart.description = mItemResult.description!!
            cart.extra_items = mItemResult.extraItems!!
            cart.id = mItemResult.id!!
            cart.is_half = "1"
            cart.left_item_id = mItemResult.itemId!!
            cart.right_item_id = mItemResult1.itemId!!
            cart.left_removed_ing = getRemovedIds(mItemResult)
            cart.right_removed_ing = getRemovedIds(mItemResult1)
            cart.item_id = mItemResult.itemId!!
            cart.name = mItemResult.name+"+"+mItemResult1.name!!
            cart.notes = mItemResult.notes

            cart.price = getPrice(
                mItemResult.appVariation[0].offerPrice!!,
                mItemResult1.appVariation[0].offerPrice!!
            ).toString()

            cart.inside_price = getPrice(
                mItemResult.appVariation[0].insidePrice!!,
                mItemResult1.appVariation[0].insidePrice!!
            ).toString()

            cart.price_comma = Constants.commaPriceFloat(getPrice(
                mItemResult.appVariation[0].offerPrice!!,
                mItemResult1.appVariation[0].offerPrice!!
            ))


            cart.quantity = qty
            cart.remove_ids = combineBothRemove(mItemResult,mItemResult1)
            cart.remove_ing = mRemoved
            cart.remove_text = "remove"


            cart.tax_perc = mItemResult.tax_perc!!

            cart.inside_tax_perc = mItemResult.inside_tax_perc!!

            cart.total_tax_amount =
                Constants.commaPriceFloat((mItemResult.tax_amount!!.toDouble() + mItemResult1.tax_amount!!.toDouble()) / 2)
            cart.foodora_price = getPrice(mItemResult.appVariation[0].foodoraPrice!!,mItemResult1.appVariation[0].foodoraPrice!!).toString()
            cart.foodora_price_comma = Constants.commaPriceFloat(getPrice(mItemResult.appVariation[0].foodoraPrice!!,mItemResult1.appVariation[0].foodoraPrice!!))
            cart.v_foodora_price = ""
            cart.night_meny_price = getPrice(mItemResult.appVariation[0].nightMenyPrice!!,mItemResult1.appVariation[0].nightMenyPrice!!).toString()
            cart.night_meny_price_comma = Constants.commaPriceFloat(getPrice(mItemResult.appVariation[0].nightMenyPrice!!,mItemResult1.appVariation[0].nightMenyPrice!!))
            cart.night_meny_inside_price_comma = Constants.commaPriceFloat(getPrice(mItemResult.appVariation[0].nightMenyInsidePrice!!,mItemResult1.appVariation[0].nightMenyInsidePrice!!))
            cart.night_meny_inside_price = getPrice(mItemResult.appVariation[0].nightMenyInsidePrice!!,mItemResult1.appVariation[0].nightMenyInsidePrice!!).toString()
            cart.parkId = "0"
            cart.isnightMeny = mItemResult.isnightmeny!!
            silentWorker.execute {
                mEmployeePosDatabase.employeePosDao().updateCart(cart)
            }.execute {
                interactor.getCartFromLocal(
                    deliveryCharge,
                    saleDiscountAmount
                )
            }
        }
    }

    /**
     * Field version of the check: the same min and max rules, with the right side skipping null
     * designs. The last failure's message is shown.
     */
    private fun validateExtraItemsRemoval(): Boolean {

        val mLeftItem = mLeftSideItem[0]!!
        val mRightItem = mRightSideItem[0]!!

        var isValidated=true
        var mMessage = ""

        val leftExtraItems = mLeftItem.extraItems
        if (leftExtraItems != null) {
            Utils.log("DashBoardActivity=>> Name of Left item : ${mLeftItem.name}")

            for (item in leftExtraItems) {

                var isItemDesignIngr = false
                if(item.design!=null && item.design==Constants.designIngr)
                {
                    isItemDesignIngr=true
                }

                if (isItemDesignIngr) {

                    Utils.log("DashBoardActivity=>> Extra item Design : ${item.design}")
                    Utils.log("DashBoardActivity=>> Min Select : ${item.min_select ?: "N/A"}, Max Select : ${item.maxSelect ?: "N/A"}")
                    Utils.log("DashBoardActivity=>> Items selected : ${mLeftItem.appRemoved.size} , ===>Ids: ${getItemsSelectedToStringFromArrayList(mLeftItem.appRemoved)}")

                    val itemsSelected = mLeftItem.appRemoved

                    val minSelect = item.min_select
                    if (minSelect != null && itemsSelected.size < minSelect.toInt())
                    {
                        isValidated = false
                        mMessage = "Remove at least $minSelect item(s) in ${mLeftItem.name}"
                    }

                    val maxSelect = item.maxSelect
                    if (maxSelect != null && itemsSelected.size > maxSelect.toInt()) {
                        isValidated = false
                        mMessage = "Max $maxSelect item(s) can be removed in ${mLeftItem.name}"
                    }
                }

            }
        }

        val rightExtraItems = mRightItem.extraItems
        if (rightExtraItems!=null) {
            Utils.log("DashBoardActivity=>> Name of Right item : ${mRightItem.name}")

            for (item in rightExtraItems) {

                if (item.design==null) continue

                var isItemDesignIngr = false
                if(item.design==Constants.designIngr)
                {
                    isItemDesignIngr=true
                }

                if (isItemDesignIngr) {

                    Utils.log("DashBoardActivity=>> Extra item Design : ${item.design}")
                    Utils.log("DashBoardActivity=>> Min Select : ${item.min_select ?: "N/A"}, Max Select : ${item.maxSelect ?: "N/A"}")
                    Utils.log("DashBoardActivity=>> Items selected : ${mRightItem.appRemoved.size}, ===>>Ids : ${getItemsSelectedToStringFromArrayList(mRightItem.appRemoved)}")

                    val itemsSelected = mRightItem.appRemoved

                    val minSelect = item.min_select
                    if (minSelect != null && itemsSelected.size < minSelect.toInt())
                    {
                        isValidated = false
                        mMessage = "Remove at least $minSelect item(s) in ${mRightItem.name}"
                    }

                    val maxSelect = item.maxSelect
                    if (maxSelect != null && itemsSelected.size > maxSelect.toInt()) {
                        isValidated = false
                        mMessage = "Max $maxSelect item(s) can be removed in ${mRightItem.name}"
                    }
                }

            }
        }

        if(!isValidated)
        {
            showToastMessage(mMessage)
        }

        return isValidated
    }

    /**
     * Right side: marks the items whose id is in the comma list and unmarks the rest, using only
     * the first group.
     */
    fun setExtraItemListRight(
        extraItemList: List<ExtraItem>?,
        mRecyclerChoose: RecyclerView,
        mTextChoose: TextView,
        removedItemsList: String?
    ) {

        val extraItemsListUpdated= ArrayList<ExtraItem>()

        if (extraItemList != null && extraItemList.isNotEmpty()) {
            for (i in extraItemList.indices) {
                if (extraItemList[i].design== Constants.designIngr) {
                    extraItemsListUpdated.add(extraItemList[i])
                    if(removedItemsList!!.isNotEmpty())
                    {
                        val removedList = removedItemsList.split(",")
                        // Mark the ingredients whose ids are in the removed list as selected
                        for(j in extraItemsListUpdated[0].items!!.indices)
                        {
                            var mIdFound= false
                            for(k in removedList.indices)
                            {
                                if(extraItemsListUpdated[0].items!![j].extraId == removedList[k])
                                {
                                    extraItemsListUpdated[0].items!![j].isSelected = true
                                    mIdFound = true
                                    break
                                }
                            }
                            if(!mIdFound)
                                extraItemsListUpdated[0].items!![j].isSelected = false
                        }
                    }
                }
            }
        }
        if (extraItemsListUpdated.size > 0) {
            mRecyclerChoose.visibility = View.VISIBLE
            mTextChoose.visibility = View.GONE
            setCustomPizzaIngredientsRight(
                extraItemsListUpdated[0], mRecyclerChoose
            )
        } else {
            mTextChoose.visibility = View.GONE
            mRecyclerChoose.visibility = View.GONE
        }
    }

    /**
     * Left ingredient chooser. The adapter's callbacks rebuild LeftidsSelected and replace the
     * left removed list.
     */
    private fun setCustomPizzaIngredients(extraItemList: ExtraItem, recyclerIngredients: RecyclerView) {
        // Lay the ingredients out in wrapping rows
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        recyclerIngredients.layoutManager = layoutManager

        val mAdapter = IngredientsCustomPizzaAdapter(
            this as Activity,
            extraItemList.items!!,
            currency,
            extraItemList.maxSelect!!.toInt(), object : GenericInterfaces.third {
                override fun execute(id: java.util.ArrayList<String>) {
                    LeftidsSelected=""
                    for(i in id.indices)
                        LeftidsSelected=LeftidsSelected+(if(LeftidsSelected=="") id[i] else ","+id[i])
                }

                override fun getItemsList(itemsList: java.util.ArrayList<Item>) {
                    ingredientsBackLeftSide=itemsList
                }

            })
        ingredientsBackLeftSide = mAdapter.getExtraItemsRemovedArrayList()
        recyclerIngredients.adapter = mAdapter

    }

    /*Split Left Right*/
    private fun setCustomPizzaIngredientsRight(itemsList: ExtraItem,recyclerView: RecyclerView) {
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = flexboxLayoutManager
        // Right ingredient chooser. Its callbacks rebuild RightidsSelected and replace the right
        // removed list, which starts as the adapter's own list.
        val mAdapterRight = IngredientsCustomPizzaAdapterRight(this,
            itemsList.items!!, currency, itemsList.maxSelect!!.toInt(),
            object : GenericInterfaces.third {
                override fun execute(itemsAdded: ArrayList<String>) {
                    RightidsSelected = ""
                    for (i in 0 until itemsAdded.size) {
                        RightidsSelected =
                            RightidsSelected + (if (RightidsSelected == "") {
                                itemsAdded[i]
                            } else {
                                ",${itemsAdded[i]}"
                            })
                    }
                    Log.e("left", "" + RightidsSelected)
                }

                override fun getItemsList(itemsList: ArrayList<Item>) {
                    ingredientsBackRightSide = itemsList
                }
            })
        ingredientsBackRightSide = mAdapterRight.extraItemsRemovedArrayList
        recyclerView.adapter = mAdapterRight
    }

    /**
     * Example: removed ids 4 and 9 give "4,9".
     */
    private fun getRemovedIds(itemResult: ItemResult): String {
        var ids = ""
        if (itemResult.appRemoved != null) {
            for (i in 0 until itemResult.appRemoved.size) {
                ids = ids + (if (ids == "") {
                    itemResult.appRemoved[i].extraId
                } else {
                    ",${itemResult.appRemoved[i].extraId}"
                })
            }
        }
        return ids
    }

    // Average of the left and right half prices
    private fun getPrice(Lprice: String, Rprice: String): Double {
        // Example: 100 and 120 give 110. Both strings must parse as numbers.
        return (Lprice.toDouble() + Rprice.toDouble()) / 2
    }
}
