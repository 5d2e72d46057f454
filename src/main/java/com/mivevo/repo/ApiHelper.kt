/*
 * Wraps Retrofit's ApiInterface for the POS screens. Each method adds the fixed values some
 * endpoints expect (REQUEST_FROM "pos", VERSION 1, ONLINE "0" or a fixed flag) and passes the
 * resulting Call to a GenericInterface.Second callback. Three interfaces stand behind the methods:
 * api, built from this helper's company URL; directory, used only for the company lookup; and
 * register, used only for the company register calls. All three are created lazily, so
 * constructing an ApiHelper builds no client. Several interface methods declare a nullable body
 * type, and nonNull recasts those Calls to a plain Call<T> for the callbacks.
 */
package com.mivevo.repo

import com.google.gson.JsonObject
import com.mivevo.customDeal.model.CustomDealDataResponse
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
import com.mivevo.dashboardPack.response.CheckoutResponse
import com.mivevo.dashboardPack.response.CompanyInfoResponse
import com.mivevo.dashboardPack.response.CompanyTokenResponse
import com.mivevo.dashboardPack.response.CopyInvoiceResponse
import com.mivevo.dashboardPack.response.CustomerDetail
import com.mivevo.dashboardPack.response.CustomerResponse
import com.mivevo.dashboardPack.response.DownloadResponse
import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.dashboardPack.response.FilteredItemResponse
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.ItemResponse
import com.mivevo.dashboardPack.response.ParkOrderResponse
import com.mivevo.dashboardPack.response.PaymentMethodsRequest
import com.mivevo.dashboardPack.response.PaymentMethodsResponse
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.SalesGraphResponse
import com.mivevo.dashboardPack.response.StoreItemResponse
import com.mivevo.dashboardPack.response.SyncDataResponse
import com.mivevo.dashboardPack.response.TerminalLoginRequest
import com.mivevo.dashboardPack.response.TerminalLoginResponse
import com.mivevo.dashboardPack.response.TerminalLogoutRequest
import com.mivevo.dashboardPack.response.TerminalLogoutResponse
import com.mivevo.dashboardPack.response.TodayTurnOverResponse
import com.mivevo.dashboardPack.response.UpdatePaymentCardResponse
import com.mivevo.dashboardPack.response.UpdateStatusCreditResponse
import com.mivevo.dashboardPack.response.UserInfoModel
import com.mivevo.dashboardPack.response.VippsPaymentResponse
import com.mivevo.dashboardPack.response.VippsPaymentResult
import com.mivevo.dashboardPack.response.VippsTokenResponse
import com.mivevo.dashboardPack.response.WebOrderResponse
import com.mivevo.dashboardPack.response.ZReportDataResponse
import com.mivevo.dashboardPack.response.ZReportResponse
import com.mivevo.dashboardPack.response.checkPayResp.CheckPaymentModel
import com.mivevo.dashboardPack.response.shift.PunchInOutModel
import com.mivevo.dashboardPack.response.shift.ShiftModelResponse
import com.mivevo.deals.model.DealsData
import com.mivevo.loginPack.response.CompanyResponse
import com.mivevo.loginPack.response.LoginResponse
import com.mivevo.retrofit.ApiClient
import com.mivevo.retrofit.ApiInterface
import com.mivevo.utils.GenericInterface
import retrofit2.Call
import retrofit2.Callback

/**
 * Builds the ApiInterface calls of every screen. Each method fills the fields the backend wants
 * besides the caller's (request_from, version and the like) and hands the Call to the caller,
 * which keeps and enqueues it; the deals calls take a Retrofit Callback and are enqueued here.
 */
