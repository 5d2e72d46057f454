// Stand-in for the StarXpand SDK (com.starmicronics.stario10): how to reach one printer.
package com.starmicronics.stario10

/**
 * Without an identifier the first printer found on the interface is used: the reserved name that
 * AbstractDiscoveryManager.isFirstFoundDevice tells apart.
 */
class StarConnectionSettings(
    var interfaceType: InterfaceType,
    var identifier: String = "FirstFoundDevice__DefinedByStar",
    var autoSwitchInterface: Boolean = false,
) {
    override fun toString(): String = "$interfaceType:$identifier"
}
