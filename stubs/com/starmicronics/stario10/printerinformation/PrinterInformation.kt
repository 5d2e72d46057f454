// Stand-in for the StarXpand SDK's printerinformation classes: what one interface tells of a
// printer.
package com.starmicronics.stario10.printerinformation

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbDevice

@SuppressLint("MissingPermission")
class BluetoothInformation internal constructor(device: BluetoothDevice) {
    val address: String? = device.address
    val deviceName: String? = device.name
}

class UsbAccessoryInformation internal constructor(accessory: UsbAccessory) {
    val model: String? = accessory.model
    val serial: String? = accessory.serial
}

class UsbDeviceInformation internal constructor(device: UsbDevice) {
    val productName: String? = device.productName
    val deviceName: String = device.deviceName
}

/** The information block a network (StarNIC) interface answers with; see StarNicInformationParser. */
class StarNicInformation internal constructor() {
    var responseVersion: String? = null
    var name: String? = null
    var firmwareVersionMain: String? = null
    var firmwareVersionBoot: String? = null
    var pldRevision: String? = null
    var ipVersion: Int? = null
    var macAddress: String = ""
    var ipAddress: String? = null
    var ipAddressProtocol: String? = null
    var subnetMask: String? = null
    var gateway: String? = null
    var configPrint: Boolean? = null
    var configIPAddress: String? = null
    var configSubnetMask: String? = null
    var configGateway: String? = null
    var dhcp: Boolean? = null
    var rarp: Boolean? = null
    var multiSession: Boolean? = null
    var deviceManufacture: String? = null
    var deviceCommandSet: String? = null
    var deviceModel: String? = null
    var deviceClass: String? = null
    var hostName: String? = null
    var usedPort: Int? = null
    var usedIPAddress: String? = null
    var deviceStatus: List<Byte>? = null
    var nameDetail: String? = null
    var productSerialNumber: String? = null
}
