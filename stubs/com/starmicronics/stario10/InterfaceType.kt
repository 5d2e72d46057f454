// Stand-in for the StarXpand SDK (com.starmicronics.stario10), which no registry serves: the
// interfaces a printer can be reached through.
package com.starmicronics.stario10

/**
 * Only Bluetooth and Usb here; the SDK's enum also has Lan.
 */
enum class InterfaceType {
    Bluetooth,
    Usb,
}
