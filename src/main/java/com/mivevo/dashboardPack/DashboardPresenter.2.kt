package com.mivevo.dashboardPack

import com.mivevo.R
import com.mivevo.dashboardPack.adapters.category.CategorySetter
import com.mivevo.dashboardPack.adapters.chart.GraphTodaySetter
import com.mivevo.dashboardPack.adapters.chart.YearPercentSetter
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListSetter
import com.mivevo.dashboardPack.adapters.filteredItem.FilteredItemSetter
import com.mivevo.dashboardPack.adapters.logs.LogsSetter
import com.mivevo.dashboardPack.adapters.orderReceipt.ReceiptOrderSetter
import com.mivevo.dashboardPack.adapters.orders.OrdersListSetter
import com.mivevo.dashboardPack.adapters.parkOrder.ParkOrderSetter
import com.mivevo.dashboardPack.adapters.productInfo.ProductInfoSetter
import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListSetter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitAmountSetter
import com.mivevo.dashboardPack.adapters.todayTurnover.OrderListSetter
import com.mivevo.dashboardPack.adapters.todayTurnover.PaymentSetter
import com.mivevo.dashboardPack.adapters.todayTurnover.TurnOverOrderListSetter
import com.mivevo.dashboardPack.adapters.topCategory.TopCategorySetter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.ReturnUrl
import com.mivevo.dashboardPack.dinteroModelPack.sessionResp.SessionModel
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CustomerResult
import com.mivevo.dashboardPack.response.EmployeeLogModel
import com.mivevo.dashboardPack.response.EmployeeResult
import com.mivevo.dashboardPack.response.FilteredItemResult
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.NutritionResult
import com.mivevo.dashboardPack.response.OrderItems
import com.mivevo.dashboardPack.response.OrderItemsResult
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.SplitOrderResult
import com.mivevo.retrofit.ApiClient
import com.mivevo.retrofit.ApiInterface
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Presenter for the dashboard screen. It holds the backing lists for every dashboard list adapter
 * and fills each row through the onBindView overloads, chosen by the type of setter passed in. All
 * list fields are lateinit, so calling a size or bind method before its list has been assigned
 * throws UninitializedPropertyAccessException.
 */
class DashboardPresenter : DashboardContract.Presenter {

    private lateinit var view: DashboardContract.View;
    private lateinit var interactor: DashboardContract.Interactor;

    private lateinit var categoryList: ArrayList<CategoryResult>;
    private lateinit var topCategoryList: ArrayList<String>;
    private lateinit var sellerList: ArrayList<EmployeeResult>;
    private lateinit var customerList: ArrayList<CustomerResult>;
    private lateinit var mLogsList: ArrayList<EmployeeLogModel>
    private lateinit var mSplitOrderAmountList: ArrayList<SplitOrderResult>;

    private lateinit var mReceiptOrderList: ArrayList<OrderItems>;
    private lateinit var mProductNutritionList: ArrayList<NutritionResult>;

    private lateinit var mOrderList: ArrayList<FilteredListResponse.Result.Order>;
    private lateinit var mOrderRefundList: ArrayList<FilteredListResponse.Result.Order>;
    private lateinit var mTodayTurnOverOrderList: ArrayList<OrderItemsResult>;
    private lateinit var mParkOrderList: ArrayList<ParkOrderResult>;
    private lateinit var filteredItemList: ArrayList<FilteredItemResult>;
    /**
     * Index of the category whose row last bound with isSelected set. It is written only in
     * onBindView for CategorySetter, so it reflects rows that have actually been bound, not the
     * full list.
     */
    private var cateSelPos = 0;


    override fun getData() {
        interactor.getResponse();
    }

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

        // Non-null assertion: createSession throws if the checkout client has not been built
        // before this call.
        val client = ApiClient.dinteroCheckoutClient!!
        val retroClient = client.create(ApiInterface::class.java)

