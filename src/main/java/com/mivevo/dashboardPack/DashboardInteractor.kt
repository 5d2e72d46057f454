/*
 * Backs DashBoardActivity with data. It keeps the cart, downloaded catalogue, offline orders,
 * parked orders and samlet orders in Room through employeePosDatabase, and sends server requests
 * through an ApiHelper built from PrefHelper values. Room work runs in worker.execute blocks or on
 * the IO scope, and results reach the activity through main-looper posts or runOnUiThread. A cart
 * change writes its row, then getCartFromDb reloads the cart for CartFromDbLoader, and
 * getPriceCart prices any list of rows. Preferences carry shared state such as the park-order id,
 * counters, discounts, customer and report id, so each must be set before the method that reads it
 * runs.
 */
package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.profilepack.ProfileModel
import com.mivevo.dashboardPack.cartJsonPack.AddCustomerResponse
import com.mivevo.dashboardPack.cartJsonPack.AddEmailResponse
import com.mivevo.dashboardPack.cartJsonPack.AddParkOrderResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse.Result.Cart
import com.mivevo.dashboardPack.cartJsonPack.CartJsonModel
import com.mivevo.dashboardPack.cartJsonPack.CartJsonOuter
import com.mivevo.dashboardPack.cartJsonPack.GetCustomerResult
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.OrderCart2
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResult
import com.mivevo.dashboardPack.cartJsonPack.SamletOrder
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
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
import com.mivevo.dashboardPack.response.HeaderData
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.ItemVariation
import com.mivevo.dashboardPack.response.OrderTypeModel
import com.mivevo.dashboardPack.response.ParkOrderResponse
import com.mivevo.dashboardPack.response.PaymentMethodsRequest
import com.mivevo.dashboardPack.response.PaymentMethodsResponse
import com.mivevo.dashboardPack.response.PlaceOrderItemModel
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.Result
import com.mivevo.dashboardPack.response.SalePOSRequest
import com.mivevo.dashboardPack.response.SalesGraphResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.SetPaymentRequest
import com.mivevo.dashboardPack.response.StoreItemResponse
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.SyncDataResponse
import com.mivevo.dashboardPack.response.TerminalLoginRequest
import com.mivevo.dashboardPack.response.TerminalLoginResponse
import com.mivevo.dashboardPack.response.TerminalLogoutRequest
import com.mivevo.dashboardPack.response.TerminalLogoutResponse
import com.mivevo.dashboardPack.response.TodayTurnOverResponse
import com.mivevo.dashboardPack.response.UpdatePaymentCardResponse
import com.mivevo.dashboardPack.response.UpdateStatusCreditResponse
import com.mivevo.dashboardPack.response.UserInfoModel
import com.mivevo.dashboardPack.response.UserInfoResult
import com.mivevo.dashboardPack.response.VariationTypesModel
import com.mivevo.dashboardPack.response.VippsPaymentResponse
import com.mivevo.dashboardPack.response.VippsPaymentResult
import com.mivevo.dashboardPack.response.VippsTokenResponse
import com.mivevo.dashboardPack.response.WebOrderResponse
import com.mivevo.dashboardPack.response.ZReportDataResponse
import com.mivevo.dashboardPack.response.ZReportResponse
import com.mivevo.dashboardPack.response.checkPayResp.CheckPaymentModel
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.Constants
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.UiHelper
import com.mivevo.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Sends transactions, loads and changes park orders, checks out and deletes
// park orders, and fetches the day's turnover, using the API helper and the
// local database.
/**
 * Runs order, park and combined-order work on the worker thread and posts UI updates to the main
 * looper.
 */
