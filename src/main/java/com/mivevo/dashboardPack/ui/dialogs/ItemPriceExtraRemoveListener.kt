/*
 * Relays a named removal to DialogAddCart's shared extra adapter, and does nothing while that
 * adapter is null.
 */
package com.mivevo.dashboardPack.ui.dialogs

import com.mivevo.utils.extraAdapters.SelectedRemoveAdapter

class ItemPriceExtraRemoveListener : SelectedRemoveAdapter.RemoveListener {
    override fun remove(name: String) {
        DialogAddCart.extraAdapter?.removeFromCenter(name)
    }
}
