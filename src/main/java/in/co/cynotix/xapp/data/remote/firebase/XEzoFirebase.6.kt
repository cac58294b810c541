package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XItem
import kotlinx.coroutines.tasks.await

class XEzoFirebase(
    private val firebaseFirestore: FirebaseFirestore,
    private val moshiEstimate: JsonAdapter<XEstimate>
) {

    // ── Items ────────────────────────────────────────────────────────────────

    suspend fun saveItem(userId: String, profileId: String, item: XItem): Boolean? {
        return try {
            val reference = when {
                // An empty localId is treated like null, so the document gets a generated id
                // instead of an empty path segment.
                item.localId.isNullOrEmpty() -> {
                    firebaseFirestore
                        .collection("/users/$userId/profiles/$profileId/items")
                        .document()
                }
                else -> {
                    firebaseFirestore
                        .collection("/users/$userId/profiles/$profileId/items")
                        .document(item.localId ?: "")
                }
            }
            // The id is copied back into item before writing, so a new item gets its generated id
            // both in the caller's object and in the stored document.
            item.localId = reference.id
            // Merge keeps fields the item does not carry, such as image keys written by
            // updateItemImage.
            reference.set(item, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            // Any failure, including a malformed path from empty ids, turns into null rather than
            // false.
            null
        }
    }

    suspend fun saveItem(itemRef: DocumentReference, item: XItem): Boolean? {
        return try {
            itemRef.set(item, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }

    suspend fun updateItemImage(
        userId: String, profileId: String, itemId: String,
        key: String, value: String?
    ): Boolean? {
        return try {
            // Only the one named field is sent; with merge, a null value stores null in that field
            // and leaves every other field as it was.
            val data = hashMapOf(key to value)
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/items")
                .document(itemId)
                .set(data, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }

    suspend fun deleteItem(userId: String, profileId: String, itemId: String): Boolean? {
        return try {
            // Deletion is soft: the document stays and only deletedStamp is set to the current
            // time.
            val data = hashMapOf("deletedStamp" to System.currentTimeMillis())
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/items")
                .document(itemId)
                .set(data, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }


    // ── Estimates ────────────────────────────────────────────────────────────

    fun getEstimatesReference(userId: String, profileId: String): CollectionReference? {
        return when {
            userId.isNotEmpty() && profileId.isNotEmpty() ->
                getCollectionReference("/users/$userId/profiles/$profileId/estimates")
            else -> null
        }
    }

    suspend fun getEstimates(
        userId: String, profileId: String,
        startStamp: Long?, endStamp: Long?,
        partyId: String?, stampField: String?,
        source: Source
    ): List<XEstimate>? {
        // A failed fetch returns null here, so callers see null for a query error but an empty
        // list when nothing matches.
        val querySnapshot = try {
            // Missing bounds cover everything from 0 up to now, with the end excluded.
            val startStampValue = startStamp ?: 0L
            val endStampValue = endStamp ?: System.currentTimeMillis()
            // Firestore needs a composite index for a range on this field combined with the party
            // filter below, or the query fails and null is returned.
            val stampFieldValue = stampField ?: "billDateStamp"

            when (partyId) {
                null -> firebaseFirestore
                    .collection("/users/$userId/profiles/$profileId/estimates")
                    .whereGreaterThanOrEqualTo(stampFieldValue, startStampValue)
                    .whereLessThan(stampFieldValue, endStampValue)
                    .get(source).await()

                else -> firebaseFirestore
                    .collection("/users/$userId/profiles/$profileId/estimates")
                    .whereEqualTo("partyIdLocal", partyId)
                    .whereGreaterThanOrEqualTo(stampFieldValue, startStampValue)
                    .whereLessThan(stampFieldValue, endStampValue)
                    .get(source).await()
            }
        } catch (e: Exception) {
            return null
        }

        return try {
            val list = mutableListOf<XEstimate>()
            querySnapshot?.documents?.forEach { document ->
                document?.apply {
                    data?.apply {
                        // A document that fails to parse is skipped on its own instead of failing
                        // the whole list.
                        val xEstimate = try {
                            moshiEstimate.fromJsonValue(this)
                        } catch (e: Exception) {
                            null
                        }
                        xEstimate?.apply {
                            // Documents soft-deleted through deleteEstimate are left out; a
                            // deletedStamp of 0 or absent counts as live.
                            if (deletedStamp == 0L || deletedStamp == null) {
                                try {
                                    list.add(this)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
            list
        } catch (e: Exception) {
            null
        }
    }

    fun getEstimateReference(userId: String, profileId: String, estimateId: String? = null): DocumentReference? {
        return when {
            userId.isNotEmpty() && profileId.isNotEmpty() ->
                getDocumentReference("/users/$userId/profiles/$profileId/estimates", estimateId)
            else -> null
        }
    }

    /**
     * A missing document has null data, so it returns null just like a read error.
     */
    suspend fun getEstimate(userId: String, profileId: String, estimateId: String, source: Source): XEstimate? {
        val queryDocumentSnapshot = try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/estimates")
                .document(estimateId)
                .get(source).await()
        } catch (e: Exception) {
            return null
        }
        return try {
            var xEstimate: XEstimate? = null
            queryDocumentSnapshot?.apply {
                data?.apply {
                    xEstimate = try {
                        moshiEstimate.fromJsonValue(this)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            xEstimate
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only the batch is started here, not awaited: a success result means the write was queued,
     * not that the server accepted it, and a later commit failure is never reported.
     */
    fun saveEstimate(userId: String, profileId: String, estimate: XEstimate): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            val estimateReference = getEstimateReference(userId, profileId)
            if (estimateReference == null) {
                XEzoFirebaseResult(false, "Estimate Reference Error!")
            } else {
                // The new document id is written into the estimate before the set, so the stored
                // document carries its own id in localId.
                estimate.localId = estimateReference.id
                batch.set(estimateReference, estimate)
                batch.commit()
                XEzoFirebaseResult(true, "New estimate is saved!")
            }
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    fun updateEstimate(userId: String, profileId: String, estimate: XEstimate): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            // With a null localId the reference is built with estimateId null, so
            // getDocumentReference decides what an update without an id does.
            val estimateReference = getEstimateReference(userId, profileId, estimate.localId)
            if (estimateReference == null) {
                XEzoFirebaseResult(false, "Estimate Reference Error!")
            } else {
                // Without SetOptions.merge this set replaces the whole document, so fields missing
                // from estimate are removed on the server.
                batch.set(estimateReference, estimate)
                batch.commit()
                XEzoFirebaseResult(true, "Estimate is updated!")
            }
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    suspend fun deleteEstimate(userId: String, profileId: String, estimateId: String): Boolean? {
        return try {
            // Like deleteItem, this marks the estimate with deletedStamp instead of removing it,
            // and getEstimates then skips it.
            val data = hashMapOf("deletedStamp" to System.currentTimeMillis())
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/estimates")
                .document(estimateId)
                .set(data, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }

}
