package com.mivevo.dashboardPack

import android.app.Activity
import android.util.Log
import android.widget.ImageView
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.orderReceipt.ParkOrderReceiptHolder
import com.mivevo.dashboardPack.adapters.orders.OrdersHistoryAdapter
import com.mivevo.dashboardPack.adapters.orders.OrdersHistoryHolder
import com.mivevo.dashboardPack.adapters.orders.OrdersListAdapter
import com.mivevo.dashboardPack.adapters.parkOrder.ParkOrderAdapter
import com.mivevo.dashboardPack.adapters.productItems.CategoryItemDialogHolder
import com.mivevo.dashboardPack.adapters.productItems.CategoryItemHolder
import com.mivevo.dashboardPack.adapters.productItems.ProductItemDialogHolder
import com.mivevo.dashboardPack.adapters.profilepack.ProfileModel
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CheckoutResponse
import com.mivevo.dashboardPack.response.CustomerDetail
import com.mivevo.dashboardPack.response.CustomerResult
import com.mivevo.dashboardPack.response.EmployeeResult
import com.mivevo.dashboardPack.response.FilteredItemResult
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.NutritionResult
import com.mivevo.dashboardPack.response.OrderHistoryResult
import com.mivevo.dashboardPack.response.OrderItems
import com.mivevo.dashboardPack.response.OrderItemsResult
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.dashboardPack.response.SplitOrderResult
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Presenter for the dashboard: category selection, product and item binding,
// customer and seller actions, and park and refund orders.
class DashboardPresenter : DashboardContract.Presenter {

    /**
     * Every lateinit list and string here must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException. Clearing or filling a list assumes it already exists.
     */
    private lateinit var view: DashboardContract.View
    private lateinit var interactor: DashboardContract.Interactor
    private lateinit var categoryList: ArrayList<CategoryResult>
    private lateinit var profileList: ArrayList<ProfileModel>
    private lateinit var topCategoryList: ArrayList<String>
    private lateinit var sellerList: ArrayList<EmployeeResult>
    private lateinit var customerList: ArrayList<CustomerResult>
    private lateinit var mSplitOrderItemAmountList: ArrayList<CartDataResponse.Result.Cart>
    private lateinit var mSplitOrderAmountList: ArrayList<SplitOrderResult>
    private lateinit var mReceiptOrderList: ArrayList<OrderItems>
    private lateinit var mParkReceiptOrderList: ArrayList<CartDataResponse.Result.Cart>
    private lateinit var mProductList: ArrayList<ItemResult>
    private lateinit var mProductListDialog: ArrayList<ItemResult>
    private lateinit var mFilteredProduct: ArrayList<ItemResult>
    private lateinit var mFilteredProductDialog: ArrayList<ItemResult>
    private lateinit var mProductNutritionList: ArrayList<NutritionResult>
    private lateinit var mOrderList: ArrayList<FilteredListResponse.Result.Order>
    private lateinit var mOrderRefundList: ArrayList<FilteredListResponse.Result.Order>
    private lateinit var orderHistoryList: ArrayList<OrderHistoryResult.Result.Order>
    private lateinit var mTodayTurnOverOrderList: ArrayList<OrderItemsResult>
    private lateinit var mParkOrderList: ArrayList<ParkOrderResult>
    private lateinit var company: String
    private lateinit var privateUserType: String
    private lateinit var totalItemList: ArrayList<FilteredItemResult>
    private lateinit var filteredItemList: ArrayList<FilteredItemResult>

    override fun onBindView(holder: ParkOrderReceiptHolder, position: Int) {
        holder.setTitle(
            mParkReceiptOrderList[position].quantity + "x " + mParkReceiptOrderList[position].name
        )
        // total_price is parsed as a Double, so a non-numeric value throws NumberFormatException.
        // The price shown comes from total_price_comma, while setQuantity gets the Double's dot
        // form, for example "12.5".
        val total_cal = mParkReceiptOrderList[position].total_price.toDouble()
        val totalNew = mParkReceiptOrderList[position].total_price_comma
        Log.e("price", total_cal.toString())

        holder.setPrice(totalNew)
        holder.setQuantity(mParkReceiptOrderList[position].quantity, total_cal.toString())
    }

    override fun onBindView(holder: OrdersHistoryHolder, position: Int) {
        holder.setOrderCode(orderHistoryList.get(position).orderId)
        // The serial number shown is one-based: position 0 displays as "1".
        holder.setSrNo((position + 1).toString())
        holder.setOrderTime(orderHistoryList.get(position).order_date)
        holder.setOrderStatus("")
        holder.setPaymentStatus("")

        holder.setOrderPrice(orderHistoryList.get(position).totalPrice)

        holder.setOrderFrom(orderHistoryList.get(position).order_from)
    }

