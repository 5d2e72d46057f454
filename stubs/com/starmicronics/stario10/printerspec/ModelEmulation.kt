// Stand-in for the StarXpand SDK's printerspec extension model.getEmulation() (see ModelFunctions.kt).
package com.starmicronics.stario10.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel

internal fun StarPrinterModel.getEmulation(): StarPrinterEmulation = emulation
