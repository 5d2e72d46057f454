/*
 * Turns the stored cart into a server order and, when the server replies with a payment
 * transaction, carries that order on to a card terminal and then posts the terminal outcome back.
 * placeOrder reads cart rows off the main thread, serializes them to JSON and sends them with many
 * values read from PrefHelper. Its callback either finishes the order at once or hands the result
 * to callTerminalPayment. callTerminalPayment asks the terminal service for payment methods and
 * passes the reply to terminalCardScan, while updatePaymentStatus reports the terminal result and
 * picks a success screen by the split flag. unavailableInNight works on its own, pruning the
 * stored cart inside a coroutine.
 */
package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse.Result.Cart
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResult
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.PaymentMethodsResponse
import com.mivevo.dashboardPack.response.PlaceOrderItemModel
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.UpdatePaymentCardResponse
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.UiHelper
import java.util.ArrayList
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Kept out of the build (see README): the variants of four DashboardInteractor methods that the
 * pieces held inline beside a standalone class doing the same job.
 * - placeOrder, callTerminalPayment and updatePaymentStatus handle their replies inline: they read
 *   PlaceOrderResponse as getStatus()/getResult()/getMsg(), call ApiHelper.terminalCardScan and the
 *   activity's showSuccessPAymentOrderScreen/showSplitPayntSuccessScreen, none of which exists.
 *   DashboardInteractor uses PlaceOrderCallSetter, DashboardInteractorCallTerminalPaymentCallback
 *   and DashboardInteractorPaymentCallback instead.
 * - unavailableInNight deletes the night-menu misfits silently and reloads the cart with empty
 *   fee strings, which the local pricing cannot parse. DashboardInteractor asks through
 *   UnavailableInNight.kt (showDeleteCartDialog) instead.
 */
class DashboardInteractor : DashboardContract.Interactor {

    /**
     * Reads the whole stored cart inside scope and keeps only the rows whose isnightmeny flag is
     * true. Both the list and every row's flag are read with !!, so the DAO must return a list and
     * each flag must be set.
     */
    override fun unavailableInNight() {
        var cartInDatabase: List<Cart>? = null
        scope.launch {

            cartInDatabase = employeePosDatabase.employeePosDao().getCartList()
            val cartItemList = cartInDatabase!!

            // items not offered on the night menu are removed from the cart
            for (i in cartItemList.indices) {
                if (!cartItemList.get(i).isnightmeny!!) {
                    // Every removal passes the same two empty strings and true, so a cart with
                    // three non-night rows leads to three deleteCartFromDB calls in index order.
                    deleteCartFromDB(cartItemList[i], "", "", true)

                }
            }
        }

    }

    /**
     * Every String argument is forwarded to ApiHelper.placeOrder except taxAmount, totalAmount,
     * subTotalAmount and paymentMethodText. Those four only feed the SamletModel used for a
     * terminal payment. doneList is passed on to the success screen or the terminal step.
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
        // split_id is stored on the interactor as well as sent with the request. It is also used
        // to delete the local park order once the server reports success.
        this.split_id = split_id
        // items is filled with the cart JSON on the worker before the request is built, so the
        // request never sends the empty initial value.
        var items = ""
        val handler = Handler(Looper.getMainLooper())
        var placeOrderItemList = arrayListOf<PlaceOrderItemModel>()
        // The database reads, the JSON building and the request setup all run on worker rather
        // than on the main thread.
        worker.execute {
            var mCartList: ArrayList<CartDataResponse.Result.Cart> = arrayListOf()

            // An empty park-order preference means the live cart is ordered. Any other value names
            // a parked order, whose saved carts are loaded instead; the same preference is also
            // sent in the request.
            if (PrefHelper.getInstance(activity).getParKOrder() == "") {
                // The DAO result is cast to ArrayList, so it must be that concrete list type at
                // runtime.
                mCartList = employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>
            } else {
                val parkCartModel = employeePosDatabase.employeePosDao().getLocalParkCartItems(
                    PrefHelper.getInstance(activity).getParKOrder()!!
                )
                mCartList = parkCartModel.getOrderCarts()!!
            }

            // Each cart row becomes one PlaceOrderItemModel, copied field by field, and the
            // payload keeps the order of the DAO or park-cart list.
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
                // Variation type id and name are copied only when the row carries variation JSON;
                // otherwise they keep the model's defaults.
                if (model.getVariation_json() !=  null) {
                    placeOrderItemModel.setVariationTypeId(model.getVariation_json()!!.getVariation_type_id())
                    placeOrderItemModel.setVariationTypeName(model.getVariation_json()!!.getVariation_type_name())
                }
                placeOrderItemList.add(placeOrderItemModel)
            }


            val gson = Gson()
            // The TypeToken keeps the element type PlaceOrderItemModel, so Gson writes the list as
            // a JSON array of those objects.
            val timelineListType = object : TypeToken<ArrayList<PlaceOrderItemModel>>() {}.type
            val itemsJson = gson.toJson(placeOrderItemList, timelineListType)

            items = itemsJson


            UiHelper.showProgressDialog(activity)
            val apiHelper = ApiHelper(
                PrefHelper.getInstance(activity).getTrainingMode(),
                PrefHelper.getInstance(activity).getCompanyId()!!,
                PrefHelper.getInstance(activity).getLanguageCode()!!,
                PrefHelper.getInstance(activity).getApiUrl()!!
            )
            // The fourth argument "employee-pos" is the same for every order. The other values
            // come from the arguments, the serialized items and PrefHelper, and each preference
            // read with !! must already be set.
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
                                // The progress dialog shown before the request is hidden on both
                                // the response path and the failure path.
                                UiHelper.hideProgressDialog()
                                // Only the status in the body decides the outcome; the HTTP code
                                // is not checked. The body is read with !!, so every reply must
                                // carry one.
                                if (response.body()!!.getStatus()) {
                                    // The local park order is removed before any terminal step
                                    // starts, so it is already gone even if the card payment later
                                    // does not complete.
                                    deleteLocalParkOrder(split_id)
                                    val result = response.body()!!.getResult()
                                    // Orders carrying a payment transaction continue on the card terminal
                                    if (result?.getPaymentTransaction() != null) {
                                        // SamletModel bundles the fees, totals and payment texts
                                        // so they travel with the order through the terminal
                                        // steps.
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
                                        // Without a payment transaction the order is finished
                                        // here, and the success screen gets the result, the split
                                        // flag and doneList directly.
                                        activity.showSuccessPAymentOrderScreen(result, is_split, doneList)
                                    }
                                } else {
                                    // A false status shows the server's message as a short toast,
                                    // and the park order is left in place.
                                    Toast.makeText(
                                        activity,
                                        response.body()!!.getMsg(),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            // A transport failure shows the throwable's message, and the park
                            // order stays.
                            override fun onFailure(call: Call<PlaceOrderResponse>, t: Throwable) {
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

    /**
     * Starts the card-terminal step for a placed order. Because of the !! on the next lines,
     * result must carry a payment transaction.
     */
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

