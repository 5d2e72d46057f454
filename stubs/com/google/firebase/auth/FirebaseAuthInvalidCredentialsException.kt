// Stand-in for the Firebase Android SDK, which no registry here serves: the error of a wrong credential.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

/** A credential is wrong: a wrong code, or a phone number in the wrong form. */
class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)
