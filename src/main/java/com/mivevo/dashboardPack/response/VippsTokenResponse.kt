/*
 * Holds an access-token reply; every field is a String, expiry values included, and property names
 * serve as JSON keys.
 */
package com.mivevo.dashboardPack.response

data class VippsTokenResponse(
    val access_token: String,
    val expires_in: String,
    val expires_on: String,
    val ext_expires_in: String,
    val not_before: String,
    val resource: String,
    val token_type: String
)
