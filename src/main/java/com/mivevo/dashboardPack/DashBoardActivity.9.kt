package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import com.mivevo.R
import com.mivevo.customDeal.ChooseCustomItemActivity
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.PrinterFoundAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.profilepack.ProfileAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.dashboardPack.ui.dialogs.DialogAddCart
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogCancelOrderBinding
import com.mivevo.databinding.DialogChooseInterfaceBinding
import com.mivevo.databinding.DialogPrinterBinding
import com.mivevo.databinding.DialogPrintersFoundBinding
import com.mivevo.deals.Contract
import com.mivevo.deals.view.DealsActivity
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.printer.PrinterSettingModel
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import java.io.Serializable

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View{

    private var activity: DashBoardActivity? = null
    private var dialog: Dialog? = null
    private var allItemsList: ArrayList<ItemResult> = ArrayList<ItemResult>()
    private val mPizzaList:ArrayList<ItemResult> = ArrayList<ItemResult>()
    private var orderType: String? = null
    private var discountList: ArrayList<DiscountModel>? = null
    internal var deliveryCharge: String? = null
    internal var saleDiscountAmount: String? = null
    lateinit var binding: ActivityDashBoardBinding
    private var printerAdapter: PrinterAdapter? = null
    private var printerDialog: Dialog? = null
    private var mPortList: ArrayList<PortInfo> = ArrayList<PortInfo>()
    private var printerSettingList: ArrayList<PrinterSettingModel> = ArrayList<PrinterSettingModel>()
    private var categoryList: ArrayList<CategoryResult> = ArrayList<CategoryResult>()
    private lateinit var mEmployeePosDatabase: EmployeePosDatabase
    private lateinit var profileAdapter: ProfileAdapter
    private lateinit var dealsResultLauncher: ActivityResultLauncher<Intent>

    /**
     * An empty category name leaves the current header text unchanged, but the items are refreshed
     * anyway.
     */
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
     * An itemId of "0" marks a category-level entry for half-and-half pizza: it gathers every real
     * item in the same category that is not an offer item and opens the half-pizza sheet. Any
     * other item opens the add-to-cart dialog.
     */
    override fun setExtraView(itemResult: ItemResult) {
        if (itemResult.itemId.equals("0")) {
            mPizzaList.clear()
            for (list in allItemsList) {
                if (list.parent_id.equals(itemResult.categoryId)) {
                    if (list is ItemResult) {
                        val d : ItemResult = list
                        if (d.itemId != "0" && d.offerItem != "1") {
                            // Resets each collected item's selection so a previous pick in the
                            // sheet doesn't carry over.
                            d.selectItem  = 0
                            // Only items that have variations are added to the sheet; items
                            // without variations are skipped entirely.
                            if(!d.variations.isNullOrEmpty()) {
                                for (variation in d.variations!!) {
                                    // appVariation is replaced on each match, so when several
                                    // variations are marked half_pizza = "1" only the last one is
                                    // kept.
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
            // name and isnightmeny are force-unwrapped and must be set on the category-level
            // entry.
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
     * Request code 222 with RESULT_OK reloads the cart from local storage using the current
     * delivery charge and sale discount, so totals reflect anything the launched screen changed.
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
     * The custom-deal screen receives the order type under "order_for_from_intent", whereas the
     * deals screen below uses "order_for"; each key must match what its target activity reads.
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
     * An empty order id means there is no web order yet, so polling is rescheduled after 5000 ms
     * (4000 × 1 + 1000). Otherwise the invoice PDF for that order is fetched.
     */
    override fun checkWebOrder(orderId: String) {
        if (orderId == "") {
            reSchedule(4000L * 1 + 1000L)
        } else {
            presenter.copyInvoicePdf(orderId, "", 1, "", false, 1)
        }
    }

    /**
     * Logout needs the network; when offline only a message is shown and the session stays as it
     * is.
     */
    override fun logOut(id: String) {
        if (checkNetworkConnect()) {
            presenter.logoutEmployee(id, true, "")
        }else{
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }

    override fun showPrinter() {
        imageBlurBg.visibility = View.GONE
        showToastMessage("coming soon")
    }

    /**
     * pos indexes printerSettingList. The database row is deleted by MAC address before the list
     * entry is removed, so both stay in step.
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
            // When the last saved printer is removed, the list view is swapped for the empty-state
            // layout.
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
        // An empty listener on the inner content consumes taps so they don't reach rootLayout,
        // whose tap dismisses the dialog.
        dialogCancelOrderBinding.constraintLayout.setOnClickListener {}
    }
    /**
     * Picks the printer transport. Only Bluetooth leads on to a search; Wi-Fi just shows a toast.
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
        // Cancel dismisses without hiding the blur overlay, unlike the outside tap and the back
        // key.
        bindingInterface.txtCancel.setOnClickListener {
            dialog.dismiss()
        }
        bindingInterface.constraintLayout.setOnClickListener {
        }
        // Returning false lets the dialog still handle the back key itself after the overlay is
        // hidden.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK
            ) {
                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
            false
        })
    }
    private fun printerList(isReceiptNeed: Boolean, bitmap: Bitmap?) {
        mPortList.clear()
        // The search result replaces the list object entirely, so the clear() above only empties
        // the previous instance. Indexes handed to savePrinters refer to this new list.
        mPortList = StarIOPort.searchPrinter("BT:", this)
        imageBlurBg.visibility = View.VISIBLE
        val dialog = Dialog(context, R.style.DialogTheme)
        val inflater = LayoutInflater.from(context)
        val bindingPrinterFound : DialogPrintersFoundBinding = DialogPrintersFoundBinding.inflate(inflater)
        dialog.setContentView(bindingPrinterFound.root)
        dialog.setCancelable(true)
        // With no ports found the recycler gets no adapter and the dialog shows an empty list.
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
      * Adds the Bluetooth port at pos to the saved printers unless its MAC address is already
      * stored. pos indexes mPortList, so it must come from the most recent search; a later search
      * replaces that list. An empty port list makes this a no-op.
      */
     fun savePrinters(pos: Int, isReceiptNeed: Boolean, bitmap: Bitmap?) {
        if (mPortList.isNotEmpty()) {
            var isExist = false
            // Duplicates are matched by MAC address only, so a printer that reappears under a
            // different port name is still treated as already saved.
            if (printerSettingList.size > 0) {
                for (model in printerSettingList) {
                    if (model.macAddress == mPortList[pos].macAddress) {
                        isExist = true
                        break
                    }
                }
            }
            if (!isExist) {
                // The device is written to the Room table and appended to the in-memory list as
                // two separate model instances; both carry the same category list reference, so
                // later edits to categoryList show up in both.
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
                // Dismisses the blur overlay and shows the placeholder toast before a receipt
                // print is attempted.
                showPrinter()
                if (isReceiptNeed) {
                    // bitmap is force-unwrapped here, so callers passing isReceiptNeed = true must
                    // supply a non-null bitmap.
                    printerSetup(pos, bitmap!!)
                }
            } else {
                showToastMessage(getString(R.string.printer_already_exist))
            }
        }
    }
}
