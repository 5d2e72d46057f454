/*
 * Wraps a logout request in a SaleToPOIRequest envelope that pairs an empty logout body with a
 * message header of seven required string fields.
 */
package com.mivevo.dashboardPack.response

data class TerminalLogoutRequest(
    val SaleToPOIRequest: SaleToPOIRequestData
) {
    data class SaleToPOIRequestData(
        val LogoutRequest: LogoutRequestData,
        val MessageHeader: MessageHeaderData
    ) {
        /**
         * Declares no properties, so an instance carries no data of its own.
         */
        class LogoutRequestData

        data class MessageHeaderData(
            val MessageCategory: String,
            val MessageClass: String,
            val MessageType: String,
            val POIID: String,
            val ProtocolVersion: String,
            val SaleID: String,
            val ServiceID: String
        )
    }
}
