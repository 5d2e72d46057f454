// Stand-in for the StarXpand SDK's util.PrinterInfoReader: asks a printer for its information
// block and keeps the identifiers found there.
package com.starmicronics.stario10.util

import com.starmicronics.stario10.commandparser.ParameterKey
import com.starmicronics.stario10.commandparser.ParameterStore
import com.starmicronics.stario10.commandparser.ParseState
import com.starmicronics.stario10.commandparser.StarNicInformationParser
import com.starmicronics.stario10.printerport.Port

object PrinterInfoReader {
    /** Leaves the store untouched when the printer does not answer within timeout milliseconds. */
    fun readInfo(port: Port, parameterStore: ParameterStore, timeout: Int) {
        val parser = StarNicInformationParser()
        val reply = port.request(parser.prefix.toByteArray(), timeout)
        if (parser.parse(reply.toList(), reply.size).state == ParseState.Success) {
            parser.information.macAddress.takeIf { it.isNotEmpty() }?.let {
                parameterStore.set(ParameterKey.MacAddress, it)
            }
        }
    }
}
