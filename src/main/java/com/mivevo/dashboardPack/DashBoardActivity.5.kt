package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.OrderTypeAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CustomerDetailResult
import com.mivevo.dashboardPack.response.DeliveryPriceModel
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.OrderTypeModel
import com.mivevo.dashboardPack.response.StoreItemResponse
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.dashboardPack.response.ZReportResult
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomerDetail
import com.mivevo.dashboardPack.ui.dialogs.DialogOrdersHistory
import com.mivevo.dashboardPack.ui.dialogs.DialogOrdersRefund
import com.mivevo.dashboardPack.ui.dialogs.DialogParkOrder
import com.mivevo.dashboardPack.ui.dialogs.DialogZReport
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogUpdateBinding
import com.mivevo.deals.Contract
import com.mivevo.deals.listeners.DealItemClickListener
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.DownloadController
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.dashboardPack.response.Result as DashboardResult

class DashBoardActivity : BaseActivity(), DashboardContract.View, NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,PrinterAdapter.SelectedListener,DashBoardItemAdapter.RefreshDataListener,Contract.View, LoginContract.View {

    lateinit var binding: ActivityDashBoardBinding
    private var orderTypeAdapter: OrderTypeAdapter? = null
    private var mEmployeePosDatabase: EmployeePosDatabase? = null
    private lateinit var mAdapter: DashBoardItemAdapter
    private var allItemsList = ArrayList<ItemResult>()
    var orderType = "1"
    var orderTypeText: String? = null
    private lateinit var dialog: Dialog
    private var isDeliveryAdded = false
    private var isParkPending = false
    private var discountList = ArrayList<DiscountModel>()
    private var orderTypeList = ArrayList<OrderTypeModel>()
    private var activity: DashBoardActivity? = null
    private var downloadController: DownloadController? = null
    private var deliveryAmountList = ArrayList<DeliveryPriceModel>()
    var deliveryCharge: String? = null
    private fun initializeDB() {
        mEmployeePosDatabase = EmployeePosDatabase(this)
    }

    /**
     * The list is replaced in place, not reassigned, so any holder of the same list instance sees
     * the new contents.
     */
    fun setDiscounts(discounts: List<DiscountModel>) {
        discountList.clear()
        discountList.addAll(discounts)
    }

    fun setDeliveryPrice(deliveryPrices: List<DeliveryPriceModel>) {
        deliveryAmountList.clear()
        deliveryAmountList.addAll(deliveryPrices)
    }


    override fun setAdapter(mList: ArrayList<DashboardResult>) {

    }

