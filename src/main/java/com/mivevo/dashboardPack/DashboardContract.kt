/*
 * Declares the dashboard screen's three roles as nested interfaces, each extending its counterpart
 * in BaseContract: View, which shows dialogs, lists and messages and answers a few yes/no and text
 * queries; Presenter, which takes user actions, list-binding requests and form input from the
 * screen and its adapters; and Interactor, which does the data and network work. Many Interactor
 * calls take a Retrofit Callback, so their results arrive later through onResponse or onFailure.
 * The matching Presenter calls usually take the open Dialog, adapter or MyDialogView instead. The
 * presenter therefore has to keep whatever the callback cannot carry until the response comes
 * back.
 */
package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView

import com.google.gson.JsonObject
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
import com.mivevo.dashboardPack.response.ActionResponse
import com.mivevo.dashboardPack.response.ApplyPromoResponse
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.CheckoutResponse
import com.mivevo.dashboardPack.response.CompanyInfoResponse
import com.mivevo.dashboardPack.response.CopyInvoiceResponse
import com.mivevo.dashboardPack.response.CurrentItemResult
import com.mivevo.dashboardPack.response.CustomerDetail
import com.mivevo.dashboardPack.response.CustomerDetailResult
import com.mivevo.dashboardPack.response.CustomerResponse
import com.mivevo.dashboardPack.response.DownloadResponse
import com.mivevo.dashboardPack.response.EmployeeLogModel
import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.dashboardPack.response.FilteredItemResponse
import com.mivevo.dashboardPack.response.FilteredItemResult
import com.mivevo.dashboardPack.response.FilteredListResponse
import com.mivevo.dashboardPack.response.GraphResultData
import com.mivevo.dashboardPack.response.ItemResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.ParkOrderResponse
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.dashboardPack.response.ReceiptOrderResponse
import com.mivevo.dashboardPack.response.Result
import com.mivevo.dashboardPack.response.SalesGraphResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.TodayTurnOverResponse
import com.mivevo.dashboardPack.response.TodayTurnOverResult
import com.mivevo.dashboardPack.response.UpdateStatusCreditResponse
import com.mivevo.dashboardPack.response.UserInfoModel
import com.mivevo.dashboardPack.response.UserInfoResult
import com.mivevo.dashboardPack.response.WebOrderResponse
import com.mivevo.dashboardPack.response.ZReportDataResponse
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.dashboardPack.response.ZReportResponse
import com.mivevo.dashboardPack.response.ZReportResult
import com.mivevo.dashboardPack.response.checkPayResp.CheckPaymentModel
import com.mivevo.databinding.DialogAddCustomerBinding
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.mInterface.MyDialogView
import com.mivevo.utils.BaseContract

import java.util.ArrayList

import retrofit2.Callback

/**
 * Only a namespace with no members of its own, so implementers name DashboardContract.View,
 * DashboardContract.Presenter or DashboardContract.Interactor.
 */
interface DashboardContract {

