package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.gson.JsonObject
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.SalesGraphResponse
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.WebOrderResponse
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.Constants
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.UiHelper
import retrofit2.Call
import retrofit2.Callback

class DashboardInteractor(
    private var activity: DashBoardActivity
) : DashboardContract.Interactor {

    private var salesGraphCall: Call<SalesGraphResponse>? = null
    private var orderReceiptCall: Call<ReceiptOrderResponse>? = null
    private var orderReceiptStringCall: Call<JsonObject>? = null
    /**
     * Shared by logout, employee, report, receipt and emergency requests; only the most recently
     * started of these is kept here.
     */
    private var baseMsgCall: Call<BaseMsgResponse>? = null
    /**
     * Each field keeps the last Call it was given, so a newer request of the same kind overwrites
     * the reference to an older one still in flight.
     */
    private var call: Call<StoreResponseTab>? = null
    private val worker = SilentWorker()
    lateinit var employeePosDatabase: EmployeePosDatabase
    /**
     * Never assigned in this class, so getProductsItems returns null unless another writer sets
     * it.
     */
    private var allItemsList: List<ItemResult>? = null

    override fun getGraphData(storeId: String, response: Callback<SalesGraphResponse>) {
        // A new ApiHelper is built for every request from the current preferences, so changes to
        // training mode, company, language or API URL apply to the next call. Each !! throws if
        // that preference is missing.
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getSalesGraphData(
            storeId,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).reportId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<SalesGraphResponse>> {
                // ApiHelper hands back the built Call instead of running it; the call is kept in a
                // field before being enqueued, and the result goes straight to the caller's
                // callback.
                override fun doSomething(value: Call<SalesGraphResponse>) {
                    salesGraphCall = value
                    salesGraphCall!!.enqueue(response)
                }
            }
        )
    }

    override fun getOrderDetails(
        orderId: String,
        pos: String,
        response: Callback<ReceiptOrderResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getOrderDetails(
            orderId,
            pos,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).storeId!!,
            object : GenericInterface.Second<Call<ReceiptOrderResponse>> {
                override fun doSomething(value: Call<ReceiptOrderResponse>) {
                    // getOrderDetails and getReceiptOrderDetails share this field, so starting one
                    // replaces the stored reference to the other.
                    orderReceiptCall = value
                    orderReceiptCall!!.enqueue(response)
                }
            }
        )
    }

    override fun getWebOrder(response: Callback<WebOrderResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getWebOrder(
            PrefHelper.getInstance(activity).storeId!!,
            PrefHelper.getInstance(activity).empId!!,
            GetWebOrderCallback(response)
        )
    }

    override fun getReceiptOrderDetails(
        orderId: String,
        pos: String,
        action: String,
        isWebOrder: Int,
        response: Callback<ReceiptOrderResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getReceiptDetails(
            orderId,
            pos,
            action,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).storeId!!,
            isWebOrder,
            object : GenericInterface.Second<Call<ReceiptOrderResponse>> {
                override fun doSomething(value: Call<ReceiptOrderResponse>) {
                    orderReceiptCall = value
                    orderReceiptCall!!.enqueue(response)
                }
            }
        )
    }

    override fun getReceiptOrderDetailAsString(
        orderId: String,
        pos: String,
        action: String,
        response: Callback<JsonObject>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getReceiptDetailAsString(
            orderId,
            pos,
            action,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).storeId!!,
            object : GenericInterface.Second<Call<JsonObject>> {
                override fun doSomething(value: Call<JsonObject>) {
                    orderReceiptStringCall = value
                    orderReceiptStringCall!!.enqueue(response)
                }
            }
        )
    }

    override fun logoutEmployee(
        empId: String,
        haveEmpId: Boolean,
        timeout: String
    ) {
        // The progress dialog is shown before the request starts, and this method does not dismiss
        // it.
        UiHelper.showProgressDialog(activity)
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).logoutEmployee(
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            timeout,
            object : GenericInterface.Second<Call<BaseMsgResponse>> {
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(
                        LogoutEmployeeCallback(
                            this@DashboardInteractor,
                            empId,
                            haveEmpId
                        )
                    )
                }
            })
    }

    /**
     * Intentionally left empty; calling it sends nothing.
     */
    override fun saveEmployeeLogAction(action: String) {

    }

    override fun actionEmployee(
        action: String,
        totalPrice: String
    ) {
        // The progress dialog is shown only for the stop action; other actions run without it.
        if (action == Constants.posStopAction) {
            UiHelper.showProgressDialog(activity)
        }
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).actionEmployee(
            PrefHelper.getInstance(activity).empId!!,
            action,
            PrefHelper.getInstance(activity).reportId!!,
            totalPrice,
            "",
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<BaseMsgResponse>> {
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(
                        ActionEmployeeCallback(
                            action,
                            this@DashboardInteractor
                        )
                    )
                }
            }
        )
    }

    override fun actionReport(action: String, reportNumber: String) {
        // Uses the same actionEmployee endpoint as employee actions, with an empty total price and
        // the report number in its place.
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).actionEmployee(
            PrefHelper.getInstance(activity).empId!!,
            action,
            PrefHelper.getInstance(activity).reportId!!,
            "",
            reportNumber,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<BaseMsgResponse>> {
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(
                        ActionReportCallback(
                            action,
                            this@DashboardInteractor
                        )
                    )
                }
            }
        )
    }

    /**
     * All five values are passed on unchanged; ActionReceiptCallback gets only the action, not a
     * reference to this interactor.
     */
    override fun actionReceipt(
        action: String,
        orderId: String,
        parkId: String,
        splitAmount: String,
        orderData: String
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).actionReceipt(
            PrefHelper.getInstance(activity).empId!!,
            action,
            PrefHelper.getInstance(activity).reportId!!,
            orderId,
            parkId,
            splitAmount,
            orderData,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<BaseMsgResponse>> {
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(
                        ActionReceiptCallback(
                            action
                        )
                    )
                }
            }
        )
    }

    override fun actionEmergency(action: String, offlineTime: String, onlineTime: String) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).actionEmergencyLog(
            PrefHelper.getInstance(activity).empId!!,
            action,
            offlineTime,
            onlineTime,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<BaseMsgResponse>> {
                // ActionEmergencyCallback gets no arguments, so nothing from this request is
                // passed on to it.
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(
                        ActionEmergencyCallback()
                    )
                }
            }
        )
    }

    override fun getProductsItems(): List<ItemResult>? = allItemsList

    override fun getDataForUpdate(cartData: CartDataResponse.Result.Cart, cart_id: String) {

        // The handler is bound to the main looper so the dialog opens on the UI thread even though
        // the lookup runs on the worker.
        val handler = Handler(Looper.getMainLooper())
        var mItemResult: ItemResult? = null
        // Load the item off the main thread, then open the dialog on the main thread
        worker.execute {

            // Runs on the worker thread, so Room is queried off the main thread;
            // employeePosDatabase must be assigned before this call, or the lateinit access throws
            // when the task runs.
            mItemResult = employeePosDatabase.employeePosDao().getSingleItem(cart_id)
            handler.post {
                // mItemResult may be null when no item matches cart_id, and it is passed on as is,
                // so openDialogUpdate must accept null.
                activity.openDialogUpdate(mItemResult, cartData)
            }
        }
    }

    override fun getCartFromLocal(deliveryFee: String, saleDiscountAmount: String) {
        // An empty parKOrder selects the database cart; any other value is treated as a parked
        // order and must be non-null, or the !! on the next branch throws.
        if (PrefHelper.getInstance(activity).parKOrder == "")
            getCartFromDb(
                deliveryFee, saleDiscountAmount
            )
        else fetchCartFromLocalParkOrder(
            PrefHelper.getInstance(activity).parKOrder!!,
            deliveryFee,
            false
        )

    }
}
