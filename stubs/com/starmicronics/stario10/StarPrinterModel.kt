// Stand-in for the StarXpand SDK (com.starmicronics.stario10): printer models that the printer
// spec catalogue (printerspec) tells apart.
package com.starmicronics.stario10

/**
 * Fewer models than the SDK's enum, which also has mC_Print2 among others.
 */
enum class StarPrinterModel {
    Unknown,
    TSP100IV,
    mC_Print3,
    mPOP,
    TSP650II,
    TSP700II,
    TSP800II,
    SM_S230i,
    SP700,
}
