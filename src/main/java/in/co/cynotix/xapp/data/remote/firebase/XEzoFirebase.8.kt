package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject

class XEzoFirebase {

    /* =============================================================================================== */
    /* ===============================================EXPENSES======================================== */
    /* =============================================================================================== */

    /* DELETE EXPENSE */

    fun deleteExpense(
        userId: String,
        profileId: String,
        expenseObject: JSONObject
    ): XEzoFirebaseResult {
        // Deletion is soft. Each record gets a deletedStamp merged in, so its other fields stay
        // and readers filter it out.
        try {
            val batch = getBatch()
            val deleteMap = hashMapOf("deletedStamp" to System.currentTimeMillis())

            val expenseId: String = expenseObject.optString("localId")
            if (expenseId.isNotEmpty()) {
                val expenseReference = getExpenseReference(userId, profileId, expenseId)
                expenseReference?.let {
                    batch.set(it, deleteMap, SetOptions.merge())
                }
            }

            val moneyOut: String? = expenseObject.optJSONObject("moneyInOut")?.optString("localId")
            if (!moneyOut.isNullOrEmpty()) {
                val moneyOutReference = getMoneyOutReference(userId, profileId, moneyOut)
                moneyOutReference?.let {
                    batch.set(it, deleteMap, SetOptions.merge())
                }
            }

            val reconciledArray: JSONArray? =
                expenseObject.optJSONObject("moneyInOut")?.optJSONArray("reconciledMoneyInOuts")
            // Blank entries in the reconciled list are skipped. Every other id is soft-deleted as
            // a money-in record in the same batch.
            reconciledArray?.let { array ->
                for (i in 0 until array.length()) {
                    if (!array.getString(i).isNullOrEmpty()) {
                        val moneyInReference = getMoneyInReference(userId, profileId, array.getString(i))
                        moneyInReference?.let {
                            batch.set(it, deleteMap, SetOptions.merge())
                        }
                    }
                }
            }

            // Commit the batch
            batch.commit()
            return XEzoFirebaseResult(true, "Sale is deleted!")

        } catch (e: Exception) {
            return XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /* =============================================================================================== */
    /* ===============================================PURCHASES======================================= */
    /* =============================================================================================== */

    private val firebaseFirestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    private val moshiPurchase: JsonAdapter<XPurchase> =
        Moshi.Builder().add(KotlinJsonAdapterFactory())
            .build()
            .adapter(XPurchase::class.java)

    /* PURCHASE LIST */

    fun getPurchasesReference(
        userId: String,
        profileId: String
    ): CollectionReference? {
        // Empty ids return null instead of building a path with an empty segment, which Firestore
        // would reject.
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/${userId}/profiles/${profileId}/purchases")
        } else {
            null
        }
    }

    suspend fun getPurchases(
        userId: String,
        profileId: String,
        startStamp: Long?,
        endStamp: Long?,
        partyId: String?,
        stampField: String?,
        source: Source,
    ): List<XPurchase>? {
        // Returns null when the query itself fails, and an empty list when it succeeds with no
        // live purchases, so callers can tell the two apart.
        try {

            // Missing bounds default to the range from 0 up to now. The range is half-open: a
            // stamp equal to end is excluded.
            val start = startStamp ?: 0L
            val end = endStamp ?: System.currentTimeMillis()
            val field = stampField ?: "billDateStamp"

            var result : QuerySnapshot? = null
            // Filtering by party as well as a range on the stamp field needs a matching composite
            // index in Firestore.
            if(partyId != null) {
                result = firebaseFirestore.collection(
                    "/users/${userId}/profiles/${profileId}/purchases"
                    )
                    .whereEqualTo("partyIdLocal", partyId)
                    .whereGreaterThanOrEqualTo(field, start)
                    .whereLessThan(field, end)
                    .get(source)
                    .await()
            }else{
                result = firebaseFirestore.collection(
                    "/users/${userId}/profiles/${profileId}/purchases"
                    )
                    .whereGreaterThanOrEqualTo(field, start)
                    .whereLessThan(field, end)
                    .get(source)
                    .await()
            }

            val purchasesMutableList: MutableList<XPurchase> = mutableListOf()

            // A document that fails to parse is skipped on its own, so one bad record never
            // empties the whole list.
            result.let {
                for (document in it.documents) {
                    val documentMap: MutableMap<String, Any>? = document.data
                    if (documentMap != null) {
                        try {
                            // Firestore returns empty maps for unset nested objects; turning every
                            // "{}" into "null" lets the adapter read them as absent. It also
                            // rewrites any string value containing "{}".
                            val json = JSONObject(documentMap).toString()
                                .replace("{}", "null")
                            val party = moshiPurchase.fromJson(json)
                            // Soft-deleted purchases carry a non-zero deletedStamp and are left
                            // out; null and 0 both count as live.
                            if (party != null && (party.deletedStamp == null || party.deletedStamp == 0L)) {
                                try {
                                    purchasesMutableList.add(party)
                                } catch (e: Exception) {

                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            return purchasesMutableList
        } catch (e: Exception) {
            return null
        }
    }

    /* PURCHASE */

    fun getPurchaseReference(
        userId: String,
        profileId: String,
        purchaseId: String? = null
    ): DocumentReference? {
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getDocumentReference("/users/${userId}/profiles/${profileId}/purchases", purchaseId)
        } else {
            null
        }
    }

    suspend fun getPurchase(
        userId: String,
        profileId: String,
        purchaseId: String,
        source: Source
    ): XPurchase? {
        try {
            val result = firebaseFirestore.collection(
                "/users/${userId}/profiles/${profileId}/purchases"
            )
                .document(purchaseId)
                .get(source).await()
            val documentMap: MutableMap<String, Any>? = result.data
            if (documentMap != null) {
                try {
                    // The raw map goes straight to the adapter, without the "{}" to null rewrite
                    // used for the list, and deleted purchases are not filtered out here.
                    return moshiPurchase.fromJsonValue(documentMap)
                } catch (e: Exception) {

                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    fun savePurchase(
        userId: String,
        profileId: String,
        purchase: XPurchase
    ): XEzoFirebaseResult {
        try {
            // All writes go into one batch so the purchase, payment, party credit and stock
            // changes commit together or not at all.
            val batch = getBatch()

            val purchaseReference: DocumentReference? =
                getPurchaseReference(userId, profileId)
            if (purchaseReference == null) {
                return XEzoFirebaseResult(false, "Sale Reference Error!")
            }
            // A new document id is taken before any writes so the payment record can point back to
            // this purchase through invoiceIdLocal.
            purchase.localId = purchaseReference.id

            purchase.partyDataSecondary?.let {
                // A secondary party without a localId gets a new document; otherwise its existing
                // document is overwritten in full.
                val partyReference: DocumentReference = if (it.localId.isNullOrEmpty()) {
                    firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties")
                        .document()
                } else {
                    firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties")
                        .document(purchase.partyDataSecondary?.localId ?: "")
                }
                purchase.partyIdLocalSecondary = partyReference.id
                purchase.partyDataSecondary?.localId = partyReference.id
                purchase.partyDataSecondary?.let {
                    batch.set(partyReference, it)
                }
            }

            // Save the moneyOut
            purchase.moneyOut?.let {
                val moneyOutReference: DocumentReference? =
                    getMoneyOutReference(userId, profileId)
                if (moneyOutReference == null) {
                    return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                }
                purchase.moneyOut?.localId = moneyOutReference.id
                purchase.moneyOut?.invoiceIdLocal = purchaseReference.id
                purchase.moneyOutIdLocal = moneyOutReference.id
                batch.set(moneyOutReference, it)
            }

            // Balance is the total minus the amount paid now, for example 1000.0 - 400.0 = 600.0,
            // so the party's credit drops by 600.0. An overpayment gives a negative balance, which
            // raises the credit.
            val balanceAmount: Double =
                (purchase.totalAmount ?: 0.0) - (purchase.moneyOut?.amount ?: 0.0)

            // Save party credit
            if (balanceAmount > 0.0 || balanceAmount < 0.0) {
                purchase.partyData?.localId?.let {
                    val toPartyReference: DocumentReference? =
                        getPartyReference(userId, profileId, it)
                    if (toPartyReference == null) {
                        return XEzoFirebaseResult(false, "Party Reference Error!")
                    }
                    // update fails when the party document does not exist, which makes the whole
                    // batch fail.
                    batch
                        .update(toPartyReference, "credit", FieldValue.increment(-balanceAmount))
                }
            }

            // Item
            purchase.purchaseItems?.let {
                // Stock goes up by the purchased quantity in both stock fields. An item with no
                // quantity is incremented by 0.
                it.forEach { purchaseItem ->
                    purchaseItem.item?.let { item ->
                        item.localId?.let { itemId ->
                            val itemReference: DocumentReference? =
                                getItemReference(userId, profileId, itemId)
                            if (itemReference == null) {
                                // Returning here drops the batch without committing, so none of
                                // the earlier writes take effect.
                                return XEzoFirebaseResult(false, "Item Reference Error!")
                            }
                            batch.update(
                                itemReference,
                                "currentStock",
                                FieldValue.increment(purchaseItem.quantity ?: 0.0)
                            )
                            batch.update(
                                itemReference,
                                "ledgerCurrentStock",
                                FieldValue.increment(purchaseItem.quantity ?: 0.0)
                            )
                        }
                    }
                }
            }

            // Save purchase
            batch.set(purchaseReference, purchase)

            // Commit the batch
            batch.commit()

            return XEzoFirebaseResult(true, "New purchase is saved!")

        } catch (e: Exception) {
            return XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
}
