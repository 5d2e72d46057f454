/*
 * Describes one printer by up to four strings, a specified identifier plus its MAC address,
 * Bluetooth address and USB serial number, and decides whether two descriptions refer to the same
 * printer. Fields are publicly readable but can only be set within the module. Every comparison
 * goes through compareIdentifiers, which never counts null or UNAVAILABLE_IDENTIFIER as equal, so
 * a value missing on either side cannot cause a match.
 */
package com.starmicronics.stario10.autoswitchinterface

import com.starmicronics.stario10.util.AddressFormatter

class StarConnectionIdentifier {

    var specifiedIdentifier: String? = null
        internal set
    var macAddress: String? = null
        internal set
    var bluetoothAddress: String? = null
        internal set
    var usbSerialNumber: String? = null
        internal set

    internal fun allIdentifierSet(): Boolean {
        return specifiedIdentifier != null &&
                macAddress != null &&
                bluetoothAddress != null &&
                usbSerialNumber != null
    }

    /**
     * True when at least one of the three hardware fields matches; for example, the same MAC
     * address with different USB serial numbers still counts as the same printer.
     */
    internal fun equalsPrinter(information: StarConnectionIdentifier): Boolean {
        var result = false

        result = result or compareIdentifiers(macAddress, information.macAddress)
        result = result or compareIdentifiers(bluetoothAddress, information.bluetoothAddress)
        result = result or compareIdentifiers(usbSerialNumber, information.usbSerialNumber)

        return result
    }

    internal fun equalsSpecifiedIdentifier(information: StarConnectionIdentifier): Boolean {
        return compareIdentifiers(specifiedIdentifier, information.specifiedIdentifier)
    }

    /**
     * Rewrites the MAC and Bluetooth addresses through AddressFormatter and leaves null fields and
     * the USB serial number unchanged; compareIdentifiers uses exact string equality, so both
     * sides need the same format to match.
     */
    internal fun unifyFormat() {
        macAddress?.let {
            macAddress = AddressFormatter.format(it)
        }

        bluetoothAddress?.let {
            bluetoothAddress = AddressFormatter.format(it)
        }

    }

    companion object {

        const val UNAVAILABLE_IDENTIFIER = "Unavailable__DefinedByStar"

        private fun compareIdentifiers(identifier1: String?, identifier2: String?): Boolean {
            return if (
                    identifier1 == null ||
                    identifier2 == null ||
                    identifier1 != identifier2 ||
                    identifier1 == UNAVAILABLE_IDENTIFIER ||
                    identifier2 == UNAVAILABLE_IDENTIFIER) {
                false
            } else {
                true
            }
        }
    }
}
