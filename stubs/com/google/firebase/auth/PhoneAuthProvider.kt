// Stand-in for the Firebase Android SDK, which no registry here serves: phone verification.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException

/** Starts phone verifications and makes credentials from the codes typed in. */
class PhoneAuthProvider private constructor() {

    /** Told on the main thread how a verification goes. */
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(e: FirebaseException)

        /** The code was sent; [verificationId] goes with it into getCredential. */
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {
        }
    }

    /** Lets a later verification of the same number send the code again. */
    class ForceResendingToken internal constructor()

    companion object {
        private val PHONE_NUMBER = Regex("\\+[1-9][0-9]{6,14}")

        /**
         * Sends a code to the options' phone number and then calls onCodeSent, or
         * onVerificationFailed when the number is not in international form.
         */
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val callbacks = options.callbacks
            val mainThread = Handler(Looper.getMainLooper())
            if (!PHONE_NUMBER.matches(options.phoneNumber)) {
                mainThread.post {
                    callbacks.onVerificationFailed(
                        FirebaseAuthInvalidCredentialsException(
                            "The format of the phone number provided is incorrect."
                        )
                    )
                }
                return
            }
            val verificationId = options.auth.sendCode(options.phoneNumber)
            // This stub never calls onVerificationCompleted, which Firebase may call after instant
            // verification or automatic code retrieval.
            mainThread.post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
            PhoneAuthCredential(verificationId, smsCode)
    }
}
