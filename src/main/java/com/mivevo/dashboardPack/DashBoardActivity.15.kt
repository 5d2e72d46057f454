package com.mivevo.dashboardPack

import android.app.Dialog
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.cjsvm.practicetowin.looper.SilentWorker
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.OrderTypeAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogEnterCashAmountBinding
import com.mivevo.databinding.DialogPaymentFailedBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import java.util.ArrayList
import jp.wasabeef.blurry.Blurry

class DashBoardActivity : BaseActivity(),
    DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener,
    SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener,
    Contract.View, PrinterAdapter.SelectedListener,LoginContract.View {
    lateinit var binding: ActivityDashBoardBinding
    private lateinit var mAdapter: DashBoardItemAdapter
    private val cartList = ArrayList<CartDataResponse.Result.Cart>()
    private var lastPos = -1

    private var LOGOUTTIME: Long = 0
    private lateinit var silentWorker: SilentWorker
    private var orderType: String? = null
    var deliveryCharge: String? = null
    var saleDiscountAmount: String? = null

    private var dialog: Dialog? = null
    private var activity: DashBoardActivity? = null
    private var timeoutHandler: Handler? = null // handler for keeping a check for user’s activity
    private var interactionTimeoutRunnable: Runnable? = null
    private var cartResult: CartDataResponse.Result? = null
    private var orderTypeAdapter: OrderTypeAdapter? = null
    private var isCashDrawerOpen = false
    private var isPaymentDialog = false
    private var cashAmount: String? = null

    /**
     * Resets order type to "1" and delivery charge to "0" for the next order, then prints: online
     * it copies the invoice with the pay-later flag when that method was chosen; offline it builds
     * a local PDF from the cart.
     */
    private fun onOrderPlacedDialogPay(
        paymentMethod: String,
        orderId: String,
        mOrderCart: OrderCart?,
        dialog: Dialog,
        view: View,
    ) {
        orderType = "1"
        deliveryCharge = "0"
        orderTypeAdapter?.ClearSelection()
        mAdapter.notifyDataSetChanged()
        if (checkNetworkConnect()) {
            cartResult = null
            if (paymentMethod == Constants.payLater)
                presenter.copyInvoicePdf(
                    orderId,
                    Constants.payLater,
                    1,
                    "",
                    true,
                    0
                )
            else presenter.copyInvoicePdf(
                orderId,
                "",
                1,
                "",
                true,
                0
            )
        } else {
            presenter.prepareOfflinePdf(
                "",
                true,
                mOrderCart, currency
            )
        }
        dialog.dismiss()
        imageBlurBg.visibility = View.GONE

    }


    /**
     * Dismisses first, then routes by payment method: cash asks for the tendered amount, pay later
     * copies the invoice even without a network check, and other methods copy online or build an
     * offline PDF.
     */
    private fun onOrderPlacedDialogAction(
        dialog: Dialog, paymentMethod: String,
        orderId: String, splitAmount: String,
        mOrderCart: OrderCart?, view: View?,
    ) {
        dialog.dismiss()
        if (paymentMethod == Constants.CashPaymentAction) {
            showEnterCashAmount(orderId, false, splitAmount, mOrderCart)
        } else if (paymentMethod == Constants.payLater) {
            cartResult = null
            presenter.copyInvoicePdf(
                orderId,
                Constants.payLater,
                1,
                "",
                false,
                0
            )
        } else if (checkNetworkConnect()) {
            cartResult = null
            presenter.copyInvoicePdf(
                orderId,
                "",
                1,
                "",
                false,
                0
            )
        } else {
            presenter.prepareOfflinePdf(
                "",
                false,
                mOrderCart, currency
            )
        }
    }

    fun showEnterCashAmount(
        orderId: String,
        isSplit: Boolean,
        splitAmount: String,
        mOrderCart: OrderCart?,
    ) {
        val dialog = Dialog(this, R.style.DialogTheme)
        val layoutInflater: LayoutInflater = LayoutInflater.from(this)
        val binding = DialogEnterCashAmountBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        Constants.fullScreenView(dialog.window!!)
        Constants.reportUserInteraction(this, dialog.window!!)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transBlack);
        dialog.show()

        // Holds the last non-empty text typed, read again on every button press; the amount checks
        // below compare it against orderAmount, or splitAmount for Proceed.
        var enterAmount = ""
        if (isSplit) {
            binding.btnProceed.visibility = View.VISIBLE
            binding.btnPrintSmallReceipt.visibility = View.GONE
            binding.btnCon.visibility = View.GONE
        }

        // An empty splitAmount means a full (non-split) payment, so the due amount falls back to
        // cashAmount, which setScreenAfterOrder stores from the cart total.
        val orderAmount = if (splitAmount == "") {
            cashAmount ?: ""
        } else {
            splitAmount
        }

        binding.btnPrintSmallReceipt.setOnClickListener {
            if (binding.editInputNumber.text.toString() != "")
                enterAmount = binding.editInputNumber.text.toString()
            if (binding.editInputNumber.text.toString() == "")
                showToastMessage(getString(R.string.enter_cash_amount))
            else if ((enterAmount.toDouble() - orderAmount.toDouble() < 0.0))
                showToastMessage(getString(R.string.amount_less_than))
            else {
                orderType = "1"
                deliveryCharge = "0"
                orderTypeAdapter?.ClearSelection()
                mAdapter.notifyDataSetChanged()
                if (checkNetworkConnect()) {
                    cartResult = null
                    // The drawer-open action is queued before the invoice copy on the same worker,
                    // so the drawer opens before the receipt is produced.
                    silentWorker.execute {
                        presenter.actionEmployee(Constants.getCashDrawerOpenAction(), "")
                    }.execute {
                        presenter.copyInvoicePdf(
                            orderId,
                            "",
                            1,
                            "",
                            true,
                            0
                        )
                    }

                } else {
                    presenter.prepareOfflinePdf(
                        "",
                        true,
                        mOrderCart, currency
                    )
                }
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
        }

        // Unlike the small-receipt button, this path keeps the order type, delivery charge and
        // basket selection, and leaves the blurred background visible.
        binding.btnCon.setOnClickListener {
            if (binding.editInputNumber.text.toString() != "")
                enterAmount = binding.editInputNumber.text.toString()
            if (binding.editInputNumber.text.toString() == "")
                showToastMessage(getString(R.string.enter_cash_amount))
            else if ((enterAmount.toDouble() - orderAmount.toDouble() < 0.0))
                showToastMessage(getString(R.string.amount_less_than))
            else {
                dialog.dismiss()
                if (checkNetworkConnect()) {
                    cartResult = null
                    silentWorker.execute {
                        presenter.actionEmployee(Constants.getCashDrawerOpenAction(), "")
                    }.execute {
                        // The typed cash amount is passed along with the invoice request, unlike
                        // the small-receipt path, which passes "".
                        presenter.copyInvoicePdf(
                            orderId,
                            "",
                            1,
                            binding.editInputNumber.text.toString(),
                            false,
                            0
                        )
                    }

                } else {
                    presenter.prepareOfflinePdf(
                        "",
                        false,
                        mOrderCart, currency
                    )
                }
            }
        }

        binding.btnProceed.setOnClickListener {
            if (binding.editInputNumber.text.toString() != "")
                enterAmount = binding.editInputNumber.text.toString()
            if (binding.editInputNumber.text.toString() == "")
                showToastMessage(getString(R.string.enter_cash_amount))
            else if ((enterAmount.toDouble() - splitAmount.toDouble() < 0.0))
                showToastMessage(getString(R.string.amount_less_than))
            else {
                dialog.dismiss()
                // Proceed only opens the drawer; no invoice is copied or prepared for this split
                // part.
                presenter.actionEmployee(Constants.getCashDrawerOpenAction(), "")
            }
        }
        // Empty listeners swallow taps on the content so they do not reach the window and dismiss
        // the dialog as an outside touch.
        binding.rootLayout.setOnClickListener { }
        binding.constraintLayout.setOnClickListener { }

    }


    fun showOrderPaymentFailedDialog() {

        // Showing a dialog on a finishing activity can fail with a window error, so nothing is
        // shown then.
        if (!isFinishing) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(this, R.style.DialogTheme)
            val layoutInflater: LayoutInflater = LayoutInflater.from(this)
            val binding = DialogPaymentFailedBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(this, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack);
            dialog.show()
            binding.btnNo.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // A tap on the root layout outside the inner content closes the dialog like the No
            // button; the empty inner listener keeps taps on the content from doing so.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }
        }
    }


    /**
     * Shows the thank-you or total on the customer display only while a cart result exists, then
     * always clears the cart, promo, discount, customer and gift-code state for the next order.
     */
    fun setScreenAfterOrder(isOrderPlaced: Boolean) {
        if (cartResult != null) {
            if (isOrderPlaced) showDisplay("", "Takk for besoket", "", false)
            else showDisplay(
                "Total: ",
                "",
                cartResult!!.total_amount_comma,
                false
            )
            // Kept after the cart is cleared so a later cash dialog without a split amount still
            // knows the amount due.
            cashAmount = cartResult!!.total_amount
        }
        cartResult = null
        isPaymentDialog = false
        imageBlurBg.visibility = View.GONE
        saleDiscountAmount = "0.0"
        PrefHelper.getInstance(this).promoValue = ""
        PrefHelper.getInstance(this).promoId = ""
        PrefHelper.getInstance(this).clearPromoDiscount = ""
        PrefHelper.getInstance(this).parkOrderId = ""
        PrefHelper.getInstance(this).selectCustomerId = ""
        PrefHelper.getInstance(this).customerSelectDiscount = ""
        PrefHelper.getInstance(this).clearEmpDiscount = ""
        PrefHelper.getInstance(this).clearSaleDiscount = ""
        PrefHelper.getInstance(this).customerSelectName = ""
        PrefHelper.getInstance(this).discountValue = ""
        PrefHelper.getInstance(this).discountValueType = ""
        PrefHelper.getInstance(this).giftCode = ""
        cartList.clear()
        noBasket()

    }

    private fun enableSwipeToDeleteAndUndo() {
        val swipeToDeleteCallback: SwipeToDelete = object : SwipeToDelete(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                refreshItem(viewHolder.bindingAdapterPosition)
            }
        }
        val itemTouchpaper = ItemTouchHelper(swipeToDeleteCallback)
        // The swipe helper is attached only while lastPos is still -1; with any other value the
        // swipe callback is created but never attached.
        if (lastPos == -1)
            itemTouchpaper.attachToRecyclerView(binding.inMain.basketCart.prevOrderRecyclerView)
    }

    override fun getOrderFor(): String? {
        return orderType
    }

    private fun setBlurBg() {
        // The view is captured once to check the result is non-null, then captured again to draw
        // into the blur image.
        if (!isFinishing && binding.inMain.main != null && Blurry.with(this)
                .capture(binding.inMain.main).get() != null
        ) {
            Blurry.with(this)
                .capture(binding.inMain.main)
                .into(imageBlurBg)
        }
    }


    override fun onUserInteraction() {
        super.onUserInteraction()
        reset()
    }

    /**
     * Each user interaction cancels the pending timeout and restarts it, so the timeout runnable
     * fires only after LOGOUTTIME ms without input. Both handler and runnable must be set before
     * the first interaction, or the !! calls throw.
     */
    private fun reset() {
        timeoutHandler!!.removeCallbacks(interactionTimeoutRunnable!!)
        timeoutHandler!!.postDelayed(interactionTimeoutRunnable!!, LOGOUTTIME)
    }

    /**
     * Only warns while the drawer is recorded as open.
     */
    private fun showCashDrawerMessage() {
        if (isCashDrawerOpen) {
            val message = getString(R.string.close_drawer_message)
            showsMessageDialog(message)
        }
    }

    companion object {
        /**
         * Shared through the companion object, so its value outlives any single activity instance.
         */
        var orderIdSplit = ""
        var isActivationChanges = false

    }
}
