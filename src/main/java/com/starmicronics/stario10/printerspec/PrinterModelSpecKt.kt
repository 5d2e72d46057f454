/*
 * Holds catalog entries for five more models and answers model questions against the merged map:
 * each detectModelWith function passes an identifier string and that map to the matching
 * PrinterModelMatcher function, and each StarPrinterModel extension property reads one field of
 * the model's entry. The map is rebuilt on every getSpecMap call, so each lookup builds it anew.
 */
package com.starmicronics.stario10.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel

// Extends the base spec map with the models listed here.
internal fun PrinterSpecCatalog.Companion.getSpecMap(): Map<StarPrinterModel, PrinterSpecCatalog> {
    // Kotlin map plus keeps the right-hand entry on a duplicate key, so an entry here replaces any
    // base entry for the same model. The accessory patterns anchor both ends and escape the
    // parentheses, so "TSP654II (STR_T-001)" matches TSP650II while a bare "TSP654II" does not.
    // TSP7[0-9]{2}II needs exactly two digits, so "TSP743II (STR_T-001)" maps to TSP700II. The
    // SP700 Bluetooth pattern ^S7.* accepts any name starting with S7.
    return PrinterModelMatcher.baseSpecMap() + mapOf(
        StarPrinterModel.TSP650II to PrinterSpecCatalog(
            emulation = StarPrinterEmulation.StarLine,
            name = "TSP650II",
            starXpandCommandParserModelName = "TSP650II",
            bluetoothDeviceNameRegex = "^TSP650II.*",
            accessoryNameRegex = "^TSP65[0-9]II \\(STR_T-001\\)\$",
            modelId = 1,
            supportInputDevice = true,
        ),
        StarPrinterModel.TSP700II to PrinterSpecCatalog (
            emulation = StarPrinterEmulation.StarLine,
            name = "TSP700II",
            starXpandCommandParserModelName = "TSP700II",
            bluetoothDeviceNameRegex = "^TSP700II.*",
            accessoryNameRegex = "^TSP7[0-9]{2}II \\(STR_T-001\\)\$",
            modelId = 1,
            supportInputDevice = true,
        ),
        StarPrinterModel.TSP800II to PrinterSpecCatalog (
            emulation = StarPrinterEmulation.StarLine,
            name = "TSP800II",
            starXpandCommandParserModelName = "TSP800II",
            bluetoothDeviceNameRegex = "^TSP800II.*",
            accessoryNameRegex = "^TSP8[0-9]{2}II \\(STR_T-001\\)\$",
            modelId = 1,
            supportInputDevice = true,
        ),
        StarPrinterModel.SM_S230i to PrinterSpecCatalog(
            emulation = StarPrinterEmulation.StarPRNT,
            name = "SM-S230i",
            starXpandCommandParserModelName = "SM_S230i",
            bluetoothDeviceNameRegex = "^SM-S23[0-9]I.*",
            modelId = 67
        ),
        StarPrinterModel.SP700 to PrinterSpecCatalog(
            emulation = StarPrinterEmulation.StarDot,
            name = "SP700",
            starXpandCommandParserModelName = "SP700",
            bluetoothDeviceNameRegex = "^S7.*",
            accessoryNameRegex = "^SP7[0-9]{2} \\(STR-001\\)\$",
            modelId = 1,
            supportInputDevice = true,
        ),
    )
}

/**
 * Accepts a null name and leaves its handling to the matcher; the device-model and product-name
 * variants below likewise take nullable names.
 */
fun PrinterSpecCatalog.Companion.detectModelWithAccessoryName(accessoryName: String?): StarPrinterModel {
    return PrinterModelMatcher.matchAccessoryName(name = accessoryName, getSpecMap())
}

fun PrinterSpecCatalog.Companion.detectModelWithBluetoothDeviceName(bluetoothDeviceName: String): StarPrinterModel {
    return PrinterModelMatcher.matchBluetoothDeviceName(name = bluetoothDeviceName, getSpecMap())
}

fun PrinterSpecCatalog.Companion.detectModelWithDeviceModel(deviceModel: String?): StarPrinterModel {
    return PrinterModelMatcher.matchDeviceModel(name = deviceModel, getSpecMap())
}

fun PrinterSpecCatalog.Companion.detectModelWithFirmwareName(firmwareName: String): StarPrinterModel {
    return PrinterModelMatcher.matchFirmwareName(name = firmwareName, getSpecMap())
}

fun PrinterSpecCatalog.Companion.detectModelWithName(name: String): StarPrinterModel {
    return PrinterModelMatcher.matchName(name = name, getSpecMap())
}

fun PrinterSpecCatalog.Companion.detectModelWithProductName(productName: String?): StarPrinterModel {
    return PrinterModelMatcher.matchProductName(name = productName, getSpecMap())
}

/**
 * Models with no entry in the merged map report Unknown rather than null; the spec classes read
 * this right after detecting the model.
 */
internal val StarPrinterModel.emulation: StarPrinterEmulation
    get() {
        return PrinterSpecCatalog.getSpecMap()[this]?.emulation ?: StarPrinterEmulation.Unknown
    }

/**
 * Null when the model has no catalog entry.
 */
internal val StarPrinterModel.name: String?
    get() {
        return PrinterSpecCatalog.getSpecMap()[this]?.name
    }

internal val StarPrinterModel.starXpandCommandParserModelName: String?
    get() {
        return PrinterSpecCatalog.getSpecMap()[this]?.starXpandCommandParserModelName
    }

/**
 * This and the flags below default to false for a model with no catalog entry.
 */
internal val StarPrinterModel.legacyUsb: Boolean
    get() {
        return PrinterSpecCatalog.getSpecMap()[this]?.legacyUsb ?: false
    }

internal val StarPrinterModel.supportAutoSwitchInterface: Boolean
    get() {
        return PrinterSpecCatalog.getSpecMap()[this]?.supportAutoSwitchInterface ?: false
    }

internal val StarPrinterModel.supportDisplay: Boolean
    get() {
        return PrinterSpecCatalog.getSpecMap()[this]?.supportDisplay ?: false
    }

internal val StarPrinterModel.supportInputDevice: Boolean
    get() {
        return PrinterSpecCatalog.getSpecMap()[this]?.supportInputDevice ?: false
    }

internal val StarPrinterModel.supportPortOpen: Boolean
    get() {
        return PrinterSpecCatalog.getSpecMap()[this]?.supportPortOpen ?: false
    }
