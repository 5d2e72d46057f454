/*
 * Checks under Robolectric that SilentWorker runs queued tasks one after another, in the order
 * given. They must all run on a single thread that is not the caller's. A task that throws must
 * not stop the tasks after it.
 */
package com.cjsvm.practicetowin.looper

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SilentWorkerTest {

    @Test
    fun runsTasksInTheOrderGivenOnOneBackgroundThreadPastAFailingTask() {
        val order = Collections.synchronizedList(ArrayList<Int>())
        val threads = Collections.synchronizedSet(HashSet<Thread>())
        val done = CountDownLatch(1)
        val worker = SilentWorker()
        // execute returns the worker, so calls chain. The plain Runnable call below joins the same
        // queue.
        worker.execute {
            // A slow first task would be overtaken if the tasks ran side by side.
            Thread.sleep(100)
            order.add(1)
            threads.add(Thread.currentThread())
        }.execute {
            throw IllegalStateException("fails")
        }.execute {
            order.add(2)
            threads.add(Thread.currentThread())
        }
        worker.execute(Runnable {
            order.add(3)
            threads.add(Thread.currentThread())
            done.countDown()
        })

        // Only the last task counts down, so passing this wait means the final task has run.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(1, 2, 3), order)
        assertEquals(1, threads.size)
        assertNotEquals(Thread.currentThread(), threads.single())
    }
}