    /**
     * All but four members return Unit and act as commands on the screen. getOrderFor,
     * checkItemInCart, canProceed and checkInternet return a value at once, so an implementation
     * must answer on the calling thread without waiting for any network call.
     */
    interface View : BaseContract.View {
        /**
         * message is nullable, so an implementation has to handle null rather than display it as
         * text.
         */
        fun showCustomMessage(message: String?)
        fun showCategory()
        fun showItems()
        fun setItemRecycle(categoryName: String)
        fun showInfoDialog()
        fun showCustomerDialog()
        fun dagFior()
        fun kunde()
        fun noCategory()
        fun noItems()
        fun noBasket()
        fun showBasket()
        fun showTodayTurnOver()
        /**
         * openFrom here and throughout the contract is a bare Int with no enum behind it. The
         * meaning of each value is fixed only by agreement between callers and implementations, so
         * a new value has to be handled on both sides.
         */
        fun showParkOrder(openFrom: Int)
        fun posLogOut()
        /**
         * The empId and haveEmpId pair matches Presenter.logoutEmployee and
         * Interactor.logoutEmployee, which take the same id and flag plus a timeout string.
         */
        fun logoutSuccuess(empId: String, haveEmpId: Boolean)
        fun logOut(id: String)
        fun showUttakDialog()
        fun showInfoDialogDetails(itemResult: ItemResult)
        fun showOrderListDialog()
        fun showOrderListForRefund()
        fun showPrinter()
        /**
         * isUpdate mirrors the add/update split elsewhere in the contract: addParkOrder versus
         * updateParkOrder on Presenter and Interactor, and the isUpdate flag of
         * Interactor.parkOrderLocal.
         */
        fun showParkOrderDialog(message: String, parkId: String, isUpdate: Boolean)
        /**
         * Paging is spread over these three methods plus Presenter.isNextPage and the pageNumber
         * arguments of getAllOrderList and getCustomerList. The page count lives in the view, and
         * the presenter reports back whether another page exists.
         */
        fun changePageNumber(pageNumber: Int)
        fun hasPage(show: Boolean)
        fun setInitialNumber(number: Int)
        fun getOrderFor(): String
        /**
         * Unlike Presenter.getCartData, this takes no deliveryFee or saleDiscountAmount. If it
         * forwards to the presenter, it has to supply both values from the view's own state.
         */
        fun getCartData()
        /**
         * Presenter.getItemResponse receives the same cart line, but Interactor.getItemResponse
         * receives only ids and a Callback<ItemResponse>. A presenter that answers through this
         * method must keep the cart itself, for example captured in the callback, until the item
         * arrives.
         */
        fun openDialogUpdate(itemResult: ItemResult, cart: CartDataResponse.Result.Cart)
        fun setRecycle()
        fun showCashOutDialog()
        /**
         * ordersListAdapter is nullable here and in Presenter.refundOrder, so the refund flow must
         * work with or without an order list to refresh.
         */
        fun showDialogRefund(orderData: CurrentItemResult, ordersListAdapter: OrdersListAdapter?, openFrom: Int)
        /**
         * dialCode comes before phone here, but Presenter.verifyPhone and Interactor.verifyPhone
         * take phone before dialCode. Both are Strings, so swapping them while forwarding
         * positionally compiles but sends the values in the wrong places.
         */
        fun showOtpDialog(userId: String, dialCode: String, phone: String, openFrom: Int, customerListAdapter: CustomerListAdapter?)
        /**
         * The email OTP entered here reaches the data layer through Presenter.addCompanyWithEmail
         * and Interactor.verifyEmailOtp. That interactor method has an empty default body, so with
         * no override its Callback<AddEmailResponse> is never invoked.
         */
        fun showOtpDialogForEmail(imageBlur: ImageView, activity: Activity, emp_id: String, user_id: String, customerListAdapter: CustomerListAdapter?)
        fun updateReportId(reportId: String, dialog: Dialog)
        fun zReportFromParkOrder()
        fun printOnRefund()
        fun openCashDrawer()
        fun callWebPage(pos: Int)
        fun showClearCartDialog(message: String)
        fun showSellerDialog(openFrom: Int)
        fun checkItemInCart(itemId: String): Boolean
        fun showGiftOrder()
        fun hideBlurBg()
        fun canProceed(): Boolean
        /**
         * resultData is nullable, so the Z report dialog has to open even when no report result is
         * available.
         */
        fun showZReportDialog(resultData: ZReportResult?, openFrom: Int)
        fun showLastSalesOrderDialog(openFrom: Int, showDialog: Boolean)
        fun showTodayTurnOverDialog(result: TodayTurnOverResult)
        fun dialogWebOrder(orderData: CurrentItemResult)
        fun showSalesChartDialog(list: ArrayList<GraphResultData>)
        /**
         * profileId is the second argument here but the fourth in Presenter.createSession, after
         * orderId and orderNumber. All are Strings, so a positional forward in the wrong order
         * compiles silently.
         */
        fun callCreateSession(token: String, profileId: String, orderId: String, orderNumber: String, callBack: String,  paymentType: String, isSplit: String, splitAmount: String, myData: SamletModel)
        fun changeAdapterPosition(mListCategory: ArrayList<CategoryResult>, position: Int)
        fun showDialogPdf(orderData: CurrentItemResult, cashAmount: String, openFrom: Int, orderBy: String)
        fun checkInternet(): Boolean
        fun showEmployeeLogs()
        fun aboutPOS()
        fun changeLanguage()
        fun downloadPdfFromUrl(url: String)
        /**
         * split_id and split_order_id sit beside isSplit and amount. The same split values are
         * passed on to Presenter.verifyPayment and sendTransaction, so every payment dialog has to
         * carry them through unchanged.
         */
        fun showDinteroDialog(token: String, payUrl: String, orderId: String, orderNumber: String, isSplit: String, amount: String, openFrom: Int, split_id: String, split_order_id: String, myData: SamletModel)
        fun showSmallReceipt(orderData: CurrentItemResult, cashAmount: String, openFrom: Int, orderBy: String)
        fun showSafTDialog()
        /**
         * These three values mirror what Presenter.applyPromoCode works with: the promoCode it
         * receives and the ApplyPromoResponse its interactor returns.
         */
        fun showDiscount(discountValue: String, promo_id: String, promoCode: String)
        fun showDisplay(quantity: String, name: String, displayPrice: String, isStoreName: Boolean)
        fun setAdapter(mList: ArrayList<Result>)
        fun showOrderHistory()
        fun checkWebOrder(orderId: String)
        fun showFilteredItemListDialog()
        /**
         * Interactor.getZReportData takes only a callback, so the isButtonClick flag given to
         * Presenter.getZReportData has to be kept by the presenter to arrive here as
         * isButtonclick.
         */
        fun showZReportDataDialog(resultData: ZReportDataResult?, isButtonclick: Boolean)
        fun refreshOnStatus(isDataChanged : Boolean)
        fun trainingMode()

        fun showCreditOrdersDialog(openFrom: Int)

