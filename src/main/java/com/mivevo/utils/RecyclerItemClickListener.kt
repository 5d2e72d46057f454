package com.mivevo.utils

/**
 * Row taps of a list that keeps at most one row selected: onSameClick on every tap, onClick only
 * when the tapped row becomes the selected one.
 */
interface RecyclerItemClickListener {
    /**
     * Not called when the tapped row is already the selected one.
     */
    fun onClick(position: Int)

    fun onSameClick(position: Int)
}
