package com.mivevo.dashboardPack.response

/**
 * One part of a split payment: its amount, whether it is paid and whether it is picked.
 */
class SplitOrderResult {
    var splitAmount: String? = null
    /**
     * Null is possible despite the default; compare with == true to treat null as false.
     */
    var paymentDone: Boolean? = false
    var isSelected: Boolean? = false
}
