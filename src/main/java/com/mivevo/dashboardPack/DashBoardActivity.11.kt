package com.mivevo.dashboardPack

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.starmicronics.starioextension.IDisplayCommandBuilder
import com.starmicronics.starioextension.StarIoExt
import com.mivevo.R
import com.mivevo.customDeal.model.DealModel
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.basketPack.BasketAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.deals.Contract
import com.mivevo.fonts.MontSerratMediumEditText
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

// This file shows part 10 of 34 of the DashBoardActivity class. This part holds the
// display output, the basket adapter wiring and the per-row cart actions.
// Members used here and declared in other parts:
//   fun getPresenter(): DashboardContract.Presenter
//   fun getInteractor(): DashboardContract.Interactor
//   fun getCartList(): ArrayList<CartDataResponse.Result.Cart>
//   fun getContext(): Context
//   fun getOrderType(): String
//   fun getBinding(): ActivityDashBoardBinding
//   fun startDealsActivityForResult(itemId: String, cartItemId: String, quantity: String, isUpdate: Boolean, offerJson: ArrayList<OfferJson>, itemIds: String)
//   fun showClearCartDialog(message: String)
//   private fun enableSwipeToDeleteAndUndo()
//   private fun bottomVarSheetHalfPizza(mPizzaList: ArrayList<ItemResult>, name: String, isNightMenyItem: Boolean)
//   private fun bottomVarSheetHalfPizza(cartList: ArrayList<CartDataResponse.Result.Cart>, position: Int, isNightMenyItem: Boolean)
class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View{

    private var activity: DashBoardActivity? = null
    lateinit var presenter: DashboardContract.Presenter
    lateinit var interactor: DashboardContract.Interactor
    private var basketAdapter: BasketAdapter? = null
    val cartList = ArrayList<CartDataResponse.Result.Cart>()
    private var dealCart: CartDataResponse.Result.Cart? = null
    var orderType: String? = null
    var deliveryCharge: String? = null
    var saleDiscountAmount: String ?= null
    private var settingManager: PrinterSettingManager? = null

    override fun showDisplay(quantity: String, name: String, displayPrice: String, isStoreName: Boolean) {
        val cursorMode = IDisplayCommandBuilder.CursorMode.Off
        val commandData = DisplayFunctions.createCursorMode(
            cursorMode,
            quantity,
            name,
            displayPrice,
            isStoreName,
            PrefHelper.getInstance(context!!).languageCode!!
        )

        // Without printer settings nothing is sent to the customer display and no error is shown.
        if (settingManager != null) {
            val builder = settingManager!!.printerSettings
            try {
                // The SCD222 display is connected first and then given the commands, each call
                // with a 10000 timeout; any exception becomes a toast prefixed "Display: " instead
                // of leaving this method.
                Communication.parseDoNotCheckCondition(
                    this,
                    StarIoExt.createDisplayConnectParser(StarIoExt.DisplayModel.SCD222),
                    builder.portName,
                    builder.portSettings,
                    10000,
                    this,
                    null
                )
                Communication.sendCommandsDoNotCheckCondition(
                    this,
                    commandData,
                    builder.portName,
                    builder.portSettings,
                    10000,
                    this
                )
            } catch (e: java.lang.Exception) {
                showToastMessage(
                    "Display: " + e
                        .message
                )
            }
        }
    }


    /**
     * Shows the cart and its buttons and hides the empty basket view.
     */
    override fun showBasket() {
        binding.inMain.basketCart.llCartLay.visibility = View.VISIBLE
        binding.inMain.basketCart.llButtons.visibility = View.VISIBLE
        binding.inMain.noBasket.visibility = View.GONE
    }

