/*
 * Shows a full-screen dialog for adding a menu item to the cart, or for editing an existing cart
 * line when a cart entry is passed in. setExtraView resets the shared companion state, inflates
 * the layout and calls setDialogContent. setDialogContent picks the base price, preselects the
 * variation, variation type and extras, and wires the quantity and add buttons. It ends with a
 * call to itemPriceDialog, which recomputes the total and the button text whenever a selection,
 * the quantity or the discount changes. The companion fields (discount, variationTypeId,
 * masterVariationId and the discount* lists) are shared between these methods and the listener
 * classes they create, so each open must start in setExtraView. The add button passes the finished
 * item to addItem, which starts a background call to the presenter and closes the dialog.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract.Presenter
import com.mivevo.dashboardPack.adapters.DiscountAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse.Result.Cart.VariationJson
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.databinding.DialogAddItemBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.Utils
import com.mivevo.utils.extraAdapters.IngredientsAdapter
import com.mivevo.utils.extraAdapters.MyToppingsAdapter
import com.mivevo.utils.extraAdapters.SelectedRemoveAdapter
import com.mivevo.utils.extraAdapters.VariationTypeAdapter
import com.mivevo.utils.extraAdapters.ViewSelectAdapter
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds only a companion object, so all state below is static and outlives a single dialog; this
 * is why setExtraView and every dismiss path reset it by hand.
 */
class DialogAddCart {

    companion object{
        var discount:String ="0"
        /**
         * Base price chosen by setDialogContent, kept so the discount button can re-price the item
         * without recomputing the order-type and night-menu choice.
         */
        var discountofferPrice:String = ""
        /**
         * After setDialogContent these refer to the same list objects as its local removed, extra
         * and variation lists (assigned by reference, not copied), so selections made through the
         * adapters show up here too.
         */
        var discountremovedItemsAr = ArrayList<Item>()
        var discountextraItemsAr = ArrayList<Item>()
        var discountvariationAr = ArrayList<Variation>()
        /**
         * Both adapters are lateinit and are only assigned when an extras group with the matching
         * design exists; reading either before that throws UninitializedPropertyAccessException.
         */
        lateinit var topAdapter: MyToppingsAdapter
        lateinit var extraAdapter: IngredientsAdapter
        /**
         * Matched against the ids in each extra item's item_variations in itemPriceDialog, and
         * copied onto the item in addItem when non-empty; nothing in this class assigns it.
         */
        var masterVariationId:String=""
        /**
         * Formatted total with the currency after the number, rewritten on every itemPriceDialog
         * call, with the discount applied when one is set.
         */
        var displayTotal :String = ""
        /**
         * "0" means no variation type is selected. itemPriceDialog uses it to pick the type-level
         * price, and addItem turns it into a VariationJson; it is reset to "0" on every dismiss
         * path and after adding.
         */
        var variationTypeId:String = "0"
        var variationTypeName:String = ""

        /**
         * Entry point that opens the dialog. It resets shared state, builds the dialog, fills it
         * through setDialogContent, then wires the discount button, the free-form discount field
         * and the preset discount list, and finally shows the dialog.
         */
        fun setExtraView(itemResult:ItemResult,activity: Activity,imageBlurBg: ImageView
                       ,orderFor:String, presenter: Presenter,cart :CartDataResponse.Result.Cart?
                       ,discountList:ArrayList<DiscountModel>,deliveryFee:String
                         ,saleDiscountAmount:String)
        {
            // Clears the previous dialog's discount state. The clear calls empty the lists the
            // discount* fields still point at from the last open, and setDialogContent later
            // repoints them at fresh lists.
            discountofferPrice = ""
            discount ="0"
            discountremovedItemsAr.clear()
            discountextraItemsAr.clear()
            discountvariationAr.clear()
            // Holder so the discount listener can reach the adapter that is created after it
            val discountAdapter = Ref.ObjectRef<DiscountAdapter>()

            // A Dialog themed by DialogTheme with a semi-transparent background; the blurred image
            // behind it is made visible at the same time.
            val dialog = Dialog(activity, R.style.DialogTheme)

            val inflater = LayoutInflater.from(activity)
            val binding: DialogAddItemBinding = DialogAddItemBinding.inflate(inflater)
            dialog.setContentView(binding.root)

            // Applies the full-screen and user-interaction helpers to the dialog window. window!!
            // assumes the dialog has a window, which is the case once setContentView has run.
            dialog.window!!.let { Constants.fullScreenView(it) }
            dialog.window!!.let { Constants.reportUserInteraction(activity, it) }
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            // The blur view stays visible while the dialog is up; every close path in this file
            // sets it back to GONE.
            imageBlurBg.visibility = View.VISIBLE


            // For an existing cart line, the discount and quantity are loaded before
            // setDialogContent so the first price computation already uses them. For a new item
            // the quantity comes from the layout, and itemPriceDialog sets it to "1" when it is
            // empty.
            if (cart != null) {
                discount =cart.discount_per
                binding.quantityTV.text = cart.quantity
            }
            // The currency may be null. setDialogContent unwraps it with !! only when it builds
            // the variation or image-design extras adapters.
            val mCurrency = PrefHelper.getInstance(activity).getCurrency()
            setDialogContent(itemResult,mCurrency,binding,dialog,orderFor,imageBlurBg,activity,presenter,cart,deliveryFee,saleDiscountAmount)

            // Tapping the dark backdrop closes the dialog and resets discount and variation type.
            // The empty listener on the inner layout consumes taps so that clicks inside the card
            // do not reach rootLayout and close it.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                discount ="0"
                variationTypeId="0"
                variationTypeName =""
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }

            binding.apply {


                // Switches from preset discounts to typed entry: it zeroes the discount, shows the
                // edit field with the cursor at the end and the keyboard up, clears the adapter
                // selection (index -1), and re-prices using the base price and lists saved by
                // setDialogContent.
                btnDiscount.setOnClickListener {
                    discount = "0"
                    editDiscount.setSelection(editDiscount.text.toString().length)
                    btnDiscount.visibility = View.GONE
                    editDiscount.visibility = View.VISIBLE
                    editDiscount.requestFocus()
                    val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editDiscount,InputMethodManager.SHOW_IMPLICIT );
                    // element is already set by the time a click arrives, because the adapter is
                    // assigned further down in this same block, before the dialog is shown.
                    discountAdapter.element!!.Editable(true,-1)
                    itemPriceDialog(
                        this,
                        discountofferPrice,
                        discountremovedItemsAr,
                        discountextraItemsAr,
                        discountvariationAr,
                        activity,
                        cart,
                        itemResult
                    )
                }

                var s = ""
                // The watcher receives the binding, the current item and cart, so edits to the
                // discount field can trigger re-pricing from outside this method.
                editDiscount.addTextChangedListener(SetExtraViewDiscountWatcher(
                    this,
                    s,
                    activity,
                    cart,
                    itemResult
                ))

                // Created after the watcher and button listener; the listener gets the ObjectRef
                // rather than the adapter so it can reach the adapter through element once it
                // exists.
                discountAdapter.element = DiscountAdapter(discountList,DialogAddCartDiscountListener(cart,activity,this,discountAdapter
                    ,itemResult))
                rvDiscount.adapter = discountAdapter.element

                // Restores the cart's discount into the UI. If a preset's value equals
                // cart.discount_per, that index is marked and editableDiscount ends false. If the
                // list is non-empty and nothing matches, it ends true and the typed field is
                // filled. Example: presets "5","10" with discount "10" mark index 1; with "7" the
                // field shows 7. An empty list leaves both untouched.
                if (cart != null) {
                    discount =cart.discount_per
                    var editableDiscount = false
                    for (index in discountList.indices) {
                        if (discountList[index].value == discount){
                            editableDiscount = false
                            discountAdapter.element.Editable(false,index)
                            break
                        }
                        editableDiscount = true
                    }
                    if (editableDiscount) {
                        discountAdapter.element.Editable(true,-1)
                        editDiscount.setText(discount)
                        // The typed field replaces the button only for a positive custom discount;
                        // a "0" discount keeps the button visible.
                        if (discount.toDouble() > 0.0){
                            btnDiscount.visibility = View.GONE
                            editDiscount.visibility = View.VISIBLE
                        }
                    }

                }
            }



