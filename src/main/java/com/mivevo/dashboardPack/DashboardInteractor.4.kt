package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResult
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.HeaderData
import com.mivevo.dashboardPack.response.PaymentMethodsRequest
import com.mivevo.dashboardPack.response.PaymentMethodsResponse
import com.mivevo.dashboardPack.response.PlaceOrderItemModel
import com.mivevo.dashboardPack.response.SalePOSRequest
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.SetPaymentRequest
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.TerminalLoginRequest
import com.mivevo.dashboardPack.response.UpdatePaymentCardResponse
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.Constants
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.UiHelper

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardInteractor : DashboardContract.Interactor {
    private var call: Call<StoreResponseTab>? = null
    private var paymentMethodsResponseCall: Call<PaymentMethodsResponse>? = null
    private var updatePaymentCardCall: Call<UpdatePaymentCardResponse>? = null
    private lateinit var activity: DashBoardActivity
    lateinit var employeePosDatabase: EmployeePosDatabase
    lateinit var split_id: String
    private val worker: SilentWorker = SilentWorker()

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
        // split_id is also stored on the instance. The local parameter shadows it in the callbacks
        // below.
        this.split_id = split_id
        var items = ""
        val handler = Handler(Looper.getMainLooper())
        var placeOrderItemList = arrayListOf<PlaceOrderItemModel>()
        // Database reads and JSON building run on the worker, so the UI thread is not blocked.
        // Items are added to placeOrderItemList in cart order.
        worker.execute {
            var mCartList: ArrayList<CartDataResponse.Result.Cart> = arrayListOf()

            // An empty park-order key selects the live cart. Otherwise the cart stored under that
            // parked order is used. getOrderCarts must not be null.
            if (PrefHelper.getInstance(activity).getParKOrder() == "") {
                // The cast needs the DAO to return an ArrayList. Any other List implementation
                // throws ClassCastException.
                mCartList = employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>
            } else {
                val parkCartModel = employeePosDatabase.employeePosDao().getLocalParkCartItems(
                    PrefHelper.getInstance(activity).getParKOrder()!!
                )
                mCartList = parkCartModel.getOrderCarts()!!
            }

            for (model in mCartList) {
                val placeOrderItemModel = PlaceOrderItemModel()
                placeOrderItemModel.setExtraIngredientIds(model.getExtra_ids())
                placeOrderItemModel.setHalf(model.is_half())
                placeOrderItemModel.setOfferItem(model.is_offer_item())
                placeOrderItemModel.setItemId(model.getItem_id())
                placeOrderItemModel.setLeftItemId(model.getLeft_item_id())
                placeOrderItemModel.setLeftRemovedIng(model.getLeft_removed_ing())
                placeOrderItemModel.setNotes(model.getNotes())
                placeOrderItemModel.setQuantity(model.getQuantity())
                placeOrderItemModel.setRemovedIngredients(model.getRemove_ids())
                placeOrderItemModel.setRightItemId(model.getRight_item_id())
                placeOrderItemModel.setRightRemovedIng(model.getRight_removed_ing())
                placeOrderItemModel.setVariationId(model.getVariation_id())
                placeOrderItemModel.setDiscount_per(model.getDiscount_per())
                placeOrderItemModel.setOffer_json(model.getOffer_json())
                // Variation type id and name are copied only when the cart item has variation
                // JSON. Otherwise they keep the PlaceOrderItemModel defaults.
                if (model.getVariation_json() !=  null) {
                    placeOrderItemModel.setVariationTypeId(model.getVariation_json()!!.getVariation_type_id())
                    placeOrderItemModel.setVariationTypeName(model.getVariation_json()!!.getVariation_type_name())
                }
                placeOrderItemList.add(placeOrderItemModel)
            }


            val gson = Gson()
            val timelineListType = object : TypeToken<ArrayList<PlaceOrderItemModel>>() {}.type
            // The TypeToken keeps the element type so Gson serialises the list as
            // PlaceOrderItemModel entries. The result is sent as the items form value.
            val itemsJson = gson.toJson(placeOrderItemList, timelineListType)

            items = itemsJson


            // This is called from the worker thread while showing a dialog, and it touches the
            // activity off the main thread. The handler created above is never used to post it.
            UiHelper.showProgressDialog(activity)
            val apiHelper = ApiHelper(
                PrefHelper.getInstance(activity).getTrainingMode(),
                PrefHelper.getInstance(activity).getCompanyId()!!,
                PrefHelper.getInstance(activity).getLanguageCode()!!,
                PrefHelper.getInstance(activity).getApiUrl()!!
            )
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
                object : GenericInterface.Second<Call<PlaceOrderResponse>> {
                    override fun doSomething(value: Call<PlaceOrderResponse>) {
                        value.enqueue(object : Callback<PlaceOrderResponse> {
                            override fun onResponse(
                                call: Call<PlaceOrderResponse>,
                                response: Response<PlaceOrderResponse>
                            ) {
                                UiHelper.hideProgressDialog()
                                // body() is force-unwrapped, so an HTTP error response with no
                                // body throws here instead of showing a toast.
                                if (response.body()!!.getStatus()) {
                                    // Local data is deleted as soon as the server accepts the
                                    // order, before any terminal payment. A card payment that
                                    // fails afterwards leaves the cart already cleared.
                                    deleteLocalParkOrder(split_id)
                                    val result = response.body()!!.getResult()
                                    // Orders carrying a payment transaction continue on the card terminal
                                    if (result?.getPaymentTransaction() != null) {
                                        val mydata = SamletModel(
                                            deliveryFee,
                                            taxAmount,
                                            totalAmount,
                                            subTotalAmount,
                                            paymentMethod,
                                            paymentMethodText
                                        )
                                        callTerminalPayment(
                                            result,
                                            is_split,
                                            splitAmount,
                                            doneList,
                                            mydata
                                        )
                                    } else {
                                        // Orders without a payment transaction are finished at
                                        // this point and go straight to the success screen.
                                        activity.showSuccessPAymentOrderScreen(result, is_split, doneList)
                                    }
                                } else {
                                    // A false status shows the server's message and leaves the
                                    // local cart and park data untouched.
                                    Toast.makeText(
                                        activity,
                                        response.body()!!.getMsg(),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            override fun onFailure(call: Call<PlaceOrderResponse>, t: Throwable) {
                                // The progress dialog is hidden on both the response and the
                                // failure paths.
                                UiHelper.hideProgressDialog()
                                Toast.makeText(
                                    activity,
                                    t.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        })
                    }
                })

        }
    }

    fun deleteLocalParkOrder(splitId: String){
        // Local cart and park data are cleared only for split ids "0" and "2". For any other split
        // id the cart stays, so later split payments can still be placed from it.
        if(splitId == "0" || splitId == "2"){
            worker.execute {
                // An empty park-order key means the order came from the live cart, so there is no
                // parked cart to delete. deleteAllCart runs in both cases.
                if (PrefHelper.getInstance(activity).getParKOrder() != "") {
                    employeePosDatabase.employeePosDao()
                        .deleteParkOrderCart(PrefHelper.getInstance(activity).getParKOrder()!!)
                }
                employeePosDatabase.employeePosDao().deleteAllCart()
            }
        }
    }

    fun callTerminalPayment(result: PlaceOrderResult, isSplit: String, splitAmount: String, doneList: ArrayList<SuccessSplitModel>?,
                            mydata: SamletModel){
        if(isSplit == "1"){
            result.getPaymentTransaction()!!.getAmountsReq().setRequestedAmount(splitAmount.toDouble())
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
                    // The enqueued calls are kept in fields so the latest one is reachable. Each
                    // new call replaces the previous reference.
                    paymentMethodsResponseCall = value
                    paymentMethodsResponseCall!!.enqueue(object : Callback<PaymentMethodsResponse?> {
                        override fun onResponse(
                            call: Call<PaymentMethodsResponse?>,
                            response: Response<PaymentMethodsResponse?>
                        ) {
                            // A null body, an error status or a network failure all stop silently
                            // here. No progress or message is shown and terminalCardScan is not
                            // reached.
                            if (response.body() != null) {

                                // The terminal scan goes straight to the endpoint named in the
                                // payment-methods response, so this helper is built with no
                                // training mode, company, language or base url.
                                val apiHelper = ApiHelper(false, "", "", "")
                                apiHelper.terminalCardScan(
                                    response.body()!!.getResult().connection_details.endpoint,
                                    Gson().toJson(response.body()),
                                    result,
                                    isSplit,
                                    doneList,
                                    mydata
                                )
                            }
                        }

                        override fun onFailure(
                            call: Call<PaymentMethodsResponse?>,
                            t: Throwable
                        ) {
                        }
                    })
                }
            }
        )


    }

    internal fun updatePaymentStatus(orderId: String?, orderNumber: String?, paymentBrand: String?, paymentSuccess: Boolean, jsonString: String?,
                            isSplit: String?, doneList: ArrayList<SuccessSplitModel>?, mydata: SamletModel?){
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
                    updatePaymentCardCall!!.enqueue(object : Callback<UpdatePaymentCardResponse?> {
                        override fun onResponse(
                            call: Call<UpdatePaymentCardResponse?>,
                            response: Response<UpdatePaymentCardResponse?>
                        ) {
                            if (response.body() != null) {
                                // The success screens open only when paymentSuccess is true and
                                // the update call returns a body. A failed payment or update shows
                                // nothing.
                                if (paymentSuccess){
                                    // isSplit "0" opens the single-order success screen. Any other
                                    // value, including null, opens the split success screen with
                                    // mydata and doneList.
                                    if(isSplit == "0"){
                                        activity.showSuccessPAymentOrderScreen(orderId, orderNumber)
                                    }else{
                                        activity.showSplitPayntSuccessScreen(mydata, doneList)
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<UpdatePaymentCardResponse?>, t: Throwable) {

                        }
                    })
                }
            }
        )
    }

    private fun getPaymentMethodRequest(result: PlaceOrderResult): PaymentMethodsRequest{
        // "3.0", "Service", "Payment", "Request" and "EMP-POS" are fixed header values. Only the
        // ids come from the order result.
        val headerData = HeaderData("3.0", "Service", "Payment",
            "Request", result.getSaleID()!!, result.getServiceID()!!, result.getPOIID()!!, "EMP-POS")
        val payment = SetPaymentRequest(result.getSaleData()!!, result.getPaymentTransaction()!!)
        val saleToPOIRequest = SalePOSRequest(headerData, payment)
        val paymentMethodRequest = PaymentMethodsRequest(saleToPOIRequest)
        // Wraps the sale data and payment transaction from the order result in a version 3.0
        // Service/Payment request header, tagged with the sale, service and POI ids the server
        // returned. Any of those ids being null throws here.
        return paymentMethodRequest
    }
    private fun getLoginRequest(): TerminalLoginRequest{
        val calendar = Calendar.getInstance()
        // The sale transaction id is the login instant formatted with its zone offset, for example
        // "2024-01-05T10:15:30+01:00". The terminal data string below uses only the date part.
        val simpleDateFormat = Constants.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
        val saleTransactionID = simpleDateFormat.format(calendar.time)

        val simpleDateFormat1 = Constants.getSimpleDateFormat("yyyy-MM-dd")
        val timeOfLogin = simpleDateFormat1.format(calendar.time)

        // The service id is the last 10 digits of the epoch milliseconds. For example,
        // 1700000000123 becomes "0000000123". Two logins in the same millisecond would share an
        // id.
        var serviceId = calendar.timeInMillis.toString()
        if (serviceId.length > 10) {
            serviceId = serviceId.substring(serviceId.length - 10)
        }
        val softwareData = TerminalLoginRequest.SaleToPOIRequestData.LoginRequestData.SaleSoftwareData("YummyPOS", "", "Adyen", "1.0")
        val saleTerminalData = TerminalLoginRequest.SaleToPOIRequestData.LoginRequestData.SaleTerminalRequest("POS:$timeOfLogin")
        // The sale id is "YummyPOS-" followed by the stored first name. A null first name gives
        // "YummyPOS-null".
        val loginRequestData = TerminalLoginRequest.SaleToPOIRequestData.LoginRequestData(saleTransactionID, "YummyPOS-"+PrefHelper.getInstance(activity).getFirstName(),
            "en", softwareData, saleTerminalData)
        // The terminal device id must be stored, or this call throws on the !!.
        val messageHeaderData = TerminalLoginRequest.SaleToPOIRequestData.MessageHeaderData("Login", "Service", "Request", PrefHelper.getInstance(activity).getTerminalDeviceId()!!, "3.0", "", serviceId)
        val saleToPOIRequestData = TerminalLoginRequest.SaleToPOIRequestData(loginRequestData, messageHeaderData)
        val terminalLoginRequest = TerminalLoginRequest(saleToPOIRequestData)
        return terminalLoginRequest;
    }

}
