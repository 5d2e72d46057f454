package com.mivevo.dashboardPack

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.starmicronics.starioextension.ICommandBuilder
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.CustomPizzaAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogCustomPizzaBinding
import com.mivevo.databinding.DialogUpdateBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.response.Result
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.DownloadController
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity : BaseActivity(), DashboardContract.View, NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener, LoginContract.View {

    companion object {
        /**
         * These companion fields are process-wide and outlive any one activity instance. Their
         * values persist across recreation until set again.
         */
        private var isActivationChanges: Boolean = false
        private var orderIdSplit = ""
        @JvmStatic
        fun getOrderIdSplit(): String {
            return orderIdSplit
        }

        fun setOrderIdSplit(mOrderIdSplit: String) {
            orderIdSplit = mOrderIdSplit
        }

        fun isActivationChanges(): Boolean {
            return isActivationChanges
        }

        fun setActivationChanges(mChanges: Boolean) {
            isActivationChanges = mChanges
        }
    }

    private var mSplitNumber = 0
    private var dialog: Dialog? = null
    override fun leftItemSet(pos: Int, resetPrice: String, pKey: Int) {
        // Check Scenarios of Right and Left Side List
        splitListRight.removeAt(pos)
        splitItemAdapterRight.notifyDataSetChanged()

        // If Right side is empty change the click on OrderItem
        if (splitListRight.size == 0) {

            // If Done List Size is Zero
            if (doneList.size == 0) {
                // With nothing on the right and no completed splits, split mode returns to 0. The
                // right adapter is then told the current mode, whether or not it was reset.
                splitMode = 0
            }
            splitItemAdapterRight.changeItemClick(splitMode)
            splitItemsAdapterLeft.clearItems()

        } else {
            // Only the saved state for this position is cleared while other right items remain. An
            // empty right side clears all left selections instead.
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
                    // Before any split is recorded, the item is reset to an unsplit state, and the
                    // per-share price is total_price divided by mSplitNumber. For example, 30.00
                    // over 3 splits gives 10.00. If mSplitNumber is 0, the Double division yields
                    // Infinity or NaN rather than throwing.
                    result.split_price = Constants.getFormattedNumber(result.total_price.toDouble() / mSplitNumber)
                    result.total_price_split = result.total_price
                }
            }
        } else {
            for (result in splitListLeft) {
                if (result.pKey != null && pKey == result.pKey) {
                    if (result.split_number == mSplitNumber) {
                        // The item has used up all of its splits. If exactly one split is recorded
                        // as done, only the done portion stays as its total. Otherwise the full
                        // total_price stays.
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
                    // The adjusted total becomes the item's new total_price. If total_price_split
                    // is still null here, the !! throws.
                    result.total_price = result.total_price_split!!
                    result.total_price_split = result.total_price
                    result.split_number = 0
                    result.total_split_number = 0

                    // Split counters are rebuilt from doneList after the reset above. If several
                    // doneList entries share this pKey, the last one wins.
                    for (item in doneList) {
                        if (item.pKey == pKey) {
                            result.split_number = item.doneSplit
                            result.total_split_number = item.doneSplit
                        }
                    }
                }
            }
            // This runs only when some splits were already placed, so the left adapter can
            // recompute from the restored values.
            splitItemsAdapterLeft.resetWhenAlreadyPlaceOrder()
        }
        splitItemsAdapterLeft.notifyDataSetChanged()
    }

    fun openDrawerService() {
        try {
            if (settingManager != null) {

                // The emulation is chosen from the saved printer model, so the drawer-kick bytes
                // match that printer's command set.
                val settings: PrinterSettings = settingManager!!.printerSettings

                val emulation = ModelCapability.getEmulation(settings.modelIndex)

                val commands: ByteArray = CashDrawerFunctions.createData(emulation, ICommandBuilder.PeripheralChannel.No1)

                // 10000 and 30000 are passed as timeouts in milliseconds. This activity is also
                // passed as the completion callback.
                Communication.sendCommands(this, commands, settings.portName, settings.portSettings, 10000, 30000,this)
            } else {
                Toast.makeText(this, "Drawer not found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: java.lang.Exception) {
            Toast.makeText(this, "drawer:" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openUpdateApp(forceApp: Result.ForceApp) {
        // A forced update skips the dialog and starts the download right away. It does nothing if
        // no URL is given.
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
            // The back key is consumed, so the dialog can only be closed through imgClose or
            // cardUpdate.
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

    override fun refreshData() {
        if (checkNetworkConnect()) {
            // The stored-data flag is cleared before reloading, so the fresh response replaces
            // cached data.
            PrefHelper.getInstance(this).setIsDataStore(false)
            binding.loading.visibility = View.VISIBLE
            presenter.getData()
        } else showCustomMessage(getString(R.string.no_internet_connection_message))
    }

    // FOR CUSTOM PIZZA
    private fun bottomVarSheetHalfPizza(mPizzaList: ArrayList<ItemResult>, name: String, isNightMenyItem: Boolean) {
        val ingredientsBackLeftSide = ArrayList<ItemResult>()
        val ingredientsBackRightSide = ArrayList<ItemResult>()
        // Quantity is kept as a string and parsed on every tap. It starts at 1.
        var quantity = 1.toString()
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

        // This empty listener stops taps on the content from reaching rootLayout, which would
        // dismiss the dialog.
        bindingDialog.constraintLayout.setOnClickListener {

        }

        bindingDialog.rootLayout.setOnClickListener {
            sheetDialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }

        bindingDialog.plusBtn.setOnClickListener {
            // Quantity only changes once both the left half and the right half have a selected
            // item.
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null){
                quantity = (quantity.toInt() + 1).toString()
                bindingDialog.quantityTV.text = quantity
                updateHalfButton(bindingDialog.btnCompleteOrder, quantity.toInt(), context.resources.getString(R.string.addToCart), isNightMenyItem)
            }

        }

        bindingDialog.minusBtn.setOnClickListener {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null){
                // Quantity never drops below 1.
                if (quantity.toInt() > 1) {
                    quantity = (quantity.toInt() - 1).toString()
                    bindingDialog.quantityTV.text = quantity
                    updateHalfButton(bindingDialog.btnCompleteOrder, quantity.toInt(), context.resources.getString(R.string.addToCart), isNightMenyItem)
                }
            }
        }

        // Complete Order
        bindingDialog.btnCompleteOrder.setOnClickListener(
            CompleteOrderClickListener(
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
                CustomPizzaFifthListener(ingredientsBackLeftSide,
                    ingredientsBackRightSide,
                    this, bindingDialog, quantity, isNightMenyItem), false, orderType)
        // The button label is set once before any selection, for the starting quantity of 1.
        updateHalfButton(bindingDialog.btnCompleteOrder, quantity.toInt(), context.resources.getString(R.string.addToCart), isNightMenyItem)
        bindingDialog.recyclerAddPizzaItem.adapter = customPizzaAdapter
        customPizzaAdapter.notifyDataSetChanged()
        // On dismiss, both half selections and their ingredient lists are reset, so the next
        // dialog starts empty. Index 0 is the only slot in each array.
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

    private lateinit var splitItemsAdapterLeft: SplitItemsAdapterLeft
    private lateinit var splitItemAdapterRight: SplitItemAdapterRight

    private var splitMode = 0

    // Pizza Data
    private val mPizzaList = ArrayList<ItemResult>()
    private var splitListRight = ArrayList<CartDataResponse.Result.Cart>()
    private var splitListLeft = ArrayList<CartDataResponse.Result.Cart>()
    private var doneList = ArrayList<SuccessSplitModel>()
    /**
     * These are single-element arrays holding the current left-half and right-half pizza choice.
     * The element is replaced, never the array itself.
     */
    internal val mLeftSideItem = arrayOf(
        ItemResult()
    )
    internal val mRightSideItem = arrayOf(
        ItemResult()
    )

    private var activity: DashBoardActivity? = null
    lateinit var binding: ActivityDashBoardBinding

    private var downloadController: DownloadController? = null
    private var settingManager: PrinterSettingManager? = null
    private var orderType: String = ""

}
