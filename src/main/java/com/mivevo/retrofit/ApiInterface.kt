/*
 * Declares the Retrofit service contract for this app's backend and for a few outside payment and
 * company-lookup services. Each abstract method maps to one HTTP request, and Retrofit builds the
 * implementation at runtime from the annotations. Most methods are form-encoded POSTs whose
 * relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface. Many of them repeat the same emp_id, device_id and request_from keys, so callers pass
 * those identifiers on most requests. A few methods take a full URL through @Url or an absolute
 * path and send JSON bodies or headers instead of form fields. Every method returns an unexecuted
 * Call, so nothing reaches the network until the caller runs execute() or enqueue(), and each Call
 * can run only once.
 */
package com.mivevo.retrofit

import com.google.gson.JsonObject
import com.mivevo.customDeal.model.CustomDealDataResponse
import com.mivevo.dashboardPack.cartJsonPack.AddCustomerResponse
import com.mivevo.dashboardPack.cartJsonPack.AddEmailResponse
import com.mivevo.dashboardPack.cartJsonPack.AddParkOrderResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.GetCustomerResult
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.dinteroModelPack.authResp.AuthTokenModel
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.ReturnUrl
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.SessionModel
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
import com.mivevo.dashboardPack.response.MerchantResponse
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
import com.mivevo.dashboardPack.response.VippsCaptureResult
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiInterface {

    @FormUrlEncoded
    @POST("get-store-items")
    fun getStoreItemsData(
        @Field("store_id") storeId: String?,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<StoreItemResponse>


    /**
     * version is an Int and is sent as its decimal text, so 2 becomes version=2. offer_data is the
     * only nullable field here and is dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("get-deals")
    fun getDealsDataStable(
        @Field("item_id") item_id: String, @Field("cart_item_id") cart_item_id: String,
        @Field("request_from") requestFrom: String, @Field("emp_id") emp_id: String,
        @Field("device_id") device_id: String, @Field("offer_data") offer_data: String?, @Field("version") version: Int,
    ): Call<DealsData>


    /**
     * The Boolean cashOut is written with toString, so the form carries cash_out=true or
     * cash_out=false. need_last_order is a plain String whose text the caller chooses.
     */
    @FormUrlEncoded
    @POST("pos/employee-login")
    fun doLoginWithPhone(
        @Field("pin") pin: String,
        @Field("emp_id") empId: String,
        @Field("cash_out") cashOut: Boolean,
        @Field("device_id") deviceId: String,
        @Field("need_last_order") needLastOrder: String,
    ): Call<LoginResponse>


    /**
     * Unlike doLoginWithPhone, this request carries no emp_id, only password, pos_out, device_id
     * and request_from. It decodes into the same LoginResponse type.
     */
    @FormUrlEncoded
    @POST("pos/login")
    fun posLoginWithPin(
        @Field("password") password: String,
        @Field("pos_out") posOut: String,
        @Field("device_id") devicId: String,
        @Field("request_from") requestFrom: String,
    ): Call<LoginResponse>


    /**
     * All five fields are non-null Strings, so Kotlin makes the caller supply text for each one.
     * Retrofit URL-encodes form values by default, so reserved characters in ids are escaped in
     * the body.
     */
    @FormUrlEncoded
    @POST("pos/graph-stats")
    fun getGraphData(
        @Field("store_id") storeId: String,
        @Field("emp_id") emp_id: String,
        @Field("report_id") report_id: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<SalesGraphResponse>


    /**
     * report_id is the same key the graph, turnover, Z-report and log-action requests send.
     */
    @FormUrlEncoded
    @POST("pos/x-report")
    fun getXReportData(
        @Field("emp_id") emp_id: String,
        @Field("report_id") report_id: String,
        @Field("device_id") device_id: String,
        @Field("request_from") requestFrom: String,
    ): Call<ZReportResponse>

    /**
     * This request is the X-report request plus z_log, and both parse into the same
     * ZReportResponse type. Any change to that model affects both reports.
     */
    @FormUrlEncoded
    @POST("pos/z-report")
    fun getZReportData(
        @Field("emp_id") emp_id: String,
        @Field("z_log") zLog: String,
        @Field("report_id") report_id: String,
        @Field("device_id") device_id: String,
        @Field("request_from") requestFrom: String,
    ): Call<ZReportResponse>

    /**
     * The body type is declared nullable. response.body() is null anyway for non-2xx replies, and
     * the ? lets Kotlin callers handle an absent parsed body without a cast.
     */
    @FormUrlEncoded
    @POST("pos/pre-detail-z-report")
    fun getZReportDialogData(
        @Field("emp_id") emp_id: String, @Field("device_id") device_id: String,
        @Field("report_id") report_id: String,
        @Field("request_from") requestFrom: String,
    ): Call<ZReportDataResponse?>

    /**
     * This uses the same keys as getZReportDialogData plus json. That caller-built string travels
     * as an ordinary URL-encoded form value, not as an application/json body.
     */
    @FormUrlEncoded
    @POST("pos/save-z-report")
    fun saveZReportDialogData(
        @Field("emp_id") emp_id: String, @Field("device_id") device_id: String,
        @Field("report_id") report_id: String, @Field("json") jsonString: String,
        @Field("request_from") requestFrom: String,
    ): Call<ZReportDataResponse?>

    /**
     * It sends the same five keys as getGraphData but posts to a different endpoint and decodes
     * into TodayTurnOverResponse.
     */
    @FormUrlEncoded
    @POST("pos/today-turnover")
    fun getTodayTurnOrders(
        @Field("store_id") storeId: String, @Field("emp_id") emp_id: String,
        @Field("report_id") report_id: String, @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<TodayTurnOverResponse>

    /**
     * Three methods post to pos/get-order-by-id. This is the minimal form, with no action and no
     * is_web_order keys.
     */
    @FormUrlEncoded
    @POST("pos/get-order-by-id")
    fun getOrderDetails(
        @Field("order_id") orderId: String,
        @Field("pos") pos: String,
        @Field("emp_id") empId: String,
        @Field("device_id") deviceId: String,
        @Field("store_id") storeId: String,
    ): Call<ReceiptOrderResponse>


    /**
     * Compared with getOrderDetails, this adds action and the Int is_web_order, which is sent as
     * text, so 1 becomes is_web_order=1.
     */
    @FormUrlEncoded
    @POST("pos/get-order-by-id")
    fun getReceiptDetails(
        @Field("order_id") orderId: String,
        @Field("pos") pos: String,
        @Field("action") action: String,
        @Field("emp_id") empId: String,
        @Field("device_id") deviceId: String,
        @Field("store_id") storeId: String,
        @Field("is_web_order") isWebOrder: Int,
    ): Call<ReceiptOrderResponse>


    /**
     * The fields match getReceiptDetails without is_web_order. The reply is kept as a raw Gson
     * JsonObject, so callers read values by key instead of through ReceiptOrderResponse.
     */
    @FormUrlEncoded
    @POST("pos/get-order-by-id")
    fun getReceiptDetailAsString(
        @Field("order_id") orderId: String,
        @Field("pos") pos: String,
        @Field("action") action: String,
        @Field("emp_id") empId: String,
        @Field("device_id") deviceId: String,
        @Field("store_id") storeId: String,
    ): Call<JsonObject>


    /**
     * The camelCase keys orderBy, storeId and orderId sit beside the snake_case emp_id and
     * device_id. The server matches keys exactly, so they must stay spelled as written.
     */
    @FormUrlEncoded
    @POST("pos/get-filtered-orders")
    fun getCreditOrder(
        @Field("orderBy") orderBy: String, @Field("storeId") storeId: String,
        @Field("orderId") orderId: String, @Field("date") date: String, @Field("emp_id") emp_id: String,
        @Field("type") type: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<FilteredListResponse>


    /**
     * This shares the endpoint and FilteredListResponse with getCreditOrder but sends paging and
     * search keys instead of orderId and type. The page number is passed as a String, so the
     * caller formats it.
     */
    @FormUrlEncoded
    @POST("pos/get-filtered-orders")
    fun getAllOrderList(
        @Field("orderBy") orderBy: String,
        @Field("storeId") storeId: String,
        @Field("emp_id") emp_id: String,
        @Field("page") pageNumber: String,
        @Field("keyword") keyword: String,
        @Field("date") date: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<FilteredListResponse>

    /**
     * The employeeId parameter goes out under emp_id. Retrofit URL-encodes the search text, so
     * spaces and symbols in a search term arrive intact.
     */
    @FormUrlEncoded
    @POST("pos/list-park-order")
    fun getParkOrders(
        @Field("emp_id") employeeId: String, @Field("search") search: String,
        @Field("device_id") deviceId: String, @Field("request_from") requestFrom: String,
    ): Call<ParkOrderResponse>


    /**
     * item_id is omitted when null. version is an Int sent as text, like the version key in
     * getDealsDataStable.
     */
    @FormUrlEncoded
    @POST("pos/get-category-deal")
    fun getCustomDealCategory(
        @Field("item_id") item_id: String?,
        @Field("emp_id") emp_id: String,
        @Field("device_id") device_id: String,
        @Field("version") version: Int,
        @Field("request_from") requestFrom: String,
    ): Call<CustomDealDataResponse>


    /**
     * Every parameter is nullable, so any mix of keys may be missing from the form. The keys
     * userId and itemId are camelCase, while the rest of this request uses snake_case.
     */
    @FormUrlEncoded
    @POST("item/get_item_by_id")
    fun getItemById(
        @Field("userId") userId: String?,
        @Field("itemId") itemId: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<ItemResponse>


    /**
     * The search term is sent under the name key and is left out when null. page and limit are
     * Ints, so page 2 with limit 20 becomes page=2&limit=20.
     */
    @FormUrlEncoded
    @POST("pos/get-customers")
    fun getCustomerList(
        @Field("name") search: String?,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("user_type") user_type: String,
        @Field("emp_id") emp_id: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<CustomerResponse>


    /**
     * All four values are nullable. A null user_id produces a request with no user_id key rather
     * than an empty one.
     */
    @FormUrlEncoded
    @POST("pos/user-detail")
    fun getCustomerDetails(
        @Field("user_id") userId: String?,
        @Field("emp_id") empId: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<CustomerDetail>


    /**
     * One request carries both personal and company fields, plus address_id. Null values are
     * omitted, so a caller can fill only the fields that fit the chosen user_type and the rest
     * never appear in the body.
     */
    @FormUrlEncoded
    @POST("pos/edit-customer")
    fun editCustomer(
        @Field("user_id") userId: String?, @Field("address_id") addressId: String?,
        @Field("full_name") name: String?,
        @Field("dob") dob: String?,
        @Field("address") address: String?,
        @Field("zip") zip: String?,
        @Field("dial_code") dial_code: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("user_type") user_type: String?, @Field("company_name") company_name: String?,
        @Field("organization_no") organization_no: String?, @Field("company_address") company_address: String?,
        @Field("company_zip") company_zip: String?, @Field("invoice_email") invoice_email: String?,
        @Field("position") position: String?, @Field("discount") discount: String?, @Field("emp_id") empId: String?,
        @Field("device_id") deviceId: String?, @Field("request_from") requestFrom: String?,
    ): Call<GetCustomerResult>


    /**
     * This posts to the same pos/add-customer endpoint as addCustomerCompany. This variant sends
     * personal fields, and dob appears only here.
     */
    @FormUrlEncoded
    @POST("pos/add-customer")
    fun addCustomerPrivate(
        @Field("user_type") user_type: String?, @Field("full_name") name: String?,
        @Field("dob") dob: String?, @Field("address") address: String?,
        @Field("zip") zip: String?, @Field("dial_code") dial_code: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("emp_id") emp_id: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<GetCustomerResult>

    /**
     * This company variant adds company_name, organization_no, company_address, company_zip,
     * invoice_email, discount and position. It sends no dob, and both variants decode into
     * GetCustomerResult.
     */
    @FormUrlEncoded
    @POST("pos/add-customer")
    fun addCustomerCompany(
        @Field("user_type") user_type: String?,
        @Field("company_name") company_name: String?,
        @Field("organization_no") organization_no: String?,
        @Field("company_address") company_address: String?,
        @Field("company_zip") company_zip: String?,
        @Field("invoice_email") invoice_email: String?,
        @Field("discount") discount: String?,
        @Field("full_name") name: String?,
        @Field("position") position: String?,
        @Field("address") address: String?,
        @Field("zip") zip: String?,
        @Field("dial_code") dial_code: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("emp_id") emp_id: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<GetCustomerResult>

    /**
     * Three methods post to pos/employee-log-action. In each one, the parameter named timeOut is
     * the value sent under the action key. This variant adds search_amount and report_number.
     */
    @FormUrlEncoded
    @POST("pos/employee-log-action")
    fun employeeAction(
        @Field("emp_id") emp_id: String,
        @Field("action") timeOut: String, @Field("report_id") reportId: String,
        @Field("search_amount") amount: String, @Field("report_number") reportNumber: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<BaseMsgResponse>

    /**
     * This variant of the log action sends offTime and onTime in camelCase, and no report_id.
     */
    @FormUrlEncoded
    @POST("pos/employee-log-action")
    fun emergencyActionLog(
        @Field("emp_id") emp_id: String,
        @Field("action") timeOut: String,
        @Field("offTime") offTime: String,
        @Field("onTime") onTime: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<BaseMsgResponse>

    /**
     * This variant ties the log entry to an order by sending order_id, park_id, split_amount and a
     * caller-built order string. It also sends report_id and action.
     */
    @FormUrlEncoded
    @POST("pos/employee-log-action")
    fun receiptAction(
        @Field("emp_id") emp_id: String,
        @Field("action") timeOut: String,
        @Field("report_id") reportId: String,
        @Field("order_id") order_id: String,
        @Field("park_id") park_id: String,
        @Field("split_amount") splitAmount: String,
        @Field("order") order: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<BaseMsgResponse>


    /**
     * No device_id is sent here. report_id and emp_id are required, while the amount, comment and
     * request_from are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("pos/save-out-amount")
    fun saveUttakData(
        @Field("out_amount") outAmount: String?,
        @Field("comment") comment: String?,
        @Field("report_id") report_id: String,
        @Field("emp_id") emp_id: String,
        @Field("request_from") requestFrom: String?,
    ): Call<BaseMsgResponse>


    /**
     * All four fields are non-null and no device_id or request_from is sent. The response is
     * declared nullable, so callers check the parsed body before use.
     */
    @FormUrlEncoded
    @POST("pos/punch-check-in-out")
    fun punchInOut(
        @Field("emp_id") empId: String, @Field("shift_id") shiftId: String,
        @Field("comment") comment: String, @Field("punch_id") punchId: String,
    ): Call<PunchInOutModel?>

    /**
     * A null status is omitted rather than sent empty, so the server gets no status key in that
     * case.
     */
    @FormUrlEncoded
    @POST("pos/item-toggle")
    fun setToggleItem(
        @Field("emp_id") empId: String?,
        @Field("item_id") itemId: String?,
        @Field("status") status: String?,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<BaseMsgResponse>


    /**
     * Only store_id and emp_id are sent. If both are null, the form goes out with no fields at
     * all.
     */
    @FormUrlEncoded
    @POST("pos/get-web-orders")
    fun getWebOrder(
        @Field("store_id") storeId: String?, @Field("emp_id") empId: String?,
    ): Call<WebOrderResponse?>


    /**
     * fcmToken travels under firebase_token and the user id under the bare key id. The phone
     * number and dial code are sent as separate keys.
     */
    @FormUrlEncoded
    @POST("pos/verify-phone")
    fun verifyPhone(
        @Field("firebase_token") fcmToken: String?, @Field("id") userId: String?,
        @Field("phone") phone: String?, @Field("dial_code") dialCode: String?,
        @Field("emp_id") empId: String?, @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<AddCustomerResponse>


    /**
     * This shares the id key for the user and the AddEmailResponse type with resendOtp, and adds
     * the otp the user entered.
     */
    @FormUrlEncoded
    @POST("pos/verify-email")
    fun verifyEmail(
        @Field("emp_id") empId: String?, @Field("id") userId: String?,
        @Field("otp") otp: String?,
    ): Call<AddEmailResponse>


    /**
     * This sends only emp_id and id, with no device_id or request_from, and decodes into the same
     * type as verifyEmail.
     */
    @FormUrlEncoded
    @POST("pos/resend-otp")
    fun resendOtp(@Field("emp_id") empId: String?, @Field("id") userId: String?): Call<AddEmailResponse>


    /**
     * parkFrom is an Int sent as text. parkId, promo code, discount fields and is_pos_offline are
     * each omitted when null, so one method serves requests with and without a park_id.
     */
    @FormUrlEncoded
    @POST("pos/add-to-park-order")
    fun addParkOrder(
        @Field("items") items: String?,
        @Field("user_id") userId: String?,
        @Field("emp_id") empId: String?,
        @Field("name") name: String?,
        @Field("parked_from") parkFrom: Int,
        @Field("park_id") parkId: String?,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
        @Field("promo_code") promoCode: String?,
        @Field("sale_discount") saleDiscount: String?,
        @Field("sale_discount_type") saleDiscountType: String?,
        @Field("is_pos_offline") isPosOffline: String?,
    ): Call<AddParkOrderResponse>


    /**
     * Parameter names differ from the keys sent. cart_session goes out as cart_id, promo_id as
     * promo_code, and customer_id as user_id, so keep these mappings when renaming.
     */
    @FormUrlEncoded
    @POST("pos/view-cart")
    fun viewCart(
        @Field("cart_id") cart_session: String?,
        @Field("order_for") order_for: String?,
        @Field("promo_code") promo_id: String?,
        @Field("sale_discount") sales_discount: String?,
        @Field("sale_discount_type") sale_discount_type: String?,
        @Field("user_id") customer_id: String?,
        @Field("customer_discount") customer_discount: String?,
        @Field("emp_id") emp_id: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
        @Field("delivery_fee") delivery_fee: String?,
    ): Call<CartDataResponse>


    /**
     * Like every method here, this only returns a Call. Whether it runs asynchronously depends on
     * the caller using enqueue(). The json value is a caller-built string sent as a form field.
     */
    @FormUrlEncoded
    @POST("pos/update-card-detail-terminal")
    fun updatePaymentStatusAsync(
        @Field("emp_id") empId: String?,
        @Field("order_id") orderId: String?,
        @Field("card_type") cardType: String?,
        @Field("json") jsonString: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<UpdatePaymentCardResponse>


    /**
     * This is the largest form. The device id is sent as pos_device_id, not device_id. order_from,
     * order_for, delivery_type and sale_discount_type are required, and every other value is
     * omitted when null. promo_code and user_id come from promo_id and customer_id, as in
     * viewCart.
     */
    @FormUrlEncoded
    @POST("pos/place-order")
    fun placeOrder(
        @Field("emp_id") employeeId: String?,
        @Field("store_id") storeId: String?,
        @Field("order_from") order_from: String,
        @Field("order_for") order_for: String,
        @Field("delivery_type") delivery_type: String,
        @Field("promo_code") promo_id: String?,
        @Field("sale_discount") sale_discount: String?,
        @Field("sale_discount_type") sale_discount_type: String,
        @Field("user_id") customer_id: String?,
        @Field("customer_discount") customer_discount: String?,
        @Field("is_split") is_split: String?,
        @Field("split_id") split_id: String?,
        @Field("order_id") order_id: String?,
        @Field("payment_method") payment_method: String?,
        @Field("pos_device_id") deviceId: String?,
        @Field("park_id") parkId: String?,
        @Field("version") version: String?,
        @Field("delivery_fee") delivery_fee: String?,
        @Field("split_order_amount") split_order_amount: String?,
        @Field("send_faktura_email") sendFakturaEmail: String?,
        @Field("due_date") dueDate: String?,
        @Field("employee_no") employeeNo: String?,
        @Field("employee_name") employeeName: String?,
        @Field("employee_email") email: String?,
        @Field("items") items: String?,
        @Field("split_items") splitItems: String?,
        @Field("is_pos_offline") isPosOffline: String?,
        @Field("is_samlet_park") isSamletPark: String?,
        @Field("samlet_park_number") samletParkNumber: String?,
    ): Call<PlaceOrderResponse>

    /**
     * This posts to pos/update-payment-status, with the caller's paymentStatus choosing the new
     * status. The parameter named storeId is the value sent under emp_id.
     */
    @FormUrlEncoded
    @POST("pos/update-payment-status")
    fun cancelOrder(
        @Field("order_id") orderId: String?,
        @Field("emp_id") storeId: String?,
        @Field("payment_status") paymentStatus: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<PlaceOrderResponse>

    /**
     * The order/ prefix and the camelCase orderId key differ from the pos/ endpoints. device_id
     * and request_from are dropped when null.
     */
    @FormUrlEncoded
    @POST("order/credit-order-pos")
    fun updateStatusCreditOrder(
        @Field("orderId") orderId: String,
        @Field("emp_id") emp_id: String,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<UpdateStatusCreditResponse>


    /**
     * The userId parameter is sent under emp_id. All four values are nullable and left out of the
     * form when null.
     */
    @FormUrlEncoded
    @POST("pos/get-payment-token")
    fun getDinteroToken(
        @Field("store_id") storeId: String?,
        @Field("emp_id") userId: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<AuthTokenModel>


    /**
     * Unlike the form methods, this serializes model as a JSON body through the Retrofit
     * instance's converter. The key goes in the x-api-key header, which Retrofit omits when the
     * value is null. The relative path resolves against the base URL of the Retrofit instance.
     */
    @POST("sessions-profile")
    fun createSession(@Header("x-api-key") token: String?, @Body model: SessionModel): Call<ReturnUrl?>?


    @FormUrlEncoded
    @POST("pos/cash-in")
    fun updateZReportAction(
        @Field("emp_id") empId: String, @Field("report_id") reportId: String,
        @Field("action") action: Int, @Field("cash_in") cashIn: String?,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<ActionResponse>


    /**
     * samlet_park_number is also a key in placeOrder, where it pairs with is_samlet_park. Here
     * every value is nullable and omitted when null.
     */
    @FormUrlEncoded
    @POST("pos/close-samlet")
    fun closeSamlet(
        @Field("emp_id") empId: String?, @Field("device_id") deviceId: String?,
        @Field("store_id") storeId: String?, @Field("samlet_park_number") samletParkNumber: String?,
    ): Call<PlaceOrderResponse?>


    /**
     * is_split and split_order_id are sent together. placeOrder names its split key split_id
     * instead.
     */
    @FormUrlEncoded
    @POST("pos/verify-payment")
    fun verifyPayment(
        @Field("order_id") orderId: String?,
        @Field("emp_id") empId: String?,
        @Field("is_split") isSplit: String?,
        @Field("split_order_id") splitOrderId: String?,
    ): Call<CheckPaymentModel>


    /**
     * The parameter named employeeId is the value sent as park_id, while emp_id comes from the
     * emp_id parameter. add_log is a caller-chosen string.
     */
    @FormUrlEncoded
    @POST("pos/checkout-park-order")
    fun checkOutParkOrder(
        @Field("park_id") employeeId: String, @Field("emp_id") emp_id: String,
        @Field("add_log") addLog: String, @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<CheckoutResponse>

    /**
     * This uses the same keys as checkOutParkOrder minus add_log, and decodes into the same
     * CheckoutResponse type.
     */
    @FormUrlEncoded
    @POST("pos/delete-park-order")
    fun deleteParkOrder(
        @Field("park_id") park_id: String,
        @Field("emp_id") emp_id: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<CheckoutResponse>

    /**
     * orderId is nullable and left out of the form when null. The other three keys are always
     * sent.
     */
    @FormUrlEncoded
    @POST("pos/refund-order")
    fun refundOrderDintero(
        @Field("order_id") orderId: String?,
        @Field("emp_id") emp_id: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<BaseMsgResponse>

    /**
     * order_id and transaction_id are both nullable and omitted when null. The response type is
     * nullable, so callers check the body.
     */
    @FormUrlEncoded
    @POST("pos/dintero-capture-transaction")
    fun sendTransaction(
        @Field("order_id") orderId: String?,
        @Field("transaction_id") transactionId: String?,
        @Field("emp_id") empId: String?, @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<TransactionResponse?>


    /**
     * This uses camelCase storeId, orderId and orderBy keys, as in getCreditOrder, and sends no
     * device_id or request_from.
     */
    @FormUrlEncoded
    @POST("order/copy-invoice-pos")
    fun copyInvoicePdf(
        @Field("storeId") storeId: String?,
        @Field("orderId") orderId: String?,
        @Field("orderBy") orderBy: String?,
        @Field("emp_id") emp_id: String?,
    ): Call<CopyInvoiceResponse>

    /**
     * personal_number is sent alongside store_id and emp_id, and each is omitted when null.
     */
    @FormUrlEncoded
    @POST("pos/employee/shift")
    fun getPunchShift(
        @Field("store_id") storeId: String?, @Field("emp_id") empId: String?,
        @Field("personal_number") personalNumber: String?,
    ): Call<ShiftModelResponse>

    /**
     * store_id and emp_id may be null and are then omitted. device_id and request_from are always
     * sent.
     */
    @FormUrlEncoded
    @POST("pos/get-employees")
    fun getEmployeeList(
        @Field("store_id") storeId: String?, @Field("emp_id") empId: String?,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<EmployeeModel?>

    /**
     * The logout flag uses the lower-case key timeout. All four values are nullable and dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("pos/employee-logout")
    fun logOutEmployee(
        @Field("emp_id") emp_id: String?, @Field("device_id") deviceId: String?,
        @Field("timeout") timeOut: String?, @Field("request_from") requestFrom: String?,
    ): Call<BaseMsgResponse>

    /**
     * This uses the same key set as getEmployeeList, against a different endpoint and response
     * type.
     */
    @FormUrlEncoded
    @POST("pos/get-filtered-items")
    fun getFilteredItems(
        @Field("store_id") storeId: String?, @Field("emp_id") empId: String?,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<FilteredItemResponse?>

    /**
     * from_date and to_date are plain Strings, so their date format is set by the caller, not
     * converted here.
     */
    @FormUrlEncoded
    @POST("pos/download-saf-t")
    fun getXmlLink(
        @Field("store_id") storeId: String?,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("request_from") requestFrom: String,
        @Field("device_id") deviceId: String,
        @Field("emp_id") empId: String,
        @Field("report_id") reportId: String,
    ): Call<DownloadResponse>

    /**
     * The dial code and phone number travel as separate keys, matching the split used in the
     * customer and verify-phone requests.
     */
    @FormUrlEncoded
    @POST("user/customer_login")
    fun getUserInfo(
        @Field("dial_code") dialCode: String,
        @Field("phone") phone: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
    ): Call<UserInfoModel?>

    /**
     * This is a single-field form with a path that has no pos/ prefix, resolved against the same
     * base URL.
     */
    @FormUrlEncoded
    @POST("verify-company-account")
    fun getCompany(
        @Field("account_name") accountName: String,
    ): Call<CompanyResponse?>


    @GET("https://api.roaring.io/no/company/overview/3.1/{company_id}")
    fun getCompanyInfo(
        @Header("Authorization") authorization: String?,
        @Header("Accept") accept: String?,
        @Path(
            value = "company_id",
            encoded = true
        ) companyId: String?
    ): Call<CompanyInfoResponse>


    /**
     * The relative path token resolves against the Retrofit instance's base URL. The Authorization
     * header plus the grant_type form field follow the OAuth 2.0 token-request shape.
     */
    @FormUrlEncoded
    @POST("token")
    fun getRoaringToken(
        @Header("Authorization") authorization: String?,
        @Field("grant_type") grandType: String?,
    ): Call<CompanyTokenResponse>


    @POST
    fun getVippsToken(@Url fullUrl: String, @HeaderMap headers: Map<String, String>): Call<VippsTokenResponse>


    @POST
    fun capturePayment(
        @Url fullUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Body model: MerchantResponse?
    ): Call<VippsCaptureResult>


    /**
     * This follows the same full-URL and header-map pattern as capturePayment, with a non-null
     * body.
     */
    @POST
    fun initialPaymentVipps(
        @Url fullUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Body model: VippsPaymentResponse
    ): Call<VippsPaymentResult>

    /**
     * basket_amount is passed as a String, so the caller decides its number format.
     */
    @FormUrlEncoded
    @POST("pos/apply-promo")
    fun applyPromo(
        @Field("emp_id") empId: String,
        @Field("promo_code") promo_code: String,
        @Field("device_id") deviceId: String,
        @Field("request_from") requestFrom: String,
        @Field("basket_amount") basketAmount: String,
    ): Call<ApplyPromoResponse>

    @POST
    fun loginTerminal(
        @Url fullUrl: String?,
        @Header("x-API-key") authorization: String?,
        @Body loginMethodRequest: TerminalLoginRequest?
    ): Call<TerminalLoginResponse>

    /**
     * This has the same shape as loginTerminal, with a logout request body and a different
     * response type.
     */
    @POST
    fun logoutTerminal(
        @Url fullUrl: String?,
        @Header("x-API-key") authorization: String?,
        @Body logoutMethodRequest: TerminalLogoutRequest?
    ): Call<TerminalLogoutResponse>

    /**
     * This also uses the full-URL, x-API-key header and JSON-body pattern, carrying a
     * PaymentMethodsRequest.
     */
    @POST
    fun paymentMethodSync(
        @Url fullUrl: String?,
        @Header("x-API-key") authorization: String?,
        @Body paymentMethodsRequest: PaymentMethodsRequest?
    ): Call<PaymentMethodsResponse>

    /**
     * The orders value is a caller-serialized string sent as one URL-encoded form field. Each of
     * the five keys is dropped from the form when its value is null.
     */
    @FormUrlEncoded
    @POST("pos/offline-order")
    fun syncDataToServer(
        @Field("store_id") storeId: String?,
        @Field("emp_id") empId: String?,
        @Field("orders") ordersJson: String?,
        @Field("device_id") deviceId: String?,
        @Field("request_from") requestFrom: String?,
    ): Call<SyncDataResponse>

}
