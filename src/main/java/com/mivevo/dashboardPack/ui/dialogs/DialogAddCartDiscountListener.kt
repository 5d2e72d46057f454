/*
 * Reacts to a discount picked in the add-item dialog's discount list. It hides the discount entry
 * controls and records the choice in DialogAddCart's shared discount field. It then has
 * DialogAddCart recompute the item price in the same binding, passing along the offer price and
 * the removed, extra and variation lists that DialogAddCart already holds.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mivevo.dashboardPack.adapters.DiscountAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.databinding.DialogAddItemBinding
import kotlin.jvm.internal.Ref

class DialogAddCartDiscountListener(
    private val cart: CartDataResponse.Result.Cart?,
    private val activity: Activity,
    private val binding: DialogAddItemBinding,
    private val discountAdapter: Ref.ObjectRef<DiscountAdapter>,
    private val itemResult: ItemResult
) : DiscountAdapter.DiscountListener {
    override fun checkDiscount(discount: String) {
        // The soft keyboard is closed only when no cart is being edited; with a cart present the
        // keyboard is left as it is.
        if (cart == null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.editDiscount.windowToken, 0)
        }
        // The ObjectRef must already hold an adapter when a discount is chosen, or the !! throws.
        discountAdapter.element!!.Editable(false, -1)
        binding.editDiscount.setText("")
        binding.btnDiscount.visibility = View.GONE
        binding.editDiscount.visibility = View.GONE
        DialogAddCart.discount = discount
        DialogAddCart.itemPriceDialog(
            binding,
            DialogAddCart.discountofferPrice,
            DialogAddCart.discountremovedItemsAr,
            DialogAddCart.discountextraItemsAr,
            DialogAddCart.discountvariationAr,
            activity, cart, itemResult
        )

    }
}
