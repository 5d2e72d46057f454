/*
 * Shows the cart and its totals on a second display, as a Presentation attached to a BaseActivity.
 * After onCreate, the customer card stays hidden until notifyAdapter or setOrderPrice is called.
 * notifyAdapter copies the given cart items into a list owned by this class and rebinds the list
 * view. setOrderPrice fills in the subtotal, VAT and total, and shows the promo and seller
 * discount rows only when they are not zero. Both methods use binding, so calling them before
 * onCreate has run throws UninitializedPropertyAccessException.
 */
package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Presentation
import android.os.Bundle
import android.view.Display
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivevo.R
import com.mivevo.dashboardPack.adapters.basketPack.BasketCustomerAdapter
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.databinding.SecondaryDisplayBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity

class SecondaryDisplay(outerContext: BaseActivity, display: Display) :
    Presentation(outerContext, display) {
    /**
     * The outer context is kept as a BaseActivity so it can be cast to Activity for the adapter
     * and passed to PrefHelper.
     */
    private val mContext = outerContext
    lateinit var binding: SecondaryDisplayBinding
    private lateinit var mAdapter: BasketCustomerAdapter
    /**
     * The adapter reads this list, and notifyAdapter replaces its contents in place.
     */
    private var mCartList: ArrayList<CartDataResponse.Result.Cart> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate our UI from its XML layout description.
        binding = SecondaryDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The customer card starts hidden, so the display shows nothing until data arrives.
        setNoData()
    }

    fun setNoData() {
        binding.cardCustomerInfo.visibility = View.GONE
    }

    /**
     * The given list is copied, so later changes to the caller's list do not reach this display
     * until the next call.
     */
    fun notifyAdapter(mList: ArrayList<CartDataResponse.Result.Cart>) {
        binding.cardCustomerInfo.visibility = View.VISIBLE
        mCartList.clear()
        mCartList.addAll(mList)
        setAdapter()
    }

    /**
     * A new layout manager and a new adapter are made on every call, so the whole list is rebound
     * each time.
     */
    private fun setAdapter() {
        binding.recyclerCustomerDisplay.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mAdapter = BasketCustomerAdapter(mContext as Activity, mCartList)
        binding.recyclerCustomerDisplay.adapter = mAdapter
    }

    fun setOrderPrice(cart: CartDataResponse.Result) {
        binding.layoutBottomPrice.visibility = View.VISIBLE
        binding.cardCustomerInfo.visibility = View.VISIBLE
        binding.textSubTotalValue.text = cart.sub_total_comma
        binding.textVatValue.text = cart.total_tax_amount_comma
        binding.textTotalValue.text = cart.total_amount_comma
        /** promo discount */
        if (cart.promo_discount != context.getString(R.string.zero_value)) {
            binding.layoutDiscount.visibility = View.VISIBLE
            binding.textDiscountValue.text = cart.promo_discount_comma
            val mGiftCode = PrefHelper.getInstance(mContext).giftCode
            binding.textDiscount.text = "Promo Discount ($mGiftCode)"
        } else {
            binding.layoutDiscount.visibility = View.GONE
        }

        /** seller discount */
        if (!cart.sale_discount_comma.startsWith(context.getString(R.string.zero_comma_value))) {
            binding.layoutSellerDiscount.visibility = View.VISIBLE
            binding.textSellerDiscountValue.text = cart.sale_discount_comma
        } else {
            binding.layoutSellerDiscount.visibility = View.GONE
        }
    }
}
