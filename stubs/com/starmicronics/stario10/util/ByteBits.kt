// Stand-in for the StarXpand SDK's util.ByteBits: single bits of a byte.
package com.starmicronics.stario10.util

class ByteBits(private val value: Byte) {
    fun isSet(bit: Int): Boolean = value.toInt() and bit != 0

    companion object {
        const val bit0 = 0x01
        const val bit1 = 0x02
        const val bit2 = 0x04
        const val bit3 = 0x08
        const val bit4 = 0x10
        const val bit5 = 0x20
        const val bit6 = 0x40
        const val bit7 = 0x80
    }
}
