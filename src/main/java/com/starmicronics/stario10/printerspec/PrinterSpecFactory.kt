/*
 * Chooses the PrinterSpec implementation by the port's runtime type; the USB and USB accessory
 * variants also get the Context they need to look devices up.
 */
package com.starmicronics.stario10.printerspec

import android.content.Context
import com.starmicronics.stario10.rawport.NicPort
import com.starmicronics.stario10.rawport.Port
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.rawport.UsbAccessoryPort
import com.starmicronics.stario10.rawport.UsbPort

class PrinterSpecFactory private constructor() {

    companion object {
        fun create(port: Port, context: Context): PrinterSpec {
            // Branches are tested in order and the first matching type wins; any other Port throws
            // IllegalArgumentException without a message.
            return when (port) {
                is NicPort          -> NicPrinterSpec(port)
                is RawPort          -> RawPrinterSpec(port)
                is UsbPort          -> UsbPrinterSpec(port, context)
                is UsbAccessoryPort -> BluetoothPrinterSpec(port, context)
                else                 -> throw IllegalArgumentException()
            }
        }
    }

}
