/*
 * Pairs two mutable integers, doneSplit and pKey, compared and hashed by both.
 */
package com.mivevo.dashboardPack.cartJsonPack

data class SuccessSplitModel(var doneSplit: Int, var pKey: Int)