    fun setTouchData(scrollText: TextView){

        // The basket list lets the parent intercept again, so a touch that starts on the list
        // scrolls normally after scrollText has claimed the gesture.
        binding.inMain.basketCart.prevOrderRecyclerView.setOnTouchListener{ _, _ ->
            //scrollview disallowintercept
            scrollText.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
        // Touches on scrollText stop the parent from intercepting, so the text can scroll inside
        // the scrolling layout; returning false leaves the event to the view's own handling.
        scrollText.setOnTouchListener{ v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    private fun setBasketView() {

        basketAdapter = BasketAdapter(this, cartList,
            object : GenericInterface.Fourth {
                override fun doSomething1(
                    position: Int,
                    specialInstru: String
                ) {
                    // Every basket action below runs only while parKOrder is the empty string;
                    // otherwise taps on a row change nothing.
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        // Quantity is sent as the next value, e.g. stored "3" sends "4"; a
                        // non-numeric quantity throws at toInt().
                        presenter.updateCartData(
                            "",
                            "${cartList[position].id!!.toString()}",
                            "${cartList[position].quantity.toInt() + 1}",
                            orderType,
                            specialInstru,
                            cartList[position],
                            false,
                            deliveryCharge,
                            saleDiscountAmount,
                            cartList[position].total_price)
                    }
                }

                override fun doSomething2(
                    position: Int,
                    specialInstru: String
                ) {
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        // A row at quantity 1 is deleted rather than reduced to 0, so a decrement
                        // never sends a zero quantity; the customer display is first reset to the
                        // store name.
                        if (cartList[position].quantity.toInt() > 1) {
                            val qty = "${cartList[position].quantity.toInt() - 1}"
                            presenter.updateCartData(
                                "",
                                "${cartList[position].id!!}",
                                qty,
                                orderType,
                                specialInstru,
                                cartList[position],
                                false,
                                deliveryCharge,
                                saleDiscountAmount,
                                cartList[position].total_price)
                        } else {
                            showDisplay("", PrefHelper.getInstance(context!!).storeName!!, "", true)
                            presenter.deleteCart(cartList[position], deliveryCharge, saleDiscountAmount, false)
                        }
                    }
                }

                override fun doSomething3(
                    position: Int,
                    disPer: String,
                    edtDis: MontSerratMediumEditText
                ) {
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        // An empty field is ignored, so clearing the discount box sends nothing to
                        // the presenter.
                        if (disPer != "") {
                            // Percentages over 100 are refused with a dialog and the field is
                            // reset to the row's stored discount_per; a value that is not a number
                            // throws here.
                            if (disPer.toDouble() > 100){
                                showClearCartDialog(getString(R.string.greater_than))
                                edtDis.setText(cartList[position].discount_per)
                            }else{
                                // The comparison is on strings, so it is lexicographic against
                                // "0": "10" and "5" pass, while "0", "", "-1" and "0.5" fail; only
                                // a row that already has a discount above "0" in string order gets
                                // the new percentage sent.
                                if (cartList[position].discount_per > 0.toString()){
                                    presenter.updateCartData(
                                        "",
                                        cartList[position].id.toString(),
                                        cartList[position].quantity,
                                        orderType,
                                        disPer,
                                        cartList[position],
                                        true,
                                        deliveryCharge,
                                        saleDiscountAmount,
                                        cartList[position].total_price)
                                }
                            }
                        }
                    }
                }

                override fun doSomething4(position: Int) {
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        // Offer rows go to the deals screen, half-and-half rows to the half pizza
                        // sheet, and all others to the interactor for an ordinary item update.
                        if (cartList[position].is_offer_item == "1") {
                            // Kept so the deal result can be matched back to the row being edited.
                            dealCart = cartList[position]
                            if (cartList[position].deal_design == "1") {
                                startDealsActivityForResult(
                                    cartList[position].item_id,
                                    cartList[position].id.toString(),
                                    cartList[position].quantity,
                                    true,
                                    cartList[position].offer_json, ""
                                )
                            } else {

                                var itemIds = ""
                                if (cartList[position].deal_design == "2") {
                                    if (cartList[position].offer_json.isNullOrEmpty().not()) {
                                        // The two-entry JSON list of rule id and item id is built
                                        // only when deal_design is "2" and offer_json has exactly
                                        // two entries; otherwise itemIds stays empty and the deals
                                        // screen opens without it.
                                        if (cartList[position].offer_json!!.size == 2) {
                                            val dealsModel = ArrayList<DealModel>()
                                            dealsModel.apply {
                                                add(
                                                    DealModel(
                                                        cartList[position].offer_json!![0].deal_rule_id,
                                                        cartList[position].offer_json?.get(0)!!.item_id)
                                                )
                                                add(
                                                    DealModel(
                                                        cartList[position].offer_json!![1].deal_rule_id,
                                                        cartList[position].offer_json?.get(1)!!.item_id)
                                                )
                                            }
                                            val gson = Gson()
                                            itemIds =
                                                gson.toJson(
                                                    dealsModel,
                                                    object : TypeToken<ArrayList<DealModel>>() {}.type)
                                        }
                                    }
                                }

                                startDealsActivityForResult(
                                    cartList[position].item_id,
                                    cartList[position].id.toString(),
                                    cartList[position].quantity,
                                    true,
                                    cartList[position].offer_json, itemIds
                                )
                            }
                        } else if (cartList[position].is_half == "1") {
                            bottomVarSheetHalfPizza(cartList, position, cartList[position].isnightMeny)
                        } else {
                             interactor.getDataForUpdate(cartList[position],cartList[position].item_id)
                        }
                    }

                }

                override fun doSomething5(
                    position: Int,
                    qty: String,
                    specialInstru: String
                ) {
                    if (PrefHelper.getInstance(this@DashBoardActivity).parKOrder == ""){
                        // A typed quantity of exactly "0" deletes the row like a decrement at
                        // quantity 1; any other text, including "00" or an empty string, goes to
                        // updateCartData as given.
                        if (qty ==  "0"){
                            showDisplay("", PrefHelper.getInstance(context!!).storeName!!, "", true)
                            presenter.deleteCart(cartList[position], deliveryCharge, saleDiscountAmount, false)
                        }else{
                            presenter.updateCartData(
                                "",
                                cartList[position].id.toString(),
                                qty,
                                orderType,
                                specialInstru,
                                cartList[position],
                                false,
                                deliveryCharge,
                                saleDiscountAmount,
                                cartList[position].total_price)
                        }
                    }
                }
            })

        binding.inMain.basketCart.prevOrderRecyclerView.adapter = basketAdapter

        // Each call adds another divider decoration, so calling this method more than once draws
        // the dividers twice.
        binding.inMain.basketCart.prevOrderRecyclerView.addItemDecoration(DividerItemDecoration(this,
                        DividerItemDecoration.VERTICAL))
        binding.inMain.basketCart.cancelOrderLay.setOnClickListener {
            showClearCartDialog("")
        }
        // The swipe handler is attached after the adapter is set, because swipes act on the list
        // that adapter shows.
        enableSwipeToDeleteAndUndo()
    }

    fun unavailable(){
        interactor.unavailableInNight()
    }

}
