package com.mivevo.mInterface

/**
 * Receives the totals of the split screen: what is left of the items and what the split holds.
 */
interface TotalValueListener {
    /**
     * Both totals are passed as text; any number parsing falls to the receiver.
     */
    fun setTotalValue(totalItem: String, totalSplit: String)
}
