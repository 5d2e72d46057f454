/*
 * Detects the model and emulation of a printer on a USB accessory port: it uses the port's
 * accessory or looks one up by label, matches the accessory's model string against the catalog,
 * then derives the emulation from that model.
 */
package com.starmicronics.stario10.printerspec

import android.content.Context
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.log.Logger
import com.starmicronics.stario10.rawport.UsbAccessoryPort
import com.starmicronics.stario10.stardevicediscoverymanager.UsbAccessoryDiscoverer

internal class BluetoothPrinterSpec(override val port: UsbAccessoryPort, private val context: Context) :
    PrinterSpecBase(port) {

    override fun detectSpec(timeout: Int) {
        val bluetoothAccessory = port.bluetoothAccessory ?: UsbAccessoryDiscoverer.findAccessory(
            identifier = port.label,
            context = context
        )
        // Null here means neither the port nor the lookup found an accessory.
        if (bluetoothAccessory == null) {
            val exception = StarIO10NotFoundException("Device not found.")
            Logger[this].w { Logger.e(exception) }
            throw exception
        }
        updateModel(
            PrinterSpecCatalog.detectModelWithAccessoryName(
                bluetoothAccessory.model
            )
        )
        updateEmulation(currentModel().emulation)
    }

}
