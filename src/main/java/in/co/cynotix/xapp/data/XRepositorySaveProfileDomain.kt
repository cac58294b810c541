/*
 * Writes a domain into the active profile's onlineDukanData map through a merged batch set.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.SetOptions

internal suspend fun XRepository.performSaveProfileDomain(domain: String): Boolean? {
    val uid = getActiveUserId()
    val pid = getActiveProfileId()
    return try {
        val batch = remoteDataSource.firebase.getBatch()
        // With no profile reference the batch stays empty and true is still returned; null comes
        // only from an exception.
        remoteDataSource.firebase.getProfileReference(uid, pid)?.let {
            batch.set(it, hashMapOf("onlineDukanData" to hashMapOf("domain" to domain)), SetOptions.merge())
        }
        batch.commit()
        true
    } catch (_: Exception) {
        null
    }
}