    /**
     * A forced update starts the download straight away with no popup; a non-forced update shows
     * the popup only when the popup flag is set.
     */
    fun appUpdate(forceApp: StoreItemResponse.Result.ForceApp) {
        if (forceApp.force_update) {
            val url = forceApp.button_url
            // An empty button URL means there is nothing to download, so the permission check is
            // skipped.
            if (url != "") {
                downloadController = DownloadController(this, url)
                checkStoragePermission()
            }
        } else if (forceApp.popup) {
            val dialog = Dialog(context, R.style.DialogTheme)
            val binding = DialogUpdateBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.getRoot())
            // The dialog window exists once content is set, so the non-null assertions hold here.
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(this, dialog.window!!)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            // Swallow the back key so the popup can only be left through its buttons
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            binding.imgClose.setVisibility(View.VISIBLE)
            // The update button stays hidden unless the server asks for it; the close icon is
            // always shown.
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

    fun setOrderType(orderList: List<OrderTypeModel>) {
        val manager: RecyclerView.LayoutManager
        orderTypeList.clear()
        orderTypeList.addAll(orderList)
        // At least one span is kept, so an empty order-type list still builds a valid grid;
        // otherwise all types share one row.
        manager = GridLayoutManager(this, maxOf(1, orderTypeList.size));
        binding.inMain.basketCart.rvOrderType.layoutManager = manager
        if (orderTypeList.size > 0) {
            orderTypeText = orderTypeList[0].name
        }
        orderTypeAdapter = OrderTypeAdapter(orderTypeList, object : OrderTypeAdapter.OrderTypeListener {
            override fun checkType(slectedOrderType: String, orderForName: String) {
                orderType = slectedOrderType
                orderTypeText = orderForName
                // Type "4" is delivery: the delivery dialog handles the charge, with a flag saying
                // whether the device is online.
                if (orderType == "4") {
                    if (checkNetworkConnect()) {
                        showDeliveryDialog(true)
                    } else {
                        showDeliveryDialog(false)
                    }
                } else {
                    // Leaving delivery clears the delivery state and sets the charge to "0" before
                    // prices are recalculated, so the basket total drops any earlier delivery
                    // charge.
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

    fun setProductsFromDatabase(listProduct: List<ItemResult>, listCategory: List<CategoryResult>) {
        checkNightMenyChange()
        if (checkNetworkConnect()) {
            // A Z-report check runs only when the till is cashed in but not yet cashed out, a
            // forced cash-out is set, and training mode is off; otherwise web-order printing may
            // start.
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
        // The adapter is rebuilt on every load from allItemsList and receives the current
        // deliveryCharge, so that charge must be set before this call.
        mAdapter = DashBoardItemAdapter(this, allItemsList, interactor, object : DealItemClickListener {
            override fun onDealItemClicked(
                itemId: String,
                cartItemId: String,
                quantity: String,
                dealDesign: String,
                itemName: String
            ) {
                if (checkNetworkConnect()) {
                    // Deal design "1" opens the standard deals screen; any other value opens the
                    // custom deals screen. Both need the network.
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
        // An empty filter makes the adapter show the full item list.
        mAdapter.filter.filter("")
        setRecycle()
        // Throws if no currency has been stored in preferences.
        currency = PrefHelper.getInstance(this).currency!!


    }

    /**
     * Keeps the stored night-price flag in step with the clock; data is refreshed only when the
     * flag actually flips, not on every call.
     */
    private fun checkNightMenyChange() {
        val nightStart = PrefHelper.getInstance(context).nightMenuStartTime
        val nightEnd = PrefHelper.getInstance(context).nightMenuEndTime
        val currentTime = Utils.currentDateTime!!
        if (Utils.isTimeBetweenTwoTime(nightStart, nightEnd, currentTime)) {
            if (!PrefHelper.getInstance(context).needNightPrice) {
                PrefHelper.getInstance(context).isNeedNightPrice(true)
                refreshData()
                // Only entering the night window also runs unavailable(); leaving it just
                // refreshes data.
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
        // The page number is stored in a static field of the refund dialog, so it is shared across
        // instances.
        DialogOrdersRefund.pageNumber = pageNumber
    }

    override fun showCustomMessage(message: String?) {
        // A dialog must not be shown on a finishing activity, so the message is dropped.
        if (isFinishing) return
        setBlurBg()
        // Throws on a null message despite the nullable parameter.
        DialogCustomShowMessage.showMessageDialog(message!!, imageBlurBg, this)
    }

    override fun refreshOnStatus(isDataChanged: Boolean) {
        isActivationChanges = isDataChanged
    }

    override fun showZReportDialog(resultData: ZReportResult?, openFrom: Int) {
        setBlurBg()
        DialogZReport.showReportDialog(imageBlurBg, this, resultData!!, openFrom, presenter)
    }

    override fun showZReportDataDialog(resultData: ZReportDataResult?, isButtonclick: Boolean) {
        hideProgressBar()
        hideProgress()
        // Both parkOrder and resultData must be non-null or this throws. Pending parked orders
        // block the report only on an automatic check; an explicit button press goes straight to
        // the Z-report.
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
     * Data is reloaded whatever the id, but the dialog closes and the till counts as cashed in
     * only for a real report id. An empty string or "0" leaves the dialog open.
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
        }
    }

    /**
     * The cash-out report choice needs the server; offline, the user gets the no-internet message
     * instead.
     */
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
     * These fields live for the whole process and outlive any one activity instance, so set values
     * persist across recreation.
     */
    companion object {
        var orderIdSplit = ""
        var isActivationChanges = false
    }
}
