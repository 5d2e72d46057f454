// Stand-in for the Firebase Android SDK, which no registry here serves: the result of a sign-in.
package com.google.firebase.auth

/** The result of a sign-in: the user it signed in. */
class AuthResult internal constructor(val user: FirebaseUser)
