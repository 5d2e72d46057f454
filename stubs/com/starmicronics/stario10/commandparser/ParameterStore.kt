// Stand-in for the StarXpand SDK's commandparser.ParameterKey and ParameterStore: values read
// from a printer, by key.
package com.starmicronics.stario10.commandparser

enum class ParameterKey {
    MacAddress,
    BluetoothAddress,
    UsbSerialNumber,
}

class ParameterStore {
    private val values = mutableMapOf<ParameterKey, String>()

    fun get(key: ParameterKey): String? = values[key]

    fun set(key: ParameterKey, value: String) {
        values[key] = value
    }
}
