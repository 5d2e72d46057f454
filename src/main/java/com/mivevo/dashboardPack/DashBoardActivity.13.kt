package com.mivevo.dashboardPack

import android.annotation.SuppressLint
import android.view.View
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.TodayTurnOverResult
import com.mivevo.dashboardPack.ui.dialogs.DialogCopyInvoice
import com.mivevo.dashboardPack.ui.dialogs.DialogCreditOrder
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomer
import com.mivevo.dashboardPack.ui.dialogs.DialogGiftCards
import com.mivevo.dashboardPack.ui.dialogs.DialogOrderDetails
import com.mivevo.dashboardPack.ui.dialogs.DialogOrdersRefund
import com.mivevo.dashboardPack.ui.dialogs.DialogParkOrder
import com.mivevo.dashboardPack.ui.dialogs.DialogPdfViewer
import com.mivevo.dashboardPack.ui.dialogs.DialogProductInfo
import com.mivevo.dashboardPack.ui.dialogs.DialogShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogSmallPrint
import com.mivevo.dashboardPack.ui.dialogs.DialogTodayTurnOver
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.dashboardPack.ui.dialogs.WebOrderReceipt
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View, PrinterAdapter.SelectedListener,
    LoginContract.View {

    /**
     * Shared across all instances through the companion object, so values outlive a single
     * activity.
     */
    companion object {
        var orderIdSplit: String = ""
        var isActivationChanges: Boolean = false
    }

    private var activity: DashBoardActivity? = null
    lateinit var interactor: DashboardContract.Interactor
    lateinit var presenter: DashboardContract.Presenter
    private var mDialogSplitShown: Boolean = false
    private var pageNumber = 0
    private var mTotalValue: String? = null
    private var orderType: String? = null
    private var cartResult: CartDataResponse.Result? = null
    private var isParkPending: Boolean = false
    var deliveryCharge: String? = null
    var saleDiscountAmount: String? = null

    @SuppressLint("SetTextI18n")
    fun setOrderPrice(cart: CartDataResponse.Result) {
        val mPromoValue = PrefHelper.getInstance(this).getPromoValue()
        // A stored promo value of "" is normalised to "0.0" so the value handed to cart reloads is
        // always numeric text; a null stored value throws here.
        saleDiscountAmount = mPromoValue!!
        if (saleDiscountAmount == "") {
            saleDiscountAmount = "0.0"
        }
        cartResult = cart
        // The delivery row is only ever shown here, never hidden, and deliveryCharge keeps its
        // last positive value when a later cart has no fee.
        if (cart.delivery_fee > 0) {
            deliveryCharge = cart.delivery_fee.toString()
            binding.inMain.basketCart.layoutDelivery.visibility = View.VISIBLE
        }
        binding.inMain.basketCart.textDeliveryCharge?.text = cart.delivery_fee_comma
        binding.inMain.basketCart.textSubTotalValue?.text = cart.sub_total_comma
        binding.inMain.basketCart.textVatValue?.text = cart.total_tax_amount_comma

        // A negative total means the applied discounts exceed the cart value; the total is then
        // left unchanged and the user is asked to remove the sale discount instead.
        if (cart.total_amount.toDouble() < 0) {
            val getActivationCode = getString(R.string.seemslikeyourapplied)
            showRemoveSaleDiscountDialog(getActivationCode, imageBlurBg, this)
        } else {
            binding.inMain.basketCart.textTotalValue.text = cart.total_amount_comma
        }


        // Kept for the gift card dialog, which receives the total before any discount.
        mTotalValue = cart.total_without_discount
        // Compared as doubles, not strings, so "0", "0.0" and "0.00" all count as no promo
        // discount; a non-numeric promo_discount throws NumberFormatException.
        if (cart.promo_discount.toDouble() != getString(R.string.zero_value).toDouble()) {
            binding.inMain.basketCart.layoutDiscount.visibility = View.VISIBLE
            binding.inMain.basketCart.textDiscountValue.text =
                "-" + cart.promo_discount_comma
            val mGiftCode = PrefHelper.getInstance(this).getGiftCode()
            binding.inMain.basketCart.textDiscount.text = "Promo Discount ($mGiftCode)"
            // Removing the promo clears the stored promo id, value and gift code, flags the clear,
            // notifies the server, then rebuilds the cart so this method runs again with the new
            // totals.
            binding.inMain.basketCart.imageClose.setOnClickListener {
                PrefHelper.getInstance(this).setPromoId("")
                PrefHelper.getInstance(this).setPromoValue("")
                PrefHelper.getInstance(this).setGiftCode("")
                PrefHelper.getInstance(this).setClearPromoDiscount("1")
                saleDiscountAmount = "0.0"
                presenter.actionEmployee(Constants.promoDiscountAction, "")
                // An empty park-order key means the live cart is being edited; otherwise the
                // parked order with that key is reloaded instead of the live cart.
                if (PrefHelper.getInstance(this).getParKOrder() == "") {
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                } else {
                    interactor.fetchCartFromLocalParkOrder(
                        PrefHelper.getInstance(this).getParKOrder()!!,
                        deliveryCharge, false
                    )
                }
            }
        } else {
            binding.inMain.basketCart.layoutDiscount.visibility = View.GONE
        }
        // The sale discount is hidden by a text prefix check, so any value starting with the zero
        // string, such as "0.00", hides the row; a null sale_discount throws.
        if (cart.sale_discount!!
                .startsWith(getString(R.string.zero_value))
        ) {
            binding.inMain.basketCart.layoutSellerDiscount.visibility = View.GONE
        } else {
            binding.inMain.basketCart.layoutSellerDiscount.visibility = View.VISIBLE
            binding.inMain.basketCart.textSellerDiscountValue.text =
                "-" + cart.sale_discount_comma
            // Unlike the promo close button, this one reloads the cart first and only tells the
            // server when a network connection is available.
            binding.inMain.basketCart.imageSellerClose.setOnClickListener {

                PrefHelper.getInstance(this).setDiscountValue("")
                PrefHelper.getInstance(this).setDiscountValueType("")
                PrefHelper.getInstance(this).setClearSaleDiscount("1")
                if (PrefHelper.getInstance(this).getParKOrder() == "") {
                    // saleDiscountAmount is passed unchanged here, while the promo close sets it
                    // to "0.0" before reloading.
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                } else {
                    interactor.fetchCartFromLocalParkOrder(
                        PrefHelper.getInstance(this).getParKOrder()!!,
                        deliveryCharge, false
                    )
                }
                if (checkNetworkConnect()) {
                    presenter.actionEmployee(Constants.salesDiscountAction, "")
                }
            }
        }
        // The customer discount row needs both a server discount amount and a locally selected
        // customer name; otherwise the customer picker card is shown in its place.
        if (cart.customer_discount_amount != null && PrefHelper.getInstance(this)
                .getCustomerSelectName() != ""
        ) {
            binding.inMain.basketCart.textCustomerName.text =
                PrefHelper.getInstance(this).getCustomerSelectName()
            binding.inMain.basketCart.textDiscountCustomerValue.text =
                PrefHelper.getInstance(this).getCustomerSelectDiscount()
            binding.inMain.basketCart.layoutCustomerDiscount.visibility = View.VISIBLE
            binding.inMain.basketCart.textCustomerDiscountValue.text =
                "-" + cart.customer_discount_amount_comma
            binding.inMain.basketCart.textDiscountCustomer.visibility = View.VISIBLE
            binding.inMain.basketCart.textDiscountCustomerValue.visibility = View.VISIBLE
            binding.inMain.basketCart.imageDiscountCustomerClose.visibility = View.VISIBLE
            binding.inMain.basketCart.rlCustomerDiscount.visibility = View.VISIBLE
            binding.inMain.basketCart.cardCustomerName.visibility = View.GONE
            // Clearing the customer discount also clears the selected customer, so the name card
            // returns and the cart is rebuilt without that discount.
            binding.inMain.basketCart.imageDiscountCustomerClose.setOnClickListener {
                binding.inMain.basketCart.rlCustomerDiscount.visibility = View.GONE
                binding.inMain.basketCart.cardCustomerName.visibility = View.VISIBLE
                PrefHelper.getInstance(this).setSelectCustomerId("")
                PrefHelper.getInstance(this).setCustomerSelectDiscount("")
                PrefHelper.getInstance(this).setCustomerSelectName("")
                PrefHelper.getInstance(this).setClearEmpDiscount("1")
                presenter.actionEmployee(Constants.customerDiscountAction, "")

                if (PrefHelper.getInstance(this).getParKOrder() == "") {
                    interactor.getCartFromLocal(deliveryCharge, saleDiscountAmount)
                } else {
                    interactor.fetchCartFromLocalParkOrder(
                        PrefHelper.getInstance(this).getParKOrder()!!,
                        deliveryCharge, false
                    )
                }

            }
        } else {
            binding.inMain.basketCart.cardCustomerName.visibility = View.VISIBLE
            binding.inMain.basketCart.rlCustomerDiscount.visibility = View.GONE
            binding.inMain.basketCart.layoutCustomerDiscount.visibility = View.GONE
        }
    }

    /**
     * Refresh forces a full reload by clearing the data-stored flag before asking the presenter
     * for fresh data.
     */
    private fun navFunctions() {
        binding.inMain.refreshIcon.setOnClickListener {
            if (checkNetworkConnect()) {
                PrefHelper.getInstance(this).setIsDataStore(false)
                binding.loading.visibility = View.VISIBLE
                presenter.getData()
            } else
                showCustomMessage(getString(R.string.no_internet_connection_message))
        }
    }


    override fun setUserName() {

    }

    override fun showCustomerDialog() {
        setBlurBg()
        DialogCustomer.showCustomerDialog(imageBlurBg, this, presenter)
    }

    override fun showInfoDialog() {
        setBlurBg()
        DialogProductInfo.showInfoDialog(imageBlurBg, this, presenter)
    }

    override fun showInfoDialogDetails(itemResult: ItemResult) {

        setBlurBg()
        DialogProductInfo.showProductInfoDialog(imageBlurBg, this, presenter, itemResult)
    }

    /**
     * When no dialog is shown the blur overlay is hidden so the screen does not stay dimmed.
     */
    override fun showLastSalesOrderDialog(openFrom: Int, showDialog: Boolean) {
        if (showDialog)
            DialogCreditOrder.showLastSalesOrderDialog(imageBlurBg, this, presenter, openFrom)
        else
            imageBlurBg.visibility = View.GONE
    }

    override fun dialogWebOrder(orderData: CurrentItemResult) {
        // Relies on the activity field having been set; if it is still null this throws.
        WebOrderReceipt.showWebReceipt(imageBlurBg, activity!!, orderData, presenter)
    }


    override fun showDialogPdf(
        orderData: CurrentItemResult,
        cashAmount: String,
        openFrom: Int,
        orderBy: String,
    ) {
        setBlurBg()
        DialogPdfViewer.showDialogPdf(
            imageBlurBg, this, orderData, presenter,
            cashAmount, openFrom, orderBy, 1
        )
    }

    override fun showSmallReceipt(
        orderData: CurrentItemResult,
        cashAmount: String,
        openFrom: Int,
        orderBy: String,
    ) {
        setBlurBg()
        DialogSmallPrint.showDialogPdf(
            imageBlurBg, this, orderData, presenter,
            cashAmount, openFrom, orderBy
        )
    }


    override fun showDialogRefund(
        orderData: CurrentItemResult,
        ordersListAdapter: OrdersListAdapter?,
        openFrom: Int,
    ) {
        setBlurBg()
        DialogOrderDetails.showDialogRefund(
            imageBlurBg,
            this,
            orderData,
            presenter,
            ordersListAdapter,
            openFrom
        )
    }

    override fun hasPage(show: Boolean) {

    }

    override fun setInitialNumber(number: Int) {
        pageNumber = number
    }

    override fun showTodayTurnOver() {
        if (checkNetworkConnect()) {
            val storeId = PrefHelper.getInstance(this).getStoreId()
            // Needs a stored store id; a null id throws before any request is sent.
            presenter.getTodayTurnOver(storeId!!)
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))
    }

    override fun showTodayTurnOverDialog(result: TodayTurnOverResult) {
        setBlurBg()
        DialogTodayTurnOver.showTodayTurnDialog(
            imageBlurBg,
            this,
            presenter,
            result,
            currency
        )
    }


    /**
     * The blur is applied before the cash-out check, so the message also appears over the blurred
     * background.
     */
    override fun showCreditOrdersDialog(openFrom: Int) {
        if (checkNetworkConnect()) {
            setBlurBg()
            // After cash-out, credit orders cannot be opened and a message is shown instead.
            if (PrefHelper.getInstance(this).getCashOut()) {
                showCustomMessage(getString(R.string.dialog_skip_clicks))
            } else
                DialogCreditOrder.showCreditOrdersDialog(imageBlurBg, this, presenter, openFrom)
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))

    }

    /**
     * openFrom 1 opens the park order dialog; any other value only refreshes the dialog's data.
     */
    override fun showParkOrder(openFrom: Int) {
        setBlurBg()
        if (openFrom == 1)
            DialogParkOrder.showParkOrderDialog(
                imageBlurBg,
                this,
                presenter,
                deliveryCharge,
                isParkPending
            )
        else
            DialogParkOrder.notifyData()
    }

    override fun showGiftOrder() {
        setBlurBg()
        DialogGiftCards.showGiftCard(
            imageBlurBg,
            this,
            presenter,
            cartResult,
            orderType,
            mTotalValue,
            deliveryCharge
        )
    }

    override fun showOrderListForRefund() {
        if (checkNetworkConnect()) {
            if (PrefHelper.getInstance(this).getCashOut()) {
                setBlurBg()
                showCustomMessage(getString(R.string.dialog_skip_clicks))

            } else {
                // Loads the first page of all orders with no search text or date range for the
                // refund list.
                presenter.getAllOrderList(Constants.allFilter, 1, "", "", null)
            }
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))

    }

    override fun showEmployeeLogs() {
        presenter.setLogsList()
    }

    override fun showCopyInvoice() {
        if (checkNetworkConnect()) {
            setBlurBg()
            DialogCopyInvoice.showCopyInvoice(imageBlurBg, this, presenter)
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))

    }

    override fun showOrderListDialog() {
        setBlurBg()
        DialogOrdersRefund.showOrdersRefund(imageBlurBg, this, presenter)
    }


    /**
     * Splitting needs a loaded cart; without one the user is told to add items first.
     */
    private fun showSplitOrderDialog() {
        if (checkNetworkConnect()) {
            setBlurBg()
            if (cartResult != null) {
                showSplitOrderDialog2(cartResult!!)
                // Set only after the split dialog was actually opened from a cart.
                mDialogSplitShown = true
            } else {
                val getActivationCode = getString(R.string.insert_items_cart)
                DialogShowMessage.showMessageDialog(
                    getActivationCode,
                    imageBlurBg,
                    this
                )
            }
        } else
            showCustomMessage(getString(R.string.no_internet_connection_message))
    }


}
