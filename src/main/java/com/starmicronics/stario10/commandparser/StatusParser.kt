/*
 * Contract shared by the status parsers: expected prefix bytes and a parse step.
 */
package com.starmicronics.stario10.commandparser

internal interface StatusParser {
    val prefix: List<Byte>
    fun parse(data: List<Byte>, length: Int): ParseResult
}
