/*
 * Payex settings, wrapping just the Creditcard options that Configuration references.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class Payex(
    val creditcard: Creditcard
)
