/*
 * Card settings under Payex: enabled, payment-token generation and no-CVC flags.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class Creditcard(
    val enabled: Boolean,
    val generate_payment_token: Boolean,
    val no_cvc: Boolean
)
