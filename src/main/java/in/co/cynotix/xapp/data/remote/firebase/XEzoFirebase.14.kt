package `in`.co.cynotix.xapp.data.remote.firebase

import android.content.Context
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.data.remote.model.XTimeCut
import `in`.co.cynotix.xapp.util.enums.XItemQuantityMod
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

class XEzoFirebase constructor(private val context: Context) {

    private val firebaseFirestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    private val moshiTimeCut: JsonAdapter<XTimeCut> = context.getMoshi().adapter(XTimeCut::class.java)


    // Firebase : Unit Update(Item Stock)
    fun getItemStockReference(
        userId: String, profileId: String, itemId: String,
        itemStockId: String? = null
    ): DocumentReference? {
        // Empty ids would give an invalid path with empty segments, so null is returned instead.
        if (userId.isEmpty() || profileId.isEmpty()) {
            return null
        }
        return getDocumentReference(
            "/users/$userId/profiles/$profileId/unitUpdates/items/$itemId",
            itemStockId
        )
    }

    fun saveItemStockAdjustment(
        userId: String, profileId: String, itemId: String,
        quantity: Double, itemQuantityMod: XItemQuantityMod, note: String
    ): XEzoFirebaseResult {
        try {
            val batch = getBatch()
            // Returning early here leaves the batch uncommitted, so no partial stock change is
            // written.
            val itemReference = getItemReference(userId, profileId, itemId) ?: run {
                return XEzoFirebaseResult(false, "Item Reference Error!")
            }
            // Both stock fields get the same signed increment, so they move together; any mod
            // other than ItemAdd subtracts the quantity.
            batch.update(
                itemReference, "currentStock",
                if (itemQuantityMod == XItemQuantityMod.ItemAdd)
                    FieldValue.increment(quantity) else FieldValue.increment(-quantity)
            )
            batch.update(
                itemReference, "ledgerCurrentStock",
                if (itemQuantityMod == XItemQuantityMod.ItemAdd)
                    FieldValue.increment(quantity) else FieldValue.increment(-quantity)
            )

            // Called without itemStockId, so whether a new document id is generated depends on
            // getDocumentReference; the record's localId mirrors whatever id that reference has.
            val itemStockReference = getItemStockReference(
                userId, profileId, itemId
            ) ?: run {
                return XEzoFirebaseResult(false, "Item Stock Reference Error!")
            }
            val itemStockReferenceMap = hashMapOf<String, Any?>(
                "createdByUid" to userId,
                "createdStamp" to System.currentTimeMillis(),
                "itemLocalId" to itemId,
                "localId" to itemStockReference.id,
                "note" to note,
                "qty" to quantity,
                "type" to itemQuantityMod.value,
                "unit" to null
            )
            batch.set(itemStockReference, itemStockReferenceMap)
            // The commit is not awaited, so the success result only means the writes were queued;
            // a later server rejection is not reported here.
            batch.commit()
            return XEzoFirebaseResult(true, "Item stock is modified!")
        } catch (e: Exception) {
            return XEzoFirebaseResult(false, "Something went wrong!")
        }
    }


    // Firebase : Sale Holds

    fun getSaleHoldsReference(
        userId: String, profileId: String
    ): CollectionReference? {
        // Empty ids would give an invalid path with empty segments, so null is returned instead.
        if (userId.isEmpty() || profileId.isEmpty()) {
            return null
        }
        return getCollectionReference(
            "/users/$userId/profiles/$profileId/saleHolds"
        )
    }

