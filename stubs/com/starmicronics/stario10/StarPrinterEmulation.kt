// Stand-in for the StarXpand SDK (com.starmicronics.stario10): printer command sets.
package com.starmicronics.stario10

/**
 * Fewer command sets than the SDK's enum, which also has EscPos.
 */
enum class StarPrinterEmulation {
    Unknown,
    StarPRNT,
    StarLine,
    StarDot,
}
