// Stand-in for the StarXpand SDK's util.TextEscaper: writes every line break (CR LF, CR or LF) as
// one given newline text, LF unless told.
package com.starmicronics.stario10.util

object TextEscaper {
    fun escape(text: String): String = escape(text, "\n")

    fun escape(text: String, newLine: String): String =
        text.replace("\r\n", "\n").replace('\r', '\n').replace("\n", newLine)
}
