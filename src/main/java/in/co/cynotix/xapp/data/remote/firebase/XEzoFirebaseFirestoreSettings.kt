/*
 * Turns on Firestore's local persistence with no cache size limit when applied to a settings
 * builder.
 */
package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.FirebaseFirestoreSettings

object XEzoFirebaseFirestoreSettings : (FirebaseFirestoreSettings.Builder) -> Unit {

    override fun invoke(firestoreSettings: FirebaseFirestoreSettings.Builder) {
        //Set settings
        firestoreSettings.apply {
            isPersistenceEnabled = true
            // With no size cap, cached documents are never evicted to save space.
            cacheSizeBytes = FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED
        }
    }
}
