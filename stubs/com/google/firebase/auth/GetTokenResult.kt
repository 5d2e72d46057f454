// Stand-in for the Firebase Android SDK, which no registry here serves: a user's ID token.
package com.google.firebase.auth

/** An ID token of the signed-in user. */
class GetTokenResult internal constructor(val token: String?)
