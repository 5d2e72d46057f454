/*
 * Three string fields, AdditionalResponse, ErrorCondition and Result, each empty unless set.
 */
package com.mivevo.dashboardPack.response

data class Response(
    val AdditionalResponse: String = "",
    val ErrorCondition: String = "",
    val Result: String = ""
)
