// Stand-in for a printer at the other end of a StarXpand connection (the SDK's StarPrinter talks
// to the device over Bluetooth or USB; here it talks to this object). One device per address.
package com.starmicronics.stario10.standin

import java.util.concurrent.ConcurrentHashMap

class PrinterDevice private constructor(val address: String) {

    /**
     * What the device answers to a status request: one realtime status byte for each of the
     * requests 1 to 4 (bit 4 set, bits 0 and 7 clear). 0x12 in each is a ready printer.
     */
    @Volatile
    var statusBytes: ByteArray = byteArrayOf(0x12, 0x12, 0x12, 0x12)

    /** The command text of the last job printed, or null before the first. */
    @Volatile
    var lastJob: String? = null
        private set

    /** How many jobs it has printed. */
    @Volatile
    var jobs = 0
        private set

    internal fun print(command: String) {
        lastJob = command
        jobs++
    }

    /** The reply to a status request (the request bytes are the status parser's prefix). */
    internal fun answer(@Suppress("UNUSED_PARAMETER") request: List<Byte>): ByteArray = statusBytes.copyOf()

    companion object {
        private val devices = ConcurrentHashMap<String, PrinterDevice>()

        fun of(address: String): PrinterDevice = devices.getOrPut(address) { PrinterDevice(address) }
    }
}
