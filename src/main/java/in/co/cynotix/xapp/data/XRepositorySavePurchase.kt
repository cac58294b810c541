/*
 * Saves a new purchase in one write batch together with its secondary party, its payment, the
 * party's credit change and item stock increases. Each linked document gets its id first, and
 * these ids are copied across so purchase and payment point at each other. A missing reference
 * ends the save early with a failure result before commit, and an exception gives a generic
 * failure. The two number setters run afterwards whatever the outcome.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.FieldValue
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XPurchase

internal suspend fun XRepository.performSavePurchase(
    purchase: XPurchase,
    addSuccessMessage: String?,
    addErrorMessage: String?
): XEzoFirebaseResult {
    val uid = getActiveUserId()
    val pid = getActiveProfileId()
    // The save result is returned; the follow-up updates below run in every case.
    val result = run savePurchase@{
        try {
            val batch = remoteDataSource.firebase.getBatch()
            val salesRef = remoteDataSource.firebase.getPurchaseReference(uid, pid, null)
                ?: return@savePurchase XEzoFirebaseResult(false, "Sale Reference Error!")
            // The purchase takes the id of the newly created purchase document before anything else
            // links to it.
            purchase.localId = salesRef.id

            // A secondary party with an id is overwritten in full at that id; one without an id
            // gets a new document id, written back onto the party and the purchase.
            purchase.partyDataSecondary?.let { pds ->
                val docRef = if (!pds.localId.isNullOrEmpty()) {
                    remoteDataSource.firebase.firebaseFirestore.collection("/users/${uid}/profiles/${pid}/parties").document(pds.localId ?: "")
                } else {
                    remoteDataSource.firebase.firebaseFirestore.collection("/users/${uid}/profiles/${pid}/parties").document()
                }
                purchase.partyIdLocalSecondary = docRef.id
                purchase.partyDataSecondary?.localId = docRef.id
                purchase.partyDataSecondary?.let { party -> batch.set(docRef, party) }
            }

            purchase.moneyOut?.let { moneyOut ->
                val moneyInRef = remoteDataSource.firebase.getMoneyOutReference(uid, pid, null)
                    ?: return@savePurchase XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                moneyOut.localId = moneyInRef.id
                // The payment points back to the purchase through the purchase document id.
                moneyOut.invoiceIdLocal = salesRef.id
                purchase.moneyOutIdLocal = moneyInRef.id
                batch.set(moneyInRef, moneyOut)
            }

            // Example: a total of 500 and a payment of 200 give 300 due; a missing total or
            // payment counts as 0, so with no payment the whole total is due.
            val paymentDue = (purchase.totalAmount ?: 0.0) - (purchase.moneyOut?.amount ?: 0.0)
            if (paymentDue > 0 || paymentDue < 0) {
                purchase.partyData?.localId?.let {
                    val pid2 = remoteDataSource.firebase.getPartyReference(uid, pid, it)
                        ?: return@savePurchase XEzoFirebaseResult(false, "Party Reference Error!")
                    // Credit moves by minus the amount due, so 300 due adds -300 and an
                    // overpayment raises it; parties without a local id are skipped.
                    batch.update(pid2, "credit", FieldValue.increment(-paymentDue))
                }
            }

            // Update Item Current Stocks
            purchase.purchaseItems?.forEach {
                it.item?.localId?.let { itemLocalId ->
                    val iid = remoteDataSource.firebase.getItemReference(uid, pid, itemLocalId)
                        ?: return@savePurchase XEzoFirebaseResult(false, "Item Reference Error!")
                    // Stock and ledger stock both rise by the line quantity, or 0 when it is
                    // absent; lines without an item id are skipped.
                    batch.update(iid, "currentStock", FieldValue.increment(it.quantity ?: 0.0))
                    batch.update(iid, "ledgerCurrentStock", FieldValue.increment(it.quantity ?: 0.0))
                }
            }

            // The purchase is set last so it carries every id assigned above.
            batch.set(salesRef, purchase)
            batch.commit()
            XEzoFirebaseResult(true, "New purchase is saved!")
        } catch (ex: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
    // These setters run after success or failure alike and take the passed strings unchanged.
    addSuccessMessage?.let {
        setPurchaseNo(addSuccessMessage)
    }
    addErrorMessage?.let {
        setMoneyOutNo(addErrorMessage)
    }
    return result
}
