// Stand-in for the StarXpand SDK's util.AddressFormatter: one form for a MAC or Bluetooth address
// however it was written ("00-11-62-ab-cd-ef", "001162abcdef" give "00:11:62:AB:CD:EF"). Text
// that is not twelve hex digits is kept as it is.
package com.starmicronics.stario10.util

object AddressFormatter {
    fun format(address: String): String {
        val digits = address.filter { it != ':' && it != '-' && it != '.' }
        if (digits.length != 12 || !digits.all { it.isDigit() || it.uppercaseChar() in 'A'..'F' }) {
            return address
        }
        return digits.uppercase().chunked(2).joinToString(":")
    }
}
