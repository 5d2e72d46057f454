/*
 * Shows a chain of full-screen dialogs over the dashboard that let the user apply either a gift
 * code or a manual sales discount to the current cart. showGiftCard opens a chooser, which leads
 * to either the gift-code entry dialog or the sales-discount entry dialog. Each entry path first
 * checks PrefHelper for a competing discount and, if one is stored, opens a confirmation built on
 * the cancel-order layout that clears the other discount before applying the new one. The
 * imageBlurBg view is made visible while these dialogs are up and hidden when they close, so it is
 * shared state that every handler must keep in step. Results leave through the presenter
 * (applyPromoCode, actionEmployee, getCartData) or through DashBoardActivity.showSalesDiscount,
 * and several paths cast the activity, so callers must pass a DashBoardActivity.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.databinding.DialogCancelOrderBinding
import com.mivevo.databinding.DialogGiftItemsBinding
import com.mivevo.databinding.DialogSalesGiftBinding
import com.mivevo.databinding.DialogTakeGiftBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

/**
 * Only a companion object is declared, so callers reach the dialogs as
 * DialogGiftCards.showGiftCard without creating an instance.
 */
class DialogGiftCards {

    companion object {
        /**
         * Process-wide flag that is only read here, in the back-key handler of the sales-discount
         * dialog; while it is true, back does not close that dialog. It keeps its value between
         * calls because it lives in the companion object.
         */
        var isShowAlready: Boolean = false
        /**
         * Entry point that shows the blurred backdrop and the chooser. cartResult may be null; the
         * null check happens later in the chosen path. orderFor, totalValue and deliveryFee are
         * not used by the chooser and are only passed on to the sales-discount path.
         */
        fun showGiftCard(
            imageBlurBg: ImageView, activity: Activity, presenter : DashboardContract.Presenter,
            cartResult: CartDataResponse.Result?, orderFor: String, totalValue: String,
            deliveryFee: String
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogGiftItemsBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            // A tap on the outer full-screen layout counts as tapping outside the card, so it
            // closes the chooser and hides the backdrop.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // The empty listener makes the inner card consume its own taps; without it, taps on
            // the card would fall through to rootLayout and dismiss the dialog.
            binding.constraintLayout.setOnClickListener { }
            // The sales path needs no network check. The chooser is dismissed but the backdrop is
            // left visible because the next dialog sits on it.
            binding.layoutSale.setOnClickListener {
                dialog.dismiss()
                showGiftSaleDialog(
                    imageBlurBg,
                    activity,
                    presenter,
                    cartResult,
                    orderFor,totalValue,deliveryFee
                )
            }

            // The gift-code path is only opened when the activity reports a connection. Otherwise
            // the chooser stays open and a message dialog is shown over it. The cast throws if the
            // activity is not a DashBoardActivity.
            binding.layoutTake.setOnClickListener {
                if ((activity as DashBoardActivity).checkNetworkConnect()) {
                    dialog.dismiss()
                    showGiftTakeDialog(imageBlurBg, activity, presenter, cartResult)
                } else {
                    DialogShowMessage.showMessageDialog(
                        activity.getString(R.string.no_internet_connection_message),
                        imageBlurBg, activity
                    )
                }
            }


            // Back hides the backdrop and dismisses. Returning false leaves the key event
            // unconsumed, so the dialog's default back handling still runs after this.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }

        }

        /**
         * Dialog where the user types a gift code. It passes the code to the presenter as promo
         * type "2", checked against the cart total without discount.
         */
        private fun showGiftTakeDialog(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            cartResult: CartDataResponse.Result?
        ) {
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogTakeGiftBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }
            // Checks run in order: an empty cart (null cartResult) shows a message, a blank code
            // shows a toast, and only then is the code applied or the sales-discount conflict
            // handled.
            binding.btnCon.setOnClickListener {
                if (cartResult != null) {
                    if (TextUtils.isEmpty(binding.editGiftCode.text.toString())) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.please_insert_gift_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        //If Sales Discount apply already , need to clear it first then apply gift
                        var discountValue =
                            PrefHelper.getInstance(activity!!).getDiscountValue()!!
                        // An empty stored discount value means no sales discount is active. Any
                        // other value sends the user to the confirmation that clears it, with the
                        // typed code and this dialog carried along so the apply can continue from
                        // there.
                        if (!discountValue.equals("")) {
                            showClearSalesDiscount(
                                imageBlurBg,
                                activity,
                                presenter,
                                binding.editGiftCode.text.toString(),
                                dialog,cartResult.total_without_discount)
                        } else {
                            // The gift code is written to preferences before the request is made.
                            // This dialog is not dismissed here; it is handed to the presenter
                            // together with the request.
                            PrefHelper.getInstance(activity!!).setGiftCode(binding.editGiftCode.text.toString())
                            presenter.applyPromoCode(
                                "2",
                                binding.editGiftCode.text.toString(),
                                cartResult.total_without_discount,dialog
                            )
                        }
                    }
                } else {
                    DialogShowMessage.showMessageDialog(
                        activity.getString(R.string.insert_items_cart),
                        imageBlurBg, activity
                    )
                }
            }

