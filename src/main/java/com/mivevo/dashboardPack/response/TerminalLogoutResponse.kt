/*
 * Models the reply to a logout: a SaleToPOIResponse envelope that holds a logout response and a
 * message header with the same seven fields as the request's header.
 */
package com.mivevo.dashboardPack.response

data class TerminalLogoutResponse(
    val SaleToPOIResponse: SaleToPOIResponseData
) {
    data class SaleToPOIResponseData(
        val LogoutResponse: LogoutResponseData,
        val MessageHeader: MessageHeaderData
    ) {
        data class LogoutResponseData(
            val Response: ResponseData
        ) {
            /**
             * Result is the only outcome field and is kept as a plain string, not a typed value.
             */
            data class ResponseData(
                val Result: String
            )
        }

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