        // The terminal endpoint and key come from preferences, and the request body is built from
        // result by getPaymentMethodRequest.
        apiHelper.getPaymentMethodsSecond(
            PrefHelper.getInstance(activity).getTerminalEndPoint()!!,
            PrefHelper.getInstance(activity).getTerminalKey()!!,
            getPaymentMethodRequest(result),
            genericSecondCallBack1 = object : GenericInterface.Second<Call<PaymentMethodsResponse>> {
                override fun doSomething(value: Call<PaymentMethodsResponse>){
                    // The call is stored in paymentMethodsResponseCall before it is enqueued,
                    // where other code of the class can reach it.
                    paymentMethodsResponseCall = value
                    paymentMethodsResponseCall!!.enqueue(object : Callback<PaymentMethodsResponse?> {
                        override fun onResponse(
                            call: Call<PaymentMethodsResponse?>,
                            response: Response<PaymentMethodsResponse?>
                        ) {
                            // Only a reply with a body moves on. An empty body and the empty
                            // onFailure both end the step with no message to the user.
                            if (response.body() != null) {

                                // This helper is built with blank settings, because the terminal
                                // endpoint is passed explicitly from the reply's connection
                                // details.
                                val apiHelper = ApiHelper(false, "", "", "")
                                // The whole payment-methods reply is serialized back to JSON and
                                // handed on together with result, the split flag, doneList and
                                // mydata.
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

    /**
     * orderNumber, isSplit, doneList and mydata are not sent to the server. They only decide and
     * fill the screen shown after the status update.
     */
    internal fun updatePaymentStatus(orderId: String?, orderNumber: String?, paymentBrand: String?, paymentSuccess: Boolean, jsonString: String?,
                            isSplit: String?, doneList: ArrayList<SuccessSplitModel>?, mydata: SamletModel?){
        val apiHelper = ApiHelper(
            PrefHelper.getInstance(activity).getTrainingMode(),
            PrefHelper.getInstance(activity).getCompanyId()!!,
            PrefHelper.getInstance(activity).getLanguageCode()!!,
            PrefHelper.getInstance(activity).getApiUrl()!!
        )
        // The employee and device ids come from preferences, while orderId, paymentBrand and
        // jsonString are passed as given, possibly null.
        apiHelper.updateTerminalPaymentStatus(
            PrefHelper.getInstance(activity).getEmpId()!!,
            orderId,
            paymentBrand,
            jsonString,
            PrefHelper.getInstance(activity).getDeviceId()!!,
            genericSecondCallBack1 = object : GenericInterface.Second<Call<UpdatePaymentCardResponse>> {
                override fun doSomething(value: Call<UpdatePaymentCardResponse>){
                    // The call is stored in updatePaymentCardCall before it is enqueued.
                    updatePaymentCardCall = value
                    updatePaymentCardCall!!.enqueue(object : Callback<UpdatePaymentCardResponse?> {
                        override fun onResponse(
                            call: Call<UpdatePaymentCardResponse?>,
                            response: Response<UpdatePaymentCardResponse?>
                        ) {
                            if (response.body() != null) {
                                // A screen follows only when the server replied with a body and
                                // paymentSuccess is true. A declined payment, an empty body or a
                                // failed request leaves the screen unchanged.
                                if (paymentSuccess){
                                    // Only "0" counts as a single payment. Any other value,
                                    // including null, shows the split success screen with mydata
                                    // and doneList.
                                    if(isSplit == "0"){
                                        activity.showSuccessPAymentOrderScreen(orderId, orderNumber)
                                    }else{
                                        activity.showSplitPayntSuccessScreen(mydata, doneList)
                                    }
                                }
                            }
                        }

                        // A failed status request is dropped without any message or retry.
                        override fun onFailure(call: Call<UpdatePaymentCardResponse?>, t: Throwable) {

                        }
                    })
                }
            }
        )
    }
}
