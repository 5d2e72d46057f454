/*
 * Drives the point-of-sale dashboard screen. It turns user actions from the view into interactor
 * or Retrofit calls, and turns their asynchronous replies into view updates and list changes. Most
 * network methods follow one shape: show the progress bar, pass an anonymous Callback, hide the
 * bar in onResponse and onFailure, and act only when the HTTP reply is successful and the body's
 * status equals Constants.SUCCESS; otherwise they show the body's message, or a no-internet
 * message for an IOException. Replies fill the presenter's own ArrayLists, which adapters read
 * back through the size getters and the onBindView overloads, so a list must be filled before its
 * adapter asks for positions. Card payment runs in order through getTokenDintero, the view's
 * callCreateSession, createSession and the view's showDinteroDialog.
 */
package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.google.gson.JsonObject
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.category.CategorySetter
import com.mivevo.dashboardPack.adapters.chart.GraphTodaySetter
import com.mivevo.dashboardPack.adapters.chart.YearPercentSetter
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListSetter
import com.mivevo.dashboardPack.adapters.filteredItem.FilteredItemAdapter
import com.mivevo.dashboardPack.adapters.filteredItem.FilteredItemSetter
import com.mivevo.dashboardPack.adapters.logs.LogsSetter
import com.mivevo.dashboardPack.adapters.orderReceipt.ParkOrderReceiptHolder
import com.mivevo.dashboardPack.adapters.orderReceipt.ReceiptOrderSetter
import com.mivevo.dashboardPack.adapters.orders.OrdersHistoryAdapter
import com.mivevo.dashboardPack.adapters.orders.OrdersHistoryHolder
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.dashboardPack.adapters.orders.OrdersListSetter
import com.mivevo.dashboardPack.adapters.parkOrder.ParkOrderAdapter
import com.mivevo.dashboardPack.adapters.parkOrder.ParkOrderSetter
import com.mivevo.dashboardPack.adapters.productInfo.ProductInfoSetter
import com.mivevo.dashboardPack.adapters.productItems.CategoryItemDialogHolder
import com.mivevo.dashboardPack.adapters.productItems.CategoryItemHolder
import com.mivevo.dashboardPack.adapters.productItems.ProductItemDialogHolder
import com.mivevo.dashboardPack.adapters.profilepack.ProfileModel
import com.mivevo.dashboardPack.adapters.profilepack.ProfileSetter
import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListSetter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitAmountSetter
import com.mivevo.dashboardPack.adapters.todayTurnover.OrderListSetter
import com.mivevo.dashboardPack.adapters.todayTurnover.PaymentSetter
import com.mivevo.dashboardPack.adapters.todayTurnover.TurnOverOrderListSetter
import com.mivevo.dashboardPack.adapters.topCategory.TopCategorySetter
import com.mivevo.dashboardPack.cartJsonPack.AddCustomerResponse
import com.mivevo.dashboardPack.cartJsonPack.AddEmailResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.GetCustomerResult
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.dinteroModelPack.authResp.AuthTokenModel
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
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.ReturnUrl
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.SessionModel
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.UrlSes
import com.mivevo.dashboardPack.response.ActionResponse
import com.mivevo.dashboardPack.response.ApplyPromoResponse
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CheckoutResponse
import com.mivevo.dashboardPack.response.CompanyInfoResponse
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.response.CustomerDetail
import com.mivevo.dashboardPack.response.CustomerResponse
import com.mivevo.dashboardPack.response.CustomerResult
import com.mivevo.dashboardPack.response.DownloadResponse
import com.mivevo.dashboardPack.response.EmployeeLogModel
import com.mivevo.dashboardPack.response.EmployeeResult
import com.mivevo.dashboardPack.response.FilteredItemResponse
import com.mivevo.dashboardPack.response.FilteredItemResult
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.ItemResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.NutritionResult
import com.mivevo.dashboardPack.response.OrderHistoryResult
import com.mivevo.dashboardPack.response.OrderItems
import com.mivevo.dashboardPack.response.OrderItemsResult
import com.mivevo.dashboardPack.response.ParkOrderResponse
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.SalesGraphResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.SplitOrderResult
import com.mivevo.dashboardPack.response.TodayTurnOverResponse
import com.mivevo.dashboardPack.response.UpdateStatusCreditResponse
import com.mivevo.dashboardPack.response.UserInfoModel
import com.mivevo.dashboardPack.response.WebOrderResponse
import com.mivevo.dashboardPack.response.ZReportDataResponse
import com.mivevo.dashboardPack.response.ZReportResponse
import com.mivevo.dashboardPack.response.checkPayResp.CheckPaymentModel
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomer
import com.mivevo.databinding.DialogAddCustomerBinding
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.mInterface.MyDialogView
import com.mivevo.repo.PrefHelper
import com.mivevo.retrofit.ApiClient
import com.mivevo.retrofit.ApiInterface
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*Presenter controls the relationship between the Model and the View*/
// Presenter for the dashboard: category selection, product and item binding,
// customer and seller actions, and park and refund orders.
// Presenter for the dashboard: network calls for downloads, credit orders, cash-out,
// refunds, Z-report, company lookup, filtered items, payment verification and OTP resend.
/**
 * Presenter for the dashboard screen. It holds the backing lists for every dashboard list adapter
 * and fills each row through the onBindView overloads, chosen by the type of setter passed in.
 */
