package com.mivevo.dashboardPack

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.OrderTypeAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.category.CategoryAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.profilepack.ProfileAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.LoginInteractor
import com.mivevo.loginPack.LoginPresenter
import com.mivevo.loginPack.response.Result
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.DownloadController
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils
import com.mivevo.utils.checkSelfPermissionCompat
import com.mivevo.utils.requestPermissionsCompat
import com.mivevo.utils.shouldShowRequestPermissionRationaleCompat
import com.mivevo.utils.showSnackbar

/**
 * Implements the listener interfaces for the adapters, dialogs and presenters it creates, so each
 * of them calls back into this single activity.
 */
class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View, PrinterAdapter.SelectedListener, LoginContract.View {
    lateinit var presenter: DashboardContract.Presenter
    private lateinit var mAdapter: DashBoardItemAdapter
    private var categoryAdapter: CategoryAdapter? = null
    lateinit var imageBlurBg: ImageView
    private var orderTypeAdapter: OrderTypeAdapter? = null

    private var isDeliveryAdded: Boolean = false
    private var cartResult: CartDataResponse.Result? = null
    private lateinit var activity: DashBoardActivity
    private lateinit var mEmployeePosDatabase: EmployeePosDatabase

    private lateinit var mAuth: FirebaseAuth
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var mNetworkStateReceiver: NetworkStateReceiver? = null
    private var mSecondaryDisplay: SecondaryDisplay? = null
    private var orderType: String? = null
    var deliveryCharge: String? = null
    var saleDiscountAmount: String? = null
    private lateinit var profileAdapter: ProfileAdapter

    private lateinit var txtTraining: TextView
    private val categoryList: ArrayList<CategoryResult> = ArrayList()

    private var PERMISSION_REQUEST_STORAGE = 0

    // Registered for Bluetooth adapter state changes
    private val mBroadcastReceiver1: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    private var requestBluetooth: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imageBlurBg = binding.drawerLayout.findViewById<View>(R.id.imageBlurBg) as ImageView
        // Keeps the screen on for as long as this activity is in front, so the display does not
        // dim during service.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        Constants.fullScreenView(window)
        // Ignore the system window insets (status bar + display cutouts)
        // so the drawer layout extends into the status bar / notch.
        binding.drawerLayout.fitsSystemWindows = false
        connectCashBoxService()

        context = this
        // The split order id sits in the companion object and outlives this instance, so each new
        // dashboard resets it to "0" before any split can run.
        orderIdSplit = "0"
        activity = context as DashBoardActivity
        txtTraining = findViewById(R.id.txtTraining)

