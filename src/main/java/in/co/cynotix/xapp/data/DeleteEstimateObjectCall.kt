/*
 * Soft-deletes an estimate given as a JSON object: it takes the active user and profile, resolves
 * the estimate document from the object's localId, queues a merge write of a deletion timestamp in
 * a Firestore batch, and commits it.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.SetOptions
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import org.json.JSONObject

class DeleteEstimateObjectCall(
    private val repository: XRepository,
    private val estimateObject: JSONObject
) {
    suspend operator fun invoke(): XEzoFirebaseResult {
        val userId: String = repository.getActiveUserId()
        val profileId: String = repository.getActiveProfileId()

        val xFirebase = repository.remoteDataSource.firebase

        return try {
            val writeBatch = xFirebase.getBatch()
            // Documents are marked with a deletion timestamp instead of being removed
            val dMap: HashMap<String?, Any> = HashMap()
            dMap["deletedStamp"] = System.currentTimeMillis()

            // optString yields an empty string when localId is absent, so such an object commits
            // an empty batch and still returns a success result.
            val estimateLocalId: String = estimateObject.optString("localId")
            if (estimateLocalId.isNotEmpty()) {
                val dr = xFirebase.getEstimateReference(userId, profileId, estimateLocalId)
                dr?.let { writeBatch.set(it, dMap, SetOptions.merge()) }
            }
            writeBatch.commit()
            XEzoFirebaseResult(true, "Estimate is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
}
