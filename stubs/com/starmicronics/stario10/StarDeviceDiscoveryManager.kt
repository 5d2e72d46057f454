// Stand-in for the StarXpand SDK (com.starmicronics.stario10): the discovery API the app and the
// SDK's own discovery managers (stardevicediscoverymanager) implement.
package com.starmicronics.stario10

interface StarDeviceDiscoveryManager {
    /** How long a discovery runs, in milliseconds, before onDiscoveryFinished. */
    var discoveryTime: Int
    var callback: Callback?

    fun startDiscovery()
    fun stopDiscovery()

    interface Callback {
        fun onPrinterFound(printer: StarPrinter)
        fun onDiscoveryFinished()
    }
}
