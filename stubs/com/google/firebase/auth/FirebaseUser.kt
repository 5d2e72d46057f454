// Stand-in for the Firebase Android SDK, which no registry here serves: a signed-in user.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

/** A user signed in by phone, with the ID token that proves it to a server. */
class FirebaseUser internal constructor(
    private val uid: String,
    private val phoneNumber: String
) {
    private var token: String? = null
    private var expiresAt = 0L

    /**
     * Gives the user's ID token: an unsigned JWT ("alg": "none") whose claims are sub (the user
     * id), phone_number, iat and exp. It lasts an hour; [forceRefresh] makes a new one at once.
     */
    @Synchronized
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val now = System.currentTimeMillis() / 1000
        if (forceRefresh || token == null || now >= expiresAt) {
            expiresAt = now + 3600
            // The SDK's tokens are signed by Google; these carry no signature.
            val header = JSONObject().put("alg", "none").put("typ", "JWT")
            val claims = JSONObject().put("sub", uid).put("phone_number", phoneNumber)
                .put("iat", now).put("exp", expiresAt)
            token = encode(header) + "." + encode(claims) + "."
        }
        return Tasks.forResult(GetTokenResult(token))
    }

    private fun encode(json: JSONObject): String = Base64.encodeToString(
        json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    )
}
