/*
 * Detects a network printer's model from its NIC information, taken from the port or else
 * discovered by label within the timeout, then derives the emulation from that model.
 */
package com.starmicronics.stario10.printerspec

import com.starmicronics.stario10.rawport.NicPort
import com.starmicronics.stario10.stardevicediscoverymanager.NetworkPrinterDiscoverer

internal class NicPrinterSpec(override val port: NicPort) : PrinterSpecBase(port) {

    override fun detectSpec(timeout: Int) {
        val information = port.information ?: NetworkPrinterDiscoverer.findNicInformation(
            label = port.label,
            timeout = timeout
        )
        updateModel(PrinterSpecCatalog.detectModelWithDeviceModel(information.deviceModel))
        updateEmulation(currentModel().emulation)
    }

}
