/*
 * Reports a tapped deal item with its ids, quantity, design and name.
 */
package com.mivevo.deals.listeners

interface DealItemClickListener {

    fun onDealItemClicked(itemId: String, cartItemId: String, quantity: String,dealDesign:String, itemName: String)
}
