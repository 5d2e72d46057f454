// Stand-in for the StarXpand SDK's util.StatusByte: bit tests and masks on one status byte.
package com.starmicronics.stario10.util

class StatusByte(private val value: Byte) {

    fun test(mask: Int): Boolean = value.toInt() and mask == mask

    /** The byte with only the masked bits kept, in place. */
    fun extract(mask: Int): Extracted = Extracted(value.toInt() and mask)

    class Extracted(val value: Int)

    object bits {
        const val bit0 = 0x01
        const val bit1 = 0x02
        const val bit2 = 0x04
        const val bit3 = 0x08
        const val bit4 = 0x10
        const val bit5 = 0x20
        const val bit6 = 0x40
        const val bit7 = 0x80
    }

    /** Bits of the byte that follows the ESC RS 'B' 'A' reply header. */
    object Flags {
        const val cutter = bits.bit1
        const val drawer = bits.bit2
    }
}
