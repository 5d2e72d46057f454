// Stand-in for the Firebase Android SDK, which no registry here serves: the base of its errors.
package com.google.firebase

/** An error of a Firebase service. */
open class FirebaseException(message: String) : Exception(message)
