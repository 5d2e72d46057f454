/*
 * Lets the presenter fill a parked-order row without knowing which holder class draws it.
 */
package com.mivevo.dashboardPack.adapters.parkOrder

interface ParkOrderSetter {
    fun setCustomer(customer: String)
    fun setParkId(parkId: String)
    fun setTotalPrice(price: String)
    fun setSrNo(sr: String)
    fun setOrderName(name: String)
    fun setParkedFrom(parkedFrom: String)
}