        fun setProfileData()

        fun showCopyInvoice()
        fun setUserName()

        /**
         * discount is a String, like every discount and amount in this contract. Parsing and
         * formatting are left to the implementations, and fromPark separates a selection restored
         * from a parked order from a fresh one.
         */
        fun setCustomerSelect(name: String, phone: String, discount: String, id: String, fromPark: Boolean)
        fun setExtraView(itemResult: ItemResult)
        fun showCartAfterCheckout(parkId: String)
        /**
         * Presenter.onCustomerDetail receives only a list position, while
         * Interactor.getCustomerDetails needs a userId. The presenter has to map position to
         * customer before the request, then pass the adapter through to this method.
         */
        fun showCustomerDetails(customerDetailResult: CustomerDetailResult, customerListAdapter: CustomerListAdapter)
        /**
         * The cart part has the same CartDataResponse.Result type that
         * Interactor.getParkOrderDetails delivers through its callback.
         */
        fun showParkOrderDetails(parkOrderResult: ParkOrderResult, viewCartResult: CartDataResponse.Result)
    }

    /**
     * Receives actions from the View and from list adapters. It also holds list contents for the
     * adapters: setters such as setFilteredItem and setSplitOrderList hand lists in, and the size
     * getters and onBindView overloads read them out by position.
     */
    interface Presenter : BaseContract.Presenter {

        /**
         * deliveryFee and saleDiscountAmount accompany each cart-changing call below and their
         * Interactor counterparts, so a cart total can be recalculated with the current fee and
         * discount.
         */
        fun getCartData(deliveryFee: String, saleDiscountAmount: String)
        /**
         * cartData is nullable, and unavailItemDeleted is forwarded under the same name to
         * Interactor.deleteCart.
         */
        fun deleteCart(cartData: CartDataResponse.Result.Cart?, deliveryFee: String, saleDiscountAmount: String, unavailItemDeleted: Boolean)
        /**
         * itemResult, dealItem and variationType are nullable, so a cart line can come from a
         * plain item, a deal or a variation. Named arguments must follow each interface's own
         * names: this takes displayTotal where Interactor.sendCartToServer calls it displayPrice.
         */
        fun sendCartToServer(itemResult: ItemResult?, discount: String, deliveryFee: String, displayTotal: String, saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?)
        fun getItemResponse(userId: String, productId: String, cart: CartDataResponse.Result.Cart)
        /**
         * isDiscount separates a discount change from a quantity change on the same cart line.
         * cartSession, cart_id and cart identify it, and every argument goes on to
         * Interactor.updateCartData in the same order.
         */
        fun updateCartData(cartSession: String, cart_id: String, quantity: String, orderFor: String, discount: String, cart: CartDataResponse.Result.Cart, isDiscount: Boolean, deliveryFee: String, saleDiscountAmount: String, displayPrice: String)
        fun editCart(discount: String, itemResult: ItemResult?, cart: CartDataResponse.Result.Cart, deliveryFee: String, displayTotal: String, saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?)
        fun deleteAllCart()
        /**
         * doneList is nullable; for a split payment it carries the parts already paid. The
         * Interactor version has the identical parameter list and no callback, including the
         * Dialog.
         */
        fun sendTransaction(orderId: String, orderNumber: String, transactionId: String, token: String, dialog: Dialog, isSplit: String, doneList: ArrayList<SuccessSplitModel>?, myData: SamletModel)
        /**
         * Overloaded on the adapter type. The compiler picks the version from the static type of
         * the argument, so order lists and order history each reach their own handler.
         */
        fun onOrderListItemClick(position: Int, ordersListAdapter: OrdersListAdapter)
        fun onOrderListItemClick(position: Int, orderHistoryAdapter: OrdersHistoryAdapter)
        fun onOrderClick(position: Int, openFrom: Int)
        fun onParkOrderClick(position: Int)
        fun onParkDeleteOrder(position: Int, adapter: ParkOrderAdapter)
        fun onParkOrderPrint(position: Int, adapter: ParkOrderAdapter, deliveryFee: String)
        fun updateParkOrder(id: String, empId: String, name: String, parkFrom: Int, promoCode: String, saleDiscount: String, saleDiscountType: String, deliveryFee: String)
        /**
         * The Interactor version adds a Callback<UserInfoModel>, and Interactor.saveUserInfo takes
         * a UserInfoResult, so a lookup and its storage are two separate calls.
         */
        fun getUserInfo(dialCode: String, phone: String)
        fun verifyPhone(fcm: String, userId: String, phone: String, dialCode: String, dialog: Dialog?, customerListAdapter: CustomerListAdapter?)
        /**
         * response is a nullable MyDialogView. The Interactor version swaps it for
         * Callback<CheckPaymentModel>, so the presenter must hold the view until the payment check
         * returns.
         */
        fun verifyPayment(orderId: String, isSplit: String, splitOrderId: String, response: MyDialogView?)
        /**
         * The interactor answers cancellation with a Callback<PlaceOrderResponse>, the same
         * response type as placing an order, while this version keeps the Dialog to close or
         * update.
         */
        fun cancelPayment(orderId: String, empId: String, paymentStatus: String, dialog: Dialog)
        fun updateStatusCreditOrder(orderId: String)
        fun getTodayTurnOver(storeId: String)
        fun getGraphData(storeId: String)
        fun getXReport(dialog: Dialog)
        /**
         * action is an Int passed straight to Interactor.updateZReportAction with cashIn. dialog
         * is nullable, so the action can run with no dialog open.
         */
        fun updateZReportAction(action: Int, cashIn: String, dialog: Dialog?)
        fun getDownloadUrl(fromDate: String, toDate: String)
        /**
         * Interactor.copyInvoicePdf needs only orderId and orderBy. openFrom, cashTakenAmount,
         * isSmallReceipt and isWebOrder must be kept for the CopyInvoiceResponse.
         * View.showDialogPdf and showSmallReceipt take the same order, amount, openFrom and
         * orderBy set.
         */
        fun copyInvoicePdf(orderId: String, orderBy: String, openFrom: Int, cashTakenAmount: String, isSmallReceipt: Boolean, isWebOrder: Int)
        /**
         * mAdapter is nullable, so the first page can load before any adapter exists.
         * Interactor.getAllOrderList returns a FilteredListResponse, the same type as
         * getCreditOrder.
         */
        fun getAllOrderList(orderBy: String, pageNumber: Int, search: String, date: String, mAdapter: OrdersListAdapter?)
        /**
         * The Int getters in this block and below are item counts for adapters. Each pairs with an
         * onBindView overload whose position must stay below the matching count, since binding
         * reads the presenter's list at that index.
         */
        fun getCustomerSize(): Int
        fun getCustomerList(pageNumber: Int, search: String, showDialog: Boolean, adapter: CustomerListAdapter?)
        fun getEmployeeList(storeId: String, openFrom: Int)
        fun getData()
        fun getCount(): Int
        fun isNextPage(): Boolean
        fun getProfileCount(): Int
        fun getParkOrderReceipt(): Int
        fun getOrderReceipt(): Int
        fun setProfile()
        /**
         * These return the presenter's own lists; setFilteredItem, setFilteredDialogItem and
         * setFilteredItemList replace them.
         */
        fun getFilteredItem(): ArrayList<ItemResult>
        fun getFilteredListItem(): ArrayList<FilteredItemResult>
        fun getFilteredItemDialog() : ArrayList<ItemResult>
        fun setFilteredItemList(list: ArrayList<FilteredItemResult>)
        fun getFilteredItemListCount(): Int

