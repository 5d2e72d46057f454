/*
 * Wraps an optional SaleToPOIResponse, which is null when no value is supplied.
 */
package com.mivevo.dashboardPack.response

data class PaymentMethodsResponse(
    val SaleToPOIResponse: SaleToPOIResponse?=null
)
