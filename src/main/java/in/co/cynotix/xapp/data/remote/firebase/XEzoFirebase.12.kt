package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode
import kotlinx.coroutines.tasks.await

class XEzoFirebase {

    private val firebaseFirestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val moshiMoneyOut: JsonAdapter<XMoneyOut> = moshi.adapter(XMoneyOut::class.java)
    private val moshiPayment: JsonAdapter<XQRPayment> = moshi.adapter(XQRPayment::class.java)

    fun getMoneyOutsReference(userId: String, profileId: String): CollectionReference? {
        // Empty ids return null instead of building a path with an empty segment.
        return if (userId.isEmpty() || profileId.isEmpty()) null
        else getCollectionReference("/users/$userId/profiles/$profileId/moneyOuts")
    }

    suspend fun getMoneyOuts(
        userId: String,
        profileId: String,
        startStamp: Long?,
        endStamp: Long?,
        partyId: String?,
        stampField: String?,
        source: Source
    ): List<XMoneyOut>? {
        return try {
            // A missing start means records from the epoch onward.
            val dStartStamp = startStamp ?: 0L
            val dEndStamp = endStamp ?: System.currentTimeMillis()
            val dStampField = stampField ?: "dateStamp"
            // The range is start-inclusive and end-exclusive on the chosen stamp field. With no
            // bounds given it covers [0, now); for example, start 1000 and end 2000 match stamps
            // 1000 through 1999. Combining the party equality filter with this range may need a
            // composite Firestore index.
            val snapshot = if (partyId != null) firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/moneyOuts")
                .whereEqualTo("partyIdLocal", partyId)
                .whereGreaterThanOrEqualTo(dStampField, dStartStamp)
                .whereLessThan(dStampField, dEndStamp)
                .get(source)
                .await() else firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/moneyOuts")
                .whereGreaterThanOrEqualTo(dStampField, dStartStamp)
                .whereLessThan(dStampField, dEndStamp)
                .get(source)
                .await()
            val moneyOuts = mutableListOf<XMoneyOut>()
            // Each document is parsed on its own, so one malformed record is dropped instead of
            // failing the whole list.
            snapshot?.documents?.forEach { documentSnapshot ->
                documentSnapshot?.data?.let {
                    try {
                        // Records with a null or zero deletedStamp are kept.
                        val moneyOut = moshiMoneyOut.fromJsonValue(it)
                        // Skip records that carry a non-zero deletedStamp
                        moneyOut?.takeIf { mo -> (mo.deletedStamp ?: 0L) == 0L }?.run {
                            moneyOuts += this
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            moneyOuts
        } catch (e: Exception) {
            null
        }
    }

    fun getMoneyOutReference(
        userId: String, profileId: String, moneyOutId: String? = null
    ): DocumentReference? {
        return if (userId.isEmpty() || profileId.isEmpty()) null else getDocumentReference(
            "/users/$userId/profiles/$profileId/moneyOuts", moneyOutId
        )
    }

    suspend fun getMoneyOut(
        userId: String, profileId: String, moneyOutId: String, source: Source
    ): XMoneyOut? {
        return try {
            val snapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/moneyOuts")
                    .document(moneyOutId).get(source).await()
            snapshot?.data?.let { moshiMoneyOut.fromJsonValue(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun saveMoneyOut(
        userId: String, profileId: String, moneyOut: XMoneyOut, purchaseId: String? = null
    ): XEzoFirebaseResult {
        return try {
            // The batch lets the record and its purchase updates land as one unit.
            val batch = getBatch()
            // Called without an id, so the reference names a new document for this record.
            val moneyOutReference = getMoneyOutReference(userId, profileId)
                ?: return XEzoFirebaseResult(false, "MoneyOut Reference Error!")
            // The generated document id is written into localId before the set. The stored record
            // then carries its own id, and the purchase's reconciliation array receives that id.
            moneyOut.localId = moneyOutReference.id
            batch.set(moneyOutReference, moneyOut)
            purchaseId?.let {
                val purchaseReference =
                    getPurchaseReference(userId, profileId, purchaseId)
                        ?: return XEzoFirebaseResult(false, "Purchase Reference Error!")
                // This adds the amount atomically on the server. A null amount adds 0.0, so the
                // purchase total is left unchanged.
                batch.update(
                    purchaseReference, "amountReceived",
                    FieldValue.increment(moneyOut.amount ?: 0.0)
                )
                // The id array and the object array are both unions, so re-saving the same record
                // does not duplicate their entries.
                batch.update(
                    purchaseReference, "reconciledMoneyOutIdLocals",
                    FieldValue.arrayUnion(moneyOut.localId)
                )
                // arrayUnion appends the object only when no equal element is already in the
                // array.
                batch.update(
                    purchaseReference, "reconciledMoneyOuts", FieldValue.arrayUnion(moneyOut)
                )
            }
            // All writes in the batch apply together or not at all. The update calls fail the
            // batch if the purchase document does not exist.
            batch.commit()
            XEzoFirebaseResult(true, "New MoneyIn is saved!")
        } catch (e: java.lang.Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    suspend fun updatePurchaseMoneyOutPaymentMode(
        userId: String,
        profileId: String,
        purchaseId: String,
        moneyOutId: String,
        paymentMode: XMoneyInOutPaymentMode
    ): Boolean? {
        return try {
            // A merge set changes only the nested moneyOut.txnMode and leaves the rest of the
            // purchase intact. It creates the document if it is absent.
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/purchases")
                .document(purchaseId).set(hashMapOf(
                    "moneyOut" to hashMapOf(
                        "txnMode" to paymentMode.value
                    )
                ), SetOptions.merge())
                .await()
            // This write is separate from the purchase write. If it fails, the purchase change
            // remains and the method returns null.
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/moneyOuts")
                .document(moneyOutId).set(hashMapOf(
                    "txnMode" to paymentMode.value
                ), SetOptions.merge()).await()
            // true means both writes completed. null means at least one threw.
            true
        } catch (e: Exception) {
            null
        }
    }

    fun getPaymentsReference(userId: String, profileId: String): CollectionReference? {
        return if (userId.isEmpty() || profileId.isEmpty()) null
        else getCollectionReference("/users/$userId/profiles/$profileId/qrPayments")
    }

    suspend fun getPayments(
        userId: String,
        profileId: String,
        startStamp: Long?,
        endStamp: Long?,
        source: Source
    ): List<XQRPayment>? {
        return try {
            val dStartStamp = startStamp ?: 0L
            val dEndStamp = endStamp ?: System.currentTimeMillis()
            // The qrPayments query always filters on createdStamp, using the same [start, end)
            // range as the money-out query.
            val snapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/qrPayments")
                .whereGreaterThanOrEqualTo("createdStamp", dStartStamp)
                .whereLessThan("createdStamp", dEndStamp)
                .get(source)
                .await()
            val payments = mutableListOf<XQRPayment>()
            snapshot?.documents?.forEach { documentSnapshot ->
                documentSnapshot?.data?.let {
                    try {
                        val payment = moshiPayment.fromJsonValue(it)
                        // Skip records that carry a non-zero deletedStamp
                        payment?.takeIf { p -> (p.deletedStamp ?: 0L) == 0L }?.run {
                            payments += this
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            payments
        } catch (e: Exception) {
            null
        }
    }

    fun getPartyLedgerReference(
        userId: String, profileId: String, partyId: String
    ): CollectionReference? {
        // Only userId and profileId are checked for emptiness here. partyId goes into the path as
        // given.
        return if (userId.isEmpty() || profileId.isEmpty()) null
        else getCollectionReference("/users/$userId/profiles/$profileId/parties/$partyId/creditLedger")
    }

}
