/*
 * Checks what DownloadController does when its download ends, using Robolectric's DownloadManager
 * shadow. Each test enqueues the update, then finishDownload marks the newest request done with a
 * given status and broadcasts completion. The test then reads which activity was started, if any.
 * A success must open the downloaded item, by its id, as an installable package, and a failure
 * must start nothing.
 */
package com.mivevo.utils

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager

@RunWith(RobolectricTestRunner::class)
class DownloadControllerTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val url = "http://127.0.0.1:8085/app/pos-update.apk"

    private fun finishDownload(status: Int): Long {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val shadowManager = shadowOf(manager) as ShadowDownloadManager
        // The newest request is taken as one below the request count, so id 0 after the first
        // enqueue.
        val id = shadowManager.requestCount - 1L
        val request = shadowManager.getRequest(id)
        assertEquals(url, shadowOf(request).uri.toString())
        assertEquals("application/vnd.android.package-archive", shadowOf(request).mimeType)
        shadowOf(request).status = status
        context.sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        )
        // Runs the pending broadcast on the main looper so the receiver has acted before the test
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        return id
    }

    @Test
    fun theFinishedUpdateIsOpenedWithTheInstaller() {
        DownloadController(context, url).enqueueDownload()

        val id = finishDownload(DownloadManager.STATUS_SUCCESSFUL)

        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/vnd.android.package-archive", opened.type)
        assertEquals(id.toString(), opened.data!!.lastPathSegment)
    }

    @Test
    fun aFailedDownloadOpensNothing() {
        DownloadController(context, url).enqueueDownload()

        finishDownload(DownloadManager.STATUS_FAILED)

        assertNull(shadowOf(context).nextStartedActivity)
    }
}
