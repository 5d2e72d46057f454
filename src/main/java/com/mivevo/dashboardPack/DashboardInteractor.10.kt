package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.cjsvm.practicetowin.looper.SilentWorker
import com.mivevo.R
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.OrderCart2
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.SyncDataResponse
import com.mivevo.dashboardPack.response.ZReportResponse
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.UiHelper
import retrofit2.Call
import retrofit2.Callback

class DashboardInteractor : DashboardContract.Interactor {


    lateinit var employeePosDatabase: EmployeePosDatabase
    private lateinit var activity: DashBoardActivity
    private var call: Call<StoreResponseTab>? = null
    private var filteredOrderCall: Call<FilteredListResponse>? = null
    private var baseMsgCall: Call<BaseMsgResponse>? = null
    private var zReportCall: Call<ZReportResponse>? = null
    /**
     * Writes the changed cart row on the worker thread. Nothing is posted back to the UI
     * afterwards.
     */
    private fun updateTax(cartData: CartDataResponse.Result.Cart) {
        val mainHandler = Handler(Looper.getMainLooper());
        worker.execute {
            employeePosDatabase.employeePosDao().updateCart(cartData);

        }
    }


    /**
     * Only checks whether unsynced offline orders exist. When any exist, the activity is asked to
     * show its sync dialog on the main thread.
     */
    override fun getLocalOrderList() {
        val mainHandler = Handler(Looper.getMainLooper());
        worker.execute {
            val mOrderCartResult = employeePosDatabase.employeePosDao()
                .getLocalCartItems() as ArrayList<OrderCart>
            // The list count is logged at error level so it shows in logcat under default filters.
            Log.e("test cart items", mOrderCartResult.size.toString() + "")

            mainHandler.post {
                // Pending offline orders have to be synced first
                if (mOrderCartResult.size > 0) {
                    activity!!.showOfflineSyncDialog()

                }


            }
        }
    }

    private lateinit var worker: SilentWorker
    override fun fetchCartFromLocalParkOrder(
        parkId: String,
        deliveryCharge: String,
        isCheckoutFromCart: Boolean
    ) {
        var cartList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()
        var mOrderCartResult: OrderCart2 = OrderCart2()
        val mainHandler = Handler(Looper.getMainLooper())

        // Room access has to stay off the main thread. Every activity and view call below is
        // therefore posted back through mainHandler.
        worker.execute {
            mOrderCartResult = employeePosDatabase.employeePosDao().getLocalParkCartItems(parkId)
            // The DAO result is checked for null even though the variable is typed non-null.
            // Without a stored park, cartList stays the empty list from line 71, and the else
            // branch below runs.
            if (mOrderCartResult != null && mOrderCartResult!!.orderCarts != null) {
                cartList = mOrderCartResult.orderCarts!!
            }

            if (cartList.isNotEmpty()) {

                // Take the parked order's discounts unless already set or explicitly cleared
                if (PrefHelper.getInstance(activity).discountValue == ""
                    && PrefHelper.getInstance(activity).clearSaleDisount == "") {
                    PrefHelper.getInstance(activity).discountValue =
                        mOrderCartResult.saleDiscount!!
                    PrefHelper.getInstance(activity).discountValueType =
                        mOrderCartResult.saleDiscountType!!
                }

                if (PrefHelper.getInstance(activity).customerSelectDiscount == ""
                    && PrefHelper.getInstance(activity).clearEmpDiscount == "") {
                    PrefHelper.getInstance(activity).customerSelectDiscount =
                        mOrderCartResult.empDiscount!!
                    PrefHelper.getInstance(activity).selectCustomerId = mOrderCartResult.userId!!
                    PrefHelper.getInstance(activity).customerSelectName =
                        mOrderCartResult.userName!!
                }


                if (PrefHelper.getInstance(activity).promoValue == ""
                    && PrefHelper.getInstance(activity).clearPromoDiscount == ""
                ) {
                    PrefHelper.getInstance(activity).promoValue =
                        mOrderCartResult.promoDiscountAmount!!

                    PrefHelper.getInstance(activity).promoId = mOrderCartResult.promoId!!
                    PrefHelper.getInstance(activity).giftCode = mOrderCartResult.promoCode!!
                }
                // An unset promo is sent to getPriceCart as "0.0" instead of "", so the price
                // calculation always gets a number string.
                var promoDiscount: String = PrefHelper.getInstance(activity).promoValue!!
                if (promoDiscount == "") {
                    promoDiscount = "0.0"
                }
                // With a normal reload, the caller's delivery charge replaces the one saved with
                // the park. With a checkout from the cart, the saved fee is kept and the park's
                // order type is restored instead.
                if (!isCheckoutFromCart) {
                    mOrderCartResult.delivery_fee = deliveryCharge
                } else {
                    activity.orderType = mOrderCartResult.orderFor
                    // orderFor is taken as 1-based while the adapter selection is 0-based. For
                    // example, orderFor "2" selects index 1. A non-numeric orderFor throws here.
                    activity.orderTypeAdapter!!.Selection(activity.orderType.toInt() - 1)
                }
                // Pricing runs on the worker thread, and only the finished result is handed to the
                // main thread for display.
                val viewCartResult =
                    getPriceCart(
                        cartList, activity.orderType,
                        mOrderCartResult.delivery_fee,
                        promoDiscount
                    )
                mainHandler.post {
                    activity.showBasket()
                    activity.setOrderPrice(viewCartResult)
                    activity.setSecondaryScreenData(viewCartResult)

                }

            } else {
                mainHandler.post {
                    if (isCheckoutFromCart) {
                        DialogCustomShowMessage.showMessageDialog2(
                            "It seems that you Clear your app data,please delete this order",
                            null,
                            activity as Activity
                        )
                    }
                    activity.setScreenAfterOrder(false)
                }
            }
            // Runs on both branches and is posted after the branch's own post, so the basket list
            // and adapter are refreshed after showBasket or setScreenAfterOrder. With an empty
            // park, the activity's cart list ends up cleared.
            mainHandler.post {
                activity!!.cartList.clear()
                activity!!.cartList!!.addAll(cartList)
                activity.basketAdapter!!.notifyDataSetChanged()
                activity.showSecondaryScreenData()
            }

        }
    }

