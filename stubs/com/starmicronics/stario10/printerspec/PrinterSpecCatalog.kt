// Stand-in for the StarXpand SDK's printerspec.PrinterSpecCatalog and PrinterModelMatcher: one
// entry per printer model, and the lookups that tell a model from the names its interfaces give.
// PrinterModelSpecKt.kt adds its models to the base map here.
package com.starmicronics.stario10.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel

class PrinterSpecCatalog(
    val emulation: StarPrinterEmulation,
    val name: String,
    val starXpandCommandParserModelName: String,
    val bluetoothDeviceNameRegex: String? = null,
    val accessoryNameRegex: String? = null,
    val modelId: Int,
    val supportInputDevice: Boolean = false,
    val legacyUsb: Boolean = false,
    val supportAutoSwitchInterface: Boolean = false,
    val supportDisplay: Boolean = false,
    val supportPortOpen: Boolean = false,
) {
    companion object
}

/** Every match gives StarPrinterModel.Unknown for a null name or a name no entry fits. */
internal object PrinterModelMatcher {

    fun baseSpecMap(): Map<StarPrinterModel, PrinterSpecCatalog> = mapOf(
        StarPrinterModel.TSP100IV to PrinterSpecCatalog(
            emulation = StarPrinterEmulation.StarPRNT,
            name = "TSP100IV",
            starXpandCommandParserModelName = "TSP100IV",
            bluetoothDeviceNameRegex = "^TSP100IV.*",
            modelId = 70,
            supportAutoSwitchInterface = true,
            supportPortOpen = true,
        ),
        StarPrinterModel.mC_Print3 to PrinterSpecCatalog(
            emulation = StarPrinterEmulation.StarPRNT,
            name = "mC-Print3",
            starXpandCommandParserModelName = "mC_Print3",
            bluetoothDeviceNameRegex = "^mC-Print3.*",
            modelId = 71,
            supportInputDevice = true,
            supportDisplay = true,
            supportAutoSwitchInterface = true,
            supportPortOpen = true,
        ),
        StarPrinterModel.mPOP to PrinterSpecCatalog(
            emulation = StarPrinterEmulation.StarPRNT,
            name = "mPOP",
            starXpandCommandParserModelName = "mPOP",
            bluetoothDeviceNameRegex = "^mPOP.*",
            modelId = 72,
            supportInputDevice = true,
            supportDisplay = true,
        ),
    )

    private fun matchRegex(name: String?, specMap: Map<StarPrinterModel, PrinterSpecCatalog>, regex: (PrinterSpecCatalog) -> String?): StarPrinterModel {
        name ?: return StarPrinterModel.Unknown
        return specMap.entries.firstOrNull { (_, spec) -> regex(spec)?.let { Regex(it).containsMatchIn(name) } ?: false }
            ?.key ?: StarPrinterModel.Unknown
    }

    /** The longest catalogue name that the given text starts with, case ignored ("SM-S230I Ver1.0"). */
    private fun matchPrefix(name: String?, specMap: Map<StarPrinterModel, PrinterSpecCatalog>): StarPrinterModel {
        name ?: return StarPrinterModel.Unknown
        return specMap.entries.filter { (_, spec) -> name.trim().startsWith(spec.name, ignoreCase = true) }
            .maxByOrNull { it.value.name.length }?.key ?: StarPrinterModel.Unknown
    }

    fun matchAccessoryName(name: String?, specMap: Map<StarPrinterModel, PrinterSpecCatalog>) =
        matchRegex(name, specMap) { it.accessoryNameRegex }

    fun matchBluetoothDeviceName(name: String?, specMap: Map<StarPrinterModel, PrinterSpecCatalog>) =
        matchRegex(name, specMap) { it.bluetoothDeviceNameRegex }

    fun matchDeviceModel(name: String?, specMap: Map<StarPrinterModel, PrinterSpecCatalog>) = matchPrefix(name, specMap)

    fun matchFirmwareName(name: String?, specMap: Map<StarPrinterModel, PrinterSpecCatalog>) = matchPrefix(name, specMap)

    fun matchProductName(name: String?, specMap: Map<StarPrinterModel, PrinterSpecCatalog>) = matchPrefix(name, specMap)

    fun matchName(name: String?, specMap: Map<StarPrinterModel, PrinterSpecCatalog>): StarPrinterModel =
        specMap.entries.firstOrNull { it.value.name == name }?.key ?: StarPrinterModel.Unknown
}
