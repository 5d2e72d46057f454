/*
 * Detects a USB printer's model from the device's product name, using the port's device or one
 * looked up by label, then derives the emulation from that model.
 */
package com.starmicronics.stario10.printerspec

import android.content.Context
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.log.Logger
import com.starmicronics.stario10.rawport.UsbPort
import com.starmicronics.stario10.stardevicediscoverymanager.UsbDeviceDiscoverer

internal class UsbPrinterSpec(override val port: UsbPort, private val context: Context) :
    PrinterSpecBase(port) {

    override fun detectSpec(timeout: Int) {
        val usbDevice = port.usbDevice ?: UsbDeviceDiscoverer.findDevice(
            identifier = port.label,
            context = context
        )
        // Covers both a missing device and a device without a product name; past this check
        // usbDevice is non-null.
        if (usbDevice?.productName == null) {
            val exception = StarIO10NotFoundException("Device not found.")
            Logger[this].w { Logger.e(exception) }
            throw exception
        }
        updateModel(PrinterSpecCatalog.detectModelWithProductName(usbDevice.productName))
        updateEmulation(currentModel().emulation)
    }

}
