// Stand-in for the StarXpand SDK's printerspec functions that discovery and parsers call as
// getEmulation(model), model.getEmulation() and model.getName(): the catalogue entry's values, as
// the emulation and name extension values in PrinterModelSpecKt.kt give them.
package com.starmicronics.stario10.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel

internal fun getEmulation(model: StarPrinterModel): StarPrinterEmulation = model.emulation

internal fun StarPrinterModel.getName(): String? = PrinterSpecCatalog.getSpecMap()[this]?.name