            // The back key closes the dialog the same way the backdrop does. The listener returns
            // false, so the dialog's own key handling still runs afterwards.
            dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    discount ="0"
                    variationTypeId="0"
                    variationTypeName =""
                    dialog.dismiss()
                }
                false
            }

            dialog.show()

        }

        /**
         * Toggles the soft keyboard with SHOW_FORCED through the InputMethodManager of the given
         * context.
         */
        private fun showKeyboard(view : Context){

            val imm: InputMethodManager =  view.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        /**
         * Fills the dialog for one item: base price, image, discount badge, texts, variation and
         * extras lists with their preselection, and the plus, minus and add buttons. The three
         * local lists created here are the live selection state; adapters, callbacks and
         * itemPriceDialog all receive these same list objects.
         */
        private fun setDialogContent(itemResult:ItemResult, mCurrency:String?,binding: DialogAddItemBinding, dialog:Dialog,
                                     orderFor:String,imageBlurBg:ImageView, activity: Activity, presenter: Presenter
                                     , cart :CartDataResponse.Result.Cart?,deliveryFee:String
                                     ,saleDiscountAmount:String ) {
            val variationsList = itemResult.variations
            val extraItemsList = itemResult.extraItems

            // Chooses the base price by order type and night menu. Order type "3" uses
            // foodora_price. Otherwise, a night-menu item inside the night window uses
            // night_meny_price for types "1" or "4" and night_meny_inside_price for the rest;
            // outside the window it falls back to offerPrice or insidePrice. Non-night items use
            // offerPrice for "1"/"4", else insidePrice. Example: type "2", not night menu, gives
            // insidePrice.
            val offerPrice: String? = when {
                (activity as DashBoardActivity).orderType == "3" -> {
                    itemResult.foodora_price
                }

                itemResult.isnightmeny!! -> {

                    // The night window comes from stored start and end times and is compared with
                    // the current time string from getCurrentDateTime.
                    val start_time = PrefHelper.getInstance(activity).getNightMenuStartTime()
                    val end_time = PrefHelper.getInstance(activity).getNightMenuEndTime()
                    val currentTime = getCurrentDateTime()!!
                    val isTimeBetween = Utils.isTimeBetweenTwoTime(start_time, end_time, currentTime)

                    if (isTimeBetween) {

                        if (activity.orderType == "1" || (activity as DashBoardActivity).orderType == "4") {
                            itemResult.night_meny_price
                        } else {
                            itemResult.night_meny_inside_price
                        }
                    } else {

                        if (activity.orderType == "1" || (activity as DashBoardActivity).orderType == "4") {
                            itemResult.offerPrice
                        } else {
                            itemResult.insidePrice

                        }

                    }
                }

                activity.orderType == "1" || (activity as DashBoardActivity).orderType == "4" -> {
                    itemResult.offerPrice
                }

                else -> itemResult.insidePrice
            }

            // Keeps the chosen base price for the discount button. The !! throws if the field
            // picked above is null for this item.
            discountofferPrice = offerPrice!!


            // Declared var because the add button may swap them for the discount* lists. Kotlin
            // shares captured vars, so that swap is seen by the other button lambdas, while
            // adapters and callbacks keep the list objects they were given here.
            var removedItemsAr : ArrayList<Item> = ArrayList<Item>()
            var extraItemsAr : ArrayList<Item> = ArrayList<Item>()
            var variationAr : ArrayList<Variation> = ArrayList<Variation>()

            // Loads the item image with a placeholder and a RoundedCorners transform whose radius
            // is in pixels.
            Glide.with(activity).load(itemResult.featuredImage).placeholder(R.drawable.tray_icons_square)
                .transform(RoundedCorners(10)).into(binding.itemIV)

            // itemDiscount "0" hides the discount badge; any other value shows the badge image and
            // the discount text.
            if (itemResult.itemDiscount == "0"){
                binding.layoutLeftDiscount.visibility = View.GONE
            }

            else{
                val discountImage = itemResult.discountImage
                Glide.with(activity).load(discountImage).into(binding.imgDiscount)
                binding.textDiscountLeft.text = itemResult.itemDiscountText
                binding.layoutLeftDiscount.visibility = View.VISIBLE

            }

            binding.textProductName.setText(itemResult.name)
            binding.itemDescriptionTV.setText(itemResult.description)
            binding.textHeaderAdd.setText(activity.getString(R.string.add))
            binding.textHeaderRemove.setText(activity.getString(R.string.remove))
            binding.textRemove.setText(activity.getString(R.string.remove))
            binding.textAdd.setText(activity.getString(R.string.add))
            // When editing, the notes and the variation labels come from the cart line rather than
            // the menu item, so the dialog shows what was saved.
            if(cart != null){

                if(cart!!.notes == ""){
                    binding.editComments.hint = (activity.getString(R.string.write_any_comments))
                }else{
                    binding.editComments.setText(cart.notes)
                }
                // The type label shows only when the item has variations, the cart line has
                // variation types and its label is not empty; otherwise it is hidden.
                if(variationsList.isNullOrEmpty() || cart.variation_types.isNullOrEmpty() || cart.variation_type_label == ""){
                    binding.txtVarType.visibility = View.GONE
                }else{
                    binding.txtVarType.text = cart.variation_type_label
                    binding.txtVarType.visibility = View.VISIBLE
                }
                if(variationsList.isNullOrEmpty() || cart.variation_label == ""){
                    binding.txtVar.visibility = View.GONE
                }else{
                    binding.txtVar.text = cart.variation_label
                    binding.txtVar.visibility = View.VISIBLE
                }


            }else{

                // Same visibility rules for a new item, reading the labels from the menu item
                // instead of the cart.
                if(variationsList.isNullOrEmpty() || itemResult.variation_types.isNullOrEmpty() || itemResult.variation_type_label == ""){
                    binding.txtVarType.visibility = View.GONE
                }else{
                    binding.txtVarType.text = itemResult.variation_type_label
                    binding.txtVarType.visibility = View.VISIBLE
                }

                if(variationsList.isNullOrEmpty() || itemResult.variation_label == ""){
                    binding.txtVar.visibility = View.GONE
                }else{
                    binding.txtVar.text = itemResult.variation_label
                    binding.txtVar.visibility = View.VISIBLE
                }

                binding.editComments.hint = (activity.getString(R.string.write_any_comments))
            }

            // Hidden at first; itemPriceDialog shows it again when the removed list is not empty.
            binding.removeLay.visibility = View.GONE

            // Marks exactly which variation starts selected and seeds variationAr with it. When
            // editing, the variation whose id equals cart.variation_id is selected; for a new
            // item, index 0 is. isSelected is written on the shared item objects, so stale flags
            // from an earlier open are overwritten here.
            if (variationsList != null) {
                if(variationsList.size !=0){
                    binding.varRecycle.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

                    for (i in variationsList.indices) {

                        if (cart != null) {
                            if (cart.variation_id != null) {
                                if (variationsList[i].variationId == cart.variation_id) {
                                    variationsList[i].isSelected = true

                                    variationAr.add(variationsList[i])
                                } else {
                                    variationsList[i].isSelected = false

                                }
                            } else {
                                if (variationsList[i].variationId == cart.variation_id) {
                                    variationsList[i].isSelected = true

                                    variationAr.add(variationsList[i])
                                } else {
                                    variationsList[i].isSelected = false

                                }
                            }
                        } else {
                            if (i == 0) {
                                variationsList[i].isSelected = true

                                variationAr.add(variationsList[i])
                            } else {
                                variationsList[i].isSelected = false

                            }
                        }

                    }
                    // Points the discount variation list at the same list object, so later
                    // selection changes are seen through both names.
                    discountvariationAr = variationAr

                    // The selection adapter and its callback share variationAr, so a tap updates
                    // the list that the callback then prices.
                    val viewSelectAdapter = ViewSelectAdapter(
                        activity,
                        variationsList,
                        variationAr,
                        mCurrency!!,
                        SetDialogViewSelectCallback(
                            variationAr,
                            binding,
                            offerPrice,
                            removedItemsAr,
                            extraItemsAr,
                            activity,
                            cart,
                            itemResult
                        )
                    )
                    binding.varRecycle.adapter = viewSelectAdapter

                    // Variation types are always read from the first variation in the list,
                    // whichever variation is selected.
                    if(!itemResult.variations!![0].variation_types.isNullOrEmpty()){

                        val varTypes = itemResult.variations!![0].variation_types
                        val variationTypeAdapter = VariationTypeAdapter(activity,varTypes!!,SetDialogVariationTypeListener(
                            binding,
                            offerPrice,
                            removedItemsAr,
                            extraItemsAr,
                             variationAr,
                            activity,
                            cart,
                            itemResult
                        ))
                        binding.rvVariationType.adapter = variationTypeAdapter

                        // Restores the saved type when editing: it finds the cart variation whose
                        // id equals cart.variation_id, then the index of the type whose typeId
                        // matches variation_json, selects it and scrolls to it. It assumes
                        // cart.variations is non-null whenever variation_json is.
                        if (cart != null && cart.variation_json != null) {

                            for (variation in cart.variations!!) {

                                if (variation.variationId == cart.variation_id) {

                                    for (index in 0 until variation.variation_types!!.size) {
                                        if (cart.variation_json!!.variation_type_id == variation.variation_types!![index].typeId) {
                                            variationTypeAdapter.selectedVariation(index)
                                            binding.rvVariationType.layoutManager!!.smoothScrollToPosition(binding.rvVariationType,RecyclerView.State(),index)
                                            break
                                        }

                                    }

                                }

                            }

                        }

                    }

                    // Seeds the shared variationTypeId and variationTypeName that itemPriceDialog
                    // and addItem read: for a new item, the first type of the first variation;
                    // when editing, the values saved in variation_json. The latter assumes
                    // variation_json is present when the cart has variation types.
                    if(cart == null ){
                        if(!itemResult.variations!![0].variation_types.isNullOrEmpty()){
                            variationTypeId = itemResult.variations!![0].variation_types!![0].typeId!!
                            variationTypeName = itemResult.variations!![0].variation_types!![0].name!!
                        }
                    }else if (cart.variation_types != null){

                        if(cart.variation_types?.size!! > 0){
                            variationTypeId = cart.variation_json!!.variation_type_id
                            variationTypeName = cart.variation_json!!.variation_type_name

                        }

                    }

                }else{
                    // An empty variation list hides both the variation and variation-type lists; a
                    // null list leaves them as laid out.
                    binding.varRecycle.visibility = View.GONE
                    binding.rvVariationType.visibility = View.GONE
                }
            }

            // Each extras group is handled by its design. designIngr groups feed the remove list
            // and designImg groups feed the add list; other designs are skipped. When several
            // groups share a design, each later one replaces the adapter in the same RecyclerView
            // and static field, while the selection list keeps collecting items from all of them.
            if (extraItemsList.isNullOrEmpty()) {

                binding.extraLay.visibility = View.GONE

            } else {

                for (z in extraItemsList.indices) {

                    if (extraItemsList[z].design == Constants.designIngr) {

                        if (cart != null) {

                            // remove_ids is a comma-separated id list. An empty string is skipped
                            // because split would yield one empty id. Example: "12,15" marks the
                            // items with extraId "12" and "15" as selected.
                            var extraIdsList = ArrayList<String>()

                            if (cart.remove_ids != "") {
                                extraIdsList = ArrayList(cart.remove_ids.split(","))
                            }

                            for (cartData in extraIdsList) {
                                for (extraData in extraItemsList[z].items!!) {
                                    if (cartData == extraData.extraId) {
                                        extraData.isSelected = true

                                    }
                                }
                            }

                        }

                        binding.layoutRemove.visibility = View.VISIBLE

                        // The adapter receives the group's items, the shared removed list and the
                        // group's maxSelect; maxSelect!! throws if the group has none.
                        extraAdapter =
                            IngredientsAdapter(
                                extraItemsList[z].withImageDesign,
                                activity,
                                extraItemsList[z].items!!,
                                removedItemsAr,
                                extraItemsList[z].maxSelect!!,
                                SetDialogRemovedItemsCallback(
                                    removedItemsAr,
                                    binding,
                                    offerPrice,
                                    extraItemsAr,
                                    variationAr,
                                    activity,
                                    cart,
                                    itemResult
                                )
                            )
                        binding.recyclerRemove.adapter = extraAdapter

                        // Builds the initial removed list. For a new item, every flag is cleared
                        // first and items whose is_default() is "0" are preselected. When editing,
                        // the items flagged from remove_ids above are collected.
                        for (k in extraItemsList[z].items!!.indices) {
                            if (cart == null) {
                                extraItemsList[z].items!![k].isSelected = false

                                if (extraItemsList[z].items!![k].is_default() == "0") {
                                    extraItemsList[z].items!![k].isSelected = true
                                    removedItemsAr.add(extraItemsList[z].items!![k])
                                }

                            } else {
                                if (extraItemsList[z].items!![k].isSelected) {
                                    removedItemsAr.add(extraItemsList[z].items!![k])
                                }
                            }
                            discountremovedItemsAr = removedItemsAr
                        }

                    } else if (extraItemsList[z].design == Constants.designImg) {
                        if (cart != null) {

                            // extra_ids is parsed the same way as remove_ids, marking chosen
                            // add-on items as selected before the adapter is built.
                            var extraIdsList = ArrayList<String?>()

                            if (cart.extra_ids != "") {
                                extraIdsList = ArrayList(cart.extra_ids.split(","))
                            }

                            for (cartData in extraIdsList) {
                                for (extraData in extraItemsList[z].items!!) {
                                    if (cartData != null) {
                                        if (extraData.extraId == cartData)
                                            extraData.isSelected = true
                                    }
                                }
                            }

                        }

                        binding.layoutAdd.visibility = View.VISIBLE



                        topAdapter = MyToppingsAdapter(
                            extraItemsList[z].withImageDesign,
                            activity,
                            extraItemsList[z].items!!,
                            mCurrency!!,
                            extraItemsAr,
                            extraItemsList[z].maxSelect!!,
                            SetDialogExtraItemsCallback(
                                extraItemsAr,
                                binding,
                                offerPrice,
                                removedItemsAr,
                                variationAr,
                                activity,
                                cart,
                                itemResult
                            )
                        )

                        binding.recyclerAdd.adapter = topAdapter

                        // For a new item, the add-on flags are cleared and those whose
                        // is_default() is "1" are preselected. When editing, the ones flagged from
                        // extra_ids are collected into extraItemsAr.
                        for (k in extraItemsList[z].items!!.indices) {
                            if (cart == null) {
                                extraItemsList[z].items!![k].isSelected = false

                                if (extraItemsList[z].items!![k].is_default() == "1") {
                                    extraItemsList[z].items!![k].isSelected = true
                                    extraItemsAr.add(extraItemsList[z].items!![k])
                                }

                            } else {
                                if (extraItemsList[z].items!![k].isSelected) {
                                    extraItemsAr.add(extraItemsList[z].items!![k])
                                }
                            }
                        }
                        discountextraItemsAr = extraItemsAr

                    }


                }
            }

            if (variationsList != null) {
                if (variationsList.size == 0) {
                    binding.varRecycle.visibility = View.GONE
                }
            }

            // Reads the quantity, increments it and re-prices. When the cash-out flag is set and
            // the activity is not finishing, it also shows the message dialog.
            binding.plusBtn.setOnClickListener {

                val quantity: String = binding.quantityTV.text.toString()
                var myQty: Int = quantity.toInt()
                myQty++
                binding.quantityTV.text = myQty.toString()
                itemPriceDialog(
                    binding,
                    offerPrice,
                    removedItemsAr,
                    extraItemsAr,
                    variationAr,
                    activity,
                    cart,
                    itemResult
                )

                if (PrefHelper.getInstance(activity).getCashOut()) {
                    if (!(activity as DashBoardActivity).isFinishing())
                        DialogCustomShowMessage.showMessageDialog(activity.getString(R.string.dialog_skip_clicks), imageBlurBg, activity)
                }

            }

            // Decrements down to 1 only. At 1, an existing cart line is deleted through the
            // presenter and the dialog closes; for a new item the tap does nothing.
            binding.minusBtn.setOnClickListener {

                val quantity: String = binding.quantityTV.text.toString()
                var myQty: Int = quantity.toInt()
                if (myQty > 1) {
                    myQty--
                    binding.quantityTV.text = myQty.toString()
                    itemPriceDialog(
                        binding,
                        offerPrice,
                        removedItemsAr,
                        extraItemsAr,
                        variationAr,
                        activity,
                        cart,
                        itemResult
                    )
                } else {
                    if (cart != null) {
                        presenter.deleteCart(cart,deliveryFee,saleDiscountAmount,false)
                        variationTypeId="0"
                        variationTypeName =""
                        imageBlurBg.visibility = View.GONE
                        dialog.dismiss()
                    }
                }

            }

            // Validates the typed discount first: above 100 shows a toast and stops, while exactly
            // 100 is accepted. An empty field keeps the current discount, so a preset chosen in
            // the list still applies.
            binding.btnAddCart.setOnClickListener {
                if(binding.editDiscount.text.toString() != ""){
                    if (binding.editDiscount.text.toString().toDouble() > 100.0){
                        ((activity) as DashBoardActivity).showToastMessage("Discount is not greater than 100%")
                        return@setOnClickListener
                    }
                    discount = binding.editDiscount.text.toString()
                }
                // With a positive discount, the lists sent to the server become the discount*
                // lists, which setDialogContent pointed at these same lists whenever the matching
                // groups exist.
                if (discount != "" && discount.toDouble() > 0.0){
                    extraItemsAr = discountextraItemsAr
                    removedItemsAr = discountremovedItemsAr
                    variationAr = discountvariationAr
                }

                // While the cash-out flag is set, adding is blocked and only the message is shown.
                if (PrefHelper.getInstance(activity).getCashOut()) {
                    DialogCustomShowMessage.showMessageDialog(activity.getString(R.string.dialog_skip_clicks), imageBlurBg, activity)
                }else{

                    // The minimum-selection check runs over every extras group. The item is only
                    // filled with notes and the selected lists, and sent, when the check passes.
                    if (isMinimumExtSel(itemResult.extraItems!!, extraItemsAr, removedItemsAr,activity,imageBlurBg)) {
                        if (binding.editComments.text!!.length > 0) {
                            itemResult.notes = binding.editComments.text.toString()
                        }else{
                            itemResult.notes = ""
                        }
                        itemResult.appRemoved = removedItemsAr
                        itemResult.appExtra = extraItemsAr
                        itemResult.appVariation = variationAr
                        addItem(itemResult, dialog, binding, imageBlurBg, activity, presenter, cart,deliveryFee,saleDiscountAmount)
                    }
                }
            }

            itemPriceDialog(
                binding,
                offerPrice,
                removedItemsAr,
                extraItemsAr,
                variationAr,
                activity,
                cart,
                itemResult
            )


        }

        /**
         * Reads the final quantity into the item. A quantity of 0 only shows a message. Otherwise
         * it builds the variation payload, resets the variation type, copies masterVariationId,
         * starts the server call on GlobalScope, and closes the dialog at once without waiting for
         * the call.
         */
        private fun addItem(itemResult:ItemResult, dialog:Dialog, binding:DialogAddItemBinding,
                            imageBlurBg:ImageView, activity: Activity, presenter: Presenter
                            , cart :CartDataResponse.Result.Cart? ,deliveryFee:String,
                            saleDiscountAmount:String ) {

            val quantity: String = binding.quantityTV.text.toString()

            itemResult.quantity = quantity.toInt()

            if (itemResult.quantity==0) {
                DialogShowMessage.showMessageDialog(activity.getString(R.string.quantity_text), imageBlurBg, activity)
            } else {
                // Without a selected type, an empty VariationJson is sent. The shared type id and
                // name are read here before being reset below, so this order must stay.
                var variationModel = VariationJson()
                if(variationTypeId != "0"){
                    variationModel = VariationJson(variationTypeId,variationTypeName)

                }
                variationTypeId = "0"
                variationTypeName = ""

                if(masterVariationId != ""){
                    itemResult.masterVariationId = masterVariationId
                }
                // A new item goes to AddItemServerLambda; an edited line goes to AddItemCartLambda
                // with the cart entry. Each lambda is built and then invoked with () inside a
                // coroutine that is not tied to the dialog's lifecycle.
                if (cart == null) {
                    GlobalScope.launch {
                        AddItemServerLambda(
                            activity,
                            presenter,
                            itemResult,
                            deliveryFee,saleDiscountAmount,variationModel
                        )()
                    }
                } else {
                    GlobalScope.launch {
                        AddItemCartLambda(
                            activity,
                            presenter,
                            itemResult,
                            cart,deliveryFee,saleDiscountAmount,variationModel
                        )()
                    }
                }

                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
        }

        /**
         * Computes the unit price (base or variation price plus add-on prices), multiplies by
         * quantity, stores the undiscounted total on the item, and writes the discounted total to
         * the button and displayTotal. It also rebuilds the summary lists of chosen add-ons and
         * removed items. It is called on open, on quantity change and by the selection and
         * discount callbacks.
         */
        fun itemPriceDialog(binding:DialogAddItemBinding, offerPrice:String,
                            removedItemsAr:ArrayList<Item>,
                            extraItemsAr:ArrayList<Item>, variationAr:ArrayList<Variation>,
                            activity: Activity, cart :CartDataResponse.Result.Cart?, itemResult:ItemResult?  ) {
            var totalCal = 0.0f

            when {
                // With no selected variation, the base price passed in is used and the
                // selected-variation text is cleared and hidden.
                variationAr.size == 0 -> {
                    totalCal += offerPrice.toFloat()
                    binding.itemSelVar.visibility = View.GONE
                    binding.itemSelVar.text = ""

                }
                (activity as DashBoardActivity).orderType == "3" -> {
                    if(!variationAr[0].variation_types.isNullOrEmpty() && binding.rvVariationType.visibility == View.VISIBLE){

                        for (variation in variationAr[0].variation_types!!) {

                            if (variationTypeId == variation.typeId) {
                                totalCal += variation.foodoraPrice!!.toFloat()
                                break
                            }

                        }
                    }else{
                        totalCal += variationAr[0].foodoraPrice!!.toFloat()
                    }
                }
                // Night-menu items repeat the night-window check from setDialogContent and pick
                // night or regular prices, for "1"/"4" versus other order types, at type or
                // variation level as above. itemResult!! requires a non-null item to reach this
                // branch.
                itemResult!!.isnightmeny!! -> {

                    val start_time = PrefHelper.getInstance(activity).getNightMenuStartTime()
                    val end_time = PrefHelper.getInstance(activity).getNightMenuEndTime()
                    val currentTime = getCurrentDateTime()!!

                    val isTimeBetween = Utils.isTimeBetweenTwoTime(start_time,end_time,currentTime)

                    if (isTimeBetween){

                        if (activity.orderType == "1" || (activity as DashBoardActivity).orderType == "4"){
                            if(!variationAr[0].variation_types.isNullOrEmpty() && binding.rvVariationType.visibility == View.VISIBLE){

                                for (variation in variationAr[0].variation_types!!) {

                                    if (variationTypeId == variation.typeId) {
                                        totalCal += variation.nightMenyPrice!!.toFloat()
                                        break
                                    }

                                }
                            }else{
                                totalCal += variationAr[0].nightMenyPrice!!.toFloat()
                            }
                        }else{
                            if(!variationAr[0].variation_types.isNullOrEmpty() && binding.rvVariationType.visibility == View.VISIBLE){

                                for (variation in variationAr[0].variation_types!!) {

                                    if (variationTypeId == variation.typeId) {
                                        totalCal += variation.nightMenyInsidePrice!!.toFloat()
                                        break
                                    }

                                }
                            }else{
                                totalCal += variationAr[0].nightMenyInsidePrice!!.toFloat()
                            }
                        }

                    }else{

                        if (activity.orderType == "1" || (activity as DashBoardActivity).orderType == "4"){
                            if(!variationAr[0].variation_types.isNullOrEmpty() && binding.rvVariationType.visibility == View.VISIBLE){

                                for (variation in variationAr[0].variation_types!!) {

                                    if (variationTypeId == variation.typeId) {
                                        totalCal += variation.offerPrice!!.toFloat()
                                        break
                                    }

                                }
                            }else{
                                totalCal += variationAr[0].offerPrice!!.toFloat()
                            }
                        }else{
                            if(!variationAr[0].variation_types.isNullOrEmpty() && binding.rvVariationType.visibility == View.VISIBLE){

                                for (variation in variationAr[0].variation_types!!) {

                                    if (variationTypeId == variation.typeId) {
                                        totalCal += variation.insidePrice!!.toFloat()
                                        break
                                    }

                                }
                            }else{
                                totalCal += variationAr[0].insidePrice!!.toFloat()
                            }
                        }

                    }

                }
                // Regular items use offerPrice for order types "1" or "4", with the same
                // type-versus-variation rule as above.
                activity.orderType == "1" || (activity as DashBoardActivity).orderType == "4" -> {


                    if(!variationAr[0].variation_types.isNullOrEmpty() && binding.rvVariationType.visibility == View.VISIBLE){

                        for (variation in variationAr[0].variation_types!!) {

                            if (variationTypeId == variation.typeId) {
                                totalCal += variation.offerPrice!!.toFloat()
                                break
                            }

                        }
                    }else{
                        totalCal += variationAr[0].offerPrice!!.toFloat()
                    }
                }
                else -> {
                    if(!variationAr[0].variation_types.isNullOrEmpty() && binding.rvVariationType.visibility == View.VISIBLE){

                        for (variation in variationAr[0].variation_types!!) {

                            if (variationTypeId == variation.typeId) {
                                totalCal += variation.insidePrice!!.toFloat()
                                break
                            }

                        }
                    }else{
                        totalCal += variationAr[0].insidePrice!!.toFloat()
                    }
                }
            }

            // Each chosen add-on adds its price. If it has item_variations, the price of the entry
            // whose id equals masterVariationId wins; otherwise its own price is used. Example:
            // own price "10" and an entry with id "7" priced "12" add 12 when masterVariationId is
            // "7", and 10 when it is empty.
            if (extraItemsAr.size > 0) {

                for (i in extraItemsAr.indices) {

                    if (!extraItemsAr[i].item_variations.isNullOrEmpty()){

                        var priceInVariation = false

                        for (data in extraItemsAr[i].item_variations!!) {
                            if (data.id == masterVariationId){
                                totalCal += data.price!!.toFloat()
                                priceInVariation = true
                                break
                            }
                        }

                        if (!priceInVariation){

                            totalCal += extraItemsAr[i].price!!.toFloat()
                        }

                    }else{
                        totalCal += extraItemsAr[i].price!!.toFloat()
                    }

                }

                // The summary lists are rebuilt with new adapters on every call, so they always
                // mirror the current selection lists.
                binding.rvAdd.adapter = SelectedRemoveAdapter(
                    activity,
                    extraItemsAr,
                    ItemPriceCenterRemoveListener()
                )
                binding.extraLay.visibility = View.VISIBLE
                binding.rvAdd.visibility = View.VISIBLE
            } else {
                binding.extraLay.visibility = View.GONE
                binding.rvAdd.visibility = View.GONE
            }

            // Removed ingredients add nothing to the price; they are only listed for display.
            if (removedItemsAr.size > 0) {
                binding.removeLay.visibility = View.VISIBLE
                binding.rvRemove.visibility = View.VISIBLE
                binding.rvRemove.adapter =
                    SelectedRemoveAdapter(
                        activity,
                        removedItemsAr,
                        ItemPriceExtraRemoveListener()
                    )
            } else {
                binding.removeLay.visibility = View.GONE
                binding.rvRemove.visibility = View.GONE
            }


            // For a new item, an empty quantity becomes "1" before it is parsed below; toInt
            // throws on non-numeric text.
            if (cart != null) {
                binding.quantityTV.text = binding.quantityTV.text

            } else {
                if (binding.quantityTV.text.equals("")) {
                    binding.quantityTV.text = "1"
                }

            }
            val quantity: String = binding.quantityTV.text.toString()
            val myQty: Int = quantity.toInt()
            // A quantity below 1 shows a zero price on the add button instead of a computed one.
            if (myQty < 1) {
                binding.btnAddCart.text = (activity.resources.getString(R.string.addToCart) + "  "
                        + PrefHelper.getInstance(activity).getCurrency() + " 0,00 ")
            } else {
                // An existing cart line gets the update_cart label; a new item gets addToCart.
                // Both compute the same way.
                if(cart != null) {

                    // Example: unit 25.0 × quantity 2 = 50.0, stored on the item as its rounded
                    // total_price.
                    val totalPrice = (totalCal * myQty).toDouble()
                    // The stored total is always the undiscounted one
                    itemResult!!.total_price = Utils.roundTheNumber(totalPrice)

                    if (discount == "" || discount.toDouble() == 0.0){

                        binding.btnAddCart.text =
                            (activity.resources.getString(R.string.update_cart) + "   "
                                    + Constants.commaPriceString(PrefHelper.getInstance(activity).getCurrency() + " "
                                    + Utils.roundTheNumber(totalPrice)))
                        displayTotal = Constants.commaPriceString( (Utils.roundTheNumber(totalPrice) + " " + PrefHelper.getInstance(activity).getCurrency() ))
                    }

                    else{
                        // The discount is a percent of the line total: 200 with discount "15"
                        // gives 200 − 30 = 170, which is rounded and shown with the currency.
                        val totalDiscount =  totalPrice - ((totalPrice*discount.toDouble())/100)
                        val finalTotalDiscount = Utils.roundTheNumber(totalDiscount)
                        binding.btnAddCart.text =
                            (activity.resources.getString(R.string.update_cart) + "   "
                                    + Constants.commaPriceString(PrefHelper.getInstance(activity).getCurrency() + " "
                                    + finalTotalDiscount))
                        displayTotal = Constants.commaPriceString( (finalTotalDiscount + " " + PrefHelper.getInstance(activity).getCurrency() ))
                    }

                }else{

                    val totalPrice = (totalCal * myQty).toDouble()
                    itemResult!!.total_price = Utils.roundTheNumber(totalPrice)

                    // Unlike the cart branch, this check does not test for an empty discount
                    // before parsing it.
                    if (discount.toDouble() == 0.0){
                        binding.btnAddCart.text =
                            (activity.resources.getString(R.string.addToCart) + "   "
                                    + Constants.commaPriceString(PrefHelper.getInstance(activity).getCurrency() + " "
                             + Utils.roundTheNumber(totalPrice)))
                        displayTotal = Constants.commaPriceString((Utils.roundTheNumber(totalPrice) + " " + PrefHelper.getInstance(activity).getCurrency() ))
                    }

                    else{
                        val totalDiscount =  totalPrice - ((totalPrice*discount.toDouble())/100)
                        val finalTotalDiscount = Utils.roundTheNumber(totalDiscount)
                        binding.btnAddCart.text =
                            (activity.resources.getString(R.string.addToCart) + "   "
                                    + Constants.commaPriceString(PrefHelper.getInstance(activity).getCurrency() + " "
                                    + finalTotalDiscount))
                        displayTotal = Constants.commaPriceString((finalTotalDiscount + " " + PrefHelper.getInstance(activity).getCurrency() ))
                    }

                }
            }

        }

        /**
         * Current time in the default zone and locale as "yyyy-MM-dd HH:mm:ss", passed to
         * Utils.isTimeBetweenTwoTime for the night-menu window.
         */
        private fun getCurrentDateTime(): String? {
            val sDFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sDFormat.format(Date())
        }

        /**
         * Checks every extras group against its min_select and stops at the first group that falls
         * short. It shows a message that names remove or extra items according to the group's
         * design, and returns false; it returns true when all groups pass or the list is empty.
         */
        private fun isMinimumExtSel(
            extraItemsList: List<ExtraItem>,
            extraItemsAr: java.util.ArrayList<Item>,
            removedItemsAr: java.util.ArrayList<Item>,
            activity: Activity,
            imageBlurBg:ImageView
        ): Boolean {

            for (extra_Item in extraItemsList) {

                // min_select is parsed to Int; a null value throws through !!, and non-numeric
                // text throws in toInt.
                val minSel: Int = extra_Item.min_select?.toInt()!!

                val groupId = extra_Item.itemId

                // Counts the chosen add-ons whose groupId equals this group's itemId. Example:
                // min_select "2" with one add-on from the group fails and shows "at least 2".
                val extraSameGroup = ArrayList<Item>()
                for (i in extraItemsAr.indices) {
                    if (groupId == extraItemsAr[i].groupId) {
                        extraSameGroup.add(extraItemsAr[i])
                    }
                }

                // Fall back to the removed items of this group when no extra was picked
                if (extraSameGroup.size == 0) {
                    for (i in removedItemsAr.indices) {
                        if (groupId == removedItemsAr[i].groupId) {
                            extraSameGroup.add(removedItemsAr[i])
                        }
                    }
                }

                // Exactly min_select items satisfy the check; only fewer fail.
                if (minSel > extraSameGroup.size) {
                    if(extra_Item.design == Constants.designIngr){
                        DialogShowMessage.showMessageDialog("You have to choose atleast " + minSel + " remove items", imageBlurBg, activity)
                    }else{
                        DialogShowMessage.showMessageDialog("You have to choose atleast " + minSel + " extra items", imageBlurBg, activity)
                    }
                    return false
                }

            }

            return true
        }


    }

}
