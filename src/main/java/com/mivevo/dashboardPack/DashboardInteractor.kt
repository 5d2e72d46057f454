package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.gson.JsonObject
import com.mivevo.dashboardPack.cartJsonPack.AddCustomerResponse
import com.mivevo.dashboardPack.cartJsonPack.AddEmailResponse
import com.mivevo.dashboardPack.cartJsonPack.AddParkOrderResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.GetCustomerResult
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.dinteroModelPack.authResp.AuthTokenModel
import com.mivevo.dashboardPack.dinteroModelPack.transResp.TransactionResponse
import com.mivevo.dashboardPack.response.ActionResponse
import com.mivevo.dashboardPack.response.ApplyPromoResponse
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CheckoutResponse
import com.mivevo.dashboardPack.response.CompanyInfoResponse
import com.mivevo.dashboardPack.response.CompanyTokenResponse
import com.mivevo.dashboardPack.response.CopyInvoiceResponse
import com.mivevo.dashboardPack.response.CustomerDetail
import com.mivevo.dashboardPack.response.CustomerResponse
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.DeliveryPriceModel
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.dashboardPack.response.DownloadResponse
import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.FilteredItemResponse
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.ItemResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.OrderTypeModel
import com.mivevo.dashboardPack.response.ParkOrderResponse
import com.mivevo.dashboardPack.response.PaymentMethodsResponse
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.Result
import com.mivevo.dashboardPack.response.SalesGraphResponse
import com.mivevo.dashboardPack.response.StoreItemResponse
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.SyncDataResponse
import com.mivevo.dashboardPack.response.TerminalLoginResponse
import com.mivevo.dashboardPack.response.TerminalLogoutResponse
import com.mivevo.dashboardPack.response.TodayTurnOverResponse
import com.mivevo.dashboardPack.response.UpdatePaymentCardResponse
import com.mivevo.dashboardPack.response.UpdateStatusCreditResponse
import com.mivevo.dashboardPack.response.UserInfoModel
import com.mivevo.dashboardPack.response.VippsPaymentResult
import com.mivevo.dashboardPack.response.VippsTokenResponse
import com.mivevo.dashboardPack.response.ZReportDataResponse
import com.mivevo.dashboardPack.response.ZReportResponse
import com.mivevo.dashboardPack.response.checkPayResp.CheckPaymentModel
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.Constants
import com.mivevo.utils.GenericInterface
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import retrofit2.Call

