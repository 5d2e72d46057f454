/*
 * Collector settings: a type string plus four Invoice blocks sharing one shape.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class Collector(
    val type: String,
    val invoice: Invoice,
    val invoice_b2b: Invoice,
    val installment: Invoice,
    val finance: Invoice
)
