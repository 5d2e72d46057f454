/*
 * Holds the masked card number and brand, both defaulting to empty, plus a required list of entry
 * modes.
 */
package com.mivevo.dashboardPack.response

data class CardData(
    val MaskedPan: String = "",
    val PaymentBrand: String = "",
    val EntryMode: ArrayList<String>
)
