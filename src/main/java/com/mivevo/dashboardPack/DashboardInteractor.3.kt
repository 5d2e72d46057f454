package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper
import com.cjsvm.practicetowin.looper.SilentWorker
import com.google.gson.Gson
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.CartJsonModel
import com.mivevo.dashboardPack.cartJsonPack.CartJsonOuter
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResponse
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.UserInfoModel
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.Constants
import com.mivevo.utils.GenericInterface
import java.util.Date
import retrofit2.Call

class DashboardInteractor(private val worker: SilentWorker) : DashboardContract.Interactor {

    var placeOrderCall: Call<PlaceOrderResponse>? = null
    private lateinit var activity: DashBoardActivity
    private var call: Call<StoreResponseTab>? = null
    private var userCall: Call<UserInfoModel>? = null
    internal lateinit var employeePosDatabase: EmployeePosDatabase

    override fun sendCartToServer(itemResult: ItemResult?, discount: String, deliveryFee: String, displayPrice: String, saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?) {
        var isUpdateNeed = false
        var pos = 0
        // The cart is read synchronously here, so this method must run where a blocking database
        // read is allowed; the cast assumes the DAO returns an ArrayList and throws otherwise.
        val cartList = employeePosDatabase.employeePosDao().getCartsItemsOrderBy() as ArrayList<CartDataResponse.Result.Cart>
        if (itemResult != null) {
            // The variation type is attached only when the item offers variation types, so it
            // takes part in the match below only in that case.
            if (!itemResult.variation_types.isNullOrEmpty())
                itemResult.variationIdNameModel = variationType
            for (i in cartList.indices) {
                // A line is merged only when item, extras, removed ingredients, discount and
                // variation type all match; any difference, even in discount, makes a separate
                // cart line.
                if ((cartList[i].item_id == itemResult.itemId) &&
                    (cartList[i].extra_ids == getExtraIds(itemResult)) &&
                    (cartList[i].remove_ids == getRemovedIds(itemResult)) &&
                    (cartList[i].discount_per == discount) &&
                    cartList[i].variation_json?.variation_type_id == itemResult.variationIdNameModel?.variation_type_id)
                    // With app variations present, the chosen variation must also match the first
                    // one; without them the earlier checks alone decide a match.
                    if (itemResult.appVariation.size > 0) {
                        if (cartList[i].variation_id == itemResult.appVariation[0].variationId) {
                            isUpdateNeed = true
                            pos = i
                            break
                        }
                    } else {
                        isUpdateNeed = true
                        pos = i
                        break
                    }
            }
            var name = itemResult.name!!
            val varName = getVariationName(itemResult)
            if (varName != "")
                name += " - $varName"
            // The display shows the quantity held by the item before any merge, so on a match it
            // can differ from the quantity that is then saved.
            activity.showDisplay(itemResult.quantity.toString(), name, displayPrice, false)
            if (isUpdateNeed) {
                // On a match the stored quantity is incremented by one, for example a stored "2"
                // becomes 3; the stored quantity string must parse as an integer or this throws.
                itemResult.quantity = cartList[pos].quantity.toInt().plus(1)
                updateCartData(itemResult, cartList[pos], deliveryFee, saleDiscountAmount, displayPrice)
            } else {
                saveCartToDB(itemResult, discount, deliveryFee, saleDiscountAmount)
            }
        } else {
            // A null item means a deal is being added, so the deal item must then be non-null.
            saveDealItemCartToDB(dealItem!!, deliveryFee, saleDiscountAmount)
        }
    }

