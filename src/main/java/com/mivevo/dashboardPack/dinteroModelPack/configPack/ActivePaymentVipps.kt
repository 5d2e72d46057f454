/*
 * Holds one enabled flag, which Configuration stores as its active_payment_types field.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class ActivePaymentVipps(
    val enabled: Boolean
)
