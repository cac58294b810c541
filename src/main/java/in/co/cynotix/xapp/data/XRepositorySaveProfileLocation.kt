/*
 * Records a pincode and coordinates in one write batch: the user document gets addrPin, and the
 * profile gets a location map plus addrPin, both merged so other fields stay.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.SetOptions

internal suspend fun XRepository.performSaveProfileLocation(
    latitude: Double?,
    longitude: Double?,
    pincode: String
): Boolean? {
    val uid = getActiveUserId()
    val pid = getActiveProfileId()
    return try {
        // An empty user id skips the user write, and a missing profile reference skips the profile
        // write; true is returned either way.
        val batch = remoteDataSource.firebase.getBatch()
        (if (uid.isEmpty()) null else remoteDataSource.firebase.getDocumentReference("/users", uid))?.let {
            batch.set(it, hashMapOf("addrPin" to pincode), SetOptions.merge())
        }
        remoteDataSource.firebase.getProfileReference(uid, pid)?.let {
            // Null coordinates are stored as given, and the location name is always empty.
            val data: HashMap<String, Any> = hashMapOf(
                "location" to hashMapOf(
                    "name" to "",
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "pincode" to pincode
                ),
                "addrPin" to pincode
            )
            batch.set(it, data, SetOptions.merge())
        }
        batch.commit()
        true
    } catch (_: Exception) {
        null
    }
}
