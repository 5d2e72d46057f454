/*
 * Immutable data classes that pair a merchant serial number with a transaction amount and text.
 */
package com.mivevo.dashboardPack.response

data class MerchantResponse(
    val merchantInfo: MerchantInfo,
    val transaction: Transaction
) {
    data class MerchantInfo(
        val merchantSerialNumber: String
    )

    data class Transaction(
        val amount: String,
        val transactionText: String
    )
}
