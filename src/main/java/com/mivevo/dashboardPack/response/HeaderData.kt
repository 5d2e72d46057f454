/*
 * Groups eight required string header fields of a message; the class has no defaults or
 * serialization annotations.
 */
package com.mivevo.dashboardPack.response

data class HeaderData(
    val ProtocolVersion: String,
    val MessageClass: String,
    val MessageCategory: String,
    val MessageType: String,
    val SaleID: String,
    val ServiceID: String,
    val POIID: String,
    val dataAdd: String
)
