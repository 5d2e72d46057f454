// Stand-in for the StarXpand SDK's extension functions used by its parsers.
package com.starmicronics.stario10.extension

/** Removes the items from fromIndex up to, not including, toIndex. */
fun <T> MutableList<T>.removeRange(fromIndex: Int, toIndex: Int) {
    subList(fromIndex, toIndex).clear()
}

/** The byte read as 0 to 255. */
fun Byte.toUnsigned(): Int = toInt() and 0xFF

/** Drops trailing padding bytes (such as NUL) from text decoded out of a fixed-size field. */
fun String.trimEnd(padding: Byte): String = trimEnd(padding.toInt().toChar())
