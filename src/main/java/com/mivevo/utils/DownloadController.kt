package com.mivevo.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.URLUtil
import java.io.File

/**
 * Downloads the app update from url with the system DownloadManager into the app's own download
 * folder, and when that download is complete opens it with the package installer.
 */
class DownloadController(private val context: Context, private val url: String) {

    companion object {
        private const val MIME_TYPE = "application/vnd.android.package-archive"
    }

    fun enqueueDownload() {
        val fileName = URLUtil.guessFileName(url, null, MIME_TYPE)
        // The app's own external files folder, which needs no storage permission.
        val destination = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        // An older copy would make the manager pick another name, and the installer would open it.
        if (destination.exists()) {
            destination.delete()
        }
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(MIME_TYPE)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(destination))
        // This id identifies our download in the completion broadcast below.
        val downloadId = downloadManager.enqueue(request)

        val onComplete = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // The broadcast comes for every download on the device; the others are ignored and
                // the receiver stays registered.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
                    return
                }
                // Unregistered on the first matching broadcast, so the installer opens once.
                context.unregisterReceiver(this)
                // Null when the download failed; then there is nothing to install.
                val apkUri = downloadManager.getUriForDownloadedFile(downloadId) ?: return
                val install = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(apkUri, MIME_TYPE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(install)
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From Android 13 a receiver registered at run time must say whether it is exported, and
        // the download manager's broadcast comes from outside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(onComplete, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(onComplete, filter)
        }
    }
}
