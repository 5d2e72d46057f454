/*
 * Scans attached USB accessories and keeps those whose manufacturer is exactly STAR and whose
 * permission check passes. It turns each kept accessory into a StarPrinter with connection
 * settings and a detected model. discover repeats the scan until the cancellation token is set,
 * then reports the end of discovery. findAccessory searches the same filtered list for one
 * identifier, and extractSerial supplies the serial that both createPrinter and findAccessory use.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.log.Logger
import com.starmicronics.stario10.printerinformation.UsbAccessoryInformation
import com.starmicronics.stario10.printerspec.PrinterSpecCatalog
import com.starmicronics.stario10.printerspec.detectModelWithAccessoryName
import com.starmicronics.stario10.printerspec.getEmulation
import com.starmicronics.stario10.util.CancellationToken
import com.starmicronics.stario10.util.UsbPermissionChecker
import kotlinx.coroutines.delay

/**
 * @suppress
 */
internal class UsbAccessoryDiscoverer : AbstractDiscoveryManager {

    constructor(context: Context) : super(context)

    override suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken) {
        // Each pass lists accessories afresh and reports all of them again, so the callback sees
        // the same printer once per pass, roughly every 10 ms plus scan time, until cancellation.
        while (true) {
            for (accessory in listAccessories(context)) {
                val printer = createPrinter(accessory)
                callback.onPrinterFound(printer)
            }

            // Cancellation is checked only after a full pass, so at least one pass always runs
            // before onDiscoveryFinished.
            if (cancellationToken.isCancelled()) break

            delay(10)
        }

        callback.onDiscoveryFinished()
    }

    @Throws(StarIO10IllegalHostDeviceStateException::class)
    override fun checkAvailability() {
        // A null system service is the only failure case: the exception is logged and then thrown.
        // A non-null service returns normally.
        context.getSystemService(Context.USB_SERVICE)
            ?: StarIO10IllegalHostDeviceStateException("USB unavailable.", StarIO10ErrorCode.UsbUnavailable)
                .also { exception -> Logger.of(this).log { exception.toString() } }
                .let { throw it }
    }

    companion object {
        private const val MANUFACTURER = "STAR"
        private const val PRINTER_SERIAL_PREFIX = "PrSrN="
        /**
         * Only serials that start with this prefix are used, and extractSerial strips the prefix
         * off.
         */
        private const val USB_SERIAL_PREFIX = "UsSrN="

        /**
         * isFirstFoundDevice(identifier) alone can make the first listed accessory match. Otherwise
         * the identifier must equal the model name or the serial with its prefix stripped. The
         * first match in list order wins.
         */
        fun findAccessory(identifier: String, context: Context): UsbAccessory? {
            for (accessory in listAccessories(context)) {
                val accessoryModel = accessory.model
                val accessorySerial = extractSerial(accessory)

                var isPrinterFound = isFirstFoundDevice(identifier)
                isPrinterFound = isPrinterFound or (identifier.compareTo(accessoryModel) == 0)

                if (accessorySerial != null) {
                    isPrinterFound = isPrinterFound or (identifier.compareTo(accessorySerial) == 0)
                }

                if (isPrinterFound) return accessory
            }
            return null
        }

        private fun extractSerial(accessory: UsbAccessory): String? {
            val accessorySerial = accessory.serial
            // Example: serial "UsSrN=ABC123" gives "ABC123". A null serial, or one without the
            // prefix, gives null, so createPrinter falls back to the model name and findAccessory
            // compares the model only.
            return if (accessorySerial?.startsWith(USB_SERIAL_PREFIX) == true) {
                accessorySerial.substring(USB_SERIAL_PREFIX.length)
            } else {
                null
            }
        }

        private fun listAccessories(context: Context): List<UsbAccessory> {
            val accessoryList = mutableListOf<UsbAccessory>()
            val usb = context.getSystemService(Context.USB_SERVICE) as UsbManager
            val accessories = usb.accessoryList

            // accessoryList is null when no accessory is attached, which yields an empty list and
            // so an empty pass in discover.
            if (accessories == null) {
                return emptyList()
            }

            for (accessory in accessories) {
                // The manufacturer must equal MANUFACTURER exactly, case included. Accessories
                // that fail this or the permission check are left out of both discovery and
                // findAccessory.
                if (accessory.manufacturer == MANUFACTURER) {
                    if (UsbPermissionChecker(context).checkPermission(accessory)) {
                        accessoryList.add(accessory)
                    }
                }
            }
            return accessoryList
        }
    }

    private fun createPrinter(accessory: UsbAccessory): StarPrinter {
        val interfaceType = InterfaceType.Usb
        val settings = StarConnectionSettings(interfaceType)
        val printerInformation = StarPrinterInformation().apply {
            usbAccessoryInformation = UsbAccessoryInformation(accessory)
        }

        // The identifier is the stripped serial when there is one, otherwise the accessory model.
        // usbSerialNumber is assigned only in the serial case.
        val serial = extractSerial(accessory)
        if (serial != null) {
            settings.identifier = serial
            printerInformation.connectionIdentifier.usbSerialNumber = serial
        } else {
            settings.identifier = accessory.model
        }

        // Model and emulation come from the accessory model string, whichever identifier was
        // chosen above.
        val model = PrinterSpecCatalog.detectModelWithAccessoryName(accessory.model)
        printerInformation.model = model
        printerInformation.emulation = model.getEmulation()

        return StarPrinter(printerInformation, settings, context)
    }
}