    private fun updateDealCartData(mItemResult: ResultDataItems, cart: CartDataResponse.Result.Cart, deliveryFee: String, saleDiscountAmount: String, displayPrice: String) {
        val extraItems: ArrayList<ExtraItem> = arrayListOf()
        val extraModel = ExtraItem()
        extraModel.design = Constants.dealDesign
        extraModel.items = mItemResult.extraItemList
        extraItems.add(extraModel)
        // Quantity and total price are taken from the deal item and must be non-null; the
        // comma-formatted total is derived from the same value so both stay consistent.
        cart.quantity = mItemResult.qty!!
        cart.total_price = mItemResult.total_price!!
        cart.total_price_comma = Constants.commaPriceString(mItemResult.total_price!!)
        cart.extra_items = extraItems
        cart.offer_json = mItemResult.offerJson
        cart.deal_design = mItemResult.dealDesign
        activity.showDisplay(cart.quantity, cart.name, displayPrice, false)
        // The handler is bound to the main looper so the cart reload after the background update
        // runs on the main thread.
        val handler = Handler(Looper.getMainLooper())
        worker.execute {
            employeePosDatabase.employeePosDao().updateCart(cart)
            // The reload is posted only after updateCart returns, so it reads the saved row.
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)
            }
        }
    }

    /**
     * save updated cart into db
     */
    private fun updateCartData(mItemResult: ItemResult?, cart: CartDataResponse.Result.Cart, deliveryFee: String, saleDiscountAmount: String, displayPrice: String) {
        // With a null item the cart row is saved unchanged, apart from whatever the caller already
        // set on it.
        if (mItemResult != null) {
            var name = mItemResult.name!!
            val varName = getVariationName(mItemResult)
            if (varName != "")
                name += " - $varName"
            cart.name = name
            cart.quantity = mItemResult.quantity.toString()
            cart.featured_image = mItemResult.featuredImage!!
            cart.extra_ing = getExtraIngName(mItemResult)
            cart.extra_ids = getExtraIds(mItemResult)
            cart.remove_ids = getRemovedIds(mItemResult)
            cart.remove_ing = getRemovedIngName(mItemResult)
            cart.item_id = mItemResult.itemId!!
            cart.notes = mItemResult.notes
            cart.extra_items = mItemResult.extraItems!!
            cart.variations = mItemResult.variations!!
            cart.price = mItemResult.offerPrice!!
            cart.price_comma = mItemResult.offerPriceComma!!
            cart.inside_price = mItemResult.insidePrice!!
            cart.basePrice = mItemResult.basePrice
            cart.discountPrice = mItemResult.discountPrice
            cart.tax_perc = mItemResult.tax_perc!!
            cart.masterVariationId = mItemResult.masterVariationId!!
            cart.inside_tax_perc = mItemResult.inside_tax_perc!!
            // Variation prices are looked up by a numeric price type; each field keeps the type it
            // is paired with here.
            cart.variation_id = getVariationId(mItemResult)
            cart.variation_name = varName
            cart.v_inside_price = getVariationPrice(mItemResult, 2)
            cart.variation_price = getVariationPrice(mItemResult, 1)
            cart.v_foodora_price = getVariationPrice(mItemResult, 3)
            cart.v_night_inside_price = getVariationPrice(mItemResult, 6)
            cart.v_night_price = getVariationPrice(mItemResult, 5)
            cart.variation_json = mItemResult.variationIdNameModel
            activity.showDisplay(mItemResult.quantity.toString(), name, displayPrice, false)
        }
        val handler = Handler(Looper.getMainLooper())
        worker.execute {
            if (mItemResult == null) {
                // This display call runs on the worker thread, not on the main thread like the one
                // above.
                activity.showDisplay(cart.quantity, cart.name, displayPrice, false)
            }
            employeePosDatabase.employeePosDao().updateCart(cart)
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)
            }
        }
    }

    /**
     * called to edit the cart
     */
    override fun editCart(discount: String, itemResult: ItemResult?, cart: CartDataResponse.Result.Cart, deliveryFee: String, displayPrice: String, saleDiscountAmount: String, dealItem: ResultDataItems?, variationType: CartDataResponse.Result.Cart.VariationJson?) {
        // A null deal item marks a normal item edit, which then requires a non-null item; the
        // discount is written onto the cart row before it is saved.
        if (dealItem == null) {
            cart.discount_per = discount
            itemResult!!.variationIdNameModel = variationType
            updateCartData(itemResult, cart, deliveryFee, saleDiscountAmount, displayPrice)
        } else {
            // Deal edits pass an empty display price.
            updateDealCartData(dealItem, cart, deliveryFee, saleDiscountAmount, "")
        }
    }

    override fun deleteCart(cartData: CartDataResponse.Result.Cart?, deliveryFee: String, saleDiscountAmount: String, unavailItemDeleted: Boolean) {
        deleteCartFromDB(cartData!!, deliveryFee, saleDiscountAmount, unavailItemDeleted)
    }

    private fun getCartSync(mOrderCartList: List<OrderCart>): String {
        val mOrderItemList: ArrayList<CartJsonOuter> = arrayListOf()
        for (mOrderCart in mOrderCartList) {
            val cartJsonOuter = CartJsonOuter()
            cartJsonOuter.empId = PrefHelper.getInstance(activity).empId
            cartJsonOuter.storeId = PrefHelper.getInstance(activity).storeId
            cartJsonOuter.orderFor = mOrderCart.orderFor
            // The stored prefix is stripped from order and daily numbers before sending, so the
            // prefix must be set or this throws.
            val orderNo = mOrderCart.orderNumber.replace(PrefHelper.getInstance(activity).prefix!!, "")
            cartJsonOuter.orderNumber = orderNo
            val dailyNumber = mOrderCart.dailyNumber.replace(PrefHelper.getInstance(activity).prefix!!, "")
            cartJsonOuter.dailyNumber = dailyNumber
            cartJsonOuter.receiptNumber = mOrderCart.receiptNumber
            cartJsonOuter.samletPark = mOrderCart.sSamletPark
            cartJsonOuter.samletParkNumber = mOrderCart.samletParkNumber
            cartJsonOuter.saleDiscount = mOrderCart.saleDiscount
            cartJsonOuter.sale_discount_type = mOrderCart.saleDiscountType
            cartJsonOuter.tableId = mOrderCart.id.toString()
            // Every order in one sync batch is stamped with the current device time rather than
            // its creation time.
            val sdf = Constants.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val currentDate = sdf.format(Date())
            cartJsonOuter.dateTime = currentDate
            for (mCart in mOrderCart.orderCarts!!) {
                val orderItem = CartJsonModel()
                orderItem.itemId = mCart.item_id
                // Quantity is stored as a string and must parse as an integer.
                orderItem.quantity = mCart.quantity.toInt()
                orderItem.notes = mCart.notes
                orderItem.discount = mCart.discount_per
                orderItem.left_item_id = mCart.left_item_id
                orderItem.right_item_id = mCart.right_item_id
                orderItem.left_removed_ing = mCart.left_removed_ing
                orderItem.right_removed_ing = mCart.right_removed_ing
                orderItem.is_half = mCart.is_half

                // An empty variation id is skipped instead of parsed, so only non-empty ids reach
                // toInt.
                if (mCart.variation_id!=null && mCart.variation_id!!.isNotEmpty()) {
                    orderItem.variation = mCart.variation_id!!.toInt()
                }
                if (mCart.variation_json != null) {
                    orderItem.variationTypeId = mCart.variation_json!!.variation_type_id
                    orderItem.variationTypeName = mCart.variation_json!!.variation_type_name
                }
                orderItem.extra = mCart.extra_ids
                orderItem.removed_ingredients = mCart.remove_ids
                cartJsonOuter.order_items.add(orderItem)
            }
            cartJsonOuter.delivery_fee = mOrderCart.delivery_fee
            // Order type "4" also uses delivery type 0 but keeps its own payment method; every
            // other type uses delivery type 1.
            if (mOrderCart.orderFor == "3") {
                // these orders are always sent as "foodora" payment with delivery type 0
                cartJsonOuter.payment_method = "foodora"
                cartJsonOuter.delivery_type = "0"
            } else {
                if(mOrderCart.orderFor == "4")
                    cartJsonOuter.delivery_type = "0"
                else
                   cartJsonOuter.delivery_type = "1"
                cartJsonOuter.payment_method = mOrderCart.paymentMethod
            }
            // Item ids are built after all order items are added so they cover the whole order.
            cartJsonOuter.item_ids = getItemsIds(cartJsonOuter.order_items)
            mOrderItemList.add(cartJsonOuter)
        }
        val gson = Gson()
        // An empty order list serializes to an empty JSON array.
        return gson.toJson(mOrderItemList)
    }

    /**
     * The place order call is not cancelled here, only the store and user calls.
     */
    override fun cancel() {
        // Cancelling the pending store and user calls
        call?.cancel()
        userCall?.cancel()
    }


    fun prepareSamletModel(deliveryFee: String, paymentMethod: String, taxAmount: String, totalAmount: String, subTotalAmount: String, paymentMethodText: String): SamletModel {
        return SamletModel().apply {
            this.deliveryFee = deliveryFee
            this.paymentMethod = paymentMethod
            this.taxAmount = taxAmount
            this.totalAmount = totalAmount
            this.subTotalAmount = subTotalAmount
            this.paymentMethodText = paymentMethodText
        }
    }

    override fun closeSamlet() {
        // A fresh client is built from the saved settings on each call; company id, language code
        // and API url must all be set or this throws.
        val apiHelper = ApiHelper(PrefHelper.getInstance(activity).trainingMode,
                PrefHelper.getInstance(activity).companyId!!,
                PrefHelper.getInstance(activity).languageCode!!,
                PrefHelper.getInstance(activity).apiUrl!!)
        val empID = PrefHelper.getInstance(activity).empId!!
        val deviceId = PrefHelper.getInstance(activity).deviceId!!
        val storeId = PrefHelper.getInstance(activity).storeId!!
        val samletParkNumber = PrefHelper.getInstance(activity).samletParkNumber!!
        apiHelper.closeSamlet(empID, deviceId, storeId, samletParkNumber, object : GenericInterface.Second<Call<PlaceOrderResponse>> {
            override fun doSomething(value: Call<PlaceOrderResponse>) {
                // The call is kept in a field so it can be reached after enqueueing.
                placeOrderCall = value
                placeOrderCall!!.enqueue(SamletCallback(this@DashboardInteractor))
            }

        })
    }
}
