package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import `in`.co.cynotix.xapp.data.remote.model.XItem
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

// Saves and deletes party records and reads item collections and single items from Firestore.
// Failures are reported by returning null.
//
// Members used here, declared elsewhere in the class:
//   private fun getCollectionReference(collectionPath: String): CollectionReference
//   private fun getDocumentReference(collectionPath: String, documentId: String?): DocumentReference
class XEzoFirebase(
    private val firebaseFirestore: FirebaseFirestore,
    private val moshiItem: JsonAdapter<XItem>
) {

    // Clears the contact phone number of cash-sale parties; the result reflects the last update
    suspend fun savePartyCashSale(userId: String, profileId: String): Boolean? {
        try {
            val querySnapshot = firebaseFirestore.collection("/users/$userId/profiles/$profileId/parties")
                .whereEqualTo("profileDataId", -100)
                .get()
                .await()

            var isSuccessful = false
            // The updates run one after another, each awaited before the next party is handled.
            querySnapshot.documents?.map { docSnap ->
                val party = docSnap.data ?: return@map
                try {
                    // An absent localId gives an empty string, and document("") throws; that is
                    // caught below and counted as a failure.
                    val localId = JSONObject(party).optString("localId")
                    // Merging keeps the party's other fields and the other profileData entries;
                    // only contactPersonPhone is replaced.
                    val data = hashMapOf(
                        "profileData" to hashMapOf(
                            "contactPersonPhone" to ""
                        )
                    )
                    firebaseFirestore.collection("/users/$userId/profiles/$profileId/parties")
                        .document(localId)
                        .set(data, SetOptions.merge()).await()
                    // Each party overwrites the flag, so one failure followed by a success still
                    // reports true; with no matching parties the result stays false.
                    isSuccessful = true
                } catch (e: Exception) {
                    isSuccessful = false
                }
            }
            return isSuccessful
        } catch (e: Exception) {
            return null
        }
    }

    // Soft-deletes a party record in Firestore
    suspend fun deleteParty(userId: String, profileId: String, partyId: String): Boolean? {
        try {
            // Merging only adds deletedStamp, so the document and its other fields stay in
            // Firestore.
            val data = hashMapOf(
                "deletedStamp" to System.currentTimeMillis()
            )
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/parties")
                .document(partyId)
                .set(data, SetOptions.merge()).await()
            return true
        } catch (e: Exception) {
            return null
        }
    }

    // Returns a reference to the profile's items collection, or null when an id is empty
    fun getItemsReference(userId: String, profileId: String): CollectionReference? {
        // An empty id would give a path with an empty segment, so no reference is built.
        if (userId.isNotEmpty() && profileId.isNotEmpty())
            return getCollectionReference("/users/$userId/profiles/$profileId/items")
        else
            return null
    }

    // Fetches all non-deleted items from the given source, with tags upper-cased
    suspend fun getItems(userId: String, profileId: String, source: Source): MutableList<XItem>? {
        try {
            var items = mutableListOf<XItem>()
            val querySnapshot = firebaseFirestore.collection("/users/$userId/profiles/$profileId/items")
                .get(source)
                .await()
            querySnapshot.documents.map { docSnap ->
                val itemMap = docSnap.data ?: return@map
                try {
                    // A map the adapter cannot convert throws, and only this item is skipped
                    // rather than the whole list being failed.
                    val item = moshiItem.fromJsonValue(itemMap) ?: return@map

                    // A missing or zero deletedStamp means live; any non-zero stamp, as written by
                    // deleteParty for parties, marks the record as deleted and it is left out.
                    if ((item.deletedStamp ?: 0L) != 0L) return@map

                    // Tags are upper-cased so that, for example, "food" and "Food" group together;
                    // a missing tag becomes "NO CATEGORY".
                    item.tag = item.tag?.uppercase() ?: "NO CATEGORY"

                    items.add(item)
                } catch (e: Exception) {
                    // An unreadable item is skipped
                }
            }
            return items
        } catch (e: Exception) {
            return null
        }
    }

    // Fetches non-deleted items whose tag matches the given one, ignoring case
    private suspend fun getItemsByTag(userId: String, profileId: String, tag: String): MutableList<XItem>? {
        try {
            var items = mutableListOf<XItem>()
            val querySnapshot = firebaseFirestore.collection("/users/$userId/profiles/$profileId/items")
                .get(Source.SERVER)
                .await()
            querySnapshot.documents.map { docSnap ->
                val itemMap = docSnap.data ?: return@map
                try {
                    val item = moshiItem.fromJsonValue(itemMap) ?: return@map

                    if ((item.deletedStamp ?: 0L) != 0L) return@map

                    // Both sides are lower-cased, so "Food" matches "FOOD"; an item with no tag
                    // matches only an empty tag.
                    if (tag.lowercase() != (item.tag ?: "").lowercase())
                        return@map

                    items.add(item)
                } catch (e: Exception) {
                    // An unreadable item is skipped
                }
            }
            return items
        } catch (e: Exception) {
            return null
        }
    }

    // Returns a reference to a single item of the profile, or null when an id is empty
    fun getItemReference(userId: String, profileId: String, itemId: String?): DocumentReference? {
        if (userId.isNotEmpty() && profileId.isNotEmpty())
            return getDocumentReference("/users/$userId/profiles/$profileId/items", itemId)
        else
            return null
    }

    // Fetches a single item document from Firestore
    suspend fun getItem(userId: String, profileId: String, itemId: String, source: Source): XItem? {
        try {
            val documentSnapshot = firebaseFirestore.collection("/users/$userId/profiles/$profileId/items")
                .document(itemId)
                .get(source)
                .await()
            // A missing document has no data, so this returns null just as a failure does.
            val itemMap = documentSnapshot.data ?: return null
            return moshiItem.fromJsonValue(itemMap)
        } catch (e: Exception) {
            return null
        }
    }

}
