// Stand-in for the StarXpand SDK's util.UsbPermissionChecker: whether the app may open a USB
// printer.
package com.starmicronics.stario10.util

import android.content.Context
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

class UsbPermissionChecker(context: Context) {
    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?

    fun checkPermission(accessory: UsbAccessory): Boolean = usbManager?.hasPermission(accessory) ?: false

    fun checkPermission(device: UsbDevice): Boolean = usbManager?.hasPermission(device) ?: false
}
