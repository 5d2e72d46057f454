/*
 * Contract for a row that shows a split amount and a checked state.
 */
package com.mivevo.dashboardPack.adapters.splitOrder

interface SplitAmountSetter {
    fun setAmount(value : String)
    fun setChecked(value : Boolean)
}
