// Stand-in for the Firebase Android SDK, which no registry here serves: phone sign-in. It is the sign-in
// service itself: it issues the SMS codes, checks them and keeps the signed-in user. There is no
// SMS here: each code goes to the log under the tag "FirebaseAuth" instead.
package com.google.firebase.auth

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID

/** Signs users in with the codes sent to their phones. */
class FirebaseAuth private constructor() {

    private class SentCode(val phoneNumber: String, val code: String)

    private val sentCodes = HashMap<String, SentCode>()
    private val userIds = HashMap<String, String>()
    private val random = SecureRandom()

    /** The signed-in user, null before the first sign-in. */
    var currentUser: FirebaseUser? = null
        private set

    /** Sends a new 6-digit code to [phoneNumber]; returns the verification id it goes with. */
    @Synchronized
    internal fun sendCode(phoneNumber: String): String {
        val verificationId = UUID.randomUUID().toString()
        val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
        sentCodes[verificationId] = SentCode(phoneNumber, code)
        Log.i(TAG, "SMS to $phoneNumber: $code is your verification code")
        return verificationId
    }

    /**
     * Signs in the owner of the phone the credential's code was sent to. A code that does not match
     * its verification id fails with FirebaseAuthInvalidCredentialsException; a code is used once.
     */
    @Synchronized
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val sent = sentCodes[credential.verificationId]
        if (sent == null || sent.code != credential.smsCode) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("The SMS verification code is invalid.")
            )
        }
        sentCodes.remove(credential.verificationId)
        // Ids live only in this process here; Firebase keeps one id per phone for good.
        val uid = userIds.getOrPut(sent.phoneNumber) { UUID.randomUUID().toString() }
        val user = FirebaseUser(uid, sent.phoneNumber)
        // Not persisted, unlike the SDK.
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private const val TAG = "FirebaseAuth"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
