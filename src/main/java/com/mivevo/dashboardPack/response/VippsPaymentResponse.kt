package com.mivevo.dashboardPack.response

/**
 * Carries customer, merchant and transaction details; fields are non-null, so each section is
 * required.
 */
data class VippsPaymentResponse(
    val customerInfo: CustomerInfo,
    val merchantInfo: MerchantInfo,
    val transaction: Transaction
) {
    data class CustomerInfo(
        val mobileNumber: String // Customer's mobile number
    )

    /**
     * authToken is held in plain form alongside the callback and fallback URLs.
     */
    data class MerchantInfo(
        val authToken: String, // Auth token
        val callbackPrefix: String, // Callback URL prefix
        val fallBack: String, // Fallback URL
        val isApp: Boolean, // Whether the request comes from an app
        val merchantSerialNumber: String // Merchant serial number
    )

    /**
     * amount is a String here, unlike the Int amounts in VippsCaptureResult.
     */
    data class Transaction(
        val amount: String, // Payment amount
        val orderId: String, // Merchant order ID
        val skipLandingPage: Boolean, // Whether to skip the landing page
        val transactionText: String // Transaction description
    )
}
