// Stand-in for the StarXpand SDK's stardevicediscoverymanager.NetworkPrinterDiscoverer. The app
// reaches printers over Bluetooth only and this build has no network printer search: every
// label is reported as not found.
package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.ErrorMessages
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.printerinformation.StarNicInformation

internal object NetworkPrinterDiscoverer {
    fun findNicInformation(label: String, timeout: Int): StarNicInformation =
        throw StarIO10NotFoundException(ErrorMessages.DEVICE_NOT_FOUND)
}
