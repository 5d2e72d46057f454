// Stand-in for the StarXpand SDK's util.MacAddressFormatter: six bytes as "00:11:62:AB:CD:EF".
package com.starmicronics.stario10.util

object MacAddressFormatter {
    fun format(bytes: ByteArray): String = bytes.joinToString(":") { "%02X".format(it.toInt() and 0xFF) }
}
