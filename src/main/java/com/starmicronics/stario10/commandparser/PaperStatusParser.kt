/*
 * Parses a one-byte basic status reply into a new StarPrinterStatus: bit 0 marks paper empty, bit
 * 1 marks cover open, and either one sets hasError. Only data[0] is examined. The stored status
 * stays null until a parse succeeds, so statusCode throws before then.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.command.RealtimeStatusCommand
import com.starmicronics.stario10.util.ByteBits

internal class PaperStatusParser : StatusParser {
    private var status: StarPrinterStatus? = null
    val statusCode: StarPrinterStatus
        get() = status ?: throw IllegalStateException("Parse is not succeeded.")

    private val prefixBytes = RealtimeStatusCommand.BasicBuilder.create().toList()

    override val prefix: List<Byte>
        get() = prefixBytes

    /**
     * Example: 0x32 has bits 5, 4 and 1 set, so coverOpen and hasError are true and paperEmpty is
     * false.
     */
    private fun buildStatus(data: Byte): StarPrinterStatus {
        val status = StarPrinterStatus()
        val isPaperEmpty = ByteBits(data).isSet(ByteBits.bit0)
        val isCoverOpen = ByteBits(data).isSet(ByteBits.bit1)

        status.paperEmpty = isPaperEmpty
        status.coverOpen = isCoverOpen
        status.hasError = isPaperEmpty || isCoverOpen

        return status
    }

    private fun setStatus(value: StarPrinterStatus) {
        status = value
    }

    // A valid response byte has bits 4 and 5 set
    private fun isValidByte(value: Byte): Boolean {
        return ByteBits(value).isSet(ByteBits.bit4) && ByteBits(value).isSet(ByteBits.bit5)
    }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length == 0) {
            return ParseResult(ParseState.Incomplete)
        }

        // A first byte missing bit 4 or bit 5 fails at once; there is no scan for a later match.
        if (!isValidByte(data[0])) {
            return ParseResult(ParseState.Failure)
        }

        setStatus(buildStatus(data[0]))

        return ParseResult(ParseState.Success, Range(0, 1))
    }
}
