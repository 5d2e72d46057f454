/*
 * Locates a reply made of a four-byte header, a two-byte length and that many payload bytes, and
 * keeps a copy of the payload. The payload stays null until a complete reply is found, so
 * getPayload throws before then.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.command.StatusCommand
import com.starmicronics.stario10.util.ControlCode
import java.math.BigInteger

internal class LengthPrefixedParser : StatusParser {
    private var payload: List<Byte>? = null
    fun getPayload(): List<Byte> = payload ?: throw IllegalStateException("Parse is not succeeded.")

    private val prefixBytes = StatusCommand.Builder.payloadStatus().toList()

    override val prefix: List<Byte>
        get() = prefixBytes

    private fun setPayload(value: List<Byte>) {
        payload = value
    }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // Six bytes is the header plus the length field; the payload itself may be empty.
        if (length < 6) {
            return ParseResult(ParseState.Incomplete)
        }

        // ESC GS 'B' '2', a two-byte little-endian length, then the payload
        for (i in 0..(length - 6)) {
            if (data[i] != ControlCode.ESC.value) {
                continue
            }

            if (data[i + 1] != ControlCode.GS.value) {
                continue
            }

            if (data[i + 2] != 0x42.toByte()) {
                continue
            }

            if (data[i + 3] != 0x32.toByte()) {
                continue
            }

            val lo = data[i + 4]
            val hi = data[i + 5]

            // The high byte goes first, so BigInteger reads the pair big-endian; example: lo 0x10
            // and hi 0x01 give 0x0110, which is 272 bytes.
            val bytes = listOf(hi, lo).toByteArray()
            // Read as an unsigned magnitude, so a high byte at or above 0x80 still gives a positive length.
            val value = BigInteger(1, bytes)
            val resultLength = value.toInt()
            val payloadStart = i + 6
            val payloadEnd = payloadStart + resultLength

            // Once a header is found, a short payload returns Incomplete at once instead of
            // scanning later offsets.
            if (length < payloadEnd) {
                return ParseResult(ParseState.Incomplete)
            }

            // toList copies the slice, so the stored payload does not follow later changes to
            // data.
            setPayload(data.subList(payloadStart, payloadEnd).toList())

            // upper is payloadEnd, one past the last payload byte; example: a header at 2 with
            // length 5 gives the range 2 to 13.
            return ParseResult(ParseState.Success, Range(i, payloadEnd))
        }

        return ParseResult(ParseState.Incomplete)
    }
}
