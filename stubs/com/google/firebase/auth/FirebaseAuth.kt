// Stand-in for Firebase Auth (not served here): a plain sign-in. signInWithCustomToken signs in the user the
// token names (the token is taken as the user's id, as the app's local server issues it); the user's id token
// carries no claims. signOut forgets the user. Tasks complete at once.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        if (token.isEmpty()) return Tasks.forException(IllegalArgumentException("Given String is empty or null"))
        val user = FirebaseUser(token, token)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

class FirebaseUser internal constructor(val uid: String, private val customToken: String) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(customToken, emptyMap()))
}

class AuthResult internal constructor(val user: FirebaseUser?)

class GetTokenResult internal constructor(val token: String?, val claims: Map<String, Any>)
