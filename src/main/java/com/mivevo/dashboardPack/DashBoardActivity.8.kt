package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.category.CategoryAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.ui.dialogs.DialogOptionMenu
import com.mivevo.dashboardPack.ui.dialogs.DialogParkOrder
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.dashboardPack.ui.dialogs.SamletOrderReceiptMain
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils
import java.util.ArrayList
import java.util.Date

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener,
    RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener, LoginContract.View {

    lateinit var presenter: DashboardContract.Presenter
    lateinit var interactor: DashboardContract.Interactor
    private lateinit var categoryAdapter: CategoryAdapter
    private var cartResult: CartDataResponse.Result? = null
    private lateinit var mAdapter: DashBoardItemAdapter
    private lateinit var mEmployeePosDatabase: EmployeePosDatabase
    private var mDialogSplitShown: Boolean = false
    private var pageNumber: Int = 0

    private var listExternalPOS = ArrayList<DeliveryAppsResponse>()
    var deliveryCharge: String? = null
    var saleDiscountAmount: String? = null
    private var orderType: String? = null

    private var isSelect: Boolean = false

    private var timeoutHandler: Handler? = null
    private var isPaymentDialog: Boolean = false
    private var interactionTimeoutRunnable: Runnable? = null

    private var cashDrawerInteractionTimeoutRunnable: Runnable? = null

    companion object {

        /**
         * Kept in the companion, so the split order id and the activation flag outlive any single
         * activity instance and are shared process-wide.
         */
        private var orderIdSplit = ""
        fun getOrderIdSplit(): String {
            return orderIdSplit
        }

        fun setOrderIdSplit(orderIdSplit: String) {
            Companion.orderIdSplit = orderIdSplit
        }


        private var isActivationChanges = false

        fun isActivationChanges(): Boolean {
            return isActivationChanges
        }

        fun setActivationChanges(isActivation: Boolean) {
            isActivationChanges = isActivation
        }
    }

    private fun setClicks() {

        //set on today date
        val sdfDate = Constants.getSimpleDateFormat("dd.MM.yyyy")
        binding.inMain.textTodayDate.text = sdfDate.format(Date())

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

        binding.inMain.imageSearch.setOnClickListener {
            // Clearing the search resets the filter to the full list, selects category 0 and
            // scrolls back to the top.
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
                // An empty park-order value means the cart is not yet parked, so a name must be
                // asked for first. Otherwise the existing park order is updated in place with "-"
                // and 0 and the current customer, gift code and discount prefs.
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


        timeoutHandler = Handler(Looper.getMainLooper())

        // After inactivity: log out unless a split or payment dialog is open or the network is down
        interactionTimeoutRunnable = Runnable {
            // While a split or payment dialog is open, or the network is down, the timer only
            // restarts through reset() rather than logging out. Logging out needs the network, and
            // an open split or payment dialog would lose its state.
            if (mDialogSplitShown || isPaymentDialog || !checkNetworkConnect()) {
                reset()
            } else {
                // The cart is deleted before the logout request, so the next employee never
                // inherits it. The third argument "1" marks this logout as timeout driven, unlike
                // the manual logout, which passes "".
                deleteCartWhenClose()
                presenter.logoutEmployee(
                    PrefHelper.getInstance(context).getEmpId()!!,
                    false, "1"
                )
            }
        }


        cashDrawerInteractionTimeoutRunnable = Runnable {
            // The runnable may fire after the activity starts finishing, so the message is skipped
            // then. runOnUiThread keeps showMessage on the main thread whoever posts it.
            if (!isFinishing) {
                runOnUiThread {
                    showMessage(getString(R.string.close_drawer_message))
                }
            }

        }


        binding.inMain.basketCart.layoutBottomPrice.setOnClickListener {

        }

        binding.inMain.basketCart.cardCheckOut.setOnClickListener {
            Utils.tempDisableButton(it)

            if (checkNetworkConnect()) {
                // Order type "3" always goes through the delivery dialog. Online, other types need
                // at least one entry in listExternalPOS, or a no-payment message is shown.
                // Offline, the payment list is shown without that check. cartResult must already
                // be loaded, since it is dereferenced with !!.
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

        // An empty listener makes the root consume taps, so they do not fall through to views
        // beneath.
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
        // Restores the samlet mode saved in prefs: setSamletButton toggles from the "start" label,
        // so calling it once at setup turns the mode back on.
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

    private fun setSamletButton() {
        if (binding.inMain.txtSamlet.text.toString().equals(getString(R.string.start_samlet))) {
            binding.inMain.txtSamlet.text = getString(R.string.close_samlet)
            binding.inMain.txtSamlet.setTextColor(getColor(R.color.white))
            binding.inMain.checkMark.visibility = View.VISIBLE
            PrefHelper.getInstance(context).setSamletSelected("1")
            binding.inMain.cardSamlet.setCardBackgroundColor(getColor(R.color.black))
        } else {
            // Closing through the interactor happens only when online and a samlet park number
            // exists. Otherwise the local close runs directly.
            if (checkNetworkConnect() && !PrefHelper.getInstance(context).getSamletParkNumber()
                    .equals("")
            ) {
                interactor.closeSamlet()
            } else {
                samletAfterClose()
            }
        }
    }

    fun samletAfterClose() {
        PrefHelper.getInstance(context).setSamletSelected("0")
        PrefHelper.getInstance(context).setSamletParkNumber("")
        binding.inMain.txtSamlet.text = getString(R.string.start_samlet)
        binding.inMain.txtSamlet.setTextColor(getColor(R.color.black))
        binding.inMain.checkMark.visibility = View.GONE
        binding.inMain.cardSamlet.setCardBackgroundColor(getColor(R.color.white))

        // Samlet orders are read before they are deleted, so the receipt still receives the list.
        // The first order's orderFor decides the minutes for the whole batch: "4" uses the
        // delivery time, anything else the pickup time.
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


    private fun changePrices() {
        // changePrices can run before the item adapter is created, so the refresh is guarded.
        if (::mAdapter.isInitialized)
            mAdapter.notifyDataSetChanged()

        // An empty park-order pref means the cart is the plain local one. Otherwise the cart is
        // rebuilt from the parked order with that id.
        if (PrefHelper.getInstance(this).getParKOrder().equals("", false)) {
            interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
        } else {
            interactor.fetchCartFromLocalParkOrder(
                PrefHelper.getInstance(this).getParKOrder()!!,
                deliveryCharge, false
            )
        }
    }

    private var allItemsList = ArrayList<ItemResult>()
    override fun setRecycle() {
        binding.inMain.categoryRecycle.adapter = categoryAdapter
        showCategory()

        // The view cache is sized to allItemsList at the time setRecycle runs; later changes to
        // the list do not resize it.
        binding.inMain.itemsRecycle.setItemViewCacheSize(allItemsList.size)
        binding.inMain.itemsRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Fires only when the list cannot scroll further up, i.e. it rests at the top. The
                // first row's category name is computed here but not used further.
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

                // On a downward scroll (dy > 0) the last visible row decides the category,
                // otherwise the first visible row does, so the highlighted category follows the
                // edge the list is moving toward.
                val currentPosition: Int = if (dy > 0) {
                    layoutManager.findLastVisibleItemPosition()
                } else {
                    layoutManager.findFirstVisibleItemPosition()
                }

                if (itemList.size > 0) {
                    // Uses currentPosition as the index without checking it against itemList.size;
                    // findFirst/LastVisibleItemPosition return -1 when nothing is laid out. A row
                    // with viewType 2 supplies its own name as the category, while other rows
                    // supply categoryName.
                    val mCategoryName = if (itemList[currentPosition].viewType == 2) {
                        itemList[currentPosition].name!!
                    } else {
                        itemList[currentPosition].categoryName!!
                    }

                    // isSelect is set when a category tap starts the scroll. That scroll must not
                    // push its own category back to the presenter, so the name is forwarded only
                    // for user scrolls. The flag is then cleared after the first scroll callback.
                    if (!isSelect) {
                        presenter.onCategoryClickName(mCategoryName)


                    }
                    categoryAdapter.notifyDataSetChanged()
                    setSelect(false)
                }

            }
        })
    }


    override fun checkInternet(): Boolean {
        return checkNetworkConnect()
    }


}