        if (PrefHelper.getInstance(context).trainingMode)
            txtTraining.visibility = View.VISIBLE

        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(mBroadcastReceiver1, filter)
        binding.inMain.basketCart.cardSplitOrder.setOnClickListener {
            // Briefly disables the button so a double tap cannot open two split dialogs.
            Utils.tempDisableButton(binding.inMain.basketCart.cardSplitOrder)
            // A split is only offered for order types "1" and "2", and only when the sale
            // discount, promo and customer discount are all empty strings. Any of them being set
            // blocks the split.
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
                // A customer-facing screen is shown only when the default media route reports a
                // presentation display; otherwise mSecondaryDisplay stays null.
                mSecondaryDisplay = SecondaryDisplay(this, presentation)
                mSecondaryDisplay!!.show()
            }
        }
        // Internet Connection
        mNetworkStateReceiver = NetworkStateReceiver()
        // The listener is added before the receiver is registered, so the first connectivity
        // broadcast already reaches this activity.
        mNetworkStateReceiver!!.addListener(this)
        registerReceiver(
            mNetworkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        // Firebase
        FirebaseApp.initializeApp(this)
        // Must run before DashboardInteractor is built and before the DAO reads further down,
        // because mEmployeePosDatabase is lateinit and reading it earlier throws.
        initializeDB()
        mAuth = FirebaseAuth.getInstance()
        navFunctions()

        interactor = DashboardInteractor(this,mEmployeePosDatabase)

        // Each !! throws if companyId, languageCode or apiUrl were never stored in preferences, so
        // the dashboard needs a completed login.
        presenter =
            DashboardPresenter(
                interactor, this,
                PrefHelper.getInstance(this).trainingMode,
                PrefHelper.getInstance(this).companyId!!,
                PrefHelper.getInstance(this).languageCode!!,
                PrefHelper.getInstance(this).apiUrl!!
            )

        // Built after the presenter because the adapter holds a reference to it.
        categoryAdapter = CategoryAdapter(this, presenter)
        layoutManager = GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        val loginInteractor = LoginInteractor(this)
        loginPresenter = LoginPresenter(this, loginInteractor)
        // In the 5-column grid, a header row spans all 5 columns and a grid item takes 1 column.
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
        profileAdapter = ProfileAdapter(this, presenter)
        // The profile data is requested before the adapter is attached to the list.
        presenter.setProfile()
        binding.inNav.profileRecycle.adapter = profileAdapter

        setBasketView()
        setClicks()

        // When opened with openFrom == 1 and the network is up, only the employee list is fetched.
        // Every other start goes through the cash-state check and presenter.getData().
        if (intent.getIntExtra(
                Constants.openFrom,
                0
            ) == 1 && checkNetworkConnect()
        ) {
            presenter.getEmployeeList(PrefHelper.getInstance(this).storeId!!, 2)
        } else {
            // A cash-in, a cash-out or an open report (reportId other than "0") means the till is
            // already running, so the printer is set up straight away. Otherwise the bank-note
            // count dialog comes first.
            if (PrefHelper.getInstance(this).cashIn || PrefHelper.getInstance(this).cashOut || PrefHelper.getInstance(
                    this
                ).reportId != "0"
            ) {
                // From Android 12 the Bluetooth permissions must be requested at runtime. Earlier
                // versions only ask the user to turn the adapter on.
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
                // The 500 ms delay lets the layout settle before the dialog opens. Connectivity is
                // checked again when the delay ends, so the dialog is skipped if the device went
                // offline.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (checkNetworkConnect()) {
                            showBankNotesCountDialog(1, null)
                        }
                    }, 500
                )
            }
            presenter.getData()

        }
        interactor.getRoaringToken()

        // Clearing the delivery charge turns the order back into type "1" with a charge of "0".
        // The cart totals are then rebuilt from the same source that fed them before.
        binding.inMain.basketCart.clearDeliveryCharge.setOnClickListener {
            orderType = "1"
            isDeliveryAdded = false
            deliveryCharge = "0"
            orderTypeAdapter?.ClearSelection()
            binding.inMain.basketCart.textDeliveryCharge.text = ""
            binding.inMain.basketCart.layoutDelivery.visibility = View.GONE

            // An empty parKOrder means no parked order is open, so the regular local cart is
            // reloaded. Otherwise the parked order's cart is reloaded with the new charge.
            if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == "")
                interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
            else interactor.fetchCartFromLocalParkOrder(
                PrefHelper.getInstance(this@DashBoardActivity).parKOrder!!,
                deliveryCharge,
                false
            )
        }

        // Present only when the caller found an app update; the update flow starts at once.
        if (intent.hasExtra("forceApp")) {
            forceApp = intent.getSerializableExtra("forceApp") as Result.ForceApp
            openUpdateApp(forceApp)
        }
        // Categories are cached here from the local database, not from the network.
        categoryList.addAll(mEmployeePosDatabase.employeePosDao().getAllCategoryItems())
        currency = PrefHelper.getInstance(this).currency!!
        // A cart left over from an earlier session is deleted at start-up and logged as a
        // cancelled basket. It runs after reset-independent setup and needs the presenter to
        // exist.
        deleteCartWhenClose()
        reset()
    }

    //  region UpdateApp
    private lateinit var forceApp: Result.ForceApp

    private lateinit var downloadController: DownloadController

    /**
     * The download is queued only once write access to external storage has been granted.
     * Otherwise the permission request takes over.
     */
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
     * Runs once in onCreate. A non-empty cart at this point can only be left from before this
     * activity started.
     */
    private fun deleteCartWhenClose() {
        val mCartList = mEmployeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>
        if (mCartList.size > 0) {
            presenter.deleteAllCart()
            // Falls back to an empty amount when cartResult has not been set.
            presenter.actionEmployee("emp_cancelled_basket", cartResult?.total_amount ?: "")
        }
    }

    /**
     * These values are shared by every instance and survive activity recreation, so code that
     * reads them must not assume they match a fresh start.
     */
    companion object {
        var isActivationChanges = false
        var orderIdSplit: String = "0"

    }

}
