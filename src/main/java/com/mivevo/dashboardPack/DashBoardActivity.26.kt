package com.mivevo.dashboardPack

import android.annotation.SuppressLint
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarDeviceDiscoveryManagerFactory
import com.starmicronics.stario10.StarPrinter
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityLoginStoreBinding
import com.mivevo.databinding.DialogShowMessage2Binding
import com.mivevo.databinding.DialogShowMessageBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View, PrinterAdapter.SelectedListener,
    LoginContract.View {

    private var typedTextLoginStore: String? = null
    private var typedTextLoginStoreSecond: String? = null
    private var bindingLoginStore: ActivityLoginStoreBinding?= null

    private var deleteCartDialog: Dialog? = null
    private var mDialogCashDrawer: Dialog?= null
    private var posLogoutdialog : Dialog? =null
    private var isBluePrinterConnected: Boolean? = null
    private var isCashDrawerOpen = false

    var deliveryCharge: String? = null
    var saleDiscountAmount: String? = null

    /**
     * The dialog replaces mDialogCashDrawer on every call, and any earlier instance is not
     * dismissed here.
     */
    @SuppressLint("SetTextI18n")
    fun showsMessageDialog(message: String){
        imageBlurBg?.visibility=View.VISIBLE
        mDialogCashDrawer= Dialog(this, R.style.DialogTheme)
        val bindingDialog= DialogShowMessageBinding.inflate(LayoutInflater.from(this))
        mDialogCashDrawer?.setContentView(bindingDialog.root)

        // window is not null for a freshly built Dialog, so the !! here does not fail.
        Constants.fullScreenView(mDialogCashDrawer?.window!!)

        mDialogCashDrawer?.setCancelable(true)
        Constants.reportUserInteraction(this, mDialogCashDrawer?.window!!)
        mDialogCashDrawer?.setCanceledOnTouchOutside(true)
        mDialogCashDrawer?.window!!.setBackgroundDrawableResource(R.color.transBlack)

        mDialogCashDrawer?.show()

        bindingDialog.textDialogHeader.text= message
        bindingDialog.btnYes.visibility= View.GONE

        // The yes button is hidden, so in practice the dialog closes through the root layout tap
        // or cancellation. Neither path closes it while isCashDrawerOpen is true.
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

        // The empty listener takes taps on the content area, so they do not reach rootLayout's
        // dismiss handler.
        bindingDialog.constraintLayout.setOnClickListener {

        }

        // Returning false leaves the back key to the dialog's default handling, so the dialog is
        // cancelled either way. The blur is only cleared when the drawer flag is not set.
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
     * Both the cached PIN strings and the two PIN fields are reset. The fields are skipped when
     * the login binding is null.
     */
    override fun clearValue(openFrom: Int) {
        typedTextLoginStore =""
        typedTextLoginStoreSecond = ""
            bindingLoginStore?.pinFieldLogin?.setText("")
            bindingLoginStore?.pinFieldLoginSecond?.setText("")
    }

    /**
     * The stored store id and the numbering values are cleared before the stop action goes to the
     * presenter.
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
            // Only the last deleteCart call passes true, so the presenter gets that flag once per
            // batch. An empty list makes no call at all, but the dialog still closes.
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

        // The empty listeners stop taps inside the dialog from doing anything. Closing happens
        // only through btnYes, btnNo, or a tap outside the window.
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

    /**
     * Calls super first, so the default back handling runs before the blur overlay is hidden.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
       imageBlurBg?.visibility =View.GONE
    }

    private var _manager: StarDeviceDiscoveryManager? = null

   /**
    * Discovery is only set up for Bluetooth. If Bluetooth is off, the interface list stays empty
    * and is passed to the factory as it is. Results arrive through BlueToothPrinterCallback, which
    * carries every print argument.
    */
   fun blueToothPrinter(bitmap: Bitmap?, isPayLater : Boolean,  orderData: CurrentItemResult?, cashAmount : String, openFrom: Int, orderBy: String, isNeedLogout : Boolean, isWebOrder : Boolean){

        val interfaceTypes = ArrayList<InterfaceType>()

        if (isBluetoothEnabled()) {
            interfaceTypes.add(InterfaceType.Bluetooth)
        }

        // On API 31 and above, discovery needs BLUETOOTH_CONNECT. Without it the method returns
        // with only a log line.
        if (interfaceTypes.contains(InterfaceType.Bluetooth) && !hasBluetoothPermission()) {
            Log.d("Discovery", "PERMISSION ERROR: You have to allow Nearby devices to use the Bluetooth printer.")
            return
        }

        try {
            // Any earlier scan is stopped before its manager reference is replaced, so at most one
            // discovery runs from this activity.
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
     * Scales to a 720-pixel width at the image's own aspect ratio, then halves both sides. A
     * 1440x2880 bitmap has a ratio of 0.5, so it gives a height of 1440 and a printed image of
     * 360x720. A bitmap with zero height makes the ratio infinite and the height zero.
     */
    private fun scaleSize(bitmap: Bitmap): Bitmap {
        val imageRatio = bitmap.width.toFloat().div(bitmap.height)
        val imageViewWidth = 720
        val imageRealHeight = (imageViewWidth/imageRatio).toInt()
        val imageViewHeight = imageRealHeight
        return Bitmap.createScaledBitmap(bitmap, imageViewWidth * 50/100, imageViewHeight *50/100, true)
    }


   fun callReceiptPrinter(bitmap: Bitmap, identifier: String, isPayLater : Boolean,  orderData: CurrentItemResult, cashAmount : String, openFrom: Int, orderBy: String, isNeedLogout : Boolean) {
        val printImage = scaleSize(bitmap)
        val settings = StarConnectionSettings(InterfaceType.Bluetooth, identifier)
        val printer = StarPrinter(settings, applicationContext)

        // This check only runs when the settings allow automatic interface switching. A fixed
        // Bluetooth connection goes on to print without it.
        if (settings.autoSwitchInterface && !hasBluetoothPermission()) {
            showToastMessage(getString(R.string.permission))
            Log.d("Printing", getString(R.string.permission_bluetooth_error))
            return
        }

        // Printing runs on a background dispatcher in a new scope that is not tied to the activity
        // lifecycle. The SupervisorJob keeps a failure from cancelling sibling work in that scope.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            receiptPrintCoroutine(printImage, printer, this@DashBoardActivity, isPayLater, orderData, cashAmount, openFrom, orderBy, isNeedLogout)
        }
    }

    private fun setPrinterConnection(value: Boolean) {
        isBluePrinterConnected = value
    }

    /**
     * A flag that was never set reads as false and is stored as false from then on.
     */
    fun getPrinterConnection(): Boolean {
        if (isBluePrinterConnected == null) {
            isBluePrinterConnected = false
        }
        return isBluePrinterConnected!!
    }

    /**
     * A device without a Bluetooth adapter makes bluetoothManager.adapter null, and that null
     * fails the non-null declaration.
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
     * Before API 31, the permission counts as granted, since BLUETOOTH_CONNECT only exists from
     * Android 12 onward.
     */
    private fun hasBluetoothPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    companion object {

        var orderIdSplit: String =""
        var isActivationChanges = false
    }
}
