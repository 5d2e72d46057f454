/*
 * Collects the fixed English texts for the package's error conditions as compile-time string
 * constants on a companion object, so callers use them as ErrorMessages.NAME without creating an
 * instance. The class is internal, so only code in this module can reach these texts.
 */
package com.starmicronics.stario10

internal class ErrorMessages {
    companion object {
        const val ALREADY_OPENED = "Already Opened."
        const val OPEN_FAILED = "Open failed."
        const val IN_USE_BY_PROCESS = "The device is in use by another process."
        const val BLUETOOTH_UNAVAILABLE = "Bluetooth unavailable."
        const val DEVICE_NOT_FOUND = "Device not found."
        /**
         * Longer form of DEVICE_NOT_FOUND that also tells the user how to recover; the two
         * literals are joined with + into a single constant string.
         */
        const val DEVICE_NOT_FOUND_DETAILED = "Device not found. Connect the USB cable or turn on the device " +
            "(if the StarPrinter instance has been opened, call the closeAsync method first), and try again."
        const val NETWORK_UNAVAILABLE = "Network unavailable."
        const val USB_UNAVAILABLE = "USB unavailable."
        const val IN_USE_BY_HOST = "The device is in use by another host."
        const val BAD_RESPONSE = "Bad response from device."
        const val REQUEST_TIMED_OUT = "Request timed out."
        const val NOT_OPENED = "Not opened."
        const val DEVICE_ERROR = "Device has error."
        const val PAPER_HOLDING = "Printer is holding paper."
        const val INITIALIZE_FAILED = "Initialize failed."
        const val PRINT_TIMED_OUT = "Print timed out."
        const val LOAD_LIBRARY_FAILED = "Load library failed."
        const val WRITE_FAILED = "Write failed."
        const val READ_FAILED = "Read failed."
        const val CLOSE_FAILED = "Close failed."
        const val ALREADY_STARTED = "Already started."
        const val DEVICE_IO_CONTROL_FAILED = "Device IO Control failed."

        /**
         * The messages from here on describe an invalid or unsupported identifier, interface or
         * model, not a communication failure.
         */
        const val INVALID_IDENTIFIER = "Invalid identifier."
        const val INTERFACE_NOT_SPECIFIED = "Interface is not specified."
        const val UNSUPPORTED_MODEL = "Not supported model."
        const val UNSUPPORTED_INTERFACE = "Not supported interface."
    }
}
