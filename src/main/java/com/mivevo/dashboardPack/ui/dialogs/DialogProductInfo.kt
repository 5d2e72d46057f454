/*
 * Builds two full-screen modal dialogs over the dashboard: a searchable grid of products and a
 * detail view for one product. Each dialog makes the caller's blur ImageView visible when it
 * opens. Pressing back or tapping the outer layout hides that view again and closes the dialog, so
 * the view is state shared with the screen behind. The product grid is narrowed through its
 * adapter's filter, driven by a search button and by clearing the text field. The detail dialog
 * fills fixed text fields from one item and joins its allergy titles through a private helper.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.productInfo.ProductInfoAdapter
import com.mivevo.dashboardPack.adapters.productItems.ProductItemsDialogAdapter
import com.mivevo.dashboardPack.response.Allergy
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.databinding.DialogInfoItemsBinding
import com.mivevo.databinding.DialogShowProductInfoBinding
import com.mivevo.utils.Constants

import java.util.ArrayList

class DialogProductInfo
{
    companion object
    {
        // Opens the product browser; the blur view is made visible first so the screen behind
        // stays covered while the dialog is up.
        fun showInfoDialog(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter
        )
        {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding = DialogInfoItemsBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            binding.recyclerProductItems.isNestedScrollingEnabled = false
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            val productListAdapter = ProductItemsDialogAdapter(activity, presenter)
            // An empty query fills the adapter with the unfiltered list before any search; Filter
            // results are delivered asynchronously, so the grid populates after the dialog is
            // shown.
            productListAdapter.filter.filter("")

            binding.cardSearch.setOnClickListener {


                // A blank query only shows a toast, so the search button never resets the list;
                // resetting is left to the text watcher when the field is cleared.
                if (TextUtils.isEmpty(binding.editSearch.text.toString()))
                {
                    Toast.makeText(activity, activity.getString(R.string.insert_text), Toast.LENGTH_SHORT)
                        .show()
                }
                else
                {
                    (activity as DashBoardActivity).hideKeyboard(binding.cardSearch)
                    // The hidden keyboard and the filtered list both come from the search button,
                    // not from typing, so results change only on an explicit search.
                    productListAdapter.filter.filter(binding.editSearch.text.toString())
                }
            }
            binding.editSearch.addTextChangedListener(object : TextWatcher
            {
                override fun afterTextChanged(s: Editable?)
                {
                    // Clearing the search field restores the full list
                    if (s.toString().isEmpty())
                    {
                        productListAdapter.filter.filter("")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                )
                {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                )
                {
                }


            })

            // Six columns let a category row with span 6 fill a whole row, while products at span
            // 1 give six cells per row.
            val layoutManager = GridLayoutManager(activity, 6)
            binding.recyclerProductItems.setHasFixedSize(true)
            // A limit of zero for view type 0 keeps the pool from holding detached views of that
            // type, so they are created fresh instead of reused.
            binding.recyclerProductItems.recycledViewPool.setMaxRecycledViews(0, 0)

            // Category rows span the whole grid, products take one cell
            layoutManager.spanSizeLookup = object : SpanSizeLookup()
            {
                override fun getSpanSize(position: Int): Int
                {
                    return if (productListAdapter.getItemViewType(position) == productListAdapter.itemViewCategory)
                    {
                        6

                    }
                    else if (productListAdapter.getItemViewType(position) == productListAdapter.itemViewProduct)
                    {
                        1
                    }
                    else
                    {
                        -1
                    }
                }
            }

            binding.recyclerProductItems.layoutManager = layoutManager
            binding.recyclerProductItems.adapter = productListAdapter

            // On back the blur is hidden and the dialog dismissed, but false is returned so the
            // event is not consumed and the dialog's default back handling still runs.
            dialog.setOnKeyListener { dialogInterface, i, keyEvent ->

                if (i == KeyEvent.KEYCODE_BACK)
                {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
            // Tapping the outer root layout closes the dialog and hides the blur view.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE

            }
            // The empty listener consumes taps on the inner content, so they do not fall through
            // to the root layout and close the dialog.
            binding.constraintLayout.setOnClickListener { }
        }

        // Follows the same blur and dismissal pattern as showInfoDialog, but shows the fields of a
        // single ItemResult with its image and a nutrition list.
        fun showProductInfoDialog(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            itemResult: ItemResult
        )
        {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding = DialogShowProductInfoBinding.inflate(inflater)
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.textProductName.text = itemResult.name
            binding.textProductQuantityValue.text = itemResult.quantity.toString()
            binding.textProductPriceValue.text = itemResult.offerPriceComma
            // The allergy list is turned into one dash-separated line by returnAllergies.
            binding.textProductAllergyValue.text = returnAllergies(itemResult.allergy!!)
            binding.textProductDescription.text = itemResult.description

            // Glide loads the featured image asynchronously and ties the request to the activity's
            // lifecycle.
            Glide.with(activity)
                .load(itemResult.featuredImage)
                .into(binding.imageProduct)

            val productInfoAdapter = ProductInfoAdapter(activity, presenter)

            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerNutrition.layoutManager = layoutManager
            binding.recyclerNutrition.adapter = productInfoAdapter

            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE

            }
            // Consumes taps on the content card so only taps on the surrounding root layout
            // dismiss this dialog.
            binding.constraintLayout.setOnClickListener { }

            dialog.setOnKeyListener { dialogInterface, i, keyEvent ->

                if (i == KeyEvent.KEYCODE_BACK)
                {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }

        // Joins allergy titles with a dash between entries and none after the last. For example,
        // Milk, Nuts and Soy give "Milk-Nuts-Soy", one entry gives just its title, and an empty
        // list gives an empty string.
        private fun returnAllergies(allergyList: ArrayList<Allergy>): String
        {
            val text = StringBuffer()
            for (i in 0 until allergyList.size)
            {
                // Only the final index is appended without a separator, which prevents a trailing
                // dash.
                if (i == allergyList.size - 1)
                {
                    text.append(allergyList[i].title)
                }
                else
                {
                    text.append(allergyList[i].title + "-")
                }
            }

            return text.toString()
        }
    }
}
