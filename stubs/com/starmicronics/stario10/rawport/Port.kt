// Stand-in for the StarXpand SDK's rawport ports: the links a printer spec reads a printer
// through. label names the printer on its interface (address, serial, model). No link is made
// here: request() sends to a device that answers nothing, as no device is attached.
package com.starmicronics.stario10.rawport

import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbDevice
import com.starmicronics.stario10.printerinformation.StarNicInformation

abstract class Port(val label: String) {
    /** Sends data and returns the reply read within timeout milliseconds. */
    open fun request(data: ByteArray, timeout: Int): ByteArray = ByteArray(0)
}

class RawPort(label: String) : Port(label)

class NicPort(val information: StarNicInformation?, label: String) : Port(label)

class UsbPort(val usbDevice: UsbDevice?, label: String) : Port(label)

class UsbAccessoryPort(val bluetoothAccessory: UsbAccessory?, label: String) : Port(label)
