/*
 * Shows a two-item deal as a card over a blurred copy of its own layout, and lets the user pick
 * extras and a quantity before handing the deal back to the caller. onCreate reads the intent
 * extras and asks the presenter for the deal. Each successful response sets dealDataItem, builds a
 * new DealsHelper and places the two item fragments. Plus and minus change cartItemQuantity, and
 * the add-to-cart button shows the helper's total times that quantity. Pressing it writes the
 * selections onto dealDataItem, sets the activity result and finishes, without calling the
 * presenter's add-to-cart.
 */
package com.mivevo.deals.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.R
import com.mivevo.customDeal.model.DealModel
import com.mivevo.customDeal.model.onSomeEventListener
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.databinding.DealsActivityBinding
import com.mivevo.deals.Contract
import com.mivevo.deals.model.DealsRepositoryInteractor
import com.mivevo.deals.model.ResultDataItems
import com.mivevo.deals.presenter.DealsPresenter
import com.mivevo.deals.view.fragments.DealsItemFirstFragment
import com.mivevo.deals.view.fragments.DealsItemSecondFragment
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper
import com.mivevo.utils.Utils
import com.mivevo.utils.modelToJsonString
import java.io.Serializable
import jp.wasabeef.blurry.Blurry

private const val TAG="DealsActivity==>"

class DealsActivity : BaseActivity(), Contract.View, onSomeEventListener {


    private lateinit var bindingDealsActivity: DealsActivityBinding

    /**
     * Rebuilt from each successful response and null until the first one; other classes can read
     * it, but only this activity replaces it.
     */
    var dealsHelper: DealsHelper? = null
        private set
    /**
     * The response's result object; addDealToCart fills it with the chosen offer, quantity, extras
     * and price before it is returned to the caller or stored as JSON.
     */
    var dealDataItem: ResultDataItems? = null

    /**
     * Created on first use, which is the fetch started in onCreate, with its own
     * DealsRepositoryInteractor.
     */
    private val presenter by lazy {
        DealsPresenter(
            this@DealsActivity, DealsRepositoryInteractor()
        )
    }

    private var itemId = ""
    /**
     * JSON list of DealModel entries for a custom deal, or empty; it decides which fragment flag
     * and which result path are used, and readDealRuleIds parses it.
     */
    private var itemIds = ""
    private var cartItemId = ""
    private var cartItemQuantity = "1"
    private var orderFor = ""
    private var offerJson = ArrayList<OfferJson>()
    private var dealRuleId1 = "0"
    private var dealRuleId2 = "0"

    /**
     * Extra keys shared with the caller: ISUPDATE is only tested for presence, ISADD is read as a
     * boolean, and DEALDATA is written back on the result.
     */
    object IntentFields {
        const val ITEM_ID = "item_id_from_intent"
        const val ITEM_IDS = "item_ids_from_intent"
        const val ITEM_NAME = "item_name_from_intent"
        const val CART_ITEM_ID = "cart_item_id_from_intent"
        const val CART_ITEM_QUANTITY = "cart_item_quantity_from_intent"
        const val ISUPDATE = "isUpdate"
        const val ISADD = "isAdd"
        const val OFFERJSON = "offerJson"
        const val ORDER_FOR = "order_for"
        const val DEALDATA = "deal_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingDealsActivity = DataBindingUtil.setContentView(this, R.layout.deals_activity)

        // setupPreData must run before getDealsFromServer below, because the fetch sends itemId,
        // cartItemId and itemIds.
        setupPreData()
        setupListeners()

        /**
         * if this is add case than getting offerJson from previous deal selection*/
        if (intent.getBooleanExtra(IntentFields.ISADD, false)) {
            // A caller that sets ISADD must also supply OFFERJSON, since casting a missing extra
            // to the non-null list type throws.
            offerJson = intent.getSerializableExtra(IntentFields.OFFERJSON) as ArrayList<OfferJson>
        }

