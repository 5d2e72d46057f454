/*
 * Locates an eight-byte response frame in received bytes and keeps its result byte as statusCode.
 * parse slides over the data looking for ESC GS ETX, a 0 or 1 byte, two zero bytes, the result
 * byte and a closing NULL. The statusCode getter throws until a frame has been matched.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.command.response.ResponseStatusCommand
import com.starmicronics.stario10.extension.toUnsigned
import com.starmicronics.stario10.util.ControlCode

internal class ResponseStatusParser : StatusParser {

    private val commandBytes = ResponseStatusCommand.encode().toList()

    private var statusCodeValue: Int? = null

    internal val statusCode
        get() = statusCodeValue ?: throw IllegalStateException("Parse is not succeeded.")

    override val prefix: List<Byte> get() = commandBytes

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // at least [ ESC GS ETX (0x00|0x01) 0x00 0x00 result NULL ]
        if (length < 8) return ParseResult(ParseState.Incomplete)

        val max = length - 8
        // Starts run only up to length - 8 so the whole frame fits. When nothing matches,
        // Incomplete is returned, never Failure.
        for (nxt in 0..max) {
            if (data[nxt] == ControlCode.ESC.value &&
                data[nxt + 1] == ControlCode.GS.value &&
                data[nxt + 2] == ControlCode.ETX.value &&
                (data[nxt + 3] == 0.toByte() || data[nxt + 3] == 1.toByte()) &&
                data[nxt + 4] == 0.toByte() &&
                data[nxt + 5] == 0.toByte() &&
                data[nxt + 7] == ControlCode.NULL.value) {

                statusCodeValue = data[nxt + 6].toUnsigned()
                return ParseResult(ParseState.Success, Range(nxt, nxt + 8))
            }
        }
        // failed to find prologue
        return ParseResult(ParseState.Incomplete)
    }
}
