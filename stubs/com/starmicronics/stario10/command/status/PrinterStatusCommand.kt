// Stand-in for the StarXpand SDK's command.status.PrinterStatusCommand: ESC RS 'B' 'A', the
// request whose reply carries the cutter and drawer flags.
package com.starmicronics.stario10.command.status

import com.starmicronics.stario10.util.ControlCode

object PrinterStatusCommand {
    fun encode(): ByteArray = byteArrayOf(ControlCode.ESC.value, ControlCode.RS.value, 'B'.code.toByte(), 'A'.code.toByte())
}
