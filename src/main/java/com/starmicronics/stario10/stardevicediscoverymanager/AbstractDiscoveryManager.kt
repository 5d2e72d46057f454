/*
 * Runs a device search, drops printers already reported, and hands each new one to the public
 * callback on the main thread. A subclass's discover sends raw finds into the internal callback
 * built in runDiscovery. That callback, under a lock, skips printers whose identifier is already
 * recorded or that arrive after cancellation, records the rest and posts the notification through
 * scope() onto Dispatchers.Main. stopDiscovery takes the same lock, so stopping never splits a
 * check-and-record step.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.log.Logger
import com.starmicronics.stario10.util.CancellationToken
import com.starmicronics.stario10.util.ItemCollection
import com.starmicronics.stario10.util.TimedProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 検索管理
 */
abstract class AbstractDiscoveryManager: TimedProcess, StarDeviceDiscoveryManager {

    constructor(context: Context) : super() {
        this.context = context
    }

    val context: Context

    companion object {
        /**
         * 最初に見つかったプリンターをコネクションに使うか.
         *
         * @param identifier 識別子
         */
        fun isFirstFoundDevice(identifier: String?): Boolean {
            // A null identifier is compared as an empty string, so null never matches the
            // sentinel.
            return "FirstFoundDevice__DefinedByStar".compareTo(identifier ?: "") == 0
        }
    }

    /**
     * Guards the check-and-add on foundPrinters in onPrinterFound and the stop() call in
     * stopDiscovery.
     */
    private val lock: Any = Any()
    /**
     * Printers already reported by this manager. Only release clears it, so repeats are suppressed
     * across restarts until then.
     */
    private val foundPrinters = ItemCollection<StarPrinter>()

    /**
     * No separate field: reads and writes go straight to the inherited timeout.
     */
    override var discoveryTime: Int
        get() = getTimeout()
        set(value) = setTimeout(value)

    override var callback: StarDeviceDiscoveryManager.Callback? = null

    abstract suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken)

    override suspend fun runDiscovery(cancellationToken: CancellationToken) {
        discover(object: StarDeviceDiscoveryManager.Callback {

            override fun onPrinterFound(printer: StarPrinter) {
                // Making the duplicate check and the add one atomic step means two concurrent
                // reports of the same identifier produce exactly one notification.
                synchronized(lock) {
                    // 既に検出済み、またはキャンセル済みなら通知しない
                    if (containsPrinter(printer) || cancellationToken.isCancelled()) {
                        return
                    }

                    foundPrinters.add(printer)

                    // Only the launch happens under the lock; the public callback runs later on
                    // the main thread, so user code never holds the lock.
                    scope().launch {
                        withContext(Dispatchers.Main) {
                            notifyPrinterFound(printer) // 検出
                        }
                    }
                }
            }

            // Completion skips the lock and duplicate check but is posted to the main thread like
            // the finds.
            override fun onDiscoveryFinished() {
                scope().launch {
                    withContext(Dispatchers.Main) {
                        notifyDiscoveryFinished() // 検出完了
                    }
                }
            }
        }, cancellationToken)
    }

    override fun release() {
        // If the subclass throws here, the record of found printers is kept.
        checkAvailability()
        foundPrinters.clear()
    }

    /**
     * Printers count as the same when their connection identifiers are equal. This is a linear
     * scan over every recorded printer.
     */
    private fun containsPrinter(printer: StarPrinter): Boolean {
        for (existPrinter in listPrinters()) {
            if (existPrinter.connectionSettings.identifier == printer.connectionSettings.identifier) {
                return true
            }
        }

        return false
    }

    private fun listPrinters(): Collection<StarPrinter> {
        return foundPrinters.items()
    }

    private fun notifyPrinterFound(printer: StarPrinter) {
        if (callback != null) {
            Logger.of(this).log { "Printer found: $printer" }
        }

        callback?.onPrinterFound(printer)
    }

    private fun notifyDiscoveryFinished() {
        if (callback != null) {
            Logger.of(this).log { "Discovery finished." }
        }

        callback?.onDiscoveryFinished()
    }

    abstract fun checkAvailability()

    override fun startDiscovery() {
        Logger.of(this).log { "Start discovery." }

        start()
    }

    override fun stopDiscovery() {
        Logger.of(this).log { "Stop discovery." }

        synchronized(lock) {
            stop()
        }
    }

}
