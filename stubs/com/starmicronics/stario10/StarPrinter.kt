// Stand-in for the StarXpand SDK (com.starmicronics.stario10): a printer connection. Behind it is
// the stand-in device (standin.PrinterDevice) instead of a Bluetooth or USB link: it takes the
// jobs sent and answers status requests with its status bytes, which the SDK's own parser reads.
package com.starmicronics.stario10

import android.content.Context
import com.starmicronics.stario10.commandparser.CompositeParser
import com.starmicronics.stario10.commandparser.ParseState
import com.starmicronics.stario10.stardevicediscoverymanager.BluetoothDiscoveryManager
import com.starmicronics.stario10.stardevicediscoverymanager.UsbAccessoryDiscoverer
import com.starmicronics.stario10.stardevicediscoverymanager.UsbDeviceDiscoverer
import com.starmicronics.stario10.standin.PrinterDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class StarPrinter internal constructor(
    val information: StarPrinterInformation?,
    val connectionSettings: StarConnectionSettings,
    private val context: Context,
) {
    constructor(connectionSettings: StarConnectionSettings, context: Context) :
        this(null, connectionSettings, context)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var device: PrinterDevice? = null

    /** Finds the printer named by the connection settings and connects to it. */
    fun openAsync(): Deferred<Unit> = scope.async {
        synchronized(this@StarPrinter) {
            if (device != null) throw StarIO10InvalidOperationException(ErrorMessages.ALREADY_OPENED)
            device = PrinterDevice.of(findAddress())
        }
    }

    /** Sends one job: the command text from StarXpandCommandBuilder.getCommands(). */
    fun printAsync(command: String): Deferred<Unit> = scope.async {
        openedDevice().print(command)
    }

    fun getStatusAsync(): Deferred<StarPrinterStatus> = scope.async {
        val parser = CompositeParser()
        val reply = openedDevice().answer(parser.prefix)
        if (parser.parse(reply.toList(), reply.size).state != ParseState.Success) {
            throw StarIO10BadResponseException(ErrorMessages.BAD_RESPONSE)
        }
        parser.statusCode
    }

    /** Closing a printer that is not open does nothing. */
    fun closeAsync(): Deferred<Unit> = scope.async {
        device = null
    }

    private fun openedDevice(): PrinterDevice =
        device ?: throw StarIO10InvalidOperationException(ErrorMessages.NOT_OPENED)

    private fun findAddress(): String {
        val identifier = connectionSettings.identifier
        return when (connectionSettings.interfaceType) {
            InterfaceType.Bluetooth -> {
                BluetoothDiscoveryManager(context).checkAvailability()
                BluetoothDiscoveryManager.findDevice(identifier)?.address
            }
            InterfaceType.Usb -> {
                UsbDeviceDiscoverer(context).checkAvailability()
                (UsbDeviceDiscoverer.findDevice(identifier, context)?.deviceName
                    ?: UsbAccessoryDiscoverer.findAccessory(identifier, context)?.model)
            }
        } ?: throw StarIO10NotFoundException(ErrorMessages.DEVICE_NOT_FOUND)
    }

    override fun toString(): String = "StarPrinter($connectionSettings, $information)"
}
