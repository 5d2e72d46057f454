// Stand-in for the Firebase Android SDK, which no registry here serves: analytics. There is no analytics
// server here: each event goes to the log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/** Records analytics events with their parameters. */
class FirebaseAnalytics private constructor() {

    /** Names of events. */
    object Event {
        const val SELECT_ITEM = "select_item"
        const val SCREEN_VIEW = "screen_view"
    }

    /** Names of event parameters. */
    object Param {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    /** Records event [name] with its [params]. */
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "event $name ${params ?: ""}")
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
