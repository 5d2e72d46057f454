package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.GraphResultData
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogParkOrder
import com.mivevo.dashboardPack.ui.dialogs.DialogSalesChart
import com.mivevo.dashboardPack.ui.dialogs.DialogShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogShowPaymentMessage
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogCancelOrderBinding
import com.mivevo.databinding.DialogShowMessageBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LogIn
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity : BaseActivity(),DashboardContract.View, NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener,LoginContract.View {

    companion object {
        var orderIdSplit: String = ""
        var isActivationChanges: Boolean = false
    }

    private var activity: DashBoardActivity? = null
    lateinit var binding: ActivityDashBoardBinding
    lateinit var interactor: DashboardContract.Interactor
    lateinit var presenter: DashboardContract.Presenter
    private var isParkPending: Boolean = false
    private var isPaymentDialog: Boolean = false
    private var isSelect: Boolean = false
    private lateinit var mAdapter: DashBoardItemAdapter
    private lateinit var dialog: Dialog
    private lateinit var mSellerDialog: Dialog
    private var mSecondaryDisplay: SecondaryDisplay? = null
    private val cartList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()
    private var printerDialog: Dialog? = null
    private var cartResult: CartDataResponse.Result? = null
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
                // An empty parKOrder means the cart is not a parked order, so the local cart is
                // wiped and the secondary display reset; otherwise the parked order with that id
                // is deleted instead.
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
            // An empty listener consumes taps on the dialog body so they do not reach rootLayout,
            // which dismisses the dialog.
            binding.constraintLayout.setOnClickListener {

            }
        }
    }
     var deliveryCharge: String = "0"
    override fun showParkOrderDialog(message: String, parkId: String, isUpdate: Boolean) {
        // A message is shown only when a park order id is already stored; the local park call runs
        // in both cases.
        if (PrefHelper.getInstance(this).parKOrder != "")
            DialogCustomShowMessage.showMessageDialog("Your cart has been added to park", imageBlurBg, this)
        // The delivery charge and sale discount are passed before being reset, so the parked order
        // keeps them and the next cart starts from "0" and "0.0".
        interactor.parkOrderLocal(cartList, deliveryCharge, parkId, saleDiscountAmount, isUpdate)
        deliveryCharge = "0"
        saleDiscountAmount = "0.0"
    }
    var saleDiscountAmount: String = "0.0"
    override fun showCartAfterCheckout(parkId: String) {
        imageBlurBg.visibility = View.GONE
        DialogParkOrder.dialog.dismiss()

        // The park id is stored before the parked cart is loaded, so later clear and discount
        // actions act on this parked order instead of the plain local cart.
        PrefHelper.getInstance(this).setParkOrderId(parkId)
        interactor.fetchCartFromLocalParkOrder(parkId, deliveryCharge, true)
    }

    override fun zReportFromParkOrder() {
        // Only reacts while a park is pending; a Z report is requested only when online, cashed in
        // but not cashed out, forced cash-out is on, and training mode is off.
        if (isParkPending) {
            imageBlurBg.visibility = View.GONE
            DialogParkOrder.dialog.dismiss()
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
     * Scrolls the item list to the first row whose category name matches the chosen category. Rows
     * with viewType 2 carry the name in name, other rows in categoryName.
     */
    override fun changeAdapterPosition(mListCategory: ArrayList<CategoryResult>, position: Int) {
        isSelect = true
        val itemList = mAdapter.filterItems
        var mCategoryName = ""
        for (i in 0 until itemList.size) {
            if (itemList.size > 0) {
                mCategoryName = if (itemList[i].viewType == 2) {
                    itemList[i].name!!
                } else
                    itemList[i].categoryName!!
            }
                // Rows are checked in order and the first match wins, so for rows [header "Pizza"
                // at 0, item of "Pizza" at 1] selecting "Pizza" scrolls to 0.
                if (mListCategory[position].name!! == mCategoryName) {

                    layoutManager.scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }

    override fun getCartData() {
        interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
    }

    fun qrPop(
        orderId: String,
        orderNumber: String,
        callBack: String,
        paymentType: String,
        isSplit: String,
        splitAmount: String,
        myData: SamletModel
    ) {

        // Marks that a payment dialog is in progress before the token request starts.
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
        // A null message throws here, unlike showMessage, which falls back to an empty string.
        DialogShowPaymentMessage.showMessageDialog(message!!, imageBlurBg, this)
    }
    override fun finishActivity() {
    }

    /**
     * Open dialogs are dismissed before the activity finishes so none outlive it.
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
        // The stored cashOut flag is passed under the cashOut extra.
        val isPrinterAdded = PrefHelper.getInstance(this).cashOut
        // openFrom is 2 when an employee id was supplied and 1 otherwise.
        val openFrom = if (haveEmpId) 2 else 1
        startActivity(
            Intent(this, LogIn::class.java).putExtra(Constants.empId, empId).putExtra(Constants.openFrom, openFrom)
                .putExtra(Constants.deviceId, deviceId)
                .putExtra(Constants.terminalAvailable, terminalAvailable)
                .putExtra(Constants.cashOut, isPrinterAdded)
        )
        finish()
        // Preferences are cleared only after their values were read into the Intent extras above;
        // reading them after removeAll would lose them.
        PrefHelper.getInstance(this).removeAll()
    }


    fun setSecondaryScreenData(cart: CartDataResponse.Result) {

      mSecondaryDisplay?.setOrderPrice(cart)
    }

    private fun deleteOfferItem(cart: CartDataResponse.Result.Cart) {
        presenter.deleteCart(cart, deliveryCharge, saleDiscountAmount,false)
    }

    /**
     * Has no effect when no secondary display is attached; an empty cart shows the no-data state
     * instead of the list.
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
     * Does nothing if the activity is finishing, since a dialog cannot be shown on it then.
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
                // Clearing the stored discount value and type before reloading lets the reloaded
                // cart be computed without the sale discount.
                PrefHelper.getInstance(this).setDiscountValue("")
                PrefHelper.getInstance(this).setDiscountValueType("")
                // Reloads the plain local cart when no park order is stored, otherwise the parked
                // cart with that id.
                if (PrefHelper.getInstance(this).parKOrder=="")
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                else  interactor.fetchCartFromLocalParkOrder(PrefHelper.getInstance(this).parKOrder!!,deliveryCharge,false)
            }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg?.visibility = View.GONE
            }
            // Consumes taps on the dialog body so that only taps outside it, on rootLayout,
            // dismiss the dialog.
            binding.constraintLayout.setOnClickListener {

            }
            // Back hides the blur background; returning false leaves the key unhandled so the
            // cancelable dialog still closes.
            dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (imageBlurBg != null) imageBlurBg.visibility = View.GONE
                }
                false
            })
        }

    }}
