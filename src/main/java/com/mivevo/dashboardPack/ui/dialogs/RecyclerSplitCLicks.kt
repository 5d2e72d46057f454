/*
 * Declares a single callback that receives a clicked position as an Int.
 */
package com.mivevo.dashboardPack.ui.dialogs

interface RecyclerSplitCLicks {
    fun clicks(pos: Int)
}
