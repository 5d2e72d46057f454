package com.mivevo.dashboardPack

import android.app.Dialog
import android.util.Log
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.dashboardPack.cartJsonPack.AddCustomerResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.dinteroModelPack.configPack.ActivePaymentVipps
import com.mivevo.dashboardPack.dinteroModelPack.configPack.Collector
import com.mivevo.dashboardPack.dinteroModelPack.configPack.Configuration
import com.mivevo.dashboardPack.dinteroModelPack.configPack.Creditcard
import com.mivevo.dashboardPack.dinteroModelPack.configPack.InstaBank
import com.mivevo.dashboardPack.dinteroModelPack.configPack.Invoice
import com.mivevo.dashboardPack.dinteroModelPack.configPack.InvoiceInsta
import com.mivevo.dashboardPack.dinteroModelPack.configPack.Payex
import com.mivevo.dashboardPack.dinteroModelPack.configPack.Vipps
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.ItemsSes
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.OrderSes
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.SessionModel
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.UrlSes
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.utils.Constants
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

    /*Presenter controls the relationship between the Model and the View*/
    class DashboardPresenter : DashboardContract.Presenter {
    lateinit var       mOrderList:ArrayList<FilteredListResponse.Result.Order>
    lateinit var view: DashboardContract.View
    private lateinit var interactor: DashboardContract.Interactor
    private lateinit var baseUrl:String
    lateinit var mOrderRefundList:ArrayList<FilteredListResponse.Result.Order>
    private lateinit var totalKey: String
    private lateinit var subTotalKey: String
    private lateinit var taxKey: String
    override fun cancelPayment(orderId: String,
                               empId: String, paymentStatus: String, dialog: Dialog) {
        view.showProgressBar()
        interactor.cancelPayment(orderId,empId,paymentStatus,object : Callback<PlaceOrderResponse>{
                override fun onResponse(call: Call<PlaceOrderResponse>, response: Response<PlaceOrderResponse>) {
                    view.hideProgressBar()
                    if (response.isSuccessful){
                        // The dialog closes on any successful HTTP reply, whether or not the
                        // status is SUCCESS. A null body in the else branch would throw on the !!
                        // access; a non-successful HTTP reply leaves the dialog open and shows
                        // nothing.
                        if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                            dialog.dismiss()
                        } else {
                            dialog.dismiss()
                            view.showMessage(response.body()!!.message)
                        }
                    }
                }

                // IOException covers network failures, so those get a fixed no-connection message;
                // other errors show their own message, which may be null.
                override fun onFailure(call: Call<PlaceOrderResponse>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) {
                        view.showMessage( "No internet connection")
                    } else {
                        view.showMessage( t.message)
                    }
                }
            })
    }

    override fun verifyPhone(
        fcm: String,
        userId: String, phone: String, dialCode: String,
        dialog: Dialog?, customerListAdapter: CustomerListAdapter?
    ) {
        view.showProgressBar()
        interactor.verifyPhone(fcm,userId,phone,dialCode,object : Callback<AddCustomerResponse>{
                override fun onResponse(call: Call<AddCustomerResponse>, response: Response<AddCustomerResponse>) {
                    view.hideProgressBar()

                    if (response.isSuccessful){
                        if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                            dialog?.dismiss()
                            // Resets paging to page 1 and reloads the whole customer list so the
                            // new customer appears.
                            view.setInitialNumber(1)
                            getCustomerList(1,"",true,customerListAdapter)   // get new added customer list.
                        } else {
                            view.showMessage(response.body()!!.message)
                        }

                    }
                }

                override fun onFailure(call: Call<AddCustomerResponse>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) {
                        view.showMessage( "No internet connection")
                    } else {
                        view.showMessage( t.message)
                    }
                }
            })
    }

    private fun getSession(
        profileId: String, cartList: ArrayList<CartDataResponse.Result.Cart>, cartResult: CartDataResponse.Result?,
        currency: String, orderId: String, callBack: String, paymentType: String
    ): SessionModel {
        // The callback URL is the callback prefix with the order id appended directly, with no
        // separator added here.
        val urlSes=UrlSes(callBack+orderId, baseUrl+ Constants.RETURNURL)
        val itemsSes=ArrayList<ItemsSes>()
        for (i in cartList.indices) {
            val orderItem=ItemsSes()

            // Removing the dot turns a price string into minor units only when it carries exactly
            // two decimals: "49.00" gives 4900, but "49.0" gives 490 and "49" stays 49. toInt
            // below throws on any other non-digit character.
            var itemPriceStr = cartList[i].total_price
            //check if string contains dot then remove the dot
            if(itemPriceStr.contains(".")){
                itemPriceStr = itemPriceStr.replace(".","")
            }

            //check if string contains dot then remove the dot
            var vatStr = "0.0"
            if(vatStr.contains(".")){
                vatStr = vatStr.replace(".","")
            }

            orderItem.amount= itemPriceStr.toInt()
            orderItem.quantity= cartList[i].quantity.toInt()
            orderItem.description= cartList[i].name
            orderItem.vat= vatStr.toInt()
            orderItem.vat_amount= vatStr.toInt()
            orderItem.id= cartList[i].id.toString()
            orderItem.line_id= cartList[i].name+"-"+cartList[i].id
            itemsSes.add(orderItem)
        }

        // The cart's "total" entry is formatted, then its thousands commas and the decimal dot are
        // stripped to get minor units, e.g. 1234.5 formatted as "1,234.50" becomes "123450"; this
        // works only when the format always keeps exactly two decimals. The key "total" must match
        // totalKey or the !! lookup throws.
        var orderTotal = Constants.getFormattedNumber(orderPrice(cartResult!!)["total"]!!.toFloat())
        //remove the thousands separator and the decimal dot
        if(orderTotal.contains(",")){
            orderTotal = orderTotal.replace(",","")
        }
        if(orderTotal.contains(".")){
            orderTotal = orderTotal.replace(".","")
        }


        // The currency label "kr", in any letter case, is sent as the code "NOK"; any other value
        // is passed through unchanged.
        val currencyUpdate = if(currency.lowercase() == "kr")
            "NOK"
        else
            currency

        // The order amount comes from the cart total, not from the sum of the line amounts, so the
        // two can differ when the cart total includes delivery, discounts or tax.
        val orderSes=OrderSes(orderTotal.toInt(),"orderId: $orderId",currencyUpdate,itemsSes)

         val payment: Configuration
        //paymentMethod
        when (paymentType){
            "vipps"->{
                val vippsPayment=Vipps(true)
                val  creditCardNew=Creditcard(false, brandoptions = false, tokenwallet = true)
                payment=Configuration(paymentType, vippsPayment = ActivePaymentVipps(false),payex=Payex(creditCardNew),vipps = vippsPayment,
                    collector = Collector(emailOtp = "payment_type", invoice= Invoice(false,"payment_product_type", "payable"),
                        invoiceInstallment = Invoice(false,"payment_product_type", "payable"),
                        paymentPlanInvoice = Invoice(false,"payment_product_type", "payable"),
                        paymentPlanInstallment = Invoice(false,"payment_product_type", "payable")
                    ), instabank = InstaBank(InvoiceInsta(false,"payable")))
            }

            else->{
                 val  creditCardNew=Creditcard(true, brandoptions = false, tokenwallet = true)
                payment=Configuration(paymentType, vippsPayment = ActivePaymentVipps(false),payex=Payex(creditCardNew),vipps = Vipps(false),
                    collector = Collector(emailOtp = "payment_type", invoice= Invoice(false,"payment_product_type", "payable"),
                        invoiceInstallment = Invoice(false,"payment_product_type", "payable"),
                        paymentPlanInvoice = Invoice(false,"payment_product_type", "payable"),
                        paymentPlanInstallment = Invoice(false,"payment_product_type", "payable")
                    ), instabank = InstaBank(InvoiceInsta(false,"payable")))
            }
        }

        //creating the session object
        val sessionModel=SessionModel(profileId,urlSes,orderSes,payment)
        return sessionModel
    }




    /**
     * Builds a payment session for one part of a split payment: a single line whose amount is the
     * split amount, with no cart items.
     */
    private fun getSessionSplit(
        profileId: String, currency: String,
        orderId: String, callBack: String, paymentType: String,splitAmount:String
    ): SessionModel {

        val urlSes=UrlSes(callBack+orderId, baseUrl+ Constants.RETURNURL)
        val itemsSes=ArrayList<ItemsSes>()
        var orderItem=ItemsSes()

        //check if string contains dot then remove the dot
        var itemPriceStr = splitAmount
        if(itemPriceStr.contains(".")){
            itemPriceStr = itemPriceStr.replace(".","")
        }

        //check if string contains dot then remove the dot
        var vatStr = "0.0"
        if(vatStr.contains(".")){
            vatStr = vatStr.replace(".","")
        }

        Log.i("DotCheck: ", "$itemPriceStr $vatStr")
        orderItem.amount = itemPriceStr.toInt()
        // The split line carries zero quantity, an empty description and line id, and the order id
        // as its id.
        orderItem.quantity = 0
        orderItem.description = ""
        orderItem.vat = 0
        orderItem.vat_amount = 0
        orderItem.id = orderId
        orderItem.line_id = ""
        itemsSes.add(orderItem)

// payment amount
        var orderTotal = Constants.getFormattedNumber(splitAmount.toFloat())
        //remove the thousands separator and the decimal dot
        if(orderTotal.contains(",")){
            orderTotal = orderTotal.replace(",","")
        }
        if(orderTotal.contains(".")){
            orderTotal = orderTotal.replace(".","")
        }


        val currencyUpdate = if(currency.lowercase() == "kr")
            "NOK"
        else
            currency

        val orderSes=OrderSes(orderTotal.toInt(),"orderId: $orderId",currencyUpdate,itemsSes)

        val payment: Configuration
        //paymentMethod
        when (paymentType){
            "vipps"->{
                val vippsPayment=Vipps(true)
                val  creditCardNew=Creditcard(false, brandoptions = false, tokenwallet = true)
                payment=Configuration(paymentType, vippsPayment = ActivePaymentVipps(false),payex=Payex(creditCardNew),vipps = vippsPayment,
                    collector = Collector(emailOtp = "payment_type", invoice= Invoice(false,"payment_product_type", "payable"),
                        invoiceInstallment = Invoice(false,"payment_product_type", "payable"),
                        paymentPlanInvoice = Invoice(false,"payment_product_type", "payable"),
                        paymentPlanInstallment = Invoice(false,"payment_product_type", "payable")
                    ), instabank = InstaBank(InvoiceInsta(false,"payable")))
            }

            else->{
                val  creditCardNew=Creditcard(true, brandoptions = false, tokenwallet = true)
                payment=Configuration(paymentType, vippsPayment = ActivePaymentVipps(false),payex=Payex(creditCardNew),vipps = Vipps(false),
                    collector = Collector(emailOtp = "payment_type", invoice= Invoice(false,"payment_product_type", "payable"),
                        invoiceInstallment = Invoice(false,"payment_product_type", "payable"),
                        paymentPlanInvoice = Invoice(false,"payment_product_type", "payable"),
                        paymentPlanInstallment = Invoice(false,"payment_product_type", "payable")
                    ), instabank = InstaBank(InvoiceInsta(false,"payable")))
            }
        }

        //creating the session object
        val sessionModel=SessionModel(profileId,urlSes,orderSes,payment)
        return sessionModel
    }





    /**
     * Maps the cart's sub total, total and tax to the configured key names; each field string must
     * parse as a float or toFloat throws.
     */
    private fun orderPrice(list: CartDataResponse.Result): HashMap<String, Float> {
        val priceHashMap= HashMap<String, Float>()

        priceHashMap[subTotalKey]= list.sub_total.toFloat()
        priceHashMap[totalKey]= list.total_amount.toFloat()
        priceHashMap[taxKey]= list.total_tax_amount.toFloat()

        return priceHashMap
    }











    override fun getCreditOrder(
        orderBy: String, storeId: String, orderId: String, orderDate: String,openFrom: Int,type:String
    ) {
        view.showProgressBar()
        interactor.getCreditOrder(orderBy,storeId,orderId,orderDate,type,object : Callback<FilteredListResponse>{
                override fun onResponse(call: Call<FilteredListResponse>, response: Response<FilteredListResponse>) {
                    view.hideProgressBar()

                    if (response.isSuccessful){
                        if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                            // The shared order list is replaced only on SUCCESS; on failure the
                            // dialog is told false and the old contents stay.
                            mOrderList.clear()
                            mOrderList.addAll(response.body()!!.result.orders)
                            view.showLastSalesOrderDialog(openFrom,true)
                        } else {
                            view.showLastSalesOrderDialog(openFrom,false)
                            view.showMessage(response.body()!!.message)
                        }
                    }
                }

                override fun onFailure(call: Call<FilteredListResponse>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) {
                        view.showMessage( "No internet connection")
                    } else {
                        view.showMessage( t.message)
                    }
                }
            })
    }



    override fun getAllOrderList(
        orderBy: String, pageNumber: Int, search: String, date: String,
        mAdapter: OrdersListAdapter?
    ) {
        // The progress bar is shown only for the first page, so loading further pages happens
        // without a blocking spinner.
        if (pageNumber==1)
        view.showProgressBar()

        interactor.getAllOrderList(orderBy, pageNumber, search, date, object :
            Callback<FilteredListResponse> {
            override fun onResponse(
                call: Call<FilteredListResponse>,
                response: Response<FilteredListResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                        // With an adapter, page 1 replaces the refund list and later pages append
                        // to it before the adapter is refreshed. Without an adapter the list is
                        // always replaced and the order list dialog is opened instead.
                        if (mAdapter != null) {
                            if (pageNumber==1){
                                mOrderRefundList.clear()
                                mOrderRefundList.addAll(response.body()!!.result.orders)
                            }else{
                                mOrderRefundList.addAll(response.body()!!.result.orders)
                            }

                            mAdapter.notifyDataSetChanged()
                        } else {
                            mOrderRefundList.clear()
                            mOrderRefundList.addAll(response.body()!!.result.orders)
                            view.showOrderListDialog()
                        }
                        // Paging continues only after a SUCCESS reply. A non-success status or a
                        // network failure stops further page loads, and a message is shown only
                        // for page 1, so an empty later page fails quietly.
                        setPageNext(true)
                    } else {
                        if (pageNumber == 1)
                            view.showMessage(response.body()!!.message)
                        setPageNext(false)
                    }
                }
            }

            override fun onFailure(call: Call<FilteredListResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
                setPageNext(false)
            }
        })
    }

    override fun sendCartToServer(
        itemResult: ItemResult?,
        discount: String,
        deliveryFee: String,
        displayPrice: String,
        saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?
    ) {
        // Forwards straight to the interactor with no progress bar or callback, so this presenter
        // never sees the result.
        interactor.sendCartToServer(itemResult,discount,deliveryFee,displayPrice,saleDiscountAmount,dealItem,variationType)
    }
}
