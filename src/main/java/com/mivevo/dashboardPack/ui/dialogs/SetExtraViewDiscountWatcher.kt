/*
 * TextWatcher for the discount field: it normalises typed text, restores the last accepted text
 * when a value exceeds 100, stores the discount in DialogAddCart, and reprices from
 * DialogAddCart's discount-prefixed copies, which hold whatever the other dialog callbacks last
 * published.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.databinding.DialogAddItemBinding


 class SetExtraViewDiscountWatcher(
    private val binding: DialogAddItemBinding,
    private var lastValidInput: String,
    private val activity: Activity,
    private val cart: CartDataResponse.Result.Cart?,
    private val itemResult: ItemResult
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString() != "") {
            try {
                var cleaned: String
                var decimalIndex: Int
                var st = s.toString()
                cleaned = st
                // Drop a leading zero from two-character input such as "05"
                if (cleaned.startsWith("0") && cleaned != "0." && cleaned.length > 1) {
                    if (cleaned.length < 3) cleaned = cleaned.substring(1)
                }
                // Keep at most two digits after the decimal point
                decimalIndex = cleaned.indexOf('.')
                if (decimalIndex != -1) {
                    val digitsAfterDecimal = cleaned.length - decimalIndex
                    // For "12.345", decimalIndex is 2 and the difference is 4, which exceeds 3, so
                    // the text is cut to "12.34".
                    if (digitsAfterDecimal > 2 + 1) {
                        cleaned = cleaned.substring(0, decimalIndex + 3)
                    }
                }
                // setText re-enters onTextChanged with the cleaned text, so returning here leaves
                // storing and repricing to that nested call.
                if (cleaned != s.toString()) {
                    binding.editDiscount.setText(cleaned) // Manually updating the text
                    binding.editDiscount.setSelection(cleaned.length) // Move the cursor to the end
                    return
                }
                if (cleaned.toDouble() > 100) {
                    binding.editDiscount.setText(lastValidInput) // Manually updating the text
                    binding.editDiscount.setSelection(lastValidInput.length) // Move the cursor to the end
                } else {
                    lastValidInput = cleaned
                }
                // For "150", the text is restored above and the toast shows here, so this call
                // keeps the prior discount and skips repricing.
                if (s.toString().toDouble() > 100) {
                    Toast.makeText(activity, "Discount is not greater than 100%", Toast.LENGTH_SHORT)
                        .show()
                    return
                } else {
                    // Stores the text, which here already equals the cleaned value.
                    DialogAddCart.discount = s.toString()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            // Clearing the field counts as a zero discount.
            DialogAddCart.discount = "0"
        }
        DialogAddCart.itemPriceDialog(binding, DialogAddCart.discountofferPrice, DialogAddCart.discountremovedItemsAr, DialogAddCart.discountextraItemsAr, DialogAddCart.discountvariationAr, activity, cart, itemResult)
    }
}
