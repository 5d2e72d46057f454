// Stand-in for the StarXpand SDK's printerspec.PrinterSpec and PrinterSpecBase: what a printer
// reached through a port is (model, command set), found out by detectSpec.
package com.starmicronics.stario10.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.rawport.Port
import com.starmicronics.stario10.rawport.RawPort

interface PrinterSpec {
    val port: Port

    /** Finds model and emulation, waiting for the printer at most timeout milliseconds. */
    fun detectSpec(timeout: Int)

    fun currentModel(): StarPrinterModel

    fun currentEmulation(): StarPrinterEmulation
}

internal abstract class PrinterSpecBase(override val port: Port) : PrinterSpec {
    private var model = StarPrinterModel.Unknown
    private var emulation = StarPrinterEmulation.Unknown

    protected fun updateModel(value: StarPrinterModel) {
        model = value
    }

    protected fun updateEmulation(value: StarPrinterEmulation) {
        emulation = value
    }

    override fun currentModel(): StarPrinterModel = model

    override fun currentEmulation(): StarPrinterEmulation = emulation
}

/** A port named by the model it leads to. */
internal class RawPrinterSpec(override val port: RawPort) : PrinterSpecBase(port) {
    override fun detectSpec(timeout: Int) {
        updateModel(PrinterSpecCatalog.detectModelWithName(port.label))
        updateEmulation(currentModel().emulation)
    }
}
