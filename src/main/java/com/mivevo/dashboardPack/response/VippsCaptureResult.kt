package com.mivevo.dashboardPack.response

/**
 * transactionInfo defaults to null, so a capture result can be built from the order ID and summary
 * alone; readers must handle its absence.
 */
data class VippsCaptureResult(
    val orderId: String,
    val transactionInfo: TransactionInfo?=null,
    val transactionSummary: TransactionSummary
) {
    data class TransactionInfo(
        val amount: Int,          // Transaction amount
        val status: String,       // Transaction status
        val timeStamp: String,    // Timestamp
        val transactionId: String,// Transaction ID
        val transactionText: String // Transaction description
    )

    /**
     * All four totals are Int, the same type as TransactionInfo.amount, so they share one unit
     * with it.
     */
    data class TransactionSummary(
        val capturedAmount: Int,                // Total captured amount
        val refundedAmount: Int,                // Total refunded amount
        val remainingAmountToCapture: Int,      // Remaining amount to capture
        val remainingAmountToRefund: Int        // Remaining amount to refund
    )
}
