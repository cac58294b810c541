// Stand-in for the In-App Messaging Kotlin extension (not served here): Firebase.inAppMessaging.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
