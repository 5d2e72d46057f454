/*
 * Root settings: default payment type, active-type flag, and per-provider Payex, Vipps, Collector
 * and InstaBank blocks.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class Configuration(
    val default_payment_type: String,
    val active_payment_types: ActivePaymentVipps,
    val payex: Payex,
    val vipps: Vipps,
    val collector: Collector,
    val instabank: InstaBank
)
