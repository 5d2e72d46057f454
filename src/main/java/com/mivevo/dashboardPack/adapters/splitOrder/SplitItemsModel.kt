/*
 * A plain set of string fields describing one split item, each defaulting to an empty string.
 */
package com.mivevo.dashboardPack.adapters.splitOrder

class SplitItemsModel {
    var item_id:String= ""
    var split_price:String= ""
    var quantity:String= ""
    var item_name:String= ""
    var variation_id:String= ""
    var variation_name = ""
}