        /**
         * reportNumber is not passed to Interactor.saveZReportData, which takes only the JSON and
         * a callback. If it is recorded, it goes through Interactor.actionReport, which does take
         * a reportNumber.
         */
        fun saveZReportData(jsonString: String, reportNumber: String, dialog: Dialog)

        /**
         * Interactor.getDintroToken takes only isUserExist, storeId, userId and token. orderId,
         * orderNumber, callBack, paymentType, isSplit, splitAmount and myData must be held until
         * the AuthTokenModel arrives so createSession can run next.
         */
        fun getTokenDintero(isUserExist: Boolean, storeId: String, userId: String, token: String, orderId: String, orderNumber: String, callBack: String, paymentType: String, isSplit: String, splitAmount: String, myData: SamletModel)
        /**
         * cartResult is nullable while cartList is not, so a session can be built from cart lines
         * without the full cart result. currency matches what Interactor.saveCurrency stores.
         */
        fun createSession(token: String, orderId: String, orderNumber: String, profileId: String, cartList: ArrayList<CartDataResponse.Result.Cart>, cartResult: CartDataResponse.Result?, currency: String, callBack: String, paymentType: String, isSplit: String, splitAmount: String, myData: SamletModel)

        fun getOrdersCount(): Int
        fun getTodayTurnOrdersCount(): Int
        fun getOrderHistorySize(): Int
        fun getOrderListSize(): Int
        /**
         * Overloaded by arity: this no-argument version returns a count, while the three-argument
         * version below starts a load through Interactor.getParkOrderList.
         */
        fun getParkOrderList(): Int
        fun getProductListDialog(): ArrayList<ItemResult>
        fun getProductInfoCount(): Int
        fun setProductCategoryList(list: ArrayList<CategoryResult>)
        fun getSellerSize(): Int
        fun getParkOrderList(empId: String, search: String, openFrom: Int)
        fun getWebOrder()
        fun getSplitOrderList(): Int
        fun getSplitOrderAmountList(): Int
        fun getLogsSize(): Int
        fun setLogsList()
        fun setLogsListData(listLogs: ArrayList<EmployeeLogModel>)
        fun setNoSearchResult(value: Boolean)
        fun getZReportData(isButtonClick: Boolean)
        fun getItemSize(): Int
        fun setSplitOrderList(list: ArrayList<CartDataResponse.Result.Cart>)
        fun setSplitOrderAmountList(list: ArrayList<String>)
        /**
         * Click handlers receive only a list position. The presenter resolves it against the list
         * it holds, so that list must not change between binding and click.
         */
        fun onCategoryClickDashoard(position: Int)
        fun onTopCategoryClick(position: Int, isTrainingModeOn: Boolean)
        fun onCategoryClick(position: Int)
        fun onCategoryClickName(name: String)
        fun onProductClick(position: Int)
        fun onProfileClick(position: Int)
        fun onSellerItemClick(position: Int)
        fun onCustomerItemClick(position: Int)
        fun onCustomerDetail(position: Int, customerListAdapter: CustomerListAdapter)
        /**
         * The activity and imageBlur passed here are the same kinds of values
         * View.showOtpDialogForEmail takes, which suggests this is how that dialog gets opened.
         */
        fun onCustomerVerifyClick(activity: Activity, position: Int, customerListAdapter: CustomerListAdapter, imageBlur: ImageView)
        fun logoutTerminal()
        /**
         * Each onBindView overload is chosen at compile time from the static holder type. A new
         * holder type needs its own overload, and a holder typed as a supertype would not match.
         */
        fun onBindView(holder: ProductInfoSetter, position: Int)
        fun onBindView(holder: TopCategorySetter, position: Int)
        fun onBindView(holder: GraphTodaySetter, position: Int)
        fun onBindView(holder: OrderListSetter, position: Int)
        fun onBindView(holder: PaymentSetter, position: Int)
        fun onBindView(holder: TurnOverOrderListSetter, position: Int)
        fun onBindView(holder: YearPercentSetter, position: Int)
        fun onBindView(holder: OrdersListSetter, position: Int)
        fun onBindView(holder: ParkOrderSetter, position: Int)
        fun onBindView(holder: FilteredItemSetter, position: Int)
        /**
         * Category items use onItemProductBind, while the two dialog holders share
         * onItemProductBindDialog, separated again only by holder type.
         */
        fun onItemProductBind(holder: CategoryItemHolder, position: Int)
        fun onItemProductBindDialog(holder: CategoryItemDialogHolder, position: Int)
        fun onItemProductBindDialog(holder: ProductItemDialogHolder, position: Int)
        fun onBindView(holder: OrdersHistoryHolder, position: Int)
        fun onBindView(holder: CategorySetter, position: Int)
        fun onBindView(holder: LogsSetter, position: Int)
        fun onBindView(holder: SellerListSetter, position: Int)
        fun onBindView(holder: CustomerListSetter, position: Int)
        fun onBindView(holder: SplitAmountSetter, position: Int)
        fun onBindView(holder: ReceiptOrderSetter, position: Int)
        fun onBindView(holder: ParkOrderReceiptHolder, position: Int)
        /**
         * Paired with getProfileCount. Interactor.getProfileList returns the ProfileModel list
         * directly rather than through a callback.
         */
        fun onProfileBound(holder: ProfileSetter, position: Int)


