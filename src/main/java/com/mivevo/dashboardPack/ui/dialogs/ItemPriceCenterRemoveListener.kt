/*
 * Relays a named removal to DialogAddCart's shared top adapter, and does nothing while that
 * adapter is null.
 */
package com.mivevo.dashboardPack.ui.dialogs

import com.mivevo.utils.extraAdapters.SelectedRemoveAdapter

class ItemPriceCenterRemoveListener :SelectedRemoveAdapter.RemoveListener{
    override fun remove(name: String) {
        DialogAddCart.topAdapter?.removeFromCenter(name)
    }

}
