/*
 * Holds one enabled flag, which Configuration stores as its vipps field.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class Vipps(
    val enabled: Boolean
)
