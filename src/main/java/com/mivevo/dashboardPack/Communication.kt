package com.mivevo.dashboardPack

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario.StarIOPortException
import com.starmicronics.stario.StarPrinterStatus
import com.starmicronics.starioextension.IPeripheralCommandParser
import com.starmicronics.starioextension.IPeripheralConnectParser
import java.util.concurrent.Executors

/**
 * Talks to a StarIO printer port (and the peripherals behind it). Every call returns at once: the
 * work runs on one background thread, in the order the calls were made, each inside
 * synchronized(lock), and failures are logged.
 */
object Communication {
    private const val TAG = "Communication"
    /**
     * One thread, so jobs never overlap and run in the order they were submitted, even when they
     * use different locks.
     */
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Sends commands in a checked block: the printer must be online before, and still fine when it
     * has printed them (waiting endCheckedBlockTimeout milliseconds for that).
     */
    fun sendCommands(
        lock: Any, commands: ByteArray, portName: String, portSettings: String,
        timeout: Int, endCheckedBlockTimeout: Int, context: Context
    ) = submit(lock, portName, portSettings, timeout, context) { port ->
        checkOnline(port.beginCheckedBlock(), "before sending")
        port.writePort(commands, 0, commands.size)
        // Set right before endCheckedBlock, because that is the wait this timeout bounds.
        port.setEndCheckedBlockTimeoutMillis(endCheckedBlockTimeout)
        checkOnline(port.endCheckedBlock(), "after sending")
    }

    /** Sends commands without asking the printer for its state (customer display text). */
    fun sendCommandsDoNotCheckCondition(
        lock: Any, commands: ByteArray, portName: String, portSettings: String, timeout: Int, context: Context
    ) = submit(lock, portName, portSettings, timeout, context) { port ->
        port.writePort(commands, 0, commands.size)
    }

    /**
     * Asks the peripheral behind the printer whether it is connected, reading the answer for up
     * to timeout milliseconds; callback (on the main thread) gets the answer.
     */
    fun parseDoNotCheckCondition(
        lock: Any, parser: IPeripheralConnectParser, portName: String, portSettings: String,
        timeout: Int, context: Context, callback: ((Boolean) -> Unit)?
    ) = submit(
        lock, portName, portSettings, timeout, context,
        // A port that fails answers not connected.
        onFailure = { callback?.let { Handler(Looper.getMainLooper()).post { it(false) } } }
    ) { port ->
        val request = parser.createSendCommands()
        port.writePort(request, 0, request.size)
        // A reply longer than 1024 bytes stops the loop with whatever has arrived so far.
        val reply = ByteArray(1024)
        var length = 0
        var parsed = false
        val deadline = SystemClock.uptimeMillis() + timeout
        // The loop ends on a successful parse, a full buffer or the deadline, whichever comes
        // first.
        while (!parsed && length < reply.size && SystemClock.uptimeMillis() < deadline) {
            val read = port.readPort(reply, length, reply.size - length)
            length += read
            // The parser sees the whole buffer each time, so a reply split across several reads is
            // parsed once it is complete.
            parsed = read > 0 && parser.parse(reply, length) == IPeripheralCommandParser.ParseResult.Success
            // Waits 50 ms when nothing arrived rather than spinning on readPort.
            if (read == 0) Thread.sleep(50)
        }
        // A timeout or a full buffer without a successful parse reports not connected.
        val connected = parsed && parser.isConnected
        Log.d(TAG, "peripheral on $portName connected: $connected")
        // Posted to the main looper, so the callback may touch views.
        callback?.let { Handler(Looper.getMainLooper()).post { it(connected) } }
    }

    private fun checkOnline(status: StarPrinterStatus, stage: String) {
        if (status.offline) {
            // Thrown inside work, so submit logs it and runs onFailure.
            throw StarIOPortException(
                "Printer is offline $stage (cover open: ${status.coverOpen}, paper empty: ${status.receiptPaperEmpty})"
            )
        }
    }

    private fun submit(
        lock: Any, portName: String, portSettings: String, timeout: Int, context: Context,
        onFailure: () -> Unit = {}, work: (StarIOPort) -> Unit
    ) {
        worker.execute {
            // The lock is held from opening the port to releasing it, so other code synchronizing
            // on the same lock waits until the port is free.
            synchronized(lock) {
                var port: StarIOPort? = null
                try {
                    // If getPort throws, port stays null and the finally block skips the release.
                    port = StarIOPort.getPort(portName, portSettings, timeout, context)
                    work(port)
                } catch (e: Exception) {
                    Log.e(TAG, "$portName: ${e.message}", e)
                    // Runs on the worker thread, still inside the lock.
                    onFailure()
                } finally {
                    if (port != null) {
                        try {
                            // A release failure is only logged; onFailure is not called for it.
                            StarIOPort.releasePort(port)
                        } catch (e: StarIOPortException) {
                            Log.e(TAG, "release $portName: ${e.message}", e)
                        }
                    }
                }
            }
        }
    }
}
