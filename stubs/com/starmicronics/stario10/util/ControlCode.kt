// Stand-in for the StarXpand SDK's util.ControlCode: ASCII control bytes used in printer replies.
package com.starmicronics.stario10.util

enum class ControlCode(val value: Byte) {
    NULL(0x00),
    ETX(0x03),
    LF(0x0A),
    ESC(0x1B),
    GS(0x1D),
    RS(0x1E),
}
