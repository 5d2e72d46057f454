/*
 * Like Invoice but without a type: an enabled flag and payability string.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class InvoiceInsta(
    val enabled: Boolean,
    val payability: String
)
