/*
 * Drives the two-sided custom pizza dialog. doSomething receives a selection code and the chosen
 * ItemResult, then updates the left or right half's name, image, removed-ingredient list and
 * "choose side" prompt. It also stores the chosen items in slot 0 of the activity's mLeftSideItem
 * and mRightSideItem, which act as the current selection. The two ingredient lists are owned by
 * the caller and cleared whenever their side is reset. Every path ends by refreshing the
 * complete-order button from the shared quantity.
 */
package com.mivevo.dashboardPack

import android.graphics.drawable.Drawable
import android.view.View
import com.mivevo.R
import com.mivevo.dashboardPack.halfpizza.GenInterfaces
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.databinding.DialogCustomPizzaBinding
import kotlin.jvm.internal.Ref

/**
 * quantity is a shared holder whose element must parse as an integer when doSomething runs.
 */
class CustomPizzaAdapter(
    private val ingredientsBackLeftSide: ArrayList<Item>,
    private val ingredientsBackRightSide: ArrayList<Item>,
    private val activity: DashBoardActivity,
    private val bindingDialog: DialogCustomPizzaBinding,
    private val quantity: Ref.ObjectRef<String>,
    private val isNightMenyItem: Boolean
) : GenInterfaces.fifth<Int, Drawable?, Int, ItemResult, Drawable?> {
    /**
     * Empties only the two removed-ingredient lists; the views and the activity's selected items
     * are left as they are.
     */
    override fun resetData() {
        ingredientsBackLeftSide.clear()
        ingredientsBackRightSide.clear()
    }

    /**
     * pos and dummyImage are not read in this method.
     */
    override fun doSomething(
        pos: Int,
        imageDrawable: Drawable?,
        selectType: Int,
        itemResult: ItemResult,
        dummyImage: Drawable?
    ) {
        // Codes 1, 3 and 7 select a half, 2 sets only the right name and item, 4 and 5 clear one
        // half, and any other code (including 6) clears both.
        when (selectType) {
            // Choosing the left half also resets the right half, so a new left choice always
            // starts without a right side.
            1 -> {

                activity.setExtraItemList(
                    itemResult.extraItems as List<ExtraItem>,
                    bindingDialog.recyclerRemovedLeftSide,
                    bindingDialog.textChooseLeftSide,
                    ingredientsBackLeftSide
                )

                bindingDialog.textLeftSidePizzaName.text = itemResult.name
                bindingDialog.textRightSidePizzaName.text = ""
                bindingDialog.textChooseRightSide.visibility = View.VISIBLE
                bindingDialog.textChooseRightSide.text =
                    activity.getString(R.string.choose_right_side_pizza)
                bindingDialog.recyclerRemovedRightSide.visibility = View.GONE
                bindingDialog.imageLeftSidePizza.setImageDrawable(imageDrawable)
                bindingDialog.imageSelectLeftPizza.visibility = View.VISIBLE
                activity.mLeftSideItem[0] = itemResult
                activity.mRightSideItem[0] = ItemResult()
                // Cleared so that ingredients removed from an earlier right-side pizza are not
                // carried over.
                ingredientsBackRightSide.clear()

            }

            // Unlike code 3, this sets no image or ingredient list, and it drops the left item and
            // its removed ingredients.
            2 -> {
                bindingDialog.textRightSidePizzaName.text = itemResult.name
                activity.mLeftSideItem[0] = ItemResult()
                activity.mRightSideItem[0] = itemResult
                ingredientsBackLeftSide.clear()
            }

            // Sets the right half while keeping the left selection intact.
            3 -> {
                activity.setExtraItemList(
                    itemResult.extraItems as List<ExtraItem>,
                    bindingDialog.recyclerRemovedRightSide,
                    bindingDialog.textChooseRightSide,
                    ingredientsBackRightSide
                )
                bindingDialog.textRightSidePizzaName.text = itemResult.name
                activity.mRightSideItem[0] = itemResult
            }

            // Resets only the left half to the mockup image and prompt; the right selection stays.
            4 -> {
                bindingDialog.recyclerRemovedLeftSide.visibility = View.GONE
                bindingDialog.textChooseLeftSide.visibility = View.VISIBLE
                bindingDialog.textChooseLeftSide.text =
                    activity.getString(R.string.choose_left_side_pizza)
                bindingDialog.imageLeftSidePizza.setImageResource(R.drawable.pizza_mockup)
                bindingDialog.textLeftSidePizzaName.text = ""
                bindingDialog.imageSelectLeftPizza.visibility = View.GONE
                activity.mLeftSideItem[0] = ItemResult()
                ingredientsBackLeftSide.clear()
            }

            // There is no right image view, so only the right texts, list and item are reset.
            5 -> {
                bindingDialog.recyclerRemovedRightSide.visibility = View.GONE
                bindingDialog.textChooseRightSide.visibility = View.VISIBLE
                bindingDialog.textChooseRightSide.text =
                    activity.getString(R.string.choose_right_side_pizza)
                bindingDialog.textRightSidePizzaName.text = ""
                activity.mRightSideItem[0] = ItemResult()
                ingredientsBackRightSide.clear()
            }

            // Unlike code 1, this sets the left half without resetting the right one, so both
            // halves can be filled.
            7 -> {
                bindingDialog.imageLeftSidePizza.setImageDrawable(imageDrawable)
                bindingDialog.textLeftSidePizzaName.text = itemResult.name
                bindingDialog.imageSelectLeftPizza.visibility = View.VISIBLE
                activity.setExtraItemList(
                    itemResult.extraItems as List<ExtraItem>, bindingDialog.recyclerRemovedLeftSide,
                    bindingDialog.textChooseLeftSide, ingredientsBackLeftSide
                )
                activity.mLeftSideItem[0] = itemResult

            }

            else -> {
                // Full reset of both halves back to the empty dialog state.
                bindingDialog.textChooseLeftSide.visibility = View.VISIBLE
                bindingDialog.recyclerRemovedLeftSide.visibility = View.GONE
                bindingDialog.textChooseRightSide.visibility = View.VISIBLE
                bindingDialog.recyclerRemovedRightSide.visibility = View.GONE
                bindingDialog.textChooseRightSide
                    .text = activity.getString(R.string.choose_right_side_pizza)
                bindingDialog.textChooseLeftSide.text =
                    activity.getString(R.string.choose_left_side_pizza)
                bindingDialog.imageLeftSidePizza.setImageResource(R.drawable.pizza_mockup)
                activity.mLeftSideItem[0] = ItemResult()
                activity.mRightSideItem[0] = ItemResult()
                bindingDialog.textRightSidePizzaName.text = ""
                bindingDialog.imageSelectLeftPizza.visibility = View.GONE
                bindingDialog.textLeftSidePizzaName.text = ""
                ingredientsBackLeftSide.clear()
                ingredientsBackRightSide.clear()
            }
        }
        // Runs after every code. Integer.parseInt throws NumberFormatException if quantity.element
        // is not an integer string; for example "2" gives a count of 2.
        activity.updateHalfButton(
            bindingDialog.btnCompleteOrder,
            Integer.parseInt(quantity.element),
            activity.context.resources.getString(R.string.addToCart),
            isNightMenyItem
        )
    }
}