    override fun getOrderReceipt(): Int {
        return mReceiptOrderList.size
    }

    override fun getParkOrderReceipt(): Int {
        return mParkReceiptOrderList.size
    }

    override fun getFilteredItem(): ArrayList<ItemResult> {
        return mFilteredProduct
    }

    override fun getFilteredItemDialog(): ArrayList<ItemResult> {
        return mFilteredProductDialog
    }

    /**
     * Both dialog lists are cleared first, so the filtered dialog list stays empty until
     * setFilteredDialogItem fills it again.
     */
    override fun getProductListDialog(): ArrayList<ItemResult> {
        mProductListDialog.clear()
        mFilteredProductDialog.clear()
        // This runs before the copy, so the dialog list is rebuilt from mProductList as it stands
        // after the call.
        setProductsInfoList()

        mProductListDialog.addAll(mProductList)
        return mProductListDialog
    }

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

    override fun getFilteredListItem(): ArrayList<FilteredItemResult> {
        return totalItemList
    }


    override fun getProductInfoCount(): Int {
        return mProductNutritionList.size
    }

    override fun getOrdersCount(): Int {
        return mOrderList.size
    }

    override fun getTodayTurnOrdersCount(): Int {
        return mTodayTurnOverOrderList.size
    }

    /**
     * This returns the size of the per-item cart list, not the size of mSplitOrderAmountList.
     */
    override fun getSplitOrderAmountList(): Int {
        return mSplitOrderItemAmountList.size
    }

    override fun getOrderListSize(): Int {
        return mOrderRefundList.size
    }

    override fun getOrderHistorySize(): Int {
        return orderHistoryList.size
    }

    /**
     * The argument is ignored. The only effect is emptying mSplitOrderAmountList.
     */
    override fun setSplitOrderAmountList(list: ArrayList<String>) {

        mSplitOrderAmountList.clear()

    }

    override fun setNoSearchResult(value: Boolean) {

        if (value) {
            view.noItems()
        } else {
            view.showItems()
        }
    }

    override fun setProductCategoryList(list: ArrayList<CategoryResult>) {
        categoryList.clear()
        categoryList.addAll(list)
    }

    override fun onCategoryClick(position: Int) {
        // Clearing every flag first leaves exactly one category selected after the click.
        unSelectCategory()
        categoryList[position].isSelected = true
        view.changeAdapterPosition(categoryList, position)

    }

    override fun onCategoryClickDashoard(position: Int) {
        unSelectCategory()
        // A position of -1 clears the selection without selecting anything.
        if (position != -1) {
            categoryList[position].isSelected = true
        }


    }

    override fun onCategoryClickName(name: String) {
        unSelectCategory()

        // Every category with a matching name is selected, not only the first one. A category with
        // a null name throws.
        for (category in categoryList) {
            if (category.name!! == name) {
                category.isSelected = true
            }
        }

    }

