/*
 * Soft-deletes an expense and its linked money-out records in one Firestore batch. Each resolved
 * reference, for the expense's localId, its moneyOutIdLocal and each reconciled money-out id, gets
 * the same deletedStamp map written with merge, and the batch is committed once at the end. An
 * exception while building the batch returns a false result with a generic message.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XExpense

class DeleteExpenseCall(
    private val repository: XRepository,
    private val expense: XExpense
) {
    suspend operator fun invoke(): XEzoFirebaseResult {
        val userId: String = repository.getActiveUserId()
        val profileId: String = repository.getActiveProfileId()

        val xFirebase = repository.remoteDataSource.firebase

        return try {
            val writeBatch = xFirebase.getBatch()
            // Documents are marked with a deletion timestamp instead of being removed
            val dMap: HashMap<String?, Any> = HashMap()
            // The timestamp is taken once, so every document in this batch carries the same
            // deletedStamp value.
            dMap["deletedStamp"] = System.currentTimeMillis()

            val expenseLocalId = expense.localId
            if (expenseLocalId != null) {
                val dr = xFirebase.getExpenseReference(userId, profileId, expenseLocalId)
                // With merge, only deletedStamp is written and the document's other fields are
                // kept.
                dr?.let { writeBatch.set(it, dMap, SetOptions.merge()) }
            }

            expense.moneyOutIdLocal?.let { moneyOutIdLocal ->
                if (moneyOutIdLocal.isNotEmpty()) {
                    val dr: DocumentReference? =
                        xFirebase.getMoneyOutReference(userId, profileId, moneyOutIdLocal)
                    dr?.let { writeBatch.set(it, dMap, SetOptions.merge()) }
                }
            }

            // Empty ids are skipped and null references are not written; reconciled ids ["r1", "",
            // "r2"] queue two money-out writes.
            expense.reconciledMoneyOutIdLocals?.let { reconciledMoneyOutIdLocals ->
                for (reconciledMoneyOutIdLocal in reconciledMoneyOutIdLocals) {
                    if (reconciledMoneyOutIdLocal.isNotEmpty()) {
                        val dr: DocumentReference? =
                            xFirebase.getMoneyOutReference(userId, profileId, reconciledMoneyOutIdLocal)
                        dr?.let { writeBatch.set(it, dMap, SetOptions.merge()) }
                    }
                }
            }

            // commit() returns a Task that is not awaited, so the result below is returned once
            // the commit has started.
            writeBatch.commit()
            XEzoFirebaseResult(true, "Sale is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
}
