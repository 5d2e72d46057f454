/*
 * Scans a received byte buffer for a four-byte status reply and turns it into a StarPrinterStatus.
 * The reply is one header byte followed by three data bytes. parse walks the offsets and hands
 * each to parseAt, which checks the byte patterns; parseStatus then reads the flags, and setStatus
 * stores the result for the status getter. status throws until some parse has succeeded, and after
 * that it returns the latest success.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.util.StatusByte
import com.starmicronics.stario10.util.StatusByte.bits

internal abstract class BasicStatusParser : StatusParser {

    private var statusOrNull: StarPrinterStatus? = null

    val status: StarPrinterStatus
        get() {
            val status = statusOrNull
            return status ?: throw IllegalStateException("Parse is not succeeded.")
        }

    abstract val isStrict: Boolean

    override var prefix: List<Byte> = listOf<Byte>(51)

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        for (offset in 0 until length) {
            val parseResult = parseAt(data, length, offset)
            // In strict mode only offset 0 is tried, and its result is returned as is. Otherwise a
            // Failure moves the scan on, so leading noise is skipped and the first Success or
            // Incomplete wins.
            if (isStrict || parseResult.state != ParseState.Failure) {
                return parseResult
            }
        }
        // Reached when length is zero, or when every offset failed in non-strict mode.
        return ParseResult(ParseState.Incomplete)
    }

    private fun parseAt(data: List<Byte>, length: Int, start: Int): ParseResult {
        if (length <= start) {
            return ParseResult(ParseState.Incomplete)
        }

        val byte1st = data[start]
        if (!isStartByte(byte1st)) {
            return ParseResult(ParseState.Failure)
        }

        // One header byte plus three data bytes, so with start 2 the block spans indices 2 to 5
        // and payloadEnd is 6.
        val payloadEnd = start + (1 + 3)
        if (length < payloadEnd) {
            return ParseResult(ParseState.Incomplete)
        }
        for (i in 1..3) {
            val byteN = data[start + i]
            if (!isSecondByte(byteN)) {
                return ParseResult(ParseState.Failure)
            }
        }

        setStatus(parseStatus(data.subList(start, payloadEnd)))
        return ParseResult(ParseState.Success, Range(start, payloadEnd))
    }

    private fun isStartByte(value: Byte): Boolean =
        with(StatusByte(value)) { !test(bits.bit0) && !test(bits.bit1) && test(bits.bit4) && !test(bits.bit7) }

    private fun isSecondByte(value: Byte): Boolean =
        with(StatusByte(value)) { !test(bits.bit4) && !test(bits.bit7) }

    private fun parseStatus(data: List<Byte>): StarPrinterStatus {
        val status = StarPrinterStatus()

        with(StatusByte(data[0])) {
            status.drawerOpenCloseSignal = test(bits.bit2)
            status.hasError = test(bits.bit3)
            status.coverOpen = test(bits.bit5)
        }

        with(StatusByte(data[1])) {
            status.detail.paperSeparatorError = test(bits.bit2)
            status.detail.cutterError = test(bits.bit3)
            status.detail.unrecoverableError = test(bits.bit5)
        }

        with(StatusByte(data[2])) {
            // Each paper flag needs both of its two bits set; a single bit leaves it false.
            status.paperNearEmpty = test(bits.bit0) && test(bits.bit1)
            status.paperEmpty = test(bits.bit2) && test(bits.bit3)
        }

        return status
    }

    private fun setStatus(value: StarPrinterStatus) {
        statusOrNull = value
    }
}