        fun setFilteredItem(list: ArrayList<ItemResult>)

        fun setFilteredDialogItem(list: ArrayList<ItemResult>)

        /**
         * Same name and empty parameter list on Presenter and Interactor, so the presenter can
         * pass the call straight through.
         */
        fun unavailableInNight()

        /**
         * Default values in an interface are inherited by every override, which may not declare
         * its own. Since myData after isWebOrder has no default, a caller that omits isWebOrder,
         * getting 0, must pass myData by name.
         */
        fun getOrderDetails(
            orderId: String,
            pos: String,
            orderNumber: String,
            isSplit: String,
            doneList: ArrayList<SuccessSplitModel>,
            splitAmount: String,
            isWebOrder: Int = 0,
            myData: SamletModel
        )

        /**
         * Receives a position, but Interactor.setSwitchItem needs an itemId and a status string.
         * The presenter must look both up from its filtered list before calling it.
         */
        fun onClickSwitchFiltered(position: Int, adapter: FilteredItemAdapter)

        /**
         * Unlike updateParkOrder, this takes cardSession but no deliveryFee. updateParkOrder has
         * no cart session, so only adding a park order ties it to a cart session.
         */
        fun addParkOrder(
            cardSession: String,
            id: String,
            empId: String,
            name: String,
            parkFrom: Int,
            promoCode: String,
            saleDiscount: String,
            saleDiscountType: String
        )

        /**
         * The Interactor version takes the same 22 values in the same order, but this fifth
         * parameter is splitOrderId where the interactor's is order_id, and deliveryFees where it
         * has deliveryFee. Named-argument forwarding must rename them, while positional forwarding
         * is unaffected. Interactor.placeOrderLocal takes only six of these values.
         */
        fun placeOrder(
            order_for : String,
            promo_id: String,
            is_split: String,
            split_id: String,
            splitOrderId: String,
            splitAmount: String,
            paymentMethod: String,
            deliveryFees: String,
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
        )

