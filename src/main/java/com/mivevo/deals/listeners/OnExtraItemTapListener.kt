/*
 * Notifies a listener when an extra item is added or removed.
 */
package com.mivevo.deals.listeners

import com.mivevo.dashboardPack.response.Item

interface OnExtraItemTapListener {

    fun onItemAdded(item: Item)
    fun onItemRemoved(item: Item)
}
