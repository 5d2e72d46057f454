package com.mivevo.dashboardPack

import android.app.Dialog
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.dinteroModelPack.transResp.TransactionResponse
import com.mivevo.dashboardPack.response.CheckoutResponse
import com.mivevo.dashboardPack.response.ParkOrderResponse
import com.mivevo.dashboardPack.response.PlaceOrderItemModel
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.TodayTurnOverResponse
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.GenericInterface
import retrofit2.Call
import retrofit2.Callback

// Sends transactions, loads and changes park orders, checks out and deletes
// park orders, and fetches the day's turnover, using the API helper and the
// local database.
class DashboardInteractor : DashboardContract.Interactor {

    private var sendTransactionCall: Call<TransactionResponse>? = null
    private var call: Call<StoreResponseTab>? = null
    private var todayTurnOverCall: Call<TodayTurnOverResponse>? = null
    private var parkOrderCall: Call<ParkOrderResponse>? = null
    private var checkOrderCall: Call<CheckoutResponse>? = null
    private lateinit var activity: DashBoardActivity
    private val worker = SilentWorker()

    fun setActivity(activity: DashBoardActivity) {
        this.activity = activity
    }


    /**
     * This is set from outside the class and used only inside worker blocks, so an unset value
     * shows up as an exception on the worker thread.
     */
    lateinit var employeePosDatabase : EmployeePosDatabase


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
        // The progress indicator is shown before the request is built; the callback is left to
        // hide it.
        activity.showProgress()
        // The training mode, company, language and API base URL are read from preferences on every
        // call, so a change to any of them applies to the next request. The !! checks fail at once
        // if a value has not been stored yet.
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
                // The call is stored before it is enqueued, so the last call of each kind stays
                // reachable from this object. Each new request replaces the previous reference.
                override fun doSomething(value: Call<TransactionResponse>) {
                    sendTransactionCall = value
                    // SendTransactionCallback gets the dialog, the split flag, the finished split
                    // payments and the order data, so it can continue the flow once the server
                    // replies.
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


        // The database read and the request setup run on the worker rather than the calling
        // thread, and the JSON is built inside that block, so items is only filled once the cart
        // has been read.
        worker.execute {

            val mCartList: ArrayList<CartDataResponse.Result.Cart> =
                employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>

        for (model in mCartList) {

            val placeOrderItemModel = PlaceOrderItemModel()
            placeOrderItemModel.extraIngredientIds = model.extra_ids
            placeOrderItemModel.half = model.is_half
            placeOrderItemModel.offerItem = model.is_offer_item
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

            // The variation type id and name are copied only when a variation is present;
            // otherwise the model keeps whatever defaults it starts with.
            if (model.variation_json != null) {
                placeOrderItemModel.variationTypeId =
                    model.variation_json?.variation_type_id!!

                placeOrderItemModel.variationTypeName =
                    model.variation_json?.variation_type_name!!
            }
            placeOrderItemModel.offer_json = model.offer_json

            placeOrderItemList.add(placeOrderItemModel)
        }
        // The item list is serialized with an explicit list type, so the request body is one JSON
        // array holding one object per cart row. An empty cart gives "[]".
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
            AddParkOrderCallback(
                this@DashboardInteractor
            )
        )

        }

    }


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

            // This cart is read from the locally stored park order whose id is kept in
            // preferences, not from the live cart that addParkOrder reads.
            var mCartList: ArrayList<CartDataResponse.Result.Cart>? =
                employeePosDatabase.employeePosDao().getLocalParkCartItems(PrefHelper.getInstance(activity).parKOrder!!).orderCarts

            for (model in mCartList!!) {
                val placeOrderItemModel = PlaceOrderItemModel()
                placeOrderItemModel.extraIngredientIds = model.extra_ids
                placeOrderItemModel.half = model.is_half
                placeOrderItemModel.offerItem = model.is_offer_item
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

                // A missing variation or a null type id becomes an empty string, so every item
                // sent for an update carries a type id and name even when it has no variation.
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
            // Updating goes through the same addParkOrder endpoint as creating, with the stored
            // park order id from preferences; only the callback differs, so the reply is handled
            // as an update.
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
                UpdateParkOrderCallback(
                    this@DashboardInteractor
                )
            )

        }

    }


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

    override fun deleteParkOrder(parkId: String, response: Callback<CheckoutResponse>) {
        val trainingMode = PrefHelper.getInstance(activity).trainingMode
        val companyId = PrefHelper.getInstance(activity).companyId!!
        val languageCode = PrefHelper.getInstance(activity).languageCode!!
        val apiUrl = PrefHelper.getInstance(activity).apiUrl!!
        ApiHelper(trainingMode, companyId, languageCode, apiUrl).deleteParkOrder(
            parkId, PrefHelper.getInstance(activity).empId!!, PrefHelper.getInstance(activity).deviceId!!,
            object : GenericInterface.Second<Call<CheckoutResponse>> {
                override fun doSomething(value: Call<CheckoutResponse>) {
                    // Checkout and delete share one field, so whichever of them ran last is the
                    // call held here.
                    checkOrderCall = value
                    checkOrderCall!!.enqueue(response)

                    // The local cart rows for this park order are deleted on the worker as soon as
                    // the delete request is queued, without waiting for the server's reply, so the
                    // local copy is gone even if the request later fails.
                    worker.execute {

                        employeePosDatabase.employeePosDao().deleteParkOrderCart(parkId)
                    }

                }
            }
        )
    }
}