        /**
         * mOrderCart is nullable, so the implementation has to decide what to render when there is
         * no cart. currency is passed explicitly instead of read from stored state.
         */
        fun prepareOfflinePdf(
            cashTakenAmount: String,
            isSmallReceipt: Boolean,
            mOrderCart: OrderCart?,
            currency: String
        )

        fun actionSalesWithoutReceipt(action: String, orderId: String)

        /**
         * binding is the generated view binding of the add-customer dialog. The Interactor version
         * replaces it with a Callback<CompanyInfoResponse>, so the presenter fills those fields
         * once the company info arrives.
         */
        fun getCompanyInfo(companyId: String, binding: DialogAddCustomerBinding)
        /**
         * The presenter version adds dialog and customerListAdapter. The interactor returns a
         * GetCustomerResult through its callback, so the presenter can refresh the list and close
         * the dialog afterwards.
         */
        fun addCustomerPrivate(
            userType: String,
            name: String,
            dob: String,
            address: String,
            zipCode: String,
            dialCode: String,
            phone: String,
            email: String,
            dialog: Dialog,
            customerListAdapter: CustomerListAdapter
        )

        /**
         * Parameter order differs from editCustomer: company fields and discount come first and
         * name, position and address follow, while editCustomer starts with name. Every value is a
         * String, so argument order has to be checked by hand.
         */
        fun addCustomerCompany(
            activity: Activity,
            userType: String,
            imageBlur: ImageView,
            company_name: String,
            organization_no: String,
            company_address: String,
            company_zip: String,
            invoice_email: String,
            discount: String,
            name: String,
            position: String,
            address: String,
            zipCode: String,
            dialCode: String,
            phone: String,
            email: String,
            dialog: Dialog,
            customerListAdapter: CustomerListAdapter
        )

        /**
         * The first 17 parameters match Interactor.editCustomer one for one; the adapter and
         * dialog then stand in for its Callback<GetCustomerResult>.
         */
        fun editCustomer(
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
        )

        /**
         * openFrom sits between orderDate and type here but is absent from
         * Interactor.getCreditOrder, so positional forwarding has to drop it rather than shift the
         * later arguments.
         */
        fun getCreditOrder(orderBy: String, storeId: String, orderId: String, orderDate: String, openFrom: Int, type: String)

        /**
         * Interactor.actionReceipt takes an extra splitAmount between parkId and orderData, so
         * forwarding needs a value for it and must keep orderData last.
         */
        fun actionReceipt(action: String, orderId: String, parkId: String, orderData: String)

        /**
         * Same parameters as the Interactor version, which takes no callback, so these
         * report-style actions give no result back through this contract.
         */
        fun actionEmployee(action: String, totalPrice: String)

        fun actionReport(action: String, reportNumber: String)

        fun actionEmergency(action: String, offlineTime: String, onlineTime: String)

        /**
         * The dialog stays with the presenter, while Interactor.applyPromoCode returns an
         * ApplyPromoResponse through its callback.
         */
        fun applyPromoCode(requestFrom: String, promoCode: String, basketAmount: String, dialog: Dialog)

        /**
         * The parameter list is identical to Interactor.captureVippsPayment, so this can forward
         * without change.
         */
        fun captureVippsPayment(orderId: String, orderNumber: String, isSplit: String, doneList: ArrayList<SuccessSplitModel>, splitAmount: String, myData: SamletModel)
        /**
         * The Interactor version takes only orderId and returns a BaseMsgResponse. dialog,
         * paymentMethod and the nullable adapter remain with the presenter.
         */
        fun refundOrder(orderId: String, dialog: Dialog, paymentMethod: String, ordersListAdapter: OrdersListAdapter?)
        fun logoutEmployee(id: String, haveEmpId: Boolean, timeout: String)
        /**
         * Interactor.saveOutCashData takes only the amount, comment and a callback, so the dialog
         * and imageBlur are the presenter's to update when it answers.
         */
        fun saveOutCashData(outAmount: String, comment: String, dialog: Dialog, imageBlur: ImageView)
        fun addCompanyWithEmail(emp_id: String, id: String, otp: String, dialog: Dialog, customerListAdapter: CustomerListAdapter)

    }

    /**
     * Does the data work behind the Presenter. Methods with a Callback deliver results
     * asynchronously through Retrofit. Methods with neither a callback nor a return value, such as
     * sendCartToServer, deleteCart and placeOrder, give no result back through this interface.
     */
    interface Interactor : BaseContract.Interactor {
        fun getUserInfo(dialcode: String, phone: String, userResponse: Callback<UserInfoModel>)
        fun verifyPhone(fcm: String, userId: String, phone: String, dialCode: String, response: Callback<AddCustomerResponse>)

        // Optional for implementers; does nothing unless overridden
        fun verifyEmailOtp(emp_id: String, id: String, otp: String, dialog: Dialog, customerListAdapter: CustomerListAdapter, callback: Callback<AddEmailResponse>) {}

