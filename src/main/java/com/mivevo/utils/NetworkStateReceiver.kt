package com.mivevo.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Registered for connectivity changes; tells each listener whether the device is online after
 * every change. The broadcast is sticky, so registering brings the current state at once.
 */
class NetworkStateReceiver : BroadcastReceiver() {

    /**
     * A set, so a listener added twice is kept and called once, in the order of adding.
     */
    private val listeners = LinkedHashSet<NetworkStateReceiverListener>()

    override fun onReceive(context: Context, intent: Intent) {
        val available = isInternetAvailable(context)
        // Goes over a copy, so a listener may add or remove listeners during its callback.
        for (listener in ArrayList(listeners)) {
            if (available) {
                listener.networkAvailable()
            } else {
                listener.networkUnavailable()
            }
        }
    }

    fun addListener(listener: NetworkStateReceiverListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkStateReceiverListener) {
        listeners.remove(listener)
    }

    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when no network is active, which counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    interface NetworkStateReceiverListener {
        fun networkAvailable()

        fun networkUnavailable()
    }
}
