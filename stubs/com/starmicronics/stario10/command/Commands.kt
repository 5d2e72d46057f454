// Stand-in for the StarXpand SDK's command builders: the request bytes that the status parsers
// (commandparser) take as their prefix, each asking the printer for the reply that parser reads.
package com.starmicronics.stario10.command

import com.starmicronics.stario10.util.ControlCode

private val ESC = ControlCode.ESC.value
private val GS = ControlCode.GS.value
private val RS = ControlCode.RS.value
private const val DLE: Byte = 0x10
private const val EOT: Byte = 0x04

class StatusCommand {
    object Builder {
        /** ESC RS 'B' '1': the error and warning flags. */
        fun flagStatus(): ByteArray = byteArrayOf(ESC, RS, 'B'.code.toByte(), '1'.code.toByte())

        /** ESC GS 'B' '2': a status block with a length prefix. */
        fun payloadStatus(): ByteArray = byteArrayOf(ESC, GS, 'B'.code.toByte(), '2'.code.toByte())
    }
}

class VersionCommand {
    object Builder {
        /** ESC '#' '*' LF NUL: the firmware name and version. */
        fun create(): ByteArray = byteArrayOf(ESC, '#'.code.toByte(), '*'.code.toByte(), ControlCode.LF.value, ControlCode.NULL.value)
    }
}

class RealtimeStatusCommand {
    /** The paper and cover byte. */
    object BasicBuilder {
        fun create(): ByteArray = byteArrayOf(DLE, EOT, 0x04)
    }

    /** DLE EOT n: the realtime status byte n (1 to 4). */
    object Builder {
        fun create(n: Byte): ByteArray = byteArrayOf(DLE, EOT, n)
    }
}

/** Sent before realtime status requests, so the printer answers them at once. */
class PreambleCommand {
    object Builder {
        fun create(): ByteArray = byteArrayOf(ESC, 0x06, 0x01)
    }
}
