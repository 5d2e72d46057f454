/*
 * Pairs a message and a status code with a CustomerDetailResult payload in one immutable reply.
 */
package com.mivevo.dashboardPack.response

data class CustomerDetail(
    val message: String,
    val result: CustomerDetailResult,
    val status: Int
)
