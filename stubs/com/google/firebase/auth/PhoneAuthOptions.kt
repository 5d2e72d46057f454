// Stand-in for the Firebase Android SDK, which no registry here serves: the options of a phone
// verification.
package com.google.firebase.auth

import android.app.Activity
import java.util.concurrent.TimeUnit

/** What a phone verification needs: where to send the code and whom to tell. */
class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val timeoutMillis: Long,
    internal val activity: Activity,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        /**
         * Defaults to 0 here; the SDK requires a timeout of 0 to 120 seconds.
         */
        private var timeoutMillis = 0L
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        /** The number in international form, e.g. "+4712345678". */
        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

        /** How long to wait for the code to be read automatically; nothing reads it here. */
        fun setTimeout(timeout: Long, unit: TimeUnit) = apply { timeoutMillis = unit.toMillis(timeout) }

        fun setActivity(activity: Activity) = apply { this.activity = activity }

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun build(): PhoneAuthOptions = PhoneAuthOptions(
            auth,
            requireNotNull(phoneNumber) { "a phone number is required" },
            timeoutMillis,
            requireNotNull(activity) { "an activity is required" },
            requireNotNull(callbacks) { "callbacks are required" }
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth): Builder = Builder(auth)
    }
}
