package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper
import com.cjsvm.practicetowin.looper.SilentWorker
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.profilepack.ProfileModel
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse.Result.Cart
import com.mivevo.dashboardPack.dinteroModelPack.authResp.AuthTokenModel
import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.dashboardPack.response.ItemResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.dashboardPack.response.UserInfoModel
import com.mivevo.dashboardPack.response.UserInfoResult
import com.mivevo.dashboardPack.response.VariationTypesModel
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.GenericInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback

class DashboardInteractor : DashboardContract.Interactor {
    private lateinit var activity: DashBoardActivity
    private val worker = SilentWorker()
    private val scope = CoroutineScope(Dispatchers.IO)
    lateinit var employeePosDatabase: EmployeePosDatabase
    private var allItemsList: List<ItemResult>? = null
    private var call: Call<StoreResponseTab>? = null
    private var dinteroCall: Call<AuthTokenModel>? = null
    private var cartItem: Call<ItemResponse>? = null
    private var employeeCall: Call<EmployeeModel>? = null
    private var userCall: Call<UserInfoModel>? = null


    private fun saveCartToDB(
        mItemResult: ItemResult,
        discount: String,
        deliveryFee: String,
        saleDiscountAmount: String
    ) {
        val handler = Handler(Looper.getMainLooper())
        var itemName: String = mItemResult.name!!
        val variationName = getVariationName(mItemResult)
        // The variation name is appended only when it is not empty, as "Item - Variation".
        if (variationName != "") {
            itemName = "$itemName - $variationName"
        }
        val description: String = mItemResult.description!!
        val variationList = ArrayList<VariationTypesModel>()
        // Only the first variation's types are copied. An item with no variations, or an empty
        // first variation, gives an empty variation_types list.
        if (!mItemResult.variations.isNullOrEmpty() && !mItemResult.variations!![0].variation_types.isNullOrEmpty()) {
            variationList.addAll(mItemResult.variations!![0].variation_types!!)
        }

        // The arguments are positional and must follow the Cart constructor order exactly.
        // Swapping two string arguments compiles but stores values in the wrong columns.
        val cartItem = CartDataResponse.Result.Cart(
            "add",
            description,
            discount,
            "",
            getExtraIds(mItemResult),
            getExtraIngName(mItemResult),
            "",
            "",
            mItemResult.extraItems!!,
            mItemResult.featuredImage!!,
            mItemResult.id!!,
            "0",
            "",
            "",
            "",
            "",
            mItemResult.itemId!!,
            itemName,
            mItemResult.notes,
            mItemResult.offerPrice!!,
            mItemResult.insidePrice!!,
            mItemResult.offerPriceComma!!,
            mItemResult.quantity.toString(),
            getRemovedIds(mItemResult),
            getRemovedIngName(mItemResult),
            "remove",
            mItemResult.tax_amount!!,
            "",
            "",
            mItemResult.tax_perc!!,
            mItemResult.inside_tax_perc!!,
            "",
            "",
            mItemResult.tax_amount!!,
            "",
            getVariationPrice(mItemResult, 2),
            getVariationId(mItemResult),
            variationName,
            getVariationPrice(mItemResult, 1),
            "",
            mItemResult.appVariation,
            discount_price = mItemResult.discountPrice,
            discount_price_outside = 0.0,
            base_price = mItemResult.basePrice,
            foodora_price = mItemResult.foodora_price!!,
            foodora_price_comma = mItemResult.foodora_price_comma!!,
            web_price = getVariationPrice(mItemResult, 3),
            item_master_id = mItemResult.masterVariationId,
            night_meny_price = mItemResult.night_meny_price!!,
            night_meny_price_comma = mItemResult.night_meny_price_comma!!,
            night_meny_inside_price = mItemResult.night_meny_inside_price!!,
            night_meny_inside_price_comma = mItemResult.night_meny_inside_price_comma!!,
            is_discount = "0",
            web_variation_id = getVariationPrice(mItemResult, 6),
            web_offer_price = getVariationPrice(mItemResult, 5),
            isnightmeny = mItemResult.isnightmeny!!,
            variationIdNameModel = mItemResult.variationIdNameModel,
            variation_label = mItemResult.variation_label,
            variation_type_label = mItemResult.variation_type_label,
            variation_types = variationList
        )
        // The insert runs on the worker, and the cart is re-read only after it has returned. The
        // list handed to the activity therefore already holds the new row.
        worker.execute {
            employeePosDatabase.employeePosDao().insertCart(cartItem)
            // The reload is posted to the main looper, but getCartFromDb starts it again on the IO
            // scope. setCartItems is therefore called off the main thread.
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)

                return@post
            }

        }

    }


    private fun deleteCartFromDB(
        cartData: Cart?,
        deliveryFee: String,
        saleDiscountAmount: String,
        isUnavalableItemOnly: Boolean
    ) {
        val handler = Handler(Looper.getMainLooper())

        // A null cartData clears the whole cart. Otherwise only the row with that primary key is
        // removed, and the key must be set or `!!` throws on the worker.
        worker.execute {
            if (cartData == null) {
                employeePosDatabase.employeePosDao().deleteAllCart()
            } else
                employeePosDatabase.employeePosDao().deleteDataIndex(cartData.pKey!!)
            handler.post {
                getCartFromDb(deliveryFee, saleDiscountAmount)
                return@post
            }
        }
    }

    override fun unavailableInNight() {
        var cartInDatabase: List<Cart>? = null
        scope.launch {

            cartInDatabase = employeePosDatabase.employeePosDao().getCartList()
            // `!!` throws inside the coroutine if the DAO returns null; nothing here catches it,
            // so the loop is skipped.
            val cartItemList = cartInDatabase!!

            // items not offered on the night menu are removed from the cart
            for (i in cartItemList.indices) {
                // A null isnightmeny throws here rather than counting as false, so every cart row
                // must carry the flag.
                if (!cartItemList.get(i).isnightmeny!!) {
                    // Each removal posts its own cart reload to the main thread. Removing N items
                    // re-reads the cart and calls setCartItems N times, and the empty fee strings
                    // go with every one of those reloads.
                    deleteCartFromDB(cartItemList[i], "", "", true)

                }
            }
        }

    }

    private fun getCartFromDb(deliveryFee: String, saleDiscountAmount: String) {

        var cartInDatabase: List<Cart>? = null
        scope.launch {

            cartInDatabase = employeePosDatabase.employeePosDao().getCartList()
            // This runs on Dispatchers.IO, not the main thread. It is the only place the fee and
            // sale discount strings reach the activity, so each caller must pass the values it
            // wants shown.
            activity.setCartItems(cartInDatabase, deliveryFee, saleDiscountAmount)
        }

    }

    internal fun getFromLocalDb() {
        val handler = Handler(Looper.getMainLooper())
        var categoryList: List<CategoryModel>? = null
        // allItemsList is reset to an empty list before the load. Until the worker replaces it,
        // readers see no items rather than the previous list.
        allItemsList = ArrayList<ItemResult>()
        worker.execute {

            allItemsList = employeePosDatabase.employeePosDao().getAllItems()
            categoryList = employeePosDatabase.employeePosDao().getAllCategoryItems()
            handler.post {
                // Items and categories are delivered together, on the main thread, once both
                // queries have finished.
                activity.setProductsFromDatabase(allItemsList, categoryList)
                return@post
            }


        }

    }


    /**
     * All three panels are cleared together: categories, items and basket.
     */
    fun noData() {
        activity.noCategory()
        activity.noItems()
        activity.noBasket()
    }

    override fun getItemResponse(
        userId: String,
        productId: String,
        itemResponse: Callback<ItemResponse>
    ) {
        // Each request builds a new ApiHelper from the current preferences, so a change in
        // training mode or API URL applies to the next call. A missing company id, language code,
        // API URL or device id throws before any request is made.
        val pref = PrefHelper.getInstance(activity)
        val apiInterface = ApiHelper(
            pref.trainingMode,
            pref.companyId!!,
            pref.languageCode!!,
            pref.apiUrl!!
        )

        // The Call is kept in a field before it is enqueued, so it can be reached later. The
        // callback passed in receives the response, or the failure, on its own.
        apiInterface.getItemById(userId, productId, pref.deviceId!!,
            object : GenericInterface.Second<Call<ItemResponse>> {
                override fun doSomething(value: Call<ItemResponse>) {
                    cartItem = value
                    cartItem!!.enqueue(itemResponse)

                }
            })
    }

    override fun getProfileList(): ArrayList<ProfileModel> {
        val list = ArrayList<ProfileModel>()
        list.add(ProfileModel("About", R.drawable.call, false, false))
        list.add(ProfileModel("SAF-T", R.drawable.call, false, false))
        // Only the logout entry has the third flag set to true.
        list.add(ProfileModel("POS Logout", R.drawable.call, true, false))
        return list
    }

    override fun saveCurrency(currency: String) {
        val pref = PrefHelper.getInstance(activity)
        pref.currency=currency
    }

    override fun getUserInfo(
        dialcode: String,
        phone: String,
        userResponse: Callback<UserInfoModel>
    ) {
        val pref = PrefHelper.getInstance(activity)
        val apiInterface = ApiHelper(
            pref.trainingMode,
            pref.companyId!!,
            pref.languageCode!!,
            pref.apiUrl!!
        )

        apiInterface.getCustomerInfo(dialcode, phone, pref.deviceId!!,object : GenericInterface.Second<Call<UserInfoModel>> {
            override fun doSomething(value: Call<UserInfoModel>) {
                userCall=value
                userCall!!.enqueue(userResponse)

            }
        })
    }

    override fun getEmployeeInfo(storeId: String, employeeResponse: Callback<EmployeeModel>) {
        val pref = PrefHelper.getInstance(activity)
        val apiInterface = ApiHelper(
            pref.trainingMode,
            pref.companyId!!,
            pref.languageCode!!,
            pref.apiUrl!!
        )

        apiInterface.getEmployeeList(storeId,pref.empId!!, pref.deviceId!!,object : GenericInterface.Second<Call<EmployeeModel>> {
            override fun doSomething(value: Call<EmployeeModel>) {
                employeeCall=value
                employeeCall!!.enqueue(employeeResponse)

            }
        })
    }

    override fun saveUserInfo(result: UserInfoResult) {
        val pref = PrefHelper.getInstance(activity)
        pref.userCustomerId = result.userId!!
        pref.userCustomerToken = result.token!!
        // The full name is preferred when it is present, and an empty full name falls back to the
        // username. fullName must still be non-null, or `!!` throws.
        if (result.fullName!!.isEmpty())
            pref.userCustomerName = result.username!!
        else
            pref.userCustomerName = result.fullName!!

    }

    override fun getTopCategory(): ArrayList<String> {
        val catList = ArrayList<String>()
        catList.add(activity.getString(R.string.cat1))
        catList.add(activity.getString(R.string.cat2))
        catList.add(activity.getString(R.string.cat3))
        catList.add(activity.getString(R.string.cat4))
        catList.add(activity.getString(R.string.cat5))
        catList.add(activity.getString(R.string.cat6))
        catList.add(activity.getString(R.string.cat7))
        catList.add(activity.getString(R.string.cat8))
        // In training mode cat9, cat11 and cat13 are left out and cat15 replaces cat14. The list
        // is therefore shorter there, so position-based handling must not assume fixed indexes.
        if (!PrefHelper.getInstance(activity).trainingMode)
            catList.add(activity.getString(R.string.cat9))

        catList.add(activity.getString(R.string.cat10))

        if (!PrefHelper.getInstance(activity).trainingMode)
            catList.add(activity.getString(R.string.cat11))

        catList.add(activity.getString(R.string.cat12))

        if (!PrefHelper.getInstance(activity).trainingMode)
            catList.add(activity.getString(R.string.cat14))
        else
            catList.add(activity.getString(R.string.cat15))
        // The printer entry sits just before cat13, so it is the last entry whenever cat13 is left
        // out.
        catList.add(activity.getString(R.string.printer))
        if (!PrefHelper.getInstance(activity).trainingMode)
            catList.add(activity.getString(R.string.cat13))

        return catList

    }

    override fun getDintroToken(
        isUserExist: Boolean,
        storeId: String,
        userId: String,
        token: String,
        DintroResponse: Callback<AuthTokenModel>
    ) {
        val pref = PrefHelper.getInstance(activity)
        val apiInterface = ApiHelper(
            pref.trainingMode,
            pref.companyId!!,
            pref.languageCode!!,
            pref.apiUrl!!
        )

        // The storeId and userId parameters are not used. The request takes the store and employee
        // ids from preferences, and isUserExist and token are ignored too.
        apiInterface.getDinteroToken(pref.storeId!!, pref.empId!!, pref.deviceId!!,object : GenericInterface.Second<Call<AuthTokenModel>> {
            override fun doSomething(value: Call<AuthTokenModel>) {
                dinteroCall=value
                dinteroCall!!.enqueue(DintroResponse)
            }
        })
    }


    override fun updateCartData(
        cartSession: String, cart_id: String,
        quantity: String, orderFor: String,
        discount: String, cart: Cart, isDiscount: Boolean,
        deliveryFee: String, saleDiscountAmount: String, displayPrice: String
    ) {
        // The Cart object passed in is changed in place before it is handed to the overload.
        cart.quantity = quantity
        cart.discount_per = discount
        // The overload is called with null as its first argument. cartSession, cart_id, orderFor
        // and isDiscount are not used here.
        updateCartData(null, cart, deliveryFee, saleDiscountAmount, displayPrice)

    }

}
