/*
 * Nested immutable data classes hold one login request: the outer wrapper carries a body with
 * operator, software and terminal details plus a message header. Every property is non-null with
 * no default, so callers must supply each value when building it.
 */
package com.mivevo.dashboardPack.response

data class TerminalLoginRequest(
    val SaleToPOIRequest: SaleToPOIRequestData
) {
    data class SaleToPOIRequestData(
        val LoginRequest: LoginRequestData,
        val MessageHeader: MessageHeaderData
    ) {
        /**
         * DateTime is a plain String, so no date format is checked here.
         */
        data class LoginRequestData(
            val DateTime: String,
            val OperatorID: String,
            val OperatorLanguage: String,
            val SaleSoftware: SaleSoftwareData,
            val SaleTerminalData: SaleTerminalRequest
        ) {
            data class SaleSoftwareData(
                val ApplicationName: String,
                val CertificationCode: String,
                val ManufacturerID: String,
                val SoftwareVersion: String
            )

            data class SaleTerminalRequest(
                val TotalsGroupID: String
            )
        }

        /**
         * The header's seven identifiers are all free-form strings.
         */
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
