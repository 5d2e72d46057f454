/*
 * Finds and decodes a status block whose size is carried in its first byte. The block may be
 * followed by an extension holding a payload tagged with a two-byte marker. parse scans offsets in
 * strict or lenient mode, parseAt validates the lengths and the extension, setPayload keeps any
 * tagged bytes, and parseStatus turns the status bytes into a StarPrinterStatus. status and
 * payload throw until a parse has succeeded, and payload falls back to an empty list when nothing
 * has been stored.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.util.StatusByte
import com.starmicronics.stario10.util.StatusByte.bits
import java.math.BigInteger

internal abstract class ExtendedStatusParser : StatusParser {

    private var statusOrNull: StarPrinterStatus? = null

    val status: StarPrinterStatus
        get() {
            val status = statusOrNull
            return status ?: throw IllegalStateException("Parse is not succeeded.")
        }

    private var payloadOrNull: List<Byte>? = null

    val payload: List<Byte>
        get() {
            val payloadData = payloadOrNull
            return payloadData ?: throw IllegalStateException("Parse is not succeeded.")
        }

    abstract val isStrict: Boolean

    override var prefix: List<Byte> = listOf()

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        for (offset in 0 until length) {
            val parseResult = parseAt(data, length, offset)
            // Strict mode returns the verdict for offset 0 alone. Lenient mode skips failing
            // offsets and returns the first Success or Incomplete.
            if (isStrict || parseResult.state != ParseState.Failure) {
                return parseResult
            }
        }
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
        // The length field counts the whole status block from start, so a value below 2 could not
        // cover the header and the version byte that parseStatus reads.
        var payloadEnd = decodeLengthField(byte1st)
        if (payloadEnd < 2) {
            return ParseResult(ParseState.Failure)
        }
        val statusEnd = start + payloadEnd
        if (length < statusEnd) {
            return ParseResult(ParseState.Incomplete)
        }

        // Bit 7 of the second byte flags an extension after the status block; without it,
        // payloadEnd stays the decoded block length.
        if (StatusByte(data[start + 1]).test(StatusByte.bits.bit7)) {
            // extension to be parsed
            val lengthFieldEnd = statusEnd + 2
            if (length < lengthFieldEnd) {
                return ParseResult(ParseState.Incomplete)
            }
            // The two bytes after the status block give the extension length. BigInteger reads a
            // byte array as signed big-endian, so a value with its top bit set comes out negative
            // and is rejected below.
            val extensionLength = BigInteger(data.toByteArray().copyOfRange(statusEnd, lengthFieldEnd)).toInt()
            if (extensionLength < 0) {
                return ParseResult(ParseState.Failure)
            }
            payloadEnd = lengthFieldEnd + extensionLength
            // A zero-length extension is accepted without any payload search.
            if (extensionLength != 0) {
                if (length < payloadEnd) {
                    return ParseResult(ParseState.Incomplete)
                }
                val devtype = byteArrayOf(58, 66) // :B
                var devtypePos = -1
                // The search starts one byte past the length field and stops so that data[pos + 1]
                // stays inside the extension. For example, statusEnd 9 and extensionLength 8 give
                // lengthFieldEnd 11, payloadEnd 19 and pos from 12 to 17.
                for (pos in (lengthFieldEnd + 1) until (payloadEnd - 1)) {
                    if (data[pos] == devtype[0] && data[pos + 1] == devtype[1]) {
                        devtypePos = pos
                        break
                    }
                }
                if (devtypePos == -1) {
                    return ParseResult(ParseState.Failure)
                }
                val dataStart = (devtypePos + devtype.size)
                // The two bytes after the marker are another signed big-endian length, and the
                // payload begins right after them.
                val payloadStart = dataStart + 2
                if (payloadEnd < payloadStart) {
                    return ParseResult(ParseState.Failure)
                }
                val payloadLengthField = data.subList(dataStart, payloadStart)
                val payloadLength = BigInteger(payloadLengthField.toByteArray()).toInt()
                // The payload must fit inside the extension. With the marker at 12, payloadStart
                // is 16, so at most 3 bytes fit before payloadEnd 19.
                if (payloadLength < 0 || payloadEnd - payloadStart < payloadLength) {
                    return ParseResult(ParseState.Failure)
                }
                val payload = data.slice(payloadStart until payloadStart + payloadLength)
                setPayload(payload)
            }
        }

        // Only the status block, not the extension, is decoded into flags.
        setStatus(parseStatus(data.toByteArray().copyOfRange(start, statusEnd).toList()))
        if (payloadOrNull == null) {
            setPayload(listOf())
        }
        return ParseResult(ParseState.Success, Range(0, payloadEnd))
    }

    private fun isStartByte(value: Byte): Boolean =
        with(StatusByte(value)) { test(bits.bit0) && !test(bits.bit4) }

    /**
     * Shifts bit 5 down two places and bits 3, 2 and 1 down one place each, then ORs them, packing
     * the four separate bits into one count.
     */
    private fun decodeLengthField(value: Byte): Int =
        StatusByte(value).run {
            extract(bits.bit5).value shr 2 or
                (extract(bits.bit3).value shr 1) or
                (extract(bits.bit2).value shr 1) or
                (extract(bits.bit1).value shr 1)
        }

    private fun parseStatus(data: List<Byte>): StarPrinterStatus {
        val status = StarPrinterStatus()

        // The second status byte holds a version number with the same bit layout as the length
        // field.
        status.detail.version = with(StatusByte(data[1])) {
            (extract(bits.bit5).value shr 2) or
                (extract(bits.bit3).value shr 1) or
                (extract(bits.bit2).value shr 1) or
                (extract(bits.bit1).value shr 1)
        }

        // Each later field is read only when the block is long enough to contain its byte;
        // otherwise it keeps its StarPrinterStatus default.
        if (3 <= data.size) {
            with(StatusByte(data[2])) {
                status.coverOpen = test(bits.bit5)
                status.hasError = test(bits.bit3)
                status.drawerOpenCloseSignal = test(bits.bit2)
            }
        }

        if (4 <= data.size) {
            with(StatusByte(data[3])) {
                status.detail.printHeadOverTemperature = test(bits.bit6)
                status.detail.unrecoverableError = test(bits.bit5)
                status.detail.cutterError = test(bits.bit3)
                status.detail.printHeadThermistorError = test(bits.bit2)
            }
        }

        if (5 <= data.size) {
            with(StatusByte(data[4])) {
                status.detail.receiveBufferOverflow = test(bits.bit6)
                status.detail.paperSeparatorError = test(bits.bit3)
                status.detail.paperJamError = test(bits.bit2)
            }
        }

        if (6 <= data.size) {
            with(StatusByte(data[5])) {
                status.paperEmpty = test(bits.bit3)
                // Unlike the four-byte basic reply, either bit 2 or bit 1 alone marks the paper as
                // nearly empty.
                status.paperNearEmpty = test(bits.bit2) || test(bits.bit1)
            }
        }

        if (7 <= data.size) {
            with(StatusByte(data[6])) {
                status.detail.paperPresent = test(bits.bit1)
            }
        }

        if (8 <= data.size) {
            with(StatusByte(data[7])) {
                // Bits 6 and 5 shift down two places and bits 3, 2 and 1 shift down one, giving a
                // five-bit counter.
                status.detail.etbCounter = (
                    extract(bits.bit6).value shr 2 or
                        (extract(bits.bit5).value shr 2) or
                        (extract(bits.bit3).value shr 1) or
                        (extract(bits.bit2).value shr 1) or
                        (extract(bits.bit1).value shr 1)
                    )
            }
        }

        if (10 <= data.size) {
            with(StatusByte(data[9])) {
                status.detail.boardOverTemperature = test(bits.bit6)
                status.detail.drawerOpenError = test(bits.bit5)
                status.detail.flashAccessError = test(bits.bit3)
                status.detail.eepromAccessError = test(bits.bit2)
                status.detail.sramAccessError = test(bits.bit1)
            }
        }

        if (11 <= data.size) {
            with(StatusByte(data[10])) {
                status.detail.boardThermistorError = test(bits.bit6)
                status.detail.sensorAdjustmentError = test(bits.bit5)
                status.detail.printUnitOpen = test(bits.bit3)
            }
        }

        if (12 <= data.size) {
            // Bits 3, 2 and 1 shift down one place into a three-bit interface code.
            status.detail.connectedInterface = with(StatusByte(data[11])) {
                (extract(bits.bit3).value shr 1) or
                    (extract(bits.bit2).value shr 1) or
                    (extract(bits.bit1).value shr 1)
            }
        }

        return status
    }

    private fun setStatus(value: StarPrinterStatus) {
        statusOrNull = value
    }

    private fun setPayload(value: List<Byte>) {
        payloadOrNull = value
    }
}
