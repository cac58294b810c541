/*
 * Brings a purchase's single linked money-out record in line with an edited payment amount,
 * refreshes createdByUid on reconciled records, and queues stock increments for each purchased
 * item before writing the purchase. oldItems maps item local ids to their previously saved
 * quantities, so stock moves by the net change rather than the full quantity. The stored
 * purchase.moneyOut picks the payment branch, and amountReceived is adjusted in whichever branch
 * runs. Early returns leave the batch uncommitted, and setMoneyOutNo follows only when the result
 * extras report a new record and followUpId is non-null.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.FieldValue
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResultExtras
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XPurchase

/**
 * Applies an edited purchase, its payment and stock changes in one batch; failures become a
 * failure result, which is returned.
 */
internal suspend fun updatePurchase(
    repository: XRepository,
    purchase: XPurchase,
    oldItems: Map<String, Double>,
    moneyOut: XMoneyOut?,
    followUpId: String?
): XEzoFirebaseResult {
    val userId = repository.getActiveUserId()
    val profileId = repository.getActiveProfileId()
    val createdBy = repository.getMasterUserId()
    val fd = repository.remoteDataSource.firebase
    // The update label lets the nested forEach lambdas return a failure out of the whole block
    // before commit.
    val result = run update@{
        try {
            val batch = fd.getBatch()
            val purchaseRef =
                fd.getPurchaseReference(userId, profileId, purchase.localId) ?: return@update XEzoFirebaseResult(
                    false,
                    "Sale Reference Error!"
                )
            val moneyOutIdLocal = purchase.moneyOut?.localId ?: ""
            val previousMoneyIn = purchase.moneyOut?.amount ?: 0.0
            var isNewMoneyOutCreated = false
            // An empty id or a zero stored amount counts as no link, so only a stored payment
            // above zero is edited or deleted.
            if (moneyOutIdLocal != "" && previousMoneyIn > 0) {
                val moneyOutRef =
                    fd.getMoneyOutReference(userId, profileId, moneyOutIdLocal)
                        ?: return@update XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                // Example: stored 500, new amount 0 or null, so the link is cleared,
                // amountReceived 800 drops to 300 and the record is deleted.
                if ((moneyOut?.amount ?: 0.0) == 0.0) {
                    purchase.moneyOutIdLocal = null
                    purchase.moneyOut = null
                    purchase.amountReceived = (purchase.amountReceived ?: 0.0) - previousMoneyIn
                    batch.delete(moneyOutRef)
                } else {
                    // The difference is taken against the stored amount before it is overwritten
                    val amountDifference = (moneyOut?.amount ?: 0.0) - (purchase.moneyOut?.amount ?: 0.0)
                    purchase.moneyOut?.amount = moneyOut?.amount
                    // Example: stored 500, new 700 gives a difference of 200, amountReceived 800
                    // becomes 1000, and the record's amount becomes 700.
                    purchase.amountReceived = (purchase.amountReceived ?: 0.0) + amountDifference
                    batch.update(moneyOutRef, "amount", moneyOut?.amount ?: 0.0)
                }
            } else if (moneyOut != null) {
                // With no usable link, a non-null moneyOut becomes a new record whose reference id
                // is copied into both the record and the purchase.
                val moneyOutRef =
                    fd.getMoneyOutReference(userId, profileId, null) ?: return@update XEzoFirebaseResult(
                        false,
                        "MoneyIn Reference Error!"
                    )
                moneyOut.localId = moneyOutRef.id
                moneyOut.invoiceIdLocal = purchase.localId
                purchase.moneyOutIdLocal = moneyOutRef.id
                purchase.moneyOut = moneyOut
                purchase.amountReceived = (purchase.amountReceived ?: 0.0) + (moneyOut.amount ?: 0.0)
                batch.set(moneyOutRef, moneyOut)
                // Carried in the result extras, this flag decides whether setMoneyOutNo runs after
                // the block.
                isNewMoneyOutCreated = true
            }
            // Each reconciled record gets the payment's creator, or the master user when moneyOut
            // or its creator is null. One missing reference aborts everything.
            purchase.reconciledMoneyOutIdLocals?.forEach { moneyOutIdLocal ->
                run {
                    val moneyOutRef =
                        fd.getMoneyOutReference(userId, profileId, moneyOutIdLocal)
                            ?: return@update XEzoFirebaseResult(
                                false,
                                "Reconciled MoneyIn Reference Error!"
                            )
                    batch.update(moneyOutRef, "createdByUid", moneyOut?.createdByUid ?: createdBy)
                }
            }
            // Lines without an item or item local id are skipped, but a missing item reference
            // aborts the whole update.
            purchase.purchaseItems?.forEach { purchaseItem ->
                run {
                    purchaseItem.item?.let { xItem ->
                        xItem.localId?.let { itemIdLocal ->
                            val itemRef = fd.getItemReference(userId, profileId, itemIdLocal) ?: return@update XEzoFirebaseResult(false, "Item Reference Error!")
                            // Example: old quantity 4 and new 10 give +6, old 4 and new 1 give -3,
                            // and an item absent from oldItems adds its full quantity.
                            val stockIncrement = (purchaseItem.quantity ?: 0.0) - (oldItems.get(itemIdLocal) ?: 0.0)
                            // FieldValue.increment is applied on the server against the current
                            // value, and both stock fields move by the same amount.
                            batch.update(itemRef, "currentStock", FieldValue.increment(stockIncrement))
                            batch.update(itemRef, "ledgerCurrentStock", FieldValue.increment(stockIncrement))
                        }
                    }
                }
            }
            // The purchase is queued last, so it carries the link and amountReceived changes made
            // above.
            batch.set(purchaseRef, purchase)
            batch.commit()
            XEzoFirebaseResult(
                true,
                "Purchase is updated!",
                XEzoFirebaseResultExtras(isNewMoneyOutCreated)
            )
        } catch (exp: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
    // This call sits outside the try, so its exceptions propagate instead of becoming a failure
    // result.
    if (result.extras?.isMoneyInOutCreated == true && followUpId != null) {
        repository.setMoneyOutNo(followUpId)
    }
    return result
}
