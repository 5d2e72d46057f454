// Stand-in for the Firebase Android SDK, which no registry here serves: a phone sign-in credential.
package com.google.firebase.auth

/** A code typed by the user for the verification it was sent for. */
class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    internal val smsCode: String
)
