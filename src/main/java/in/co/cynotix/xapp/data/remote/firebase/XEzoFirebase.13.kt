package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import kotlinx.coroutines.tasks.await

// Firestore functions for party item price maps, item categories and item custom units.
class XEzoFirebase(
    private val firebaseFirestore: FirebaseFirestore,
    moshi: Moshi
) {
    private val moshiPriceMap: JsonAdapter<XPriceMap> = moshi.adapter(XPriceMap::class.java)

    private val moshiItemCategory: JsonAdapter<XItemCategory> =
        moshi.adapter(XItemCategory::class.java)

    suspend fun getPartyItemPriceMap(
        userId: String,
        profileId: String,
        partyId: String
    ): List<XPriceMap>? {

        // A failed read returns null, while a successful read with no documents returns an empty
        // list.
        val querySnapshot: QuerySnapshot? = try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/priceMap/parties/$partyId")
                .get()
                .await()
        } catch (e: Exception) {
            return null
        }

        return try {
            val result = mutableListOf<XPriceMap>()
            querySnapshot?.documents?.forEach {
                // A document whose data does not parse is dropped without failing the rest of the
                // list.
                it?.data?.let { mapValues ->
                    try {
                        val priceMap: XPriceMap? =
                            moshiPriceMap.fromJsonValue(mapValues)
                        // Only keep entries whose document id matches the item id
                        if (it.id == priceMap?.itemId ?: "") {
                            priceMap?.let { item ->
                                result.add(item)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
            // Sorting by itemId gives callers a stable order whatever order the query returned.
            result.sortedBy { it.itemId }.toMutableList()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun savePartyItemPriceMap(
        userId: String,
        profileId: String,
        partyId: String,
        priceMap: List<XPriceMap>
    ) = try {

        val collectionPath =
            "users/${userId}/profiles/${profileId}/priceMap/parties/$partyId"

        // All deletes and merges go into one batch, so either every entry in the list is written
        // or, if the commit throws, none are and the call returns null.
        val transaction = firebaseFirestore.batch()

        priceMap.forEach {
            // Entries with no localId are skipped because the document id is taken from localId.
            if (!it.localId.isNullOrEmpty()) {
                getDocumentReference(collectionPath, it.localId!!)?.let { ref ->

                    // An entry without a sell price is removed
                    if (it.sellPrice == null) {
                        transaction.delete(ref)
                        return@let
                    }

                    // Merge writes only the fields present in this entry, so fields already stored
                    // on the document and absent here are kept.
                    transaction.set(ref, it, SetOptions.merge())
                }
            }
        }

        transaction.commit().await()
        true
    } catch (e: Exception) {
        null
    }

    fun getItemCategoriesReference(
        userId: String,
        profileId: String,
    ): CollectionReference? =
        if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/$userId/profiles/$profileId/miscellaneous/tags/items")
        } else {
            null
        }

    suspend fun getItemCategories(
        userId: String,
        profileId: String,
    ): List<XItemCategory>? {

        val querySnapshot: QuerySnapshot? = try {
            // Source.SERVER skips the local cache, so the call fails and returns null while
            // offline instead of returning cached categories.
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/miscellaneous/tags/items")
                .get(Source.SERVER).await()
        } catch (e: Exception) {
            return null
        }

        try {
            val result = mutableListOf<XItemCategory>()

            querySnapshot?.documents?.forEach {
                it?.data?.let { mapValues ->
                    try {
                        val itemCategory: XItemCategory? =
                            moshiItemCategory.fromJsonValue(mapValues)

                        // A category counts as deleted only when deletedStamp is present and
                        // non-zero; null or 0 keeps it in the list.
                        if (itemCategory?.deletedStamp != null && (itemCategory.deletedStamp
                                ?: 0) != 0L
                        ) {
                            return@let
                        }

                        itemCategory?.let { category -> result.add(category) }

                    } catch (ignored: Exception) {
                    }
                }
            }
            return result
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun saveItemCategory(
        userId: String,
        profileId: String,
        itemCategory: XItemCategory,
        oldTag: String?
    ): Boolean? {
        try {
            if (itemCategory.localId.isNullOrEmpty()) {
                val newCategoryDocument = firebaseFirestore
                    .collection("/users/$userId/profiles/$profileId/miscellaneous/tags/items")
                    .document()

                // The generated id is stored on the category before it is written, so the saved
                // document holds its own id in localId.
                itemCategory.localId = newCategoryDocument.id

                newCategoryDocument.set(itemCategory).await()
            } else {
                // Move the items tagged with the old name to the new category name
                oldTag?.let {
                    // The items tagged with the old name are renamed before the category is saved;
                    // if that batch throws, the category write is never reached.
                    val items = getItemsByTag(userId, profileId, it)

                    if (!items.isNullOrEmpty()) {
                        val batch = getBatch()

                        items.forEach { item ->
                            val itemReference = getItemReference(userId, profileId, item.localId)
                            // The tag is changed only when a reference could be built, so an item
                            // whose reference is null keeps its old tag.
                            itemReference?.let {
                                item.tag = itemCategory.name
                                batch.set(itemReference, item, SetOptions.merge())
                            }
                        }

                        batch.commit().await()
                    }
                }

                // Unlike the new-category branch, this write is not awaited, so true can be
                // returned before the server accepts it, and a failure here is never caught.
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/miscellaneous/tags/items")
                    .document(itemCategory.localId ?: "")
                    .set(itemCategory, SetOptions.merge())
            }

            return true
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun getItemCustomUnits(
        userId: String,
        profileId: String
    ): List<String>? {
        val querySnapshot: QuerySnapshot? = try {
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/miscellaneous/tags/itemUnit")
                .get().await()
        } catch (e: Exception) {
            return null
        }

        try {
            val result = mutableListOf<String>()

            querySnapshot?.documents?.forEach {
                it?.data?.let { mapValues ->
                    val itemCustomUnit = mapValues["name"]

                    itemCustomUnit?.let {
                        // A name that is present but empty as text is not added.
                        if (itemCustomUnit.toString().isNotEmpty()) {
                            result.add(itemCustomUnit.toString())
                        }
                    }
                }
            }

            return result
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun saveItemCustomUnit(
        userId: String,
        profileId: String,
        customUnitName: String?
    ): Boolean? {
        try {
            val newCustomUnit = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/miscellaneous/tags/itemUnit")
                .document()

            // Creating a unit always adds a new document; an existing unit with the same name is
            // not checked for, so duplicates can be stored.
            newCustomUnit.set(
                hashMapOf(
                    "localId" to newCustomUnit.id,
                    "uid" to userId,
                    "profileId" to profileId,
                    "createdByUid" to userId,
                    "createdStamp" to System.currentTimeMillis(),
                    "name" to customUnitName
                )
            ).await()

            return true
        } catch (e: Exception) {
            return null
        }
    }

}
