/*
 * Calls NetworkStateReceiver.onReceive directly with a connectivity intent instead of sending a
 * broadcast, and records what each listener hears.
 */
package com.mivevo.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkStateReceiverTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Logs each callback as a word, in call order, so the test can compare whole sequences.
     */
    private class Recorder : NetworkStateReceiver.NetworkStateReceiverListener {
        val events = ArrayList<String>()

        override fun networkAvailable() {
            events.add("available")
        }

        override fun networkUnavailable() {
            events.add("unavailable")
        }
    }

    @Test
    fun listenersHearEachConnectivityChangeUntilRemoved() {
        val receiver = NetworkStateReceiver()
        val kept = Recorder()
        val removed = Recorder()
        receiver.addListener(kept)
        receiver.addListener(removed)
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)

        // The shadow's default network counts as available, so both listeners hear "available".
        receiver.onReceive(context, change)
        receiver.removeListener(removed)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network info makes the next delivery report "unavailable", and only
        // to the listener still added; isInternetAvailable must then give false.
        shadowOf(manager).setActiveNetworkInfo(null)
        receiver.onReceive(context, change)

        assertEquals(listOf("available", "unavailable"), kept.events)
        assertEquals(listOf("available"), removed.events)
        assertEquals(false, receiver.isInternetAvailable(context))
    }
}
