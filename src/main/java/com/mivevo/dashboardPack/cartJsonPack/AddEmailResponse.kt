/*
 * Holds a response's message, result, numeric status and success flag.
 */
package com.mivevo.dashboardPack.cartJsonPack

data class AddEmailResponse(
    val message: String,
    val result: Result,
    val status: Int,
    val success: Boolean
)
