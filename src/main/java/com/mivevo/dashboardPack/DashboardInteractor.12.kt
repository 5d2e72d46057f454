package com.mivevo.dashboardPack

import android.util.Log
import com.mivevo.dashboardPack.response.CompanyInfoResponse
import com.mivevo.dashboardPack.response.CompanyTokenResponse
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.StoreResponseTab
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.GenericInterface
import com.mivevo.utils.Utils
import retrofit2.Call
import retrofit2.Callback

class DashboardInteractor : DashboardContract.Interactor {

    /**
     * Must be assigned before any method that reads preferences or the order type runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: DashBoardActivity

    private var call: Call<StoreResponseTab>? = null
    private var companyTokenCall: Call<CompanyTokenResponse>? = null

    private var companyInfoResponse: Call<CompanyInfoResponse>? = null


    /**
     * Returns the total extras price for the whole line: the sum of the extras, reduced by the
     * discount percentage, then multiplied by the quantity.
     */
    private fun getExtraPrice(itemResult: ItemResult, discount: String): String {
        var extraPrice = 0.0
        if (itemResult.appExtra?.isNotEmpty() == true) {
            for (index in 0 until itemResult.appExtra!!.size) {
                // When an extra has variations, the price of the variation whose id equals
                // masterVariationId replaces the extra's own price. If no variation matches, the
                // extra's own price is used.
                if (itemResult.appExtra!![index].item_variations?.isNotEmpty() == true) {
                    var ishaveMaterVariant = false
                    for (data in itemResult.appExtra!![index].item_variations!!) {
                        if (data.id == itemResult.masterVariationId) {
                            extraPrice += data.price!!.toDouble()
                            ishaveMaterVariant = true
                            break
                        }
                    }
                    if (!ishaveMaterVariant) {
                        extraPrice += itemResult.appExtra!![index].price!!.toDouble()
                    }
                } else {
                    extraPrice += itemResult.appExtra!![index].price!!.toDouble()
                }
            }
        }

        // Apply the percentage discount to the extras' price
        if (discount != "" && discount.toDouble() != 0.0) {

            // For example, extras of 10 and 5 with discount "20" give 15 - (20 * 15 / 100) = 12.0.
            val number3digits = (extraPrice- (discount.toDouble() * extraPrice / 100))

            val number2digits: String =
                Utils.roundTheNumber(
                    number3digits

                ).replace(",", ".")

            extraPrice = number2digits.toDouble()
        }
        // The quantity is applied after the discount. With the example above and a quantity of 2,
        // this returns "24.0".
        return (extraPrice * itemResult.quantity).toString()
    }


    /**
     * Joins the extra names with commas and no leading separator, so extras "A" and "B" give
     * "A,B". A null list gives an empty string.
     */
    private fun getExtraIngName(itemResult: ItemResult): String {
        var extraName = ""
        if (itemResult.appExtra != null) {
            for (status in itemResult.appExtra!!.indices) {
                extraName =
                    "$extraName${if (extraName == "") itemResult.appExtra!![status].name else ",${itemResult.appExtra!![status].name}"}"
            }
            Log.e("extraName", extraName)
        }
        return extraName
    }


    private fun getRemovedIngName(itemResult: ItemResult): String {
        var removedName = ""
        if (itemResult.appRemoved != null) {
            for (status in itemResult.appRemoved.indices) {
                removedName =
                    "$removedName${if (removedName == "") itemResult.appRemoved[status].name else ",${itemResult.appRemoved[status].name}"}"
            }
        }
        return removedName
    }

    /**
     * Same comma joining as the names, but over extraId. The result lines up position by position
     * with getRemovedIngName.
     */
    private fun getRemovedIds(itemResult: ItemResult): String {
        var removedIds = ""
        if (itemResult.appRemoved != null) {
            for (status in itemResult.appRemoved.indices) {
                removedIds =
                    "$removedIds${if (removedIds == "") itemResult.appRemoved[status].extraId else ",${itemResult.appRemoved[status].extraId}"}"
            }
        }
        Log.e("removedIds", removedIds)
        return removedIds
    }

    private fun getExtraIds(itemResult: ItemResult): String {
        var extraIds = ""
        if (itemResult.appExtra != null) {
            for (status in itemResult.appExtra!!.indices) {
                extraIds =
                    "$extraIds${if (extraIds == "") itemResult.appExtra!![status].extraId else ",${itemResult.appExtra!![status].extraId}"}"
            }
        }
        Log.e("extraIds", extraIds)
        return extraIds
    }

    /**
     * Only the first variation counts. A null list returns an empty string, while an empty list
     * returns "0".
     */
    private fun getVariationId(itemResult: ItemResult): String {
        var variationIds = ""

        if (itemResult.appVariation != null) {
            if (itemResult.appVariation.size > 0) {
                variationIds = itemResult.appVariation[0].variationId!!
            }
            Log.e("variationsIds", variationIds)
            if (variationIds == "") {
                variationIds = "0"
            }
        }

        return variationIds
    }

    /**
     * priceFor selects the price column: 1 offer, 2 inside, 3 foodora, 5 night menu, 6 night menu
     * inside. Any other value, 4 included, matches nothing and ends as "0".
     */
    private fun getVariationPrice(itemResult: ItemResult, priceFor: Int): String {
        var variationPrice = ""

        // Reads appVariation without a null check, unlike the other helpers.
        if (itemResult.appVariation.size > 0) {

            // priceFor selects which price column of the variation is used
            if (itemResult.variationIdNameModel != null && itemResult.variationIdNameModel?.variation_type_id != "0") {


                when (priceFor) {
                    1 -> {

                        // Looks for the variation type chosen on the item. If no typeId matches,
                        // the price stays empty and becomes "0" below.
                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.offerPrice!!
                                break
                            }

                        }

                    }

                    2 -> {
                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.insidePrice!!
                                break
                            }
                        }
                    }


