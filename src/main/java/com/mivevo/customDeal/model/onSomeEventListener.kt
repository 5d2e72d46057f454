/*
 * Callback interface whose implementer receives a possibly null string through callCustomDeal.
 */
package com.mivevo.customDeal.model

public interface onSomeEventListener {

    fun callCustomDeal(value: String?)
}
