// Stand-in for the StarXpand SDK (com.starmicronics.stario10): hands out the SDK's own discovery
// managers (stardevicediscoverymanager) for the interfaces asked for.
package com.starmicronics.stario10

import android.content.Context
import com.starmicronics.stario10.stardevicediscoverymanager.BluetoothDiscoveryManager
import com.starmicronics.stario10.stardevicediscoverymanager.ConcurrentDiscoveryManager
import com.starmicronics.stario10.stardevicediscoverymanager.UsbAccessoryDiscoverer
import com.starmicronics.stario10.stardevicediscoverymanager.UsbDeviceDiscoverer

object StarDeviceDiscoveryManagerFactory {

    /** One interface gets its manager; several run side by side in a ConcurrentDiscoveryManager. */
    fun create(interfaceTypes: List<InterfaceType>, context: Context): StarDeviceDiscoveryManager {
        val managers = interfaceTypes.distinct().flatMap { type ->
            when (type) {
                InterfaceType.Bluetooth -> listOf(BluetoothDiscoveryManager(context))
                InterfaceType.Usb -> listOf(UsbAccessoryDiscoverer(context), UsbDeviceDiscoverer(context))
            }
        }
        return when (managers.size) {
            0 -> throw StarIO10ArgumentException(ErrorMessages.INTERFACE_NOT_SPECIFIED)
            1 -> managers[0]
            else -> ConcurrentDiscoveryManager(managers, context)
        }
    }
}
