package com.mivevo.mInterface

/**
 * Hears whether a payment check found the payment made.
 */
interface MyDialogView {
    /**
     * Called with false when the check finds the payment not made.
     */
    fun showResponse(paymentSuccess: Boolean)
}
