// Stand-in for the Firebase Android SDK, which no registry here serves: the app instance that the
// SDK's services belong to.
package com.google.firebase

import android.content.Context

/** The default Firebase app of this process, made by [initializeApp]. */
class FirebaseApp private constructor(private val applicationContext: Context) {

    companion object {
        private var defaultApp: FirebaseApp? = null

        /** Makes the default app the first time; later calls give the same app. */
        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp? {
            // Never null here, unlike the SDK.
            return defaultApp ?: FirebaseApp(context.applicationContext).also { defaultApp = it }
        }
    }
}
