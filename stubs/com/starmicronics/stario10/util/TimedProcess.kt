// Stand-in for the StarXpand SDK's util.TimedProcess: runs a discovery in the background until
// its timeout passes or stop() is called, either of which cancels the token the run watches.
package com.starmicronics.stario10.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimedProcess {
    private var timeout = 10000
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @Volatile
    private var token: CancellationToken? = null

    fun getTimeout(): Int = timeout

    fun setTimeout(value: Int) {
        timeout = value
    }

    fun scope(): CoroutineScope = scope

    /** Called by start() before a run, to check the host and drop what a former run left. */
    open fun release() {}

    abstract suspend fun runDiscovery(cancellationToken: CancellationToken)

    fun start() {
        release()
        val cancellationToken = CancellationToken()
        token?.cancel()
        token = cancellationToken
        scope.launch {
            delay(timeout.toLong())
            cancellationToken.cancel()
        }
        scope.launch { runDiscovery(cancellationToken) }
    }

    fun stop() {
        token?.cancel()
    }
}
