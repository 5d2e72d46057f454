// Stand-in for the StarXpand SDK (com.starmicronics.stario10): error codes carried by its exceptions.
package com.starmicronics.stario10

enum class StarIO10ErrorCode {
    None,
    BluetoothUnavailable,
    UsbUnavailable,
}
