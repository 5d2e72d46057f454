// Stand-in for the StarXpand SDK's log.Logger: debug lines tagged with the class that logs them.
// Each line also goes to the SDK's native StarLogger; where its library (libStarLogger.so) cannot
// be loaded, as on this build's JVM host, that output is left out after the first failure.
package com.starmicronics.stario10.log

import android.util.Log
import com.starmicronics.starlogger.StarLogger

class Logger private constructor(private val tag: String) {

    fun log(message: () -> String) = write(Log.DEBUG, message())

    fun w(message: () -> String) = write(Log.WARN, message())

    private fun write(priority: Int, text: String) {
        Log.println(priority, tag, text)
        if (nativeAvailable) {
            try {
                StarLogger.outputLog("$tag: $text")
            } catch (e: UnsatisfiedLinkError) {
                nativeAvailable = false
            }
        }
    }

    companion object {
        @Volatile
        private var nativeAvailable = true

        fun of(owner: Any): Logger = Logger(owner.javaClass.simpleName)

        operator fun get(owner: Any): Logger = of(owner)

        /** An exception as one log line. */
        fun e(throwable: Throwable): String = Log.getStackTraceString(throwable).ifEmpty { throwable.toString() }
    }
}
