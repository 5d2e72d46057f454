/*
 * Keeps a JSON file in app storage that links user-specified identifiers to a printer's MAC
 * address, Bluetooth address and USB serial number. readFromPrinter builds an identifier from the
 * values the printer reports. findMatchingIdentifier and saveIdentifier each reload the whole file
 * and compare the identifier against every saved entry, and saveIdentifier then rewrites the whole
 * file. Lookup prefers a hardware match, while saving first replaces an entry with the same
 * specified identifier.
 */
package com.starmicronics.stario10.autoswitchinterface

import android.content.Context
import com.starmicronics.stario10.commandparser.ParameterKey
import com.starmicronics.stario10.commandparser.ParameterStore
import com.starmicronics.stario10.printerport.Port
import com.starmicronics.stario10.starxpandcommand.json.JsonDecoder
import com.starmicronics.stario10.starxpandcommand.json.JsonEncoder
import com.starmicronics.stario10.util.AppStorage
import com.starmicronics.stario10.util.PrinterInfoReader
import java.io.File

/**
 * All members live on the companion object, so nothing is cached in memory; the file is the only
 * state and is read again on every lookup or save.
 */
internal class ConnectionIdentifierStore {
    companion object {
        private const val CONNECTION_IDENTIFIER_FILE = "connection_identifier.json"

        private const val SPECIFIED_IDENTIFIER_KEY = "specified_identifier"
        private const val MAC_ADDRESS_KEY = "mac_address"
        private const val BLUETOOTH_ADDRESS_KEY = "bluetooth_address"
        private const val USB_SERIAL_NUMBER_KEY = "usb_serial_number"

        /**
         * Load and save both resolve the path here, so they always use the same file in the
         * directory AppStorage returns for this context.
         */
        private fun resolveFile(context: Context): File {
            return File(AppStorage.Directories.directoryFor(context), CONNECTION_IDENTIFIER_FILE)
        }

        /**
         * Returns an empty list when the file is absent or its top-level JSON value is not a list;
         * list elements that are not maps are skipped.
         */
        private fun loadIdentifiers(context: Context): MutableList<StarConnectionIdentifier> {
            val identifiers = mutableListOf<StarConnectionIdentifier>()

            val file = resolveFile(context)
            if (!file.exists()) {
                return identifiers
            }

            // Read file -> JSON
            val jsonString = file.readText()

            // JSON -> List<Map<String, String>>
            val mapList = (JsonDecoder().decode(jsonString) as? List<*>) ?: return identifiers

            // List<Map<String, String>> -> List<[StarConnectionIdentifier]>
            for (any in mapList) {
                val map = any as? Map<*, *> ?: continue

                val identifier = StarConnectionIdentifier()

                for ((key, value) in map) {
                    // Non-string values are ignored and unknown keys match no branch of the when,
                    // so the affected fields stay null.
                    if (value !is String) continue

                    when (key) {
                        SPECIFIED_IDENTIFIER_KEY -> identifier.specifiedIdentifier = value
                        MAC_ADDRESS_KEY -> identifier.macAddress = value
                        BLUETOOTH_ADDRESS_KEY -> identifier.bluetoothAddress = value
                        USB_SERIAL_NUMBER_KEY -> identifier.usbSerialNumber = value
                    }
                }

                // Only entries with all three hardware fields survive, while specifiedIdentifier
                // may be absent; for example {specified_identifier: A, mac_address: M} is dropped
                // because it has no bluetooth_address or usb_serial_number.
                if (identifier.macAddress != null &&
                        identifier.bluetoothAddress != null &&
                        identifier.usbSerialNumber != null) {
                    identifiers.add(identifier)
                }
            }

            return identifiers
        }

        /**
         * Each identifier becomes a map of only its non-null fields, and the encoded list replaces
         * the file's previous content, because outputStream() truncates the file.
         */
        private fun saveIdentifiers(identifiers: MutableList<StarConnectionIdentifier>, context: Context) {
            // List<[StarConnectionIdentifier]> -> List<Map<String, String>>
            val mapList = mutableListOf<Map<String, String>>()

            for (identifier in identifiers) {
                val map = mutableMapOf<String, String>()

                identifier.specifiedIdentifier?.let { map[SPECIFIED_IDENTIFIER_KEY] = it }
                identifier.macAddress?.let { map[MAC_ADDRESS_KEY] = it }
                identifier.macAddress?.let { map[MAC_ADDRESS_KEY] = it }
                identifier.bluetoothAddress?.let { map[BLUETOOTH_ADDRESS_KEY] = it }
                identifier.usbSerialNumber?.let { map[USB_SERIAL_NUMBER_KEY] = it }

                mapList.add(map)
            }

            // List<Map<String, String>> -> JSON
            val jsonString = JsonEncoder().encodeList(mapList)

            // File -> Write
            val file = resolveFile(context)

            // use closes the stream even when write throws, and the exception still propagates to
            // the caller.
            file.outputStream().use {
                it.write(jsonString.toByteArray())
            }
        }

        /**
         * Queries the printer through PrinterInfoReader within the given timeout and copies three
         * reported values into a new identifier; specifiedIdentifier is left null.
         */
        fun readFromPrinter(port: Port, timeout: Int): StarConnectionIdentifier {
            // Read Parameters
            val parameterStore = ParameterStore()

            PrinterInfoReader.readInfo(port, parameterStore, timeout)

            // A value the printer does not report becomes UNAVAILABLE_IDENTIFIER rather than null,
            // so a saved copy passes the three-field check in loadIdentifiers; compareIdentifiers
            // never treats that sentinel as equal.
            val macAddress = parameterStore.get(ParameterKey.MacAddress) ?: StarConnectionIdentifier.UNAVAILABLE_IDENTIFIER
            val bluetoothAddress = parameterStore.get(ParameterKey.BluetoothAddress) ?: StarConnectionIdentifier.UNAVAILABLE_IDENTIFIER
            val usbSerialNumber = parameterStore.get(ParameterKey.UsbSerialNumber) ?: StarConnectionIdentifier.UNAVAILABLE_IDENTIFIER

            val currentIdentifier = StarConnectionIdentifier().apply {
                this.macAddress = macAddress
                this.bluetoothAddress = bluetoothAddress
                this.usbSerialNumber = usbSerialNumber
            }

            return currentIdentifier
        }

        /**
         * Every saved entry is checked for a hardware match before any is checked for a
         * specified-identifier match, so an address match wins over an earlier entry that only
         * shares the specified identifier; the first hit in file order is returned, or null if
         * none.
         */
        fun findMatchingIdentifier(currentIdentifier: StarConnectionIdentifier, context: Context): StarConnectionIdentifier? {
            // Read saved identifiers
            val identifiers = loadIdentifiers(context)

            for (savedIdentifier in identifiers) {
                if (currentIdentifier.equalsPrinter(savedIdentifier)) {
                    return savedIdentifier
                }
            }

            for (savedIdentifier in identifiers) {
                if (currentIdentifier.equalsSpecifiedIdentifier(savedIdentifier)) {
                    return savedIdentifier
                }
            }

            return null
        }

        /**
         * The new identifier replaces the first entry with the same specified identifier. Failing
         * that, it replaces the first entry sharing any hardware address, and otherwise it is
         * appended. At most one entry is replaced, so other matching entries stay in the file.
         */
        fun saveIdentifier(newIdentifier: StarConnectionIdentifier, context: Context) {
            // Read saved identifiers
            val identifiers = loadIdentifiers(context).toMutableList()

            // Modify identifiers
            var replaced = false
            for (i in identifiers.indices) {
                val savedIdentifier = identifiers[i]

                if (newIdentifier.equalsSpecifiedIdentifier(savedIdentifier)) {
                    identifiers[i] = newIdentifier
                    replaced = true
                    break
                }
            }

            if (replaced == false) {
                for (i in identifiers.indices) {
                    val savedIdentifier = identifiers[i]

                    // This branch writes and returns at once, so the append step below is never
                    // reached after a hardware match.
                    if (newIdentifier.equalsPrinter(savedIdentifier)) {
                        identifiers[i] = newIdentifier

                        // Write identifiers
                        saveIdentifiers(identifiers, context)

                        return
                    }
                }
            }

            if (replaced == false) {
                // Add identifier
                identifiers.add(newIdentifier)
            }

            // Write identifiers
            saveIdentifiers(identifiers, context)
        }
    }
}
