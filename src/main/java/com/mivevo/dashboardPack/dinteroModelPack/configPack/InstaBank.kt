/*
 * InstaBank settings, holding just one InvoiceInsta block in its invoice field.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class InstaBank(
    val invoice: InvoiceInsta
)
