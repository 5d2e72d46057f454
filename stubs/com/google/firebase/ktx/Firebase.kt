// Stand-in for the Firebase Android SDK, which no registry here serves: the receiver of the Kotlin
// extensions that give its services (such as Firebase.analytics).
package com.google.firebase.ktx

/** Stands for Firebase in the extensions that give its services. */
object Firebase
