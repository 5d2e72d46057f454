/*
 * Finds a status frame, ESC RS 'B' 'A' followed by one status byte, in received bytes, and records
 * the cutter and drawer flags taken from that byte. parse stores both flags before it returns
 * Success. The cutterFlag and drawerFlag getters throw until such a parse has happened.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.command.status.PrinterStatusCommand
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.StatusByte

internal class PrinterStatusParser : StatusParser {

    private val commandBytes = PrinterStatusCommand.encode().toList()

    private var drawerFlagValue: Boolean? = null
    private var cutterFlagValue: Boolean? = null

    internal val cutterFlag
        get() = cutterFlagValue ?: throw IllegalStateException("Parse is not succeeded.")
    internal val drawerFlag
        get() = drawerFlagValue ?: throw IllegalStateException("Parse is not succeeded.")

    override val prefix: List<Byte> get() = commandBytes

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // at least command(ESC RS 'B' 'A') + status200
        if (length < 5) return ParseResult(ParseState.Incomplete)

        // ESC RS B A status200 ...
        val max = length - 5
        // Each start index up to length - 5 leaves room for the four header bytes and the status
        // byte. For example, length 7 tries starts 0, 1 and 2, and a match at 2 returns Range(2,
        // 7), ending just past the status byte.
        for (nxt in 0..max) {
            if (data[nxt] == ControlCode.ESC.value &&
                data[nxt+1] == ControlCode.RS.value &&
                data[nxt+2] == 'B'.code.toByte() &&
                data[nxt+3] == 'A'.code.toByte()) {
                val status200 = StatusByte(data[nxt+4])
                cutterFlagValue = status200.test(StatusByte.Flags.cutter)
                drawerFlagValue = StatusByte(data[nxt+4]).test(StatusByte.Flags.drawer)
                return ParseResult(ParseState.Success, Range(nxt, nxt + 5))
            }
        }
        // failed to find prologue
        return ParseResult(ParseState.Incomplete)
    }
}
