/*
 * Holds one token reply, carrying either the granted token fields or the error and
 * error_description pair.
 */
package com.mivevo.dashboardPack.response

data class CompanyTokenResponse(
    val access_token: String,
    val expires_in: Int,
    val scope: String,
    val token_type: String,
    val error_description: String,
    val error: String
)
