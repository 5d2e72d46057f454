// Stand-in for the StarXpand SDK (com.starmicronics.stario10): what discovery learnt of a printer.
package com.starmicronics.stario10

import com.starmicronics.stario10.autoswitchinterface.StarConnectionIdentifier
import com.starmicronics.stario10.printerinformation.BluetoothInformation
import com.starmicronics.stario10.printerinformation.UsbAccessoryInformation
import com.starmicronics.stario10.printerinformation.UsbDeviceInformation

class StarPrinterInformation internal constructor() {
    var model: StarPrinterModel = StarPrinterModel.Unknown
        internal set
    var emulation: StarPrinterEmulation = StarPrinterEmulation.Unknown
        internal set
    /** True when the model was told from a name rather than read from the printer. */
    var modelEstimated: Boolean = false
        internal set
    val connectionIdentifier = StarConnectionIdentifier()
    var bluetoothInformation: BluetoothInformation? = null
        internal set
    var usbAccessoryInformation: UsbAccessoryInformation? = null
        internal set
    var usbDeviceInformation: UsbDeviceInformation? = null
        internal set

    override fun toString(): String = "$model ($emulation)"
}