class DashboardPresenter(var interactor: DashboardContract.Interactor,
                         var view: DashboardContract.View,
                         var isTrainingMode: Boolean, companyId: String, lang: String,
                         var baseUrl: String
) : DashboardContract.Presenter
{

    // Position of the last category row bound while its isSelected flag was true. onBindView for
    // CategorySetter sets it during binding, not when the row is clicked, so it follows what the
    // adapter has drawn most recently.
    private var cateSelPos: Int = 0

    // Retrofit service built once in init from ApiClient.getClient. In this class only resendOtp
    // calls it directly; createSession builds its own service from a different client, and the
    // other requests go through the interactor.
    private var apiInterface:ApiInterface

    // Backing list for the category adapter, replaced in place by setProductCategoryList. The
    // click handlers call unSelectCategory first, so onCategoryClick leaves exactly one entry
    // selected, while onCategoryClickName selects every entry whose name matches.
    private val categoryList: ArrayList<CategoryResult> = ArrayList()

    // Reassigned as a whole in setProfile, not filled in place, so an adapter has to read rows
    // through getProfileCount and onProfileBound rather than keep a reference to an earlier list.
    private var profileList: ArrayList<ProfileModel> = ArrayList()

    // Labels of the top menu, reassigned in setProfile. Its positions are the indexes that
    // onTopCategoryClick maps to actions, so reordering this list changes which action each label
    // triggers.
    private var topCategoryList: ArrayList<String> = ArrayList()

    // Backs the seller adapter through getSellerSize and the SellerListSetter overload;
    // onSellerItemClick reads the employee id at the clicked position.
    var sellerList: ArrayList<EmployeeResult> = ArrayList()

    // Paged customer list: getCustomerList clears it for page 1 and appends for later pages. Both
    // binding and the click, verify and detail handlers index into it by adapter position.
    var customerList: ArrayList<CustomerResult> = ArrayList()

    // Employee log rows, replaced in place by setLogsListData and bound by the LogsSetter
    // overload.
    private val mLogsList: ArrayList<EmployeeLogModel> = ArrayList()

    // Cart lines for a split order. setSplitOrderList rebuilds it and getSplitOrderList reports
    // its size.
    private val mSplitOrderList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()

    // Cleared together with mSplitOrderList in setSplitOrderList; its size is what
    // getSplitOrderAmountList returns.
    private val mSplitOrderItemAmountList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()

    // Split payment rows read by the SplitAmountSetter overload; each row needs non-null
    // splitAmount, paymentDone and isSelected values, because binding unwraps them with !!.
    private val mSplitOrderAmountList: ArrayList<SplitOrderResult> = ArrayList()

    // Receipt lines for the receipt dialogs. copyInvoicePdf, getOrderDetailsRefund and refundOrder
    // clear it at the start of every reply, so a failed or empty reply leaves it empty rather than
    // holding the previous order's lines.
    var mReceiptOrderList: ArrayList<OrderItems> = ArrayList()

    // Lines of the park order being printed; getParkOrderDetails replaces its contents on a
    // successful reply and the ParkOrderReceiptHolder overload binds them.
    var mParkReceiptOrderList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()

    // The three keys name the entries that orderPrice puts in its map. getSession reads the total
    // with the literal "total", which matches the value of totalKey, so the two must change
    // together.
    private val subTotalKey = "Subtotal"

    private val totalKey = "total"

    private val taxKey = "taxKey"

    // Product catalogue reloaded from the interactor by setProductsInfoList; getProductListDialog
    // copies it into mProductListDialog.
    private val mProductList: ArrayList<ItemResult> = ArrayList()
    // Copy of mProductList handed out by getProductListDialog. The caller receives this list
    // itself, so later calls clear and refill what the caller holds.
    private val mProductListDialog: ArrayList<ItemResult> = ArrayList()

    // Product rows currently shown in the category item list, set by setFilteredItem and read by
    // onItemProductBind; getFilteredItem returns this list itself.
    private val mFilteredProduct: ArrayList<ItemResult> = ArrayList()
    // Product rows shown in the product dialog. It is emptied by getProductListDialog, filled by
    // setFilteredDialogItem, and indexed by onItemProductBindDialog and onProductClick.
    private val mFilteredProductDialog: ArrayList<ItemResult> = ArrayList()

    // Nutrition rows of the product last clicked in the dialog, replaced by onProductClick before
    // the details dialog opens.
    private val mProductNutritionList: ArrayList<NutritionResult> = ArrayList()

    // Orders from getCreditOrder, replaced on each successful reply. onOrderClick and the
    // OrderListSetter overload index into it.
    var mOrderList: ArrayList<FilteredListResponse.Result.Order> = ArrayList()

    // Paged order list for the refund screen; getAllOrderList replaces it for page 1 or when no
    // adapter is given, and appends for later pages.
    var mOrderRefundList: ArrayList<FilteredListResponse.Result.Order> = ArrayList()

    // Order history rows, bound by the OrdersHistoryHolder overload and opened by the
    // OrdersHistoryAdapter click handler.
    var orderHistoryList: ArrayList<OrderHistoryResult.Result.Order> = ArrayList()

    // Shared by getTodayTurnOver and getGraphData: each clears it before its request and fills it
    // from its own reply. Four binders (TurnOverOrderListSetter, PaymentSetter, YearPercentSetter,
    // GraphTodaySetter) read whichever data was loaded last.
    var mTodayTurnOverOrderList: ArrayList<OrderItemsResult> = ArrayList()
    // Park orders for the signed-in employee. getParkOrderList clears it before its request;
    // onParkDeleteOrder removes a row only after the server confirms the deletion.
    var mParkOrderList: ArrayList<ParkOrderResult> = ArrayList()

    // Reset to an empty string whenever setSplitOrderList starts a new split.
    private var mSplitNumber: String = ""

    // Paging flag for getAllOrderList. It becomes true after a successful page, and false when the
    // server reports no more orders or the request fails. A non-successful HTTP reply leaves it
    // unchanged. isNextPage exposes it.
    var isPageNext = true

    // Compared against customer userType values in onCustomerVerifyClick; onBindView for customers
    // and onCustomerItemClick compare with the literal "Company" instead.
    private val company = "Company"
    private val privateUserType = "Private"
    // Full item list from getFilteredItemList, returned by getFilteredListItem. filteredItemList
    // on the next line is the subset the adapter shows, set by setFilteredItemList and toggled by
    // onClickSwitchFiltered.
    private val totalItemList: ArrayList<FilteredItemResult> = ArrayList()
    private val filteredItemList: ArrayList<FilteredItemResult> = ArrayList()

    // The !! makes construction throw a NullPointerException if ApiClient.getClient returns null,
    // so a presenter never exists without apiInterface.
    init {
        val client = ApiClient.getClient(isTrainingMode, companyId, lang, baseUrl)
        apiInterface = client!!.create(ApiInterface::class.java)
    }

    // Loads the user's profile by dial code and phone. On SUCCESS it stores the result through the
    // interactor before asking the view to refresh the user name, so setUserName can read the
    // saved data. A non-successful HTTP reply only hides the progress bar.
    override fun getUserInfo(dialCode: String, phone: String) {
        view.showProgressBar()
        interactor.getUserInfo(dialCode, phone, object : Callback<UserInfoModel> {
            override fun onResponse(call: Call<UserInfoModel>, response: Response<UserInfoModel>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body()?.status != null
                        && response.body()?.status == Constants.SUCCESS) {
                        // result!! throws if a SUCCESS reply carries no result.
                        interactor.saveUserInfo(response.body()?.result!!)
                        view.setUserName()
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<UserInfoModel>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) view.showMessage("No internet connection")
                else {
                    view.showMessage(t.message)
                }

            }

        })
    }

    // The progress bar appears only when openFrom is 1. EmployeeListCallback receives openFrom and
    // this presenter and handles the reply.
    override fun getEmployeeList(storeId: String, openFrom: Int) {
        if (openFrom == 1)
            view.showProgressBar()
        interactor.getEmployeeInfo(storeId, EmployeeListCallback(openFrom, this))
    }

    // Copies into filteredItemList in place, so the FilteredItemAdapter, which reads through this
    // presenter, sees the new rows after its next notify.
    override fun setFilteredItemList(list: ArrayList<FilteredItemResult>) {
        filteredItemList.clear()
        filteredItemList.addAll(list)
    }

    // Loads one page of customers matching search. Page 1 replaces customerList and later pages
    // append to it. For example, two pages of 20 leave 40 rows, while a new search on page 1
    // starts again from 0. showDialog chooses between opening the customer dialog and refreshing
    // the adapter that was passed in.
    override fun getCustomerList(
        pageNumber: Int,
        search: String,
        showDialog: Boolean,
        adapter: CustomerListAdapter?
    ) {
        // Only the first page shows the progress bar, but each reply hides it; this stops later
        // pages from flashing the bar while the list scrolls.
        if (pageNumber == 1)
            view.showProgressBar()
        interactor.getCustomerList(search, pageNumber, object : Callback<CustomerResponse> {
            override fun onResponse(
                call: Call<CustomerResponse>,
                response: Response<CustomerResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body()?.status != null
                        && response.body()?.status == Constants.SUCCESS
                    ) {
                        if (pageNumber == 1) {
                            customerList.clear()
                        }
                        // customers are appended, not replaced, except for page 1, which was
                        // cleared above.
                        customerList.addAll(response.body()?.result!!.customers)
                        if (showDialog) {
                            view.showCustomerDialog()
                        } else {
                            adapter?.notifyDataSetChanged()

                        }

                        // hasPage(true) tells the view it may ask for another page; the
                        // non-SUCCESS branch and onFailure send false, which stops further paging.
                        view.hasPage(true)
                    } else {
                        // A non-SUCCESS reply for page 1 still clears the list, so an empty search
                        // result shows an empty list instead of the previous results.
                        if (pageNumber == 1) {
                            customerList.clear()
                        }
                        if (showDialog) {
                            view.showCustomerDialog()
                        } else {
                            adapter?.notifyDataSetChanged()

                        }

                        view.hasPage(false)
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponse>, t: Throwable) {
                view.hideProgressBar()
                view.hasPage(false)
            }

        })
    }

    // First step of the card payment: gets an access token and profile id through the interactor.
    // On SUCCESS with a profile_id other than "", it passes them and all the payment arguments to
    // view.callCreateSession. The progress bar is left on in that case, so the next step continues
    // under it; every other path hides it.
    override fun getTokenDintero(
        isUserExist: Boolean,
        storeId: String,
        userId: String,
        token: String,
        orderId: String,
        orderNumber: String,
        callBack: String,
        paymentType: String,
        isSplit: String,
        splitAmount: String,
        myData: SamletModel
    ) {
        interactor.getDintroToken(
            isUserExist,
            storeId,
            userId,
            token,
            object : Callback<AuthTokenModel> {
                override fun onResponse(
                    call: Call<AuthTokenModel>,
                    response: Response<AuthTokenModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()?.status != null
                            && response.body()?.status == Constants.SUCCESS
                        ) {
                            // A SUCCESS reply whose profile_id equals "" is treated like an
                            // authentication failure.
                            if (response.body()?.result?.profile_id != "") {
                                view.callCreateSession(
                                    response.body()?.result!!.access_token!!,
                                    response.body()?.result!!.profile_id!!,
                                    orderId,
                                    orderNumber,
                                    callBack,
                                    paymentType,
                                    isSplit,
                                    splitAmount,
                                    myData
                                )
                            } else {
                                view.hideProgressBar()
                                view.showMessage("Some error occurred while Authenticating")
                            }

                        } else {
                            view.hideProgressBar()
                            view.showMessage("Some error occurred while Authenticating")
                        }
                    } else {
                        view.hideProgressBar()
                        view.showMessage("Some error occurred while Authenticating")
                    }
                }

                override fun onFailure(call: Call<AuthTokenModel>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) view.showMessage("No internet connection")
                    else {
                        view.showMessage(t.toString())
                    }
                }
            })
    }


    // Starts the interactor's data load; the result comes back through the interactor and view,
    // not through a return value.
    override fun getData() {
        interactor.getResponse();
    }

    // Second step of the card payment: builds the session body and posts it with the token.
    // isSplit "0" sends the whole cart; any other value sends one line for splitAmount. When the
    // reply carries a url, the view opens the payment dialog with it, passing fixed values "0", 1,
    // "" and "".
    override fun createSession(
        token: String,
        orderId: String,
        orderNumber: String,
        profileId: String,
        cartList: java.util.ArrayList<CartDataResponse.Result.Cart>,
        cartResult: CartDataResponse.Result?,
        currency: String,
        callBack: String,
        paymentType: String,
        isSplit: String,
        splitAmount: String,
        myData: SamletModel
    ) {

        // A separate checkout client is used here instead of apiInterface; the !! throws if
        // ApiClient.dinteroCheckoutClient is null.
        val client = ApiClient.dinteroCheckoutClient!!
        val retroClient = client.create(ApiInterface::class.java)

        // For isSplit "0", cartResult must be non-null because getSession unwraps it to compute
        // the order total.
        val mSessionModel: SessionModel = if (isSplit == "0") {
            getSession(
                profileId,
                cartList,
                cartResult,
                currency,
                orderId,
                callBack,
                paymentType
            )
        } else {
            getSessionSplit(
                profileId,
                currency,
                orderId,
                callBack,
                paymentType,
                splitAmount
            )
        };
        val call = retroClient.createSession(token, mSessionModel) as Call<ReturnUrl>
        call.enqueue(object : Callback<ReturnUrl> {
            override fun onResponse(call: Call<ReturnUrl>, response: Response<ReturnUrl>) {
                // A non-successful HTTP reply or an empty body hides the bar without any message.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.url != null) {
                        val payUrl = response.body()!!.url!!
                        view.showDinteroDialog(
                            token,
                            payUrl,
                            orderId,
                            orderNumber,
                            isSplit,
                            "0",
                            1,
                            "",
                            "",
                            myData
                        )
                    } else {
                        view.hideProgressBar()
                        view.showMessage("Some error occurred while Payment")
                    }
                } else {
                    view.hideProgressBar()
                }
            }

            override fun onFailure(call: Call<ReturnUrl>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.toString())
                }
            }
        })
    }

    // Passes a cart line update straight to the interactor; this presenter keeps no cart state of
    // its own.
    override fun updateCartData(
        cartSession: String,
        cart_id: String,
        quantity: String,
        orderFor: String,
        discount: String,
        cart: CartDataResponse.Result.Cart,
        isDiscount: Boolean,
        deliveryFee: String,
        saleDiscountAmount: String,
        displayPrice: String
    ) {
        interactor.updateCartData(
            cartSession,
            cart_id,
            quantity,
            orderFor,
            discount,
            cart,
            isDiscount,
            deliveryFee,
            saleDiscountAmount,
            displayPrice
        );
    }

    // The size getters that follow each report the size of one backing list, used as an adapter's
    // item count, so each must match the list that the matching onBindView overload indexes.
    override fun getCount(): Int {
        return categoryList.size;
    }

    override fun getItemSize(): Int {
        return topCategoryList.size;
    }

    override fun getSellerSize(): Int {
        return sellerList.size;
    }

    override fun getCustomerSize(): Int {
        return customerList.size;
    }

    override fun getLogsSize(): Int {
        return mLogsList.size
    }

    // This no-argument overload returns a count; the overload taking empId, search and openFrom
    // fetches the list.
    override fun getParkOrderList(): Int {
        return mParkOrderList.size
    }

    // Each row is first given the unselected style (1) and then, if selected, the selected style
    // (2). Without the reset a recycled view would keep the previous row's highlight. Binding the
    // selected row also records its position and asks the view to load that category's items by
    // name.
    override fun onBindView(holder: CategorySetter, position: Int) {
        holder.setTitle(categoryList[position].name!!);
        holder.setSelectBg(R.drawable.bg_category, 1);
        holder.setTextColor(1);
        if (categoryList[position].isSelected) {
            holder.setSelectBg(R.drawable.bg_category_selection, 2);
            holder.setTextColor(2);
            cateSelPos = position;
            view.setItemRecycle(categoryList[position].name!!);
        }
    }

    override fun onBindView(holder: TopCategorySetter, position: Int) {
        holder.setTitle(topCategoryList[position]);
    }

    // name and image are unwrapped with !!, so a seller missing either throws during binding.
    override fun onBindView(holder: SellerListSetter, position: Int) {
        holder.setTitle(sellerList[position].name!!);
        holder.setImage(sellerList[position].image!!);
    }

    // Company customers show companyName and others show fullName. A null address binds as an
    // empty string, while email, discount, phone, verification flag and userType are unwrapped and
    // throw if null.
    override fun onBindView(holder: CustomerListSetter, position: Int) {
        if (customerList[position].userType == "Company") {
            holder.setTitle(customerList[position].companyName!!);
        } else {
            holder.setTitle(customerList[position].fullName!!);
        }
        if (customerList[position].address != null) {
            holder.setAddress(customerList[position].address!!)
        } else {
            holder.setAddress("")
        }
        holder.setEmail(customerList[position].email!!);
        holder.setOrder(customerList[position].discount!!);
        holder.setTLF(customerList[position].phone!!);
        holder.setVerified(customerList[position].is_phone_verified!!);
        holder.setUserType(customerList[position].userType!!)
    }

    // Reads mOrderList, which getCreditOrder fills, not mOrderRefundList.
    override fun onBindView(holder: OrderListSetter, position: Int) {
        holder.setOrderCode(mOrderList[position].order_number);
        holder.setOrderPrice(mOrderList[position].total_price_comma);
        holder.setOrderTime(mOrderList[position].time);
    }

    // Binds today's turnover row: name, formatted price and quantity, each of which must be
    // non-null.
    override fun onBindView(holder: TurnOverOrderListSetter, position: Int) {
        holder.setTypes(mTodayTurnOverOrderList[position].name!!)
        holder.setPrice(mTodayTurnOverOrderList[position].priceComma!!)
        holder.setTodayValue(mTodayTurnOverOrderList[position].quantity!!)
    }

    // A row is checked when its payment is done or it is selected, and unchecked only when both
    // are false. For example, paymentDone false and isSelected true binds as checked.
    override fun onBindView(holder: SplitAmountSetter, position: Int) {
        holder.setAmount(mSplitOrderAmountList[position].splitAmount!!)
        if (mSplitOrderAmountList[position].paymentDone!!) {
            holder.setChecked(true)
        } else {
            if (mSplitOrderAmountList[position].isSelected!!) {
                holder.setChecked(true)
            } else {
                holder.setChecked(false)
            }
        }

    }

    // The title joins quantity and item name, so quantity "2" and item_name "Burger" give "2x
    // Burger".
    override fun onBindView(holder: ReceiptOrderSetter, position: Int) {
        val title =
            mReceiptOrderList[position].quantity!! + "x " + mReceiptOrderList[position].item_name!!

        holder.setTitle(title)
        holder.setExtraRemove(
            mReceiptOrderList[position].extraIngredientComma,
            mReceiptOrderList[position].removedIngredientComma
        )
        holder.setPrice(mReceiptOrderList[position].base_price_comma!!)
        holder.setFinalPrice(mReceiptOrderList[position].total_price_comma!!)

        // discount and discountPrice are unwrapped with !!, so each receipt line needs both, even
        // with no discount.
        holder.setDiscount(
            mReceiptOrderList[position].discount!!,
            mReceiptOrderList[position].discountPrice!!
        )
    }

    // The serial number is position + 1, so the first row shows "1".
    override fun onBindView(holder: OrdersListSetter, position: Int) {
        holder.setOrderCode(mOrderRefundList[position].order_number);
        holder.setSrNo((position + 1).toString())
        holder.setOrderStatus(mOrderRefundList[position].status_text)
        holder.setOrderTime(mOrderRefundList[position].date);
        holder.setPaymentStatus(mOrderRefundList[position].payment_status);
        holder.setOrderPrice(mOrderRefundList[position].total_price_comma);
        holder.setOrderFrom(mOrderRefundList[position].order_from)
    }

    // Binds one nutrition row of the product opened by onProductClick.
    override fun onBindView(holder: ProductInfoSetter, position: Int) {
        holder.setName(mProductNutritionList[position].name!!)
        holder.setValue(mProductNutritionList[position].value_perc!!)
    }

    // The employee label combines name and id as "Name (id)". Item name, price and quantity are
    // set only when present, since not every log row concerns an item.
    override fun onBindView(holder: LogsSetter, position: Int) {
        holder.setEmpId((position + 1).toString())
        holder.setEmpName("${mLogsList[position].empName!!} (${mLogsList[position].empId!!})")
        holder.setDate(mLogsList[position].logDate!!)
        holder.setTime(mLogsList[position].logTime!!)
        holder.setDescription(mLogsList[position].logDescription!!)
        if (mLogsList[position].itemName != null) {
            holder.setItemName(mLogsList[position].itemName!!)
        }
        if (mLogsList[position].itemPrice != null) {
            holder.setItemPrice(mLogsList[position].itemPrice!!)
        }
        if (mLogsList[position].itemQuantity != null) {
            holder.setItemQuantity(mLogsList[position].itemQuantity!!)
        }
    }

    // Binds name, active flag and image from filteredItemList, the same list onClickSwitchFiltered
    // updates.
    override fun onBindView(holder: FilteredItemSetter, position: Int) {
        holder.setName(filteredItemList[position].name!!)
        holder.setEnable(filteredItemList[position].isActive!!)
        holder.setImage(filteredItemList[position].featuredImage!!)
    }

    // PaymentSetter and YearPercentSetter both bind last year's price and quantity from the same
    // turnover rows.
    override fun onBindView(holder: PaymentSetter, position: Int) {
        holder.setPrice(mTodayTurnOverOrderList[position].last_year_price_comma!!)
        holder.setQuantity(mTodayTurnOverOrderList[position].last_year_qty!!)
    }

    override fun onBindView(holder: YearPercentSetter, position: Int) {
        holder.setPrice(mTodayTurnOverOrderList[position].last_year_price_comma!!)
        holder.setQuantity(mTodayTurnOverOrderList[position].last_year_qty!!)
    }

    // The graph rows bind today's category name, formatted price and quantity.
    override fun onBindView(holder: GraphTodaySetter, position: Int) {
        holder.setCategory(mTodayTurnOverOrderList[position].name!!)
        holder.setPrice(mTodayTurnOverOrderList[position].priceComma!!)
        holder.setQuantity(mTodayTurnOverOrderList[position].quantity!!)
    }

    // Binds a park order row; every field is unwrapped with !!, and the serial number starts at
    // "1".
    override fun onBindView(holder: ParkOrderSetter, position: Int) {
        holder.setCustomer(mParkOrderList[position].customerName!!)
        holder.setParkId(mParkOrderList[position].parkId!!);
        holder.setTotalPrice(mParkOrderList[position].totalPrice!!)
        holder.setSrNo((position + 1).toString())
        holder.setOrderName(mParkOrderList[position].name!!)
        holder.setParkedFrom(mParkOrderList[position].parkedFrom!!)
    }

    override fun onBindView(holder: ParkOrderReceiptHolder, position: Int) {
        holder.setTitle(
            mParkReceiptOrderList[position].quantity + "x " + mParkReceiptOrderList[position].name
        )
        val total_cal = mParkReceiptOrderList[position].total_price.toDouble()
        val totalNew = mParkReceiptOrderList[position].total_price_comma
        Log.e("price", total_cal.toString())

        holder.setPrice(totalNew)
        holder.setQuantity(mParkReceiptOrderList[position].quantity, total_cal.toString())
    }

    // History rows bind empty status and payment status, leaving those columns blank.
    override fun onBindView(holder: OrdersHistoryHolder, position: Int) {
        holder.setOrderCode(orderHistoryList.get(position).orderId)
        holder.setSrNo((position + 1).toString())
        holder.setOrderTime(orderHistoryList.get(position).order_date)
        holder.setOrderStatus("")
        holder.setPaymentStatus("")

        holder.setOrderPrice(orderHistoryList.get(position).totalPrice)

        holder.setOrderFrom(orderHistoryList.get(position).order_from)
    }

    // Sizes for the two receipt adapters: mReceiptOrderList for order receipts and
    // mParkReceiptOrderList for park order receipts.
    override fun getOrderReceipt(): Int {
        return mReceiptOrderList.size
    }

    override fun getParkOrderReceipt(): Int {
        return mParkReceiptOrderList.size
    }

    // Returns the backing list itself, not a copy, so changes by the caller are seen by
    // onItemProductBind.
    override fun getFilteredItem(): ArrayList<ItemResult> {
        return mFilteredProduct
    }

    override fun getFilteredItemDialog(): ArrayList<ItemResult> {
        return mFilteredProductDialog
    }

    // Resets the product dialog: both dialog lists are emptied, the catalogue is reloaded from the
    // interactor, and a fresh copy is returned. mFilteredProductDialog stays empty until
    // setFilteredDialogItem fills it, so the dialog's binders draw nothing before that.
    override fun getProductListDialog(): ArrayList<ItemResult> {
        mProductListDialog.clear()
        mFilteredProductDialog.clear()
        setProductsInfoList()

        mProductListDialog.addAll(mProductList)
        return mProductListDialog
    }

    // Copies in place so the shared list reference held by adapters stays valid.
    override fun setFilteredItem(list: ArrayList<ItemResult>) {
        mFilteredProduct.clear()
        mFilteredProduct.addAll(list)
    }

    override fun setFilteredDialogItem(list: ArrayList<ItemResult>) {
        mFilteredProductDialog.clear()
        mFilteredProductDialog.addAll(list)
    }

    override fun getFilteredItemListCount(): Int {
        return filteredItemList.size
    }

    // Returns totalItemList, the full list, while getFilteredItemListCount counts the shown
    // subset.
    override fun getFilteredListItem(): ArrayList<FilteredItemResult> {
        return totalItemList
    }


    override fun getProductInfoCount(): Int {
        return mProductNutritionList.size
    }

    // Sizes for the order adapters: mOrderList for credit orders, mTodayTurnOverOrderList for
    // turnover rows.
    override fun getOrdersCount(): Int {
        return mOrderList.size
    }

    override fun getTodayTurnOrdersCount(): Int {
        return mTodayTurnOverOrderList.size
    }

    override fun getSplitOrderAmountList(): Int {
        return mSplitOrderItemAmountList.size
    }

    // Sizes for the refund list and the order history list.
    override fun getOrderListSize(): Int {
        return mOrderRefundList.size
    }

    override fun getOrderHistorySize(): Int {
        return orderHistoryList.size
    }

    override fun setSplitOrderAmountList(list: ArrayList<String>) {

        mSplitOrderAmountList.clear()

    }

    // Switches the view between its empty state and its item list.
    override fun setNoSearchResult(value: Boolean) {

        if (value) {
            view.noItems()
        } else {
            view.showItems()
        }
    }

    // Replaces categories in place, keeping each entry's own isSelected flag as given.
    override fun setProductCategoryList(list: ArrayList<CategoryResult>) {
        categoryList.clear()
        categoryList.addAll(list)
    }

    // Clears every selection before selecting the tapped one, so exactly one category is marked;
    // the view gets the list and position to move its adapter.
    override fun onCategoryClick(position: Int) {
        unSelectCategory()
        categoryList[position].isSelected = true
        view.changeAdapterPosition(categoryList, position)

    }

    // Position -1 leaves every category unselected. This variant makes no view call, so the caller
    // has to refresh the adapter itself.
    override fun onCategoryClickDashoard(position: Int) {
        unSelectCategory()
        if (position != -1) {
            categoryList[position].isSelected = true
        }


    }

    // Selects every category whose name equals the given name exactly. With no match, none stays
    // selected; a category with a null name throws on the !!.
    override fun onCategoryClickName(name: String) {
        unSelectCategory()

        for (category in categoryList) {
            if (category.name!! == name) {
                category.isSelected = true
            }
        }

    }

    // Maps a top menu position to an action. Positions 0 to 7 and 12 to 14 do the same thing in
    // both modes; any position above 14 does nothing. For example, position 9 calls changeLanguage
    // in training mode and kunde otherwise.
    override fun onTopCategoryClick(position: Int, isTrainingModeOn: Boolean) {
        // The action behind positions 8 to 11 shifts when training mode is on
        when (position) {

            0 -> {
                view.showTodayTurnOver()
            }

            1 -> {
                // The filtered item list is fetched only when the view reports a connection;
                // otherwise no request is made.
                if (view.checkInternet()) {
                    getFilteredItemList()
                } else {
                    view.showCustomMessage("No Internet connection")
                }
            }
            2 -> {
                view.showCreditOrdersDialog(4)
            }
            3 -> {
                view.showInfoDialog()
            }
            4 -> {
                view.showGiftOrder()
            }
            5 -> {
                view.showOrderListForRefund()
            }
            6 -> {
                view.showCashOutDialog()
            }
            7 -> {
                // The SafT dialog opens only when canProceed returns false; position 8 outside
                // training mode uses the same check for the Uttak dialog.
                if (!view.canProceed()) {
                    view.showSafTDialog()
                }
            }
            8 -> {
                if (isTrainingModeOn) {
                    view.kunde()
                } else {
                    if (!view.canProceed()) {
                        view.showUttakDialog()
                    }
                }
            }
            9 -> {
                if (isTrainingModeOn) {
                    view.changeLanguage()
                } else {
                    view.kunde()
                }
            }
            10 -> {
                if (isTrainingModeOn) {
                    view.trainingMode()
                } else {
                    view.dagFior()
                }
            }
            11 -> {
                if (isTrainingModeOn) {
                    view.showPrinter()
                } else {
                    view.changeLanguage()
                }
            }
            12 -> {
                view.trainingMode()
            }
            13 -> {
                view.showPrinter()
            }
            14 -> {
                view.posLogOut()
            }
        }

    }

    // Clears the selection flag on every category; each click handler calls it first.
    private fun unSelectCategory() {
        for (result in categoryList) {
            result.isSelected = false
        }
    }

    // Rows are marked not recyclable. The size guard skips binding while mFilteredProduct is
    // empty, even if the adapter reports rows.
    override fun onItemProductBind(holder: CategoryItemHolder, position: Int) {
        if (mFilteredProduct.size > 0) {
            holder.setIsRecyclable(false)
            val item = mFilteredProduct[position]
            holder.setTitle(item.categoryName!!)
        }
    }

    // description is set only when non-null; name, featuredImage and offerPrice are required.
    override fun onItemProductBindDialog(holder: ProductItemDialogHolder, position: Int) {
        if (mFilteredProductDialog.size > 0) {
            val item = mFilteredProductDialog[position]
            holder.setTitle(item.name!!)
            if (item.description != null) {
                holder.setDesc(item.description!!)
            }
            holder.setImage(item.featuredImage!!)
            holder.setPrice(item.offerPrice!!)
        }
    }

    override fun onItemProductBindDialog(holder: CategoryItemDialogHolder, position: Int) {
        if (mFilteredProductDialog.size > 0) {
            val item = mFilteredProductDialog[position]
            holder.setTitle(item.name!!)
        }
    }

    // Replaces the nutrition rows before opening the details dialog, so the dialog's list shows
    // the clicked product; nutritions!! throws when the product has none.
    override fun onProductClick(position: Int) {
        mProductNutritionList.clear()
        mProductNutritionList.addAll(mFilteredProductDialog[position].nutritions!!)

        view.showInfoDialogDetails(
            mFilteredProductDialog[position]
        )
    }

    // openFrom 1 reprints with openFrom 6, which copyInvoicePdf turns into the "kvitt" source
    // rather than "sale". Values 2 to 5 pass through unchanged, and any other value does nothing.
    override fun onOrderClick(position: Int, openFrom: Int) {
        when (openFrom) {
            1 -> {
                copyInvoicePdf(
                    mOrderList[position].order_id,
                    "",
                    6,
                    "",
                    false,
                    0
                )
            }
            2, 3, 4, 5 -> {
                copyInvoicePdf(
                    mOrderList[position].order_id,
                    "",
                    openFrom,
                    "",
                    false,
                    0
                )
            }
        }
    }

    // Private customers with a phone not verified get the OTP dialog in mode 2. Company customers
    // with an email not verified get an email OTP resend, using the employee id from PrefHelper.
    // Everyone else gets "Customer verified".
    override fun onCustomerVerifyClick(
        activity: Activity,
        position: Int,
        customerListAdapter: CustomerListAdapter,
        imageBlur: ImageView
    ) {
        // is_phone_verified and is_email_verified are compared with "1", so null or any other
        // value counts as not verified.
        if (customerList.get(position).userType!! == privateUserType && customerList.get(position).is_phone_verified != "1") {
            view.showOtpDialog(
                customerList.get(position).id!!,
                customerList.get(position).dial_code!!,
                customerList.get(position).phone!!,
                2,
                customerListAdapter
            )
        } else if (customerList.get(position).userType!! == company && customerList.get(position).is_email_verified != "1") {
            resendOtp(
                imageBlur,
                activity,
                PrefHelper.getInstance(activity).empId!!,
                customerList.get(position).id!!
            )
        } else {
            view.showMessage("Customer verified")
        }
    }

    // Company customers are selected under companyName and others under fullName. The final false
    // passes the view's flag that onParkOrderClick sets to true.
    override fun onCustomerItemClick(position: Int) {
        var name = customerList[position].fullName!!

        if (customerList[position].userType == "Company") {
            name = customerList[position].companyName!!
        }
        val phone = customerList[position].phone!!
        val disc = customerList[position].discount!!
        val id = customerList[position].id!!

        view.setCustomerSelect(name, phone, disc, id, false)
    }

    // Loads the full record for the customer at position and hands it, with the adapter, to the
    // view's details screen.
    override fun onCustomerDetail(position: Int, customerListAdapter: CustomerListAdapter) {
        view.showProgressBar()
        interactor.getCustomerDetails(customerList[position].id!!, object : Callback<CustomerDetail> {
            override fun onFailure(call: Call<CustomerDetail>, t: Throwable) {
                view.hideProgressBar()
            }

            override fun onResponse(
                call: Call<CustomerDetail>,
                response: Response<CustomerDetail>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status == Constants.SUCCESS) {
                        view.showCustomerDetails(response.body()!!.result, customerListAdapter)
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

        })
    }

    // Choosing a seller logs out with that seller's id.
    override fun onSellerItemClick(position: Int) {
        val empId = sellerList[position].id!!
        view.logOut(empId)
    }

    // Selects the parked customer, with no phone, discount or id, and the park flag true; then
    // shows the cart for the park id and checks that order out on the server.
    override fun onParkOrderClick(position: Int) {

        val name = mParkOrderList[position].customerName!!
        view.setCustomerSelect(name, "", "", "", true)
        view.showCartAfterCheckout(mParkOrderList[position].parkId!!)
        checkOutParkOrder(mParkOrderList[position].parkId!!)
    }

    // Deletes a park order on the server and removes the row locally only after SUCCESS. When that
    // leaves the list empty, the view runs its Z-report path for park orders.
    override fun onParkDeleteOrder(position: Int, adapter: ParkOrderAdapter) {

        view.showProgressBar()
        interactor.deleteParkOrder(
            mParkOrderList[position].parkId!!,
            object : Callback<CheckoutResponse> {
                override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                    view.hideProgressBar()
                }

                override fun onResponse(
                    call: Call<CheckoutResponse>,
                    response: Response<CheckoutResponse>
                ) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()?.status == Constants.SUCCESS) {
                            mParkOrderList.removeAt(position)
                            adapter.notifyDataSetChanged()
                            if (mParkOrderList.size == 0) {
                                view.zReportFromParkOrder()
                            }
                        } else {
                            view.showMessage(response.body()?.message)
                        }
                    }
                }

            })
    }

    // Loads the park order's cart by its cartSession, then shows it for printing.
    override fun onParkOrderPrint(
        position: Int,
        adapter: ParkOrderAdapter,
        deliveryFee: String
    ) {
        getParkOrderDetails(mParkOrderList[position].cartSession!!, mParkOrderList[position], deliveryFee)
    }

    // Refund list clicks load details with openFrom 1 and action "refund" and keep the adapter, so
    // the refund dialog can refresh the list.
    override fun onOrderListItemClick(position: Int, ordersListAdapter: OrdersListAdapter) {
        getOrderDetailsRefund(mOrderRefundList[position].order_id, 1, "refund", ordersListAdapter)
    }

    // History clicks load details with openFrom 2 and action "delivery" and pass no adapter.
    override fun onOrderListItemClick(position: Int, orderHistoryAdapter: OrdersHistoryAdapter) {
        getOrderDetailsRefund(orderHistoryList[position].orderId, 2, "delivery", null)
    }

    // Tells the server to check out the parked order; the view has already shown its cart.
    private fun checkOutParkOrder(parkId: String) {
        view.showProgressBar()
        interactor.checkOutParkOrder(
            parkId,
            object : Callback<CheckoutResponse> {
                override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                    view.hideProgressBar()
                }

                override fun onResponse(
                    call: Call<CheckoutResponse>,
                    response: Response<CheckoutResponse>
                ) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        // The result of the checkout is not acted on
                        if (response.body() != null && response.body()?.status == Constants.SUCCESS) {

                        } else {

                        }
                    }
                }

            })
    }

    // Both menu lists are reassigned from the interactor before the view is told to bind them.
    override fun setProfile() {
        profileList = interactor.getProfileList()
        topCategoryList = interactor.getTopCategory()
        view.setProfileData()
    }

    override fun getProfileCount(): Int {
        return profileList.size
    }

    // Separator rows show a line and skip icon and title.
    override fun onProfileBound(holder: ProfileSetter, position: Int) {
        if (profileList[position].isLine) {
            holder.showLine()
        } else {
            holder.showText()
            holder.setIcon(profileList[position].image)
            holder.setTitle(profileList[position].title)
        }
    }

    // Position 0 opens the about screen, 1 the SafT dialog, and any other position logs out.
    override fun onProfileClick(position: Int) {
        when (position) {
            0 -> view.aboutPOS()
            1 -> view.showSafTDialog()
            else -> view.posLogOut()
        }
    }

    // Toggles an item's active state, but only when view.checkItemInCart allows it; otherwise
    // notifyItemChanged redraws the row, so the switch goes back to the stored isActive value.
    override fun onClickSwitchFiltered(position: Int, adapter: FilteredItemAdapter) {
        if (view.checkItemInCart(filteredItemList[position].itemId!!)) {
            view.showProgressBar()
            // "0" flips to "1"; any other value, including null, flips to "0".
            val flippedIsActive = if (filteredItemList[position].isActive
                    .equals("0")
            )
                "1"
            else
                "0"
            // The current isActive value, not the flipped one, is what goes to the interactor; the
            // local copy changes to flippedIsActive only after the server confirms.
            interactor.setSwitchItem(filteredItemList[position].itemId!!, filteredItemList[position].isActive!!, object : Callback<BaseMsgResponse> {
                override fun onResponse(
                        call: Call<BaseMsgResponse>,
                        response: Response<BaseMsgResponse>
                ) {
                    view.hideProgressBar()
                    if (response.body()!!.status != null && response.body()!!
                                    .status == Constants.SUCCESS
                    ) {
                        filteredItemList[position].isActive = flippedIsActive
                        adapter.notifyDataSetChanged()
                        // After the server confirms, the row is redrawn and the view refreshes for
                        // the new status.
                        view.refreshOnStatus(true)
                    } else {
                        view.showCustomMessage(response.body()!!.message)
                    }
                }

                override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
                    view.hideProgressBar()
                }
            })

        } else {
            adapter.notifyItemChanged(position)
        }
    }

    // Asks the interactor to rebuild the cart from local storage with the given delivery fee and
    // sale discount.
    override fun getCartData(deliveryFee: String, saleDiscountAmount: String) {
        interactor.getCartFromLocal(deliveryFee, saleDiscountAmount)
    }

    // Loads a park order's cart by session and the view's current order-for value, with the other
    // filters blank. On SUCCESS it replaces mParkReceiptOrderList and then opens the details view,
    // so the receipt adapter reads the new lines.
    private fun getParkOrderDetails(cartSession: String, parkOrderData: ParkOrderResult, deliveryFee: String) {
        view.showProgressBar()
        interactor.getParkOrderDetails(cartSession, view.getOrderFor(), "", "", "", "", "", deliveryFee, object : Callback<CartDataResponse> {
            override fun onResponse(call: Call<CartDataResponse>, response: Response<CartDataResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val cartList = response.body()
                    if (cartList != null && cartList!!.status == Constants.SUCCESS) {
                        mParkReceiptOrderList!!.clear()
                        // A null cart leaves the receipt list empty but still opens the details
                        // view.
                        cartList!!.result.cart?.let {
                            mParkReceiptOrderList!!.addAll(it)
                        }
                        view.showParkOrderDetails(parkOrderData, cartList.result)
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<CartDataResponse>, t: Throwable) {
                view.hideProgressBar()
            }
        })
    }

    // The action and report methods below pass straight through to the interactor.
    override fun actionEmployee(action: String, totalPrice: String) {
        interactor.actionEmployee(action, totalPrice)
    }

    override fun actionReport(action: String, reportNumber: String) {
        interactor.actionReport(action, reportNumber)
    }

    // Clears the receipt lines before delegating, so the receipt is rebuilt from the new order
    // data.
    override fun actionReceipt(action: String, orderId: String, parkId: String, orderData: String) {
        mReceiptOrderList.clear()
        interactor.actionReceipt(action, orderId, parkId, "", orderData)
    }

    override fun actionEmergency(action: String, offlineTime: String, onlineTime: String) {
        interactor.actionEmergency(action, offlineTime, onlineTime)
    }

    // Deletes one cart line, or acts on unavailable items when unavailItemDeleted is set, through
    // the interactor.
    override fun deleteCart(cartData: CartDataResponse.Result.Cart?, deliveryFee: String, saleDiscountAmount: String, unavailItemDeleted: Boolean) {
        interactor.deleteCart(cartData, deliveryFee, saleDiscountAmount, unavailItemDeleted)
    }

    override fun unavailableInNight() {
        interactor.unavailableInNight()
    }

    override fun deleteAllCart() {
        interactor.deleteAllCart()
    }

    // Passes every order field to the interactor unchanged; this presenter neither checks nor
    // derives any of them.
    override fun placeOrder(order_for: String, promo_id: String, is_split: String, split_id: String, splitOrder_id: String, splitAmount: String, paymentMethod: String, deliveryFee: String, deliveryType: String, doneList: ArrayList<SuccessSplitModel>?, sendFakturaEmail: String, dueDate: String, employeeNo: String, employeeName: String, email: String, splitItems: String, isSamletPark: String, taxAmount: String, totalAmount: String, subTotalAmount: String, paymentMethodText: String, samletParkNumber: String) {
        interactor.placeOrder(order_for, promo_id, is_split, split_id, splitOrder_id, splitAmount, paymentMethod, deliveryFee, deliveryType, doneList, sendFakturaEmail, dueDate, employeeNo, employeeName, email, splitItems, isSamletPark, taxAmount, totalAmount, subTotalAmount, paymentMethodText, samletParkNumber)
    }

    // Both arguments "" only clears the receipt lines. Otherwise it fetches the order as raw JSON
    // from the "sale" source and passes the "result" object, as a string, to
    // interactor.actionReceipt.
    override fun actionSalesWithoutReceipt(action: String, orderId: String) {
        if (action == "" && orderId == "") {
            mReceiptOrderList!!.clear()
        } else {
            interactor.getReceiptOrderDetailAsString(orderId, "1", "sale", object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    mReceiptOrderList!!.clear()
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        val responseObj = response.body()!!.getAsJsonObject("result")
                        // status is read as an int and compared with Constants.SUCCESS; a missing
                        // "result" object skips the action.
                        if (responseObj != null && response.body()!!.get("status").asInt == Constants.SUCCESS) {
                            interactor.actionReceipt(action, orderId, "", "", response.body()!!.getAsJsonObject("result").toString())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) {
                        view.showMessage("No internet connection")
                    } else {
                        view.showMessage(t.message)
                    }
                }
            })
        }
    }

    // Creates a private customer. On SUCCESS the form dialog closes and the phone OTP dialog opens
    // in mode 1 for the new userId, so the customer is verified before use.
    override fun addCustomerPrivate(userType: String, name: String, dob: String, address: String, zipCode: String, dialCode: String, phone: String, email: String, dialog: Dialog, customerListAdapter: CustomerListAdapter) {
        view.showProgressBar()
        interactor.addCustomerPrivate(userType, name, dob, address, zipCode, dialCode, phone, email, object : Callback<GetCustomerResult> {
            override fun onResponse(call: Call<GetCustomerResult>, response: Response<GetCustomerResult>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val changePinResponse = response.body()
                    if (changePinResponse != null && changePinResponse!!.status == Constants.SUCCESS) {
                        dialog.dismiss()
                        view.showMessage(response.body()!!.message)
                        view.showOtpDialog(response.body()!!.result!!.userId!!, dialCode, phone, 1, customerListAdapter)

                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<GetCustomerResult>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    // Creates a company customer. On SUCCESS the new userId is stored through PrefHelper and no
    // OTP dialog opens here.
    override fun addCustomerCompany(activity: Activity, userType: String, imageBlur: ImageView, company_name: String, organization_no: String, company_address: String, company_zip: String, invoice_email: String, discount: String, name: String, position: String, address: String, zipCode: String, dialCode: String, phone: String, email: String, dialog: Dialog, customerListAdapter: CustomerListAdapter) {
        view.showProgressBar()
        interactor.addCustomerCompany(activity, userType, imageBlur, company_name, organization_no, company_address, company_zip, invoice_email, discount, name, position, address, zipCode, dialCode, phone, email, object : Callback<GetCustomerResult> {
            override fun onResponse(call: Call<GetCustomerResult>, response: Response<GetCustomerResult>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val changePinResponse = response.body()
                    if (changePinResponse != null && changePinResponse!!.status == Constants.SUCCESS) {
                        dialog.dismiss()
                        PrefHelper.getInstance(activity).setuserid(response.body()!!.result!!.userId!!)
                        view.showMessage(response.body()!!.message)
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<GetCustomerResult>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    // Checks the email OTP. On SUCCESS the view's starting number is reset to 1 and page 1 reloads
    // into the customer dialog. A rejected OTP also closes the dialog, after which the message is
    // shown.
    override fun addCompanyWithEmail(emp_id: String, id: String, otp: String, dialog: Dialog, customerListAdapter: CustomerListAdapter) {
        view.showProgressBar()
        interactor.verifyEmailOtp(emp_id, id, otp, dialog, customerListAdapter, object : Callback<AddEmailResponse> {
            override fun onResponse(call: Call<AddEmailResponse>, response: Response<AddEmailResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val changePinResponse = response.body()
                    if (changePinResponse != null && changePinResponse!!.status == Constants.SUCCESS) {
                        dialog.dismiss()
                        view.setInitialNumber(1)
                        getCustomerList(1, "", true, customerListAdapter)
                    } else {
                        dialog.dismiss()
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<AddEmailResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    // Cancels payment for an order with the given payment status.
    override fun cancelPayment(orderId: String,
                               empId: String, paymentStatus: String, dialog: Dialog) {
        view.showProgressBar()
        interactor.cancelPayment(orderId,empId,paymentStatus,object : Callback<PlaceOrderResponse>{
                override fun onResponse(call: Call<PlaceOrderResponse>, response: Response<PlaceOrderResponse>) {
                    view.hideProgressBar()
                    if (response.isSuccessful){
                        // The dialog closes on any successful HTTP reply, whether or not the
                        // status is SUCCESS; a non-successful HTTP reply leaves the dialog open and
                        // shows nothing.
                        if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                            dialog.dismiss()
                        } else {
                            dialog.dismiss()
                            view.showMessage(response.body()?.message)
                        }
                    }
                }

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

    // Confirms a phone OTP. On SUCCESS the dialog closes and page 1 reloads into the customer
    // dialog; a rejected OTP keeps the dialog open and shows the message.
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
                            view.setInitialNumber(1)
                            getCustomerList(1,"",true,customerListAdapter)   // get new added customer list.
                        } else {
                            view.showMessage(response.body()?.message)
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

    // Builds the session body for a whole cart: one item line per cart line, an order total taken
    // from cartResult, the currency, and a payment configuration that depends on paymentType.
    private fun getSession(
        profileId: String, cartList: ArrayList<CartDataResponse.Result.Cart>, cartResult: CartDataResponse.Result?,
        currency: String, orderId: String, callBack: String, paymentType: String
    ): SessionModel {
        // The first URL is callBack with orderId appended; the second is baseUrl joined with
        // Constants.RETURNURL.
        val urlSes=UrlSes(callBack+orderId, baseUrl+ Constants.RETURNURL)
        val itemsSes=ArrayList<ItemsSes>()
        for (i in cartList.indices) {
            val orderItem=ItemsSes()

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

            // With its dots removed, a total_price of "149.00" becomes "14900" and then the amount
            // 14900.
            orderItem.amount= itemPriceStr.toInt()
            orderItem.quantity= cartList[i].quantity.toInt()
            orderItem.description= cartList[i].name
            // vatStr "0.0" becomes "00" above, so vat and vat_amount are both 0 on every line.
            orderItem.vat= vatStr.toInt()
            orderItem.vat_amount= vatStr.toInt()
            orderItem.id= cartList[i].id.toString()
            // line_id joins the line's name and id, for example "Burger-12".
            orderItem.line_id= cartList[i].name+"-"+cartList[i].id
            itemsSes.add(orderItem)
        }

        // The total comes from orderPrice's total entry, formatted by
        // Constants.getFormattedNumber. Its commas and dots are then removed, so a formatted
        // "1,234.50" becomes "123450".
        var orderTotal = Constants.getFormattedNumber(orderPrice(cartResult!!)["total"]!!.toFloat())
        //remove the thousands separator and the decimal dot
        if(orderTotal.contains(",")){
            orderTotal = orderTotal.replace(",","")
        }
        if(orderTotal.contains(".")){
            orderTotal = orderTotal.replace(".","")
        }


        // Any case of "kr" is sent as "NOK"; other currencies pass through as given.
        val currencyUpdate = if(currency.lowercase() == "kr")
            "NOK"
        else
            currency

        // The order reference reads "orderId: " followed by the id.
        val orderSes=OrderSes(orderTotal.toInt(),"orderId: $orderId",currencyUpdate,itemsSes)

         val payment: Configuration
        //paymentMethod
        when (paymentType){
            "vipps"->{
                // "vipps" turns Vipps on and the card off; any other paymentType turns the card on
                // and Vipps off. Every collector and instabank product is off in both branches.
                val vippsPayment=Vipps(true)
                val  creditCardNew=Creditcard(false, generate_payment_token = true, no_cvc = false)
                payment=Configuration(paymentType, active_payment_types = ActivePaymentVipps(false),payex=Payex(creditCardNew),vipps = vippsPayment,
                    collector = Collector(type = "payment_type", invoice= Invoice(false,"payment_product_type", "payable"),
                        invoice_b2b = Invoice(false,"payment_product_type", "payable"),
                        installment = Invoice(false,"payment_product_type", "payable"),
                        finance = Invoice(false,"payment_product_type", "payable")
                    ), instabank = InstaBank(InvoiceInsta(false,"payable")))
            }

            else->{
                 val  creditCardNew=Creditcard(true, generate_payment_token = true, no_cvc = false)
                payment=Configuration(paymentType, active_payment_types = ActivePaymentVipps(false),payex=Payex(creditCardNew),vipps = Vipps(false),
                    collector = Collector(type = "payment_type", invoice= Invoice(false,"payment_product_type", "payable"),
                        invoice_b2b = Invoice(false,"payment_product_type", "payable"),
                        installment = Invoice(false,"payment_product_type", "payable"),
                        finance = Invoice(false,"payment_product_type", "payable")
                    ), instabank = InstaBank(InvoiceInsta(false,"payable")))
            }
        }

        //creating the session object
        val sessionModel=SessionModel(profileId,urlSes,orderSes,payment)
        return sessionModel
    }




    // Builds the session body for one split payment: a single item line carrying splitAmount, with
    // quantity 0, empty description, the orderId as id and no VAT. The order total comes from the
    // same splitAmount.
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
        // Dots are removed before toInt, so splitAmount "250.00" gives 25000.
        orderItem.amount = itemPriceStr.toInt()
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
            // As in getSession, separators are removed from the formatted total before it becomes
            // an Int.
            orderTotal = orderTotal.replace(",","")
        }
        if(orderTotal.contains(".")){
            orderTotal = orderTotal.replace(".","")
        }


        // Any case of "kr" becomes "NOK", as in getSession.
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
                val  creditCardNew=Creditcard(false, generate_payment_token = true, no_cvc = false)
                // Same payment rule as getSession: "vipps" enables Vipps only, anything else
                // enables the card only.
                payment=Configuration(paymentType, active_payment_types = ActivePaymentVipps(false),payex=Payex(creditCardNew),vipps = vippsPayment,
                    collector = Collector(type = "payment_type", invoice= Invoice(false,"payment_product_type", "payable"),
                        invoice_b2b = Invoice(false,"payment_product_type", "payable"),
                        installment = Invoice(false,"payment_product_type", "payable"),
                        finance = Invoice(false,"payment_product_type", "payable")
                    ), instabank = InstaBank(InvoiceInsta(false,"payable")))
            }

            else->{
                val  creditCardNew=Creditcard(true, generate_payment_token = true, no_cvc = false)
                payment=Configuration(paymentType, active_payment_types = ActivePaymentVipps(false),payex=Payex(creditCardNew),vipps = Vipps(false),
                    collector = Collector(type = "payment_type", invoice= Invoice(false,"payment_product_type", "payable"),
                        invoice_b2b = Invoice(false,"payment_product_type", "payable"),
                        installment = Invoice(false,"payment_product_type", "payable"),
                        finance = Invoice(false,"payment_product_type", "payable")
                    ), instabank = InstaBank(InvoiceInsta(false,"payable")))
            }
        }

        //creating the session object
        val sessionModel=SessionModel(profileId,urlSes,orderSes,payment)
        return sessionModel
    }





    // Parses the cart's subtotal, total and tax with toFloat, which throws NumberFormatException
    // for a value that is not a number.
    private fun orderPrice(list: CartDataResponse.Result): HashMap<String, Float> {
        val priceHashMap= HashMap<String, Float>()

        priceHashMap[subTotalKey]= list.sub_total.toFloat()
        priceHashMap[totalKey]= list.total_amount.toFloat()
        priceHashMap[taxKey]= list.total_tax_amount.toFloat()

        return priceHashMap
    }











    // Fetches credit orders. On SUCCESS it replaces mOrderList and opens the last-sales dialog
    // with true. On a non-SUCCESS status it opens the same dialog with false and then shows the
    // message.
    override fun getCreditOrder(
        orderBy: String, storeId: String, orderId: String, orderDate: String,openFrom: Int,type:String
    ) {
        view.showProgressBar()
        interactor.getCreditOrder(orderBy,storeId,orderId,orderDate,type,object : Callback<FilteredListResponse>{
                override fun onResponse(call: Call<FilteredListResponse>, response: Response<FilteredListResponse>) {
                    view.hideProgressBar()

                    if (response.isSuccessful){
                        if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                            mOrderList.clear()
                            mOrderList.addAll(response.body()!!.result.orders)
                            view.showLastSalesOrderDialog(openFrom,true)
                        } else {
                            view.showLastSalesOrderDialog(openFrom,false)
                            view.showMessage(response.body()?.message)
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



    // Loads one page of orders for the refund screen. With an adapter, page 1 replaces
    // mOrderRefundList, later pages append, and the adapter is notified. With no adapter, the list
    // is replaced and the order list dialog opens.
    override fun getAllOrderList(
        orderBy: String, pageNumber: Int, search: String, date: String,
        mAdapter: OrdersListAdapter?
    ) {
        // Only page 1 shows the progress bar, though each reply hides it.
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
                        isPageNext = true
                    } else {
                        // The server's message is shown only for page 1, so running out of pages
                        // while scrolling stays silent.
                        if (pageNumber == 1)
                            view.showMessage(response.body()!!.message)
                        isPageNext = false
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
                isPageNext = false
            }
        })
    }

    // Passes a new cart line, with its deal and variation data, to the interactor.
    override fun sendCartToServer(
        itemResult: ItemResult?,
        discount: String,
        deliveryFee: String,
        displayPrice: String,
        saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?
    ) {
        interactor.sendCartToServer(itemResult,discount,deliveryFee,displayPrice,saleDiscountAmount,dealItem,variationType)
    }

    // Builds a receipt from a locally stored cart so it can be shown without a server round trip
    override fun prepareOfflinePdf(cashTakenAmount: String, isSmallReceipt: Boolean, mOrderCart: OrderCart?, currency: String) {
        // Builds a receipt from a locally stored cart; a null cart does nothing. Order and daily
        // numbers get Constants.OFFLINE_ORDER appended, isPrint is "0", and each cart line becomes
        // an OrderItems with prices prefixed by the currency.
        if (mOrderCart != null) {
            val result = CurrentItemResult()
            result.delivery_fee = mOrderCart.delivery_fee
            result.totalPrice_comma = mOrderCart.total
            result.totalTaxComma = mOrderCart.tax
            result.subTotalComma = mOrderCart.subTotal
            result.saleDiscountValue = mOrderCart.saleDiscount
            // The sale discount shows as the currency, then " -", then the comma-formatted amount.
            result.saleDiscountComma = currency + " -" + Constants.commaPriceString(mOrderCart.saleDiscount)
            result.orderNumber = mOrderCart.orderNumber + Constants.OFFLINE_ORDER
            result.dailyNumber = mOrderCart.dailyNumber + Constants.OFFLINE_ORDER
            result.receiptCount = mOrderCart.receiptNumber
            result.isPrint = "0"
            result.createdOn = mOrderCart.orderDate
            result.payment_method_text = mOrderCart.paymentMethodText
            if (!mOrderCart.orderCarts.isNullOrEmpty()) {
                val orderItemList = ArrayList<OrderItems>()
                for (cart in mOrderCart.orderCarts!!) {
                    val orderItems = OrderItems()
                    orderItems.item_name = cart.name
                    orderItems.quantity = cart.quantity
                    orderItems.total_price_comma = currency + " " + Constants.commaPriceString(cart.total_price)
                    orderItems.base_price_comma = currency + " " + Constants.commaPriceString(cart.basePrice)
                    orderItems.discount = cart.discount_per
                    orderItems.discountPrice = currency + " " + Constants.commaPriceString(cart.discountPrice)
                    orderItemList.add(orderItems)
                }
                result.order_items = orderItemList
            }
            // The small receipt is shown without filling mReceiptOrderList; the full PDF dialog
            // fills it from the built items.
            if (isSmallReceipt)
                view.showSmallReceipt(result, cashTakenAmount, 1, "")
            else {
                view.showDialogPdf(result, cashTakenAmount, 1, "")
                mReceiptOrderList.clear()
                mReceiptOrderList.addAll(result.order_items!!)
            }
        }
    }

    // Fetches a stored order's receipt. openFrom 1 uses the "sale" source and any other value uses
    // "kvitt". An empty orderId shows a message and sends no request.
    override fun copyInvoicePdf(orderId: String, orderBy: String, openFrom: Int, cashTakenAmount: String, isSmallReceipt: Boolean, isWebOrder: Int) {
        if (orderId == "") {
            view.showMessage("no Order id found")
            return
        }
        val orderFrom = if (openFrom == 1)
            "sale"
        else
            "kvitt"

        view.showProgressBar()
        interactor.getReceiptOrderDetails(orderId, "1", orderFrom, isWebOrder, object : Callback<ReceiptOrderResponse> {
            override fun onResponse(call: Call<ReceiptOrderResponse>, response: Response<ReceiptOrderResponse>) {
                // The receipt list is cleared at the start of each reply, so nothing from an
                // earlier order remains after an error.
                mReceiptOrderList.clear()
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status == Constants.SUCCESS) {
                        if (response.body()!!.result?.order_items != null) {
                            // Web orders go to their own dialog and return before the receipt
                            // choice below.
                            if (isWebOrder == 1) {
                                view.dialogWebOrder(response.body()!!.result!!)
                                mReceiptOrderList.addAll(response.body()!!.result?.order_items!!)
                                return
                            }
                            // The small receipt is used only for the "sale" source with
                            // isSmallReceipt set; every other case opens the full PDF dialog and
                            // fills the receipt list.
                            if (orderFrom == "sale" && isSmallReceipt)
                                view.showSmallReceipt(response.body()!!.result!!, cashTakenAmount, openFrom, orderBy)
                            else {
                                view.showDialogPdf(response.body()!!.result!!, cashTakenAmount, openFrom, orderBy)
                                mReceiptOrderList.addAll(response.body()!!.result?.order_items!!)
                            }
                        } else view.showMessage("No records found")
                    } else view.showMessage(response.body()?.message)
                }
            }

            override fun onFailure(call: Call<ReceiptOrderResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException)
                    view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }

        })
    }

    // Applies a promo code to the basket amount. On SUCCESS it logs the employee action, closes
    // the dialog and shows the discount with its id and code. Every failure, including network
    // failure, asks the view to reload the cart data.
    override fun applyPromoCode(requestFrom: String, promoCode: String, basketAmount: String, dialog: Dialog) {
        view.showProgressBar()
        interactor.applyPromoCode(requestFrom, promoCode, basketAmount, object : Callback<ApplyPromoResponse> {
            override fun onResponse(call: Call<ApplyPromoResponse>, response: Response<ApplyPromoResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status == Constants.SUCCESS) {

                        interactor.saveEmployeeLogAction("Promo coupon code applied.")
                        dialog.dismiss()
                        view.showDiscount(response.body()?.result!!.promo_discount!!, response.body()?.result!!.promo_id!!, response.body()?.result!!.promo_code!!)
                    } else {
                        view.showMessage(response.body()?.message)
                        view.getCartData()
                    }
                } else {
                    view.showMessage(response.body()?.message)
                    view.getCartData()
                }
            }

            override fun onFailure(call: Call<ApplyPromoResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException)
                    view.showMessage("No internet connection")
                else view.showMessage(t.message)
                view.getCartData()
            }
        })
    }

    // Passes the payment transaction and split state to the interactor.
    override fun sendTransaction(orderId: String, orderNumber: String, transactionId: String, token: String, dialog: Dialog, isSplit: String, doneList: ArrayList<SuccessSplitModel>?, myData: SamletModel) {
        interactor.sendTransaction(orderId, orderNumber, transactionId, token, dialog, isSplit, doneList, myData)
    }

    // Clears the turnover rows before the request, so they are empty while it runs. On SUCCESS
    // rows are added only when orderItems is not empty, and the dialog opens with the result
    // either way.
    override fun getTodayTurnOver(storeId: String) {
        mTodayTurnOverOrderList.clear()
        view.showProgressBar()
        interactor.getTodayTurnOver(storeId, object : Callback<TodayTurnOverResponse> {
            override fun onFailure(call: Call<TodayTurnOverResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException)
                    view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }

            override fun onResponse(call: Call<TodayTurnOverResponse>, response: Response<TodayTurnOverResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body()!!.status == null || response.body()!!.status != Constants.SUCCESS) {
                        view.showMessage(response.body()!!.message)
                    } else {
                        val responseBody = response.body()!!.result
                        if (!responseBody!!.orderItems!!.isEmpty())
                            mTodayTurnOverOrderList.addAll(responseBody.orderItems!!)
                        view.showTodayTurnOverDialog(response.body()!!.result)
                    }
                }
            }
        })
    }

    // Both park methods show the progress bar and delegate; neither hides it here.
    override fun addParkOrder(cardSession: String, userId: String, empId: String, name: String, parkFrom: Int, promoCode: String, saleDiscount: String, saleDiscountType: String) {
        view.showProgressBar()
        interactor.addParkOrder(cardSession, userId, empId, name, parkFrom, promoCode, saleDiscount, saleDiscountType)
    }

    override fun updateParkOrder(userId: String, empId: String, name: String, parkFrom: Int, promoCode: String, saleDiscount: String, saleDiscountType: String, deliveryFee: String) {
        view.showProgressBar()
        interactor.updateParkOrder(userId, empId, name, parkFrom, promoCode, saleDiscount, saleDiscountType, deliveryFee)
    }

    // Clears the park orders before requesting, so a failed request leaves the list empty. On
    // SUCCESS the rows are added and the view shows them for openFrom.
    override fun getParkOrderList(empId: String, search: String, openFrom: Int) {
        mParkOrderList.clear()
        view.showProgressBar()
        interactor.getParkOrderList(empId, search, object : Callback<ParkOrderResponse> {
            override fun onFailure(call: Call<ParkOrderResponse>, t: Throwable) {

                view.hideProgressBar()
            }

            override fun onResponse(call: Call<ParkOrderResponse>, response: Response<ParkOrderResponse>) {

                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body()!!.status == null || response.body()!!.status != Constants.SUCCESS) {
                        view.showMessage(response.body()!!.message)
                    } else {
                        mParkOrderList.addAll(response.body()!!.result!!)
                        view.showParkOrder(openFrom)
                    }
                }
            }
        })
    }

    override fun getSplitOrderList(): Int {
        return mSplitOrderList.size
    }

    // Starts a new split: both split lists and the split number are reset, then every given cart
    // line is copied in.
    override fun setSplitOrderList(list: ArrayList<CartDataResponse.Result.Cart>) {
        mSplitOrderList.clear()
        mSplitOrderItemAmountList.clear()
        mSplitNumber = ""
        for (item in list) {
            mSplitOrderList.add(item)
        }
    }

    // Shares mTodayTurnOverOrderList with getTodayTurnOver. It loads today's turnover rows from
    // the graph reply and opens the chart with the hourly orders.
    override fun getGraphData(storeId: String) {
        mTodayTurnOverOrderList.clear()

        view.showProgressBar()
        interactor.getGraphData(storeId, object : Callback<SalesGraphResponse> {
            override fun onFailure(call: Call<SalesGraphResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException)
                    view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }

            override fun onResponse(call: Call<SalesGraphResponse>, response: Response<SalesGraphResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body()!!.status == null || response.body()!!.status != Constants.SUCCESS) {
                        view.showMessage(response.body()!!.message)
                    } else {
                        val responseBody = response.body()!!.result
                        if (!responseBody!!.today_turnover!!.orderItems!!.isEmpty()) {
                            mTodayTurnOverOrderList.addAll(responseBody.today_turnover!!.orderItems!!)
                        }
                        view.showSalesChartDialog(responseBody.hourly_orders!!)
                    }
                }
            }
        })
    }



    // Loads the product behind a cart line and opens the edit dialog with both, so the user edits
    // that line.
    override fun getItemResponse(
        userId: String,
        productId: String,
        cart: CartDataResponse.Result.Cart
    ) {
        view.showProgressBar()
        interactor.getItemResponse(userId, productId, object : Callback<ItemResponse> {
            override fun onResponse(call: Call<ItemResponse>, response: Response<ItemResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        view.openDialogUpdate(
                            response.body()!!.result!!,
                            cart
                        )
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<ItemResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    // Passes an edited cart line to the interactor.
    override fun editCart(
        discount: String,
        itemResult: ItemResult?,
        cart: CartDataResponse.Result.Cart,
        deliveryFee: String,
        displayPrice: String,
        saleDiscountAmount: String,
        dealItem: ResultDataItems?,
        variationType: CartDataResponse.Result.Cart.VariationJson?
    ) {
        interactor.editCart(
            discount,
            itemResult,
            cart,
            deliveryFee,
            displayPrice,
            saleDiscountAmount,
            dealItem,
            variationType
        )
    }

    // Requests order details with pos. OrderDetailsCallback gets the split flag, this presenter,
    // order id and number, split amount, done list and myData.
    override fun getOrderDetails(
        orderId: String,
        pos: String,
        orderNumber: String,
        isSplit: String,
        doneList: ArrayList<SuccessSplitModel>,
        splitAmount: String,
        isWebOrder: Int,
        myData: SamletModel
    ) {
        interactor.getOrderDetails(
            orderId, pos,
            OrderDetailsCallback(isSplit, this, orderId, splitAmount, orderNumber, doneList, myData)
        )
    }

    // Asks the server whether a web order is waiting. The view's checkWebOrder gets the order id,
    // or "" when there is none, the body is empty or the request fails.
    override fun getWebOrder() {
        interactor.getWebOrder(object : Callback<WebOrderResponse> {
            override fun onResponse(
                call: Call<WebOrderResponse>,
                response: Response<WebOrderResponse>
            ) {
                if (response.body() != null) {
                    if (response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        view.checkWebOrder(response.body()!!.result?.orderId ?: "")
                    } else {
                        view.checkWebOrder("")
                    }
                } else
                    view.checkWebOrder("")
            }

            override fun onFailure(call: Call<WebOrderResponse>, t: Throwable) {
                view.hideProgressBar()
                view.checkWebOrder("")
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    // Passes the employee id and timeout to the interactor's logout.
    override fun logoutEmployee(
        empId: String,
        haveEmpId: Boolean,
        timeout: String
    ) {
        interactor.logoutEmployee(empId, haveEmpId, timeout)
    }

    override fun isNextPage(): Boolean {
        return isPageNext
    }

    // Refunds an order. On SUCCESS it shows the message, closes the dialog, resets the page
    // number, opens the cash drawer when paymentMethod equals Constants.paymentCash ignoring case,
    // prints, and then reloads page 1 of every order, so paging starts again.
    override fun refundOrder(
        orderId: String,
        dialog: Dialog,
        paymentMethod: String,
        ordersListAdapter: OrdersListAdapter?
    ) {
        view.showProgressBar()
        interactor.refundOrder(orderId, object : Callback<BaseMsgResponse> {
            override fun onResponse(call: Call<BaseMsgResponse>, response: Response<BaseMsgResponse>) {
                mReceiptOrderList.clear()
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status != null && response.body()?.status == Constants.SUCCESS) {
                        view.showMessage(response.body()!!.message)
                        dialog.dismiss()
                        view.changePageNumber(1)
                        if (paymentMethod.equals(Constants.paymentCash, ignoreCase = true)) {
                            Log.e("refund", "cash")
                            view.openCashDrawer()
                        }
                        view.printOnRefund()
                        getAllOrderList(Constants.allFilter, 1, "", "", ordersListAdapter)

                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    // Asks the interactor to load the employee logs.
    override fun setLogsList() {
        interactor.getLogsList()
    }

    /**
     * The list is replaced in place rather than reassigned, so anyone holding a reference to it
     * sees the new contents.
     */
    override fun setLogsListData(listLogs: ArrayList<EmployeeLogModel>) {
        mLogsList.clear()
        mLogsList.addAll(listLogs)
    }

    // Sends a Z-report action with cashIn. Action 3 shows no progress bar and on SUCCESS only
    // logs. Action 1 updates the report id and logs in the terminal; action 2 updates the report
    // id and then fetches the Z-report. Actions 1 and 2 need a non-null dialog.
    override fun updateZReportAction(
        action: Int,
        cashIn: String,
        dialog: Dialog?
    ) {
        if (action != 3) {
            view.showProgressBar()
        }
        interactor.updateZReportAction(action, cashIn, object : Callback<ActionResponse> {
            override fun onResponse(call: Call<ActionResponse>, response: Response<ActionResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status != null && response.body()?.status == Constants.SUCCESS) {
                        if (action == 1) {
                            view.updateReportId(response.body()!!.result!!.reportId!!, dialog!!)
                            interactor.loginTerminal()
                        }
                        if (action == 2) {
                            view.updateReportId(response.body()!!.result!!.reportId!!, dialog!!)
                            getZReport()
                        }
                        if (action == 3) {
                            Log.e("message", "Drawer open")
                        }
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<ActionResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    // Fetches the X-report and closes the dialog on any reply; the report dialog opens with type
    // 1, while getZReport uses 2.
    override fun getXReport(dialog: Dialog) {
        view.showProgressBar()
        interactor.getXReport(object : Callback<ZReportResponse> {
            override fun onResponse(call: Call<ZReportResponse>, response: Response<ZReportResponse>) {
                view.hideProgressBar()
                dialog.dismiss()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status == Constants.SUCCESS) {
                        view.showZReportDialog(response.body()?.result, 1)
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<ZReportResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    // Fetches the Z-report data and passes isButtonclick through to the view's dialog.
    override fun getZReportData(isButtonclick: Boolean) {
        view.showProgressBar()
        interactor.getZReportData(object : Callback<ZReportDataResponse> {
            override fun onResponse(call: Call<ZReportDataResponse>, response: Response<ZReportDataResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status != null &&
                        response.body()?.status == Constants.SUCCESS
                    ) {
                        view.showZReportDataDialog(response.body()?.result, isButtonclick)
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<ZReportDataResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    // Saves the Z-report data. On SUCCESS the dialog closes, the Z-report action is recorded with
    // reportNumber, and the Z-report is fetched and shown.
    override fun saveZReportData(
        jsonString: String,
        reportNumber: String,
        dialog: Dialog
    ) {
        view.showProgressBar()
        interactor.saveZReportData(jsonString, object : Callback<ZReportDataResponse> {
            override fun onResponse(call: Call<ZReportDataResponse>, response: Response<ZReportDataResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()?.status != null &&
                        response.body()?.status == Constants.SUCCESS
                    ) {
                        dialog.dismiss()
                        actionReport(Constants.zReportAction, reportNumber)
                        getZReport()
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<ZReportDataResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }

        })
    }

    // Updates a customer. On SUCCESS the dialog closes, DialogCustomer.pageNumber returns to 1,
    // and page 1 reloads into the adapter rather than into a new dialog.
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
        customerListAdapter: CustomerListAdapter,
        dialog: Dialog
    ) {
        view.showProgressBar()
        interactor.editCustomer(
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
            object : Callback<GetCustomerResult> {
                override fun onResponse(
                    call: Call<GetCustomerResult>,
                    response: Response<GetCustomerResult>
                ) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        if (response.body() != null &&
                            response.body()?.status == Constants.SUCCESS
                        ) {
                            dialog.dismiss()
                            DialogCustomer.pageNumber = 1
                            getCustomerList(1, "", false, customerListAdapter)
                        } else {
                            // A 2xx response with no body shows an empty message.
                            view.showMessage(response.body()?.message)
                        }
                    }
                }

                override fun onFailure(call: Call<GetCustomerResult>, t: Throwable) {
                    view.hideProgressBar()
                }

            })
    }

    // Requests a download link for the date range and asks the view to download it. A network
    // failure also hides the blur background.
    override fun getDownloadUrl(fromDate: String, toDate: String) {
        view.showProgressBar()
        interactor.getDownloadUrl(fromDate, toDate,  object : Callback<DownloadResponse> {
            override fun onResponse(
                call: Call<DownloadResponse>,
                response: Response<DownloadResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.status == Constants.SUCCESS) {
                        view.downloadPdfFromUrl(body.result.link)
                    } else {
                        view.showMessage(body!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<DownloadResponse>, t: Throwable) {
                view.hideProgressBar()
                view.hideBlurBg()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    // Marks a credit order's status; on SUCCESS it only logs the server message.
    override fun updateStatusCreditOrder(orderId: String) {
        view.showProgressBar()
        interactor.updateStatusCreditOrder(orderId,  object : Callback<UpdateStatusCreditResponse> {
            override fun onResponse(
                call: Call<UpdateStatusCreditResponse>,
                response: Response<UpdateStatusCreditResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        Log.e("success", response.body()!!.message!!)
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<UpdateStatusCreditResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    // Passes the terminal logout to the interactor.
    override fun logoutTerminal() {
        interactor.logoutTerminal()
    }

    // Records cash taken out. On SUCCESS the dialog closes, the blur image hides, and two employee
    // actions are logged in order, cash withdrawal and then cash drawer open.
    override fun saveOutCashData(
        outAmount: String,
        comment: String,
        dialog: Dialog,
        imageBlur: ImageView
    ) {
        view.showProgressBar()
        interactor.saveOutCashData(outAmount, comment, object : Callback<BaseMsgResponse> {
            override fun onResponse(
                call: Call<BaseMsgResponse>,
                response: Response<BaseMsgResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                        dialog.dismiss()
                        imageBlur.visibility = View.GONE
                        interactor.actionEmployee(Constants.CashWithdrawAction, "")
                        interactor.actionEmployee(Constants.CashDrawerOpenAction, "")
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    // Replaces the product catalogue in place with the interactor's current items.
    private fun setProductsInfoList() {
        mProductList.clear()
        mProductList.addAll(interactor.getProductsItems())
    }

    // Loads an order for the refund or delivery dialog using action as its source and 0 for the
    // web-order flag. An empty orderId shows a message and sends no request.
    private fun getOrderDetailsRefund(
        orderId: String,
        openFrom: Int,
        action: String,
        ordersListAdapter: OrdersListAdapter?
    ) {
        if (orderId == "") {
            view.showMessage("no Order id found")
            return
        }
        view.showProgressBar()
        interactor.getReceiptOrderDetails(
            orderId,
            "1",
            action,
            0,
            object : Callback<ReceiptOrderResponse> {
                override fun onResponse(
                    call: Call<ReceiptOrderResponse>,
                    response: Response<ReceiptOrderResponse>
                ) {
                    // Cleared before the reply is checked, so a failed load leaves the receipt
                    // list empty.
                    mReceiptOrderList.clear()
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()!!.status != null && response.body()!!.status == Constants.SUCCESS) {
                            if (response.body()!!.result!!.order_items != null) {
                                view.showDialogRefund(response.body()!!.result!!, ordersListAdapter, openFrom)
                                mReceiptOrderList.addAll(response.body()!!.result!!.order_items!!)
                            } else {
                                view.showMessage("No records found")
                            }
                        } else {
                            view.showMessage(response.body()?.message)
                        }
                    }
                }

                override fun onFailure(call: Call<ReceiptOrderResponse>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) {
                        view.showMessage("No internet connection")
                    } else {
                        view.showMessage(t.message)
                    }
                }
            })
    }

    // Fetches the Z-report and opens it as report type 2; updateZReportAction and saveZReportData
    // both call it after their own success.
    private fun getZReport() {
        view.showProgressBar()
        interactor.getZReport(object : Callback<ZReportResponse> {
            override fun onResponse(
                call: Call<ZReportResponse>,
                response: Response<ZReportResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                        view.showZReportDialog(response.body()!!.result, 2)
                    } else {
                        view.showMessage(response.body()?.message)
                    }
                }
            }

            override fun onFailure(call: Call<ZReportResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    // Looks up a company by number and fills the add-customer form from the first record. The
    // address joins the first address line and the town with a comma, so "Street 1" and "Town"
    // become "Street 1,Town".
    override fun getCompanyInfo(companyId: String, binding: DialogAddCustomerBinding) {
        view.showProgressBar()
        interactor.getCompanyInfo(companyId,object : Callback<CompanyInfoResponse> {
                override fun onResponse(
                    call: Call<CompanyInfoResponse>,
                    response: Response<CompanyInfoResponse>
                ) {
                    view.hideProgressBar()
                    val responseBody = response.body()
                    // HTTP code 200 with status code 0 and at least one record fills the form; 200
                    // with anything else leaves the fields as they are. Any other code clears all
                    // five fields and shows a message.
                    if (response.code() == 200) {
                        Log.e("responseBody", "" + responseBody)
                        if (responseBody?.status != null && responseBody.status!!
                                .code == 0
                        ) {
                            if (responseBody.records != null && responseBody.records!!.isNotEmpty()) {
                                binding.editCompanyName.setText(responseBody.records!![0]!!.companyName)
                                binding.editMark.setText(responseBody.records!![0]!!.topDirectorFunction)
                                binding.editContact.setText(responseBody.records!![0]!!.topDirectorName)
                                binding.editCompanyAddress.setText(
                                    responseBody.records!![0]!!.registeredAddress.address[0] + ","
                                            + responseBody.records!![0]!!.registeredAddress.town
                                )
                                binding.editCompanyZipcode.setText(
                                    responseBody.records!![0]!!.registeredAddress.zipCode
                                )
                            }
                        }
                    } else {
                        binding.editCompanyName.setText("")
                        binding.editMark.setText("")
                        binding.editContact.setText("")
                        binding.editCompanyAddress.setText("")
                        binding.editCompanyZipcode.setText("")
                        view.showCustomMessage("No data found for this organisation no")
                    }
                }

                override fun onFailure(call: Call<CompanyInfoResponse>, t: Throwable) {
                    view.hideProgressBar()
                }
            })
    }

    // Passes the Vipps capture and its split state to the interactor.
    override fun captureVippsPayment(
        orderId: String,
        orderNumber: String,
        isSplit: String,
        doneList: ArrayList<SuccessSplitModel>,
        splitAmount: String,
        myData: SamletModel
    ) {
        interactor.captureVippsPayment(orderId, orderNumber, isSplit, doneList, splitAmount, myData)
    }

    // Clears the full item list before requesting it. On SUCCESS it adds the result, skipping a
    // null result, and opens the filtered item dialog; a non-successful HTTP reply shows the raw
    // HTTP message.
    private fun getFilteredItemList() {
        view.showProgressBar()
        totalItemList.clear()
        interactor.getFilteredItemList(object : Callback<FilteredItemResponse> {
            override fun onResponse(
                call: Call<FilteredItemResponse>,
                response: Response<FilteredItemResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body!!.status == Constants.SUCCESS) {
                        body.result?.let { totalItemList.addAll(it) }
                        view.showFilteredItemListDialog()
                    } else {
                        view.showCustomMessage(body.message)
                    }
                } else {
                    view.showCustomMessage(response.raw().message)
                }
            }

            override fun onFailure(call: Call<FilteredItemResponse>, t: Throwable) {
                view.hideProgressBar()
            }
        })
    }

    // Checks whether an order, or one of its split orders, is paid. The paymentSuccess value goes
    // to dialogStatus when one is given; a null dialogStatus drops the result silently.
    override fun verifyPayment(
        orderId: String, isSplit: String, splitOrderId: String, dialogStatus: MyDialogView?
    ) {
        view.showProgressBar()
        interactor.verifyPayment(orderId, isSplit, splitOrderId, object : Callback<CheckPaymentModel> {
                override fun onResponse(
                    call: Call<CheckPaymentModel>,
                    response: Response<CheckPaymentModel>
                ) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        var body = response.body()
                        if (body!!.status == Constants.SUCCESS) {
                            dialogStatus?.showResponse(body.result?.paymentSuccess!!)
                        } else {
                            view.showCustomMessage(body.message)
                        }
                    } else {
                        view.showCustomMessage(response.raw().message)
                    }
                }

                override fun onFailure(call: Call<CheckPaymentModel>, t: Throwable) {
                    view.hideProgressBar()
                }
            })
    }

    // Resends the company email OTP through apiInterface, not the interactor. It uses UiHelper's
    // progress dialog instead of the view's progress bar, and ResendOtpCallback gets the blur
    // image, activity, customer id and employee id.
    fun resendOtp(imageBlur: ImageView, activity: Activity, emp_id: String, id: String) {
        UiHelper.showProgressDialog(activity as Context?)
        apiInterface.resendOtp(emp_id, id).enqueue(ResendOtpCallback(imageBlur, activity, id, emp_id))
    }
}
