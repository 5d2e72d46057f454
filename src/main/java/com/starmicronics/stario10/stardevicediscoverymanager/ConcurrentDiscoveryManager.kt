package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.util.CancellationToken
import kotlinx.coroutines.delay

/**
 * Runs several discovery managers side by side and reports one onDiscoveryFinished, only after
 * every manager that started has reported its own finish.
 */
internal class ConcurrentDiscoveryManager(private val managers: List<StarDeviceDiscoveryManager>, context: Context) : AbstractDiscoveryManager(context) {
    private val lock2 = Any()

    override fun checkAvailability() {
        for (manager in managers) {
            // Only AbstractDiscoveryManager instances expose checkAvailability, so other managers
            // are skipped here.
            if (manager is AbstractDiscoveryManager) {
                manager.checkAvailability()
            }
        }
    }

    override suspend fun discover(
        callback: StarDeviceDiscoveryManager.Callback,
        cancellationToken: CancellationToken
    ) {
        // Works on a copy so the list passed in is never modified.
        val remaining = managers.toMutableList()
        val discovering = mutableListOf<StarDeviceDiscoveryManager>()

        // Keep retrying managers that failed to start until all have started or discovery is cancelled
        while (!cancellationToken.isCancelled) {
            // Iterates a snapshot because started managers are removed from remaining inside the
            // loop.
            for (manager in remaining.toList()) {
                // The callback is set before starting, so a manager that finishes early is still
                // removed from discovering.
                manager.callback = ManagerCallback(callback, discovering, manager)
                manager.discoveryTime = discoveryTime

                try {
                    // A manager is added to discovering before starting and counts only if
                    // startDiscovery returned without throwing; one that threw is taken out again,
                    // stays in remaining and is retried after 10 ms.
                    synchronized(lock2) { discovering.add(manager) }
                    manager.startDiscovery()

                    remaining.remove(manager)
                } catch (_: Exception) {
                    synchronized(lock2) { discovering.remove(manager) }
                }
            }

            if (remaining.isEmpty()) {
                break
            }

            delay(10L)
        }

        // Ensures stopDiscovery is sent to each manager only once, however many polls pass before
        // they all report finishing.
        var shouldStopDiscovery = true

        // Wait until every started manager has reported completion, stopping them once on cancellation
        while (synchronized(lock2) { discovering.isNotEmpty() }) {
            if (cancellationToken.isCancelled) {
                if (shouldStopDiscovery) {
                    for (manager in synchronized(lock2) { discovering.toList() }) {
                        manager.stopDiscovery()
                    }

                    shouldStopDiscovery = false
                }
            }

            delay(10L)
        }

        // If cancellation came before any manager started, discovering is empty and this fires at
        // once.
        callback.onDiscoveryFinished()
    }

    private inner class ManagerCallback(private val callback: StarDeviceDiscoveryManager.Callback, private val discovering: MutableList<StarDeviceDiscoveryManager>, private val manager: StarDeviceDiscoveryManager) : StarDeviceDiscoveryManager.Callback {
        override fun onPrinterFound(printer: StarPrinter) {
            callback.onPrinterFound(printer)
        }

        override fun onDiscoveryFinished() {
            // Managers report from their own callbacks, so removal is serialized on lock2.
            synchronized(lock2) {
                discovering.remove(manager)
            }
        }
    }
}
