/*
 * Wraps a SalePOSRequest as the single SaleToPOIRequest property.
 */
package com.mivevo.dashboardPack.response

data class PaymentMethodsRequest(
    val SaleToPOIRequest: SalePOSRequest,
)
