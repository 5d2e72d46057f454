package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.profilepack.ProfileModel
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.dinteroModelPack.authResp.AuthTokenModel
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CustomerResponse
import com.mivevo.dashboardPack.response.CustomerResult
import com.mivevo.dashboardPack.response.EmployeeLogModel
import com.mivevo.dashboardPack.response.EmployeeResult
import com.mivevo.dashboardPack.response.FilteredItemResult
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.NutritionResult
import com.mivevo.dashboardPack.response.OrderHistoryResult
import com.mivevo.dashboardPack.response.OrderItems
import com.mivevo.dashboardPack.response.OrderItemsResult
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.SplitOrderResult
import com.mivevo.dashboardPack.response.UserInfoModel
import com.mivevo.retrofit.ApiClient
import com.mivevo.retrofit.ApiInterface
import com.mivevo.utils.Constants
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardPresenter(var interactor: DashboardContract.Interactor,
                         var view: DashboardContract.View,
                         var isTrainingMode: Boolean, companyId: String, lang: String,
                         var baseUrl: String
) : DashboardContract.Presenter
{

    private var cateSelPos: Int = 0

    private var apiInterface:ApiInterface

    private val categoryList: ArrayList<CategoryResult> = ArrayList()

    private val profileList: ArrayList<ProfileModel> = ArrayList()

    private val topCategoryList: ArrayList<String> = ArrayList()

    var sellerList: ArrayList<EmployeeResult> = ArrayList()

    var customerList: ArrayList<CustomerResult> = ArrayList()

    private val mLogsList: ArrayList<EmployeeLogModel> = ArrayList()

    private val mSplitOrderList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()

    private val mSplitOrderItemAmountList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()

    private val mSplitOrderAmountList: ArrayList<SplitOrderResult> = ArrayList()

    var mReceiptOrderList: ArrayList<OrderItems> = ArrayList()

    var mParkReceiptOrderList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()

    // Keys for amount entries; the strings differ in casing and must match whatever reads them.
    private val subTotalKey = "Subtotal"

    private val totalKey = "total"

    private val taxKey = "taxKey"

    private val mProductList: ArrayList<ItemResult> = ArrayList()
    private val mProductListDialog: ArrayList<ItemResult> = ArrayList()

    private val mFilteredProduct: ArrayList<ItemResult> = ArrayList()
    private val mFilteredProductDialog: ArrayList<ItemResult> = ArrayList()

    private val mProductNutritionList: ArrayList<NutritionResult> = ArrayList()

    var mOrderList: ArrayList<FilteredListResponse.Result.Order> = ArrayList()

    var mOrderRefundList: ArrayList<FilteredListResponse.Result.Order> = ArrayList()

    var orderHistoryList: ArrayList<OrderHistoryResult.Result.Order> = ArrayList()

    var mTodayTurnOverOrderList: ArrayList<OrderItemsResult> = ArrayList()
    var mParkOrderList: ArrayList<ParkOrderResult> = ArrayList()

    private var mSplitNumber: String = ""

    // Public paging flag left for the view to read and set.
    var isPageNext = true

    private val company = "Company"
    private val privateUserType = "Private"
    private val totalItemList: ArrayList<FilteredItemResult> = ArrayList()
    private val filteredItemList: ArrayList<FilteredItemResult> = ArrayList()

    init {
        // The client is built once per presenter with the training-mode flag, company, language
        // and base URL; changing any of them needs a new presenter.
        val client = ApiClient.getClient(isTrainingMode, companyId, lang, baseUrl)
        // Throws at construction if ApiClient returns null.
        apiInterface = client!!.create(ApiInterface::class.java)
    }

    override fun getUserInfo(dialCode: String, phone: String) {
        view.showProgressBar()
        interactor.getUserInfo(dialCode, phone, object : Callback<UserInfoModel> {
            override fun onResponse(call: Call<UserInfoModel>, response: Response<UserInfoModel>) {
                view.hideProgressBar()
                // An unsuccessful HTTP response is ignored after hiding the progress bar; no
                // message reaches the user.
                if (response.isSuccessful) {
                    if (response.body()?.status != null
                        && response.body()?.status == Constants.SUCCESS) {
                        // The result is saved before setUserName so the view reads the freshly
                        // stored user info.
                        interactor.saveUserInfo(response.body()?.result!!)
                        view.setUserName()
                    } else {
                        // Throws if the body is null, because the non-success branch dereferences
                        // it with `!!`.
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<UserInfoModel>, t: Throwable) {
                view.hideProgressBar()
                // IOException covers network-level failures (no connection, timeouts), which get a
                // fixed message; anything else shows the throwable's own message, which may be
                // null.
                if (t is IOException) view.showMessage("No internet connection")
                else {
                    view.showMessage(t.message)
                }

            }

        })
    }

    override fun getEmployeeList(storeId: String, openFrom: Int) {
        // Only openFrom == 1 shows the progress bar here; EmployeeListCallback receives openFrom
        // to handle the response accordingly.
        if (openFrom == 1)
            view.showProgressBar()
        interactor.getEmployeeInfo(storeId, EmployeeListCallback(openFrom, this))
    }

    override fun setFilteredItemList(list: ArrayList<FilteredItemResult>) {
        // Replaces the contents instead of the reference, so the presenter keeps its own list even
        // if the caller later changes its list.
        filteredItemList.clear()
        filteredItemList.addAll(list)
    }

    override fun getCustomerList(
        pageNumber: Int,
        search: String,
        showDialog: Boolean,
        adapter: CustomerListAdapter?
    ) {
        // Only the first page shows the progress bar, so loading further pages while scrolling
        // stays quiet; hideProgressBar still runs on every response.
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
                        // Page 1 starts a fresh list (new search or reopen); later pages append to
                        // what is already loaded, so a maintainer must call with pageNumber 1
                        // whenever the search text changes.
                        if (pageNumber == 1) {
                            customerList.clear()
                        }
                        customerList.addAll(response.body()?.result!!.customers)
                        if (showDialog) {
                            view.showCustomerDialog()
                        } else {
                            adapter?.notifyDataSetChanged()

                        }

                        // hasPage(true) after any successful page lets the view request the next
                        // one; paging stops only on a non-success status or a failure.
                        view.hasPage(true)
                    } else {
                        // A non-success status on page 1 still clears the list, so a search with
                        // no matches shows an empty list rather than stale results.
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
        // No progress bar is shown here, yet every error path hides it, so the caller is expected
        // to have shown it before the call; on success the view's session creation takes over.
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
                            // A null result or null profile_id also passes this check, since only
                            // the empty string is excluded; the `!!` on access_token and
                            // profile_id below then throws instead of showing the error message.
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
                        // Uses toString rather than message, so the exception class name is part
                        // of the text shown.
                        view.showMessage(t.toString())
                    }
                }
            })
    }

}
