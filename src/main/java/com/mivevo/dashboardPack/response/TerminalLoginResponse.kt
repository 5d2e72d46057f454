/*
 * Models a login reply as nested immutable data classes. The wrapper holds one
 * SaleToPOIResponseData, which pairs a message header with the login result, and that result nests
 * the terminal's system data, software and status. The classes add no behavior beyond what Kotlin
 * generates for data classes.
 */
package com.mivevo.dashboardPack.response

data class TerminalLoginResponse(
    val SaleToPOIResponse: SaleToPOIResponseData
) {

    data class SaleToPOIResponseData(
        val LoginResponse: LoginResponseData,
        val MessageHeader: MessageHeaderData
    ) {
        data class MessageHeaderData(
            val MessageCategory: String,
            val MessageClass: String,
            val MessageType: String,
            val POIID: String,
            val ProtocolVersion: String,
            val SaleID: String,
            val ServiceID: String
        )

        data class LoginResponseData(
            val POISystemData: POISystemResponse,
            val Response: ResponseData
        ) {
            data class ResponseData(
                val Result: String
            )

            data class POISystemResponse(
                val DateTime: String,
                val POISoftware: POISoftwareData,
                val POIStatus: POIStatusData
            ) {
                data class POISoftwareData(
                    val ApplicationName: String,
                    val CertificationCode: String,
                    val ManufacturerID: String,
                    val SoftwareVersion: String
                )

                data class POIStatusData(
                    val CommunicationOKFlag: Boolean,
                    val GlobalStatus: String
                )
            }
        }


    }
}
