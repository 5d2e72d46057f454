/*
 * Opens a connection to a Star printer, reads one status snapshot, logs its flags and reports the
 * cash drawer state in a toast. A closed drawer also cancels any pending post of the activity's
 * refreshStatus on mHandler. Failures become a toast, and the connection is closed afterwards in
 * every case.
 */
package com.mivevo.dashboardPack

import android.util.Log
import android.widget.Toast

import com.starmicronics.stario10.StarPrinter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkDrawerStatus(printer: StarPrinter, activity: DashBoardActivity) {
    try {
        printer.openAsync().await()
        val status = printer.getStatusAsync().await()

        Log.d("Status", "Has Error: " + status.hasError)
        Log.d("Status", "Paper Empty: " + status.paperEmpty)
        Log.d("Status", "Paper Near Empty: " + status.paperNearEmpty)
        Log.d("Status", "Cover Open: " + status.coverOpen)
        Log.d("Status", "Drawer Open Close Signal: " + status.drawerOpenCloseSignal)

        // The status is fetched on whatever dispatcher called this, so toasts and handler calls
        // are moved to the main thread.
        withContext(Dispatchers.Main) {
            if (status.drawerOpenCloseSignal) {
                Toast.makeText(activity, "Drawer Opened", Toast.LENGTH_SHORT).show()
            } else {
                activity.mHandler.removeCallbacks(activity.refreshStatus)
                Toast.makeText(activity, "Drawer Closed", Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        Log.d("Status", "Error: $e")
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    } finally {
        printer.closeAsync().await()
    }
}
