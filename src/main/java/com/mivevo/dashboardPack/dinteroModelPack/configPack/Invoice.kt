/*
 * Shared shape for Collector's four options: an enabled flag, type and payability strings.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class Invoice(
    val enabled: Boolean,
    val type: String,
    val payability: String
)
