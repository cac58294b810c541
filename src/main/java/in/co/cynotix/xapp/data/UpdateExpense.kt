/*
 * Brings an expense's single linked money-out record in line with an edited payment amount,
 * refreshes createdByUid on reconciled money-out records, then writes the expense. The stored
 * expense.moneyOut decides the branch: the record is deleted when the new amount is zero, adjusted
 * when it is nonzero, or created when no link exists. amountReceived on the expense is kept in
 * step with whichever branch runs. Any early return from the labelled block leaves the batch
 * uncommitted.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResultExtras
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut

/**
 * Writes an edited expense through the purchase reference in one batch; exceptions become a
 * failure result, which is returned.
 */
internal suspend fun updateExpense(
    repository: XRepository,
    expense: XExpense,
    moneyOut: XMoneyOut?,
    followUpId: String?
): XEzoFirebaseResult {
    // The ids are read once, so every reference and the createdByUid fallback use the same user
    // and profile.
    val userId = repository.getActiveUserId()
    val profileId = repository.getActiveProfileId()
    val createdBy = repository.getMasterUserId()
    val fd = repository.remoteDataSource.firebase
    // The update label lets nested lambdas return a failure result out of the whole block, and
    // commit is never reached in that case.
    val result = run update@{
        try {
            val batch = fd.getBatch()
            val saleRef =
                fd.getExpenseReference(userId, profileId, expense.localId) ?: return@update XEzoFirebaseResult(
                    false,
                    "Sale Reference Error!"
                )
            val moneyInIdLocal = expense.moneyOut?.localId ?: ""
            val previousMoneyIn = expense.moneyOut?.amount ?: 0.0
            var isNewMoneyInCreated = false
            // An empty id or a zero stored amount counts as no link, so editing is only attempted
            // on a stored payment above zero.
            if (moneyInIdLocal != "" && previousMoneyIn > 0) {
                val moneyInRef =
                    fd.getMoneyOutReference(userId, profileId, moneyInIdLocal)
                        ?: return@update XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                // Example: stored 500, new amount 0 or null, so the link is cleared,
                // amountReceived 800 becomes 300 and the record is deleted.
                if ((moneyOut?.amount ?: 0.0) == 0.0) {
                    expense.moneyOutIdLocal = null
                    expense.moneyOut = null
                    expense.amountReceived = (expense.amountReceived ?: 0.0) - previousMoneyIn
                    batch.delete(moneyInRef)
                } else {
                    // The difference is taken against the stored amount before it is overwritten
                    val amountDifference = (moneyOut?.amount ?: 0.0) - (expense.moneyOut?.amount ?: 0.0)
                    expense.moneyOut?.amount = moneyOut?.amount
                    // Example: stored 500, new 700 gives a difference of 200, amountReceived 800
                    // becomes 1000, and the record's amount is set to 700.
                    expense.amountReceived = (expense.amountReceived ?: 0.0) + amountDifference
                    batch.update(moneyInRef, "amount", moneyOut?.amount ?: 0.0)
                }
            } else if (moneyOut != null) {
                // A non-null moneyOut with no usable link becomes a new record, and the
                // reference's id is copied into both the record and the expense.
                val moneyOutRef =
                    fd.getMoneyOutReference(userId, profileId, null) ?: return@update XEzoFirebaseResult(
                        false,
                        "MoneyIn Reference Error!"
                    )
                moneyOut.localId = moneyOutRef.id
                moneyOut.invoiceIdLocal = expense.localId
                expense.moneyOutIdLocal = moneyOutRef.id
                expense.moneyOut = moneyOut
                expense.amountReceived = (expense.amountReceived
                    ?: 0.0) + (moneyOut.amount
                    ?: 0.0)
                batch.set(moneyOutRef, moneyOut)
                // This flag is carried in the result extras and later decides whether
                // setMoneyOutNo runs.
                isNewMoneyInCreated = true
            }
            // The lambda parameter shadows the outer moneyInIdLocal. Any missing reference here
            // aborts the whole update.
            expense.reconciledMoneyOutIdLocals?.forEach { moneyInIdLocal ->
                run {
                    val moneyInRef =
                        fd.getMoneyOutReference(userId, profileId, moneyInIdLocal)
                            ?: return@update XEzoFirebaseResult(
                                false,
                                "Reconciled MoneyIn Reference Error!"
                            )
                    batch.update(
                        moneyInRef,
                        "createdByUid",
                        moneyOut?.createdByUid ?: createdBy
                    )
                }
            }
            // The expense is queued last, so it carries the link and amountReceived changes made
            // above.
            batch.set(saleRef, expense)
            batch.commit()
            XEzoFirebaseResult(
                true,
                "Purchase is updated!",
                XEzoFirebaseResultExtras(isNewMoneyInCreated)
            )
        } catch (exp: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
    // This call sits outside the try, so its exceptions propagate rather than becoming a failure
    // result.
    if (result.extras?.isMoneyInOutCreated == true && followUpId != null) {
        repository.setMoneyOutNo(followUpId)
    }
    return result
}
