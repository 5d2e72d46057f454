/*
 * Strips ETB responses from a byte buffer, then finds printer status bytes in what is left. parse
 * first runs the ETB parser repeatedly, cutting out each span it reports, then slides
 * PrinterStatusParser2 across the remaining bytes. statusCode returns that parser's status with
 * the ETB parser's value copied into detail.etbCounter, so read it only after parse has succeeded.
 */
package com.starmicronics.stario10.commandparser

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.extension.removeRange

internal class CompositeParser : StatusParser {
    private val statusParser = PrinterStatusParser2()
    private val etbParser = ResponseStatusParser()
    private val prefixBytes = statusParser.prefix
    /**
     * Throws if the status parser has not succeeded; any exception from reading the ETB value is
     * discarded, and etbCounter is left unchanged.
     */
    val statusCode: StarPrinterStatus
        get() = statusParser.statusCode.apply {
            try {
                detail.etbCounter = etbParser.statusCode
            }
            catch (e: Exception) { }
        }

    override val prefix: List<Byte>
        get() = prefixBytes

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        var original = data
        var remainingLength = length
        var parseResult: ParseResult

        // Strip ETB responses before looking for the status bytes
        while (true) {
            // Passes the stripped copy with the shrinking length.
            parseResult = etbParser.parse(original, remainingLength)
            if (parseResult.state != ParseState.Success) {
                break
            }

            original = original.toMutableList().apply {
                removeRange(parseResult.range.lower, parseResult.range.upper)
            }
            // Example: a reported range of 4 to 7 lowers remainingLength by 3, say from 10 to 7.
            remainingLength -= parseResult.range.upper - parseResult.range.lower
        }

        if (parseResult.state == ParseState.Success || remainingLength <= 0) {
            return ParseResult(ParseState.Incomplete)
        }

        // Each offset i hands the tail from i to the status parser. Failure moves on to the next
        // offset, while Incomplete or Success is returned at once, so the first offset that does
        // not fail wins.
        for (i in 0 until remainingLength) {
            val search = original.subList(i, original.size)
            parseResult = statusParser.parse(search, remainingLength - i)

            if (parseResult.state == ParseState.Failure) {
                continue
            }

            return parseResult
        }

        if (parseResult.state == ParseState.Failure) {
            return ParseResult(ParseState.Incomplete)
        }

        return parseResult
    }
}
