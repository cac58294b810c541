package `in`.co.cynotix.xapp.data.remote.firebase

import android.util.Log
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResultExtras
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.data.remote.model.XSale
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

class XEzoFirebase @Inject constructor() {

    private val firebaseFirestore = FirebaseFirestore.getInstance()
    private val moshiSale = XEzoMoshi().adapter<XSale>(XSale::class.java).lenient()

    fun updatePurchase(
        userId: String, profileId: String, masterUserId: String,
        purchase: XPurchase, oldPurchaseItems: Map<String, Double>,
        moneyOut: XMoneyOut?
    ): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            // An early return with an error result leaves the batch uncommitted, so nothing from
            // this call is written.
            val purchaseReference = getPurchaseReference(userId = userId, profileId = profileId, purchaseId = purchase.localId) ?: return XEzoFirebaseResult(status = false, msg = "Sale Reference Error!")
            // - - MoneyOut Update - -
            var hasNewMoneyIn = false
            // The purchase passed in still holds the previously saved payment, and the moneyOut
            // argument holds the new values; the branches below compare the two.
            val oldMoneyInIdLocal = purchase.moneyOut?.localId ?: ""
            val oldMoneyInAmount = purchase.moneyOut?.amount ?: 0.0
            if(oldMoneyInIdLocal != "" && oldMoneyInAmount > 0.0){
                val moneyInReference = getMoneyOutReference(userId = userId, profileId = profileId, moneyOutId = oldMoneyInIdLocal) ?: return XEzoFirebaseResult(status = false, msg = "MoneyIn Reference Error!")
                // A zero or missing new amount removes the existing payment: the document is
                // deleted, and its old amount is taken back out of amountReceived.
                if ((moneyOut?.amount ?: 0.0) == 0.0) {
                    purchase.moneyOutIdLocal = null
                    purchase.moneyOut = null
                    purchase.amountReceived = (purchase.amountReceived ?: 0.0) - oldMoneyInAmount
                    batch.delete(moneyInReference)
                } else {
                    // Only the difference is applied to amountReceived, e.g. an old amount of 300
                    // and a new one of 500 adds 200.
                    val deltaAmount = (moneyOut?.amount ?: 0.0) - (purchase.moneyOut?.amount ?: 0.0)
                    purchase.moneyOut?.amount = moneyOut?.amount
                    purchase.amountReceived = (purchase.amountReceived ?: 0.0) + deltaAmount
                    batch.update(moneyInReference, "amount", moneyOut?.amount ?: 0.0)
                }
            } else {
                // A payment is created only when none existed with a positive amount; the new
                // document id is written back into both the payment and the purchase before either
                // is saved.
                if (moneyOut != null) {
                    hasNewMoneyIn = true
                    val moneyInReference = getMoneyOutReference(userId = userId, profileId = profileId) ?: return XEzoFirebaseResult(status = false, msg = "MoneyIn Reference Error!")
                    moneyOut.localId = moneyInReference.id
                    moneyOut.invoiceIdLocal = purchase.localId
                    purchase.moneyOutIdLocal = moneyInReference.id
                    purchase.moneyOut = moneyOut
                    purchase.amountReceived = (purchase.amountReceived ?: 0.0) + (moneyOut.amount ?: 0.0)
                    batch.set(moneyInReference, moneyOut)
                }
            }
            // Each reconciled payment is stamped with the new payment's creator, or with
            // masterUserId when there is no new payment.
            purchase.reconciledMoneyOutIdLocals?.forEach { reconciledMoneyInIdLocal ->
                val moneyInReference = getMoneyOutReference(userId = userId, profileId = profileId, moneyOutId = reconciledMoneyInIdLocal) ?: return XEzoFirebaseResult(status = false, msg = "Reconciled MoneyIn Reference Error!")
                batch.update(moneyInReference, "createdByUid", moneyOut?.createdByUid ?: masterUserId)
            }
            /* - - Items Update - - */
            purchase.purchaseItems?.forEach { purchaseItem ->
                val itemIdLocal = purchaseItem.item?.localId ?: return@forEach
                val itemReference = getItemReference(userId = userId, profileId = profileId, itemId = itemIdLocal) ?: return XEzoFirebaseResult(status = false, msg = "Item Reference Error!")
                // Stock moves by the difference between the new and old quantity, e.g. an old qty
                // of 10 and a new one of 7 gives -3; items that are not in oldPurchaseItems add
                // their full quantity.
                var updateQty = purchaseItem.quantity ?: 0.0
                // reduce old quantity
                val oldItemQty = oldPurchaseItems[itemIdLocal]
                // An item dropped from the purchase is not in purchaseItems, so its old quantity
                // is never taken back here.
                if (oldItemQty != null)
                    updateQty -= oldItemQty
                batch.update(itemReference, "currentStock", FieldValue.increment(updateQty))
                batch.update(itemReference, "ledgerCurrentStock", FieldValue.increment(updateQty))
            }
            // The purchase is written last, after the payment fields on it have been updated
            // above.
            batch.set(purchaseReference, purchase)
            // The commit is not awaited, so the success result only means the batch was queued; a
            // later server failure does not reach this catch.
            batch.commit()
            return XEzoFirebaseResult(true, "Purchase is updated!", XEzoFirebaseResultExtras(hasNewMoneyIn))
        } catch (e: Exception) {
            XEzoFirebaseResult(status = false, msg = "Something went wrong!")
        }
    }
    fun deletePurchase(userId: String, profileId: String, purchase: XPurchase): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            /* - - Prepare deleteData set - - */
            val deleteData = hashMapOf("deletedStamp" to System.currentTimeMillis())
            /* - - Purchase Delete - - */
            purchase.localId?.let { purchaseIdLocal ->
                getPurchaseReference(
                    userId = userId, profileId = profileId, purchaseId = purchaseIdLocal
                )?.let { purchaseReference ->
                    batch.set(purchaseReference, deleteData, SetOptions.merge())
                }
            }
            /* - - MoneyOut Delete - - */
            purchase.moneyOutIdLocal?.let { moneyOutIdLocal ->
                if (moneyOutIdLocal.isNotEmpty()) {
                    getMoneyOutReference(
                        userId = userId, profileId = profileId, moneyOutId = moneyOutIdLocal
                    )?.let { moneyInReference ->
                        batch.set(moneyInReference, deleteData, SetOptions.merge())
                    }
                }
            }
            /* - - Reconciled MoneyOut Delete - - */
            purchase.reconciledMoneyOutIdLocals?.forEach { reconciledMoneyOutIdLocal ->
                if (reconciledMoneyOutIdLocal.isNotEmpty()) {
                    getMoneyOutReference(
                        userId = userId, profileId = profileId,
                        moneyOutId = reconciledMoneyOutIdLocal
                    )?.let { reconciledMoneyInReference ->
                        batch.set(
                            reconciledMoneyInReference, deleteData, SetOptions.merge()
                        )
                    }
                }
            }
            /* - - Items Update - - */
            purchase.purchaseItems?.forEach { purchaseItem ->
                purchaseItem.itemIdLocal?.let { itemLocalId ->
                    getItemReference(userId = userId, profileId = profileId, itemId = itemLocalId)?.let { itemReference ->
                        batch.update(itemReference, "currentStock", FieldValue.increment(-(purchaseItem.quantity ?: 0.0)))
                        batch.update(itemReference, "ledgerCurrentStock", FieldValue.increment(-(purchaseItem.quantity ?: 0.0)))
                    }
                }
            }
            batch.commit()
            XEzoFirebaseResult(true, "Purchase is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(status = false, msg = "Something went wrong!")
        }
    }
    /**
     * This is the same soft delete driven by a raw JSON record; the payment is read from
     * "moneyInOut", reconciled ids from "reconciledMoneyOuts" inside it, and item ids and
     * quantities from "localId" and "qty".
     */
    fun deletePurchase(userId: String, profileId: String, purchaseObject: JSONObject): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            /* - - Prepare deleteData set - - */
            val deleteData = hashMapOf("deletedStamp" to System.currentTimeMillis())
            /* - - Purchase Delete - - */
            purchaseObject.optString("localId").let { purchaseIdLocal ->
                if (purchaseIdLocal.isNotEmpty()) {
                    getPurchaseReference(
                        userId = userId, profileId = profileId, purchaseId = purchaseIdLocal
                    )?.let { purchaseReference ->
                        batch.set(purchaseReference, deleteData, SetOptions.merge())
                    }
                }
            }
            /* - - MoneyOut Delete - - */
            purchaseObject.optJSONObject("moneyInOut")?.let { moneyOutObject ->
                moneyOutObject.optString("localId").let { moneyOutIdLocal ->
                    if (moneyOutIdLocal.isNotEmpty()) {
                        getMoneyOutReference(
                            userId = userId, profileId = profileId, moneyOutId = moneyOutIdLocal
                        )?.let { moneyOutReference ->
                            batch.set(moneyOutReference, deleteData, SetOptions.merge())
                        }
                    }
                }
            }

            /* - - Reconciled MoneyOut Delete - - */
            purchaseObject.optJSONObject("moneyInOut")?.let { moneyOutObject ->
                moneyOutObject.optJSONArray("reconciledMoneyOuts")?.let { reconciledMoneyOuts ->
                    for (i in 0 until reconciledMoneyOuts.length()) {
                        // getString throws when an entry is missing, and that exception is caught
                        // by the outer catch, so no part of the batch is committed.
                        reconciledMoneyOuts.getString(i)?.let { reconciledMoneyOutsIdLocal ->
                            if (reconciledMoneyOutsIdLocal.isNotEmpty()) {
                                getMoneyOutReference(
                                    userId = userId, profileId = profileId,
                                    moneyOutId = reconciledMoneyOutsIdLocal
                                )?.let { moneyOutReference ->
                                    batch.set(moneyOutReference, deleteData, SetOptions.merge())
                                }
                            }
                        }
                    }
                }
            }

            /* - - Items Update - - */
            purchaseObject.optJSONArray("items")?.let { items ->
                for (i in 0 until items.length()) {
                    items.optJSONObject(i)?.let { item ->
                        val itemIdLocal = item.optString("localId", "")
                        // A missing quantity counts as 0, so the stock increment does nothing for
                        // that item.
                        val itemQuantity = item.optDouble("qty", 0.0)
                        if (itemIdLocal.isNotEmpty()) {
                            getItemReference(
                                userId = userId, profileId = profileId, itemId = itemIdLocal
                            )?.let { itemReference ->
                                batch.update(itemReference, "currentStock", FieldValue.increment(-itemQuantity))
                                batch.update(itemReference, "ledgerCurrentStock", FieldValue.increment(-itemQuantity))
                            }
                        }
                    }
                }
            }
            batch.commit()
            XEzoFirebaseResult(true, "Purchase is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(status = false, msg = "Something went wrong!")
        }
    }

    fun getSalesReference(userId: String, profileId: String): CollectionReference? {
        // An empty userId or profileId would build a malformed path, so null is returned instead.
        return if (userId.isNotEmpty() && profileId.isNotEmpty())
            getCollectionReference("/users/$userId/profiles/$profileId/invoices")
        else null
    }
    suspend fun getSales(userId: String, profileId: String, startStamp: Long?, endStamp: Long?, partyId: String?, stampField: String?, source: Source): List<XSale>? {
        return try {
            val startDutyStamp = startStamp ?: 0L
            val endDutyStamp = endStamp ?: System.currentTimeMillis()
            // Both branches query the same range on stampField, defaulting to "billDateStamp",
            // from startStamp (or 0) inclusive to endStamp (or now) exclusive; the second branch
            // also narrows to one party.
            val saleCollectionReference: QuerySnapshot? = when (partyId == null) {
                true -> firebaseFirestore.collection("/users/$userId/profiles/$profileId/invoices").whereGreaterThanOrEqualTo(stampField ?: "billDateStamp", startDutyStamp).whereLessThan(stampField ?: "billDateStamp", endDutyStamp).get(source).await()
                else -> firebaseFirestore.collection("/users/$userId/profiles/$profileId/invoices").whereEqualTo("partyIdLocal", partyId).whereGreaterThanOrEqualTo(stampField ?: "billDateStamp", startDutyStamp).whereLessThan(stampField ?: "billDateStamp", endDutyStamp).get(source).await()
            }
            return ArrayList<XSale>().apply {
                saleCollectionReference?.documents?.forEach { document ->
                    document.data?.let { data ->
                        try {
                            val json = JSONObject(data).toString()
                            // Every "{}" in the serialized JSON becomes "null", so an empty map
                            // field parses as absent; a string value containing "{}" is rewritten
                            // as well.
                            val fixedJson = json.replace("{}", "null")
                            val sale = moshiSale.fromJson(fixedJson)
                            // Deleted records keep their document and only carry a nonzero
                            // deletedStamp, so they are skipped here rather than filtered by the
                            // query.
                            if ((sale?.deletedStamp ?: 0L) != 0L) // deleted!
                                return@forEach
                            if (sale != null) {
                                add(sale)
                            }
                        } catch (e: Exception) {
                            // A document that fails to parse is logged and dropped, so one bad
                            // invoice does not fail the whole list.
                            Log.e("XXX", e.message.toString())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any query or await failure yields null, while an empty result yields an empty list,
            // so callers can tell the two apart.
            null
        }
    }

    // /-> /users       /userId/    profiles           /profileId/   invoices    /invoiceId
    fun getSaleReference(userId: String, profileId: String, saleId: String? = null): DocumentReference? { // invoices Collection
        // With a null saleId the helper is given no id for the document, and this method still
        // returns null when either path id is empty.
        return if (userId.isNotEmpty() && profileId.isNotEmpty())
            getDocumentReference("/users/$userId/profiles/$profileId/invoices", saleId)
        else null
    }

}
