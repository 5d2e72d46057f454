// Stand-in for the Firebase Android SDK, which no registry here serves: the Kotlin extensions of
// analytics.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The analytics of the default app. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

/** Records event [name] with the parameters that [block] gives. */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

/** Collects the parameters of one event. */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
