package com.mivevo.dashboardPack

import com.starmicronics.starioextension.StarIoExt

/**
 * StarIO printer models the app can drive, told apart by the model name a Bluetooth search gives.
 * The index of a model is what PrinterSettings keeps.
 */
object ModelCapability {

    private class Model(val namePrefixes: List<String>, val emulation: StarIoExt.Emulation, val portSettings: String)

    // Index 0 is any other Star printer.
    private val models = listOf(
        Model(emptyList(), StarIoExt.Emulation.StarPRNT, ""),
        Model(listOf("TSP100", "TSP143"), StarIoExt.Emulation.StarGraphic, ""),
        Model(listOf("TSP650", "TSP654"), StarIoExt.Emulation.StarLine, ""),
        Model(listOf("TSP700", "TSP743"), StarIoExt.Emulation.StarLine, ""),
        Model(listOf("TSP800", "TSP847"), StarIoExt.Emulation.StarLine, ""),
        Model(listOf("SP700", "SP742"), StarIoExt.Emulation.StarDotImpact, ""),
        Model(listOf("mPOP", "POP10"), StarIoExt.Emulation.StarPRNT, ""),
        Model(listOf("mC-Print", "MCP"), StarIoExt.Emulation.StarPRNT, ""),
        Model(listOf("SM-L"), StarIoExt.Emulation.StarPRNTL, "Portable"),
        Model(listOf("SM-S", "SM-T"), StarIoExt.Emulation.StarPRNT, "Portable"),
    )

    fun getModel(modelName: String): Int {
        /**
         * First match in list order wins, compared case-insensitively after trimming, so
         * "tsp143IIIBI" gives 1. Index 0 has no prefixes and is never matched.
         */
        val index = models.indexOfFirst { model ->
            model.namePrefixes.any { modelName.trim().startsWith(it, ignoreCase = true) }
        }
        /**
         * A name no prefix fits, such as an empty string, falls back to 0.
         */
        return if (index < 0) 0 else index
    }

    /**
     * An index outside 0 to 9 throws IndexOutOfBoundsException, here and in getEmulation.
     */
    fun getPortSettings(modelIndex: Int): String = models[modelIndex].portSettings

    fun getEmulation(modelIndex: Int): StarIoExt.Emulation = models[modelIndex].emulation
}
