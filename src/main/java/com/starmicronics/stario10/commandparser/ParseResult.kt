/*
 * Pairs a parse outcome with the matched range; -1 to -1 means no range.
 */
package com.starmicronics.stario10.commandparser

import android.util.Range

internal data class ParseResult(val state: ParseState, val range: Range<Int> = Range(-1, -1))