        // The ISADD flag arrives as isUpdate, so the same flag decides whether DealsHelper is
        // seeded with offerJson.
        getDealsFromServer(intent.getBooleanExtra(IntentFields.ISADD, false))

        /**
         * Hide System UI Elements*/
        hideSystemUI()

        /**
         * using delay for processing / animating blur effect*/
        Handler(Looper.getMainLooper()).postDelayed({
            setBlurBg()
            bindingDealsActivity.imageBlurBgDeal.visibility = View.VISIBLE
        }, 20L)


    }

    /**
     * blurs the main layout into the background image*/
    private fun setBlurBg() {
        // The delayed post can run after finish(), for example when main was tapped first, so
        // capturing is skipped then.
        if (!isFinishing) {
            if (bindingDealsActivity.main != null) {
                // The first capture only checks that a bitmap can be produced; the second draws
                // the blur into imageBlurBgDeal.
                if (Blurry.with(this).capture(bindingDealsActivity.main).get() != null) {

                    Blurry.with(this)
                        .capture(bindingDealsActivity.main)
                        .into(bindingDealsActivity.imageBlurBgDeal)
                }
            }
        }
    }

    /**
     * hide the system ui elements like top status bar and bottom navigation*/
    private fun hideSystemUI() {
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE)
        decorView.systemUiVisibility = uiOptions
    }

    private fun setupPreData() {
        itemId = intent.getStringExtra(IntentFields.ITEM_ID) ?: ""
        itemIds = intent.getStringExtra(IntentFields.ITEM_IDS) ?: ""
        // Needs itemIds set first, since it parses the two deal rule ids from it.
        readDealRuleIds()
        cartItemId = intent.getStringExtra(IntentFields.CART_ITEM_ID) ?: ""
        cartItemQuantity = intent.getStringExtra(IntentFields.CART_ITEM_QUANTITY) ?: "1"

        /**
         * show the quantity passed in from the cart item*/
        bindingDealsActivity.quantityTV.text = cartItemQuantity


        // ORDER_FOR is required, and a missing extra throws here; calculateTotalPrice uses it to
        // choose foodora_price for "3", the base or night price for "1" and "4", and the inside
        // price otherwise.
        orderFor = intent.getStringExtra(IntentFields.ORDER_FOR)!!
    }

    private fun setupListeners() {
        bindingDealsActivity.addToCartBtn.setOnClickListener {
            Utils.tempDisableButton(bindingDealsActivity.addToCartBtn)
            addDealToCart()
        }

        bindingDealsActivity.plusBtn.setOnClickListener {
            val quantity = bindingDealsActivity.quantityTV.text.toString()
            // The label holds only digits written by this code or taken from CART_ITEM_QUANTITY; a
            // non-numeric quantity extra makes parseInt throw.
            var myQty = Integer.parseInt(quantity)
            myQty++
            bindingDealsActivity.quantityTV.text = myQty.toString()
            // Label and cartItemQuantity are kept in step, because prices and the result read
            // cartItemQuantity, not the label.
            cartItemQuantity = myQty.toString()
            updateCartButton()
        }

        bindingDealsActivity.minusBtn.setOnClickListener {
            val quantity = bindingDealsActivity.quantityTV.text.toString()
            var myQty = Integer.parseInt(quantity)
            // Quantity never goes below 1; at 1 the tap does nothing.
            if (myQty > 1) {
                myQty--
                bindingDealsActivity.quantityTV.text = myQty.toString()
                cartItemQuantity = myQty.toString()
                updateCartButton()
            }
        }

        /**
         * dismiss this activity when clicked outside the card*/

        bindingDealsActivity.main.setOnClickListener {
            finish()
        }

        /**
         * using this to prevent click event from passing on to main layout otherwise it will trigger dismiss method when clicked on cardView*/
        bindingDealsActivity.card.setOnClickListener {

        }

    }

    private fun setupTabs(dealsHelper: DealsHelper) {
        // The fragments get false only for a plain add, meaning no ISUPDATE extra and no custom
        // itemIds. Every fetch replaces both containers, so the refetch from callCustomDeal
        // rebuilds them.
        if (!intent.hasExtra(IntentFields.ISUPDATE) && itemIds == "") {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.firstItem, DealsItemFirstFragment(itemId, false)
                ).commit()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.secondItem, DealsItemSecondFragment(itemId, false)
                ).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.firstItem, DealsItemFirstFragment(itemId, true)
            ).commit()
            supportFragmentManager.beginTransaction().replace(
                R.id.secondItem, DealsItemSecondFragment(itemId, true)
            ).commit()
        }
    }

    fun updateCartButton() {
        dealsHelper?.apply {


            // The label is title, currency, then total times quantity: a total of 89.5 with
            // quantity 2 passes "179.0" to commaPriceString. Nothing changes while dealsHelper is
            // null.
            bindingDealsActivity.addToCartBtn.text =
                dealTitle + " " + preferenceHelper.currency + " " + Constants.commaPriceString(
                    (calculateTotalPrice(
                        orderFor,
                        PrefHelper.getInstance(this@DealsActivity).nightMenuStartTime,
                        PrefHelper.getInstance(this@DealsActivity).nightMenuEndTime
                    ) * cartItemQuantity.toFloat()).toString()
                )
        }
    }


    private fun updateUI() {
        bindingDealsActivity.addToCartBtn.visibility = View.VISIBLE

        dealsHelper?.let {
            bindingDealsActivity.dealsTitleTV.text = it.dealTitle
            // An exception from the fragment transactions is only printed, so the title and button
            // are still updated.
            try {
                setupTabs(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        updateCartButton()
    }

    override fun showProgressBar() {
        UiHelper.showProgressDialog(this)
    }

    override fun hideProgressBar() {
        UiHelper.hideProgressDialog()
    }

    /**
     * fetches the deal data from the server and rebuilds the deal helper and UI from the response.
     * */
    private fun getDealsFromServer(isUpdate: Boolean) {
        Utils.log("DealsActivity==> Fetching deals from server...")


        // itemIds goes in the offerData slot; the preference values are asserted non-null, so a
        // missing one throws before the request is made.
        presenter.getDealsDataFromServer(

            itemId,
            cartItemId,
            itemIds,
            PrefHelper.getInstance(this).empId!!,
            PrefHelper.getInstance(this).deviceId!!,
            PrefHelper.getInstance(this).trainingMode,
            PrefHelper.getInstance(this).companyId!!,
            PrefHelper.getInstance(this).languageCode!!,
            PrefHelper.getInstance(this).apiUrl!!,
        ) {

            Utils.log("DealsActivity==> Response : " + it.response?.body()?.message)

            // When the response or its body is null, this chain yields null and the toast shows
            // it.message.
            it.response?.let {
                it.body()?.let { dealsData ->

                    dealDataItem = dealsData.result

                    // The ISADD flag decides whether the previous selections seed the helper's
                    // extras.
                    dealsHelper = if (isUpdate) {
                        DealsHelper(dealsData, offerJson)
                    } else {
                        DealsHelper(dealsData, null)
                    }

                    dealsHelper?.let {
                        updateUI()
                        // Leaves the whole callback so the toast after the chain is skipped once
                        // the UI is built.
                        return@getDealsDataFromServer
                    }
                }

            } ?: showToastMessage(it.message)
        }
    }

    /**
     * add customDeal into cart*/
    private fun addDealToCart() {
        val quantity = cartItemQuantity

        // The two rule ids stay "0" unless ITEM_IDS or a custom deal supplied them.
        val offerjson = dealsHelper?.getOfferJson(dealRuleId1, dealRuleId2)

        // Needs a completed fetch: dealDataItem and offerjson are asserted non-null, and offerjson
        // is null while dealsHelper is null. With ISADD set, the item is flagged isUpdate.
        if (intent.getBooleanExtra(IntentFields.ISADD, false)) {
            dealDataItem!!.isUpdate = true
        }
        dealDataItem!!.offerJson = offerjson!!
        dealDataItem!!.qty = quantity

        // A fresh list gets the selected extras of the first item, then those of the second.
        dealDataItem!!.extraItemList = ArrayList()
        dealDataItem!!.extraItemList?.addAll(dealsHelper?.getFirstSelectedItemsArrayList()!!)
        dealDataItem!!.extraItemList?.addAll(dealsHelper?.getSecondSelectedItemsArrayList()!!)
        dealDataItem!!.name = dealsHelper?.dealTitle.toString()
        dealDataItem!!.total_price = dealsHelper?.let {
            (it.calculateTotalPrice(
                orderFor,
                PrefHelper.getInstance(this).nightMenuStartTime,
                PrefHelper.getInstance(this).nightMenuEndTime
            ) * cartItemQuantity.toFloat()).toString()
        }


        // Only custom deals (non-empty itemIds) get dealDesign "2" and are saved as JSON in
        // customDealData.
        if (itemIds != "") {
            dealDataItem!!.dealDesign = "2"

            val jsonData = modelToJsonString(dealDataItem as ResultDataItems)
            PrefHelper.getInstance(this).customDealData = jsonData
        }

        setResponseResult()
        finish()
    }

    /**
     * configured to get result of custom deal button text*/

    fun setResponseResult() {
        // Builds "quantity&&title&&currency price". Every "for" in the title is removed, even
        // inside words, so "2 for 99" becomes "2  99". The result is empty when dealsHelper is
        // null.
        val result = dealsHelper?.let {
            cartItemQuantity + "&&" + it.dealTitle.replace(
                "for", ""
            ) + "&&" + preferenceHelper.currency + " " + Constants.commaPriceString(
                (it.calculateTotalPrice(
                    orderFor, PrefHelper.getInstance(this).nightMenuStartTime, PrefHelper.getInstance(this).nightMenuEndTime
                ) * cartItemQuantity.toFloat()).toString()
            )
        } ?: ""

        if (!intent.hasExtra(IntentFields.ISUPDATE) && itemIds == "") {
            // Plain add: the deal and the text go back as extras on this activity's own intent,
            // which putExtra returns.
            setResult(
                RESULT_OK,
                intent.putExtra(IntentFields.DEALDATA, dealDataItem as Serializable?)
                    .putExtra(Constants.DISPLAYCUSTOMDEAL, result)
            )
        } else {
            // Update or custom deal: the text is stored in PrefHelper, and the result carries no
            // data.
            PrefHelper.getInstance(this).displayDeal = result
            setResult(RESULT_OK)
        }

    }

    override fun callCustomDeal(itemsFgc: String?) {
        // A null argument throws. The new ids are sent with the next fetch, and dealRuleId1 and
        // dealRuleId2 are parsed again from them.
        itemIds = itemsFgc!!
        readDealRuleIds()
        getDealsFromServer(intent.getBooleanExtra(IntentFields.ISADD, false))
    }

    /** Takes the two rule ids from itemIds; an empty itemIds leaves them as they are. */
    private fun readDealRuleIds() {
        if (itemIds != "") {
            // A TypeToken keeps the List<DealModel> element type, which a plain class literal
            // would lose.
            val type = object : TypeToken<List<DealModel>>() {}.type
            val data: List<DealModel> = Gson().fromJson(itemIds, type)

            // itemIds must be a JSON list of at least two DealModel entries, each with a non-null
            // deal_rule_id; a shorter list or a null id throws here (in onCreate for ITEM_IDS).
            dealRuleId1 = data[0].deal_rule_id!!
            dealRuleId2 = data[1].deal_rule_id!!

        }
    }

}
