/*
 * Kotlin front for the native StarLogger library. Each public call first makes sure the library is
 * loaded, which happens once, and then forwards its argument to the matching JNI function.
 */
package com.starmicronics.starlogger

object StarLogger {
    private var libraryLoaded = false

    private fun ensureLibraryLoaded() {
        if (!libraryLoaded) {
            System.loadLibrary("StarLogger")
            libraryLoaded = true
        }
    }

    /**
     * These are implemented in the native library, so each wrapper loads that library before
     * calling one of them.
     */
    private external fun initFromJni(directoryPath: String)
    private external fun logFromJni(message: String)
    private external fun setHeaderFromJni(header: String)

    fun initialize(directoryPath: String) {
        ensureLibraryLoaded()
        initFromJni(directoryPath)
    }

    fun outputLog(message: String) {
        ensureLibraryLoaded()
        logFromJni(message)
    }

    fun setHeader(header: String) {
        ensureLibraryLoaded()
        setHeaderFromJni(header)
    }
}
