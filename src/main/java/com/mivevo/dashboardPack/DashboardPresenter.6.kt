package com.mivevo.dashboardPack

import android.app.Dialog
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.ApplyPromoResponse
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.response.OrderItems
import com.mivevo.dashboardPack.response.OrderItemsResult
import com.mivevo.dashboardPack.response.ParkOrderResponse
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.SalesGraphResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.TodayTurnOverResponse
import com.mivevo.utils.Constants
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the lists the view reads after each call. Every fetch clears its list first and fills it
 * in the callback, so the lists are only complete once the view has been told to show them.
 */
class DashboardPresenter(val interactor: DashboardContract.Interactor, val view: DashboardContract.View) : DashboardContract.Presenter {
    private val mSplitOrderList = ArrayList<CartDataResponse.Result.Cart>()
    private val mSplitOrderItemAmountList = ArrayList<CartDataResponse.Result.Cart>()
    val mReceiptOrderList = ArrayList<OrderItems>()
    val mTodayTurnOverOrderList = ArrayList<OrderItemsResult>()
    val mParkOrderList = ArrayList<ParkOrderResult>()
    private var mSplitNumber: String = ""

    // Builds a receipt from a locally stored cart so it can be shown without a server round trip
    override fun prepareOfflinePdf(cashTakenAmount: String, isSmallReceipt: Boolean, mOrderCart: OrderCart?, currency: String) {
        if (mOrderCart != null) {
            val result = CurrentItemResult()
            result.delivery_fee = mOrderCart.delivery_fee
            result.totalPrice_comma = mOrderCart.total
            result.totalTaxComma = mOrderCart.tax
            result.subTotalComma = mOrderCart.subTotal
            result.saleDiscountValue = mOrderCart.saleDiscount
            result.saleDiscountComma = currency + " -" + Constants.commaPriceString(mOrderCart.saleDiscount)
            // Both numbers get the OFFLINE_ORDER suffix so a receipt built from local data can be
            // told apart from one fetched from the server.
            result.orderNumber = mOrderCart.orderNumber + Constants.OFFLINE_ORDER
            result.dailyNumber = mOrderCart.dailyNumber + Constants.OFFLINE_ORDER
            result.receiptCount = mOrderCart.receiptNumber
            // Local receipts are always marked as not yet printed.
            result.print = "0"
            result.createdOn = mOrderCart.orderDate
            result.payment_method_text = mOrderCart.paymentMethodText
            if (!mOrderCart.orderCarts.isNullOrEmpty()) {
                val orderItemList = ArrayList<OrderItems>()
                for (cart in mOrderCart.orderCarts!!) {
                    val orderItems = OrderItems()
                    orderItems.item_name = cart.name
                    orderItems.quantity = cart.quantity
                    orderItems.total_price_comma = currency + " " + Constants.commaPriceString(cart.total_price)
                    orderItems.base_price_comma = currency + " " + Constants.commaPriceString(cart.basePrice)
                    orderItems.discount = cart.discount_per
                    orderItems.discountPrice = currency + " " + Constants.commaPriceString(cart.discountPrice)
                    orderItemList.add(orderItems)
                }
                result.order_items = orderItemList
            }
            if (isSmallReceipt)
                view.showSmallReceipt(result, cashTakenAmount, 1, "")
            else {
                view.showDialogPdf(result, cashTakenAmount, 1, "")
                // Reached only when the cart list was non-empty; with a null or empty cart list,
                // result.order_items stays unset and this !! throws. The small-receipt branch
                // never fills mReceiptOrderList.
                mReceiptOrderList.addAll(result.order_items!!)
            }
        }
    }

