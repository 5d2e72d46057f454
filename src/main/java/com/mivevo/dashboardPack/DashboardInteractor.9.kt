package com.mivevo.dashboardPack

import android.util.Log
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemVariation
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.Utils

class DashboardInteractor(
    private var activity: DashBoardActivity
) : DashboardContract.Interactor {

    /**
     * Works out the per-item prices, discounts and taxes of the cart
     * and the totals of the order.
     */
    fun getPriceCart(
        mList: ArrayList<CartDataResponse.Result.Cart>,
        orderFor: String,
        deliveryFee: String,
        promoDiscount: String
    ): CartDataResponse.Result {

        var discountAmount = "0.00"

        var totalCal = 0.0
        var tax = 0.0

        val currencySymbol = PrefHelper.getInstance(activity).currency
        for (cartData in mList) {
            var basePrice = 0.0
            // An item with variations is priced only when a variation is selected (variation_id
            // other than "0"). Otherwise its base price stays 0.0 and only its extras count.
            if (cartData.variations != null && cartData.variations!!.size != 0) {
                if (cartData.variation_id != "0") {
                    // Order type "3" always uses v_foodora_price, whatever the night-menu window,
                    // and skips the time check.
                    if (orderFor == "3") {
                        basePrice += cartData.v_foodora_price.toDouble() * cartData.quantity.toDouble()
                        if (cartData.discount_per.toDouble() != 0.0) {
                            val itemDiscountAmount =
                                cartData.v_foodora_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                            totalCal += (cartData.v_foodora_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                        } else {
                            totalCal += cartData.v_foodora_price.toDouble() * cartData.quantity.toDouble()
                        }
                    } else {
                        // The night-menu window is evaluated again for every cart line. A line is
                        // priced from the night fields only when the current time is in the window
                        // and the item is marked isnightMeny.
                        val isTimeBetweenTwoTime: Boolean = Utils.isTimeBetweenTwoTime(
                            PrefHelper.getInstance(activity).nightMenuStartTime,
                            PrefHelper.getInstance(activity).nightMenuEndTime, Utils.getCurrentDateTime()!!
                        )
                        if (isTimeBetweenTwoTime && cartData.isnightMeny) {
                            when (orderFor) {
                                "2" -> {
                                    basePrice += cartData.v_night_inside_price.toDouble() * cartData.quantity.toDouble()
                                    if (cartData.discount_per.toDouble() != 0.0) {
                                        val itemDiscountAmount =
                                            cartData.v_night_inside_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                        totalCal +=
                                            (cartData.v_night_inside_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount

                                    } else {
                                        totalCal += cartData.v_night_inside_price.toDouble() * cartData.quantity.toDouble()
                                    }
                                }

                                "1", "4" -> {
                                    basePrice += cartData.v_night_price.toDouble() * cartData.quantity.toDouble()
                                    if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                        val itemDiscountAmount =
                                            cartData.v_night_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                        totalCal += (cartData.v_night_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                                    } else {
                                        totalCal += cartData.v_night_price.toDouble() * cartData.quantity.toDouble()
                                    }
                                }

                                else -> {}
                            }
                        } else {
                            when (orderFor) {
                                "2" -> {
                                    basePrice += cartData.v_inside_price.toDouble() * cartData.quantity.toDouble()
                                    if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                        val itemDiscountAmount =
                                            cartData.v_inside_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                        totalCal += (cartData.v_inside_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                                    } else {
                                        totalCal += cartData.v_inside_price.toDouble() * cartData.quantity.toDouble()
                                    }
                                }

                                "1", "4" -> {
                                    basePrice += cartData.variation_price.toDouble() * cartData.quantity.toDouble()
                                    if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                        val itemDiscountAmount =
                                            cartData.variation_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                        totalCal += (cartData.variation_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                                    } else {
                                        totalCal += cartData.variation_price.toDouble() * cartData.quantity.toDouble()
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            } else {
                val isTimeBetweenTwoTime: Boolean = Utils.isTimeBetweenTwoTime(
                    PrefHelper.getInstance(activity).nightMenuStartTime,
                    PrefHelper.getInstance(activity).nightMenuEndTime, Utils.getCurrentDateTime()!!
                )
                if (isTimeBetweenTwoTime && cartData.isnightMeny) {
                    when (orderFor) {
                        "2" -> {
                            // night_meny_inside_price must be non-null here; a null value throws
                            // through the trailing !!.
                            basePrice += cartData.night_meny_inside_price?.toDouble()
                                ?.times(cartData.quantity.toDouble())!!
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.night_meny_inside_price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.night_meny_inside_price!!.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.night_meny_inside_price!!.toDouble() * cartData.quantity.toDouble())
                            }
                        }

                        "1", "4" -> {
                            basePrice += cartData.night_meny_price.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.night_meny_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.night_meny_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.night_meny_price.toDouble() * cartData.quantity.toDouble())
                            }
                        }

                        else -> {
                            basePrice += cartData.foodora_price.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.foodora_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.foodora_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.foodora_price.toDouble() * cartData.quantity.toDouble())
                            }
                        }
                    }
                } else {
                    when (orderFor) {
                        "2" -> {
                            basePrice += cartData.inside_price!!.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.inside_price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.inside_price!!.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.inside_price!!.toDouble() * cartData.quantity.toDouble())
                            }
                        }

                        "1", "4" -> {
                            basePrice += cartData.price.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.price.toDouble() * cartData.quantity.toDouble())
                            }
                        }

                        else -> {
                            basePrice += cartData.foodora_price.toDouble() * cartData.quantity.toDouble()
                            if (cartData.discount_per != "" && cartData.discount_per.toDouble() != 0.0) {
                                val itemDiscountAmount =
                                    cartData.foodora_price.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                totalCal += (cartData.foodora_price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                            } else {
                                totalCal += (cartData.foodora_price.toDouble() * cartData.quantity.toDouble())
                            }
                        }
                    }
                }
            }

            if (cartData.extra_items != null && cartData.extra_items!!.size > 0) {
                for (cartExtraItem: ExtraItem in cartData.extra_items!!) {


                    // Extras are split by design. Image-design extras are charged per id selected
                    // in extra_ids. Deal-design extras charge every listed item, times the line
                    // quantity.
                    if (cartExtraItem.design.equals(Constants.designImg)) {
                        // Only the extras whose ids are listed in the cart's extra_ids are charged
                        var arrNew: ArrayList<String?> = ArrayList()
                        // An empty extra_ids means nothing was picked. Splitting it would yield
                        // one empty id, so the list is left empty instead.
                        if (cartData.extra_ids != "") {
                            arrNew = ArrayList(cartData.extra_ids.split(","))
                        }
                        for (cartData1: String? in arrNew) {

                            for (extraData: Item in cartExtraItem.items!!) {
                                if (cartData1 == extraData.extraId) {

                                    // An extra with variations is priced by the variation that
                                    // matches the cart line's masterVariationId. When none
                                    // matches, the extra's own price is used.
                                    if (extraData.item_variations != null && extraData.item_variations.isNotEmpty()) {
                                        var priceWasInVariation = false
                                        for (data: ItemVariation in extraData.item_variations) {
                                            if (data.id == cartData.masterVariationId) {
                                                basePrice += data.price!!.toDouble() * cartData.quantity.toDouble()
                                                priceWasInVariation = true
                                                break
                                            }
                                        }
                                        if (!priceWasInVariation)
                                            basePrice += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                                    } else
                                        basePrice += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                                    // Unlike the other discount checks in this method, this one
                                    // parses discount_per without testing for an empty string
                                    // first, so an empty value throws here.
                                    if (cartData.discount_per.toDouble() != 0.0) {
                                        if (extraData.item_variations != null && extraData.item_variations.isNotEmpty()) {
                                            var priceWasInVariation = false
                                            for (data: ItemVariation in extraData.item_variations) {
                                                if (data.id == cartData.masterVariationId) {
                                                    val itemDiscountAmount =
                                                        data.price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                                    totalCal += (data.price.toDouble() * cartData.quantity.toDouble()) - itemDiscountAmount
                                                    priceWasInVariation = true
                                                    break
                                                }
                                            }
                                            if (!priceWasInVariation) {
                                                val itemDiscountAmount =
                                                    extraData.price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                                totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble() - itemDiscountAmount
                                            }
                                        } else {
                                            val itemDiscountAmount =
                                                extraData.price!!.toDouble() * cartData.quantity.toDouble() * cartData.discount_per.toDouble() / 100
                                            totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble() - itemDiscountAmount
                                        }

                                    } else {
                                        if (extraData.item_variations != null && extraData.item_variations.isNotEmpty()) {
                                            var priceWasInVariation = false
                                            for (data: ItemVariation in extraData.item_variations) {
                                                if (data.id == cartData.masterVariationId) {
                                                    totalCal += data.price!!.toDouble() * cartData.quantity.toDouble()
                                                    priceWasInVariation = true
                                                    break
                                                }
                                            }
                                            if (!priceWasInVariation)
                                                totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                                        } else
                                            totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                                    }
                                }
                            }
                        }
                    } else if (cartExtraItem.design.equals(Constants.dealDesign)) {
                        for (extraData: Item in cartExtraItem.items!!) {
                            // Deal items add to basePrice and totalCal at full price. They are not
                            // reduced by discount_per in totalCal, but they are reduced in
                            // basePrice at the line-discount step below.
                            basePrice += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                            totalCal += extraData.price!!.toDouble() * cartData.quantity.toDouble()
                        }
                    }
                }
            }

            // basePrice is stored before the line discount so the cart keeps the gross line value,
            // extras included. total_price below holds the discounted value.
            cartData.basePrice = basePrice.toString()

            if (cartData.discount_per != "" && cartData.discount_per.toDouble() > 0) {

                cartData.discountPrice =
                    (cartData.discount_per.toDouble() * basePrice / 100).toString()

                // basePrice is cut to the post-discount amount before tax is taken, so tax is
                // charged on the discounted line. Example: base 200.0 at 10% gives discountPrice
                // 20.0, total_price 180 and tax on 180.
                basePrice = (100 - cartData.discount_per.toDouble()) * basePrice / 100
                cartData.total_price = Constants.getFormattedNumber(basePrice)
                when (orderFor) {
                    "1" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    "3" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    "4" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    else -> {
                        tax += getPercentage(basePrice, cartData.inside_tax_perc!!.toDouble())
                    }
                }
            } else {
                cartData.total_price = Constants.getFormattedNumber(basePrice)
                when (orderFor) {
                    "1" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    "3" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    "4" -> {
                        tax += getPercentage(basePrice, cartData.tax_perc.toDouble())
                    }

                    else -> {
                        tax += getPercentage(basePrice, cartData.inside_tax_perc!!.toDouble())
                    }
                }
            }
            // Runs after total_price is set, so the per-line tax update sees the final discounted
            // line.
            updateTax(cartData)
        }

        var empDiscountper = 0.0
        var totalAmount = "0"
        var totalAmountComma: String

        // Snapshot of the cart sum after line discounts but before the customer, flat and promo
        // discounts and the delivery fee. It is returned as-is.
        var totalAmountBeforeDis = totalCal.toString()
        if (PrefHelper.getInstance(activity).customerSelectDiscount != "" && PrefHelper.getInstance(activity).customerSelectDiscount!!.toDouble() != 0.0) {
            if (totalCal > 0.0) {
                // The customer discount is a percentage of totalCal. Example: totalCal 500.0 at 10
                // gives empDiscountper 50.0 and totalAmount 450.0.
                empDiscountper = (totalCal / 100 * PrefHelper.getInstance(activity).customerSelectDiscount!!.toDouble())
                totalAmount = (totalCal - empDiscountper).toString()
                totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
            } else {
                empDiscountper = 0.0
                totalAmountComma = Constants.commaPriceFloat(totalCal)

            }
        } else {
            totalAmount = totalCal.toString()
            totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
        }

        if (!PrefHelper.getInstance(activity).discountValue.equals("")) {
            // Type "2" treats discountValue as a percentage of the amount already reduced by the
            // customer discount. Example: 450.0 at 5 gives 22.5. Any other type uses discountValue
            // as a fixed amount.
            if (PrefHelper.getInstance(activity).discountValueType == "2") {
                Log.e("totalAmount", totalAmount)
                val disValueLabe = (totalAmount.toDouble() / 100) * PrefHelper.getInstance(activity).discountValue!!.toDouble()
                discountAmount = disValueLabe.toString()
                discountAmount = Constants.getFormattedNumber(discountAmount.toDouble())
            } else {
                discountAmount = PrefHelper.getInstance(activity).discountValue!!
            }

            // The flat or percentage discount is applied only to a positive total. Otherwise the
            // discount is reported as "0.00" and the total is left unchanged.
            if (totalAmount.toDouble() > 0.0) {
                totalAmount = (totalAmount.toDouble() - discountAmount.toDouble()).toString()
                totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
            } else {
                discountAmount = "0.00"
                totalAmount = totalAmount.toString()
                totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
            }
        }

        // The promo discount is subtracted after the other discounts, and nothing here stops the
        // total from going below zero.
        if (promoDiscount.toDouble() != 0.0) {
            totalAmount = (totalAmount.toDouble() - promoDiscount.toDouble()).toString()
            totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
        }
        // The delivery fee is added last, so no percentage discount ever reduces it. Below,
        // deliveryFee.toInt() throws on an empty or decimal string, even though this check accepts
        // an empty one.
        if (deliveryFee != "" && deliveryFee.toDouble() > 0) {
            totalAmount = (totalAmount.toDouble() + deliveryFee.toDouble()).toString()
            totalAmountComma = Constants.commaPriceFloat(totalAmount.toDouble())
        }

        // Defaults to 0.0 when no customer discount is set, so the formatted percentage can still
        // be built. The raw customerSelectDiscount below is passed through as-is.
        var discountPersgat = 0.0
        if (PrefHelper.getInstance(activity).customerSelectDiscount != "") {
            discountPersgat = PrefHelper.getInstance(activity).customerSelectDiscount!!.toDouble()
        }
        return CartDataResponse.Result(
            1,
            mList,
            empDiscountper.toString(), Constants.commaPriceFloat(empDiscountper),
            PrefHelper.getInstance(activity).customerSelectDiscount!!,
            Constants.commaPriceFloat(discountPersgat),
            ArrayList<DeliveryAppsResponse>(),
            deliveryFee.toInt(),
            Constants.commaPriceString(deliveryFee), 0, 0, 0, 0, 1, 0,
            promoDiscount,
            Constants.commaPriceString(promoDiscount),
            discountAmount,
            currencySymbol + " " + Constants.commaPriceString(discountAmount),
            "",
            0, "",
            (totalCal - tax).toString(),
            currencySymbol + " " + Constants.commaPriceFloat(totalCal - tax),
            "",
            "",
            totalAmount,
            currencySymbol + " " + totalAmountComma,
            1,
            tax.toString(), currencySymbol + " " + Constants.commaPriceFloat(tax),
            totalAmountBeforeDis,
            "",
        )
    }
}
