// Stand-in for the SilentWorker class of an outside library that no registry here serves: a serial
// background worker. Written from its callers (DashBoardActivity and DashboardInteractor).
package com.cjsvm.practicetowin.looper

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the tasks handed to [execute] one after another, in the order given, on one background
 * thread of its own. A task that throws is logged and the next task still runs.
 */
class SilentWorker {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "SilentWorker").apply { isDaemon = true }
    }

    /** Queues [task] behind the tasks given before it; returns this worker so calls chain. */
    fun execute(task: Runnable): SilentWorker {
        executor.execute {
            try {
                task.run()
            } catch (e: Exception) {
                Log.e("SilentWorker", "task failed", e)
            }
        }
        return this
    }
}
