// Stand-in backend paths for the seller's session (pos/employee-logout) and the app update file
// that a force_app announcement names; written from the app's callers (ApiInterface, DownloadController).
package com.mivevo.stubserver

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class SessionPaths(private val server: BackendServer) : Paths {

    override fun answer(request: Request): JsonObject? = when (request.endpoint) {
        "pos/employee-logout" -> logout(request)
        else -> null
    }

    /** Ends the seller's session on the device and logs it, "timeout" when the till logged them out. */
    private fun logout(request: Request): JsonObject {
        val device = request.company.getAsJsonObject("store").getAsJsonObject("device")
        if (request.form["device_id"] != device.str("id")) return server.refuse("Device not logged in")
        val empId = request.form["emp_id"].orEmpty()
        if (!server.sellersIn.remove(empId)) return server.refuse("Employee not logged in")
        server.sessionLog.add(empId to if (request.form["timeout"] == "1") "timeout" else "logout")
        return server.ok(JsonObject())
    }

    companion object {
        /** Where the update file is served, below the server's address. */
        const val UPDATE_PATH = "app/mivevo-pos.apk"

        /**
         * The update package that an announcement points at: a zip (as an APK is) that holds the
         * version it brings.
         */
        fun sendUpdate(exchange: HttpExchange, version: String) {
            val bytes = ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { zip ->
                    zip.putNextEntry(ZipEntry("version.txt"))
                    zip.write(version.toByteArray())
                    zip.closeEntry()
                }
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
