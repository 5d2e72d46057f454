/*
 * Finds Star printers among Bluetooth devices already bonded with the host, keeping those whose
 * first three MAC octets are in a fixed prefix list. discover rebuilds a printer for every
 * candidate on each pass, pausing 10 ms between passes, until the token is cancelled. It relies on
 * the base class to drop repeats by identifier. Each printer uses the escaped address as its
 * identifier and gets a model guessed from the device name. findDevice resolves an identifier to a
 * bonded device, and checkAvailability throws when the adapter is absent or off.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.log.Logger
import com.starmicronics.stario10.printerinformation.BluetoothInformation
import com.starmicronics.stario10.printerspec.PrinterSpecCatalog
import com.starmicronics.stario10.printerspec.detectModelWithBluetoothDeviceName
import com.starmicronics.stario10.printerspec.getEmulation
import com.starmicronics.stario10.util.CancellationToken
import com.starmicronics.stario10.util.TextEscaper
import kotlinx.coroutines.delay

/**
 * Bluetooth検索管理
 */
class BluetoothDiscoveryManager(context: Context): AbstractDiscoveryManager(context) {

    companion object {
        // 検索対象とするMACアドレスのプレフィックス
        private val knownPrefixes = listOf("00:15:0E", "00:12:F3", "8C:DE:52", "34:81:F4", "04:7F:0E", "00:11:62")

        /**
         * The result follows the iteration order of the adapter's bonded set, which findDevice's
         * first-found case depends on.
         */
        private fun listBondedCandidates(): List<BluetoothDevice> {
            val list: MutableList<BluetoothDevice> = mutableListOf()
            for (bondedDevice in BluetoothAdapter.getDefaultAdapter().bondedDevices) {
                if (hasKnownPrefix(bondedDevice)) {
                    list.add(bondedDevice)
                }
            }
            return list
        }

        private fun hasKnownPrefix(device: BluetoothDevice): Boolean {
            if (device.address == null) {
                return false
            }
            val bluetoothAddress = device.address
            // For "AA:BB:CC:DD:EE:FF" this yields "AA:BB:CC", the part matched against
            // knownPrefixes.
            val macAddressPrefix = bluetoothAddress.substring(0, 8)
            return knownPrefixes.contains(macAddressPrefix)
        }

        fun findDevice(identifier: String): BluetoothDevice? {
            val macAddress = TextEscaper.escape(identifier)
            for (bondedDevice in listBondedCandidates()) {
                val bluetoothAddress = TextEscaper.escape(bondedDevice.address)
                val deviceName = bondedDevice.name ?: ""
                // This is the same for every iteration. With the sentinel identifier, the first
                // bonded candidate is returned whatever its address or name.
                val useFirstFoundDevice = isFirstFoundDevice(identifier)
                // The escaped identifier is compared to the escaped address and also to the raw
                // device name, so either form can select a device.
                val foundByMacAddress = macAddress.compareTo(bluetoothAddress) == 0
                val foundByDeviceName = macAddress.compareTo(deviceName) == 0

                // Returns null if there are no candidates or none match.
                if (useFirstFoundDevice || foundByMacAddress || foundByDeviceName) {
                    return bondedDevice
                }
            }

            return null
        }
    }

    private fun createPrinter(device: BluetoothDevice): StarPrinter {
        val address = TextEscaper.escape(device.address)
        val connectionSettings = StarConnectionSettings(InterfaceType.Bluetooth, address)

        val printerInfo = StarPrinterInformation()
        printerInfo.bluetoothInformation = BluetoothInformation(device)
        printerInfo.connectionIdentifier.bluetoothAddress = address
        val deviceName = device.name
        printerInfo.model = PrinterSpecCatalog.detectModelWithBluetoothDeviceName(deviceName)
        printerInfo.emulation = getEmulation(printerInfo.model)
        // The model comes only from the device name, so it is flagged as estimated.
        printerInfo.modelEstimated = true

        return StarPrinter(printerInfo, connectionSettings, context)
    }

    override suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken) {
        // Every pass reports each candidate again, and the base callback discards already-seen
        // identifiers. Cancellation is checked only after a full pass, so at least one pass always
        // runs before onDiscoveryFinished.
        while (true) {
            for (candidate in listBondedCandidates()) {
                callback.onPrinterFound(createPrinter(candidate))
            }

            if (cancellationToken.isCancelled()) {
                callback.onDiscoveryFinished()
                return
            }

            // The delay paces the polling and gives the coroutine a suspension point between
            // passes.
            delay(10L)
        }
    }

    override fun checkAvailability() {
        // A missing adapter and a disabled adapter both fall through to the exception below.
        BluetoothAdapter.getDefaultAdapter()?.let {
            if (it.isEnabled) {
                return
            }
        }

        val e = StarIO10IllegalHostDeviceStateException("Bluetooth unavailable.", StarIO10ErrorCode.BluetoothUnavailable)
        Logger.of(this).log { e.toString() }
        throw e
    }

}