        // Only the exact string "0" takes the full cart session path. Any other value, including
        // an empty string, builds a split session from splitAmount and ignores cartList and
        // cartResult.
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
        val call = retroClient.createSession(token, mSessionModel)
        // The request runs asynchronously, so the callbacks can fire after the screen has gone.
        // Every branch calls into the view and assumes it is still attached.
        call.enqueue(object : Callback<ReturnUrl> {
            override fun onResponse(call: Call<ReturnUrl>, response: Response<ReturnUrl>) {
                // A successful response with a body but no url shows an error message. A failed
                // HTTP status only hides the progress bar and shows no message.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.url != null) {
                        val payUrl = response.body()!!.url!!
                        // The positional arguments after isSplit ("0", 1, "", "") are fixed for
                        // every session created here. Only the token, url, order ids, split flag
                        // and myData vary.
                        getView().showDinteroDialog(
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
                        getView().hideProgressBar()
                        getView().showMessage("Some error occurred while Payment")
                    }
                } else {
                    getView().hideProgressBar()
                }
            }

            override fun onFailure(call: Call<ReturnUrl>, t: Throwable) {
                getView().hideProgressBar()
                // Retrofit reports network problems as IOException, so those get the connectivity
                // message. Any other throwable is shown to the user as its raw toString.
                if (t is IOException) {
                    getView().showMessage("No internet connection")
                } else {
                    getView().showMessage(t.toString())
                }
            }
        })
    }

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
        // Pure pass-through. The arguments go to the interactor unchanged and in the same order,
        // so the two signatures must be kept in step.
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

    override fun getParkOrderList(): Int {
        return mParkOrderList.size
    }

    /**
     * Each bind resets the row to the unselected background and text color first, because recycled
     * holders keep the look of a row bound earlier. Only a selected category overrides that.
     */
    override fun onBindView(holder: CategorySetter, position: Int) {
        holder.setTitle(categoryList[position].name!!);
        holder.setSelectBg(R.drawable.bg_category, 1);
        holder.setTextColor(1);
        if (categoryList[position].isSelected) {
            holder.setSelectBg(R.drawable.bg_category_selection, 2);
            holder.setTextColor(2);
            cateSelPos = position;
            // Binding a selected category also triggers view.setItemRecycle with its name.
            // Rebinding that row, for example while scrolling, can therefore reload the item list
            // again.
            view.setItemRecycle(categoryList[position].name!!);
        }
    }

    override fun onBindView(holder: TopCategorySetter, position: Int) {
        holder.setTitle(topCategoryList[position]);
    }

    override fun onBindView(holder: SellerListSetter, position: Int) {
        holder.setTitle(sellerList[position].name!!);
        holder.setImage(sellerList[position].image!!);
    }

    override fun onBindView(holder: CustomerListSetter, position: Int) {
        // The match on "Company" is exact and case-sensitive. Any other userType, including null,
        // uses fullName.
        if (customerList[position].userType == "Company") {
            holder.setTitle(customerList[position].companyName!!);
        } else {
            holder.setTitle(customerList[position].fullName!!);
        }
        // Address is the only optional customer field. The remaining fields are force-unwrapped,
        // so a null in any of them throws while the row is bound.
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

    override fun onBindView(holder: OrderListSetter, position: Int) {
        holder.setOrderCode(mOrderList[position].order_number);
        holder.setOrderPrice(mOrderList[position].total_price_comma);
        holder.setOrderTime(mOrderList[position].time);
    }

    override fun onBindView(holder: TurnOverOrderListSetter, position: Int) {
        holder.setTypes(mTodayTurnOverOrderList[position].name!!)
        holder.setPrice(mTodayTurnOverOrderList[position].priceComma!!)
        holder.setTodayValue(mTodayTurnOverOrderList[position].quantity!!)
    }

    override fun onBindView(holder: SplitAmountSetter, position: Int) {
        holder.setAmount(mSplitOrderAmountList[position].splitAmount!!)
        // A part that is already paid always shows as checked, whatever its isSelected value. An
        // unpaid part shows its isSelected flag.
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

    override fun onBindView(holder: ReceiptOrderSetter, position: Int) {
        // Builds titles such as "2x Burger". This is string concatenation, so quantity is already
        // text here.
        val title =
            mReceiptOrderList[position].quantity!! + "x " + mReceiptOrderList[position].item_name!!

        holder.setTitle(title)
        holder.setExtraRemove(
            mReceiptOrderList[position].extraIngredientComma,
            mReceiptOrderList[position].removedIngredientComma
        )
        holder.setPrice(mReceiptOrderList[position].base_price_comma!!)
        holder.setFinalPrice(mReceiptOrderList[position].total_price_comma!!)

        holder.setDiscount(
            mReceiptOrderList[position].discount!!,
            mReceiptOrderList[position].discountPrice!!
        )
    }

    override fun onBindView(holder: OrdersListSetter, position: Int) {
        holder.setOrderCode(mOrderRefundList[position].order_number);
        // The serial number is the 1-based position in the current list. It is not an id, so it
        // changes when the list is filtered or reordered.
        holder.setSrNo((position + 1).toString())
        holder.setOrderStatus(mOrderRefundList[position].status_text)
        holder.setOrderTime(mOrderRefundList[position].date);
        holder.setPaymentStatus(mOrderRefundList[position].payment_status);
        holder.setOrderPrice(mOrderRefundList[position].total_price_comma);
        holder.setOrderFrom(mOrderRefundList[position].order_from)
    }

    override fun onBindView(holder: ProductInfoSetter, position: Int) {
        holder.setName(mProductNutritionList[position].name!!)
        holder.setValue(mProductNutritionList[position].value_perc!!)
    }

    override fun onBindView(holder: LogsSetter, position: Int) {
        holder.setEmpId((position + 1).toString())
        // Shows the name with the employee id in brackets, for example "Anna (12)".
        holder.setEmpName("${mLogsList[position].empName!!} (${mLogsList[position].empId!!})")
        holder.setDate(mLogsList[position].logDate!!)
        holder.setTime(mLogsList[position].logTime!!)
        holder.setDescription(mLogsList[position].logDescription!!)
        // Item name, price and quantity are set only when present. A recycled holder keeps the
        // previous row's values for any field that is null here.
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

    override fun onBindView(holder: FilteredItemSetter, position: Int) {
        holder.setName(filteredItemList[position].name!!)
        holder.setEnable(filteredItemList[position].isActive!!)
        holder.setImage(filteredItemList[position].featuredImage!!)
    }

    /**
     * PaymentSetter and YearPercentSetter bind the same last-year fields from
     * mTodayTurnOverOrderList, the same list the turnover and graph rows use. All four adapters
     * must be sized from that list.
     */
    override fun onBindView(holder: PaymentSetter, position: Int) {
        holder.setPrice(mTodayTurnOverOrderList[position].last_year_price_comma!!)
        holder.setQuantity(mTodayTurnOverOrderList[position].last_year_qty!!)
    }

    override fun onBindView(holder: YearPercentSetter, position: Int) {
        holder.setPrice(mTodayTurnOverOrderList[position].last_year_price_comma!!)
        holder.setQuantity(mTodayTurnOverOrderList[position].last_year_qty!!)
    }

    override fun onBindView(holder: GraphTodaySetter, position: Int) {
        holder.setCategory(mTodayTurnOverOrderList[position].name!!)
        holder.setPrice(mTodayTurnOverOrderList[position].priceComma!!)
        holder.setQuantity(mTodayTurnOverOrderList[position].quantity!!)
    }

    override fun onBindView(holder: ParkOrderSetter, position: Int) {
        holder.setCustomer(mParkOrderList[position].customerName!!)
        holder.setParkId(mParkOrderList[position].parkId!!);
        holder.setTotalPrice(mParkOrderList[position].totalPrice!!)
        // Serial number is position + 1 and is shown alongside parkId, which comes from the data.
        holder.setSrNo((position + 1).toString())
        holder.setOrderName(mParkOrderList[position].name!!)
        holder.setParkedFrom(mParkOrderList[position].parkedFrom!!)
    }
}
