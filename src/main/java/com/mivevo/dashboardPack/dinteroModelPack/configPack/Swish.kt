/*
 * Holds one enabled flag, the same shape as Vipps.
 */
package com.mivevo.dashboardPack.dinteroModelPack.configPack

data class Swish(
    val enabled: Boolean
)
