package com.mivevo.dashboardPack

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.CategorySelectionAdapter
import com.mivevo.dashboardPack.adapters.OrderTypeAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogDeviceInfo
import com.mivevo.dashboardPack.ui.dialogs.DialogLanguage
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogCategorySelectionBinding
import com.mivevo.databinding.PrintSteupBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.LoginStoreActivity
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.printer.PrinterSettingModel
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import java.util.ArrayList
import java.util.Calendar

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    RecyclerItemClickListener,
    NetworkStateReceiver.NetworkStateReceiverListener, Contract.View, RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener,
    LoginContract.View,
    DashBoardItemAdapter.RefreshDataListener, PrinterAdapter.SelectedListener {
    private var activity: DashBoardActivity? = null
    private var isInternet: Boolean = false
    private lateinit var mAdapter: DashBoardItemAdapter
    private var orderTypeAdapter: OrderTypeAdapter? = null
    lateinit var presenter: DashboardContract.Presenter
    private var settingManager: PrinterSettingManager? = null
    private var pageNumber: Int = 0
    private val listExternalPOS = ArrayList<DeliveryAppsResponse>()
    private var orderType: String? = null
    var deliveryCharge: String? = null
    private var offerPrice: String? = null
    private var mPortList: ArrayList<PortInfo>? = null
    val printerSettingList = ArrayList<PrinterSettingModel>()
    private lateinit var mEmployeePosDatabase: EmployeePosDatabase
    private var categoryList = ArrayList<CategoryResult>()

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
        // The counter starts at 1 and the minus button never takes it below 1. It is then
        // overwritten with the stored count for this printer.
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
        // Stored values override the defaults just set: the quantity shown becomes the saved copy
        // count, and the radio button follows the saved type (0 = all categories, 1 = chosen
        // categories). Any other type leaves both buttons unchecked.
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
            // In category mode, submitting is refused unless at least one category is selected. A
            // null list counts as nothing selected, because the comparison with true fails.
            if (type == 1 && printerSettingList[pos].selectedCategoryList?.any { it.isSelected } != true) {
                showToastMessage(getString(R.string.please_select_atleast_category))
            } else {
                printerSettingList[pos].count = count
                printerSettingList[pos].type = type
                // In "all" mode the whole category list is stored in place of any partial
                // selection, so every category prints on this device.
                if (type == 0) {
                    printerSettingList[pos].selectedCategoryList = categoryList
                }
                // The row is written only on a valid submit. Closing the dialog any other way
                // leaves the database unchanged, though the in-memory entry may already hold edits
                // made by the radio buttons.
                mEmployeePosDatabase.employeePosDao().updateDevice(printerSettingList[pos])
                dialog.dismiss()
            }
        }
        binding.txtStatus.setOnClickListener {
        }
        binding.rbTypeAll.setOnClickListener {
            type = 0
            // This clears the current list before swapping in the full category list. If that list
            // is the same instance as categoryList, the shared list is emptied too.
            printerSettingList[pos].selectedCategoryList?.clear()
            printerSettingList[pos].selectedCategoryList = categoryList
        }
        binding.rbTypeCategory.setOnClickListener {
            type = 1
            showCategoryList(binding.rbTypeAll, binding.rbTypeCategory, pos)
        }
        binding.constraintLayout.setOnClickListener {
        }
        // The back key hides the blur overlay as well as the dialog. Returning false leaves the
        // event unconsumed.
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
            // If no category was chosen when the dialog closes by an outside tap, both radio
            // buttons are unchecked so the printer does not look as if it is in category mode.
            if (printerSettingList[pos].selectedCategoryList?.size == 0) {
                rbAll.isChecked = false
                rbCategory.isChecked = false
            }
            dialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }
        // This dereference fails when the printer entry has no category list. Opening the print
        // setup first copies the stored list from the database.
        binding.rvCategory.adapter =
            CategorySelectionAdapter(
                printerSettingList[pos].selectedCategoryList!!,
                object : CategorySelectionAdapter.CategorySelection {
                    override fun selectionList(categoryList: ArrayList<CategoryResult>) {
                        // The adapter hands back the updated list, which replaces the printer's
                        // selection; the list is then redrawn.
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

    override fun checkItemInCart(itemId: String): Boolean {
        // Returning false blocks disabling an item that is still in the basket and tells the user
        // why; true allows it. An empty cart always gives true.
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
            // Requires a saved store id; a missing one throws here.
            presenter.getGraphData(PrefHelper.getInstance(this).getStoreId()!!)
        } else {
            showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }

    /**
     * Every saved preference is cleared before returning to the login screen, and this activity is
     * finished so back does not return to it.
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
            // Rows with viewType 2 are left out of the total. Every other row must have a non-null
            // numeric offerPrice, or the parse throws. For example, offer prices 2.50 and 3.00
            // report "5.5".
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

    override fun noBasket() {
        if (checkNetworkConnect()) {
            isInternet = true
            // When the network is back and emergency mode was on, the flag is cleared first. The
            // stored entry time and the current time, formatted as yyyy-MM-dd HH:mm:ss, are then
            // sent as the exit of emergency mode.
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
        // An empty basket resets the order to type "1" with no delivery charge and clears the
        // chosen order type.
        orderType = "1"
        deliveryCharge = "0"
        binding.inMain.basketCart.layoutDelivery.visibility = View.GONE
        binding.inMain.basketCart.textDeliveryCharge.text = deliveryCharge
        orderTypeAdapter?.ClearSelection()
        // The item adapter may not exist yet if this runs before the item list is built, so the
        // refresh is skipped then.
        if (::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
        }
        binding.inMain.basketCart.llCartLay.visibility = View.GONE
        binding.inMain.basketCart.llButtons.visibility = View.GONE
        binding.inMain.noBasket.visibility = View.VISIBLE
    }


    private fun registerPrinter() {
        // Only Bluetooth printers are searched, and only the first one found is registered, in
        // slot 0.
        val portList = StarIOPort.searchPrinter("BT:", this)
        if (portList!!.isNotEmpty()) {
            try {
                val portName = portList[0].portName
                // Strip the "BT:" prefix to get the model name
                val modelName = portName.substring(3)
                // The stored port is rebuilt from the MAC address, so it stays "BT:" plus the MAC
                // whatever name the device reports.
                val port = "BT:" + portList[0].macAddress
                val macAddress = portList[0].macAddress
                val modelIndex = ModelCapability.getModel(modelName)
                val portSettings = ModelCapability.getPortSettings(modelIndex)
                settingManager = PrinterSettingManager(this)
                // The trailing arguments store the printer as enabled with a paper width value of
                // 384.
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
                // Any failure while registering is shown to the user with the short tag "rP" and
                // does not stop the activity.
                showToastMessage("rP: ${e.message}")

            }
        }
    }
}
