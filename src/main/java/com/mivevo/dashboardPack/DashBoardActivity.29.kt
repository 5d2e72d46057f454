package com.mivevo.dashboardPack

import android.app.Dialog
import android.graphics.Bitmap
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogInputNumberBinding
import com.mivevo.databinding.DialogSplitOrderBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.response.Result
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.printer.PrinterSettingModel
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener, LoginContract.View {

    companion object {
        var isActivationChanges = false

        var orderIdSplit = ""
    }

    private lateinit var mBinding: DialogSplitOrderBinding
    private var splitListRight = ArrayList<CartDataResponse.Result.Cart>()
    private var splitListLeft = ArrayList<CartDataResponse.Result.Cart>()
    private var doneList = ArrayList<SuccessSplitModel>()
    private lateinit var settingManager: PrinterSettingManager
    private var printerSettingList = ArrayList<PrinterSettingModel>()



    private var splitMode = 0
    private var mSplitNumber = 0

    private var mSplitItemList = ArrayList<CartDataResponse.Result.Cart>()


    private lateinit var splitItemsAdapterLeft: SplitItemsAdapterLeft
    private lateinit var splitItemAdapterRight: SplitItemAdapterRight

    private var mSplitAmount = "0"
    override fun setTotalValue(totalItem: String, totalSplit: String) {
        mSplitAmount = totalSplit
        mBinding.textTotalAmount.text =
            PrefHelper.getInstance(getContext())
                .currency + " " + Constants.commaPriceString(
                    totalSplit
            )
        mBinding.textTotalPrice.text =
            PrefHelper.getInstance(getContext())
                .currency + " " + Constants.commaPriceString(
                    totalItem
            )
    }


    private fun removeAllRight() {

        // Walks every item moved to the right-hand split list and restores its matching left-hand
        // item (matched by pKey), then clears the right side and resets both adapters.
        val iterator = splitListRight.iterator()
        while (iterator.hasNext()) {
            val rightModel = iterator.next() // Get the next model object

            // With no completed splits yet, the left item returns to its untouched state: full
            // price pending, no splits taken, per-split price recomputed from total_price /
            // mSplitNumber.
            if (doneList.size == 0) {
                for (model in splitListLeft) {
                    if (model.pKey == rightModel.pKey) {
                        model!!.split_number = 0
                        model!!.pending_spit_price = model!!.total_price
                        model!!.total_split_number = 0
                        model!!.done_split_price = "0"
                        // Example: total_price "30" with mSplitNumber 3 gives split_price 10. If
                        // mSplitNumber is 0 the division yields infinity or NaN rather than
                        // throwing.
                        model!!.split_price = Constants.getFormattedNumber(
                                model!!.total_price.toDouble() / mSplitNumber
                        )
                        model!!.total_price_split = model.total_price
                    }
                }
            } else {
                for (model in splitListLeft) {
                    if (rightModel.pKey == model.pKey) {
                        // When every split of this item was taken, the restored total depends on
                        // whether only the last one was pending; otherwise the full total_price is
                        // restored.
                        if (model.split_number == mSplitNumber) {
                            if ((mSplitNumber - 1) == model.total_split_number) {
                                model.total_price_split = model.done_split_price
                            } else {
                                model.total_price_split = model.total_price
                            }
                        } else {
                            // Adds the right item's done amount back onto the left item's
                            // remaining total. Empty strings count as absent, so only the side
                            // that has a value is used; if both are empty, total_price_split stays
                            // as it was.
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
                        // The restored remaining amount becomes the item's new total_price, so
                        // later per-split prices are based on what is still unpaid.
                        model.total_price = model.total_price_split!!
                        model.total_price_split = model.total_price

                        model.split_number = 0
                        model!!.total_split_number = 0
                        // Split counters restart from zero and are then set to the count already
                        // completed for this pKey in doneList, so finished splits are not lost.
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

    private fun changeFocus() {
        Constants.fullScreenView(window!!)
    }

    private fun printerSetup(pos: Int, bitmap: Bitmap) {
        if (printerSettingList.isNotEmpty()) {
            try {
                // portName carries a three-character prefix before the model name; substring(3)
                // throws if it is shorter, which the catch below reports as a toast.
                val modelName = printerSettingList[pos].portName.substring(3)
                val portName = "BT:" + printerSettingList[pos].macAddress
                val macAddress = printerSettingList[pos].macAddress
                val modelIndex = ModelCapability.getModel(modelName)
                val portSetting = ModelCapability.getPortSettings(modelIndex)
                // Appends a new entry on every call, so repeated prints grow printerSettingList.
                printerSettingList.add(PrinterSettingModel(portName, macAddress, 1, 0, null))
                // Settings are always stored at index 0, whatever pos was chosen.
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

    override fun clicks(pos: Int) {
        Log.e("Pos", pos.toString())
        // Picking a new split option discards the current split state and shows a zero split
        // amount before any recalculation.
        mSplitNumber = 0
        splitMode = 0
        mBinding.textTotalAmount.text =
            PrefHelper.getInstance(getContext())
                .currency + " 0,00 "
        mBinding.textTotalPrice.text = cartResult!!.total_amount_comma
        // Position 6 means a custom count entered in a dialog; other positions map to pos + 1
        // parts, e.g. pos 2 gives 3 parts.
        if (pos == 6) {
            showEnterNumberDialog()
        } else {
            mSplitNumber = pos + 1
        }
        splitItemsAdapterLeft.clearItems()
        // When pos is 6 this runs with mSplitNumber still 0 until the dialog confirms and
        // recalculates.
        resetLeftRightItemPrices()
    }

    /**
     * Rebuilds the left list from mSplitItemList with fresh split counters for mSplitNumber and
     * empties the right list. The same model objects are shared by both lists, not copies.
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

    override fun leftCLick(pos: Int) {
        // Item-wise selection is allowed only in mode 0 (unset) or mode 2, and picking it locks
        // the mode to 2.
        if (splitMode == 0 || splitMode == 2) {
            splitMode = 2
            splitItemsAdapterLeft.checkCounter(mSplitNumber, pos)
            splitItemAdapterRight.changeItemClick(splitMode)
        } else {
            showMessage(getString(R.string.sorry_please_change_the_split_mode_to_use_this_feature))
        }


    }

    /**
     * The right list is replaced wholesale by the list supplied by the left adapter.
     */
    override fun rightItemSet(rightItemList: ArrayList<CartDataResponse.Result.Cart>) {
        splitListRight.clear()
        splitListRight.addAll(rightItemList)
        splitItemAdapterRight.notifyDataSetChanged()
    }

    private var cartResult: CartDataResponse.Result? = null
    private fun showEnterNumberDialog() {

        val dialog = Dialog(getContext(), R.style.DialogTheme)

        val inflater = LayoutInflater.from(getContext())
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
        // The full-screen view is reapplied after showing and after every dismiss, because dialogs
        // can bring the system bars back.
        changeFocus()

        binding.rootLayout.setOnClickListener {
            dialog.dismiss()
            changeFocus()
        }

        // An empty listener absorbs taps on the content so they do not reach rootLayout and
        // dismiss the dialog.
        binding.constraintLayout.setOnClickListener { v: View? -> }
        //clicks
        binding.btnCon.setOnClickListener {
            dialog.dismiss()
            changeFocus()
            if (binding.editInputNumber.text.toString() == "") {
                Toast.makeText(
                        getContext(),
                        getString(R.string.insert_division_number),
                        Toast.LENGTH_SHORT
                ).show()
            } else {
                // toInt() throws on text that is not a valid Int; zero is accepted and leads to a
                // division by zero when prices are recalculated.
                mSplitNumber = binding.editInputNumber.text.toString().toInt()
                resetLeftRightItemPrices()
            }
        }
        dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                changeFocus()
            }
            // Returning false leaves the back key to the dialog's default handling as well.
            false
        }

    }
}
