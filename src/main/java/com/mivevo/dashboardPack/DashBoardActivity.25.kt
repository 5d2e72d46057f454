package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.DeliveryAdapter
import com.mivevo.dashboardPack.adapters.OrderTypeAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.DeliveryPriceModel
import com.mivevo.dashboardPack.response.shift.ShiftResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DeliverydialogBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.response.Result
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    private lateinit var mAdapter: DashBoardItemAdapter

    private var paymentMethod: String = ""
    private var paymentMethodText: String = ""
    lateinit var presenter: DashboardContract.Presenter
    lateinit var interactor: DashboardContract.Interactor

    private var orderType: String = ""
    private var cartResult: CartDataResponse.Result? = null

    private var deliveryCharge = "0"
    private var deliveryDialog: Dialog? = null
    private var deliveryAmountList: ArrayList<DeliveryPriceModel> = ArrayList()
    private var deliveryAdapter: DeliveryAdapter? = null

    private var orderTypeAdapter: OrderTypeAdapter? = null
    private var isDeliveryAdded = false
    private var isCashDrawerOpen: Boolean = false
    private var saleDiscountAmount: String = "0"

    /**
     * This shows the delivery charge picker over a blurred background. isOnline only matters for
     * order type "3", where it chooses between online and local order placement.
     */
    private fun showDeliveryDialog(isOnline: Boolean) {

        setBlurBg()
        imageBlurBg.visibility = View.VISIBLE

        deliveryDialog = Dialog(this, R.style.DialogTheme)
        val view = DeliverydialogBinding.inflate(LayoutInflater.from(this))
        deliveryDialog?.setContentView(view.root)
        deliveryDialog?.setCancelable(true)
        deliveryDialog?.setCanceledOnTouchOutside(true)

        // Both calls force-unwrap the window, which is non-null only after a Dialog has been
        // created with a content view, so they must stay below setContentView.
        Constants.reportUserInteraction(this, deliveryDialog?.window!!)
        Constants.fullScreenView(deliveryDialog?.window!!)
        deliveryDialog?.show()

        // This switches to manual entry. The charge is reset to "0" so a preset picked earlier is
        // not kept if the field is left empty, and preset selection is cleared by passing position
        // -1.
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

        // A tap outside the dialog content closes it. If no charge was ever confirmed for a type
        // "4" order, the order falls back to type "1" with a zero charge, and prices are
        // recomputed so the cart drops the fee.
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
                // Picking a preset hides and clears the manual field, so the preset value is what
                // Proceed uses.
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
            // If the charge matches a preset id, that row is selected and manual entry stays
            // closed. If no row matches, isEditable ends true and the amount goes into the text
            // field. An empty list never enters the loop, so isEditable stays false and no field
            // is shown.
            for (i in 0 until deliveryAmountList.size) {
                if (deliveryAmountList[i].id == (deliveryCharge)) {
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
            // A visible text field means the manual amount wins over any preset picked earlier. An
            // empty field counts as "0", which fails the positivity check below unless orderType
            // is "3".
            if (view.editDeliveryCharge.visibility == View.VISIBLE) {
                deliveryCharge =
                    if (view.editDeliveryCharge.text.toString() != "") view.editDeliveryCharge.text.toString() else "0"
            }
            if (deliveryCharge.toInt() <= 0 && orderType != "3") {
                showToastMessage("Delivery fees not be 0")
            } else {
                deliveryDialog?.dismiss()
                if (imageBlurBg != null) {
                    imageBlurBg.visibility = View.GONE
                }
                // For order type "3" the order is placed straight from the dialog, by the
                // presenter when online and by the interactor's local store otherwise. Every other
                // order type only reprices the cart with the new charge.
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
                    // This flag makes a later outside tap keep order type "4" instead of reverting
                    // it. It is set before the cart is reloaded.
                    isDeliveryAdded = true
                    mAdapter.notifyDataSetChanged()
                    // An empty parKOrder means no parked order is open, so the current local cart
                    // is repriced. Otherwise the parked order is reloaded with the new charge.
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

        // Back closes the dialog through the default handling, because this returns false. The
        // listener only removes the blur and disables Proceed, and it skips even that while the
        // cash drawer is open. Unlike an outside tap, Back does not revert order type "4".
        deliveryDialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                Log.e("KeyCode", keyCode.toString())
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

    override fun showMessageDialog(message: String) {
    }

    override fun showPunchSuccess(message: String) {
    }


    companion object {
        var orderIdSplit = "0"
        var isActivationChanges = false
    }

}