class DashboardInteractor(
    var activity: DashBoardActivity,
    var employeePosDatabase: EmployeePosDatabase
) : DashboardContract.Interactor {
    /**
     * Each Call field keeps the last request of its kind. The ApiHelper callback stores the Call
     * here and enqueues it at once, so a later request of the same kind replaces the reference
     * while the earlier one keeps running. cancel() only cancels call and userCall.
     */
    private var cartItem: Call<ItemResponse>? = null
    private var cartDataCall: Call<CartDataResponse>? = null
    private var call: Call<StoreResponseTab>? = null
    private var callStoreItems: Call<StoreItemResponse>? = null
    private var customerCall: Call<CustomerResponse>? = null
    /**
     * Shared by addCustomerPrivate, addCustomerCompany and editCustomer, so it holds whichever of
     * the three customer requests started last.
     */
    private var getCustomerCustomerResultCall: Call<GetCustomerResult>? = null
    private var customerDetailCall: Call<CustomerDetail>? = null

    /**
     * Written by both getOrderDetails and getReceiptOrderDetails.
     */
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
    /**
     * Public, and no method of this class assigns it.
     */
    var syncDataResponseCall: Call<SyncDataResponse>? = null

    private var downloadCall: Call<DownloadResponse>? = null
    private var userCall: Call<UserInfoModel>? = null
    private var terminalLoginResponse: Call<TerminalLoginResponse>? = null
    private var terminalLogoutResponse: Call<TerminalLogoutResponse>? = null
    private var salesGraphCall: Call<SalesGraphResponse>? = null
    private var todayTurnOverCall: Call<TodayTurnOverResponse>? = null
    /**
     * Shared by checkOutParkOrder and deleteParkOrder.
     */
    private var checkOrderCall: Call<CheckoutResponse>? = null
    private var copyInvoiceCall: Call<CopyInvoiceResponse>? = null
    /**
     * Holds either the Z or the X report request, whichever was started last.
     */
    private var zReportCall: Call<ZReportResponse>? = null
    private var zReportDataCall: Call<ZReportDataResponse>? = null
    private var zReportActionCall: Call<ActionResponse>? = null
    private var employeeCall: Call<EmployeeModel>? = null
    /**
     * Written by both getCreditOrder and getAllOrderList.
     */
    private var filteredOrderCall: Call<FilteredListResponse>? = null
    private var filteredItemResponse: Call<FilteredItemResponse>? = null


    private var addCustomerCall: Call<AddCustomerResponse>? = null
    /**
     * Public, and no method of this class assigns it. addParkOrder and updateParkOrder hand
     * receiver objects to ApiHelper instead.
     */
    var addParkOrderCall: Call<AddParkOrderResponse>? = null
    private var parkOrderCall: Call<ParkOrderResponse>? = null
    /**
     * Public so other classes can reach the place-order call; cancelPayment stores
     * its call here too, replacing any place-order call held before.
     */
    var placeOrderCall: Call<PlaceOrderResponse>? = null
    private var baseMsgCall: Call<BaseMsgResponse>? = null
    private var addCustomerCallEmail: Call<AddEmailResponse>? = null
    /**
     * parentJob is the parent of every coroutine started from scope, and those coroutines run on
     * the IO dispatcher, off the main thread, since they read the local database.
     */
    private val parentJob: CompletableJob = Job()
    /**
     * Called once, during construction, to build scope. Changing the dispatcher here changes where
     * getCartFromDb reads the cart.
     */
    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.IO
    }

    /**
     * getCartFromDb is the only method that launches on scope. The other Room work in the class
     * goes through worker.
     */
    private val scope: CoroutineScope = CoroutineScope(getCoroutineContext())
    /**
     * Catalogue rows loaded by getFromLocalDb. getProductsItems returns this list and
     * saveDealItemCartToDB searches it for a deal's tax rates, so both see an empty list until the
     * local load has finished.
     */
    private var allItemsList: List<ItemResult> = ArrayList()
    /**
     * getNewDataFromLocalDb fills these four lists together. They are only passed on to the
     * activity and are not read anywhere else in the class.
     */
    private var orderTypeList: List<OrderTypeModel> = ArrayList()
    private var paymentMethodList: List<DeliveryAppsResponse> = ArrayList()
    private var discountList: List<DiscountModel> = ArrayList()
    private var deliveryPrices: List<DeliveryPriceModel> = ArrayList()
    /**
     * split_id starts empty and is meant to be set from outside the class.
     * Read by captureVippsPayment to delete the parked order, so it must be set before a capture
     * completes.
     */
    var split_id: String = ""


    /**
     * worker.execute takes the blocks that touch Room in most methods. getCartFromDb uses scope
     * instead, and sendCartToServer reads the cart directly on the calling thread.
     */
    private val worker = SilentWorker()
    val storeItemsList = ArrayList<Result>()

    /**
     * Chooses where the catalogue comes from. With a network connection and no stored catalogue
     * (isDataStore false), it downloads store items and StoreItemCallback handles the answer. With
     * no network, or once saveDataToDB has set isDataStore, it loads items and categories through
     * getFromLocalDb, and order types, discounts, delivery prices and payment methods through
     * getNewDataFromLocalDb. The progress indicator is shown only on the download path.
     */
    override fun getResponse() {
        if (activity.checkNetworkConnect()) {
            if (!PrefHelper.getInstance(activity).isDataStore) {
                val store_id = PrefHelper.getInstance(activity).storeId
                activity.showProgress()
                // ApiHelper is built per request from the training-mode flag, company id, language
                // code and API URL in preferences. The three strings are forced non-null, so a
                // missing one throws before any request is made. The request comes back through
                // GenericInterface.Second.doSomething, where it is stored and enqueued; most
                // methods below repeat this pattern.
                ApiHelper(
                    PrefHelper.getInstance(activity).trainingMode,
                    PrefHelper.getInstance(activity).companyId!!,
                    PrefHelper.getInstance(activity).languageCode!!,
                    PrefHelper.getInstance(activity).apiUrl!!
                ).getStoreItemsData(
                    PrefHelper.getInstance(activity).storeId!!,
                    PrefHelper.getInstance(activity).deviceId!!,
                    object : GenericInterface.Second<Call<StoreItemResponse>> {
                        override fun doSomething(value: Call<StoreItemResponse>) {
                            callStoreItems = value
                            callStoreItems!!.enqueue(StoreItemCallback(this@DashboardInteractor))
                        }
                    })
            } else {
                // The stored-catalogue path and the offline path make the same two calls. Each
                // call posts its own result to the activity separately.
                getFromLocalDb()
                getNewDataFromLocalDb()
            }
        } else {
            getFromLocalDb()
            getNewDataFromLocalDb()
        }
    }

    /**
     * Empties the catalogue tables in one worker block: categories, the table cleared by
     * deleteAll, order types, discounts, delivery prices and payment methods. The cart, parked
     * orders and offline orders are left alone, and no UI update is posted.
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
     * The Handler is bound to the main looper, not to the calling thread. This lets the method be
     * called from inside another worker block, as saveDataToDB does.
     */
    internal fun getNewDataFromLocalDb() {
        val handler = Handler(Looper.getMainLooper())
        worker.execute {
            orderTypeList = employeePosDatabase.employeePosDao().getAllOrderType()
            discountList = employeePosDatabase.employeePosDao().getAllDiscount()
            deliveryPrices = employeePosDatabase.employeePosDao().getDeliveryPrices()
            paymentMethodList = employeePosDatabase.employeePosDao().getPaymentMethod()
            handler.post {
                // An empty list skips its setter. The activity then keeps the order types,
                // discounts, delivery prices or payment methods it already had instead of being
                // cleared.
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
     * Writes a downloaded catalogue into Room. mList holds one Result per category, and result
     * carries the order types, discounts, delivery amounts and payment methods. The first block
     * writes categories and items, then reloads them with getFromLocalDb. The block passed to the
     * chained execute writes the four lookup tables, then reloads them with getNewDataFromLocalDb.
     * Example: two categories with three items each give two category rows, two header rows with
     * viewType 2 and six item rows with viewType 1.
     */
    fun saveDataToDB(mList: List<Result>, result: StoreItemResponse.Result) {

        worker.execute(Runnable {
            for (i in mList.indices) {
                mList[i].apply {
                    // The category row takes the category's id, name and isSelected flag from the
                    // downloaded Result.
                    val mCategoryResult = CategoryResult()
                    mCategoryResult.name = name
                    mCategoryResult.categoryId = id
                    mCategoryResult.isSelected = isSelected
                    // mItemResult is a header row with viewType 2. It is inserted into the item
                    // table next to the real items and carries the category name.
                    var mItemResult = ItemResult()
                    mItemResult.name = name
                    mItemResult.viewType = 2
                    // Inside this apply the receiver is the list, so id still resolves to the
                    // category's id. parent_id becomes the category id when the category has at
                    // least one item, and keeps its default when the list is empty. result must be
                    // non-null or the !! throws.
                    mList[i].result!!.apply {
                        for (mSCategory in this) {
                            mItemResult.parent_id = id

                        }
                    }

                    employeePosDatabase.employeePosDao().insert(mItemResult)
                    employeePosDatabase.employeePosDao().insertCategory(mCategoryResult)
                    mList[i].result!!.apply {
                        // Each item gets the category's name and id. Its own server id is copied
                        // into itemId as a string, and id is then nulled before the insert. Later
                        // matches therefore use itemId, as sendCartToServer and
                        // saveDealItemCartToDB do.
                        for (mItem in this) {
                            mItem.apply {
                                categoryName = mList[i].name
                                parent_id = mList[i].id
                                itemId = id.toString()
                                viewType = 1
                                id = null
                                employeePosDatabase.employeePosDao().insert(mItem)
                            }
                        }
                    }
                    // The flag is set once per category. Once it is true, getResponse stops
                    // downloading and reads Room instead.
                    PrefHelper.getInstance(activity).setIsDataStore(true)
                }
            }
            // getFromLocalDb is called from inside the worker block. It builds its own main-looper
            // Handler, so the reload still reaches the activity on the main thread.
            getFromLocalDb()
        }

        ).execute {
            // order_types, discounts, delivery_amounts and payment_methods are inserted as whole
            // lists taken straight from the response.
            employeePosDatabase.employeePosDao().insertOrderType(result.order_types)

            employeePosDatabase.employeePosDao().insertDiscount(result.discounts)
            employeePosDatabase.employeePosDao().insertDeliveryPrice(result.delivery_amounts)

            employeePosDatabase.employeePosDao()
                .insertPaymentMethod(result.payment_methods)
            getNewDataFromLocalDb()
        }
    }

    /**
     * Builds a cart row for a deal and inserts it as a new row; sendCartToServer never merges
     * deals with an existing row. The deal's chosen items are wrapped in one ExtraItem whose
     * design is Constants.dealDesign. Because of that design, getPriceCart later adds each item's
     * price times quantity to the line with no discount. After the insert, the cart is reloaded
     * through getCartFromDb on the main looper.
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
        // The deal's taxes are those of its tile in the catalogue.
        val dealTile = allItemsList.firstOrNull { it.itemId == mItemResult.itemId.toString() }
        // itemId, name, basePrice, inside_price, qty, total_price and foodora_price are forced
        // non-null, while the night prices fall back to an empty string. When no catalogue row
        // matches, tax_perc is stored empty and inside_tax_perc null, so allItemsList must already
        // be loaded for the rates to be found.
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
            item_id = mItemResult.itemId!!.toString(),
            name = mItemResult.name!!,
            price = mItemResult.basePrice!!,
            inside_price = mItemResult.inside_price!!,
            price_comma = Constants.commaPriceString(mItemResult.basePrice!!),
            quantity = mItemResult.qty!!,
            remove_text = "remove",
            total_price = mItemResult.total_price!!,
            total_price_comma = Constants.commaPriceString(mItemResult.total_price),
            foodora_price = mItemResult.foodora_price!!,
            foodora_price_comma = Constants.commaPriceString(mItemResult.foodora_price),
            is_offer_item = "1",
            offer_json = mItemResult.offerJson,
            night_meny_inside_price = mItemResult.night_meny_inside_price ?: "",
            night_meny_inside_price_comma = Constants.commaPriceString(mItemResult.night_meny_inside_price),
            night_meny_price = mItemResult.night_meny_price ?: "",
            night_meny_price_comma = Constants.commaPriceString(mItemResult.night_meny_price),
            deal_design = mItemResult.dealDesign,
            notes = "", remove_ids = "", remove_ing = "", tax_amount = "", tax_amount_comma = "",
            tax_id = "", tax_perc = dealTile?.tax_perc ?: "", inside_tax_perc = dealTile?.inside_tax_perc, total_tax_amount = "", total_tax_amount_comma = "",
            v_inside_price = "", variation_name = "", variation_price = "", variation_price_comma = "",
            variations = null, discountValue = 0.0
        )

        // The insert runs in the worker block, and the reload is posted to the main looper only
        // after the insert has returned.
        val handler = Handler(Looper.getMainLooper())
        worker.execute {
            employeePosDatabase.employeePosDao().insertCart(mItem)
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)
            }
        }

    }

    /**
     * Turns a configured catalogue item into a new cart row. The name gets the first variation's
     * options appended, so Pizza with options Large becomes Pizza - Large. The variation price
     * columns are filled by getVariationPrice with codes 2, 1, 3, 6 and 5. Every field read with
     * !! must be set, or building the row throws before anything is written. These include
     * description, extraItems, featuredImage, id, itemId, prices, tax rates, masterVariationId and
     * isnightmeny.
     */
    private fun saveCartToDB(
        mItemResult: ItemResult,
        discount: String,
        deliveryFee: String,
        saleDiscountAmount: String
    ) {
        val handler = Handler(Looper.getMainLooper())
        var itemName: String = mItemResult.name!!
        val variationName = getVariationName(mItemResult)
        if (variationName != "") {
            itemName = "$itemName - $variationName"
        }
        val description: String = mItemResult.description!!
        // Only the types of the first variation are copied, and only when both the variation list
        // and its type list are non-empty. Otherwise variation_types is stored as an empty list.
        val variationList = ArrayList<VariationTypesModel>()
        if (!mItemResult.variations.isNullOrEmpty() && !mItemResult.variations!![0].variation_types.isNullOrEmpty()) {
            variationList.addAll(mItemResult.variations!![0].variation_types!!)
        }

        // sendCartToServer later compares the strings from getExtraIds and getRemovedIds to decide
        // whether a new tap merges into this row. Both places must therefore build them with the
        // same helpers.
        val cartItem = CartDataResponse.Result.Cart(
            "add",
            description,
            discount,
            "",
            getExtraIds(mItemResult),
            getExtraIngName(mItemResult),
            "",
            "",
            mItemResult.extraItems!!,
            mItemResult.featuredImage!!,
            mItemResult.id!!,
            "0",
            "",
            "",
            "",
            "",
            mItemResult.itemId!!,
            itemName,
            mItemResult.notes,
            mItemResult.offerPrice!!,
            mItemResult.insidePrice!!,
            mItemResult.offerPriceComma!!,
            mItemResult.quantity.toString(),
            getRemovedIds(mItemResult),
            getRemovedIngName(mItemResult),
            "remove",
            mItemResult.tax_amount!!,
            "",
            "",
            mItemResult.tax_perc!!,
            mItemResult.inside_tax_perc!!,
            "",
            "",
            mItemResult.tax_amount!!,
            "",
            getVariationPrice(mItemResult, 2),
            getVariationId(mItemResult),
            variationName,
            getVariationPrice(mItemResult, 1),
            "",
            mItemResult.appVariation,
            discountPrice = mItemResult.discountPrice,
            discountValue = 0.0,
            basePrice = mItemResult.basePrice,
            foodora_price = mItemResult.foodora_price!!,
            foodora_price_comma = mItemResult.foodora_price_comma!!,
            v_foodora_price = getVariationPrice(mItemResult, 3),
            masterVariationId = mItemResult.masterVariationId!!,
            night_meny_price = mItemResult.night_meny_price!!,
            night_meny_price_comma = mItemResult.night_meny_price_comma!!,
            night_meny_inside_price = mItemResult.night_meny_inside_price!!,
            night_meny_inside_price_comma = mItemResult.night_meny_inside_price_comma!!,
            v_night_inside_price = getVariationPrice(mItemResult, 6),
            v_night_price = getVariationPrice(mItemResult, 5),
            isnightMeny = mItemResult.isnightmeny!!,
            variation_json = mItemResult.variationIdNameModel,
            variation_label = mItemResult.variation_label,
            variation_type_label = mItemResult.variation_type_label,
            variation_types = variationList
        )
        worker.execute {
            employeePosDatabase.employeePosDao().insertCart(cartItem)
            // The reload is posted to the main looper; getCartFromDb reads the cart on the IO
            // scope and hands it to CartFromDbLoader on the main thread.
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)

                return@post
            }

        }

    }


    /**
     * A null cartData empties the whole cart table; otherwise only the row with that pKey is
     * deleted, and pKey must be non-null. Either way the cart is reloaded afterwards with the
     * given fee and sale discount.
     */
    private fun deleteCartFromDB(
        cartData: Cart?,
        deliveryFee: String,
        saleDiscountAmount: String,
        isUnavalableItemOnly: Boolean
    ) {
        val handler = Handler(Looper.getMainLooper())

        worker.execute {
            if (cartData == null) {
                employeePosDatabase.employeePosDao().deleteAllCart()
            } else
                employeePosDatabase.employeePosDao().deleteDataIndex(cartData.pKey!!)
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)
                return@post
            }
        }
    }

    override fun unavailableInNight() {
        askToRemoveUnavailableInNight()
    }

    /**
     * Reloads the cart after a write. Callers post this only after their DAO write has returned,
     * so the read includes the changed row. Calling it while a write is still pending could show
     * the cart as it was before.
     */
    private fun getCartFromDb(deliveryFee: String, saleDiscountAmount: String) {

        var cartInDatabase: List<Cart>? = null
        // launch returns at once. The read and the hand-off to CartFromDbLoader happen later, so
        // code after this call cannot rely on the cart being loaded.
        scope.launch {

            cartInDatabase = employeePosDatabase.employeePosDao().getCartList()
            // The read runs on Dispatchers.IO, the loader on the main thread. It is the only place the fee and
            // sale discount strings reach the activity, so each caller must pass the values it
            // wants shown.
            activity.runOnUiThread {
                CartFromDbLoader(ArrayList(cartInDatabase!!), this@DashboardInteractor, deliveryFee, saleDiscountAmount).run()
            }
        }

    }

    /**
     * allItemsList is replaced by an empty list before the worker block starts, so
     * getProductsItems and deal tax lookups see no items until the read finishes. Items and
     * categories are handed to setProductsFromDatabase together in one post. categoryList is
     * assigned before that post, so the !! there holds whenever the DAO returns a list.
     */
    internal fun getFromLocalDb() {
        val handler = Handler(Looper.getMainLooper())
        var categoryList: List<CategoryResult>? = null
        allItemsList = ArrayList<ItemResult>()
        worker.execute {

            allItemsList = employeePosDatabase.employeePosDao().getAllItems()
            categoryList = employeePosDatabase.employeePosDao().getAllCategoryItems()
            handler.post {
                activity.setProductsFromDatabase(allItemsList, categoryList!!)
                return@post
            }


        }

    }


    /**
     * Switches the category, item and basket views to their empty states together. No data is read
     * or cleared.
     */
    fun noData() {
        activity.noCategory()
        activity.noItems()
        activity.noBasket()
    }

    /**
     * Fetches a single item by user and product id. The caller's callback handles the result, and
     * cartItem only keeps the Call reference.
     */
    override fun getItemResponse(
        userId: String,
        productId: String,
        itemResponse: Callback<ItemResponse>
    ) {
        val pref = PrefHelper.getInstance(activity)
        val apiInterface = ApiHelper(
            pref.trainingMode,
            pref.companyId!!,
            pref.languageCode!!,
            pref.apiUrl!!
        )

        apiInterface.getItemById(userId, productId, pref.deviceId!!,
            object : GenericInterface.Second<Call<ItemResponse>> {
                override fun doSomething(value: Call<ItemResponse>) {
                    cartItem = value
                    cartItem!!.enqueue(itemResponse)

                }
            })
    }

    /**
     * Returns a fixed three-entry menu that uses the same icon for every entry. Only the POS
     * Logout entry passes true as its third argument. Callers that pick an entry by index depend
     * on this order.
     */
    override fun getProfileList(): ArrayList<ProfileModel> {
        val list = ArrayList<ProfileModel>()
        list.add(ProfileModel("About", R.drawable.call, false, false))
        list.add(ProfileModel("SAF-T", R.drawable.call, false, false))
        list.add(ProfileModel("POS Logout", R.drawable.call, true, false))
        return list
    }

    /**
     * getPriceCart later reads this value and puts it, followed by a space, in front of the
     * discount, subtotal, total and tax strings.
     */
    override fun saveCurrency(currency: String) {
        val pref = PrefHelper.getInstance(activity)
        pref.currency=currency
    }

    /**
     * Looks up a customer by dial code and phone. The result goes to the caller's callback, and
     * userCall keeps the reference that cancel() can stop.
     */
    override fun getUserInfo(
        dialcode: String,
        phone: String,
        userResponse: Callback<UserInfoModel>
    ) {
        val pref = PrefHelper.getInstance(activity)
        val apiInterface = ApiHelper(
            pref.trainingMode,
            pref.companyId!!,
            pref.languageCode!!,
            pref.apiUrl!!
        )

        apiInterface.getCustomerInfo(dialcode, phone, pref.deviceId!!,object : GenericInterface.Second<Call<UserInfoModel>> {
            override fun doSomething(value: Call<UserInfoModel>) {
                userCall=value
                userCall!!.enqueue(userResponse)

            }
        })
    }

    /**
     * The store id comes from the argument, while the employee id and device id come from
     * preferences.
     */
    override fun getEmployeeInfo(storeId: String, employeeResponse: Callback<EmployeeModel>) {
        val pref = PrefHelper.getInstance(activity)
        val apiInterface = ApiHelper(
            pref.trainingMode,
            pref.companyId!!,
            pref.languageCode!!,
            pref.apiUrl!!
        )

        apiInterface.getEmployeeList(storeId,pref.empId!!, pref.deviceId!!,object : GenericInterface.Second<Call<EmployeeModel>> {
            override fun doSomething(value: Call<EmployeeModel>) {
                employeeCall=value
                employeeCall!!.enqueue(employeeResponse)

            }
        })
    }

    /**
     * Stores the logged-in customer's id, token and display name, using username when fullName is
     * empty. userId, token and fullName must be non-null, and so must username whenever fullName
     * is empty.
     */
    override fun saveUserInfo(result: UserInfoResult) {
        val pref = PrefHelper.getInstance(activity)
        pref.setUserCustomerId(result.userId!!)
        pref.setUserCustomerToken(result.token!!)
        if (result.fullName!!.isEmpty())
            pref.setUserCustomerName(result.username!!)
        else
            pref.setUserCustomerName(result.fullName!!)

    }

    /**
     * Builds the side-menu labels. Outside training mode there are 15 entries: cat1 to cat8, cat9,
     * cat10, cat11, cat12, cat14, printer and cat13. In training mode cat9, cat11 and cat13 are
     * left out and cat15 takes cat14's place, giving 12 entries. Entries after cat8 sit at
     * different positions in the two modes, which matters to any caller acting on a position
     * rather than a label.
     */
    override fun getTopCategory(): ArrayList<String> {
        val catList = ArrayList<String>()
        catList.add(activity.getString(R.string.cat1))
        catList.add(activity.getString(R.string.cat2))
        catList.add(activity.getString(R.string.cat3))
        catList.add(activity.getString(R.string.cat4))
        catList.add(activity.getString(R.string.cat5))
        catList.add(activity.getString(R.string.cat6))
        catList.add(activity.getString(R.string.cat7))
        catList.add(activity.getString(R.string.cat8))
        if (!PrefHelper.getInstance(activity).trainingMode)
            catList.add(activity.getString(R.string.cat9))

        catList.add(activity.getString(R.string.cat10))

        if (!PrefHelper.getInstance(activity).trainingMode)
            catList.add(activity.getString(R.string.cat11))

        catList.add(activity.getString(R.string.cat12))

        if (!PrefHelper.getInstance(activity).trainingMode)
            catList.add(activity.getString(R.string.cat14))
        else
            catList.add(activity.getString(R.string.cat15))
        catList.add(activity.getString(R.string.printer))
        if (!PrefHelper.getInstance(activity).trainingMode)
            catList.add(activity.getString(R.string.cat13))

        return catList

    }

    /**
     * The token request is built from the stored store id, employee id and device id. dinteroCall
     * keeps the Call while DintroResponse handles the result.
     */
    override fun getDintroToken(
        isUserExist: Boolean,
        storeId: String,
        userId: String,
        token: String,
        DintroResponse: Callback<AuthTokenModel>
    ) {
        val pref = PrefHelper.getInstance(activity)
        val apiInterface = ApiHelper(
            pref.trainingMode,
            pref.companyId!!,
            pref.languageCode!!,
            pref.apiUrl!!
        )

        apiInterface.getDinteroToken(pref.storeId!!, pref.empId!!, pref.deviceId!!,object : GenericInterface.Second<Call<AuthTokenModel>> {
            override fun doSomething(value: Call<AuthTokenModel>) {
                dinteroCall=value
                dinteroCall!!.enqueue(DintroResponse)
            }
        })
    }


    /**
     * Changes only quantity and discount_per on the given row, then passes mItemResult as null.
     * updateCartData therefore saves the row with its other fields unchanged and reloads the cart.
     */
    override fun updateCartData(
        cartSession: String, cart_id: String,
        quantity: String, orderFor: String,
        discount: String, cart: Cart, isDiscount: Boolean,
        deliveryFee: String, saleDiscountAmount: String, displayPrice: String
    ) {
        cart.quantity = quantity
        cart.discount_per = discount
        updateCartData(null, cart, deliveryFee, saleDiscountAmount, displayPrice)

    }

    /**
     * Adds a tap to the local cart. For a catalogue item, a row matches when item_id, extra_ids,
     * remove_ids, discount_per and the variation type id are equal, plus variation_id when the
     * item has a variation. A match raises that row's quantity by one; otherwise a new row is
     * inserted. Example: a row with quantity 2 and identical extras becomes 3, whatever
     * itemResult.quantity says. With itemResult null the deal path runs, and dealItem must be
     * non-null.
     */
    override fun sendCartToServer(itemResult: ItemResult?, discount: String, deliveryFee: String, displayPrice: String, saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?) {
        var isUpdateNeed = false
        var pos = 0
        // The cart is read directly on the calling thread, not through worker, and the result is
        // cast to ArrayList. Because the loop breaks, the first matching row in
        // getCartsItemsOrderBy's order wins.
        val cartList = employeePosDatabase.employeePosDao().getCartsItemsOrderBy() as ArrayList<CartDataResponse.Result.Cart>
        if (itemResult != null) {
            // variationIdNameModel is replaced by variationType only when the item has variation
            // types. For other items, the comparison below uses whatever the item already holds.
            if (!itemResult.variation_types.isNullOrEmpty())
                itemResult.variationIdNameModel = variationType
            for (i in cartList.indices) {
                if ((cartList[i].item_id == itemResult.itemId) &&
                    (cartList[i].extra_ids == getExtraIds(itemResult)) &&
                    (cartList[i].remove_ids == getRemovedIds(itemResult)) &&
                    (cartList[i].discount_per == discount) &&
                    cartList[i].variation_json?.variation_type_id == itemResult.variationIdNameModel?.variation_type_id)
                    // The else below belongs to this inner if. Items with no appVariation
                    // therefore match on the fields checked above alone.
                    if (itemResult.appVariation.size > 0) {
                        if (cartList[i].variation_id == itemResult.appVariation[0].variationId) {
                            isUpdateNeed = true
                            pos = i
                            break
                        }
                    } else {
                        isUpdateNeed = true
                        pos = i
                        break
                    }
            }
            var name = itemResult.name!!
            val varName = getVariationName(itemResult)
            if (varName != "")
                name += " - $varName"
            // The customer display is updated here, before the merge is applied, using
            // itemResult.quantity and the caller's displayPrice.
            activity.showDisplay(itemResult.quantity.toString(), name, displayPrice, false)
            if (isUpdateNeed) {
                // The stored quantity is parsed from its string, so a non-numeric quantity throws
                // here.
                itemResult.quantity = cartList[pos].quantity.toInt().plus(1)
                updateCartData(itemResult, cartList[pos], deliveryFee, saleDiscountAmount, displayPrice)
            } else {
                saveCartToDB(itemResult, discount, deliveryFee, saleDiscountAmount)
            }
        } else {
            saveDealItemCartToDB(dealItem!!, deliveryFee, saleDiscountAmount)
        }
    }

    /**
     * Rewrites an existing deal row from the edited deal: quantity, total price, the deal items
     * wrapped again in one dealDesign ExtraItem, offer_json and deal_design. The quantity is taken
     * from qty as given, not added to the stored one. The row is then saved and the cart reloaded,
     * as in the other cart writes.
     */
    private fun updateDealCartData(mItemResult: ResultDataItems, cart: CartDataResponse.Result.Cart, deliveryFee: String, saleDiscountAmount: String, displayPrice: String) {
        val extraItems: ArrayList<ExtraItem> = arrayListOf()
        val extraModel = ExtraItem()
        extraModel.design = Constants.dealDesign
        extraModel.items = mItemResult.extraItemList
        extraItems.add(extraModel)
        cart.quantity = mItemResult.qty!!
        cart.total_price = mItemResult.total_price!!
        cart.total_price_comma = Constants.commaPriceString(mItemResult.total_price!!)
        cart.extra_items = extraItems
        cart.offer_json = mItemResult.offerJson
        cart.deal_design = mItemResult.dealDesign
        activity.showDisplay(cart.quantity, cart.name, displayPrice, false)
        val handler = Handler(Looper.getMainLooper())
        worker.execute {
            employeePosDatabase.employeePosDao().updateCart(cart)
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)
            }
        }
    }

    /**
     * save updated cart into db
     */
    private fun updateCartData(mItemResult: ItemResult?, cart: CartDataResponse.Result.Cart, deliveryFee: String, saleDiscountAmount: String, displayPrice: String) {
        // With mItemResult set, every editable field of the row is overwritten from the item and
        // the display is updated at once. This covers the name with its variation suffix, the
        // price columns from getVariationPrice and the extra and removed id strings. With
        // mItemResult null, the row is saved exactly as the caller changed it. In both cases
        // updateCart writes the row and the cart is reloaded.
        if (mItemResult != null) {
            var name = mItemResult.name!!
            val varName = getVariationName(mItemResult)
            if (varName != "")
                name += " - $varName"
            cart.name = name
            cart.quantity = mItemResult.quantity.toString()
            cart.featured_image = mItemResult.featuredImage!!
            cart.extra_ing = getExtraIngName(mItemResult)
            cart.extra_ids = getExtraIds(mItemResult)
            cart.remove_ids = getRemovedIds(mItemResult)
            cart.remove_ing = getRemovedIngName(mItemResult)
            cart.item_id = mItemResult.itemId!!
            cart.notes = mItemResult.notes
            cart.extra_items = mItemResult.extraItems!!
            cart.variations = mItemResult.variations!!
            cart.price = mItemResult.offerPrice!!
            cart.price_comma = mItemResult.offerPriceComma!!
            cart.inside_price = mItemResult.insidePrice!!
            cart.basePrice = mItemResult.basePrice
            cart.discountPrice = mItemResult.discountPrice
            cart.tax_perc = mItemResult.tax_perc!!
            cart.masterVariationId = mItemResult.masterVariationId!!
            cart.inside_tax_perc = mItemResult.inside_tax_perc!!
            cart.variation_id = getVariationId(mItemResult)
            cart.variation_name = varName
            cart.v_inside_price = getVariationPrice(mItemResult, 2)
            cart.variation_price = getVariationPrice(mItemResult, 1)
            cart.v_foodora_price = getVariationPrice(mItemResult, 3)
            cart.v_night_inside_price = getVariationPrice(mItemResult, 6)
            cart.v_night_price = getVariationPrice(mItemResult, 5)
            cart.variation_json = mItemResult.variationIdNameModel
            activity.showDisplay(mItemResult.quantity.toString(), name, displayPrice, false)
        }
        val handler = Handler(Looper.getMainLooper())
        worker.execute {
            // In the null case the display is updated from the row itself, inside the worker
            // block.
            if (mItemResult == null) {
                activity.showDisplay(cart.quantity, cart.name, displayPrice, false)
            }
            employeePosDatabase.employeePosDao().updateCart(cart)
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)
            }
        }
    }

    /**
     * called to edit the cart
     */
    override fun editCart(discount: String, itemResult: ItemResult?, cart: CartDataResponse.Result.Cart, deliveryFee: String, displayPrice: String, saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?) {
        // A regular item needs a non-null itemResult. discount and the chosen variation type are
        // set first, because updateCartData copies variationIdNameModel into variation_json. A
        // deal edit goes to updateDealCartData with an empty display price instead of
        // displayPrice.
        if (dealItem == null) {
            cart.discount_per = discount
            itemResult!!.variationIdNameModel = variationType
            updateCartData(itemResult, cart, deliveryFee, saleDiscountAmount, displayPrice)
        } else {
            updateDealCartData(dealItem, cart, deliveryFee, saleDiscountAmount, "")
        }
    }

    /**
     * cartData is forced non-null, so a null here throws. Clearing the whole cart goes through
     * deleteAllCart, which passes null straight to deleteCartFromDB.
     */
    override fun deleteCart(cartData: CartDataResponse.Result.Cart?, deliveryFee: String, saleDiscountAmount: String, unavailItemDeleted: Boolean) {
        deleteCartFromDB(cartData!!, deliveryFee, saleDiscountAmount, unavailItemDeleted)
    }

    /**
     * Serialises the stored offline orders for syncLocalToServer as a JSON array, one
     * CartJsonOuter per order. tableId carries the local row id; deleteLocalOrderData removes
     * local orders by the table_id values it is given. dateTime is the time of this call, not the
     * order's stored orderDate.
     */
    private fun getCartSync(mOrderCartList: List<OrderCart>): String {
        val mOrderItemList: ArrayList<CartJsonOuter> = arrayListOf()
        for (mOrderCart in mOrderCartList) {
            val cartJsonOuter = CartJsonOuter()
            cartJsonOuter.empId = PrefHelper.getInstance(activity).empId
            cartJsonOuter.storeId = PrefHelper.getInstance(activity).storeId
            cartJsonOuter.orderFor = mOrderCart.orderFor
            // The store prefix is stripped from the order and daily numbers, so with prefix T, T42
            // is sent as 42. replace removes every occurrence of the prefix, and the prefix must
            // be non-null.
            val orderNo = mOrderCart.orderNumber.replace(PrefHelper.getInstance(activity).prefix!!, "")
            cartJsonOuter.orderNumber = orderNo
            val dailyNumber = mOrderCart.dailyNumber.replace(PrefHelper.getInstance(activity).prefix!!, "")
            cartJsonOuter.dailyNumber = dailyNumber
            cartJsonOuter.receiptNumber = mOrderCart.receiptNumber
            cartJsonOuter.isSamletPark = mOrderCart.sSamletPark
            cartJsonOuter.samletParkNumber = mOrderCart.samletParkNumber
            cartJsonOuter.saleDiscount = mOrderCart.saleDiscount
            cartJsonOuter.sale_discount_type = mOrderCart.saleDiscountType
            cartJsonOuter.tableId = mOrderCart.id.toString()
            val sdf = Constants.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val currentDate = sdf.format(Date())
            cartJsonOuter.dateTime = currentDate
            for (mCart in mOrderCart.orderCarts!!) {
                val orderItem = CartJsonModel()
                orderItem.itemId = mCart.item_id
                orderItem.quantity = mCart.quantity.toInt()
                orderItem.notes = mCart.notes
                orderItem.discount = mCart.discount_per
                orderItem.left_item_id = mCart.left_item_id
                orderItem.right_item_id = mCart.right_item_id
                orderItem.left_removed_ing = mCart.left_removed_ing
                orderItem.right_removed_ing = mCart.right_removed_ing
                orderItem.is_half = mCart.is_half

                // variation_id is sent as an Int only when it is present and non-empty. It must
                // then be numeric, or toInt throws.
                if (mCart.variation_id!=null && mCart.variation_id!!.isNotEmpty()) {
                    orderItem.variation = mCart.variation_id!!.toInt()
                }
                if (mCart.variation_json != null) {
                    orderItem.variationTypeId = mCart.variation_json!!.variation_type_id
                    orderItem.variationTypeName = mCart.variation_json!!.variation_type_name
                }
                orderItem.extra = mCart.extra_ids
                orderItem.removed_ingredients = mCart.remove_ids
                cartJsonOuter.order_items.add(orderItem)
            }
            cartJsonOuter.delivery_fee = mOrderCart.delivery_fee
            if (mOrderCart.orderFor == "3") {
                // these orders are always sent as "foodora" payment with delivery type 0
                cartJsonOuter.payment_method = "foodora"
                cartJsonOuter.delivery_type = "0"
            } else {
                // Order type 4 also gets delivery type 0 but keeps its own payment method. Every
                // other type gets delivery type 1.
                if(mOrderCart.orderFor == "4")
                    cartJsonOuter.delivery_type = "0"
                else
                   cartJsonOuter.delivery_type = "1"
                cartJsonOuter.payment_method = mOrderCart.paymentMethod
            }
            cartJsonOuter.item_ids = getItemsIds(cartJsonOuter.order_items)
            mOrderItemList.add(cartJsonOuter)
        }
        val gson = Gson()
        return gson.toJson(mOrderItemList)
    }

    override fun cancel() {
        // Cancelling the pending store and user calls
        call?.cancel()
        userCall?.cancel()
    }


    /**
     * Packs the order amounts and payment labels into a SamletModel. This model travels through
     * the payment callbacks as mydata, and placeSamletOrder later reads all six fields back from
     * it.
     */
    fun prepareSamletModel(deliveryFee: String, paymentMethod: String, taxAmount: String, totalAmount: String, subTotalAmount: String, paymentMethodText: String): SamletModel {
        return SamletModel().apply {
            this.deliveryFee = deliveryFee
            this.paymentMethod = paymentMethod
            this.taxAmount = taxAmount
            this.totalAmount = totalAmount
            this.subTotalAmount = subTotalAmount
            this.paymentMethodText = paymentMethodText
        }
    }

    /**
     * Sends the stored samlet park number with the employee, device and store ids;
     * samletParkNumber must be non-null. CloseSamletCallback receives the interactor to act on the
     * answer. The Call goes into placeOrderCall, replacing any order call held there.
     */
    override fun closeSamlet() {
        val apiHelper = ApiHelper(PrefHelper.getInstance(activity).trainingMode,
                PrefHelper.getInstance(activity).companyId!!,
                PrefHelper.getInstance(activity).languageCode!!,
                PrefHelper.getInstance(activity).apiUrl!!)
        val empID = PrefHelper.getInstance(activity).empId!!
        val deviceId = PrefHelper.getInstance(activity).deviceId!!
        val storeId = PrefHelper.getInstance(activity).storeId!!
        val samletParkNumber = PrefHelper.getInstance(activity).samletParkNumber!!
        apiHelper.closeSamlet(empID, deviceId, storeId, samletParkNumber, object : GenericInterface.Second<Call<PlaceOrderResponse>> {
            override fun doSomething(value: Call<PlaceOrderResponse>) {
                placeOrderCall = value
                placeOrderCall!!.enqueue(CloseSamletCallback(this@DashboardInteractor))
            }

        })
    }

    /**
     * Sends the current order to the server. split_id is stored in the field first, because
     * captureVippsPayment later passes the field to deleteLocalParkOrder. The items are turned
     * into PlaceOrderItemModel entries and serialised with Gson. They are sent along with
     * discounts, customer and park ids from preferences. PlaceOrderCallSetter receives the split,
     * amount and SamletModel values for the steps that follow the answer.
     */
    override fun placeOrder(
        order_for: String,
        promo_id: String,
        is_split: String,
        split_id: String,
        splitOrder_id: String,
        splitAmount: String,
        paymentMethod: String,
        deliveryFee: String,
        deliveryType: String,
        doneList: ArrayList<SuccessSplitModel>?,
        sendFakturaEmail: String,
        dueDate: String,
        employeeNo: String,
        employeeName: String,
        email: String,
        splitItems: String,
        isSamletPark: String,
        taxAmount: String,
        totalAmount: String,
        subTotalAmount: String,
        paymentMethodText: String,
        samletParkNumber: String
    ) {
        this.split_id = split_id
        var items = ""
        val handler = Handler(Looper.getMainLooper())
        var placeOrderItemList = arrayListOf<PlaceOrderItemModel>()
        worker.execute {
            var mCartList: ArrayList<CartDataResponse.Result.Cart> = arrayListOf()

            // An empty park-order id means the order is the live cart. Any other value names a
            // stored park order whose carts are used instead, and that park order must exist or
            // orderCarts!! throws.
            if (PrefHelper.getInstance(activity).getParKOrder() == "") {
                mCartList = employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>
            } else {
                val parkCartModel = employeePosDatabase.employeePosDao().getLocalParkCartItems(
                    PrefHelper.getInstance(activity).getParKOrder()!!
                )
                mCartList = parkCartModel.orderCarts!!
            }

            for (model in mCartList) {
                val placeOrderItemModel = PlaceOrderItemModel()
                placeOrderItemModel.extraIngredientIds = model.extra_ids
                placeOrderItemModel.isHalf = model.is_half
                placeOrderItemModel.isOfferItem = model.is_offer_item
                placeOrderItemModel.itemId = model.item_id
                placeOrderItemModel.leftItemId = model.left_item_id
                placeOrderItemModel.leftRemovedIng = model.left_removed_ing
                placeOrderItemModel.notes = model.notes
                placeOrderItemModel.quantity = model.quantity
                placeOrderItemModel.removedIngredients = model.remove_ids
                placeOrderItemModel.rightItemId = model.right_item_id
                placeOrderItemModel.rightRemovedIng = model.right_removed_ing
                placeOrderItemModel.variationId = model.variation_id
                placeOrderItemModel.discount_per = model.discount_per
                placeOrderItemModel.offer_json = model.offer_json
                // Variation type id and name are copied only when the row has variation_json.
                // Otherwise they keep PlaceOrderItemModel's defaults.
                if (model.variation_json !=  null) {
                    placeOrderItemModel.variationTypeId = model.variation_json!!.variation_type_id
                    placeOrderItemModel.variationTypeName = model.variation_json!!.variation_type_name
                }
                placeOrderItemList.add(placeOrderItemModel)
            }


            val gson = Gson()
            val timelineListType = object : TypeToken<ArrayList<PlaceOrderItemModel>>() {}.type
            val itemsJson = gson.toJson(placeOrderItemList, timelineListType)

            items = itemsJson


            // The progress dialog is shown on the main thread, through the handler created above.
            handler.post { UiHelper.showProgressDialog(activity) }
            val apiHelper = ApiHelper(
                PrefHelper.getInstance(activity).getTrainingMode(),
                PrefHelper.getInstance(activity).getCompanyId()!!,
                PrefHelper.getInstance(activity).getLanguageCode()!!,
                PrefHelper.getInstance(activity).getApiUrl()!!
            )
            // The request is started from inside the worker block, after the progress dialog has
            // been posted to the main looper.
            apiHelper.placeOrder(
                deliveryFee,
                PrefHelper.getInstance(activity).getEmpId()!!,
                PrefHelper.getInstance(activity).getStoreId()!!,
                "employee-pos",
                order_for,
                deliveryType,
                promo_id,
                PrefHelper.getInstance(activity).getDiscountValue()!!,
                PrefHelper.getInstance(activity).getDiscountValueType()!!,
                PrefHelper.getInstance(activity).getSelectCustomerId()!!,
                PrefHelper.getInstance(activity).getCustomerSelectDiscount()!!,
                is_split,
                split_id,
                splitOrder_id,
                paymentMethod,
                PrefHelper.getInstance(activity).getDeviceId()!!,
                PrefHelper.getInstance(activity).getParKOrder()!!,
                splitAmount,
                sendFakturaEmail,
                dueDate,
                employeeNo,
                employeeName,
                email,
                items,
                splitItems,
                isSamletPark,
                samletParkNumber,
                PlaceOrderCallSetter(
                    this@DashboardInteractor, is_split, paymentMethod, splitAmount, deliveryFee, taxAmount,
                    totalAmount, subTotalAmount, paymentMethodText, split_id, doneList
                )
            )

        }
    }

    /**
     * Clears local order state after a completed payment, but only for split ids "0" and "2". Any
     * other value, such as "1", leaves the cart and park order untouched. The open park order, if
     * any, is deleted first, then the whole cart. The park-order id preference itself is not
     * changed here.
     */
    fun deleteLocalParkOrder(splitId: String){
        if(splitId == "0" || splitId == "2"){
            worker.execute {
                if (PrefHelper.getInstance(activity).getParKOrder() != "") {
                    employeePosDatabase.employeePosDao()
                        .deleteParkOrderCart(PrefHelper.getInstance(activity).getParKOrder()!!)
                }
                employeePosDatabase.employeePosDao().deleteAllCart()
            }
        }
    }

    /**
     * Asks the payment terminal to take the order amount. For a split payment (isSplit "1"),
     * splitAmount replaces the requested amount in the server's paymentTransaction; it must parse
     * as a number, so "150.00" becomes 150.0. The terminal endpoint and key come from preferences.
     * DashboardInteractorCallTerminalPaymentCallback gets the order result, split flag, done list
     * and SamletModel to continue.
     */
    fun callTerminalPayment(result: PlaceOrderResult, isSplit: String, splitAmount: String, doneList: ArrayList<SuccessSplitModel>?,
                            mydata: SamletModel){
        if(isSplit == "1"){
            result.paymentTransaction!!.AmountsReq.RequestedAmount = splitAmount.toDouble()
        }

        val apiHelper = ApiHelper(
            PrefHelper.getInstance(activity).getTrainingMode(),
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!
        )

        apiHelper.getPaymentMethodsSecond(
            PrefHelper.getInstance(activity).getTerminalEndPoint()!!,
            PrefHelper.getInstance(activity).getTerminalKey()!!,
            getPaymentMethodRequest(result),
            genericSecondCallBack1 = object : GenericInterface.Second<Call<PaymentMethodsResponse>> {
                override fun doSomething(value: Call<PaymentMethodsResponse>){
                    paymentMethodsResponseCall = value
                    paymentMethodsResponseCall!!.enqueue(
                        DashboardInteractorCallTerminalPaymentCallback(this@DashboardInteractor, result, isSplit, doneList, mydata)
                    )
                }
            }
        )


    }

    /**
     * Reports a terminal payment to the server with the order id, card brand and raw JSON.
     * paymentSuccess is not part of the request. It travels with the order number, split flag,
     * done list and SamletModel to DashboardInteractorPaymentCallback.
     */
    internal fun updatePaymentStatus(orderId: String, orderNumber: String, paymentBrand: String?, paymentSuccess: Boolean, jsonString: String?,
                            isSplit: String, doneList: ArrayList<SuccessSplitModel>, mydata: SamletModel){
        val apiHelper = ApiHelper(
            PrefHelper.getInstance(activity).getTrainingMode(),
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!
        )
        apiHelper.updateTerminalPaymentStatus(
            PrefHelper.getInstance(activity).getEmpId()!!,
            orderId,
            paymentBrand,
            jsonString,
            PrefHelper.getInstance(activity).getDeviceId()!!,
            genericSecondCallBack1 = object : GenericInterface.Second<Call<UpdatePaymentCardResponse>> {
                override fun doSomething(value: Call<UpdatePaymentCardResponse>){
                    updatePaymentCardCall = value
                    updatePaymentCardCall!!.enqueue(
                        DashboardInteractorPaymentCallback(paymentSuccess, this@DashboardInteractor, mydata, isSplit, orderId, orderNumber, doneList)
                    )
                }
            }
        )
    }

    /**
     * Wraps the server's sale data and payment transaction in the nested request the terminal call
     * expects. The header strings are fixed, apart from the three ids taken from result. SaleID,
     * serviceID, POIID, saleData and paymentTransaction must all be non-null.
     */
    private fun getPaymentMethodRequest(result: PlaceOrderResult): PaymentMethodsRequest{
        val headerData = HeaderData("3.0", "Service", "Payment",
            "Request", result.SaleID!!, result.serviceID!!, result.POIID!!, "EMP-POS")
        val payment = SetPaymentRequest(result.saleData!!, result.paymentTransaction!!)
        val saleToPOIRequest = SalePOSRequest(headerData, payment)
        val paymentMethodRequest = PaymentMethodsRequest(saleToPOIRequest)
        return paymentMethodRequest
    }
    /**
     * Builds a terminal login request stamped with the current time. saleTransactionID is the full
     * timestamp with offset, and SaleTerminalRequest gets POS: followed by the date. serviceId
     * keeps the last 10 digits of the epoch milliseconds, so 1234567890123 becomes 4567890123. The
     * second LoginRequestData field joins a fixed label to the stored first name, and the stored
     * terminal device id must be non-null.
     */
    private fun getLoginRequest(): TerminalLoginRequest{
        val calendar = Calendar.getInstance()
        val simpleDateFormat = Constants.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
        val saleTransactionID = simpleDateFormat.format(calendar.time)

        val simpleDateFormat1 = Constants.getSimpleDateFormat("yyyy-MM-dd")
        val timeOfLogin = simpleDateFormat1.format(calendar.time)

        var serviceId = calendar.timeInMillis.toString()
        if (serviceId.length > 10) {
            serviceId = serviceId.substring(serviceId.length - 10)
        }
        val softwareData = TerminalLoginRequest.SaleToPOIRequestData.LoginRequestData.SaleSoftwareData("YummyPOS", "", "Adyen", "1.0")
        val saleTerminalData = TerminalLoginRequest.SaleToPOIRequestData.LoginRequestData.SaleTerminalRequest("POS:$timeOfLogin")
        val loginRequestData = TerminalLoginRequest.SaleToPOIRequestData.LoginRequestData(saleTransactionID, "YummyPOS-"+PrefHelper.getInstance(activity).getFirstName(),
            "en", softwareData, saleTerminalData)
        val messageHeaderData = TerminalLoginRequest.SaleToPOIRequestData.MessageHeaderData("Login", "Service", "Request", PrefHelper.getInstance(activity).getTerminalDeviceId()!!, "3.0", "", serviceId)
        val saleToPOIRequestData = TerminalLoginRequest.SaleToPOIRequestData(loginRequestData, messageHeaderData)
        val terminalLoginRequest = TerminalLoginRequest(saleToPOIRequestData)
        return terminalLoginRequest;
    }

    /**
     * Builds the matching logout request, with an empty LogoutRequestData and the same header
     * layout as login. The stored terminal device id must be non-null.
     */
    private fun getLogoutRequest(): TerminalLogoutRequest {
        val cal = Calendar.getInstance()
        var serviceID = cal.timeInMillis.toString()
        // The service id keeps only the last 10 digits of the current time
        if (serviceID.length > 10) {
            serviceID = serviceID.substring(serviceID.length - 10)
        }
        var data = TerminalLogoutRequest.SaleToPOIRequestData.LogoutRequestData();
        var data2 = TerminalLogoutRequest.SaleToPOIRequestData.MessageHeaderData(
            "Logout", "Service", "Request",
            PrefHelper.getInstance(activity).getTerminalDeviceId()!!, "3.0", "", serviceID
        )
        var data3 = TerminalLogoutRequest.SaleToPOIRequestData(data, data2);
        return TerminalLogoutRequest(data3);
    }
    /**
     * Clears the whole cart, then reloads it with empty fee and sale discount strings.
     */
    override fun deleteAllCart() {
        deleteCartFromDB(null,"","",true)
    }
    /**
     * Pages customers by search text and page number. Inside this method, dialog holds the
     * training-mode flag rather than a dialog.
     */
    override fun getCustomerList(
        search: String,
        pageNumber: Int,
        customerResponse: Callback<CustomerResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,

        ).getCustomerList(
            search,
            pageNumber,
            PrefHelper.getInstance(activity).getEmpId()!!,
            PrefHelper.getInstance(activity).getDeviceId()!!, object :
                GenericInterface.Second<Call<CustomerResponse>> {
                override fun doSomething(value: Call<CustomerResponse>) {
                    this@DashboardInteractor.customerCall = value
                    customerCall!!.enqueue(customerResponse)
                }

            })
    }

    /**
     * Creates a private customer from the form fields and adds the employee and device ids from
     * preferences. The resulting Call replaces the one kept for addCustomerCompany and
     * editCustomer.
     */
    override fun addCustomerPrivate(
        userType: String,
        name: String,
        dob: String,
        address: String,
        zipCode: String,
        dialCode: String,
        phone: String,
        email: String,
        customerResponse: Callback<GetCustomerResult>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).addCustomerPrivate(
            userType,name,dob,address,zipCode,dialCode,phone,
            email,PrefHelper.getInstance(activity).getEmpId()!!,
            PrefHelper.getInstance(activity).getDeviceId()!!,object :
                GenericInterface.Second<Call<GetCustomerResult>> {
                override fun doSomething(value: Call<GetCustomerResult>) {
                    this@DashboardInteractor.getCustomerCustomerResultCall = value
                    getCustomerCustomerResultCall!!.enqueue(customerResponse)
                }

            })
    }

    /**
     * Here activity is the parameter, not the field, so preferences are read through the Activity
     * the caller passes. The form values go to ApiHelper by name: the contact person's fields are
     * sent as the user_* arguments and the device id as fcmKey.
     */
    override fun addCustomerCompany(
        activity: Activity,
        userType: String,
        imageView: ImageView,
        company_name: String,
        organization_no: String,
        company_address: String,
        company_zip: String,
        invoice_email: String,
        discount: String,
        name: String,
        position: String,
        address: String,
        zipCode: String,
        dialCode: String,
        phone: String,
        email: String,
        customerResponse: Callback<GetCustomerResult>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).addCustomerCompany(
            userType=userType,
            company_name=company_name,
            organization_no=organization_no,
            company_address=company_address,
            company_zip=company_zip,
            invoice_email=invoice_email,
            discount=discount,
            user_name=name,
            user_position=position,
            user_address=address,
            user_zip=zipCode,
            user_dialcode=dialCode,
            user_phone=phone,
            user_email=email,
            userId=PrefHelper.getInstance(activity).getEmpId()!!,
            fcmKey=PrefHelper.getInstance(activity).getDeviceId()!!,
            object :
                GenericInterface.Second<Call<GetCustomerResult>> {
                override fun doSomething(value: Call<GetCustomerResult>) {
                    this@DashboardInteractor.getCustomerCustomerResultCall = value
                    getCustomerCustomerResultCall!!.enqueue(customerResponse)
                }

            })
    }

    /**
     * Sends the given empId rather than the stored one, along with the order id and payment
     * status. The Call is kept in placeOrderCall.
     */
    override fun cancelPayment(
        orderId: String,
        empId: String,
        paymentStatus: String,
        response: Callback<PlaceOrderResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).cancelPayment(
            orderId, empId, paymentStatus,
            PrefHelper.getInstance(activity).getDeviceId()!!,
            object :
                GenericInterface.Second<Call<PlaceOrderResponse>> {
                override fun doSomething(value: Call<PlaceOrderResponse>) {
                    placeOrderCall = value
                    placeOrderCall!!.enqueue(response)
                }

            })
    }

    /**
     * Inside the body, dialog is the training-mode flag and shadows the Dialog parameter. The
     * employee id sent is the stored one, not the empId argument.
     */
    override fun verifyEmailOtp(Id: String,empId: String, otp: String,  dialog: Dialog, customerListAdapter: CustomerListAdapter, callback: Callback<AddEmailResponse>) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,

            ).verifyEmail(Id,PrefHelper.getInstance(activity).getEmpId()!!,otp,object :
                GenericInterface.Second<Call<AddEmailResponse>> {
                override fun doSomething(value: Call<AddEmailResponse>) {
                    addCustomerCallEmail = value
                    addCustomerCallEmail!!.enqueue(callback)
                }

            })
    }

    /**
     * Passes fcm, userId, phone and dial code through unchanged and adds the stored employee and
     * device ids.
     */
    override fun verifyPhone(
        fcm: String,
        userId: String,
        phone: String,
        dialCode: String,
        response: Callback<AddCustomerResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).verifyPhone(
            fcm, userId, phone, dialCode,
            PrefHelper.getInstance(activity).getEmpId()!!,
            PrefHelper.getInstance(activity).getDeviceId()!!,

            object :GenericInterface.Second<Call<AddCustomerResponse>> {
                override fun doSomething(value: Call<AddCustomerResponse>) {
                    addCustomerCall = value
                    addCustomerCall!!.enqueue(response)
                }

            })
    }

    /**
     * Both this method and getAllOrderList keep their Call in filteredOrderCall. The employee and
     * device ids come from preferences.
     */
    override fun getCreditOrder(
        orderBy: String,storeId : String,
        orderId: String,
        orderDate: String,
        type: String,response: Callback<FilteredListResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).getCreditOrder(
            orderBy,storeId,orderId,orderDate, PrefHelper.getInstance(activity).getEmpId()!!,
            type, PrefHelper.getInstance(activity).getDeviceId()!!,
            object : GenericInterface.Second<Call<FilteredListResponse>> {
                override fun doSomething(value: Call<FilteredListResponse>) {
                    filteredOrderCall = value
                    filteredOrderCall!!.enqueue(response)

                }

            })
    }

    /**
     * Updates one order's status by id, using the stored employee and device ids.
     */
    override fun updateStatusCreditOrder(
        orderId: String,
        response: Callback<UpdateStatusCreditResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).updateOrderStatus(
            orderId,PrefHelper.getInstance(activity).getEmpId()!!,
            PrefHelper.getInstance(activity).getDeviceId()!!,
            object : GenericInterface.Second<Call<UpdateStatusCreditResponse>> {
                override fun doSomething(value: Call<UpdateStatusCreditResponse>) {
                    updateOrderCall = value
                    updateOrderCall!!.enqueue(response)
                }

            }
        )
    }

    /**
     * Sends the stored store id and employee id with the order id and orderBy. Unlike most
     * requests in this class, no device id is passed.
     */
    override fun copyInvoicePdf(
        orderId: String,
        orderBy: String,
        response: Callback<CopyInvoiceResponse>
    ) {

        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).copyInvoicePdf(
            PrefHelper.getInstance(activity).getStoreId()!!,
            orderId, orderBy,
            PrefHelper.getInstance(activity).getEmpId()!!,
            object : GenericInterface.Second<Call<CopyInvoiceResponse>> {
                override fun doSomething(value: Call<CopyInvoiceResponse>) {
                    copyInvoiceCall = value
                    copyInvoiceCall!!.enqueue(response)
                }

            })


    }

    /**
     * Sends the promo code and basket amount with the stored employee and device ids. The Call is
     * kept in applyPromoCall.
     */
    override fun applyPromoCode(
        requestFrom: String,
        promoCode: String,
        basketAmount: String,
        response: Callback<ApplyPromoResponse>
    ) {
        val dialog = PrefHelper.getInstance(activity).getTrainingMode()
        ApiHelper(
            dialog,PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!,
        ).applyPromoCode(
            PrefHelper.getInstance(activity).getEmpId()!!, promoCode,
            PrefHelper.getInstance(activity).getDeviceId()!!,
            basketAmount,
            object : GenericInterface.Second<Call<ApplyPromoResponse>> {
                override fun doSomething(value: Call<ApplyPromoResponse>) {
                    applyPromoCall = value
                    applyPromoCall!!.enqueue(response)
                }

            })


    }

    /**
     * Reports a completed online payment by order id and transaction id, showing the activity's
     * progress first. SendTransactionCallback gets the dialog, SamletModel, split flag, ids and
     * done list to finish the order when the answer arrives.
     */
    override fun sendTransaction(
        orderId: String,
        orderNumber: String,
        transactionId: String,
        token: String,
        dialog: Dialog,
        isSplit: String,
        doneList: ArrayList<SuccessSplitModel>?,
        mydata: SamletModel
    ) {
        activity.showProgress()
        val trainingMode = PrefHelper.getInstance(activity).trainingMode
        val companyId = PrefHelper.getInstance(activity).companyId!!
        val languageCode = PrefHelper.getInstance(activity).languageCode!!
        val apiUrl = PrefHelper.getInstance(activity).apiUrl!!
        ApiHelper(trainingMode, companyId, languageCode, apiUrl).sendTransaction(
            orderId,
            transactionId,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<TransactionResponse>> {
                override fun doSomething(value: Call<TransactionResponse>) {
                    sendTransactionCall = value
                    sendTransactionCall!!.enqueue(
                        SendTransactionCallback(
                            this@DashboardInteractor,
                            dialog,
                            mydata,
                            isSplit,
                            orderId,
                            orderNumber,
                            doneList,
                        )
                    )
                }
            })
    }


    /**
     * Asks for the day's turnover of the given store. The stored report id is forced non-null, so
     * it must be set before this call.
     */
    override fun getTodayTurnOver(
        storeId: String,
        response: Callback<TodayTurnOverResponse>
    ) {
        val trainingMode = PrefHelper.getInstance(activity).trainingMode
        val companyId = PrefHelper.getInstance(activity).companyId!!
        val languageCode = PrefHelper.getInstance(activity).languageCode!!
        val apiUrl = PrefHelper.getInstance(activity).apiUrl!!
        ApiHelper(trainingMode, companyId, languageCode, apiUrl).getTodayTurnOver(
            storeId,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).reportId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<TodayTurnOverResponse>> {
                override fun doSomething(value: Call<TodayTurnOverResponse>) {
                    todayTurnOverCall = value
                    todayTurnOverCall!!.enqueue(response)
                }
            })
    }


    /**
     * Parks the live cart on the server. Inside the worker block, the cart rows are turned into
     * PlaceOrderItemModel entries and serialised to JSON. The request carries the park-order id
     * preference, which must be non-null. DashboardInteractorAddParkOrderReceiver handles the
     * answer.
     */
    override fun addParkOrder(
        cardSession: String,
        userId: String,
        empId: String,
        name: String,
        parkFrom: Int,
        promoCode: String,
        saleDiscount: String,
        saleDiscountType: String,
    ) {
        var items = ""
        val placeOrderItemList = ArrayList<PlaceOrderItemModel>()


        worker.execute {

            val mCartList: ArrayList<CartDataResponse.Result.Cart> =
                employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>

        for (model in mCartList) {

            val placeOrderItemModel = PlaceOrderItemModel()
            placeOrderItemModel.extraIngredientIds = model.extra_ids
            placeOrderItemModel.isHalf = model.is_half
            placeOrderItemModel.isOfferItem = model.is_offer_item
            placeOrderItemModel.itemId = model.item_id
            placeOrderItemModel.leftItemId = model.left_item_id
            placeOrderItemModel.leftRemovedIng = model.left_removed_ing
            placeOrderItemModel.notes = model.notes
            placeOrderItemModel.quantity = model.quantity
            placeOrderItemModel.removedIngredients = model.remove_ids
            placeOrderItemModel.rightItemId = model.right_item_id
            placeOrderItemModel.rightRemovedIng = model.right_removed_ing
            placeOrderItemModel.variationId = model.variation_id
            placeOrderItemModel.discount_per = model.discount_per

            // When variation_json is present, both its type id and its type name must be non-null,
            // or the !! throws.
            if (model.variation_json != null) {
                placeOrderItemModel.variationTypeId =
                    model.variation_json?.variation_type_id!!

                placeOrderItemModel.variationTypeName =
                    model.variation_json?.variation_type_name!!
            }
            placeOrderItemModel.offer_json = model.offer_json

            placeOrderItemList.add(placeOrderItemModel)
        }
        items = Gson().toJson(placeOrderItemList, object : TypeToken<ArrayList<PlaceOrderItemModel?>?>() {}.type
        ).toString()
        val trainingMode = PrefHelper.getInstance(activity).trainingMode
        val companyId = PrefHelper.getInstance(activity).companyId!!
        val languageCode = PrefHelper.getInstance(activity).languageCode!!
        val apiUrl = PrefHelper.getInstance(activity).apiUrl!!
        ApiHelper(trainingMode, companyId, languageCode, apiUrl).addParkOrder(
            items, userId, empId, name,
            PrefHelper.getInstance(activity).parKOrder!!, PrefHelper.getInstance(activity).deviceId!!,
            promoCode, saleDiscount, saleDiscountType, parkFrom,
            DashboardInteractorAddParkOrderReceiver(
                this@DashboardInteractor
            )
        )

        }

    }


    /**
     * Sends an open park order again through the same addParkOrder request. It reads the items
     * from the locally stored park order, not from the cart table, and hands the answer to
     * AddParkOrderCallSetter. The park-order id preference must name a stored park order.
     */
    override fun updateParkOrder(
        userId: String,
        empId: String,
        name: String,
        parkFrom: Int,
        promoCode: String,
        saleDiscount: String,
        saleDiscountType: String,
        deliveryFee: String,
    ) {

        var items = ""
        val placeOrderItemList = ArrayList<PlaceOrderItemModel>()


        worker.execute {

            var mCartList: ArrayList<CartDataResponse.Result.Cart>? =
                employeePosDatabase.employeePosDao().getLocalParkCartItems(PrefHelper.getInstance(activity).parKOrder!!).orderCarts

            for (model in mCartList!!) {
                val placeOrderItemModel = PlaceOrderItemModel()
                placeOrderItemModel.extraIngredientIds = model.extra_ids
                placeOrderItemModel.isHalf = model.is_half
                placeOrderItemModel.isOfferItem = model.is_offer_item
                placeOrderItemModel.itemId = model.item_id
                placeOrderItemModel.leftItemId = model.left_item_id
                placeOrderItemModel.leftRemovedIng = model.left_removed_ing
                placeOrderItemModel.notes = model.notes
                placeOrderItemModel.quantity = model.quantity
                placeOrderItemModel.removedIngredients = model.remove_ids
                placeOrderItemModel.rightItemId = model.right_item_id
                placeOrderItemModel.rightRemovedIng = model.right_removed_ing
                placeOrderItemModel.variationId = model.variation_id
                placeOrderItemModel.discount_per = model.discount_per

                // Here a missing variation type id or name is sent as an empty string instead of
                // being left unset.
                if (model.variation_json == null || model.variation_json!!.variation_type_id == null) {
                    placeOrderItemModel.variationTypeId = ""
                } else {
                    placeOrderItemModel.variationTypeId = model.variation_json?.variation_type_id!!
                }

                if (model.variation_json == null || model.variation_json!!.variation_type_name == null) {
                    placeOrderItemModel.variationTypeName = ""
                } else {
                    placeOrderItemModel.variationTypeName =
                        model.variation_json?.variation_type_name!!
                }

                placeOrderItemList.add(placeOrderItemModel)
            }

            items = Gson().toJson(placeOrderItemList, object : TypeToken<ArrayList<PlaceOrderItemModel?>?>() {}.type
            ).toString()

            val trainingMode = PrefHelper.getInstance(activity).trainingMode
            val companyId = PrefHelper.getInstance(activity).companyId!!
            val languageCode = PrefHelper.getInstance(activity).languageCode!!
            val apiUrl = PrefHelper.getInstance(activity).apiUrl!!
            ApiHelper(trainingMode, companyId, languageCode, apiUrl).addParkOrder(
                items,
                userId,
                empId,
                name,
                PrefHelper.getInstance(activity).parKOrder!!,
                PrefHelper.getInstance(activity).deviceId!!,
                promoCode,
                saleDiscount,
                saleDiscountType,
                parkFrom,
                AddParkOrderCallSetter(
                    this@DashboardInteractor
                )
            )

        }

    }


    /**
     * Lists park orders for an employee, filtered by keyword, with the stored device id.
     */
    override fun getParkOrderList(
        empId: String,
        keyword: String,
        response: Callback<ParkOrderResponse>
    ) {
        val trainingMode = PrefHelper.getInstance(activity).trainingMode
        val companyId = PrefHelper.getInstance(activity).companyId!!
        val languageCode = PrefHelper.getInstance(activity).languageCode!!
        val apiUrl = PrefHelper.getInstance(activity).apiUrl!!
        ApiHelper(trainingMode, companyId, languageCode, apiUrl).getParkOrder(
            empId, keyword, PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<ParkOrderResponse>> {
                override fun doSomething(value: Call<ParkOrderResponse>) {
                    parkOrderCall = value
                    parkOrderCall!!.enqueue(response)
                }
            }
        )
    }

    /**
     * Checks out a park order by id. checkOrderCall is shared with deleteParkOrder.
     */
    override fun checkOutParkOrder(parkId: String, response: Callback<CheckoutResponse>) {
        val trainingMode = PrefHelper.getInstance(activity).trainingMode
        val companyId = PrefHelper.getInstance(activity).companyId!!
        val languageCode = PrefHelper.getInstance(activity).languageCode!!
        val apiUrl = PrefHelper.getInstance(activity).apiUrl!!
        ApiHelper(trainingMode, companyId, languageCode, apiUrl).checkOutParkOrder(
            parkId,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<CheckoutResponse>> {
                override fun doSomething(value: Call<CheckoutResponse>) {
                    checkOrderCall = value
                    checkOrderCall!!.enqueue(response)
                }
            }
        )
    }

    /**
     * Deletes a park order on the server and removes its local copy.
     */
    override fun deleteParkOrder(parkId: String, response: Callback<CheckoutResponse>) {
        val trainingMode = PrefHelper.getInstance(activity).trainingMode
        val companyId = PrefHelper.getInstance(activity).companyId!!
        val languageCode = PrefHelper.getInstance(activity).languageCode!!
        val apiUrl = PrefHelper.getInstance(activity).apiUrl!!
        ApiHelper(trainingMode, companyId, languageCode, apiUrl).deleteParkOrder(
            parkId, PrefHelper.getInstance(activity).empId!!, PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<CheckoutResponse>> {
                override fun doSomething(value: Call<CheckoutResponse>) {
                    checkOrderCall = value
                    checkOrderCall!!.enqueue(response)

                    // The local delete does not wait for the server's answer; it is queued right
                    // after the request is enqueued.
                    worker.execute {

                        employeePosDatabase.employeePosDao().deleteParkOrderCart(parkId)
                    }

                }
            }
        )
    }

    /**
     * Fetches sales graph data for the store, using the stored employee, report and device ids.
     */
    override fun getGraphData(storeId: String, response: Callback<SalesGraphResponse>) {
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
                override fun doSomething(value: Call<SalesGraphResponse>) {
                    salesGraphCall = value
                    salesGraphCall!!.enqueue(response)
                }
            }
        )
    }

    /**
     * Fetches an order's details by order id. pos is passed through unchanged, and
     * orderReceiptCall is shared with getReceiptOrderDetails.
     */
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
                    orderReceiptCall = value
                    orderReceiptCall!!.enqueue(response)
                }
            }
        )
    }

    /**
     * Requests web orders for the stored store and employee. The caller's callback is wrapped in
     * WebOrderEnqueuer, which ApiHelper receives in place of an inline object.
     */
    override fun getWebOrder(response: Callback<WebOrderResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getWebOrder(
            PrefHelper.getInstance(activity).storeId!!,
            PrefHelper.getInstance(activity).empId!!,
            WebOrderEnqueuer(response)
        )
    }

    /**
     * Makes the same receipt request as getOrderDetails, plus an action and the isWebOrder flag.
     */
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

    /**
     * Returns the receipt as a raw JsonObject instead of a ReceiptOrderResponse, so the caller
     * parses it itself.
     */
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

    /**
     * Shows the progress dialog, then logs out the stored employee with the given timeout. The
     * empId argument and haveEmpId are not sent; they go to LogoutEmployeeCallback.
     */
    override fun logoutEmployee(
        empId: String,
        haveEmpId: Boolean,
        timeout: String
    ) {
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

    override fun saveEmployeeLogAction(action: String) {

    }

    /**
     * Records an employee action with the total price against the stored report id, sending the
     * report-number field empty. Only Constants.posStopAction shows the progress dialog first.
     */
    override fun actionEmployee(
        action: String,
        totalPrice: String
    ) {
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
                        DashboardInteractorActionEmployeeCallback(
                            action,
                            this@DashboardInteractor
                        )
                    )
                }
            }
        )
    }

    /**
     * Uses the same actionEmployee request as actionEmployee, but sends the report number and
     * leaves the total price empty. No progress dialog is shown.
     */
    override fun actionReport(action: String, reportNumber: String) {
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
                        DashboardInteractorActionReportCallback(
                            action,
                            this@DashboardInteractor
                        )
                    )
                }
            }
        )
    }

    /**
     * All five values are passed on unchanged; DashboardInteractorActionReceiptCallback gets only
     * the action, not a reference to this interactor.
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
                        DashboardInteractorActionReceiptCallback(
                            action
                        )
                    )
                }
            }
        )
    }

    /**
     * Logs the offline and online times for the given action, with the stored employee and device
     * ids.
     */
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
                // DashboardInteractorActionEmergencyCallback gets no arguments, so nothing from this request is
                // passed on to it.
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(
                        DashboardInteractorActionEmergencyCallback()
                    )
                }
            }
        )
    }

    /**
     * Returns the current allItemsList reference, which is empty while getFromLocalDb is still
     * loading.
     */
    override fun getProductsItems(): List<ItemResult> = allItemsList

    override fun getDataForUpdate(cartData: CartDataResponse.Result.Cart, cart_id: String) {

        val handler = Handler(Looper.getMainLooper())
        var mItemResult: ItemResult? = null
        // Load the item off the main thread, then open the dialog on the main thread
        worker.execute {

            // Runs on the worker thread, so Room is queried off the main thread.
            mItemResult = employeePosDatabase.employeePosDao().getSingleItem(cart_id)
            handler.post {
                // mItemResult is null when no item matches cart_id; openDialogUpdate takes the
                // item as non-null.
                activity.openDialogUpdate(mItemResult!!, cartData)
            }
        }
    }

    /**
     * Shows the live cart when no park order is open. Otherwise it shows the open park order with
     * the given fee in place of its stored one, and saleDiscountAmount is not used on that path.
     */
    override fun getCartFromLocal(deliveryFee: String, saleDiscountAmount: String) {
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

    /**
     * Saves an order locally for a later upload. It numbers the order and stores the cart rows in
     * the local order table read by syncLocalToServer. It copies the order to the samlet table
     * when samlet is selected, clears the cart and shows the order-placed dialog.
     */
    override fun placeOrderLocal(
        deliveryFee: String,
        paymentMethod: String,
        taxAmount: String,
        totalAmount: String,
        subTotalAmount: String,
        paymentMethodText: String
    ) {
        val uiHandler = Handler(Looper.getMainLooper())
        worker.execute {
            val mOrderCart = OrderCart()
            mOrderCart.paymentMethod = paymentMethod
            mOrderCart.orderFor = activity.orderType
            mOrderCart.delivery_fee = (deliveryFee)
            mOrderCart.orderDate = Utils.getReceiptTime()!!
            mOrderCart.paymentMethodText = paymentMethodText
            mOrderCart.total = (totalAmount)
            mOrderCart.subTotal = (subTotalAmount)
            // The receipt number is the stored one plus one, so 17 becomes 18. It is computed
            // outside the try below, so a missing or non-numeric stored value throws out of the
            // worker block.
            mOrderCart.receiptNumber =
                ((PrefHelper.getInstance(activity).receiptNo!!.toInt() + 1).toString())
            // Next order and daily numbers keep the prefix and add one to the last stored number
            try {
                // With prefix T, a stored T41 gives T42, a stored 41 without the prefix also gives
                // T42, and an empty value starts at T1. The daily number below follows the same
                // rule.
                if (PrefHelper.getInstance(activity).orderNumber.isNotEmpty()) {
                    if (PrefHelper.getInstance(activity).orderNumber
                            .contains(PrefHelper.getInstance(activity).prefix!!)
                    ) {
                        mOrderCart.orderNumber =
                            (PrefHelper.getInstance(activity).prefix!!
                                    + (PrefHelper.getInstance(activity).orderNumber.replace(
                                PrefHelper.getInstance(activity).prefix!!,
                                ""
                            ).toInt() + 1).toString())
                    } else {
                        mOrderCart.orderNumber =
                            (PrefHelper.getInstance(activity).prefix!! + (PrefHelper.getInstance(
                                activity
                            ).orderNumber
                                .toInt() + 1).toString())
                    }
                } else {
                    mOrderCart.orderNumber =
                        (PrefHelper.getInstance(activity).prefix!! + "1")
                }

                if (PrefHelper.getInstance(activity).dailyNumber.isNotEmpty()) {
                    if (PrefHelper.getInstance(activity).dailyNumber
                            .contains(PrefHelper.getInstance(activity).prefix!!)
                    ) {
                        mOrderCart.dailyNumber =
                            (PrefHelper.getInstance(activity).prefix!!
                                    + (PrefHelper.getInstance(activity).dailyNumber.replace(
                                PrefHelper.getInstance(activity).prefix!!,
                                ""
                            ).toInt() + 1).toString())
                    } else {
                        mOrderCart.dailyNumber =
                            (PrefHelper.getInstance(activity).prefix!! + (PrefHelper.getInstance(
                                activity
                            ).dailyNumber
                                .toInt() + 1).toString())
                    }
                } else {
                    mOrderCart.dailyNumber =
                        (PrefHelper.getInstance(activity).prefix!! + "1")
                }

            } catch (e: Exception) {
                // A parse failure is only printed. The numbers then keep whatever OrderCart
                // started with, and those values are still written back to preferences below.
                e.printStackTrace()
            }


            // The new numbers are saved before the insert, so the next local order counts on from
            // them. placeSamletOrder reads these same values back without adding one.
            PrefHelper.getInstance(activity).orderNumber = mOrderCart.orderNumber
            PrefHelper.getInstance(activity).dailyNumber = mOrderCart.dailyNumber
            PrefHelper.getInstance(activity).receiptNo = mOrderCart.receiptNumber

            mOrderCart.tax = (taxAmount)
            mOrderCart.saleDiscount = (PrefHelper.getInstance(activity).discountValue)
            mOrderCart.saleDiscountType = (PrefHelper.getInstance(activity).discountValueType)

            // The order takes a copy of the current cart rows, and deleteAllCart below then
            // empties the cart table.
            mOrderCart.orderCarts =
                (employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>)

            employeePosDatabase.employeePosDao().insertLocalOrder(mOrderCart)
            // sSamletPark and samletParkNumber are filled after insertLocalOrder has run, and they
            // are used for the samlet copy.
            mOrderCart.sSamletPark = (PrefHelper.getInstance(activity).isSamletSelected!!)
            if (mOrderCart.sSamletPark == "1") {
                // A samlet number is generated only when none is stored. Consecutive samlet orders
                // therefore share it until the preference is emptied.
                if (PrefHelper.getInstance(activity).samletParkNumber == "") {
                    PrefHelper.getInstance(activity).samletParkNumber =
                        Utils.generateSamletNumber()!!
                }

                mOrderCart.samletParkNumber =
                    (PrefHelper.getInstance(activity).samletParkNumber!!)

                samletOnlineOrder(mOrderCart)
            }

            employeePosDatabase.employeePosDao().deleteAllCart()

            uiHandler.post {
                // openDrawerService runs only for Constants.cashPaymentAction. The dialog shows
                // the daily number followed by Constants.OFFLINE_ORDER.
                if (paymentMethod == Constants.cashPaymentAction) {
                    activity.openDrawerService()
                }
                activity.showOrderPlacedDialog(
                    "",
                    mOrderCart.dailyNumber + Constants.OFFLINE_ORDER,
                    paymentMethod, "", mOrderCart
                )
                UiHelper.hideProgressDialog()
                activity.setScreenAfterOrder(true)
                activity.cartList.clear()
                activity.showSecondaryScreenData()
            }
        }

    }

    /**
     * Copies a local order field by field into a SamletOrder row, including its cart rows and
     * numbers. It runs inside placeOrderLocal's worker block. Unlike placeSamletOrder, it leaves
     * orderForText unset.
     */
    private fun samletOnlineOrder(mOrder: OrderCart) {

        val mOrderCart = SamletOrder()
        mOrderCart.paymentMethod = (mOrder.paymentMethod)
        mOrderCart.orderFor = (mOrder.orderFor)
        mOrderCart.delivery_fee = (mOrder.delivery_fee)
        mOrderCart.orderDate = (mOrder.orderDate)
        mOrderCart.paymentMethodText = (mOrder.paymentMethodText)
        mOrderCart.total = (mOrder.total)
        mOrderCart.subTotal = (mOrder.subTotal)
        mOrderCart.samletParkNumber = (mOrder.samletParkNumber)

        mOrderCart.receiptNumber =
            (mOrder.receiptNumber)
        mOrderCart.orderNumber =
            (mOrder.orderNumber)
        mOrderCart.dailyNumber =
            (mOrder.dailyNumber)

        mOrderCart.tax = (mOrder.tax)
        mOrderCart.saleDiscount = (mOrder.saleDiscount)
        mOrderCart.saleDiscountType = (mOrder.saleDiscountType)

        mOrderCart.orderCarts = (mOrder.orderCarts)
        employeePosDatabase.employeePosDao().insertSamletOrder(mOrderCart)
    }

    /**
     * Stores the current cart as a samlet order, using the amounts from the SamletModel and the
     * order, daily and receipt numbers exactly as they are stored in preferences. The cart is then
     * emptied and the screen reset. No order-placed dialog is shown here.
     */
    override fun placeSamletOrder(mydata: SamletModel) {

        val uiHandler = Handler(Looper.getMainLooper())

        worker.execute {
            val mOrderCart = SamletOrder()
            mOrderCart.paymentMethod = (mydata.paymentMethod)
            mOrderCart.orderFor = (activity.orderType)

            var orderTypeText =""

            val dbOrderType =employeePosDatabase.employeePosDao().getAllOrderType()
            if(dbOrderType.isNotEmpty()){
                // Every stored order type is checked against the activity's order type. The label
                // stays empty when none matches, and if two types share the id, the last one's
                // name is used.
                for (item in dbOrderType){
                    if(activity.orderType==item.id){
                        orderTypeText = item.name
                    }
                }
            }

            mOrderCart.orderForText =(orderTypeText)
            mOrderCart.delivery_fee = (mydata.deliveryFee)
            mOrderCart.samletParkNumber =
                (PrefHelper.getInstance(activity).samletParkNumber)
            mOrderCart.orderDate = (Utils.getReceiptTime()!!)
            mOrderCart.paymentMethodText = (mydata.paymentMethodText)
            mOrderCart.total = (mydata.totalAmount)
            mOrderCart.subTotal = (mydata.subTotalAmount)

            mOrderCart.receiptNumber =
                (PrefHelper.getInstance(activity).receiptNo!!)
            try {
                mOrderCart.orderNumber =
                    (PrefHelper.getInstance(activity).orderNumber)
                mOrderCart.dailyNumber =
                    (PrefHelper.getInstance(activity).dailyNumber)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mOrderCart.tax = (mydata.taxAmount)
            mOrderCart.saleDiscount = (PrefHelper.getInstance(activity).discountValue)
            mOrderCart.saleDiscountType = (PrefHelper.getInstance(activity).discountValueType)

            mOrderCart.orderCarts =
                (employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>)
            employeePosDatabase.employeePosDao().insertSamletOrder(mOrderCart)

            employeePosDatabase.employeePosDao().deleteAllCart()
            uiHandler.post {
                if (mydata.paymentMethod == Constants.cashPaymentAction) {
                    activity.openDrawerService()
                }
                UiHelper.hideProgressDialog()
                activity.setScreenAfterOrder(true)
                activity.cartList.clear()
                activity.showSecondaryScreenData()
            }
        }
    }

    /**
     * Saves the live cart as a local park order. A new park order takes the current cart rows. An
     * update loads the stored park order, refreshes its type, fee, customer, promo and sale
     * discount from preferences, and keeps its stored cart rows. In both cases the cart table is
     * emptied.
     */
    override fun parkOrderLocal(
        listCart: List<CartDataResponse.Result.Cart>,
        deliveryFee: String,
        parkId: String,
        saleDiscountAmount: String,
        isUpdate: Boolean
    ) {

        val uiHandler = Handler(Looper.getMainLooper())

        worker.execute {
            var mOrderCart = OrderCart2()

            if (isUpdate) {
                mOrderCart = employeePosDatabase.employeePosDao().getLocalParkCartItems(parkId)
            }

            mOrderCart.orderFor = (activity.orderType)
            mOrderCart.delivery_fee = (deliveryFee)
            mOrderCart.parkId = (parkId)
            mOrderCart.empDiscount =
                (PrefHelper.getInstance(activity).customerSelectDiscount)
            mOrderCart.userId = (PrefHelper.getInstance(activity).selectCustomerId)
            mOrderCart.userName = (PrefHelper.getInstance(activity).customerSelectName)
            mOrderCart.promoDiscountAmount = (saleDiscountAmount)
            mOrderCart.promoCode = (PrefHelper.getInstance(activity).giftCode)
            mOrderCart.promoId = (PrefHelper.getInstance(activity).promoId)
            mOrderCart.saleDiscount = (PrefHelper.getInstance(activity).discountValue)
            mOrderCart.saleDiscountType = (PrefHelper.getInstance(activity).discountValueType)

            if (!isUpdate) {
                mOrderCart.orderCarts =
                    (employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>)
                employeePosDatabase.employeePosDao().insertLocalParkOrder(mOrderCart)
            } else {
                employeePosDatabase.employeePosDao().updateLocalParkOrder(mOrderCart)
            }

            employeePosDatabase.employeePosDao().deleteAllCart()

        }
        // This post is made outside the worker block, so the screen reset can run before the park
        // order has been written.
        uiHandler.post {
            activity.setScreenAfterOrder(false)
            activity.showSecondaryScreenData()
        }
    }

    /**
     * Joins item ids with commas in list order, so items 5, 7 and 9 give "5,7,9". An empty list
     * gives an empty string.
     */
    private fun getItemsIds(mListOrderCart: ArrayList<CartJsonModel>): String {
        var mIds = ""
        for (mCart in mListOrderCart) {
            mIds = if (mIds == "") {
                mCart.itemId
            } else {
                "$mIds,${mCart.itemId}"
            }
        }
        return mIds
    }

    /**
     * Works out the per-item prices, discounts and taxes of the cart
     * and the totals of the order.
     */
    fun getPriceCart(
        mList: ArrayList<CartDataResponse.Result.Cart>,
        orderFor: String,
        deliveryFee: String,
        promoDiscount: String
    ): CartDataResponse.Result {

        // Prices every row and then the whole order. totalCal sums each line after its own
        // percentage discount. tax sums the tax contained in each discounted line. discountAmount
        // ends as the sale discount string. The row fields basePrice, discountPrice and
        // total_price are updated in place and saved through updateTax.
        var discountAmount = "0.00"

        var totalCal = 0.0
        var tax = 0.0

        val currencySymbol = PrefHelper.getInstance(activity).currency
        // Each row's price column is chosen by variation, order type and time of day. basePrice
        // collects the undiscounted line including extras, and totalCal the discounted one.
        // Example: price 100, quantity 2 and discount_per 10 add 200 to basePrice and 180 to
        // totalCal.
        for (cartData in mList) {
            var basePrice = 0.0
            // The variation branch needs a non-empty variations list and a variation_id other than
            // "0"; getVariationId stores "0" for items without a variation. A row with variations
            // and variation_id "0" adds no item price, only its extras.
            if (cartData.variations != null && cartData.variations!!.size != 0) {
                if (cartData.variation_id != "0") {
                    // Order type "3" takes v_foodora_price at any time of day. Here discount_per
                    // is parsed without the empty-string check used in the other branches, so it
                    // must hold a number.
                    if (orderFor == "3") {
                        basePrice += cartData.v_foodora_price.toDouble() * cartData.quantity.toDouble()
                        if (cartData.discount_per.toDouble() != 0.0) {
                            val itemDiscountAmount =
                                cartData.v_foodora_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                            totalCal += (cartData.v_foodora_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                        } else {
                            totalCal += cartData.v_foodora_price.toDouble() * cartData.quantity.toDouble()
                        }
                    } else {
                        // The night columns apply only when Utils.isTimeBetweenTwoTime reports the
                        // current time between the stored nightMenuStartTime and nightMenuEndTime,
                        // and the row's isnightMeny is set.
                        val isTimeBetweenTwoTime: Boolean = Utils.isTimeBetweenTwoTime(
                            PrefHelper.getInstance(activity).nightMenuStartTime,
                            PrefHelper.getInstance(activity).nightMenuEndTime, Utils.getCurrentDateTime()!!
                        )
                        if (isTimeBetweenTwoTime && cartData.isnightMeny) {
                            // In the variation branch, order types other than "1" to "4" add no
                            // item price at any time of day.
                            when (orderFor) {
                                "2" -> {
                                    basePrice += cartData.v_night_inside_price.toDouble() * cartData.quantity.toDouble()
                                    if (cartData.discount_per.toDouble() != 0.0) {
                                        val itemDiscountAmount =
                                            cartData.v_night_inside_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                        totalCal +=
                                            (cartData.v_night_inside_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount

                                    } else {
                                        totalCal += cartData.v_night_inside_price.toDouble() * cartData.quantity.toDouble()
                                    }
                                }

                                "1", "4" -> {
                                    basePrice += cartData.v_night_price.toDouble() * cartData.quantity.toDouble()
                                    if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                        val itemDiscountAmount =
                                            cartData.v_night_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                        totalCal += (cartData.v_night_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                                    } else {
                                        totalCal += cartData.v_night_price.toDouble() * cartData.quantity.toDouble()
                                    }
                                }

                                else -> {}
                            }
                        } else {
                            when (orderFor) {
                                "2" -> {
                                    basePrice += cartData.v_inside_price.toDouble() * cartData.quantity.toDouble()
                                    if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                        val itemDiscountAmount =
                                            cartData.v_inside_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                        totalCal += (cartData.v_inside_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                                    } else {
                                        totalCal += cartData.v_inside_price.toDouble() * cartData.quantity.toDouble()
                                    }
                                }

                                "1", "4" -> {
                                    basePrice += cartData.variation_price.toDouble() * cartData.quantity.toDouble()
                                    if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                        val itemDiscountAmount =
                                            cartData.variation_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                        totalCal += (cartData.variation_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                                    } else {
                                        totalCal += cartData.variation_price.toDouble() * cartData.quantity.toDouble()
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            } else {
                // Rows without a variation use the plain columns: inside_price for "2", price for
                // "1" and "4", and foodora_price for any other type. Inside the night window,
                // night_meny_inside_price and night_meny_price replace the first two.
                val isTimeBetweenTwoTime: Boolean = Utils.isTimeBetweenTwoTime(
                    PrefHelper.getInstance(activity).nightMenuStartTime,
                    PrefHelper.getInstance(activity).nightMenuEndTime, Utils.getCurrentDateTime()!!
                )
                if (isTimeBetweenTwoTime && cartData.isnightMeny) {
                    when (orderFor) {
                        "2" -> {
                            // night_meny_inside_price is nullable and must be set for a night
                            // order of type "2", or the !! throws.
                            basePrice += cartData.night_meny_inside_price?.toDouble()
                                ?.times(cartData.quantity.toDouble())!!
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.night_meny_inside_price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.night_meny_inside_price!!.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.night_meny_inside_price!!.toDouble() * cartData.quantity.toDouble())
                            }
                        }

                        "1", "4" -> {
                            basePrice += cartData.night_meny_price.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.night_meny_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.night_meny_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.night_meny_price.toDouble() * cartData.quantity.toDouble())
                            }
                        }

                        else -> {
                            basePrice += cartData.foodora_price.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.foodora_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.foodora_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.foodora_price.toDouble() * cartData.quantity.toDouble())
                            }
                        }
                    }
                } else {
                    when (orderFor) {
                        "2" -> {
                            basePrice += cartData.inside_price!!.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.inside_price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.inside_price!!.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.inside_price!!.toDouble() * cartData.quantity.toDouble())
                            }
                        }

                        "1", "4" -> {
                            basePrice += cartData.price.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.price.toDouble() * cartData.quantity.toDouble())
                            }
                        }

                        else -> {
                            basePrice += cartData.foodora_price.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.foodora_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.foodora_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.foodora_price.toDouble() * cartData.quantity.toDouble())
                            }
                        }
                    }
                }
            }

            if (cartData.extra_items != null && cartData.extra_items!!.size > 0) {
                for (cartExtraItem: ExtraItem in cartData.extra_items!!) {


                    // Image-design extras are charged only for ids listed in extra_ids. An id
                    // listed twice is charged twice, and an id with no matching item adds nothing.
                    if (cartExtraItem.design.equals(Constants.designImg)) {
                        // Only the extras whose ids are listed in the cart's extra_ids are charged
                        var arrNew: ArrayList<String?> = ArrayList()
                        if (cartData.extra_ids != "") {
                            arrNew = ArrayList(cartData.extra_ids.split(","))
                        }
                        for (cartData1: String? in arrNew) {

                            for (extraData: Item in cartExtraItem.items!!) {
                                if (cartData1 == extraData.extraId) {

                                    // An extra's price comes from its item_variations entry whose
                                    // id equals the row's masterVariationId, or from the extra's
                                    // own price when none matches. Example: extra price 10,
                                    // quantity 2 and discount 10 add 20 to basePrice and 18 to
                                    // totalCal.
                                    if (extraData.item_variations != null && extraData.item_variations!!.isNotEmpty()) {
                                        var priceWasInVariation = false
                                        for (data: ItemVariation in extraData.item_variations!!) {
                                            if (data.id == cartData.masterVariationId) {
                                                basePrice += data.price!!.toDouble() * cartData.quantity.toDouble()
                                                priceWasInVariation = true
                                                break
                                            }
                                        }
                                        if (!priceWasInVariation)
                                            basePrice += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                                    } else
                                        basePrice += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                                    // discount_per is parsed here without the empty-string check,
                                    // so it must be numeric for rows that have image-design
                                    // extras.
                                    if (cartData.discount_per.toDouble() != 0.0) {
                                        if (extraData.item_variations != null && extraData.item_variations!!.isNotEmpty()) {
                                            var priceWasInVariation = false
                                            for (data: ItemVariation in extraData.item_variations!!) {
                                                if (data.id == cartData.masterVariationId) {
                                                    val itemDiscountAmount =
                                                        data.price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                                    totalCal += (data.price!!.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                                                    priceWasInVariation = true
                                                    break
                                                }
                                            }
                                            if (!priceWasInVariation) {
                                                val itemDiscountAmount =
                                                    extraData.price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                                totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble() - itemDiscountAmount
                                            }
                                        } else {
                                            val itemDiscountAmount =
                                                extraData.price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                            totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble() - itemDiscountAmount
                                        }

                                    } else {
                                        if (extraData.item_variations != null && extraData.item_variations!!.isNotEmpty()) {
                                            var priceWasInVariation = false
                                            for (data: ItemVariation in extraData.item_variations!!) {
                                                if (data.id == cartData.masterVariationId) {
                                                    totalCal += data.price!!.toDouble() * cartData.quantity.toDouble()
                                                    priceWasInVariation = true
                                                    break
                                                }
                                            }
                                            if (!priceWasInVariation)
                                                totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                                        } else
                                            totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                                    }
                                }
                            }
                        }
                    } else if (cartExtraItem.design.equals(Constants.dealDesign)) {
                        // Deal items are added in full to both sums; the row's discount_per is not
                        // applied to them.
                        for (extraData: Item in cartExtraItem.items!!) {
                            basePrice += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                            totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                        }
                    }
                }
            }

            // basePrice is stored before the line discount, so cartData.basePrice holds the gross
            // line amount including extras.
            cartData.basePrice = basePrice.toString()

            // With a positive discount, discountPrice is the amount taken off and basePrice
            // becomes the net line. For example, 200 at 10 percent gives discountPrice 20.0 and
            // basePrice 180.0.
            if (cartData.discount_per != "" && cartData.discount_per.toDouble() > 0) {

                cartData.discountPrice =
                    (cartData.discount_per.toDouble() * basePrice / 100).toString()

                basePrice = (100 - cartData.discount_per.toDouble()) * basePrice / 100
                cartData.total_price = Constants.getFormattedNumber(basePrice)
                // Types "1", "3" and "4" use tax_perc, and all other types use inside_tax_perc.
                // The tax is the part already contained in the net line, so 180 at 25 percent adds
                // 36.
                when (orderFor) {
                    "1" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    "3" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    "4" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    else -> {
                        tax += getPercentage(basePrice, cartData.inside_tax_perc!!.toDouble())
                    }
                }
            } else {
                cartData.total_price = Constants.getFormattedNumber(basePrice)
                when (orderFor) {
                    "1" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    "3" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    "4" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    else -> {
                        tax += getPercentage(basePrice, cartData.inside_tax_perc!!.toDouble())
                    }
                }
            }
            // Saves the row with its new basePrice, discountPrice and total_price.
            updateTax(cartData)
        }

        // Order-level adjustments run in this order: the customer percentage on totalCal, then the
        // sale discount, then the promo amount, then the delivery fee. Example: totalCal 200 with
        // a 10 percent customer discount gives 180. A type "2" sale discount of 5 percent takes 9,
        // leaving 171. A promo of 20 gives 151, and a delivery fee of 50 gives 201.
        var empDiscountper = 0.0
        var totalAmount = "0"
        var totalAmountComma: String

        var totalAmountBeforeDis = totalCal.toString()
        if (PrefHelper.getInstance(activity).customerSelectDiscount != "" && PrefHelper.getInstance(activity).customerSelectDiscount!!.toDouble() != 0.0) {
            // When a customer discount is set but totalCal is zero or less, totalAmount stays "0"
            // and only the comma string reflects totalCal.
            if (totalCal > 0.0) {
                empDiscountper = (totalCal / 100 * PrefHelper.getInstance(activity).customerSelectDiscount!!.toDouble())
                totalAmount = (totalCal - empDiscountper).toString()
                totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
            } else {
                empDiscountper = 0.0
                totalAmountComma = Constants.commaPriceFloat(totalCal)

            }
        } else {
            totalAmount = totalCal.toString()
            totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
        }

        if (!PrefHelper.getInstance(activity).discountValue.equals("")) {
            // Sale discount type "2" is a percentage of the amount left after the customer
            // discount. Any other type subtracts discountValue as a fixed amount.
            if (PrefHelper.getInstance(activity).discountValueType == "2") {
                Log.e("totalAmount", totalAmount)
                val disValueLabe = (totalAmount.toDouble() / 100) * PrefHelper.getInstance(activity).discountValue!!.toDouble()
                discountAmount = disValueLabe.toString()
                discountAmount = Constants.getFormattedNumber(discountAmount.toDouble())
            } else {
                discountAmount = PrefHelper.getInstance(activity).discountValue!!
            }

            // The sale discount is subtracted only from a positive total; otherwise it is reported
            // as 0.00.
            if (totalAmount.toDouble() > 0.0) {
                totalAmount = (totalAmount.toDouble() - discountAmount.toDouble()).toString()
                totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
            } else {
                discountAmount = "0.00"
                totalAmount = totalAmount.toString()
                totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
            }
        }

        // promoDiscount must parse as a number. Callers therefore pass "0.0" rather than an empty
        // string, as fetchCartFromLocalParkOrder does.
        if (promoDiscount.toDouble() != 0.0) {
            totalAmount = (totalAmount.toDouble() - promoDiscount.toDouble()).toString()
            totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
        }
        // An empty or zero delivery fee adds nothing. The result below converts deliveryFee with
        // toInt, so it must be a whole-number string such as "49".
        if (deliveryFee != "" && deliveryFee.toDouble() > 0) {
            totalAmount = (totalAmount.toDouble() + deliveryFee.toDouble()).toString()
            totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
        }

        var discountPersgat = 0.0
        if (PrefHelper.getInstance(activity).customerSelectDiscount != "") {
            discountPersgat = PrefHelper.getInstance(activity).customerSelectDiscount!!.toDouble()
        }
        // The subtotal is totalCal minus tax. totalAmountBeforeDis is totalCal before any
        // order-level adjustment. customerSelectDiscount is forced non-null here.
        return CartDataResponse.Result(
            1,
            mList,
            empDiscountper.toString(), Constants.commaPriceFloat(empDiscountper),
            PrefHelper.getInstance(activity).customerSelectDiscount!!,
            Constants.commaPriceFloat(discountPersgat),
            ArrayList<DeliveryAppsResponse>(),
            deliveryFee.toInt(),
            Constants.commaPriceString(deliveryFee), 0, 0, 0, 0, 1, 0,
            promoDiscount,
            Constants.commaPriceString(promoDiscount),
            discountAmount,
            currencySymbol + " " + Constants.commaPriceString(discountAmount),
            "",
            0, "",
            (totalCal - tax).toString(),
            currencySymbol + " " + Constants.commaPriceFloat(totalCal - tax),
            "",
            "",
            totalAmount,
            currencySymbol + " " + totalAmountComma,
            1,
            tax.toString(), currencySymbol + " " + Constants.commaPriceFloat(tax),
            totalAmountBeforeDis,
            "",
        )
    }

    /**
     * Writes the priced row back in a worker block. getPriceCart calls this once for each row.
     */
    private fun updateTax(cartData: CartDataResponse.Result.Cart) {
        val mainHandler = Handler(Looper.getMainLooper());
        worker.execute {
            employeePosDatabase.employeePosDao().updateCart(cartData);

        }
    }


    /**
     * Counts the stored local orders and asks the activity to show its sync dialog when there is
     * at least one.
     */
    override fun getLocalOrderList() {
        val mainHandler = Handler(Looper.getMainLooper());
        worker.execute {
            val mOrderCartResult = employeePosDatabase.employeePosDao()
                .getLocalCartItems() as ArrayList<OrderCart>
            Log.e("test cart items", mOrderCartResult.size.toString())

            mainHandler.post {
                // Pending offline orders have to be synced first
                if (mOrderCartResult.size > 0) {
                    activity!!.showOfflineSyncDialog()

                }


            }
        }
    }


    /**
     * Loads a stored park order into the basket view and prices it. The park order's discounts,
     * customer and promo are copied into preferences only where the preference is still empty and
     * its clear flag is empty. Values already set, or cleared through those flags, are therefore
     * kept. The stored rows replace activity.cartList but are not written into the cart table.
     */
    override fun fetchCartFromLocalParkOrder(
        parkId: String,
        deliveryCharge: String,
        isCheckoutFromCart: Boolean
    ) {
        var cartList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()
        var mOrderCartResult: OrderCart2 = OrderCart2()
        val mainHandler = Handler(Looper.getMainLooper())

        worker.execute {
            mOrderCartResult = employeePosDatabase.employeePosDao().getLocalParkCartItems(parkId)
            // The DAO result is checked for null even though the variable is typed non-null.
            // Without a stored park, cartList stays the empty list it was declared with, and the else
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
                // An empty promo value becomes "0.0" because getPriceCart parses it as a number.
                var promoDiscount: String = PrefHelper.getInstance(activity).promoValue!!
                if (promoDiscount == "") {
                    promoDiscount = "0.0"
                }
                // Without checkout, the caller's delivery charge replaces the stored fee for this
                // pricing only, since the park order is not saved here. With checkout, the park
                // order's own type prices the cart and is also selected on the activity. The
                // adapter position is the type minus one, so type "2" selects position 1.
                var priceOrderType = activity.orderType
                if (!isCheckoutFromCart) {
                    mOrderCartResult.delivery_fee = deliveryCharge
                } else {
                    val parkOrderType = mOrderCartResult.orderFor
                    priceOrderType = parkOrderType
                    mainHandler.post {
                        activity.orderType = parkOrderType
                        activity.orderTypeAdapter!!.Selection(parkOrderType.toInt() - 1)
                    }
                }
                // getPriceCart runs inside this worker block and also queues an updateTax write
                // for each row.
                val viewCartResult =
                    getPriceCart(
                        cartList, priceOrderType,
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
            // This final post runs in both branches, so an empty or missing park order also clears
            // the activity's basket list.
            mainHandler.post {
                activity!!.cartList.clear()
                activity!!.cartList!!.addAll(cartList)
                activity.basketAdapter!!.notifyDataSetChanged()
                activity.showSecondaryScreenData()
            }

        }
    }

    /**
     * Uploads all stored local orders. They are read in a worker block, then serialised with
     * getCartSync and sent on the main thread. The progress dialog is shown only when isShow is
     * true. The logged JSON and the sent JSON come from two separate getCartSync calls, so their
     * dateTime fields can differ.
     */
    override fun syncLocalToServer(isShow: Boolean, dialog: Dialog) {
        if (isShow) {
            UiHelper.showProgressDialog(activity)
        }
        val mainHandler = Handler(Looper.getMainLooper())
        worker.execute {
            val mOrderCartResult = employeePosDatabase.employeePosDao()
                .getLocalCartItems() as ArrayList<OrderCart>
            mainHandler.post {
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
                        SyncDataCallSetter(this@DashboardInteractor, dialog)
                    )
            }
        }
    }


    /**
     * Deletes the synced local orders by table_id, then checks what is left. With none left, it
     * closes the dialog and progress and shows the success message. Otherwise it calls
     * syncLocalToServer again with isShow false, reusing the dialog already open, and the cycle
     * repeats while local orders remain.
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
                    syncLocalToServer(false, dialog)
                }

            }
        }
    }

    /**
     * Pages all orders by orderBy, search and date, using the stored store, employee and device
     * ids. filteredOrderCall is shared with getCreditOrder.
     */
    override fun getAllOrderList(
        orderBy: String,
        pageNumber: Int,
        search: String,
        date: String,
        response: Callback<FilteredListResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getAllOrderList(orderBy,
            PrefHelper.getInstance(activity).storeId!!,
            PrefHelper.getInstance(activity).empId!!, pageNumber, search,
            date, PrefHelper.getInstance(activity).deviceId!!, object :
                GenericInterface.Second<Call<FilteredListResponse>> {
                override fun doSomething(value: Call<FilteredListResponse>) {
                    filteredOrderCall = value
                    filteredOrderCall!!.enqueue(response)
                }
            })
    }

    /**
     * Refunds an order by id, using the stored employee and device ids.
     */
    override fun refundOrder(orderId: String, response: Callback<BaseMsgResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).refundOrder(orderId, PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!, object :
                GenericInterface.Second<Call<BaseMsgResponse>> {
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(response)
                }
            })
    }

    /**
     * Requests the Z report for the stored report id. getXReport below writes the same zReportCall
     * field.
     */
    override fun getZReport(response: Callback<ZReportResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getZReport(PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).reportId!!,
            PrefHelper.getInstance(activity).deviceId!!, object :
                GenericInterface.Second<Call<ZReportResponse>> {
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
                GenericInterface.Second<Call<ZReportResponse>> {
                override fun doSomething(value: Call<ZReportResponse>) {
                    zReportCall = value
                    zReportCall!!.enqueue(response)
                }
            })
    }

    /**
     * An empty stored report id is sent as "0".
     */
    override fun updateZReportAction(action: Int, cashIn: String, response: Callback<ActionResponse>) {
        var reportId = "0"
        if (PrefHelper.getInstance(activity).reportId != "")
            reportId = PrefHelper.getInstance(activity).reportId!!
        // Action 1 always starts a new report
        if (action == 1)
            reportId = "0"
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).updateZReportAction(
            PrefHelper.getInstance(activity).empId!!,
            reportId,
            action,
            cashIn,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<ActionResponse>> {
                override fun doSomething(value: Call<ActionResponse>) {
                    zReportActionCall = value
                    zReportActionCall!!.enqueue(response)
                }
            })
    }

    /**
     * Returns the tax contained in a tax-inclusive amount: the amount minus amount divided by (100
     * + rate) times 100. For 125 at 25 percent that is 125 - 100 = 25, and at a rate of 0 it
     * returns 0.
     */
    private fun getPercentage(amount: Double, percentage: Double): Double {
        return amount - ((amount / (100 + percentage)) * 100)
    }

    override fun getLogsList() {

    }

    override fun printLogData() {

    }

    /**
     * Reads report data for the stored report id. ApiHelper takes the ids in the order employee,
     * device, then report id.
     */
    override fun getZReportData(response: Callback<ZReportDataResponse>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getZReportData(
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).reportId!!,
            object : GenericInterface.Second<Call<ZReportDataResponse>> {
                override fun doSomething(value: Call<ZReportDataResponse>) {
                    zReportDataCall = value
                    zReportDataCall!!.enqueue(response)
                }
            })
    }

    /**
     * Logs the caller's report JSON, then saves it against the stored report id.
     */
    override fun saveZReportData(jsonString: String, response: Callback<ZReportDataResponse>) {
        Log.e("ZReportJson", jsonString)
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).saveZReportData(
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).reportId!!,
            jsonString,
            object : GenericInterface.Second<Call<ZReportDataResponse>> {
                override fun doSomething(value: Call<ZReportDataResponse>) {
                    zReportDataCall = value
                    zReportDataCall!!.enqueue(response)
                }
            })
    }

    /**
     * Fetches one customer by user id. The Call is enqueued with ?. rather than !!.
     */
    override fun getCustomerDetails(userId: String, response: Callback<CustomerDetail>) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getCustomerDetails(
            userId,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<CustomerDetail>> {
                override fun doSomething(value: Call<CustomerDetail>) {
                    customerDetailCall = value
                    customerDetailCall?.enqueue(response)
                }
            })
    }

    /**
     * Sends the full customer form, private and company fields alike, with the stored employee and
     * device ids. The Call replaces the one kept for addCustomerPrivate and addCustomerCompany.
     */
    override fun editCustomer(
        userId: String,
        addressId: String,
        name: String,
        dob: String,
        address: String,
        zipCode: String,
        dialCode: String,
        phone: String,
        email: String,
        userType: String,
        company_name: String,
        organization_no: String,
        company_address: String,
        company_zip: String,
        invoice_email: String,
        position: String,
        discount: String,
        response: Callback<GetCustomerResult>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).editCustomerDetails(
            userId,
            addressId,
            name,
            dob,
            address,
            zipCode,
            dialCode,
            phone,
            email,
            userType,
            company_name,
            organization_no,
            company_address,
            company_zip,
            invoice_email,
            position,
            discount,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<GetCustomerResult>> {
                override fun doSomething(value: Call<GetCustomerResult>) {
                    getCustomerCustomerResultCall = value
                    getCustomerCustomerResultCall?.enqueue(response)
                }
            })
    }

    /**
     * Requests a download link for the given date range, with the stored store, device, employee
     * and report ids.
     */
    override fun getDownloadUrl(
        fromDate: String,
        toDate: String,
        response: Callback<DownloadResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).downloadXmlLink(
            PrefHelper.getInstance(activity).storeId!!,
            fromDate,
            toDate,
            PrefHelper.getInstance(activity).deviceId!!,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).reportId!!,
            object : GenericInterface.Second<Call<DownloadResponse>> {
                override fun doSomething(value: Call<DownloadResponse>) {
                    downloadCall = value
                    downloadCall!!.enqueue(response)
                }
            })
    }

    /**
     * Logs the terminal in with the stored endpoint and key, and TerminalLoginCallback handles the
     * answer. getLoginRequest is built once for the log line and again for the request, so the two
     * can carry different timestamps.
     */
    override fun loginTerminal() {
        Log.e("LoginRequest", Gson().toJson(getLoginRequest()))
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!, PrefHelper.getInstance(
                activity
            )
                .languageCode!!, PrefHelper.getInstance(activity).apiUrl!!
        ).loginTerminal(
            PrefHelper.getInstance(activity).terminalEndPoint!!, PrefHelper.getInstance(
                activity
            ).terminalKey!!,
            getLoginRequest(),
            object : GenericInterface.Second<Call<TerminalLoginResponse>> {
                override fun doSomething(value: Call<TerminalLoginResponse>) {
                    terminalLoginResponse = value
                    terminalLoginResponse!!.enqueue(TerminalLoginCallback(this@DashboardInteractor))
                }
            })
    }

    /**
     * Shows the progress dialog and logs the terminal out. TerminalLogoutCallback handles the
     * answer.
     */
    override fun logoutTerminal() {
        UiHelper.showProgressDialog(activity)
        Log.e("Logout", Gson().toJson(getLogoutRequest()))
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!, PrefHelper.getInstance(
                activity
            )
                .languageCode!!, PrefHelper.getInstance(activity).apiUrl!!
        ).logoutTerminal(
            PrefHelper.getInstance(activity).terminalEndPoint!!, PrefHelper.getInstance(
                activity
            ).terminalKey!!,
            getLogoutRequest(),
            object : GenericInterface.Second<Call<TerminalLogoutResponse>> {
                override fun doSomething(value: Call<TerminalLogoutResponse>) {
                    terminalLogoutResponse = value
                    terminalLogoutResponse!!.enqueue(TerminalLogoutCallback(this@DashboardInteractor))
                }
            })
    }


    /**
     * Asks the server to price a cart session through the viewCart request. The request carries
     * the order type, promo, sale and customer discounts and delivery fee, plus the stored
     * employee and device ids.
     */
    override fun getParkOrderDetails(
        cartSession: String,
        orderFor: String,
        promo_id: String,
        sales_discount: String,
        sales_discount_type: String,
        customerId: String,
        customerDiscount: String,
        deliveryFee: String,
        response: Callback<CartDataResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).viewCart(
            cartSession,
            orderFor,
            promo_id,
            sales_discount,
            sales_discount_type,
            customerId,
            customerDiscount,
            PrefHelper.getInstance(activity).empId!!,
            PrefHelper.getInstance(activity).deviceId!!,
            deliveryFee,
            object : GenericInterface.Second<Call<CartDataResponse>> {
                override fun doSomething(value: Call<CartDataResponse>) {
                    cartDataCall = value
                    cartDataCall!!.enqueue(response)
                }
            })
    }

    /**
     * Records a cash-out amount and comment against the stored report id and employee.
     */
    override fun saveOutCashData(
        outAmount: String,
        comment: String,
        response: Callback<BaseMsgResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).saveOutCash(
            outAmount,
            comment,
            PrefHelper.getInstance(activity).reportId!!,
            PrefHelper.getInstance(activity).empId!!,
            object : GenericInterface.Second<Call<BaseMsgResponse>> {
                override fun doSomething(value: Call<BaseMsgResponse>) {
                    baseMsgCall = value
                    baseMsgCall!!.enqueue(response)
                }
            })
    }

    override fun getVippsToken() {

    }

    private fun getExtraPrice(itemResult: ItemResult, discount: String): String {
        var extraPrice = 0.0
        if (itemResult.appExtra?.isNotEmpty() == true) {
            for (index in 0 until itemResult.appExtra!!.size) {
                if (itemResult.appExtra!![index].item_variations?.isNotEmpty() == true) {
                    var ishaveMaterVariant = false
                    for (data in itemResult.appExtra!![index].item_variations!!) {
                        if (data.id == itemResult.masterVariationId) {
                            extraPrice += data.price!!.toDouble()
                            ishaveMaterVariant = true
                            break
                        }
                    }
                    if (!ishaveMaterVariant) {
                        extraPrice += itemResult.appExtra!![index].price!!.toDouble()
                    }
                } else {
                    extraPrice += itemResult.appExtra!![index].price!!.toDouble()
                }
            }
        }

        // Apply the percentage discount to the extras' price
        if (discount != "" && discount.toDouble() != 0.0) {

            val number3digits = (extraPrice- (discount.toDouble() * extraPrice / 100))

            val number2digits: String =
                Utils.roundTheNumber(
                    number3digits

                ).replace(",", ".")

            extraPrice = number2digits.toDouble()
        }
        return (extraPrice * itemResult.quantity).toString()
    }


    /**
     * Joins the names of appExtra with commas in list order, so Cheese and Ham give "Cheese,Ham".
     * A null list gives an empty string.
     */
    private fun getExtraIngName(itemResult: ItemResult): String {
        var extraName = ""
        if (itemResult.appExtra != null) {
            for (status in itemResult.appExtra!!.indices) {
                extraName =
                    "$extraName${if (extraName == "") itemResult.appExtra!![status].name else ",${itemResult.appExtra!![status].name}"}"
            }
            Log.e("extraName", extraName)
        }
        return extraName
    }


    /**
     * Joins the names of appRemoved with commas in list order, and gives an empty string when
     * there are none.
     */
    private fun getRemovedIngName(itemResult: ItemResult): String {
        var removedName = ""
        if (itemResult.appRemoved != null) {
            for (status in itemResult.appRemoved.indices) {
                removedName =
                    "$removedName${if (removedName == "") itemResult.appRemoved[status].name else ",${itemResult.appRemoved[status].name}"}"
            }
        }
        return removedName
    }

    /**
     * Joins the removed extra ids with commas. sendCartToServer compares this string, so the same
     * removals in a different order produce a separate cart row.
     */
    private fun getRemovedIds(itemResult: ItemResult): String {
        var removedIds = ""
        if (itemResult.appRemoved != null) {
            for (status in itemResult.appRemoved.indices) {
                removedIds =
                    "$removedIds${if (removedIds == "") itemResult.appRemoved[status].extraId else ",${itemResult.appRemoved[status].extraId}"}"
            }
        }
        Log.e("removedIds", removedIds)
        return removedIds
    }

    /**
     * Joins the added extra ids with commas. getPriceCart later splits this string to decide which
     * image-design extras to charge.
     */
    private fun getExtraIds(itemResult: ItemResult): String {
        var extraIds = ""
        if (itemResult.appExtra != null) {
            for (status in itemResult.appExtra!!.indices) {
                extraIds =
                    "$extraIds${if (extraIds == "") itemResult.appExtra!![status].extraId else ",${itemResult.appExtra!![status].extraId}"}"
            }
        }
        Log.e("extraIds", extraIds)
        return extraIds
    }

    /**
     * Returns the first variation's id, or "0" when there is no variation or its id is empty.
     * getPriceCart treats "0" as no variation.
     */
    private fun getVariationId(itemResult: ItemResult): String {
        var variationIds = ""

        if (itemResult.appVariation != null) {
            if (itemResult.appVariation.size > 0) {
                variationIds = itemResult.appVariation[0].variationId!!
            }
            Log.e("variationsIds", variationIds)
            if (variationIds == "") {
                variationIds = "0"
            }
        }

        return variationIds
    }

    /**
     * priceFor picks the column: 1 offerPrice, 2 insidePrice, 3 foodoraPrice, 5 nightMenyPrice, 6
     * nightMenyInsidePrice. When a variation type other than "0" is chosen, the price comes from
     * the matching type of the first variation; otherwise from the first variation itself. Any
     * other code, no matching type, no variation or an empty price gives "0".
     */
    private fun getVariationPrice(itemResult: ItemResult, priceFor: Int): String {
        var variationPrice = ""

        if (itemResult.appVariation.size > 0) {

            // priceFor selects which price column of the variation is used
            if (itemResult.variationIdNameModel != null && itemResult.variationIdNameModel?.variation_type_id != "0") {


                when (priceFor) {
                    1 -> {

                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.offerPrice!!
                                break
                            }

                        }

                    }

                    2 -> {
                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.insidePrice!!
                                break
                            }
                        }
                    }


                    3 -> {

                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.foodoraPrice!!
                                break
                            }
                        }
                    }

                    5 -> {
                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.nightMenyPrice!!
                                break
                            }
                        }
                    }

                    6 -> {
                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.nightMenyInsidePrice!!
                                break
                            }
                        }
                    }
                }


            } else {

                when (priceFor) {

                    1 -> variationPrice = itemResult.appVariation[0].offerPrice!!
                    2 -> variationPrice = itemResult.appVariation[0].insidePrice!!
                    3 -> variationPrice =
                        itemResult.appVariation[0].foodoraPrice!!
                    5 -> variationPrice = itemResult.appVariation[0].nightMenyPrice!!
                    6 -> variationPrice =
                        itemResult.appVariation[0].nightMenyInsidePrice!!
                }
            }
        }


        if (variationPrice == "") {
            variationPrice = "0"
        }


        return variationPrice
    }


    /**
     * Returns the first variation's options text, or an empty string. saveCartToDB, updateCartData
     * and sendCartToServer append it to the item name after " - ".
     */
    private fun getVariationName(itemResult: ItemResult): String {
        var variationName = ""
        if (itemResult.appVariation != null)
            if (itemResult.appVariation.size > 0) {
                variationName = itemResult.appVariation[0].options!!
            }
        Log.e("variationsName", variationName)
        return variationName
    }

    private fun getTotalPrice(itemResult: ItemResult): String {
        var price = 0.0

        val startTime: String = PrefHelper.getInstance(activity).nightMenuStartTime
        val endTime: String = PrefHelper.getInstance(activity).nightMenuEndTime
        val mealTime: String = Utils.getCurrentDateTime()!!
        if (Utils.isTimeBetweenTwoTime(
                startTime,
                endTime,
                mealTime
            ) && itemResult.isnightmeny!!
        )
            if (itemResult.appVariation.size == 0) {
                when (activity.orderType) {
                    "1", "4" -> price =
                        itemResult.night_meny_price!!.toDouble()
                    "2" -> price =
                        itemResult.night_meny_inside_price!!.toDouble()
                    else -> price = itemResult.foodora_price!!.toDouble()
                }

            } else {
                when (activity.orderType) {
                    "1", "4" -> price =
                        itemResult.appVariation[0].nightMenyPrice!!.toDouble()

                    "2" -> price =
                        itemResult.appVariation[0].nightMenyInsidePrice!!.toDouble()
                    else -> price = itemResult.appVariation[0].foodoraPrice!!.toDouble()
                }
            }
        else {
            if (itemResult.appVariation.size == 0) {
                when (activity.orderType) {
                    "1", "4" -> price = itemResult.offerPrice!!.toDouble()
                    "2" -> price = itemResult.insidePrice!!.toDouble()
                    else -> price = itemResult.foodora_price!!.toDouble()
                }
            } else {
                when (activity.orderType) {
                    "1", "4" -> price =
                        itemResult.appVariation[0].offerPrice!!.toDouble()

                    "2" -> price =
                        itemResult.appVariation[0].insidePrice!!.toDouble()
                    else -> price = itemResult.appVariation[0].foodoraPrice!!.toDouble()
                }
            }
        }


        if (itemResult.appExtra != null)
            if (itemResult.appExtra!!.size > 0) {
                for (extraItem in itemResult.appExtra!!) {
                    price += (extraItem.price!!.toDouble() * itemResult.quantity)
                }
            }
        return price.toString()
    }

    /**
     * Requests a company lookup token. RoaringTokenCallback receives the interactor to handle the
     * answer.
     */
    override fun getRoaringToken() {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getRoaringToken(object : GenericInterface.Second<Call<CompanyTokenResponse>> {
            override fun doSomething(value: Call<CompanyTokenResponse>) {
                companyTokenCall = value
                companyTokenCall!!.enqueue(RoaringTokenCallback(this@DashboardInteractor))
            }
        })


    }


    /**
     * The authorization value is Bearer followed by the stored roaringToken preference, so that
     * token must be stored before this call.
     */
    override fun getCompanyInfo(
        companyId: String,
        response: Callback<CompanyInfoResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getCompanyInfo(
            "Bearer ${PrefHelper.getInstance(activity).roaringToken}",
            companyId,
            object : GenericInterface.Second<Call<CompanyInfoResponse>> {
                override fun doSomething(value: Call<CompanyInfoResponse>) {
                    companyInfoResponse = value
                    companyInfoResponse!!.enqueue(response)
                }

            })
    }

    /**
     * ApiHelper hands back the Call through a lambda here, and it is cast to the expected Call
     * type before being enqueued.
     */
    override fun getFilteredItemList(response: Callback<FilteredItemResponse>) {
        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!
        ).getFilteredItemList(
            PrefHelper.getInstance(
                activity
            ).storeId!!,
            PrefHelper.getInstance(
                activity
            ).empId!!,
            PrefHelper.getInstance(
                activity
            ).deviceId!!
        ) { value ->
            filteredItemResponse = value as Call<FilteredItemResponse>
            filteredItemResponse!!.enqueue(response)
        }
    }

    /**
     * Checks a payment by order id and split order id, sending the stored employee id. No device
     * id is passed.
     */
    override fun verifyPayment(
        orderId: String,
        isSplit: String,
        splitOrderId: String,
        response: Callback<CheckPaymentModel>
    ) {
        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!
        ).verifyPayment(
            orderId, PrefHelper.getInstance(
                activity
            ).empId!!, isSplit, splitOrderId
        ) { value ->
            checkPaymentResponse = value as Call<CheckPaymentModel>
            checkPaymentResponse!!.enqueue(response)
        }
    }

    /**
     * Sends the item id and status string with the stored employee and device ids.
     */
    override fun setSwitchItem(itemId: String, status: String, response: Callback<BaseMsgResponse>) {
        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!
        ).setToggleSwitch(
            PrefHelper.getInstance(
                activity
            ).empId!!,
            itemId,
            status,
            PrefHelper.getInstance(
                activity
            ).deviceId!!
        ) { value ->
            baseMsgCall = value as Call<BaseMsgResponse>
            baseMsgCall!!.enqueue(response)
        }
    }


    /**
     * Requests an access token from the endpoint given by vippsEndPoint. The client credentials
     * and subscription key are sent as headers, together with fixed system name and version
     * headers. VippsTokenCallback receives every argument, so the payment steps after the token
     * have them.
     */
    fun getVippsToken(
        orderId: String, orderNumber: String, callBack: String,
        amount: String, isSplit: String, split_id: String, clientId: String,
        clientSecret: String, subscriptionKey: String, merchantSerialNumber: String,
        vippsEndPoint: String, split_order_id: String, mydata: SamletModel
    ) {
        val header = HashMap<String, String>()
        header["Accept"] = "application/json"
        header["Content-Type"] = "application/json"
        header["client_id"] = clientId
        header["client_secret"] = clientSecret
        header["Ocp-Apim-Subscription-Key"] = subscriptionKey
        header["Vipps-System-Name"] = "woocommerce"
        header["Vipps-System-Version"] = "5.4"
        header["Vipps-System-Plugin-Name"] = "vipps-woocommerce"
        header["Vipps-System-Plugin-Version"] = "1.2.1"

        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!

        ).getVippsToken("$vippsEndPoint/accessToken/get", header) { value ->
            vippsTokenResponse = value as Call<VippsTokenResponse>
            vippsTokenResponse!!.enqueue(
                VippsTokenCallback(
                    this,
                    orderNumber, orderId, callBack, amount, isSplit,
                    split_id,
                    clientId, clientSecret, subscriptionKey,
                    merchantSerialNumber, vippsEndPoint, split_order_id, mydata
                )
            )
        }
    }

    /**
     * Starts a payment for amount, adding the bearer token to the same headers. The return URL is
     * the stored API URL followed by Constants.RETURNURL, and callBack is sent as the merchant's
     * callback value. With split data, order 500 and split order 2 give the transaction order id
     * 500-2.
     */
    fun initializePayment(
        authToken: String, orderNumber: String, orderId: String,
        callBack: String,
        amount: String, isSplit: String, split_id: String, clientId: String,
        clientSecret: String, subscriptionKey: String, merchantSerialNumber: String,
        vippsEndPoint: String, split_order_id: String, mydata: SamletModel
    ) {

        // Split payments get the split order id appended to the Vipps order id
        var orderAppendId = orderId
        if (isSplit == "1") {
            orderAppendId = "$orderAppendId-${split_order_id}"
        }

        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["client_id"] = clientId
        headers["client_secret"] = clientSecret
        headers["Ocp-Apim-Subscription-Key"] = subscriptionKey
        headers["Authorization"] = "Bearer $authToken"
        headers["Vipps-System-Name"] = "woocommerce"
        headers["Vipps-System-Version"] = "5.4"
        headers["Vipps-System-Plugin-Name"] = "vipps-woocommerce"
        headers["Vipps-System-Plugin-Version"] = "1.2.1"

        val customer = VippsPaymentResponse.CustomerInfo("")
        val merchantInfo = VippsPaymentResponse.MerchantInfo(
            "",
            callBack,
            "${PrefHelper.getInstance(activity).apiUrl!!}${Constants.RETURNURL}",
            false,
            merchantSerialNumber
        )
        val transaction = VippsPaymentResponse.Transaction(
            amount,
            orderAppendId,
            false,
            "Yummy Orders"
        )

        val request = VippsPaymentResponse(customer, merchantInfo, transaction)

        ApiHelper(
            PrefHelper.getInstance(
                activity
            ).trainingMode,
            PrefHelper.getInstance(
                activity
            ).companyId!!,
            PrefHelper.getInstance(
                activity
            ).languageCode!!,
            PrefHelper.getInstance(
                activity
            ).apiUrl!!
        ).initialPaymentVipps("${vippsEndPoint}/ecomm/v2/payments/", headers, request) { value ->
            vippsPaymentResult = value as Call<VippsPaymentResult>
            // DinteroPaymentCallback gets the token, ids, split data and SamletModel for the steps
            // after the payment starts.
            vippsPaymentResult!!.enqueue(
                DinteroPaymentCallback(
                    this,
                    authToken, orderId, orderNumber, isSplit, amount, split_id,
                    split_order_id, mydata
                )
            )

        }
    }

    /**
     * Finishes an order paid through the external payment flow. A selected samlet stores the cart
     * as a samlet order first. deleteLocalParkOrder then uses the split_id field set by
     * placeOrder, and it clears only for "0" or "2". A split payment ("1") returns to the split
     * dialog. Any other value resets the screen and shows the order-placed dialog with no local
     * order attached.
     */
    override fun captureVippsPayment(
        orderId: String,
        orderNumber: String,
        isSplit: String,
        doneList: ArrayList<SuccessSplitModel>,
        splitAmount: String,
        myData: SamletModel
    ) {
        if (PrefHelper.getInstance(activity).isSamletSelected == "1") {
            placeSamletOrder(myData)
        }
        deleteLocalParkOrder(split_id)
        if (isSplit == "1") {
            activity.notifySplitDialog(
                orderId,
                orderNumber,
                Constants.vipsPaymentAction,
                doneList,
                splitAmount
            )
        } else {
            activity.setScreenAfterOrder(true)
            activity.cartList.clear()
            activity.showSecondaryScreenData()
            activity.showOrderPlacedDialog(
                orderId, orderNumber, Constants.vipsPaymentAction, "", null
            )
        }

    }
}
