// Stand-in for the StarXpand SDK's command.response.ResponseStatusCommand: ESC GS ETX, the
// request whose reply carries the result code of the last job.
package com.starmicronics.stario10.command.response

import com.starmicronics.stario10.util.ControlCode

object ResponseStatusCommand {
    fun encode(): ByteArray = byteArrayOf(ControlCode.ESC.value, ControlCode.GS.value, ControlCode.ETX.value, 0x00, 0x00)
}