    override fun copyInvoicePdf(orderId: String, orderBy: String, openFrom: Int, cashTakenAmount: String, isSmallReceipt: Boolean, isWebOrder: Int) {
        // An empty id stops the method before the progress bar is shown, so no hide call is
        // needed.
        if (orderId == "") {
            view.showMessage("no Order id found")
            return
        }
        // openFrom 1 asks for the sale receipt; any other value asks for "kvitt".
        val orderFrom = if (openFrom == 1)
            "sale"
        else
            "kvitt"

        view.showProgressBar()
        interactor.getReceiptOrderDetails(orderId, "1", orderFrom, isWebOrder, object : Callback<ReceiptOrderResponse> {
            override fun onResponse(call: Call<ReceiptOrderResponse>, response: Response<ReceiptOrderResponse>) {
                // The list is cleared before any status check, so a failed or empty reply leaves
                // it empty rather than holding the previous order's items.
                mReceiptOrderList.clear()
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status == Constants.SUCCESS) {
                        if (response.body()!!.result?.order_items != null) {
                            // Web orders take their own dialog and return early. They still fill
                            // mReceiptOrderList but skip the small-receipt check.
                            if (isWebOrder == 1) {
                                view.dialogWebOrder(response.body()!!.result!!)
                                mReceiptOrderList.addAll(response.body()!!.result?.order_items!!)
                                return
                            }
                            // Small receipts are only used when opened from a sale; "kvitt"
                            // requests always use the full PDF dialog, even when isSmallReceipt is
                            // true.
                            if (orderFrom == "sale" && isSmallReceipt)
                                view.showSmallReceipt(response.body()!!.result!!, cashTakenAmount, openFrom, orderBy)
                            else {
                                view.showDialogPdf(response.body()!!.result!!, cashTakenAmount, openFrom, orderBy)
                                mReceiptOrderList.addAll(response.body()!!.result?.order_items!!)
                            }
                        } else view.showMessage("No records found")
                    } else view.showMessage(response.body()?.message)
                }
            }

            override fun onFailure(call: Call<ReceiptOrderResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException)
                    view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }

        })
    }

    override fun applyPromoCode(requestFrom: String, promoCode: String, basketAmount: String, dialog: Dialog) {
        view.showProgressBar()
        interactor.applyPromoCode(requestFrom, promoCode, basketAmount, object : Callback<ApplyPromoResponse> {
            override fun onResponse(call: Call<ApplyPromoResponse>, response: Response<ApplyPromoResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status == Constants.SUCCESS) {

                        interactor.saveEmployeeLogAction("Promo coupon code applied.")
                        dialog.dismiss()
                        // The dialog is dismissed only on success. On failure it stays open and
                        // the cart is reloaded so the shown totals drop any partly applied promo.
                        view.showDiscount(response.body()?.result!!.promo_discount!!, response.body()?.result!!.promo_id!!, response.body()?.result!!.promo_code!!)
                    } else {
                        // Here body() is non-null only when status differs; a null body makes this
                        // !! throw. The else below uses ?. for that case.
                        view.showMessage(response.body()!!.message)
                        view.getCartData()
                    }
                } else {
                    view.showMessage(response.body()?.message)
                    view.getCartData()
                }
            }

            override fun onFailure(call: Call<ApplyPromoResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException)
                    view.showMessage("No internet connection")
                else view.showMessage(t.message)
                view.getCartData()
            }
        })
    }

    override fun sendTransaction(orderId: String, orderNumber: String, transactionId: String, token: String, dialog: Dialog, isSplit: String, doneList: ArrayList<SuccessSplitModel>?, myData: SamletModel) {
        interactor.sendTransaction(orderId, orderNumber, transactionId, token, dialog, isSplit, doneList, myData)
    }

    override fun getTodayTurnOver(storeId: String) {
        mTodayTurnOverOrderList.clear()
        view.showProgressBar()
        interactor.getTodayTurnOver(storeId, object : Callback<TodayTurnOverResponse> {
            override fun onFailure(call: Call<TodayTurnOverResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException)
                    view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }

            override fun onResponse(call: Call<TodayTurnOverResponse>, response: Response<TodayTurnOverResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    // A successful HTTP reply with a null body throws here. Non-2xx replies are
                    // ignored, and the progress bar is already hidden.
                    if (response.body()!!.status == null || response.body()!!.status != Constants.SUCCESS) {
                        view.showMessage(response.body()!!.message)
                    } else {
                        val responseBody = response.body()!!.result
                        // The isEmpty check only skips an empty addAll. A null orderItems or
                        // result throws instead.
                        if (!responseBody!!.orderItems!!.isEmpty())
                            mTodayTurnOverOrderList.addAll(responseBody.orderItems!!)
                        // The dialog is shown even when there are no items, so an empty day still
                        // opens it.
                        view.showTodayTurnOverDialog(response.body()!!.result)
                    }
                }
            }
        })
    }

    /**
     * The progress bar is not hidden here; the interactor's reply handling is expected to hide it.
     */
    override fun addParkOrder(cardSession: String, userId: String, empId: String, name: String, parkFrom: Int, promoCode: String, saleDiscount: String, saleDiscountType: String) {
        view.showProgressBar()
        interactor.addParkOrder(cardSession, userId, empId, name, parkFrom, promoCode, saleDiscount, saleDiscountType)
    }

    /**
     * As with addParkOrder, nothing here hides the progress bar.
     */
    override fun updateParkOrder(userId: String, empId: String, name: String, parkFrom: Int, promoCode: String, saleDiscount: String, saleDiscountType: String, deliveryFee: String) {
        view.showProgressBar()
        interactor.updateParkOrder(userId, empId, name, parkFrom, promoCode, saleDiscount, saleDiscountType, deliveryFee)
    }

    override fun getParkOrderList(empId: String, search: String, openFrom: Int) {
        mParkOrderList.clear()
        view.showProgressBar()
        interactor.getParkOrderList(empId, search, object : Callback<ParkOrderResponse> {
            // Failures only hide the progress bar, so the user sees no message and the list stays
            // cleared.
            override fun onFailure(call: Call<ParkOrderResponse>, t: Throwable) {

                view.hideProgressBar()
            }

            override fun onResponse(call: Call<ParkOrderResponse>, response: Response<ParkOrderResponse>) {

                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body()!!.status == null || response.body()!!.status != Constants.SUCCESS) {
                        view.showMessage(response.body()!!.message)
                    } else {
                        // showParkOrder gets only openFrom; the view reads the orders from
                        // mParkOrderList.
                        mParkOrderList.addAll(response.body()!!.result!!)
                        view.showParkOrder(openFrom)
                    }
                }
            }
        })
    }

    /**
     * This returns the count of split carts, not the list.
     */
    override fun getSplitOrderList(): Int {
        return mSplitOrderList.size
    }

    /**
     * Starting a new split resets the amount list and split number as well, so state from an
     * earlier split is never carried over. The items are copied one by one into the presenter's
     * own list.
     */
    override fun setSplitOrderList(list: ArrayList<CartDataResponse.Result.Cart>) {
        mSplitOrderList.clear()
        mSplitOrderItemAmountList.clear()
        mSplitNumber = ""
        for (item in list) {
            mSplitOrderList.add(item)
        }
    }

    override fun getGraphData(storeId: String) {
        // This fills the same list as getTodayTurnOver, so whichever call returns last decides its
        // contents.
        mTodayTurnOverOrderList.clear()

        view.showProgressBar()
        interactor.getGraphData(storeId, object : Callback<SalesGraphResponse> {
            override fun onFailure(call: Call<SalesGraphResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException)
                    view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }

            override fun onResponse(call: Call<SalesGraphResponse>, response: Response<SalesGraphResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body()!!.status == null || response.body()!!.status != Constants.SUCCESS) {
                        view.showMessage(response.body()!!.message)
                    } else {
                        val responseBody = response.body()!!.result
                        // today_turnover and hourly_orders must both be present. A missing one
                        // throws, even though only the hourly data is passed to the chart.
                        if (!responseBody!!.today_turnover!!.orderItems!!.isEmpty()) {
                            mTodayTurnOverOrderList.addAll(responseBody.today_turnover!!.orderItems!!)
                        }
                        view.showSalesChartDialog(responseBody.hourly_orders!!)
                    }
                }
            }
        })
    }


}