    override fun syncLocalToServer(isShow: Boolean, dialog: Dialog) {
        if (isShow) {
            UiHelper.showProgressDialog(activity)
        }
        val mainHandler = Handler(Looper.getMainLooper())
        worker.execute {
            val mOrderCartResult = employeePosDatabase.employeePosDao()
                .getLocalCartItems() as ArrayList<OrderCart>
            mainHandler.post {
                // The cart JSON is built on the main thread after the read. The same conversion is
                // repeated for the request body below.
                val json = getCartSync(mOrderCartResult)!!
                Log.e("cart json", json)
                ApiHelper(
                    PrefHelper.getInstance(activity).trainingMode,
                    PrefHelper.getInstance(activity).companyId!!,
                    PrefHelper.getInstance(activity).languageCode!!,
                    PrefHelper.getInstance(activity).apiUrl!!
                )
                    .syncDataToServer(
                        PrefHelper.getInstance(activity).storeId!!,
                        PrefHelper.getInstance(activity).empId!!, getCartSync(mOrderCartResult)!!,
                        PrefHelper.getInstance(activity).deviceId!!,
                        SyncLocalToServerCallback(this@DashboardInteractor, dialog)
                    )
            }
        }
    }


    /**
     * Deletes each synced order by table_id, then reads the table again. If rows are left, it
     * starts another sync without the progress dialog. This repeats until the local cart table is
     * empty, and only then is the dialog dismissed and success shown.
     */
    fun deleteLocalOrderData(
        mListOrderId: ArrayList<SyncDataResponse.Result>,
        dialog: Dialog
    ) {
        val mainHandler = Handler(Looper.getMainLooper())
        worker.execute {
            mListOrderId.forEach {
                employeePosDatabase.employeePosDao()
                    .deleteOrderCartId(it.table_id)

            }
            val mOrderCartResult = employeePosDatabase.employeePosDao()
                .getLocalCartItems() as ArrayList<OrderCart>
            mainHandler.post {
                if (mOrderCartResult.size == 0) {
                    dialog.dismiss()
                    UiHelper.hideProgressDialog()
                    activity!!.showMessage(activity!!.getString(R.string.sync_data_successfully))
                } else {
                    Log.e("againSync", "true")
                    // isShow is false because the progress dialog from the first pass is still on
                    // screen.
                    syncLocalToServer(false, dialog)
                }

            }
        }
    }

    override fun getAllOrderList(
        orderBy: String,
        pageNumber: Int,
        search: String,
        date: String,
        response: Callback<FilteredListResponse>
    ) {
        // A new ApiHelper is built per request from the current preferences, so a changed training
        // mode, company, language or URL applies to the next call.
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getAllOrderList(orderBy,
            PrefHelper.getInstance(activity).storeId!!,
            PrefHelper.getInstance(activity).empId!!, pageNumber, search,
            date, PrefHelper.getInstance(activity).deviceId!!, object :
                GenericInterface.Second<Call<FilteredListResponse>>() {
                // The Call is kept in a field before it is enqueued, so the interactor holds a
                // reference to the latest request of each kind.
                override fun doSomething(value: Call<FilteredListResponse>) {
                    filteredOrderCall = value
                    filteredOrderCall!!.enqueue(response)
                }
            })
    }

    override fun refundOrder(orderId: String, response: Callback<BaseMsgResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).refundOrder(orderId, PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!, object :
                GenericInterface.Second<Call<BaseMsgResponse>>() {
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(response)
                }
            })
    }

    override fun getZReport(response: Callback<ZReportResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getZReport(PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).reportId!!,
            PrefHelper.getInstance(activity).deviceId!!, object :
                GenericInterface.Second<Call<ZReportResponse>>() {
                override fun doSomething(value: Call<ZReportResponse>) {
                    zReportCall = value
                    zReportCall!!.enqueue(response)
                }
            })
    }

    override fun getXReport(response: Callback<ZReportResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getXReport(
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).reportId!!,
            PrefHelper.getInstance(activity).deviceId!!, object :
                GenericInterface.Second<Call<ZReportResponse>>() {
                override fun doSomething(value: Call<ZReportResponse>) {
                    // X and Z reports share one field, so starting either replaces the stored
                    // reference to the other.
                    zReportCall = value
                    zReportCall!!.enqueue(response)
                }
            })
    }
}
