package com.mivevo.dashboardPack

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.CustomPizzaAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.halfpizza.GenInterfaces
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogCustomPizzaBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.Utils

class DashBoardActivity : BaseActivity(), DashboardContract.View, NetworkStateReceiver.NetworkStateReceiverListener,
    RecyclerItemClickListener, RecyclerSplitCLicks, TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener,
    SplitItemsAdapterLeft.NotifyRightItemListener, SplitItemAdapterRight.NotifyLeftItemListener,
    DashBoardItemAdapter.RefreshDataListener, Contract.View, PrinterAdapter.SelectedListener,
    LoginContract.View {
    private val cartList = ArrayList<CartDataResponse.Result.Cart>()
    private val mPizzaList = ArrayList<ItemResult>()
    private var orderType = ""
    val mLeftSideItem: Array<ItemResult> = arrayOf(ItemResult())
    val mRightSideItem: Array<ItemResult> = arrayOf(ItemResult())

    private var ingredientsBackLeftSide = ArrayList<Item>()
    private var ingredientsBackRightSide = ArrayList<Item>()
    private var leftPosition = 0
    private var rightPosition = 0
    private var positionSet  = 0
    private var leftIdSent = ""
    private var rightIdSent = ""

    private var offerPrice = ""

    // Shows the half-and-half pizza dialog for editing the cart entry at [position].
    @SuppressLint("SetTextI18n")
    private fun bottomVarSheetHalfPizza(cartList: ArrayList<CartDataResponse.Result.Cart>, position: Int, isNightMenyItem: Boolean) {
        // Quantity is kept as a string and parsed on every change; a non-numeric cart quantity
        // throws on the first plus or minus tap.
        var quantity = cartList[position].quantity
        val bindingDialog =
            DataBindingUtil.inflate<DialogCustomPizzaBinding>(
                layoutInflater,
                R.layout.dialog_custom_pizza,
                null,
                false
            )
        val sheetDialog = Dialog(
            this,
            R.style.DialogTheme
        )
        // The content view is set twice with the same root; the second call replaces the first.
        sheetDialog.setContentView(bindingDialog.root)
        sheetDialog.setContentView(bindingDialog.root)
        Constants.fullScreenView(sheetDialog.window!!)
        Constants.reportUserInteraction(this, sheetDialog.window!!)
        sheetDialog.setCancelable(true)
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.window!!
            .setBackgroundDrawableResource(R.color.transBlack)

        // The blur behind the dialog is hidden again by the complete button and the outside tap,
        // both of which dismiss.
        imageBlurBg.visibility = View.VISIBLE

        bindingDialog.textDialogHeader.text = cartList[position].half_title
        bindingDialog.constraintLayout.setOnClickListener {

        }

        bindingDialog.quantityTV.text = quantity
        bindingDialog.plusBtn.setOnClickListener {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null) {
                quantity = (quantity.toInt() + 1).toString()
                bindingDialog.quantityTV.text = quantity
                updateHalfButton(
                    bindingDialog.btnCompleteOrder,
                    quantity.toInt(),
                    context.resources.getString(R.string.update_cart),
                    isNightMenyItem
                )
            }
        }
        bindingDialog.minusBtn.setOnClickListener {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null) {
                // Quantity never goes below 1.
                if (quantity.toInt() > 1) {
                    quantity = (quantity.toInt() - 1).toString()
                    bindingDialog.quantityTV.text = quantity
                    updateHalfButton(
                        bindingDialog.btnCompleteOrder,
                        quantity.toInt(),
                        context.resources.getString(R.string.update_cart),
                        isNightMenyItem
                    )
                }
            }
        }
        // Completing closes the dialog only when both halves are chosen; otherwise the tap does
        // nothing.
        bindingDialog.btnCompleteOrder.setOnClickListener {
            if (mLeftSideItem[0].itemId != null && mRightSideItem[0].itemId != null) {
                sheetDialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
        }

        // Prefill only runs for a cart entry flagged as half ("1") and only once the pizza list is
        // loaded; otherwise both sides stay empty and the button falls back to the quantity-based
        // label.
        if(mPizzaList.size > 0 && cartList.size > 0 && cartList[position].is_half() == "1"){
            for (i in mPizzaList.indices) {
                // The inner loop never reads j, so each pizza is matched against the same cart
                // entry once per cart row; the assignments simply repeat with the same values.
                for(j in cartList.indices) {
                    // Captured here so the button below shows the cart's stored total instead of a
                    // recomputed one; it stays empty when the prefill block is skipped.
                    offerPrice = cartList[position].total_price_comma
                    // Case-sensitive match of the pizza id against the cart's left id; a pizza
                    // matching the left id never reaches the right-id check below.
                    if (mPizzaList.get(i).itemId.equals(
                            cartList[position].left_item_id,
                            ignoreCase = false
                        )
                    ) {
                        mPizzaList.get(i).setSelectItem(1)
                        mLeftSideItem[0] = mPizzaList[i]
                        // Throws NumberFormatException if the cart's left item id is not numeric.
                        leftPosition = cartList[position].left_item_id.toInt()
                        // Both names come from splitting the combined cart name on "+"; a name
                        // without "+" makes index 1 throw. For "A+B" the left shows "A" and the
                        // right shows "B".
                        bindingDialog.textLeftSidePizzaName.text = cartList[position].name.split("+")[0]
                        bindingDialog.textRightSidePizzaName.text = cartList[position].name.split("+")[1]

                        Log.e("idi",cartList[position].left_removed_ing +"")
                        mPizzaList[i].extraItems?.apply {
                            for (item in this) {
                                if (item.design == Constants.designIngr) {
                                    Utils.log("DashBoardActivity=>> Extra items of pizza left : " + getItemsSelectedToStringFromArrayList(
                                            item.items
                                        ))
                                }
                            }
                        }
                        setExtraItemList(
                            mPizzaList[i].extraItems,
                            bindingDialog.recyclerRemovedLeftSide,
                            bindingDialog.textChooseLeftSide,
                            cartList[position].left_removed_ing
                        )

                        // Remembers the left pizza's index so the list is scrolled to it once the
                        // dialog is built.
                        positionSet  =  i
                        bindingDialog.imageSelectLeftPizza.visibility = View.VISIBLE
                        Glide.with(context).load(mPizzaList.get(i).featuredImage)
                            .transform(RoundedCorners(16)).into(bindingDialog.imageLeftSidePizza)
                    } else if (mPizzaList.get(i).itemId.equals(
                            cartList[position].right_item_id,
                            ignoreCase = false
                        )
                    ) {
                        mPizzaList.get(i).setSelectItem(2)
                        mRightSideItem[0] = mPizzaList[i]
                        // Same numeric requirement as the left id.
                        rightPosition = cartList[position].right_item_id.toInt()

                        Log.e("id",cartList[position].right_removed_ing + "")

                        setExtraItemListRight(
                            mPizzaList[i].extraItems,
                            bindingDialog.recyclerRemovedRightSide,
                            bindingDialog.textChooseRightSide,
                            cartList[position].right_removed_ing
                        )
                    } else {
                        // Pizzas matching neither side are marked unselected, so earlier selection
                        // flags do not leak into this dialog.
                        mPizzaList.get(i).setSelectItem(0)
                    }
                }
            }
        }

        // The adapter receives leftPosition and rightPosition as they stand after the prefill
        // loop, so a preselection is only visible when the loop ran.
        val customPizzaAdapter1 = CustomPizzaAdapter(context, mPizzaList, currency, leftPosition,
                rightPosition, emptyList(),
                object : GenInterfaces.fifth<Int, Drawable, Int, ItemResult, Drawable> {
                    override fun resetData() {
                        ingredientsBackLeftSide.clear()
                        ingredientsBackRightSide.clear()
                    }

                    override fun doSomething(
                        pos: Int,
                        imageDrawable: Drawable,
                        selectType: Int,
                        itemResult: ItemResult,
                        dummyImage: Drawable,
                    ) {
                        Log.e("select", "" + selectType)
                        // Each select type keeps mLeftSideItem and mRightSideItem in step with
                        // what the dialog shows; the plus, minus and complete buttons act only
                        // while both hold an item with a non-null itemId.
                        if (selectType == 1) { //flag==1 left side pizza is selected
                            setExtraItemList(
                                itemResult.extraItems,
                                bindingDialog.recyclerRemovedLeftSide,
                                bindingDialog.textChooseLeftSide,
                                leftIdSent
                            )
                            bindingDialog.textLeftSidePizzaName.text = itemResult.name
                            bindingDialog.textRightSidePizzaName.text =""
                            bindingDialog.textChooseRightSide.visibility=View.VISIBLE
                            bindingDialog.textChooseRightSide.text=context.resources.getString(R.string.choose_right_side_pizza)

                            bindingDialog.recyclerRemovedRightSide.visibility=View.GONE


                            val drawable = imageDrawable
                            bindingDialog.imageLeftSidePizza.setImageDrawable(drawable)
                            bindingDialog.imageSelectLeftPizza.visibility = View.VISIBLE
                            mLeftSideItem[0] = itemResult
                            // Picking a new left side drops any right side, so the right must be
                            // chosen again.
                            mRightSideItem[0] = ItemResult()
                            ingredientsBackRightSide.clear()
                        } else if (selectType == 2) {
                            bindingDialog.textRightSidePizzaName.text = itemResult.name
                            // This branch clears the left side while setting the right.
                            mLeftSideItem[0] = ItemResult()
                            mRightSideItem[0] = itemResult
                            ingredientsBackLeftSide.clear()
                        } else if (selectType == 3) {

                            Log.e("idi", "" + rightIdSent)
                            setExtraItemListRight(itemResult.extraItems, bindingDialog.recyclerRemovedRightSide,
                                bindingDialog.textChooseRightSide,
                                rightIdSent
                            )
                            bindingDialog.textRightSidePizzaName.text = itemResult.name
                            mRightSideItem[0] = itemResult
                        } else if (selectType == 4) { //flag==4 for one step back on left side pizza
                            bindingDialog.recyclerRemovedLeftSide.visibility= View.GONE
                            bindingDialog.textChooseLeftSide.visibility =View.VISIBLE
                            bindingDialog.textChooseLeftSide.text=context.resources.getString(R.string.choose_left_side_pizza)

                            bindingDialog.imageLeftSidePizza.setImageResource(R.drawable.pizza_mockup)
                            bindingDialog.textLeftSidePizzaName.text = ""
                            bindingDialog.imageSelectLeftPizza.visibility = View.GONE
                            mLeftSideItem[0] = ItemResult()
                            ingredientsBackLeftSide.clear()
                        } else if (selectType == 5) { //flag==5 for one step back on right side pizza

                            bindingDialog.recyclerRemovedRightSide.visibility= View.GONE
                            bindingDialog.textChooseRightSide.visibility =View.VISIBLE
                            bindingDialog.textChooseRightSide.text=context.resources.getString(R.string.choose_right_side_pizza)

                            bindingDialog.textRightSidePizzaName.text = ""
                            mRightSideItem[0] = ItemResult()
                            ingredientsBackRightSide.clear()
                        }else if (selectType == 7) {
                            val drawable = imageDrawable
                            bindingDialog.imageLeftSidePizza.setImageDrawable(drawable)
                            bindingDialog.textLeftSidePizzaName.text = itemResult.name
                            bindingDialog.imageSelectLeftPizza.visibility = View.VISIBLE
                            Log.e("idi", leftIdSent + "")
                            setExtraItemList(itemResult.extraItems, bindingDialog.recyclerRemovedLeftSide,
                                bindingDialog.textChooseLeftSide,
                                leftIdSent
                            )
                            mLeftSideItem[0] = itemResult
                        }else {  // clears both sides
                            bindingDialog.textChooseLeftSide.visibility =View.VISIBLE
                            bindingDialog.recyclerRemovedLeftSide.visibility= View.GONE
                            bindingDialog.textChooseRightSide.visibility =View.VISIBLE
                            bindingDialog.recyclerRemovedRightSide.visibility= View.GONE
                            bindingDialog.textChooseRightSide.text=context.resources.getString(R.string.choose_right_side_pizza)
                            bindingDialog.textChooseLeftSide.text=context.resources.getString(R.string.choose_left_side_pizza)
                                    bindingDialog.imageLeftSidePizza.setImageResource(R.drawable.pizza_mockup)
                                        mLeftSideItem[0] = ItemResult()
                                        mRightSideItem[0] = ItemResult()
                                        bindingDialog.textRightSidePizzaName.text = ""
                                        bindingDialog.imageSelectLeftPizza.visibility = View.GONE
                                        bindingDialog.textLeftSidePizzaName.text = ""
                            ingredientsBackLeftSide.clear()
                            ingredientsBackRightSide.clear()
                            }

                        // The label is recomputed from the cart's stored quantity, not from the
                        // local count changed by plus and minus.
                        updateHalfButton(
                            bindingDialog.btnCompleteOrder,
                            cartList[position].quantity.toInt(),
                            context.resources.getString(R.string.update_cart),
                            isNightMenyItem
                        )
                    }
                },
                true,orderType
            )

        bindingDialog.rootLayout.setOnClickListener {
            sheetDialog.dismiss()
            imageBlurBg.visibility = View.GONE
        }

        // A stored cart total takes priority over the computed label when the dialog first opens.
        if (offerPrice.length > 0) {
            bindingDialog.btnCompleteOrder.text =
                context.resources.getString(R.string.update_cart) + " | " + offerPrice
        } else {
            updateHalfButton(
                bindingDialog.btnCompleteOrder,
                cartList[position].quantity.toInt(),
                context.resources.getString(R.string.update_cart),
                isNightMenyItem
            )
        }

        bindingDialog.recyclerAddPizzaItem.adapter = customPizzaAdapter1
        customPizzaAdapter1.notifyDataSetChanged()

        Log.e("position",positionSet.toString() +"")
        bindingDialog.recyclerAddPizzaItem.scrollToPosition(positionSet)

        // Selection state lives in activity fields, so it is reset on every dismissal; otherwise
        // the next dialog would start with this one's halves.
        sheetDialog.setOnDismissListener {
            resetIds()
            mLeftSideItem[0] = ItemResult()
            mRightSideItem[0] = ItemResult()
            ingredientsBackLeftSide.clear()
            ingredientsBackRightSide.clear()
        }
        sheetDialog.show()
    }
    companion object {
        var orderIdSplit = ""
        var isActivationChanges = false
    }


}
