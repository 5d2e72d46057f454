/*
 * Outcomes: wait for more bytes, matched, or cannot match.
 */
package com.starmicronics.stario10.commandparser

enum class ParseState {
    Incomplete,
    Success,
    Failure,
}
