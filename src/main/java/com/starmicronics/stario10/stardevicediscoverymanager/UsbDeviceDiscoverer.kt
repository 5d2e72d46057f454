/*
 * Scans attached USB devices that report vendor ID VENDOR_ID and at least one interface, and
 * builds a StarPrinter for each. Each printer's identifier is its serial number or, failing that,
 * its device name, and its model is detected from the product name. discover rescans every 10 ms
 * until cancelled, reporting every device on each pass, then signals the end. findDevice searches
 * the same filtered list for one identifier. resolveSerial is the shared serial lookup, and both
 * of its callers absorb the SecurityException it can throw.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.log.Logger
import com.starmicronics.stario10.printerinformation.UsbDeviceInformation
import com.starmicronics.stario10.printerspec.PrinterSpecCatalog
import com.starmicronics.stario10.printerspec.detectModelWithProductName
import com.starmicronics.stario10.printerspec.getEmulation
import com.starmicronics.stario10.util.CancellationToken
import com.starmicronics.stario10.util.UsbPermissionChecker
import kotlinx.coroutines.delay

/**
 * @suppress
 */
internal class UsbDeviceDiscoverer : AbstractDiscoveryManager {

    constructor(context: Context) : super(context)

    override suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken) {
        while (true) {
            for (device in listDevices(context)) {
                // A SecurityException while building a printer, such as reading the serial without
                // permission, skips only that device, and the rest of the pass continues.
                try {
                    val printer = createPrinter(device)
                    callback.onPrinterFound(printer)
                } catch (e: SecurityException) {
                }
            }
            
            // Cancellation is checked after the pass, so one full pass always runs before
            // onDiscoveryFinished.
            if (cancellationToken.isCancelled()) break

            delay(10)
        }

        callback.onDiscoveryFinished()
    }

    @Throws(StarIO10IllegalHostDeviceStateException::class)
    override fun checkAvailability() {
        val service = context.getSystemService(Context.USB_SERVICE)

        if (service == null) {
            val e = StarIO10IllegalHostDeviceStateException("USB unavailable.", StarIO10ErrorCode.UsbUnavailable)

            // The exception is logged before it is thrown, so the failure is recorded even if the
            // caller handles it.
            Logger.of(this).log { e.toString() }
            throw e
        }
    }

    private fun createPrinter(device: UsbDevice): StarPrinter {
        val interfaceType = InterfaceType.Usb
        val settings = StarConnectionSettings(interfaceType)
        val printerInformation = StarPrinterInformation().apply {
            usbDeviceInformation = UsbDeviceInformation(device)
        }

        val serial = resolveSerial(device, context)

        if (serial != null) {
            settings.identifier = serial
            printerInformation.connectionIdentifier.usbSerialNumber = serial
        } else {
            // Without a serial, the device name becomes the identifier, which findDevice also
            // matches against.
            settings.identifier = device.deviceName
        }

        // productName can be null, so an empty name is passed to model detection instead.
        val model = PrinterSpecCatalog.detectModelWithProductName(device.productName.orEmpty())
        printerInformation.model = model
        printerInformation.emulation = model.getEmulation()

        return StarPrinter(printerInformation, settings, context)
    }

    companion object {
        private const val VENDOR_ID = 0x519

        private fun listDevices(context: Context): List<UsbDevice> {
            val deviceList = mutableListOf<UsbDevice>()
            
            (context.getSystemService(Context.USB_SERVICE) as UsbManager)
                .deviceList
                .forEach {
                    val device = it.value
                    // Null map values, devices with zero interfaces and devices from other vendors
                    // are skipped. The result keeps the deviceList iteration order, which decides
                    // the first match in findDevice.
                    if (device != null && device.interfaceCount != 0 && device.vendorId == VENDOR_ID) {
                        deviceList.add(device)
                    }
                }

            return deviceList
        }

        private fun resolveSerial(device: UsbDevice, context: Context): String? {
            // On Android 10 (API 29) and later, the permission checker runs before serialNumber is
            // read. Reading serialNumber can throw SecurityException, which discover and
            // findDevice catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val permissionChecker = UsbPermissionChecker(context)
                permissionChecker.checkPermission(device)
            }

            return device.serialNumber
        }

        /**
         * isFirstFoundDevice(identifier) alone makes the first listed device match. Otherwise the
         * identifier must equal the device name or the serial number. The first match wins, and
         * null means no match.
         */
        fun findDevice(identifier: String, context: Context): UsbDevice? {
            listDevices(context).forEach { device ->
                var isPrinterFound = isFirstFoundDevice(identifier)
                isPrinterFound = isPrinterFound or (identifier.compareTo(device.deviceName) == 0)

                (try { resolveSerial(device, context) } catch (e: SecurityException) { null })
                    ?.let { isPrinterFound = isPrinterFound or (identifier.compareTo(it) == 0 ) }

                if (isPrinterFound) {
                    return device
                }
            }

            return null
        }
    }
}
