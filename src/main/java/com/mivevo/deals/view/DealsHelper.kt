/*
 * Turns one deal response into two offer items, their selected extras and a price. The constructor
 * copies the title, item id and total from the result, and keeps the first and last offer items
 * when there are at least two; a list of previous selections fills firstExtra and secondExtra. The
 * price, selection lists and offer JSON all read firstOfferItem and secondOfferItem at call time,
 * and only the first extra group of each. Toggling an Item's isSelected therefore changes the next
 * price or offer JSON without rebuilding the helper.
 */
package com.mivevo.deals.view

import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.deals.model.DealsData
import com.mivevo.deals.model.OfferItems
import com.mivevo.utils.Utils

private const val TAG="DealsHelper==>"

class DealsHelper(
    private val dealsData: DealsData?,
    selectedOfferDataList: ArrayList<OfferJson>?) {
    /**
     * Set in the constructor from dealsData and replaceable from outside; every price and
     * selection method reads the current value.
     */
    var firstOfferItem: OfferItems? = null
    var secondOfferItem: OfferItems? = null
    /**
     * The result's buyText, or empty; DealsActivity shows it as the deal title.
     */
    var dealTitle: String = ""
    var dealItemId: Int = 0
    /**
     * Copied from the result; calculateTotalPrice works with its own local total instead.
     */
    var totalPrice: String = ""
    /**
     * extra_ids of entry 0 and entry 1 of selectedOfferDataList, or empty.
     */
    var firstExtra: String = ""
    var secondExtra: String = ""


    init {
        // A non-empty list needs at least two entries; a single entry throws at index 1.
        if(selectedOfferDataList != null && selectedOfferDataList.isNotEmpty()){
            firstExtra = selectedOfferDataList[0].extra_ids
            secondExtra = selectedOfferDataList[1].extra_ids
        }
        // Runs after the extras are read; the result fields keep their defaults when dealsData or
        // its result is null.
        prepareData()
    }

    private fun prepareData() {
        if (dealsData != null) {
            dealsData.result?.let {rs ->
                dealTitle = rs.buyText?:""
                dealItemId = rs.itemId?:0
                totalPrice = rs.total_price?:""
                rs.offerItems?.let {oi ->
                    if(oi.size > 1) {
                        oi.forEachIndexed { index, offerItems ->
                            if (index == 0) {
                                // first
                                firstOfferItem = offerItems
                            } else {
                                secondOfferItem = offerItems
                            }
                        }
                    }else{
                        Utils.log("DealsHelper==> Offer items count is < 2.")
                    }
                }
            }
        }
    }

    /**
     * Plain string codes "1", "2" and "3"; each getter returns its constant.
     */
    object Design{
        const val ONE: String = "1"
        const val TWO: String = "2"
        const val THREE: String = "3"

        fun getONE(): String {
            return ONE
        }

        fun getTWO(): String {
            return TWO
        }

        fun getTHREE(): String {
            return THREE
        }

    }

    /**
     * Adds a base price, chosen by orderFor and the time, to the prices of the selected extras.
     * Example: orderFor "1" outside the night window, basePrice "79", first-item extras "10" and
     * "5.5" selected and none on the second gives 79 + 15.5 + 0 = 94.5.
     */
    fun calculateTotalPrice(orderFor: String, nightStartTime: String, nightEndTime: String): Float {
        var basePrice = 0f
        var extraItemsPriceOfFirst = 0f
        var extraItemsPriceOfSecond = 0f
        var totalPrice = 0F

        // Order type "3" uses foodora_price alone and skips the time check; a null or empty price
        // leaves the base at 0.
        if(orderFor == "3"){
            // foodora price.
            dealsData?.result?.let {
                if(it.foodora_price != null && it.foodora_price.length > 0) {
                    // toFloat throws on a non-numeric price string, here and for every price
                    // below.
                    basePrice = it.foodora_price.toFloat()
                }
            }
        }else{
            // The current time is only needed outside type "3" and is asserted non-null.
            val currentDateTime = Utils.currentDateTime!!
            // cal night meny price.
            if (Utils.isTimeBetweenTwoTime(nightStartTime, nightEndTime, currentDateTime)){
                // is_night_meny is asserted, so a null flag throws here, but only during the night
                // window.
                if(dealsData?.result?.is_night_meny!!){
                    // if night meny price available then use it to calculate total price.
                    if(orderFor == "1" || orderFor == "4") {
                        dealsData?.result?.let {
                            if(it.night_meny_price != null && it.night_meny_price.length > 0) {
                                basePrice = it.night_meny_price.toFloat()
                            }
                        }
                    }else{
                        // inside order. (dine in)
                        dealsData?.result?.let {
                            if(it.night_meny_inside_price != null && it.night_meny_inside_price.length > 0) {
                                basePrice = it.night_meny_inside_price.toFloat()
                            }
                        }
                    }
                }else{
                    // normal price
                    if(orderFor == "1" || orderFor == "4") {
                        dealsData?.result?.let {
                            if(it.basePrice != null && it.basePrice.length > 0) {
                                basePrice = it.basePrice.toFloat()
                            }
                        }
                    }else{
                        // inside order. (dine in)
                        dealsData?.result?.let {
                            if(it.inside_price != null && it.inside_price.length > 0) {
                                basePrice = it.inside_price.toFloat()
                            }
                        }
                    }
                }
            }else {
                // normal price
                if (orderFor == "1" || orderFor == "4") {
                    // Same choice as the normal-price branch inside the window, so deals without
                    // night prices cost the same at any hour.
                    dealsData?.result?.let {
                        if (it.basePrice != null && it.basePrice.length > 0) {
                            basePrice = it.basePrice.toFloat()
                        }
                    }
                } else {
                    // inside order. (dine in)
                    dealsData?.result?.let {
                        if (it.inside_price != null && it.inside_price.length > 0) {
                            basePrice = it.inside_price.toFloat()
                        }
                    }
                }
            }
        }


        // first item.
        firstOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    Utils.log("DealsHelper==> Extra items selected in first item : ")
                    items.forEach { item ->
                        Utils.log("DealsHelper==> Item is " + item.isSelected)
                        // Unselected items and empty prices add nothing.
                        if (item.isSelected) {
                            item.price?.let {price ->
                                if(price.length>0) {
                                    extraItemsPriceOfFirst += price.toFloat()
                                }
                            }
                        }
                    }
                }
            }
        }

        // second item.
        secondOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    Utils.log("DealsHelper==> Extra items selected in Second item : ")
                    items.forEach { item ->
                        Utils.log("DealsHelper==> Item is " + item.isSelected)
                        if (item.isSelected) {
                            item.price?.let {price ->
                                if(price.length>0) {
                                    extraItemsPriceOfSecond += price.toFloat()
                                }
                            }
                        }
                    }
                }
            }
        }

        Utils.log("DealsHelper==> First item total price of extra items : " + extraItemsPriceOfFirst)
        Utils.log("DealsHelper==> Second item total price of extra items : " + extraItemsPriceOfSecond)

        // All three parts start at 0, so missing prices or offer items simply drop out of the sum.
        totalPrice = basePrice + extraItemsPriceOfFirst + extraItemsPriceOfSecond

        Utils.log("DealsHelper==> Total price to be shown at the bottom of button : " + totalPrice)
        return totalPrice
    }

    /**
     * Returns the Item objects themselves, in list order.
     */
    fun getFirstSelectedItemsArrayList(): ArrayList<Item>{
        val selectedItemsArrayList = ArrayList<Item>()
        firstOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    for (item in items){
                        if(item.isSelected)
                            selectedItemsArrayList.add(item)
                    }
                }
            }
        }
        return selectedItemsArrayList
    }

    /**
     * Same as the first-item list, for secondOfferItem.
     */
    fun getSecondSelectedItemsArrayList(): ArrayList<Item>{
        val selectedItemsArrayList = ArrayList<Item>()
        secondOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    for (item in items){
                        if(item.isSelected)
                            selectedItemsArrayList.add(item)
                    }
                }
            }
        }
        return selectedItemsArrayList
    }

    /**
     * isExtraId picks extraId, otherwise name. A null value is skipped, so the id and name lists
     * can differ in length and position.
     */
    private fun getSelectedItemsOfFirstItemIdsArrayList(isExtraId: Boolean): ArrayList<String>{
        val selectedItemsArrayList = ArrayList<String>()
        firstOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    for (item in items){
                        if(item.isSelected){
                            if(isExtraId)
                                item.extraId?.let { selectedItemsArrayList.add(it) }
                            else
                                item.name?.let { name ->
                                    selectedItemsArrayList.add(name)
                                }
                        }

                    }
                }
            }
        }
        return selectedItemsArrayList
    }

    private fun getSelectedItemsOfSecondItemIdsArrayList(isExtraId: Boolean): ArrayList<String>{
        val selectedItemsArrayList = ArrayList<String>()
        secondOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    for (item in items){
                        if(item.isSelected){
                            if(isExtraId)
                                item.extraId?.let { selectedItemsArrayList.add(it) }
                            else
                                item.name?.let { name ->
                                    selectedItemsArrayList.add(name)
                                }
                        }

                    }
                }
            }
        }
        return selectedItemsArrayList
    }

    /**
     * Names of the selected extras of both items, first item first.
     */
    private fun getSelectedItemsNamesArrayList(): ArrayList<String>{
        val selectedItemsArrayList = ArrayList<String>()
        firstOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    for (item in items){
                        if(item.isSelected){
                            item.name?.let { selectedItemsArrayList.add(it) }
                        }

                    }
                }
            }
        }

        secondOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    for (item in items){
                        if(item.isSelected){
                            item.name?.let { selectedItemsArrayList.add(it) }
                        }

                    }
                }
            }
        }
        return selectedItemsArrayList
    }

    /**
     * Same as the name list for one item, with each name prefixed by "+".
     */
    private fun getSelectedItemsNamesWithPlusForFirstItemArrayList(): ArrayList<String>{
        val selectedItemsArrayList = ArrayList<String>()
        firstOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    for (item in items){
                        if(item.isSelected){
                            item.name?.let { selectedItemsArrayList.add("+"+it) }
                        }

                    }
                }
            }
        }
        return selectedItemsArrayList
    }

    private fun getSelectedItemsNamesWithPlusForSecondItemArrayList(): ArrayList<String>{
        val selectedItemsArrayList = ArrayList<String>()
        secondOfferItem?.extraItems?.let {ei ->
            if(ei.size > 0) {
                ei[0].items?.let { items ->
                    for (item in items){
                        if(item.isSelected){
                            item.name?.let { selectedItemsArrayList.add("+"+it) }
                        }

                    }
                }
            }
        }
        return selectedItemsArrayList
    }

    /**
     * Joins the "+" names with ", ": "Cheese" and "Bacon" selected give "+Cheese, +Bacon", and
     * nothing selected gives an empty string.
     */
    fun getCommaSeparatedStringOfSelectedItemsName(isFirstItem: Boolean = true):String{
        var items = ""
        val selectedItemsNamesArrayList = if(isFirstItem) getSelectedItemsNamesWithPlusForFirstItemArrayList() else getSelectedItemsNamesWithPlusForSecondItemArrayList()

        if(selectedItemsNamesArrayList.isNotEmpty()){
            items = selectedItemsNamesArrayList.joinToString (", ")
        }
        return items
    }

    /**
     * Always returns two new entries, first item then second. A null offer item turns into the
     * text "null" for item_id, item_name and variation_id, and its extra fields become empty
     * strings.
     */
    fun getOfferJson(dealRuleId1: String, dealRuleId2: String): ArrayList<OfferJson>{
        val offer_json = ArrayList<OfferJson>()
        val offerJsonFirst = OfferJson()
        offerJsonFirst.item_id = firstOfferItem?.id.toString()
        offerJsonFirst.item_name = firstOfferItem?.name.toString()
        // Ids and names are joined with "," and no space, unlike the display text.
        offerJsonFirst.extra_ids = getSelectedItemsOfFirstItemIdsArrayList(true).joinToString(",")
        offerJsonFirst.extra_name = getSelectedItemsOfFirstItemIdsArrayList(false).joinToString(",")
        offerJsonFirst.variation_id = firstOfferItem?.variationId.toString()
        offerJsonFirst.deal_rule_id = dealRuleId1

        val offerJsonSecond = OfferJson()
        // item_id comes from the offer item's own id, not from dealItemId.
        offerJsonSecond.item_id = secondOfferItem?.id.toString()
        offerJsonSecond.item_name = secondOfferItem?.name.toString()
        offerJsonSecond.extra_ids = getSelectedItemsOfSecondItemIdsArrayList(true).joinToString(",")
        offerJsonSecond.extra_name = getSelectedItemsOfSecondItemIdsArrayList(false).joinToString(",")
        offerJsonSecond.variation_id = secondOfferItem?.variationId.toString()
        offerJsonSecond.deal_rule_id = dealRuleId2

        offer_json.add(offerJsonFirst)
        offer_json.add(offerJsonSecond)
        return offer_json
    }


}
