package com.mivevo.dashboardPack

import com.starmicronics.starioextension.ICommandBuilder
import com.starmicronics.starioextension.StarIoExt

object CashDrawerFunctions {
    /** The command that opens the cash drawer on the given printer port. */
    fun createData(emulation: StarIoExt.Emulation, channel: ICommandBuilder.PeripheralChannel): ByteArray {
        val builder = StarIoExt.createCommandBuilder(emulation)
        builder.beginDocument()
        // The channel picks which peripheral port is pulsed. It must sit between beginDocument and
        // endDocument to land in the returned commands.
        builder.appendPeripheral(channel)
        builder.endDocument()
        return builder.commands
    }
}
