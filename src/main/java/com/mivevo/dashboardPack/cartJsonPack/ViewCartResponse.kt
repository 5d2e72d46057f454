/*
 * Wraps a cart view with a status, a message, one ViewCartResult and two lists that share the
 * DeliveryAppsResponse type.
 */
package com.mivevo.dashboardPack.cartJsonPack

import com.mivevo.dashboardPack.response.DeliveryAppsResponse

data class ViewCartResponse(
    val status: Int,
    val message: String,
    val result: ViewCartResult,
    val delivery_apps: java.util.ArrayList<DeliveryAppsResponse>,
    val payment_methods: java.util.ArrayList<DeliveryAppsResponse>
)
