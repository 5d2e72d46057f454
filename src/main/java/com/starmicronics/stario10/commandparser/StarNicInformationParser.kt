/*
 * Decodes a network interface information reply into a StarNicInformation object. parse waits for
 * at least 302 bytes, then finds the "STR_BCAST" marker and a version string. It reads the reply's
 * total size from its header and copies that many bytes, starting at the marker. Four block
 * readers then work through that copy in turn: each looks up its block's offset in the header,
 * reads the block's own two-byte length and fills fields one by one until that length is used up.
 * The result is stored only when all four finish without an exception, and information throws
 * until then.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.command.information.CommandEncoder
import com.starmicronics.stario10.extension.toUnsigned
import com.starmicronics.stario10.extension.trimEnd
import com.starmicronics.stario10.printerinformation.StarNicInformation
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.MacAddressFormatter
import com.starmicronics.stario10.util.TextEscaper
import java.math.BigInteger

internal class StarNicInformationParser : StatusParser {
    companion object {
        /**
         * Matches "RS" followed by dotted groups of digits, such as "RS1.2.3".
         */
        const val VERSION_PATTERN = "RS[0-9]+(\\.[0-9]+)+"
    }

    private var _info: StarNicInformation? = null
    /**
     * Re-encoded on every read rather than cached.
     */
    override val prefix get() = CommandEncoder.encodeVersion("1.0.0").toList()
    internal val information get() = _info ?: throw IllegalStateException("Parse is not succeeded.")

    private fun storeInformation(success: StarNicInformation) {
        _info = success
    }

    /**
     * Each "if (max <= nxt - start) return" stops before a field whose first byte lies at or past
     * the block length, so later fields stay unset. With max 26, the name (offsets 2 to 18) and
     * the main firmware version (18 to 26) are read, then 26 <= 26 ends the block.
     */
    private fun parseBasicInfo(info: StarNicInformation, data: List<Byte>) {
        // the header holds the offset of this block; the block begins with its 2-byte length
        val start = BigInteger(data.toByteArray().copyOfRange(26, 28)).toInt()
        var nxt = start + 2
        // BigInteger reads the two bytes as a signed big-endian number, so 0x01 0x2C gives 300.
        // The length counts from start and includes these two bytes.
        var max = BigInteger(data.toByteArray().copyOfRange(start, nxt)).toInt()
        if (max <= nxt - start) return
        info.name = data.toByteArray().copyOfRange(nxt, nxt + 16).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 16
        if (max <= nxt - start) return
        info.firmwareVersionMain = data.toByteArray().copyOfRange(nxt, nxt + 8).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 8
        if (max <= nxt - start) return
        info.firmwareVersionBoot = data.toByteArray().copyOfRange(nxt, nxt + 8).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 8
        if (max <= nxt - start) return
        info.pldRevision = data.toByteArray().copyOfRange(nxt, nxt + 8).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 8
        if (max <= nxt - start) return
        try {
            // The two bytes are read as text and parsed, so "4" followed by NULL gives 4.
            info.ipVersion = data.toByteArray().copyOfRange(nxt, nxt + 2).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value).toInt()
        } catch (e: NumberFormatException) {
            // left unset when the field is not a number
        }
        nxt += 2

        if (max <= nxt - start) return
        info.macAddress = MacAddressFormatter.format(data.toByteArray().copyOfRange(nxt, nxt + 6))
        info.macAddress = TextEscaper.escape(info.macAddress)
        nxt += 10 // 6-byte MAC address followed by 4 skipped bytes

        if (max <= nxt - start) return
        info.ipAddress = data[nxt].toUnsigned().toString() + "." +
            data[nxt+1].toUnsigned() + "." +
            data[nxt+2].toUnsigned() + "." +
            data[nxt+3].toUnsigned()
        nxt += 4

        if (max <= nxt - start) return
        info.ipAddressProtocol = data.toByteArray().copyOfRange(nxt, nxt + 16).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 16

        if (max <= nxt - start) return
        info.subnetMask = data[nxt].toUnsigned().toString() + "." +
                data[nxt+1].toUnsigned() + "." +
                data[nxt+2].toUnsigned() + "." +
                data[nxt+3].toUnsigned()
        nxt += 4

        if (max <= nxt - start) return
        info.gateway = data[nxt].toUnsigned().toString() + "." +
            data[nxt+1].toUnsigned() + "." +
            data[nxt+2].toUnsigned() + "." +
            data[nxt+3].toUnsigned()
    }

    private fun parseConfig(info: StarNicInformation, data: List<Byte>) {

        // the header holds the offset of this block; the block begins with its 2-byte length
        val start = BigInteger(data.toByteArray().copyOfRange(28, 30)).toInt()
        var nxt = start + 2
        var max = BigInteger(data.toByteArray().copyOfRange(start, nxt)).toInt()
        if (max <= nxt - start) return

        try {
            val configCommon = data.toByteArray().copyOfRange(nxt, nxt + 2).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
            // The field is parsed as decimal text: 0 maps to true, 1 to false and any other number
            // to null. dhcp, rarp and multiSession below follow the same rule.
            info.configPrint = when (Integer.parseInt(configCommon)) {
                0x0000 -> true
                0x0001 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // left unset when the field is not a number
        }
        nxt += 2

        if (max <= nxt - start) return
        info.configIPAddress = data[nxt].toUnsigned().toString() + "." +
                data[nxt + 1].toUnsigned().toString() + "." +
                data[nxt + 2].toUnsigned().toString() + "." +
                data[nxt + 3].toUnsigned()
        nxt += 4

        if (max <= nxt - start) return
        info.configSubnetMask = data[nxt].toUnsigned().toString() + "." +
                data[nxt + 1].toUnsigned().toString() + "." +
                data[nxt + 2].toUnsigned().toString() + "." +
                data[nxt + 3].toUnsigned()
        nxt += 4

        if (max <= nxt - start) return
        info.configGateway = data[nxt].toUnsigned().toString() + "." +
                data[nxt+1].toUnsigned().toString() + "." +
                data[nxt+2].toUnsigned().toString() + "." +
                data[nxt+3].toUnsigned()
        nxt += 4

        if (max <= nxt - start) return
        try {
            info.dhcp = when (Integer.parseInt(data.toByteArray().copyOfRange(nxt, nxt + 2).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value))) {
                0x0000 -> true
                0x0001 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // left unset when the field is not a number
        }
        nxt += 2

        if (max <= nxt - start) return
        try {
            info.rarp = when (Integer.parseInt(data.toByteArray().copyOfRange(nxt, nxt + 2).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value))) {
                0x0000 -> true
                0x0001 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // left unset when the field is not a number
        }
        nxt += 2

        if (max <= nxt - start) return
        try {
            info.multiSession = when (Integer.parseInt(data.toByteArray().copyOfRange(nxt, nxt + 2).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value))) {
                0x0000 -> true
                0x0001 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // left unset when the field is not a number
        }

    }

    private fun parseDeviceInfo(info: StarNicInformation, data: List<Byte>) {

        // the header holds the offset of this block; the block begins with its 2-byte length
        val start = BigInteger(data.toByteArray().copyOfRange(30, 32)).toInt()

        var nxt = start + 2
        var max = BigInteger(data.toByteArray().copyOfRange(start, nxt)).toInt()

        if (max <= nxt - start) return
        // Fields here are fixed-width text of 32, 32, 64 and 32 bytes, so deviceClass is read only
        // when the block length is above 130.
        info.deviceManufacture = data.toByteArray().copyOfRange(nxt, nxt + 32).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 32

        if (max <= nxt - start) return
        info.deviceCommandSet = data.toByteArray().copyOfRange(nxt, nxt + 32).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 32

        if (max <= nxt - start) return
        info.deviceModel = data.toByteArray().copyOfRange(nxt, nxt + 64).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 64

        if (max <= nxt - start) return
        info.deviceClass = data.toByteArray().copyOfRange(nxt, nxt + 32).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
    }

    private fun parseNetworkInfo(info: StarNicInformation, data: List<Byte>) {

        // the header holds the offset of this block; the block begins with its 2-byte length
        val start = BigInteger(data.toByteArray().copyOfRange(32, 34)).toInt()

        var nxt = start + 2
        var max = BigInteger(data.toByteArray().copyOfRange(start, nxt)).toInt()

        if (max <= nxt - start) return
        info.hostName = data.toByteArray()
            .copyOfRange(nxt, nxt + 64)
            .toString(Charsets.UTF_8)
            .trimEnd(ControlCode.NULL.value)
        nxt += 64

        if (max <= nxt - start) return
        // The port is a signed big-endian number like the block lengths, so 0x23 0x8C gives 9100.
        info.usedPort = BigInteger(data.toByteArray().copyOfRange(nxt, nxt + 2)).toInt()
        nxt += 2

        if (max <= nxt - start) return
        info.usedIPAddress = data[nxt].toUnsigned().toString() + "." +
            data[nxt + 1].toUnsigned().toString() + "." +
            data[nxt + 2].toUnsigned().toString() + "." +
            data[nxt + 3].toUnsigned()
        nxt += 4

        if (max <= nxt - start) return
        // Kept as the raw 32 bytes, not decoded as text.
        info.deviceStatus = data.toByteArray().copyOfRange(nxt, nxt + 32).toList()
        nxt += 32

        if (max <= nxt - start) return
        info.nameDetail = data.toByteArray().copyOfRange(nxt, nxt + 64).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)
        nxt += 64

        if (max <= nxt - start) return
        info.productSerialNumber = data.toByteArray().copyOfRange(nxt, nxt + 32).toString(Charsets.UTF_8).trimEnd(ControlCode.NULL.value)

    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 302) return ParseResult(ParseState.Incomplete)

        // US-ASCII decoding gives one character per byte, so the index of "STR_BCAST" in s is also
        // its byte index in data.
        val s = String(data.toByteArray(), Charsets.US_ASCII)
        val idx = s.indexOf("STR_BCAST")
        if (idx == -1)  return ParseResult(ParseState.Incomplete)

        val regex = Regex(VERSION_PATTERN)
        // find scans all of s, not only the part from idx onward, and its match supplies
        // responseVersion.
        val result = regex.find(s)
        if (result != null) {
            val respVer = result.value
            // the response size is stored 24 bytes after its start
            val tail = idx + BigInteger(data.toByteArray().copyOfRange(idx + 24, idx + 26)).toInt()

            // Waits for more data when the declared size runs past what has arrived.
            if (length < tail) return ParseResult(ParseState.Incomplete)
            // v starts at the marker, so every header offset and block offset the block readers
            // use counts from the marker.
            val v = data.toByteArray().copyOfRange(idx, tail).toList()
            // Any exception in the four readers, such as an index past the end of v, becomes
            // Failure and leaves previously stored information as it was.
            try {
                val info = StarNicInformation()
                // Drops the leading "RS", so "RS1.2.3" becomes "1.2.3".
                info.responseVersion = respVer.substring(2)
                parseBasicInfo(info, v)
                parseConfig(info, v)
                parseDeviceInfo(info, v)
                parseNetworkInfo(info, v)
                storeInformation(info)
            } catch (e: Exception) {
                return ParseResult(ParseState.Failure)
            }
            return ParseResult(ParseState.Success, Range(idx, tail))
        } else return ParseResult(ParseState.Incomplete)
    }
}
