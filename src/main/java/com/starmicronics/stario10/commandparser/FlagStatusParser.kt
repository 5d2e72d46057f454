/*
 * Finds the flag-status reply in a byte buffer and reads two bits of its flag byte: bit 0 is the
 * error flag and bit 1 the warning flag. Both stay null until a parse succeeds, so ErrorFlag and
 * WarningFlag throw IllegalStateException if read before then.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.command.StatusCommand
import com.starmicronics.stario10.util.ByteBits
import com.starmicronics.stario10.util.ControlCode

internal class FlagStatusParser : StatusParser {
    private var errorFlag: Boolean? = null
    val ErrorFlag: Boolean get() = errorFlag ?: throw IllegalStateException("Parse is not succeeded.")

    private var warningFlag: Boolean? = null
    val WarningFlag: Boolean get() = warningFlag ?: throw IllegalStateException("Parse is not succeeded.")

    private val prefixBytes = StatusCommand.Builder.flagStatus().toList()

    override val prefix: List<Byte>
        get() = prefixBytes

    private fun setWarningFlag(value: Boolean) {
        warningFlag = value
    }

    private fun setErrorFlag(value: Boolean) {
        errorFlag = value
    }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 5) {
            return ParseResult(ParseState.Incomplete)
        }

        // ESC RS 'B' '1' followed by one flag byte
        for (i in 0..(length - 5)) {
            if (data[i] != ControlCode.ESC.value)
                continue

            if (data[i + 1] != ControlCode.RS.value)
                continue

            if (data[i + 2] != 0x42.toByte())
                continue

            if (data[i + 3] != 0x31.toByte())
                continue

            // Example: flag byte 0x03 sets both flags, while 0x02 sets only the warning flag.
            setErrorFlag(ByteBits(data[i + 4]).isSet(ByteBits.bit0))
            setWarningFlag(ByteBits(data[i + 4]).isSet(ByteBits.bit1))

            return ParseResult(ParseState.Success, Range(i, i + 5))
        }

        // A buffer with no header gives Incomplete rather than Failure, so the caller keeps
        // waiting for more bytes.
        return ParseResult(ParseState.Incomplete)
    }
}