class ApiHelper(
    private val trainingMode: Boolean,
    private val companyId: String,
    private val languageCode: String,
    private val apiUrl: String
) {

    /**
     * These are the fixed values sent with many calls. VERSION goes out as an Int to the deals
     * endpoints and as the text "1" to placeOrder.
     */
    companion object {
        const val REQUEST_FROM = "pos"
        const val VERSION = 1
        /**
         * This value is private, so only placeOrder and addParkOrder send it, both in the same
         * position near the end of their argument lists.
         */
        private const val ONLINE = "0"
    }

    /** Built on first use, so a helper made for full-URL calls only needs no base address. */
    private val api: ApiInterface by lazy {
        // The !! turns a null client from ApiClient into a NullPointerException on the first use
        // of api, not when the helper is built.
        ApiClient.getClient(trainingMode, companyId, languageCode, apiUrl)!!.create(ApiInterface::class.java)
    }

    /** The company directory sits at its own address, whatever company URL is stored. */
    private val directory: ApiInterface by lazy {
        // It still passes the training mode, company id and language this helper was made with;
        // only the base address differs from api.
        ApiClient.getClient(trainingMode, companyId, languageCode, ApiClient.COMPANY_BASE_URL)!!
            .create(ApiInterface::class.java)
    }

    /**
     * register uses a prebuilt client from ApiClient rather than one built from this helper's
     * settings, and only getRoaringToken and getCompanyInfo go through it.
     */
    private val register: ApiInterface by lazy { ApiClient.registerClient.create(ApiInterface::class.java) }

    /**
     * An unchecked cast that changes only the static type. It adds no run-time check, so a null
     * body remains possible for these calls.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Call<T?>.nonNull(): Call<T> = this as Call<T>

    // Start and login

    fun getCompany(accountName: String, callback: GenericInterface.Second<Call<CompanyResponse>>) =
        callback.doSomething(directory.getCompany(accountName).nonNull())

    /**
     * Goes through the PIN login endpoint with the device id and, unlike doLogIn, adds
     * REQUEST_FROM.
     */
    fun posDeviceLogin(
        password: String, posOut: String, deviceId: String,
        callback: GenericInterface.Second<Call<LoginResponse>>
    ) = callback.doSomething(api.posLoginWithPin(password, posOut, deviceId, REQUEST_FROM))

    /**
     * cashOut goes as a Boolean and needLastOrder as text, and this call adds no request_from
     * field.
     */
    fun doLogIn(
        pin: String, empId: String, cashOut: Boolean, deviceId: String, needLastOrder: String,
        callback: GenericInterface.Second<Call<LoginResponse>>
    ) = callback.doSomething(api.doLoginWithPhone(pin, empId, cashOut, deviceId, needLastOrder))

    /**
     * storeId and empId may be null and are passed on as they are, with the device id and
     * REQUEST_FROM.
     */
    fun getEmployeeList(
        storeId: String?, empId: String?, deviceId: String,
        callback: GenericInterface.Second<Call<EmployeeModel>>
    ) = callback.doSomething(api.getEmployeeList(storeId, empId, deviceId, REQUEST_FROM).nonNull())

    /**
     * This call adds no request_from. The ShiftResult it returns carries currentShiftId and
     * punchId, matching the shiftId and punchId parameters of punchInOut.
     */
    fun getPunchShift(
        storeId: String?, empId: String?, personalNumber: String?,
        callback: GenericInterface.Second<Call<ShiftModelResponse>>
    ) = callback.doSomething(api.getPunchShift(storeId, empId, personalNumber))

    /**
     * punchId is sent exactly as given. By ShiftResult's rule, an empty punchId is what the
     * employee has while not punched in.
     */
    fun punchInOut(
        empId: String, shiftId: String, comment: String, punchId: String,
        callback: GenericInterface.Second<Call<PunchInOutModel>>
    ) = callback.doSomething(api.punchInOut(empId, shiftId, comment, punchId).nonNull())

    // Catalogue and items

    fun getStoreItemsData(
        storeId: String?, deviceId: String,
        callback: GenericInterface.Second<Call<StoreItemResponse>>
    ) = callback.doSomething(api.getStoreItemsData(storeId, deviceId, REQUEST_FROM))

    /**
     * Unlike most methods here, deviceId is nullable in this one and is passed through unchanged.
     */
    fun getItemById(
        userId: String?, itemId: String?, deviceId: String?,
        callback: GenericInterface.Second<Call<ItemResponse>>
    ) = callback.doSomething(api.getItemById(userId, itemId, deviceId, REQUEST_FROM))

    /**
     * It takes the same store, employee and device values as the item list calls but goes through
     * the filtered-items endpoint, recast with nonNull.
     */
    fun getFilteredItemList(
        storeId: String?, empId: String?, deviceId: String,
        callback: GenericInterface.Second<Call<FilteredItemResponse>>
    ) = callback.doSomething(api.getFilteredItems(storeId, empId, deviceId, REQUEST_FROM).nonNull())

    /**
     * status goes as text, not as a Boolean, so the caller decides how on and off are encoded.
     */
    fun setToggleSwitch(
        empId: String?, itemId: String?, status: String?, deviceId: String,
        callback: GenericInterface.Second<Call<BaseMsgResponse>>
    ) = callback.doSomething(api.setToggleItem(empId, itemId, status, deviceId, REQUEST_FROM))

    /**
     * Unlike the callback-based methods, this enqueues at once and returns Unit, so no Call is
     * kept for cancelling. offerData moves after the ids in the interface's argument order.
     */
    fun getDealsDataStable(
        itemId: String, cartItemId: String, offerData: String?, empId: String, deviceId: String,
        callback: Callback<DealsData>
    ) = api.getDealsDataStable(itemId, cartItemId, REQUEST_FROM, empId, deviceId, offerData, VERSION)
        .enqueue(callback)

    /**
     * This call is also enqueued here. VERSION goes before REQUEST_FROM in this endpoint's
     * argument order.
     */
    fun getCustomDealCategory(
        itemId: String?, empId: String, deviceId: String,
        callback: Callback<CustomDealDataResponse>
    ) = api.getCustomDealCategory(itemId, empId, deviceId, VERSION, REQUEST_FROM).enqueue(callback)

    // Orders, cart and payments

    fun placeOrder(
        deliveryFee: String?, empId: String?, storeId: String?, orderFrom: String, orderFor: String,
        deliveryType: String, promoId: String?, saleDiscount: String?, saleDiscountType: String,
        customerId: String?, customerDiscount: String?, isSplit: String?, splitId: String?,
        orderId: String?, paymentMethod: String?, deviceId: String?, parkId: String?,
        splitAmount: String?, sendFakturaEmail: String?, dueDate: String?, employeeNo: String?,
        employeeName: String?, email: String?, items: String?, splitItems: String?,
        isSamletPark: String?, samletParkNumber: String?,
        callback: GenericInterface.Second<Call<PlaceOrderResponse>>
    ) = callback.doSomething(
        api.placeOrder(
            empId, storeId, orderFrom, orderFor, deliveryType, promoId, saleDiscount,
            saleDiscountType, customerId, customerDiscount, isSplit, splitId, orderId, paymentMethod,
            deviceId, parkId, VERSION.toString(), deliveryFee, splitAmount, sendFakturaEmail, dueDate,
            employeeNo, employeeName, email, items, splitItems, ONLINE, isSamletPark, samletParkNumber
        )
    )

    /**
     * paymentStatus is passed as text to the cancelOrder endpoint, and the reply has the same
     * PlaceOrderResponse shape as placeOrder's.
     */
    fun cancelPayment(
        orderId: String?, empId: String?, paymentStatus: String?, deviceId: String?,
        callback: GenericInterface.Second<Call<PlaceOrderResponse>>
    ) = callback.doSomething(api.cancelOrder(orderId, empId, paymentStatus, deviceId, REQUEST_FROM))

    /**
     * It takes the samletParkNumber that placeOrder can also send. This call adds no request_from,
     * and its Call is recast with nonNull.
     */
    fun closeSamlet(
        empId: String?, deviceId: String?, storeId: String?, samletParkNumber: String?,
        callback: GenericInterface.Second<Call<PlaceOrderResponse>>
    ) = callback.doSomething(api.closeSamlet(empId, deviceId, storeId, samletParkNumber).nonNull())

    /**
     * ordersJson is text built by the caller and is neither parsed nor checked here.
     */
    fun syncDataToServer(
        storeId: String?, empId: String?, ordersJson: String?, deviceId: String?,
        callback: GenericInterface.Second<Call<SyncDataResponse>>
    ) = callback.doSomething(api.syncDataToServer(storeId, empId, ordersJson, deviceId, REQUEST_FROM))

    /**
     * REQUEST_FROM goes in just before deliveryFee, which is the last interface argument, so the
     * order differs from this parameter list.
     */
    fun viewCart(
        cartSession: String?, orderFor: String?, promoId: String?, saleDiscount: String?,
        saleDiscountType: String?, customerId: String?, customerDiscount: String?, empId: String?,
        deviceId: String?, deliveryFee: String?,
        callback: GenericInterface.Second<Call<CartDataResponse>>
    ) = callback.doSomething(
        api.viewCart(
            cartSession, orderFor, promoId, saleDiscount, saleDiscountType, customerId,
            customerDiscount, empId, deviceId, REQUEST_FROM, deliveryFee
        )
    )

    /**
     * basketAmount goes last in the interface call, after REQUEST_FROM.
     */
    fun applyPromoCode(
        empId: String, promoCode: String, deviceId: String, basketAmount: String,
        callback: GenericInterface.Second<Call<ApplyPromoResponse>>
    ) = callback.doSomething(api.applyPromo(empId, promoCode, deviceId, REQUEST_FROM, basketAmount))

    /**
     * This call adds no request_from. isSplit and splitOrderId are passed as given alongside the
     * order and employee ids.
     */
    fun verifyPayment(
        orderId: String?, empId: String?, isSplit: String?, splitOrderId: String?,
        callback: GenericInterface.Second<Call<CheckPaymentModel>>
    ) = callback.doSomething(api.verifyPayment(orderId, empId, isSplit, splitOrderId))

    /**
     * Nothing is cached here, so each call asks the backend for a fresh AuthTokenModel.
     */
    fun getDinteroToken(
        storeId: String?, empId: String?, deviceId: String?,
        callback: GenericInterface.Second<Call<AuthTokenModel>>
    ) = callback.doSomething(api.getDinteroToken(storeId, empId, deviceId, REQUEST_FROM))

    /**
     * orderId and transactionId go through as given; deviceId is required here, unlike in the
     * token call.
     */
    fun sendTransaction(
        orderId: String?, transactionId: String?, empId: String?, deviceId: String,
        callback: GenericInterface.Second<Call<TransactionResponse>>
    ) = callback.doSomething(api.sendTransaction(orderId, transactionId, empId, deviceId, REQUEST_FROM).nonNull())

    /**
     * jsonString carries the terminal's payment data as text. The UpdatePaymentCardResponse it
     * returns says whether the order is now paid in full.
     */
    fun updateTerminalPaymentStatus(
        empId: String?, orderId: String?, cardType: String?, jsonString: String?, deviceId: String?,
        genericSecondCallBack1: GenericInterface.Second<Call<UpdatePaymentCardResponse>>
    ) = genericSecondCallBack1.doSomething(
        api.updatePaymentStatusAsync(empId, orderId, cardType, jsonString, deviceId, REQUEST_FROM)
    )

    /**
     * The caller supplies the whole address and the headers, and the helper adds nothing to this
     * request.
     */
    fun getVippsToken(
        fullUrl: String, headers: Map<String, String>,
        callback: GenericInterface.Second<Call<VippsTokenResponse>>
    ) = callback.doSomething(api.getVippsToken(fullUrl, headers))

    /**
     * request is sent as given, with the caller's address and headers, like getVippsToken.
     */
    fun initialPaymentVipps(
        fullUrl: String, headers: Map<String, String>, request: VippsPaymentResponse,
        callback: GenericInterface.Second<Call<VippsPaymentResult>>
    ) = callback.doSomething(api.initialPaymentVipps(fullUrl, headers, request))

    /**
     * endPoint and key are passed straight through. logoutTerminal and getPaymentMethodsSecond
     * take the same endPoint, key and request shape.
     */
    fun loginTerminal(
        endPoint: String?, key: String?, request: TerminalLoginRequest?,
        callback: GenericInterface.Second<Call<TerminalLoginResponse>>
    ) = callback.doSomething(api.loginTerminal(endPoint, key, request))

    /**
     * It mirrors loginTerminal, with a TerminalLogoutRequest and reply instead.
     */
    fun logoutTerminal(
        endPoint: String?, key: String?, request: TerminalLogoutRequest?,
        callback: GenericInterface.Second<Call<TerminalLogoutResponse>>
    ) = callback.doSomething(api.logoutTerminal(endPoint, key, request))

    /**
     * It goes through paymentMethodSync with the same endPoint and key pair as the terminal login.
     */
    fun getPaymentMethodsSecond(
        endPoint: String?, key: String?, request: PaymentMethodsRequest?,
        genericSecondCallBack1: GenericInterface.Second<Call<PaymentMethodsResponse>>
    ) = genericSecondCallBack1.doSomething(api.paymentMethodSync(endPoint, key, request))

    // Park orders

    fun addParkOrder(
        items: String?, userId: String?, empId: String?, name: String?, parkId: String?,
        deviceId: String, promoCode: String?, saleDiscount: String?, saleDiscountType: String?,
        parkFrom: Int, callback: GenericInterface.Second<Call<AddParkOrderResponse>>
    ) = callback.doSomething(
        api.addParkOrder(
            items, userId, empId, name, parkFrom, parkId, deviceId, REQUEST_FROM, promoCode,
            saleDiscount, saleDiscountType, ONLINE
        )
    )

    /**
     * search is sent as given, and there is no page parameter, so the park list comes back in one
     * reply.
     */
    fun getParkOrder(
        empId: String, search: String, deviceId: String,
        callback: GenericInterface.Second<Call<ParkOrderResponse>>
    ) = callback.doSomething(api.getParkOrders(empId, search, deviceId, REQUEST_FROM))

    /**
     * The third argument is fixed at "1" for every checkout made through this helper.
     */
    fun checkOutParkOrder(
        parkId: String, empId: String, deviceId: String,
        callback: GenericInterface.Second<Call<CheckoutResponse>>
    ) = callback.doSomething(api.checkOutParkOrder(parkId, empId, "1", deviceId, REQUEST_FROM))

    /**
     * It takes the same ids as checkOutParkOrder but without the fixed flag, and both replies are
     * CheckoutResponse.
     */
    fun deleteParkOrder(
        parkId: String, empId: String, deviceId: String,
        callback: GenericInterface.Second<Call<CheckoutResponse>>
    ) = callback.doSomething(api.deleteParkOrder(parkId, empId, deviceId, REQUEST_FROM))

    // Order history, receipts, refunds and credit orders

    fun getAllOrderList(
        orderBy: String, storeId: String, empId: String, pageNumber: Int, keyword: String,
        date: String, deviceId: String,
        callback: GenericInterface.Second<Call<FilteredListResponse>>
    ) = callback.doSomething(
        api.getAllOrderList(orderBy, storeId, empId, pageNumber.toString(), keyword, date, deviceId, REQUEST_FROM)
    )

    /**
     * type and orderId narrow the credit list. Unlike getAllOrderList, this call has no page
     * number or keyword.
     */
    fun getCreditOrder(
        orderBy: String, storeId: String, orderId: String, date: String, empId: String,
        type: String, deviceId: String,
        callback: GenericInterface.Second<Call<FilteredListResponse>>
    ) = callback.doSomething(api.getCreditOrder(orderBy, storeId, orderId, date, empId, type, deviceId, REQUEST_FROM))

    /**
     * pos is passed as text and this call adds no request_from. storeId goes last.
     */
    fun getOrderDetails(
        orderId: String, pos: String, empId: String, deviceId: String, storeId: String,
        callback: GenericInterface.Second<Call<ReceiptOrderResponse>>
    ) = callback.doSomething(api.getOrderDetails(orderId, pos, empId, deviceId, storeId))

    /**
     * isWebOrder is an Int passed through as given, and this call adds no request_from.
     */
    fun getReceiptDetails(
        orderId: String, pos: String, action: String, empId: String, deviceId: String,
        storeId: String, isWebOrder: Int,
        callback: GenericInterface.Second<Call<ReceiptOrderResponse>>
    ) = callback.doSomething(api.getReceiptDetails(orderId, pos, action, empId, deviceId, storeId, isWebOrder))

    /**
     * This is the same request as getReceiptDetails without isWebOrder. The body is a raw Gson
     * JsonObject, left for the caller to read.
     */
    fun getReceiptDetailAsString(
        orderId: String, pos: String, action: String, empId: String, deviceId: String,
        storeId: String, callback: GenericInterface.Second<Call<JsonObject>>
    ) = callback.doSomething(api.getReceiptDetailAsString(orderId, pos, action, empId, deviceId, storeId))

    /**
     * Only the store and employee ids are sent, with no device id or request_from, and the Call is
     * recast with nonNull.
     */
    fun getWebOrder(
        storeId: String?, empId: String?,
        callback: GenericInterface.Second<Call<WebOrderResponse>>
    ) = callback.doSomething(api.getWebOrder(storeId, empId).nonNull())

    /**
     * It goes through the refundOrderDintero endpoint. orderId may be null and is passed on as it
     * is.
     */
    fun refundOrder(
        orderId: String?, empId: String, deviceId: String,
        callback: GenericInterface.Second<Call<BaseMsgResponse>>
    ) = callback.doSomething(api.refundOrderDintero(orderId, empId, deviceId, REQUEST_FROM))

    /**
     * This request marks a credit order paid, as UpdateStatusCreditResponse describes. deviceId
     * may be null here.
     */
    fun updateOrderStatus(
        orderId: String, empId: String, deviceId: String?,
        callback: GenericInterface.Second<Call<UpdateStatusCreditResponse>>
    ) = callback.doSomething(api.updateStatusCreditOrder(orderId, empId, deviceId, REQUEST_FROM))

    /**
     * This call sends no device id or request_from, and orderBy is passed through as text.
     */
    fun copyInvoicePdf(
        storeId: String?, orderId: String?, orderBy: String?, empId: String?,
        callback: GenericInterface.Second<Call<CopyInvoiceResponse>>
    ) = callback.doSomething(api.copyInvoicePdf(storeId, orderId, orderBy, empId))

    // Reports and turnover

    fun getXReport(
        empId: String, reportId: String, deviceId: String,
        callback: GenericInterface.Second<Call<ZReportResponse>>
    ) = callback.doSomething(api.getXReportData(empId, reportId, deviceId, REQUEST_FROM))

    /** Taking the Z report is logged as such ("z_log" 1). */
    fun getZReport(
        empId: String, reportId: String, deviceId: String,
        callback: GenericInterface.Second<Call<ZReportResponse>>
    ) = callback.doSomething(api.getZReportData(empId, "1", reportId, deviceId, REQUEST_FROM))

    /**
     * It reads the figures the Z report dialog shows. saveZReportData sends them back as
     * jsonString for the same reportId.
     */
    fun getZReportData(
        empId: String, deviceId: String, reportId: String,
        callback: GenericInterface.Second<Call<ZReportDataResponse>>
    ) = callback.doSomething(api.getZReportDialogData(empId, deviceId, reportId, REQUEST_FROM).nonNull())

    /**
     * jsonString is sent as the caller built it, and the reply uses the same ZReportDataResponse
     * shape as the read.
     */
    fun saveZReportData(
        empId: String, deviceId: String, reportId: String, jsonString: String,
        callback: GenericInterface.Second<Call<ZReportDataResponse>>
    ) = callback.doSomething(api.saveZReportDialogData(empId, deviceId, reportId, jsonString, REQUEST_FROM).nonNull())

    /**
     * action is an Int and cashIn may be null; both go through unchanged.
     */
    fun updateZReportAction(
        empId: String, reportId: String, action: Int, cashIn: String?, deviceId: String,
        callback: GenericInterface.Second<Call<ActionResponse>>
    ) = callback.doSomething(api.updateZReportAction(empId, reportId, action, cashIn, deviceId, REQUEST_FROM))

    /**
     * reportId is sent with the store, employee and device to fetch the turnover orders.
     */
    fun getTodayTurnOver(
        storeId: String, empId: String, reportId: String, deviceId: String,
        callback: GenericInterface.Second<Call<TodayTurnOverResponse>>
    ) = callback.doSomething(api.getTodayTurnOrders(storeId, empId, reportId, deviceId, REQUEST_FROM))

    /**
     * It takes the same arguments as getTodayTurnOver but goes through the graph endpoint.
     */
    fun getSalesGraphData(
        storeId: String, empId: String, reportId: String, deviceId: String,
        callback: GenericInterface.Second<Call<SalesGraphResponse>>
    ) = callback.doSomething(api.getGraphData(storeId, empId, reportId, deviceId, REQUEST_FROM))

    /**
     * fromDate and toDate are sent as text in the caller's format. REQUEST_FROM goes before
     * deviceId in this endpoint's argument order.
     */
    fun downloadXmlLink(
        storeId: String?, fromDate: String, toDate: String, deviceId: String, empId: String,
        reportId: String, callback: GenericInterface.Second<Call<DownloadResponse>>
    ) = callback.doSomething(api.getXmlLink(storeId, fromDate, toDate, REQUEST_FROM, deviceId, empId, reportId))

    /**
     * It goes to saveUttakData. outAmount and comment may be null, and no device id is sent.
     */
    fun saveOutCash(
        outAmount: String?, comment: String?, reportId: String, empId: String,
        callback: GenericInterface.Second<Call<BaseMsgResponse>>
    ) = callback.doSomething(api.saveUttakData(outAmount, comment, reportId, empId, REQUEST_FROM))

    // Employee logs and logout

    fun logoutEmployee(
        empId: String?, deviceId: String?, timeout: String?,
        callback: GenericInterface.Second<Call<BaseMsgResponse>>
    ) = callback.doSomething(api.logOutEmployee(empId, deviceId, timeout, REQUEST_FROM))

    /**
     * amount and reportNumber are text, and every value passes through unchanged.
     */
    fun actionEmployee(
        empId: String, action: String, reportId: String, amount: String, reportNumber: String,
        deviceId: String, callback: GenericInterface.Second<Call<BaseMsgResponse>>
    ) = callback.doSomething(api.employeeAction(empId, action, reportId, amount, reportNumber, deviceId, REQUEST_FROM))

    /**
     * offTime and onTime go as text in whatever format the caller uses.
     */
    fun actionEmergencyLog(
        empId: String, action: String, offTime: String, onTime: String, deviceId: String,
        callback: GenericInterface.Second<Call<BaseMsgResponse>>
    ) = callback.doSomething(api.emergencyActionLog(empId, action, offTime, onTime, deviceId, REQUEST_FROM))

    /**
     * splitAmount and order are text exactly as the caller built them, sent with the report, order
     * and park ids.
     */
    fun actionReceipt(
        empId: String, action: String, reportId: String, orderId: String, parkId: String,
        splitAmount: String, order: String, deviceId: String,
        callback: GenericInterface.Second<Call<BaseMsgResponse>>
    ) = callback.doSomething(
        api.receiptAction(empId, action, reportId, orderId, parkId, splitAmount, order, deviceId, REQUEST_FROM)
    )

    // Customers

    fun getCustomerList(
        search: String?, page: Int, empId: String, deviceId: String,
        callback: GenericInterface.Second<Call<CustomerResponse>>
    ) = callback.doSomething(api.getCustomerList(search, page, 20, "", empId, deviceId, REQUEST_FROM))

    /**
     * userId names the customer, while empId and deviceId identify the employee and device as in
     * the other calls.
     */
    fun getCustomerDetails(
        userId: String?, empId: String?, deviceId: String?,
        callback: GenericInterface.Second<Call<CustomerDetail>>
    ) = callback.doSomething(api.getCustomerDetails(userId, empId, deviceId, REQUEST_FROM))

    /**
     * dialCode and phone are sent as two separate fields, and the Call is recast with nonNull.
     */
    fun getCustomerInfo(
        dialCode: String, phone: String, deviceId: String,
        callback: GenericInterface.Second<Call<UserInfoModel>>
    ) = callback.doSomething(api.getUserInfo(dialCode, phone, deviceId, REQUEST_FROM).nonNull())

    /**
     * userType comes first, and dob is passed in whatever format the caller gives it.
     */
    fun addCustomerPrivate(
        userType: String?, name: String?, dob: String?, address: String?, zip: String?,
        dialCode: String?, phone: String?, email: String?, empId: String?, deviceId: String?,
        callback: GenericInterface.Second<Call<GetCustomerResult>>
    ) = callback.doSomething(
        api.addCustomerPrivate(userType, name, dob, address, zip, dialCode, phone, email, empId, deviceId, REQUEST_FROM)
    )

    /** userId is the logged-in employee and fcmKey the device, as the interactor passes them. */
    fun addCustomerCompany(
        userType: String?, company_name: String?, organization_no: String?,
        company_address: String?, company_zip: String?, invoice_email: String?, discount: String?,
        user_name: String?, user_position: String?, user_address: String?, user_zip: String?,
        user_dialcode: String?, user_phone: String?, user_email: String?, userId: String?,
        fcmKey: String?, callback: GenericInterface.Second<Call<GetCustomerResult>>
    ) = callback.doSomething(
        api.addCustomerCompany(
            userType, company_name, organization_no, company_address, company_zip, invoice_email,
            discount, user_name, user_position, user_address, user_zip, user_dialcode, user_phone,
            user_email, userId, fcmKey, REQUEST_FROM
        )
    )

    /**
     * Both the person and the company fields are sent on every edit, whatever the customer type,
     * so callers pass the stored values for anything the form does not change.
     */
    fun editCustomerDetails(
        userId: String?, addressId: String?, name: String?, dob: String?, address: String?,
        zip: String?, dialCode: String?, phone: String?, email: String?, userType: String?,
        company_name: String?, organization_no: String?, company_address: String?,
        company_zip: String?, invoice_email: String?, position: String?, discount: String?,
        empId: String?, deviceId: String?, callback: GenericInterface.Second<Call<GetCustomerResult>>
    ) = callback.doSomething(
        api.editCustomer(
            userId, addressId, name, dob, address, zip, dialCode, phone, email, userType,
            company_name, organization_no, company_address, company_zip, invoice_email, position,
            discount, empId, deviceId, REQUEST_FROM
        )
    )

    /**
     * fcm comes first and may be null, while deviceId is required.
     */
    fun verifyPhone(
        fcm: String?, userId: String?, phone: String?, dialCode: String?, empId: String?,
        deviceId: String, callback: GenericInterface.Second<Call<AddCustomerResponse>>
    ) = callback.doSomething(api.verifyPhone(fcm, userId, phone, dialCode, empId, deviceId, REQUEST_FROM))

    /**
     * empId goes before userId in the interface call, the reverse of this parameter list, and this
     * call adds no request_from.
     */
    fun verifyEmail(
        userId: String?, empId: String?, otp: String?,
        callback: GenericInterface.Second<Call<AddEmailResponse>>
    ) = callback.doSomething(api.verifyEmail(empId, userId, otp))

    // Company register lookup

    fun getRoaringToken(callback: GenericInterface.Second<Call<CompanyTokenResponse>>) =
        callback.doSomething(register.getRoaringToken(ApiClient.ROARING_AUTHORIZATION, "client_credentials"))

    /**
     * The authorization header comes from the caller, and the content type is fixed to
     * application/json.
     */
    fun getCompanyInfo(
        authorization: String?, companyId: String?,
        callback: GenericInterface.Second<Call<CompanyInfoResponse>>
    ) = callback.doSomething(register.getCompanyInfo(authorization, "application/json", companyId))
}