        /**
         * One of the few Interactor methods that takes a Dialog. The parameters are identical to
         * Presenter.sendTransaction.
         */
        fun sendTransaction(orderId: String, orderNumber: String, transactionId: String, token: String, dialog: Dialog, isSplit: String, doneList: ArrayList<SuccessSplitModel>?, myData: SamletModel)
        fun verifyPayment(orderId: String, isSplit: String, splitOrderId: String, response: Callback<CheckPaymentModel>)
        fun getTodayTurnOver(storeId: String, response: Callback<TodayTurnOverResponse>)
        fun getGraphData(storeId: String, response: Callback<SalesGraphResponse>)
        /**
         * Both reports use the same ZReportResponse type, so one response handler can serve X and
         * Z reports.
         */
        fun getXReport(response: Callback<ZReportResponse>)
        fun getZReport(response: Callback<ZReportResponse>)
        fun updateStatusCreditOrder(orderId: String, response: Callback<UpdateStatusCreditResponse>)
        fun getDownloadUrl(fromDate: String, toDate: String, response: Callback<DownloadResponse>)
        fun getAllOrderList(orderBy: String, pageNumber: Int, search: String, date: String, response: Callback<FilteredListResponse>)
        fun cancelPayment(orderId: String, empId: String, paymentStatus: String, response: Callback<PlaceOrderResponse>)
        /**
         * search comes before pageNumber here, the reverse of Presenter.getCustomerList. One is a
         * String and one an Int, so a swap fails to compile.
         */
        fun getCustomerList(search: String, pageNumber: Int, customerResponse: Callback<CustomerResponse>)
        fun getEmployeeInfo(storeId: String, employeeResponse: Callback<EmployeeModel>)
        fun updateZReportAction(action: Int, cashIn: String, response: Callback<ActionResponse>)
        fun getZReportData(response: Callback<ZReportDataResponse>)
        /**
         * The FilteredItemResponse this produces feeds the presenter's list, replaced through
         * Presenter.setFilteredItemList.
         */
        fun getFilteredItemList(response: Callback<FilteredItemResponse>)
        fun saveZReportData(jsonString: String, response: Callback<ZReportDataResponse>)
        fun sendCartToServer(itemResult: ItemResult?, discount: String, deliveryFee: String, displayPrice: String, saleDiscountAmount : String, dealItem: ResultDataItems?, variationType : CartDataResponse.Result.Cart.VariationJson?)
        fun getItemResponse(userId: String, productId: String, itemResponse: Callback<ItemResponse>)
        fun deleteCart(cartData: CartDataResponse.Result.Cart?, deliveryFee : String, saleDiscountAmount: String, unavailItemDeleted: Boolean)
        fun updateCartData(cartSession: String, cart_id: String, quantity: String, orderFor: String, discount: String, cart: CartDataResponse.Result.Cart, isDiscount: Boolean, deliveryFee: String, saleDiscountAmount : String, displayPrice: String)
        fun editCart(discount: String, itemResult: ItemResult?, cart: CartDataResponse.Result.Cart, deliveryFee: String, displayPrice: String, saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?)
        fun deleteAllCart()
        fun placeOrder(order_for: String, promo_id: String, is_split: String, split_id: String, order_id: String, splitAmount: String, paymentMethod: String, deliveryFee: String, deliveryType: String, doneList: ArrayList<SuccessSplitModel>?, sendFakturaEmail: String, dueDate: String, employeeNo: String, employeeName: String, email: String, splitItems: String, isSamletPark: String, taxAmount: String, totalAmount: String, subTotalAmount: String, paymentMethodText: String, samletParkNumber: String)
        /**
         * A local order path with six of placeOrder's values and no split, customer or employee
         * data.
         */
        fun placeOrderLocal(deliveryFess: String, paymentMethod: String, taxAmount: String, totalAmount: String, subTotalAmount: String, paymentMethodText: String)
        fun getOrderDetails(orderId: String, pos: String, response: Callback<ReceiptOrderResponse>)
        fun getCompanyInfo(companyId: String, response: Callback<CompanyInfoResponse>)
        fun addCustomerCompany(activity: Activity, userType: String, imageBlur: ImageView, company_name: String, organization_no: String, company_address: String, company_zip: String, invoice_email: String, discount: String, name: String, position: String, address: String, zipCode: String, dialCode: String, phone: String, email: String, customerResponse: Callback<GetCustomerResult>)
        fun addCustomerPrivate(userType: String, name: String, dob: String, address: String, zipCode: String, dialCode: String, phone: String, email: String, customerResponse: Callback<GetCustomerResult>)
        fun editCustomer(userId: String, addressId: String, name: String, dob: String, address: String, zipCode: String, dialCode: String, phone: String, email: String, userType: String, company_name: String, organization_no: String, company_address: String, company_zip: String, invoice_email: String, position: String, discount: String, response: Callback<GetCustomerResult>)
        fun getCreditOrder(orderBy: String, storeId: String, orderId: String, orderDate: String, type: String, response: Callback<FilteredListResponse>)
        fun getCustomerDetails(userId: String, response: Callback<CustomerDetail>)
        fun actionReceipt(action: String, orderId: String, parkId: String, splitAmount: String, orderData: String)
        fun actionEmployee(action: String, totalPrice: String)
        fun actionReport(action: String, reportNumber: String)
        fun actionEmergency(action: String, offlineTime: String, onlineTime: String)
        fun applyPromoCode(requestFrom: String, promoCode: String, basketAmount: String, response: Callback<ApplyPromoResponse>)
        /**
         * Takes the same cart line and cart_id as updateCartData but no new values.
         */
        fun getDataForUpdate(cartData: CartDataResponse.Result.Cart, cart_id: String)
        /**
         * Checking out and deleting a park order both answer with CheckoutResponse.
         */
        fun checkOutParkOrder(parkId: String, response: Callback<CheckoutResponse>)
        fun deleteParkOrder(parkId: String, response: Callback<CheckoutResponse>)
        fun addParkOrder(cardSession: String, id: String, empId: String, name: String, parkFrom: Int, promoCode: String, saleDiscount: String, saleDiscountType: String)
        fun updateParkOrder(id: String, empId: String, name: String, parkFrom: Int, promoCode: String, saleDiscount: String, saleDiscountType: String, deliveryFee: String)