            // Same back handling as the chooser: the backdrop is hidden and the event is still
            // reported as unconsumed.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }

        }

        private fun showGiftSaleDialog(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            cartResult: CartDataResponse.Result?,
            orderFor: String,
            totalValue: String,
            deliveryFee: String
        ) {
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogSalesGiftBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            Constants.fullScreenView(dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            binding.btnCon.setOnClickListener {
                if (cartResult != null) {
                    // Empty or non-numeric input such as "abc" gets a toast and the dialog stays
                    // open.
                    if (TextUtils.isEmpty(binding.editPromo.text.toString()) ||
                        binding.editPromo.text.toString().toDoubleOrNull() == null
                    ) {
                        Toast.makeText(
                            activity, activity
                                .getString(R.string.please_insert_sale_discount),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.radioFlat.isChecked && binding.editPromo.text.toString()
                            .toDouble() > totalValue.toDouble()
                    ) {
                        showDiscountDialog(
                            imageBlurBg, activity,
                            "1"
                        )
                    } else if (binding.radioPercenatage.isChecked && binding.editPromo.text.toString()
                            .toDouble() > 100.0
                    ) {
                        showDiscountDialog(
                            imageBlurBg, activity,
                            "2"
                        )
                    } else {
                        // A non-empty stored promo id means a promo or gift code is active, so the
                        // user must confirm clearing it before the sales discount is stored. The
                        // type is "2" for percentage and "1" otherwise, so if neither radio is
                        // checked the entry is treated as flat and the flat total check above is
                        // skipped.
                        var promoId = PrefHelper.getInstance(activity!!).getPromoId()!!
                        if (!promoId.equals("")) {
                            var discountType = ""
                            if (binding.radioPercenatage.isChecked) {
                                discountType = "2"
                            } else {
                                discountType = "1"
                            }
                            showClearPromo(
                                imageBlurBg,
                                activity,
                                presenter,
                                orderFor,
                                binding.editPromo.text.toString(),
                                discountType, dialog,deliveryFee
                            )
                        } else {
                            // With no competing promo, the dialog closes and the type and value
                            // are saved. The clear-sale flag is reset to empty, and then the
                            // activity is asked to show the sales discount.
                            dialog.dismiss()
                            imageBlurBg.visibility = View.GONE
                            var discountType = ""
                            if (binding.radioPercenatage.isChecked) {
                                discountType = "2"
                            } else {
                                discountType = "1"
                            }
                            PrefHelper.getInstance(activity)
                                .setDiscountValueType(discountType)
                            PrefHelper.getInstance(activity)
                                .setDiscountValue(binding.editPromo.text.toString())
                            PrefHelper.getInstance(activity).setClearSaleDiscount("")
                            (activity as DashBoardActivity).showSalesDiscount()
                        }
                    }
                } else {
                    DialogShowMessage.showMessageDialog(
                        activity.getString(R.string.insert_items_cart),
                        imageBlurBg, activity
                    )
                }
            }
            binding.rootLayout.setOnClickListener {
                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
            binding.constraintLayout.setOnClickListener { }

            // Back closes this dialog only while isShowAlready is false; otherwise the dialog and
            // backdrop stay up.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if(!isShowAlready) {
                        imageBlurBg.visibility = View.GONE
                        dialog.dismiss()
                    }
                }
                false
            }

        }

        /**
         * Confirmation shown when a sales discount is entered while a promo is active. mDialog is
         * the sales-discount entry dialog, which stays open if the user picks No.
         */
        private fun showClearPromo(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            orderFor: String,
            discountValue: String,
            discountType: String,
            mDialog: Dialog,deliveryFee: String
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogCancelOrderBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.textDialogHeader.text = activity
                .getString(R.string.promo_confirmation_message)
            binding.btnYes.text = activity.getString(R.string.continue_text)
            binding.btnNo.text = activity.getString(R.string.cancel_text)
            binding.btnNo.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // Continue closes both dialogs and clears the promo id, gift code and promo value. It
            // sets the clear-promo flag to "1" and stores the new sales discount type and value.
            // It then reports the promo-discount action and reloads the cart with the delivery fee
            // and "0.0" as the second argument.
            binding.btnYes.setOnClickListener {
                dialog.dismiss()
                mDialog.dismiss()
                imageBlurBg.visibility = View.GONE
                PrefHelper.getInstance(activity).setPromoId("")
                PrefHelper.getInstance(activity).setGiftCode("")
                PrefHelper.getInstance(activity).setPromoValue("")
                PrefHelper.getInstance(activity).setClearPromoDiscount("1")
                PrefHelper.getInstance(activity).setDiscountValueType(discountType)
                PrefHelper.getInstance(activity).setDiscountValue(discountValue)
                PrefHelper.getInstance(activity).setClearSaleDiscount("")
                presenter.actionEmployee(Constants.promoDiscountAction, "")
                presenter.getCartData(deliveryFee,"0.0")
            }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }
        }

        /**
         * Confirmation shown when a gift code is entered while a sales discount is stored. mDialog
         * is the gift-code dialog, and basketAmount is the cart total without discount.
         */
        private fun showClearSalesDiscount(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            giftCode: String,
            mDialog: Dialog,
            basketAmount: String
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogCancelOrderBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            binding.textDialogHeader.text = activity
                .getString(R.string.sales_confirmation_message)
            binding.btnYes.text = activity.getString(R.string.continue_text)
            binding.btnNo.text = activity.getString(R.string.cancel_text)
            binding.btnNo.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            // Continue closes only this confirmation; the gift-code dialog and backdrop stay
            // visible. It sets the clear-sale flag to "1", empties the stored discount value and
            // type, and saves the gift code. It then reports the sales-discount action and applies
            // the code as type "2", handing mDialog on with the request.
            binding.btnYes.setOnClickListener {
                dialog.dismiss()
                PrefHelper.getInstance(activity).setClearSaleDiscount("1")
                PrefHelper.getInstance(activity).setDiscountValue("")
                PrefHelper.getInstance(activity).setDiscountValueType("")
                PrefHelper.getInstance(activity).setGiftCode(giftCode)
                presenter.actionEmployee(Constants.salesDiscountAction, "")
                presenter.applyPromoCode("2", giftCode, basketAmount, mDialog)

            }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }
        }

        /**
         * Warning-only dialog for an out-of-range sales discount. "2" selects the percentage
         * message and any other value selects the flat-amount message.
         */
        private fun showDiscountDialog(
            imageBlurBg: ImageView, activity: Activity,
            discountType: String
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogCancelOrderBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()

            if (discountType.equals("2")) {
                binding.textDialogHeader.text = activity
                    .getString(R.string.discount_percentage_message)
            } else {
                binding.textDialogHeader.text = activity
                    .getString(R.string.discount_value_message)
            }

            binding.btnYes.text = activity.getString(R.string.ok)
            binding.btnNo.text = activity.getString(R.string.cancel_text)
            // Hiding No leaves OK as the only button; tapping the outer layout also closes the
            // dialog. Either way the warning and backdrop are dismissed, but the entry dialog
            // underneath stays open.
            binding.btnNo.visibility = View.GONE
            binding.btnNo.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.btnYes.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }
            binding.constraintLayout.setOnClickListener { }

        }

    }

}