    override fun onTopCategoryClick(position: Int, isTrainingModeOn: Boolean) {
        // The action behind positions 8 to 11 shifts when training mode is on
        when (position) {

            0 -> {
                view.showTodayTurnOver()
            }

            1 -> {
                // The filtered item list is fetched only when the view reports a connection.
                // Otherwise a fixed message is shown instead.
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
                // The dialog opens only when canProceed() is false.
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

    private fun unSelectCategory() {
        for (result in categoryList) {
            result.isSelected = false
        }
    }

    override fun onItemProductBind(holder: CategoryItemHolder, position: Int) {
        // An empty filtered list binds nothing. The holder is marked non-recyclable so a reused
        // view cannot keep another row's title.
        if (mFilteredProduct.size > 0) {
            holder.setIsRecyclable(false)
            val item = mFilteredProduct[position]
            holder.setTitle(item.categoryName!!)
        }
    }

    override fun onItemProductBindDialog(holder: ProductItemDialogHolder, position: Int) {
        // An empty filtered dialog list leaves the holder untouched.
        if (mFilteredProductDialog.size > 0) {
            val item = mFilteredProductDialog[position]
            holder.setTitle(item.name!!)
            // Only the description is optional. A missing name, image or offer price throws.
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

    override fun onProductClick(position: Int) {
        mProductNutritionList.clear()
        // The nutrition list is replaced for the clicked product, so getProductInfoCount reflects
        // only that product.
        mProductNutritionList.addAll(mFilteredProductDialog[position].nutritions!!)

        view.showInfoDialogDetails(
            mFilteredProductDialog[position]
        )
    }

    override fun onOrderClick(position: Int, openFrom: Int) {
        // An openFrom of 1 is passed on as mode 6, and values 2 to 5 are passed through unchanged.
        // Any other value does nothing.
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

    override fun onCustomerVerifyClick(
        activity: Activity,
        position: Int,
        customerListAdapter: CustomerListAdapter,
        imageBlur: ImageView
    ) {
        // A private customer without phone verification gets the OTP dialog in mode 2. A customer
        // matching company without email verification gets an OTP resend under the logged-in
        // employee id. Anyone else is reported as verified. These checks depend on privateUserType
        // and company being set.
        if (customerList.get(position).userType!! == privateUserType && customerList.get(position).is_phone_verified() != "1") {
            view.showOtpDialog(
                customerList.get(position).id!!,
                customerList.get(position).dial_code!!,
                customerList.get(position).phone!!,
                2,
                customerListAdapter
            )
        } else if (customerList.get(position).userType!! == company && customerList.get(position).is_email_verified() != "1") {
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

    override fun onCustomerItemClick(position: Int) {
        var name = customerList[position].fullName!!

        // Company customers are shown by company name. This check compares against the literal
        // "Company", not the company field.
        if (customerList[position].userType == "Company") {
            name = customerList[position].companyName!!
        }
        val phone = customerList[position].phone!!
        val disc = customerList[position].discount!!
        val id = customerList[position].id!!

        view.setCustomerSelect(name, phone, disc, id, false)
    }

    override fun onCustomerDetail(position: Int, customerListAdapter: CustomerListAdapter) {
        view.showProgressBar()
        // The progress bar is hidden on failure and on every response.
        interactor.getCustomerDetails(customerList[position].id!!, object : Callback<CustomerDetail> {
            override fun onFailure(call: Call<CustomerDetail>, t: Throwable) {
                view.hideProgressBar()
            }

            override fun onResponse(
                call: Call<CustomerDetail>,
                response: Response<CustomerDetail>
            ) {
                view.hideProgressBar()
                // A non-successful HTTP response shows no message.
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

    override fun onSellerItemClick(position: Int) {
        val empId = sellerList[position].id!!
        view.logOut(empId)
    }

    override fun onParkOrderClick(position: Int) {

        // The customer is selected with the park flag true and the cart is shown before the
        // checkout request goes out, so the view updates without waiting for the server.
        val name = mParkOrderList[position].customerName!!
        view.setCustomerSelect(name, "", "", "", true)
        view.showCartAfterCheckout(mParkOrderList[position].parkId!!)
        checkOutParkOrder(mParkOrderList[position].parkId!!)
    }

    override fun onParkDeleteOrder(position: Int, adapter: ParkOrderAdapter) {

        view.showProgressBar()
        // The order is removed locally only after the server reports success.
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
                            // The row is removed by the position captured when delete was pressed,
                            // and then the whole adapter is refreshed.
                            mParkOrderList.removeAt(position)
                            adapter.notifyDataSetChanged()
                            // Deleting the last park order hands control to the view's Z report
                            // step.
                            if (mParkOrderList.size == 0) {
                                view.zReportFromParkOrder()
                            }
                        } else {
                            view.showMessage(response.body()!!.message)
                        }
                    }
                }

            })
    }

    override fun onParkOrderPrint(
        position: Int,
        adapter: ParkOrderAdapter,
        deliveryFee: String
    ) {
        // The park order is looked up by its cart session. The whole park entry and the delivery
        // fee are passed along with it.
        getParkOrderDetails(mParkOrderList[position].cartSession!!, mParkOrderList[position], deliveryFee)
    }

    override fun onOrderListItemClick(position: Int, ordersListAdapter: OrdersListAdapter) {
        // Refund lookups use mode 1 with the list adapter.
        getOrderDetailsRefund(mOrderRefundList[position].order_id, 1, "refund", ordersListAdapter)
    }

    override fun onOrderListItemClick(position: Int, orderHistoryAdapter: OrdersHistoryAdapter) {
        // History lookups use mode 2 as "delivery" and pass no adapter.
        getOrderDetailsRefund(orderHistoryList[position].orderId, 2, "delivery", null)
    }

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

    override fun setProfile() {
        // Both lists are loaded before the view is told to read the profile data, so
        // getProfileCount is valid once setProfileData runs.
        profileList = interactor.getProfileList()
        topCategoryList = interactor.getTopCategory()
        view.setProfileData()
    }

    override fun getProfileCount(): Int {
        return profileList.size
    }
}