class DashboardInteractor(
    var activity: DashBoardActivity,
    var employeePosDatabase: EmployeePosDatabase
) : DashboardContract.Interactor {
    private var cartItem: Call<ItemResponse>? = null
    private var cartDataCall: Call<CartDataResponse>? = null
    private var call: Call<StoreResponseTab>? = null
    private var callStoreItems: Call<StoreItemResponse>? = null
    private var customerCall: Call<CustomerResponse>? = null
    private var getCustomerCustomerResultCall: Call<GetCustomerResult>? = null
    private var customerDetailCall: Call<CustomerDetail>? = null

    private var orderReceiptCall: Call<ReceiptOrderResponse>? = null
    private var orderReceiptStringCall: Call<JsonObject>? = null
    private var updateOrderCall: Call<UpdateStatusCreditResponse>? = null
    private var paymentMethodsResponseCall: Call<PaymentMethodsResponse>? = null
    private var vippsTokenResponse: Call<VippsTokenResponse>? = null
    private var vippsPaymentResult: Call<VippsPaymentResult>? = null
    private var companyTokenCall: Call<CompanyTokenResponse>? = null
    private var companyInfoResponse: Call<CompanyInfoResponse>? = null
    private var dinteroCall: Call<AuthTokenModel>? = null
    private var sendTransactionCall: Call<TransactionResponse>? = null
    private var checkPaymentResponse: Call<CheckPaymentModel>? = null
    private var applyPromoCall: Call<ApplyPromoResponse>? = null
    private var updatePaymentCardCall: Call<UpdatePaymentCardResponse>? = null
    var syncDataResponseCall: Call<SyncDataResponse>? = null

    private var downloadCall: Call<DownloadResponse>? = null
    private var userCall: Call<UserInfoModel>? = null
    private var terminalLoginResponse: Call<TerminalLoginResponse>? = null
    private var terminalLogoutResponse: Call<TerminalLogoutResponse>? = null
    private var salesGraphCall: Call<SalesGraphResponse>? = null
    private var todayTurnOverCall: Call<TodayTurnOverResponse>? = null
    private var checkOrderCall: Call<CheckoutResponse>? = null
    private var copyInvoiceCall: Call<CopyInvoiceResponse>? = null
    private var zReportCall: Call<ZReportResponse>? = null
    private var zReportDataCall: Call<ZReportDataResponse>? = null
    private var zReportActionCall: Call<ActionResponse>? = null
    private var employeeCall: Call<EmployeeModel>? = null
    private var filteredOrderCall: Call<FilteredListResponse>? = null
    private var filteredItemResponse: Call<FilteredItemResponse>? = null


    private var addCustomerCall: Call<AddCustomerResponse>? = null
    var addParkOrderCall: Call<AddParkOrderResponse>? = null
    private var parkOrderCall: Call<ParkOrderResponse>? = null
    var placeOrderCall: Call<PlaceOrderResponse>? = null
    private var baseMsgCall: Call<BaseMsgResponse>? = null
    private var addCustomerCallEmail: Call<AddEmailResponse>? = null
    /**
     * parentJob is the parent of every coroutine started from scope, and those coroutines run on
     * the main dispatcher.
     */
    private val parentJob: CompletableJob = Job()
    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Main
    }

    private val scope: CoroutineScope = CoroutineScope(getCoroutineContext())
    private var allItemsList: List<ItemResult> = ArrayList()
    private var orderTypeList: List<OrderTypeModel> = ArrayList()
    private var paymentMethodList: List<DeliveryAppsResponse> = ArrayList()
    private var discountList: List<DiscountModel> = ArrayList()
    private var deliveryPrices: List<DeliveryPriceModel> = ArrayList()
    /**
     * split_id starts empty and is meant to be set from outside the class.
     */
    var split_id: String = ""


    private val worker = SilentWorker()
    val storeItemsList = ArrayList<Result>()

    /**
     * Calls the network only when there is a connection and no menu is stored yet. Otherwise both
     * local loaders run, so an offline device still shows the last stored data.
     */
    override fun getResponse() {
        if (activity.checkNetworkConnect()) {
            if (!PrefHelper.getInstance(activity).isDataStore) {
                val store_id = PrefHelper.getInstance(activity).storeId
                activity.showProgress()
                ApiHelper(
                    PrefHelper.getInstance(activity).trainingMode,
                    PrefHelper.getInstance(activity).companyId!!,
                    PrefHelper.getInstance(activity).languageCode!!,
                    PrefHelper.getInstance(activity).apiUrl!!
                ).getStoreItemsData(
                    PrefHelper.getInstance(activity).storeId!!,
                    PrefHelper.getInstance(activity).deviceId!!,
                    object : GenericInterface.Second<Call<StoreItemResponse>>() {
                        override fun doSomething(value: Call<StoreItemResponse>) {
                            callStoreItems = value
                            // The call is kept in callStoreItems, so this field holds the request
                            // that is in flight.
                            callStoreItems!!.enqueue(DashboardInteractorGetResponseCallback(this@DashboardInteractor))
                        }
                    })
            } else {
                getFromLocalDb()
                getNewDataFromLocalDb()
            }
        } else {
            getFromLocalDb()
            getNewDataFromLocalDb()
        }
    }

    /**
     * Clears every cached table filled by saveDataToDB. The isDataStore preference is not changed
     * here.
     */
    fun deleteData() {
        worker.execute {
            employeePosDatabase.employeePosDao().deleteCategoryAll()
            employeePosDatabase.employeePosDao().deleteAll()
            employeePosDatabase.employeePosDao().deleteOrderType()
            employeePosDatabase.employeePosDao().deleteDiscount()
            employeePosDatabase.employeePosDao().deleteDeliveryPrices()
            employeePosDatabase.employeePosDao().deletePaymentMethod()
        }
    }

    /**
     * Loads the secondary lists on the worker, then hands them to the activity on the main looper,
     * because the activity setters touch views. A list that is empty is not passed on, so the
     * activity keeps what it had.
     */
    internal fun getNewDataFromLocalDb() {
        val handler = Handler(Looper.getMainLooper())
        worker.execute {
            orderTypeList = employeePosDatabase.employeePosDao().getAllOrderType()
            discountList = employeePosDatabase.employeePosDao().getAllDiscount()
            deliveryPrices = employeePosDatabase.employeePosDao().getDeliveryPrices()
            paymentMethodList = employeePosDatabase.employeePosDao().getPaymentMethod()
            handler.post {
                if (orderTypeList.isNotEmpty())
                    activity.setOrderType(orderTypeList)
                if (discountList.isNotEmpty())
                    activity.setDiscounts(discountList)
                if (deliveryPrices.isNotEmpty())
                    activity.setDeliveryPrice(deliveryPrices)
                if (paymentMethodList.isNotEmpty())
                    activity.setExternalPOS(paymentMethodList)
            }
        }
    }

    /**
     * Writes the downloaded menu into the local database. Each category becomes a CategoryResult
     * plus an ItemResult row with viewType 2, and each of its items is stored as an ItemResult row
     * with viewType 1, so a category's row and its item rows sit side by side in the same table.
     */
    fun saveDataToDB(mList: List<Result>, result: StoreItemResponse.Result) {

        worker.execute(Runnable {
            for (i in mList.indices) {
                mList[i].apply {
                    val mCategoryResult = CategoryResult()
                    mCategoryResult.name = name
                    mCategoryResult.categoryId = id
                    mCategoryResult.isSelected = isSelected
                    var mItemResult = ItemResult()
                    mItemResult.name = name
                    mItemResult.viewType = 2
                    mList[i].result!!.apply {
                        for (mSCategory in this) {
                            mItemResult.parent_id = id

                        }
                    }

                    employeePosDatabase.employeePosDao().insert(mItemResult)
                    employeePosDatabase.employeePosDao().insertCategory(mCategoryResult)
                    mList[i].result!!.apply {
                        for (mItem in this) {
                            mItem.apply {
                                // Each item carries its category's name and id, so an item row can
                                // be linked back to its category without a join.
                                categoryName = mList[i].name
                                parent_id = mList[i].id
                                // The server id is kept as a string in itemId, and id is then set
                                // to null before insert. Reading id after this line gives null.
                                itemId = id.toString()
                                viewType = 1
                                id = null
                                employeePosDatabase.employeePosDao().insert(mItem)
                            }
                        }
                    }
                    // Once this is set, getResponse reads from the database instead of calling the
                    // store-items API. The first category processed sets it.
                    PrefHelper.getInstance(activity).setIsDataStore(true)
                }
            }
            // Reloads the menu from the database once every category has been written, so the
            // screen shows what was stored rather than the raw response.
            getFromLocalDb()
        }

        ).execute {
            employeePosDatabase.employeePosDao().insertOrderType(result.order_types)

            employeePosDatabase.employeePosDao().insertDiscount(result.discounts)
            employeePosDatabase.employeePosDao().insertDeliveryPrice(result.delivery_amounts)

            employeePosDatabase.employeePosDao()
                .insertPaymentMethod(result.payment_methods)
            getNewDataFromLocalDb()
        }
    }

    /**
     * Stores a deal as one cart line. Its extra items are wrapped in a single ExtraItem that
     * carries the deal design.
     */
    private fun saveDealItemCartToDB(
        mItemResult: ResultDataItems,
        deliveryFee: String,
        saleDiscountAmount: String
    ) {
        val extraItemList = ArrayList<ExtraItem>()
        val extraModel = ExtraItem()
        extraModel.design = Constants.dealDesign
        extraModel.items = mItemResult.extraItemList
        extraItemList.add(extraModel)
        // The positional arguments are left blank or zero; only the named ones carry the deal's
        // data. The non-null assertions on itemId, name, basePrice, inside_price, qty, total_price
        // and foodora_price throw if the deal lacks any of them.
        val mItem = CartDataResponse.Result.Cart(
            "add",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            extraItemList,
            "",
            0,
            "0",
            "",
            "",
            "",
            "",
            itemId = mItemResult.itemId!!.toString(),
            itemName = mItemResult.name!!,
            itemBasePrice = mItemResult.basePrice!!,
            itemInsidePrice = mItemResult.inside_price!!,
            itemInsidePriceDisplay = Constants.commaPriceString(mItemResult.basePrice!!),
            itemQty = mItemResult.qty!!,
            btnText = "remove",
            totalPriceInside = mItemResult.total_price!!,
            totalPriceInsideDisplay = Constants.commaPriceString(mItemResult.total_price),
            foodoraPrice = mItemResult.foodora_price!!,
            foodora_price_display = Constants.commaPriceString(mItemResult.foodora_price),
            offerType = "1",
            offerCode = mItemResult.offerJson,
            nightMenuPrice = mItemResult.night_meny_inside_price ?: "",
            nightMenuPriceDisplay = Constants.commaPriceString(mItemResult.night_meny_inside_price),
            oldNightMeny = mItemResult.night_meny_price ?: "",
            oldNightMenyDisplay = Constants.commaPriceString(mItemResult.night_meny_price),
            dealDesign = mItemResult.dealDesign,
            moreDetail = ""
        )

        // The handler is created before the worker starts, so the cart reload in the post block
        // runs on the main thread after the insert.
        val handler = Handler(Looper.getMainLooper())
        worker.execute {
            employeePosDatabase.employeePosDao().insertCart(mItem)
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)
            }
        }

    }



}
