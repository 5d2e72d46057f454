/*
 * Decodes four consecutive status bytes, one for each code in statusCodes, into a
 * StarPrinterStatus. The prefix is rebuilt on every read as a preamble followed by one realtime
 * status command per code. parse reads the bytes from data[0] onward in code order, checks each
 * with isValid and folds it into the status with applyStatusByte. statusCode throws until at least
 * one byte has been applied.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.command.PreambleCommand
import com.starmicronics.stario10.command.RealtimeStatusCommand
import com.starmicronics.stario10.util.ByteBits

internal class PrinterStatusParser2 : StatusParser {
    private var status: StarPrinterStatus? = null
    val statusCode: StarPrinterStatus
        get() = if (status != null) status!! else throw IllegalStateException("Parse is not succeeded.")

    override val prefix: List<Byte>
        get() = run {
            val prefix: MutableList<Byte> = ArrayList()
            prefix.addAll(PreambleCommand.Builder.create().toList())
            for (code in statusCodes) {
                prefix.addAll(RealtimeStatusCommand.Builder.create(code).toList())
            }
            prefix
        }

    companion object {
        /**
         * The order decides which byte belongs to which code: byte i is read for statusCodes[i].
         */
        private val statusCodes: List<Byte> = listOf<Byte>(1, 2, 3, 4)

        // A status byte has bit 0 and bit 7 cleared and bit 4 set
        fun isValid(value: Byte): Boolean {
            return !ByteBits(value).isSet(ByteBits.bit0) &&
                ByteBits(value).isSet(ByteBits.bit4) &&
                !ByteBits(value).isSet(ByteBits.bit7)
        }
    }

    /**
     * Sets only the fields that belong to nParameter and returns the same object; any other code
     * leaves it untouched. Codes 2 and 3 both write unrecoverableError, and because 3 is applied
     * later, its bit 5 is the value that remains.
     */
    private fun applyStatusByte(status: StarPrinterStatus, nParameter: Byte, data: Byte): StarPrinterStatus {
        when (nParameter) {
            1.toByte() -> {
                status.drawerOpenCloseSignal = ByteBits(data).isSet(ByteBits.bit2)
                status.hasError = ByteBits(data).isSet(ByteBits.bit3)
            }
            2.toByte() -> {
                status.coverOpen = ByteBits(data).isSet(ByteBits.bit2)
                status.detail.unrecoverableError = ByteBits(data).isSet(ByteBits.bit6)
            }
            3.toByte() -> {
                status.detail.paperSeparatorError = ByteBits(data).isSet(ByteBits.bit2)
                status.detail.cutterError = ByteBits(data).isSet(ByteBits.bit3)
                status.detail.unrecoverableError = ByteBits(data).isSet(ByteBits.bit5)
            }
            4.toByte() -> {
                status.paperNearEmpty = ByteBits(data).isSet(ByteBits.bit3)
                status.paperEmpty = ByteBits(data).isSet(ByteBits.bit6)
            }
        }
        return status
    }

    private fun setStatus(value: StarPrinterStatus) {
        status = value
    }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length == 0) {
            return ParseResult(ParseState.Incomplete)
        }
        for (i in statusCodes.indices) {
            val code = statusCodes[i]
            // Fewer than i + 1 bytes means byte i has not arrived; example: with length 2, bytes 0
            // and 1 are applied and then Incomplete is returned.
            if (length - 1 < i) {
                return ParseResult(ParseState.Incomplete)
            }
            val payload = data[i]
            if (!isValid(payload)) {
                return ParseResult(ParseState.Failure)
            }
            // The existing status object is reused, so bytes applied earlier in this call, or in
            // an earlier call, stay in it even when a later byte fails or is missing.
            setStatus(applyStatusByte(status ?: StarPrinterStatus(), code, data[i]))
        }
        // Success always covers exactly the four bytes starting at index 0.
        return ParseResult(ParseState.Success, Range(0, statusCodes.size))
    }
}
