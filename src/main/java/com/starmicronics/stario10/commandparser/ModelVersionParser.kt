/*
 * Scans a version reply for a firmware name and derives two values from it: the model through
 * PrinterSpecCatalog, and the version from the text after the marker Ver. Both are stored through
 * ModelVersionResult only when both are found; otherwise parse reports Failure. A name with no
 * terminator yet gives Incomplete.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range
import com.starmicronics.stario10.command.VersionCommand
import com.starmicronics.stario10.printerspec.PrinterSpecCatalog
import com.starmicronics.stario10.printerspec.detectModelWithFirmwareName
import com.starmicronics.stario10.printerspec.getName
import com.starmicronics.stario10.util.ControlCode

internal class ModelVersionParser : ModelVersionResult() {
    private val prefixBytes = VersionCommand.Builder.create().toList()

    override val prefix: List<Byte>
        get() = prefixBytes

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 5) {
            return ParseResult(ParseState.Incomplete)
        }

        var start = 0
        var end: Int? = null
        var firmwareNameBytes: List<Byte>? = null

        // The firmware name starts with "SM-" and is terminated by LF NUL
        for (i in 0..(length - 5)) {
            if (data[i] != 0x53.toByte()) {
                continue
            }

            if (data[i + 1] != 0x4D.toByte()) {
                continue
            }

            if (data[i + 2] != 0x2D.toByte()) {
                continue
            }

            // If this start has no terminator, the scan moves to the next start, which overwrites
            // start.
            start = i
            for (j in (i + 3) until length) {
                if (data[j - 1] != ControlCode.LF.value) {
                    continue
                }

                if (data[j] != ControlCode.NULL.value) {
                    continue
                }

                // end is the byte before LF, so the name leaves out the terminator; example: with
                // the name at 0, LF at 10 and NUL at 11, end is 9 and the name is bytes 0 to 9.
                end = j - 2
                firmwareNameBytes = data.subList(i, end + 1)
                break
            }

            if (end != null) {
                break
            }
        }

        if (end == null) {
            return ParseResult(ParseState.Incomplete)
        }

        val str = firmwareNameBytes?.toByteArray()?.toString(Charsets.US_ASCII) ?: ""
        val model = PrinterSpecCatalog.detectModelWithFirmwareName(str).getName()
        // Exactly one marker is required: a name with no Ver, or with two, gives a null version.
        val parts = str.split(VERSION_MARKER)
        val version = if (parts.size == 2) {
            parts[1]
        }
        else {
            null
        }

        if (model == null || version == null) {
            return ParseResult(ParseState.Failure)
        }

        setModel(model)
        setVersion(version)

        // end + 3 is one past the NUL; in the example above, the range is 0 to 12.
        return ParseResult(
            ParseState.Success,
            Range(start, end + 3)
        )
    }

    companion object {
        private const val VERSION_MARKER = "Ver"
    }
}