    /**
     * Returns true on success and null on any failure, never false.
     */
    suspend fun addToSaleHolds(
        userId: String, profileId: String, partyId: String, sale: XSale
    ): Boolean? {
        return try {
            // The party id is the document id, so each party has at most one held sale and a new
            // hold replaces the old one.
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/saleHolds")
                .document(partyId)
                .set(sale)
                .await()
            return true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns true on success and null on any failure; deleting a hold that does not exist still
     * returns true.
     */
    suspend fun removeFromSaleHolds(
        userId: String, profileId: String, partyId: String
    ): Boolean? {
        return try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/saleHolds")
                .document(partyId)
                .delete()
                .await()
            return true
        } catch (e: Exception) {
            null
        }
    }

    fun getTimeCutsReference(userId: String, profileId: String): CollectionReference? {
        // Empty ids would give an invalid path with empty segments, so null is returned instead.
        if (userId.isEmpty() || profileId.isEmpty()) {
            return null
        }
        return getCollectionReference("/users/$userId/profiles/$profileId/timeCuts")
    }

    /**
     * Unlike getTimeCutsReference, the ids are not checked for emptiness; a bad path surfaces as a
     * null result.
     */
    suspend fun saveTimeCut(
        userId: String, profileId: String, timeCut: XTimeCut
    ): Boolean? {
        try {
            val newTimeCutDocument = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/timeCuts")
                .document()
            // The generated document id is written into the model before saving, so the stored
            // localId matches the document id.
            timeCut.localId = newTimeCutDocument.id

            newTimeCutDocument.set(timeCut).await()
            return true
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns the time cut with the largest timeCutStamp, or null when none exists, it cannot be
     * parsed, or the query fails.
     */
    suspend fun getTimeCut(userId: String, profileId: String): XTimeCut? {
        var timeCut: XTimeCut? = null
        try {
            val timeCutQuerySnapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/timeCuts")
                .orderBy("timeCutStamp", Query.Direction.DESCENDING)
                .limit(1)
                .get()
                .await()
            val timeCuts = mutableListOf<XTimeCut>()
            timeCutQuerySnapshot.documents.forEach {
                val timeCutData = it.data
                if (timeCutData != null) {
                    try {
                        // A document that fails to parse is skipped; with limit(1) that means null
                        // is returned even if older time cuts exist.
                        timeCuts.add(moshiTimeCut.fromJsonValue(timeCutData)!!)
                    } catch (e: Exception) {

                    }
                }
            }
            if (timeCuts.isNotEmpty()) {
                timeCut = timeCuts[0]
            }
        } catch (e: Exception) {
        }
        return timeCut
    }


    // Firebase : Invoice No

    // Returns the first non-empty invoiceNo among the three newest documents, or "0".
    suspend fun getLatestEstimateNo(userId: String, profileId: String): String? {
        return try {
            // Source.SERVER bypasses the local cache, so this fails and returns null when offline
            // rather than returning a stale number.
            val lastInvoiceNoSnapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/estimates")
                .orderBy("createdStamp", Query.Direction.DESCENDING)
                .limit(3)
                .get(Source.SERVER)
                .await()
            val lastInvoiceNos = mutableListOf<JSONObject>()
            lastInvoiceNoSnapshot.documents.forEach {
                val lastInvoiceNoData = it.data
                if (lastInvoiceNoData != null) {
                    try {
                        val lastInvoiceNoDataJson = JSONObject(lastInvoiceNoData)
                        lastInvoiceNos.add(lastInvoiceNoDataJson)
                    } catch (e: Exception) {

                    }
                }
            }
            // No readable documents yields "0", while a failed query yields null, letting callers
            // tell an empty collection from an error.
            if (lastInvoiceNos.isEmpty()) {
                return "0"
            }
            var lastInvoiceNo = ""
            // Only the first non-empty invoiceNo in newest-first order is kept; later documents
            // cannot overwrite it.
            for (lastInvoiceNoData in lastInvoiceNos) {
                val lastInvoiceNoDataInvoiceNo = lastInvoiceNoData.optString("invoiceNo")
                if (lastInvoiceNoDataInvoiceNo.isNotEmpty() && lastInvoiceNo.isEmpty()) {
                    lastInvoiceNo = lastInvoiceNoDataInvoiceNo
                }
            }
            // A stored invoiceNo equal to "[object Object]" is treated as missing and yields "0".
            return if (lastInvoiceNo.isNotEmpty() && lastInvoiceNo != "[object Object]") {
                lastInvoiceNo
            } else {
                "0"
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the first non-empty invoiceNo among the three newest expense documents, "0" if none,
     * or null on failure.
     */
    suspend fun getLatestExpenseNo(userId: String, profileId: String): String? {
        return try {
            val lastInvoiceNoSnapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/expenses")
                .orderBy("createdStamp", Query.Direction.DESCENDING)
                .limit(3)
                .get(Source.SERVER)
                .await()
            val lastInvoiceNos = mutableListOf<JSONObject>()
            lastInvoiceNoSnapshot.documents.forEach {
                val lastInvoiceNoData = it.data
                if (lastInvoiceNoData != null) {
                    try {
                        val lastInvoiceNoDataJson = JSONObject(lastInvoiceNoData)
                        lastInvoiceNos.add(lastInvoiceNoDataJson)
                    } catch (e: Exception) {

                    }
                }
            }
            if (lastInvoiceNos.isEmpty()) {
                return "0"
            }
            var lastInvoiceNo = ""
            for (lastInvoiceNoData in lastInvoiceNos) {
                val lastInvoiceNoDataInvoiceNo = lastInvoiceNoData.optString("invoiceNo")
                if (lastInvoiceNoDataInvoiceNo.isNotEmpty() && lastInvoiceNo.isEmpty()) {
                    lastInvoiceNo = lastInvoiceNoDataInvoiceNo
                }
            }
            return if (lastInvoiceNo.isNotEmpty() && lastInvoiceNo != "[object Object]") {
                lastInvoiceNo
            } else {
                "0"
            }
        } catch (e: Exception) {
            null
        }
    }

}
