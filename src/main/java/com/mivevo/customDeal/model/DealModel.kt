/*
 * Pairs a deal rule id with an item id, both nullable.
 */
package com.mivevo.customDeal.model

data class DealModel(
    var deal_rule_id:String ?= null,
    var item_id:String?=null
)
