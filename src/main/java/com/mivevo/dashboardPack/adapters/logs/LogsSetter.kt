/*
 * Lists the eight text setters a presenter calls to fill one log row without depending on its
 * views.
 */
package com.mivevo.dashboardPack.adapters.logs

interface LogsSetter {
    fun setEmpId(id: String)
    fun setDate(date: String)
    fun setTime(time: String)
    fun setEmpName(empName: String)
    fun setItemName(itemName: String)
    fun setItemPrice(itemPrice: String)
    fun setItemQuantity(quantity: String)
    fun setDescription(description: String)
}