        /**
         * The result has the same CartDataResponse type as the cart itself, so parked-order
         * contents can be handled like a live cart. All eight filter and discount values are
         * Strings.
         */
        fun getParkOrderDetails(cartSession: String, orderFor: String, promo_id: String, sales_discount: String, sales_discount_type: String, customerId: String, customerDiscount: String, deliveryFee: String, response: Callback<CartDataResponse>)

        /**
         * isWebOrder is an Int here, matching Presenter.getOrderDetails, where it defaults to 0.
         */
        fun getReceiptOrderDetails(orderId: String, pos: String, action: String, isWebOrder: Int, response: Callback<ReceiptOrderResponse>)

        /**
         * The same request as getReceiptOrderDetails without isWebOrder, returning raw Gson JSON
         * instead of a typed ReceiptOrderResponse.
         */
        fun getReceiptOrderDetailAsString(orderId: String, pos: String, action: String, response: Callback<JsonObject>)

        fun copyInvoicePdf(orderId: String, orderBy: String, response: Callback<CopyInvoiceResponse>)

        fun getVippsToken()
        fun captureVippsPayment(orderId: String, orderNumber: String, isSplit: String, doneList: ArrayList<SuccessSplitModel>, splitAmount: String, myData: SamletModel)
        fun closeSamlet()
        fun getRoaringToken()
        fun placeSamletOrder(mydata: SamletModel)
        /**
         * refundOrder, setSwitchItem and saveOutCashData all answer with BaseMsgResponse.
         */
        fun refundOrder(orderId: String, response: Callback<BaseMsgResponse>)
        fun loginTerminal()
        fun logoutTerminal()
        fun saveCurrency(currency: String)
        fun setSwitchItem(itemId: String, status: String, response: Callback<BaseMsgResponse>)
        fun unavailableInNight()
        fun getWebOrder(response: Callback<WebOrderResponse>)
        fun logoutEmployee(empId: String, haveEmpId: Boolean, timeout: String)
        /**
         * These three return results directly, so any work behind them runs on the caller's
         * thread.
         */
        fun getProductsItems(): List<ItemResult>
        fun getProfileList(): ArrayList<ProfileModel>
        fun saveOutCashData(outAmount: String, comment: String, response: Callback<BaseMsgResponse>)
        fun printLogData()
        fun saveUserInfo(result: UserInfoResult)
        fun getParkOrderList(empId: String, keyword: String, response: Callback<ParkOrderResponse>)
        fun saveEmployeeLogAction(action: String)
        fun getLogsList()
        fun getLocalOrderList()
        fun getTopCategory(): ArrayList<String>
        /**
         * Takes the same isUserExist, storeId, userId and token as Presenter.getTokenDintero,
         * returning an AuthTokenModel through the callback.
         */
        fun getDintroToken(isUserExist: Boolean, storeId: String, userId: String, token: String, response: Callback<AuthTokenModel>)
        fun getResponse()
        /**
         * isShow and dialog are both passed here, so syncing can report progress to a dialog the
         * caller owns.
         */
        fun syncLocalToServer(isShow: Boolean, dialog: Dialog)
        /**
         * Same deliveryFee and saleDiscountAmount as Presenter.getCartData, taken from local
         * storage with no callback.
         */
        fun getCartFromLocal(deliveryFee: String, saleDiscountAmount: String)
        /**
         * isCheckoutFromCart separates loading a parked order to check out from loading it for
         * other uses.
         */
        fun fetchCartFromLocalParkOrder(parkId: String, deliveryCharge: String, isCheckoutFromCart: Boolean)
        /**
         * isUpdate chooses between storing a new parked order and replacing the one named by
         * parkId.
         */
        fun parkOrderLocal(listCart: List<CartDataResponse.Result.Cart>, deliveryFess: String, parkId: String, saleDiscountAmount: String, isUpdate: Boolean)

    }


}
