/*
 * Row-filling callbacks for the presenter; every value, even the verification flag, is passed as a
 * string.
 */
package com.mivevo.dashboardPack.adapters.customerAdapter

interface CustomerListSetter {
    fun setTitle(title: String)
    fun setTLF(number: String)
    fun setEmail(email: String)
    fun setOrder(order: String)
    fun setAddress(address: String)
    fun setVerified(hasVerify: String)
    fun setUserType(userType: String)
}