                    3 -> {

                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.foodoraPrice!!
                                break
                            }
                        }
                    }

                    5 -> {
                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.nightMenyPrice!!
                                break
                            }
                        }
                    }

                    6 -> {
                        for (variation in itemResult.appVariation[0].variation_types!!) {

                            if (itemResult.variationIdNameModel?.variation_type_id == variation.typeId) {
                                variationPrice = variation.nightMenyInsidePrice!!
                                break
                            }
                        }
                    }
                }


            } else {

                when (priceFor) {

                    1 -> variationPrice = itemResult.appVariation[0].offerPrice!!
                    2 -> variationPrice = itemResult.appVariation[0].insidePrice!!
                    3 -> variationPrice =
                        itemResult.appVariation[0].foodoraPrice!!
                    5 -> variationPrice = itemResult.appVariation[0].nightMenyPrice!!
                    6 -> variationPrice =
                        itemResult.appVariation[0].nightMenyInsidePrice!!
                }
            }
        }


        // An empty result is returned as "0" so callers can parse it as a number.
        if (variationPrice == "") {
            variationPrice = "0"
        }


        return variationPrice
    }


    private fun getVariationName(itemResult: ItemResult): String {
        var variationName = ""
        if (itemResult.appVariation != null)
            if (itemResult.appVariation.size > 0) {
                variationName = itemResult.appVariation[0].options!!
            }
        Log.e("variationsName", variationName)
        return variationName
    }

    /**
     * The night menu prices apply only while the current time falls inside the stored night window
     * and the item is flagged isnightmeny. Otherwise the regular prices apply.
     */
    private fun getTotalPrice(itemResult: ItemResult): String {
        var price = 0.0

        val startTime: String = PrefHelper.getInstance(activity).nightMenuStartTime
        val endTime: String = PrefHelper.getInstance(activity).nightMenuEndTime
        val mealTime: String = Utils.getCurrentDateTime()!!
        if (Utils.isTimeBetweenTwoTime(
                startTime,
                endTime,
                mealTime
            ) && itemResult.isnightmeny!!
        )
            // Without variations, the item's own prices are used. Otherwise only the first
            // variation's prices are used.
            if (itemResult.appVariation.size == 0) {
                // Order types "1" and "4" share the offer price column and "2" uses the inside
                // price. Every other type falls back to the foodora price.
                when (activity.orderType) {
                    "1", "4" -> price =
                        itemResult.night_meny_price!!.toDouble()
                    "2" -> price =
                        itemResult.night_meny_inside_price!!.toDouble()
                    else -> price = itemResult.foodora_price!!.toDouble()
                }

            } else {
                when (activity.orderType) {
                    "1", "4" -> price =
                        itemResult.appVariation[0].nightMenyPrice!!.toDouble()

                    "2" -> price =
                        itemResult.appVariation[0].nightMenyInsidePrice!!.toDouble()
                    else -> price = itemResult.appVariation[0].foodoraPrice!!.toDouble()
                }
            }
        else {
            if (itemResult.appVariation.size == 0) {
                when (activity.orderType) {
                    "1", "4" -> price = itemResult.offerPrice!!.toDouble()
                    "2" -> price = itemResult.insidePrice!!.toDouble()
                    else -> price = itemResult.foodora_price!!.toDouble()
                }
            } else {
                when (activity.orderType) {
                    "1", "4" -> price =
                        itemResult.appVariation[0].offerPrice!!.toDouble()

                    "2" -> price =
                        itemResult.appVariation[0].insidePrice!!.toDouble()
                    else -> price = itemResult.appVariation[0].foodoraPrice!!.toDouble()
                }
            }
        }


        // Only the extras are multiplied by quantity here; the base price above is added once.
        if (itemResult.appExtra != null)
            if (itemResult.appExtra!!.size > 0) {
                for (extraItem in itemResult.appExtra!!) {
                    price += (extraItem.price!!.toDouble() * itemResult.quantity)
                }
            }
        return price.toString()
    }

    override fun getRoaringToken() {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getRoaringToken(object : GenericInterface.Second<Call<CompanyTokenResponse>>() {
            override fun doSomething(value: Call<CompanyTokenResponse>) {
                // The call is kept in a field before enqueueing, so the interactor holds the
                // request that is in flight.
                companyTokenCall = value
                // RoaringTokenCallback receives this interactor, so the response is handled with a
                // reference back to it.
                companyTokenCall!!.enqueue(RoaringTokenCallback(this@DashboardInteractor))
            }
        })


    }


    /**
     * The bearer token is read from preferences when the request is built. A token stored later
     * does not reach this request.
     */
    override fun getCompanyInfo(
        companyId: String,
        response: Callback<CompanyInfoResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!
        ).getCompanyInfo(
            "Bearer ${PrefHelper.getInstance(activity).roaringToken}",
            companyId,
            object : GenericInterface.Second<Call<CompanyInfoResponse>>() {
                override fun doSomething(value: Call<CompanyInfoResponse>) {
                    // The caller's callback receives the result directly; this interactor does not
                    // process the response itself.
                    companyInfoResponse = value
                    companyInfoResponse!!.enqueue(response)
                }

            })
    }

}
