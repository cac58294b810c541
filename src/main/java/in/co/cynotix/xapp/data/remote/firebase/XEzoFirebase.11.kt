package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode

import kotlinx.coroutines.tasks.await

import org.json.JSONObject

class XEzoFirebase(
    private val firebaseFirestore: FirebaseFirestore,
    private val moshiMoneyIn: JsonAdapter<XMoneyIn>
) {
    /**
     * Empty user or profile ids give null rather than a path with an empty segment.
     */
    fun getMoneyInsReference(userId: String, profileId: String): CollectionReference? =
        if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/${userId}/profiles/${profileId}/moneyIns")
        } else null

    /**
     * When moneyInId is null, the returned reference may point to a new document with its own
     * generated id.
     */
    fun getMoneyInReference(userId: String, profileId: String, moneyInId: String? = null): DocumentReference? =
        if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getDocumentReference("/users/${userId}/profiles/${profileId}/moneyIns", moneyInId)
        } else null

    suspend fun getMoneyIn(
        userId: String,
        profileId: String,
        moneyInId: String,
        source: Source
    ): XMoneyIn? = try {
        firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/moneyIns")
            .document(moneyInId)
            .get(source)
            .await()
            ?.data?.let {
                moshiMoneyIn.fromJsonValue(it)
            }
    } catch (e: Exception) {
        null
    }

    suspend fun getMoneyIns(
        userId: String,
        profileId: String,
        startStamp: Long? = null,
        endStamp: Long? = null,
        partyId: String? = null,
        stampField: String? = null,
        source: Source
    ): List<XMoneyIn>? {
        return try {
            // With no bounds given, the range runs from 0 up to the current time, with the start
            // included and the end excluded.
            val filterStartStamp = startStamp ?: 0L
            val filterEndStamp = endStamp ?: System.currentTimeMillis()
            val filterStampField = stampField ?: "dateStamp"

            val filteredQuery = when {
                partyId == null -> {
                    firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/moneyIns")
                        .whereGreaterThanOrEqualTo(filterStampField, filterStartStamp)
                        .whereLessThan(filterStampField, filterEndStamp)
                }
                else -> {
                    firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/moneyIns")
                        .whereEqualTo("partyIdLocal", partyId)
                        .whereGreaterThanOrEqualTo(filterStampField, filterStartStamp)
                        .whereLessThan(filterStampField, filterEndStamp)
                }
            }

            filteredQuery
                .get(source)
                .await()
                ?.documents
                ?.mapNotNull {
                    try {
                        // Skip documents that carry a non-zero deletion stamp
                        it.data?.run { moshiMoneyIn.fromJsonValue(this) }?.takeIf {
                            // A null or zero deletedStamp marks a live record; any other value
                            // means it was soft deleted and is left out.
                            it.deletedStamp == null || it.deletedStamp == 0L
                        }
                    } catch (e: Exception) {
                        // A document that cannot be parsed is dropped, so one bad record does not
                        // empty the whole list.
                        null
                    }
                }
                .orEmpty()
        } catch (e: Exception) {
            // A null result means the query itself failed, while an empty list means nothing
            // matched.
            null
        }
    }

    suspend fun updateSaleMoneyInPaymentMode(
        userId: String,
        profileId: String,
        saleId: String,
        moneyInId: String,
        paymentMode: XMoneyInOutPaymentMode
    ): Boolean? {
        val modifiedSale = hashMapOf(
            "moneyIn" to hashMapOf("txnMode" to paymentMode.value)
        )

        val modifiedMoneyIn = hashMapOf(
            "txnMode" to paymentMode.value
        )

        return try {
            firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/invoices").document(saleId).set(
                modifiedSale,
                SetOptions.merge()
            ).await()

            firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/moneyIns").document(moneyInId).set(
                modifiedMoneyIn,
                SetOptions.merge()
            ).await()

            // The sale is updated before the money-in, and the two writes are not in one batch, so
            // if the second write fails the sale keeps the new mode and the method returns null.
            true
        } catch (e: Exception) {
            null
        }
    }

    fun deleteSale(userId: String, profileId: String, sale: XSale): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            val modified = hashMapOf<String, Any>(
                "deletedStamp" to System.currentTimeMillis()
            )

            sale.localId?.let { saleId ->
                getSaleReference(userId, profileId, saleId)?.let {
                    // Deletion is a soft delete: a merged deletedStamp is written and the document
                    // itself stays.
                    batch.set(it, modified, SetOptions.merge())
                }
            }

            sale.moneyInIdLocal?.takeIf { it.isNotEmpty() }?.let { moneyInIdLocal ->
                getMoneyInReference(userId, profileId, moneyInIdLocal)?.let {
                    batch.set(it, modified, SetOptions.merge())
                }
            }

            sale.reconciledMoneyInIdLocals?.forEach {
                if (it.isNotEmpty()) {
                    getMoneyInReference(userId, profileId, it)?.let { moneyInRef ->
                        batch.set(moneyInRef, modified, SetOptions.merge())
                    }
                }
            }

            // Put the sold quantities back into stock
            sale.invoiceItems?.forEach {
                it.itemIdLocal?.let { itemIdLocal ->
                    getItemReference(userId, profileId, itemIdLocal)?.let { stockRef ->
                        batch.update(stockRef, "currentStock", FieldValue.increment(it.quantity ?: 0.0))
                        batch.update(stockRef, "ledgerCurrentStock", FieldValue.increment(it.quantity ?: 0.0))
                    }
                }
            }
            // The commit is started but not awaited, so the success result only means the writes
            // were queued in the batch; a server-side rejection is never reported here.
            batch.commit()
            XEzoFirebaseResult(true, "Sale is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    fun deleteSale(
        userId: String,
        profileId: String,
        saleObject: JSONObject
    ): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            val modified = hashMapOf<String, Any>(
                "deletedStamp" to System.currentTimeMillis()
            )

            // optString yields an empty string for a missing key, so an empty id is skipped
            // instead of building a reference.
            saleObject.optString("localId").takeIf { it.isNotEmpty() }?.let {
                getSaleReference(userId, profileId, it)?.let { saleRef ->
                    batch.set(saleRef, modified, SetOptions.merge())
                }
            }

            saleObject.optJSONObject("moneyInOut")?.optString("localId")?.takeIf { it.isNotEmpty() }?.let {
                getMoneyInReference(userId, profileId, it)?.let { moneyInRef ->
                    batch.set(moneyInRef, modified, SetOptions.merge())
                }
            }

            saleObject.optJSONObject("moneyInOut")?.optJSONArray("reconciledMoneyIns")?.let { reconMoneyIns ->
                for (i in 0 until reconMoneyIns.length()) {
                    // Only non-empty ids from the reconciled list are marked as deleted.
                    reconMoneyIns.getString(i)?.takeIf { it.isNotEmpty() }?.let {
                        getMoneyInReference(userId, profileId, it)?.let { moneyInRef ->
                            batch.set(moneyInRef, modified, SetOptions.merge())
                        }
                    }
                }
            }

            saleObject.optJSONArray("items")?.let { invoiceItems ->
                for (i in 0 until invoiceItems.length()) {
                    invoiceItems.optJSONObject(i)?.also {
                        // Items with no localId are skipped, and a missing qty adds nothing to
                        // stock.
                        val itemLocalId = it.optString("localId", "")
                        val qty = it.optDouble("qty", 0.0)
                        if (itemLocalId.isNotEmpty()) {
                            getItemReference(userId, profileId, itemLocalId)?.let { stockRef ->
                                batch.update(stockRef, "currentStock", FieldValue.increment(qty))
                                batch.update(stockRef, "ledgerCurrentStock", FieldValue.increment(qty))
                            }
                        }
                    }
                }
            }

            batch.commit()
            XEzoFirebaseResult(true, "Sale is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    fun saveMoneyIn(
        userId: String,
        profileId: String,
        moneyIn: XMoneyIn,
        saleId: String? = null
    ): XEzoFirebaseResult {
        // The profile data is cleared on the passed object itself before it is written, so the
        // caller sees the change too.
        moneyIn.apply {
            profileData = null
        }

        return try {
            val batch = getBatch()

            // The reference is created without an id, so a fresh document id is generated and
            // copied into localId before the write; the same id is then linked on the sale.
            getMoneyInReference(userId, profileId)?.let {
                moneyIn.localId = it.id
                batch.set(it, moneyIn)
            } ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")

            // If a sale id is given but no sale reference can be built, the method returns before
            // commit, so the new money-in is not written either.
            if(saleId != null) {
                getSaleReference(userId, profileId, saleId)?.let {
                    // Receiving money raises amountReceived by the money-in amount, a missing
                    // amount counting as 0.0; for example 500.0 received on a sale with 1200.0
                    // already received leaves 1700.0.
                    batch.update(it, "amountReceived", FieldValue.increment(moneyIn.amount ?: 0.0))
                    batch.update(it, "reconciledMoneyInIdLocals", FieldValue.arrayUnion(moneyIn.localId))
                    // arrayUnion adds the money-in only if no equal element is already in the
                    // array, so saving the same object twice leaves one entry.
                    batch.update(it, "reconciledMoneyIns", FieldValue.arrayUnion(moneyIn))
                } ?: return XEzoFirebaseResult(false, "Sale Reference Error!")
            }

            batch.commit()

            XEzoFirebaseResult(true, "New MoneyIn is saved!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
}
